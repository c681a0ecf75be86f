/*
 * Copies the views of a comment row out of the row layout and into the comment-list holder's
 * fields by id, and sets every one of them back to null on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's binary name plus _ViewBinding, so the two
 * names have to keep matching.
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

public class HomePagePingJiaAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomePagePingJiaAdapter.AddressViewHolder target;

  public HomePagePingJiaAdapter$AddressViewHolder_ViewBinding(
      HomePagePingJiaAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or if the view is not of the
    // requested type, and that includes the ExpandTextView01 and NineGridTestLayout widgets.
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", ExpandTextView01.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvEyesNum = Utils.findRequiredViewAsType(source, R.id.tv_eyes_num, "field 'tvEyesNum'", TextView.class);
    target.tvMeesageNum = Utils.findRequiredViewAsType(source, R.id.tv_meesage_num, "field 'tvMeesageNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePagePingJiaAdapter.AddressViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind throws
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoootView = null;
    target.rivHeader = null;
    target.tvNickname = null;
    target.tvMsg = null;
    target.ninegridview = null;
    target.tvEyesNum = null;
    target.tvMeesageNum = null;
    target.tvLikeNum = null;
    target.tvTime = null;
    target.ivLike = null;
  }
}
