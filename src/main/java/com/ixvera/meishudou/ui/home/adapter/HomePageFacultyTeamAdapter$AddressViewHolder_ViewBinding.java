/*
 * Copies the three views that a faculty-team row holder needs out of the row layout and into the
 * holder's fields by id, and clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus _ViewBinding.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomePageFacultyTeamAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomePageFacultyTeamAdapter.AddressViewHolder target;

  public HomePageFacultyTeamAdapter$AddressViewHolder_ViewBinding(
      HomePageFacultyTeamAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the row layout must contain all three views.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageFacultyTeamAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvTabName = null;
    target.tvNickname = null;
  }
}
