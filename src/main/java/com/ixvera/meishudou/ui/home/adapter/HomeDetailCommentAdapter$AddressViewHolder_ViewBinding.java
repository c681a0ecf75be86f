/*
 * Binds the eight views of a HomeDetailCommentAdapter.AddressViewHolder from a row view: avatar,
 * name, date, comment text, row container, and the like container, icon and count. The constructor
 * finds each view by id, checks its type and stores it on the holder; unbind nulls the fields and
 * its own reference. Every view is required, so a missing id or a wrong class fails while the
 * binding is built.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeDetailCommentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomeDetailCommentAdapter.AddressViewHolder target;

  public HomeDetailCommentAdapter$AddressViewHolder_ViewBinding(
      HomeDetailCommentAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGoodsEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_goods_evaluate, "field 'tvGoodsEvaluate'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.llLicke = Utils.findRequiredViewAsType(source, R.id.ll_licke, "field 'llLicke'", LinearLayout.class);
    target.ivLicke = Utils.findRequiredViewAsType(source, R.id.iv_licke, "field 'ivLicke'", ImageView.class);
    target.tvLickeNum = Utils.findRequiredViewAsType(source, R.id.tv_licke_num, "field 'tvLickeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking the holder into a local and clearing this.target first means a second unbind throws
    // IllegalStateException rather than running again.
    HomeDetailCommentAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvGoodsEvaluate = null;
    target.rlParent = null;
    target.llLicke = null;
    target.ivLicke = null;
    target.tvLickeNum = null;
  }
}
