/*
 * Connects the diary card holder's nine fields to the matching views in the inflated row, finding
 * each by id and casting it to its widget type, and releases them in unbind. The cover and avatar
 * must be RoundedImageView, and iv_top_value and the like icon must be ImageView, or the lookup
 * fails when the holder is created.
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

public class StudioDiaryAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioDiaryAdapter.AddressViewHolder target;

  public StudioDiaryAdapter$AddressViewHolder_ViewBinding(StudioDiaryAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.ivTopValue = Utils.findRequiredViewAsType(source, R.id.iv_top_value, "field 'ivTopValue'", ImageView.class);
    target.tvTopValue = Utils.findRequiredViewAsType(source, R.id.tv_top_value, "field 'tvTopValue'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rivHomeHeader = Utils.findRequiredViewAsType(source, R.id.riv_home_header, "field 'rivHomeHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.tvHomeLike = Utils.findRequiredViewAsType(source, R.id.tv_home_like, "field 'tvHomeLike'", TextView.class);
    // The row root is cast to LinearLayout, and the adapter attaches the card's click listener to
    // this view.
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudioDiaryAdapter.AddressViewHolder target = this.target;
    // Because the field is read into a local, checked and nulled before the views are cleared, a
    // repeated unbind throws IllegalStateException instead of acting on a holder it no longer
    // owns.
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
  }
}
