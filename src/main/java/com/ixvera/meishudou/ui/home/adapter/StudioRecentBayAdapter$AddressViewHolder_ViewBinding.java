/*
 * Fills the avatar, name, price and time fields of a recent-purchase row holder from the row
 * layout by id, and nulls them on unbind. A second unbind throws because the target reference is
 * already cleared.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioRecentBayAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioRecentBayAdapter.AddressViewHolder target;

  public StudioRecentBayAdapter$AddressViewHolder_ViewBinding(
      StudioRecentBayAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Throws with the field name if the id is absent or has another view type.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    StudioRecentBayAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvTime = null;
  }
}
