/*
 * Binds the twelve view fields of AllCommentAdapter's comment row holder. The constructor looks up
 * the avatar, nickname, nested picture list, nine-grid, rating icon and label, text views and like
 * counter by id under the row view and stores each one on the holder. unbind nulls them all again
 * and refuses to run twice.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.widget.NineGridTestLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class AllCommentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind; the null check in unbind relies on
   * this.
   */
  private AllCommentAdapter.AddressViewHolder target;

  public AllCommentAdapter$AddressViewHolder_ViewBinding(AllCommentAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row or the view has
    // another type.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.rlvPingjiaChildPic = Utils.findRequiredViewAsType(source, R.id.rlv_pingjia_child_pic, "field 'rlvPingjiaChildPic'", RecyclerView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    // Here the field and the id differ: ivLevel is found under iv_happy_level, so renaming one
    // does not rename the other.
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_happy_level, "field 'ivLevel'", ImageView.class);
    target.ivAfter = Utils.findRequiredViewAsType(source, R.id.iv_after, "field 'ivAfter'", ImageView.class);
    target.tvHappyText = Utils.findRequiredViewAsType(source, R.id.tv_happy_text, "field 'tvHappyText'", TextView.class);
    target.tvCommentAfter = Utils.findRequiredViewAsType(source, R.id.tv_comment_after, "field 'tvCommentAfter'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvPrise = Utils.findRequiredViewAsType(source, R.id.tv_prise, "field 'tvPrise'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCommentAdapter.AddressViewHolder target = this.target;
    // A second unbind call lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvNickname = null;
    target.rlvPingjiaChildPic = null;
    target.ninegridview = null;
    target.ivLevel = null;
    target.ivAfter = null;
    target.tvHappyText = null;
    target.tvCommentAfter = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvComment = null;
    target.tvPrise = null;
  }
}
