/*
 * Fills the comment row holder's seven view fields, from the avatar to the reply label, with views
 * found by id in the row and cast to their widget types, and clears them again in unbind. A
 * binding serves one holder, and a second unbind throws because the target is nulled first.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioDetailCommentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioDetailCommentAdapter.AddressViewHolder target;

  public StudioDetailCommentAdapter$AddressViewHolder_ViewBinding(
      StudioDetailCommentAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The nested list is looked up as a RecyclerView, so rec_item_talk in the layout must be a
    // RecyclerView or a subclass of it, or the lookup fails here.
    target.recItemTalk = Utils.findRequiredViewAsType(source, R.id.rec_item_talk, "field 'recItemTalk'", RecyclerView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  public void unbind() {
    StudioDetailCommentAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvLike = null;
    target.content = null;
    target.recItemTalk = null;
    target.tvReply = null;
  }
}
