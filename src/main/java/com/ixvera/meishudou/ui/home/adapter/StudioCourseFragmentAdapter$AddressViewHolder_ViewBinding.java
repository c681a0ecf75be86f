/*
 * Looks up each view that the course row holder needs by its resource id in the given row view,
 * casts it to the expected widget type and stores it in the holder's field, and unbind drops those
 * references again. The constructor runs once before the holder is used. Because unbind nulls the
 * stored target first, a second call throws instead of clearing twice.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioCourseFragmentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioCourseFragmentAdapter.AddressViewHolder target;

  public StudioCourseFragmentAdapter$AddressViewHolder_ViewBinding(StudioCourseFragmentAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the row or the view has another type, so a mismatched layout fails here when the holder
    // is created.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeHeader = Utils.findRequiredViewAsType(source, R.id.tv_home_header, "field 'tvHomeHeader'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.tvXuxiaoName = Utils.findRequiredViewAsType(source, R.id.tv_xuxiao_name, "field 'tvXuxiaoName'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudioCourseFragmentAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.tvHomeName = null;
    target.tvHomeHeader = null;
    target.tvMoney = null;
    target.ivHomeLike = null;
    target.tvXuxiaoName = null;
    target.llRoootView = null;
  }
}
