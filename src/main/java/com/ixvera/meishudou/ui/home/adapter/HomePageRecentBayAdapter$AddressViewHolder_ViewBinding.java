/*
 * Copies the four views of a HomePageRecentBayAdapter row out of the row layout and into the
 * holder's fields by id, and sets them back to null on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class by the holder's binary name plus _ViewBinding.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomePageRecentBayAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomePageRecentBayAdapter.AddressViewHolder target;

  public HomePageRecentBayAdapter$AddressViewHolder_ViewBinding(
      HomePageRecentBayAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageRecentBayAdapter.AddressViewHolder target = this.target;
    // Because target is cleared just below, a second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvTime = null;
  }
}
