/*
 * Fills the seven view fields of a course-card row holder from the row layout by id, and nulls
 * them on unbind. The constructor must run with the inflated row before any field is used. A
 * second unbind throws because the target is already cleared.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioHomeHageAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioHomeHageAdapter.AddressViewHolder target;

  public StudioHomeHageAdapter$AddressViewHolder_ViewBinding(StudioHomeHageAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so a mismatched layout fails when the row is created.
    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivManjian = Utils.findRequiredViewAsType(source, R.id.iv_manjian, "field 'ivManjian'", ImageView.class);
    target.tvExpain = Utils.findRequiredViewAsType(source, R.id.tv_expain, "field 'tvExpain'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StudioHomeHageAdapter.AddressViewHolder target = this.target;
    // Rejects a repeated unbind instead of silently clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPicture = null;
    target.tvLabel = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.ivManjian = null;
    target.tvExpain = null;
    target.clItem = null;
  }
}
