/*
 * Looks up the four views of an activity search row (name, time, introduction, image), checks
 * their types, and stores them in the holder. unbind nulls them once.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearcActiveAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private SearcActiveAdapter.AddressViewHolder target;

  public SearcActiveAdapter$AddressViewHolder_ViewBinding(SearcActiveAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    // The image must be a RoundedImageView in the layout, or this lookup throws while the row is
    // being created.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    SearcActiveAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of running twice.
    this.target = null;

    target.tvActiveName = null;
    target.tvTime = null;
    target.tvIntroduce = null;
    target.rivHeader = null;
  }
}
