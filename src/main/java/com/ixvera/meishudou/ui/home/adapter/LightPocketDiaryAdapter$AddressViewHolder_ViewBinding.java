/*
 * Looks up the ten views of a diary card, from cover image and title to author avatar, nickname
 * and like controls, and stores them in the holder's fields; unbind nulls them all. The
 * constructor needs every id present with the stated view class, and unbind may be called only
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

public class LightPocketDiaryAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private LightPocketDiaryAdapter.AddressViewHolder target;

  public LightPocketDiaryAdapter$AddressViewHolder_ViewBinding(
      LightPocketDiaryAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Both rounded images are requested as RoundedImageView, so the layout must use that class for
    // riv_img and riv_home_header or the lookup fails.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.ivTopValue = Utils.findRequiredViewAsType(source, R.id.iv_top_value, "field 'ivTopValue'", ImageView.class);
    target.tvTopValue = Utils.findRequiredViewAsType(source, R.id.tv_top_value, "field 'tvTopValue'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rivHomeHeader = Utils.findRequiredViewAsType(source, R.id.riv_home_header, "field 'rivHomeHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.tvHomeLike = Utils.findRequiredViewAsType(source, R.id.tv_home_like, "field 'tvHomeLike'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    // ll_like is the tap area the adapter attaches its like request to.
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LightPocketDiaryAdapter.AddressViewHolder target = this.target;
    // Because target is cleared right after this check, a repeat call stops here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.ivTopValue = null;
    target.tvTopValue = null;
    target.tvHomeName = null;
    target.rivHomeHeader = null;
    target.tvNickname = null;
    target.ivHomeLike = null;
    target.tvHomeLike = null;
    target.llRoootView = null;
    target.llLike = null;
  }
}
