/*
 * Looks up the seven views of a course search row, checks their types, and stores them in the
 * holder. The row includes its image, texts, like icon and root layout. unbind nulls all seven
 * once.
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

public class SearchCoursesAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private SearchCoursesAdapter.AddressViewHolder target;

  public SearchCoursesAdapter$AddressViewHolder_ViewBinding(SearchCoursesAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws during construction if the layout lacks the id or the view's type
    // differs. The quoted text names the field in that error.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeHeader = Utils.findRequiredViewAsType(source, R.id.tv_home_header, "field 'tvHomeHeader'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.tvXuxiaoName = Utils.findRequiredViewAsType(source, R.id.tv_xuxiao_name, "field 'tvXuxiaoName'", TextView.class);
    // The field name and the id share the spelling llRoootView / ll_rooot_view, so a rename has to
    // change the layout, the annotation and this line together.
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchCoursesAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail at the check above.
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
