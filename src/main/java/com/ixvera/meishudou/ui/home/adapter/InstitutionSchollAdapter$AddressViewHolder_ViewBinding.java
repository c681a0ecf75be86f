/*
 * Fills the level, name and item-container fields of a school-strength row from its view by
 * resource id, and nulls them on unbind. unbind may run once; after it clears target, another call
 * throws IllegalStateException.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class InstitutionSchollAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private InstitutionSchollAdapter.AddressViewHolder target;

  public InstitutionSchollAdapter$AddressViewHolder_ViewBinding(
      InstitutionSchollAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InstitutionSchollAdapter.AddressViewHolder target = this.target;
    // Reading target into a local before nulling the field lets the remaining lines still clear
    // the holder's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvName = null;
    target.llItem = null;
  }
}
