/*
 * Fills the eight view fields of a studio row holder from the row layout by id and clears them on
 * unbind. Fields must not be read before the constructor runs or after unbind. A repeated unbind
 * throws because the target is already null.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioSumCatogeryAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioSumCatogeryAdapter.AddressViewHolder target;

  public StudioSumCatogeryAdapter$AddressViewHolder_ViewBinding(
      StudioSumCatogeryAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has a different
    // type, so layout drift shows up when the row is created.
    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvStudioName = Utils.findRequiredViewAsType(source, R.id.tv_studio_name, "field 'tvStudioName'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvHaopin = Utils.findRequiredViewAsType(source, R.id.tv_haopin, "field 'tvHaopin'", TextView.class);
    target.tvStudioIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_studio_introduce, "field 'tvStudioIntroduce'", TextView.class);
    target.tvBaomingNum = Utils.findRequiredViewAsType(source, R.id.tv_baoming_num, "field 'tvBaomingNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudioSumCatogeryAdapter.AddressViewHolder target = this.target;
    // Stops a second unbind; this.target is cleared just below, before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPicture = null;
    target.tvStudioName = null;
    target.ivVip = null;
    target.tvHaopin = null;
    target.tvStudioIntroduce = null;
    target.tvBaomingNum = null;
    target.tvAddress = null;
    target.rlRoot = null;
  }
}
