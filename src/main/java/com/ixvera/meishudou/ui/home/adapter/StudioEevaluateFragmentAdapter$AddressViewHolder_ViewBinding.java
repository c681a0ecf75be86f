/*
 * Fills each view field of an evaluation-list row holder with the view found under its id in the
 * row layout, and clears those fields again on unbind. The constructor must run once with the
 * inflated row before any field is read. After one unbind, the target is null, so a second unbind
 * throws.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.widget.ExpandTextView01;
import com.ixvera.meishudou.widget.NineGridTestLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioEevaluateFragmentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * released.
   */
  private StudioEevaluateFragmentAdapter.AddressViewHolder target;

  public StudioEevaluateFragmentAdapter$AddressViewHolder_ViewBinding(StudioEevaluateFragmentAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another type, so a layout change that breaks a binding fails here when the row is
    // created, not later when it is filled.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", ExpandTextView01.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvEyesNum = Utils.findRequiredViewAsType(source, R.id.tv_eyes_num, "field 'tvEyesNum'", TextView.class);
    target.tvMeesageNum = Utils.findRequiredViewAsType(source, R.id.tv_meesage_num, "field 'tvMeesageNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudioEevaluateFragmentAdapter.AddressViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a holder that may
    // already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call reaches the check
    // above.
    this.target = null;

    target.rivHeader = null;
    target.tvNickname = null;
    target.tvMsg = null;
    target.ninegridview = null;
    target.tvEyesNum = null;
    target.tvMeesageNum = null;
    target.tvLikeNum = null;
    target.llRoootView = null;
    target.ivLike = null;
  }
}
