/*
 * Connects an AddressViewHolder to the views of one inflated place row. The constructor finds each
 * view by id under the row's root and stores it in the matching holder field. unbind later sets
 * every one of those fields back to null. Binding has to finish before the holder fills any view,
 * and a binding can be unbound only once.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AGoodsPlaceForTrainingAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind clears it; unbind uses its nullness to detect
   * a second call.
   */
  private AGoodsPlaceForTrainingAdapter.AddressViewHolder target;

  public AGoodsPlaceForTrainingAdapter$AddressViewHolder_ViewBinding(
      AGoodsPlaceForTrainingAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row or the
    // view has another type, so the layout and the holder fields must stay in step.
    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRenjun = Utils.findRequiredViewAsType(source, R.id.tv_renjun, "field 'tvRenjun'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvChuangyi = Utils.findRequiredViewAsType(source, R.id.tv_chuangyi, "field 'tvChuangyi'", TextView.class);
    target.rlRootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rlRootview'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AGoodsPlaceForTrainingAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind hit the check above.
    this.target = null;

    target.rivPicture = null;
    target.tvLabel = null;
    target.tvTitleName = null;
    target.tvRenjun = null;
    target.tvAdress = null;
    target.tvChuangyi = null;
    target.rlRootview = null;
    target.llParent = null;
  }
}
