/*
 * Binds the single tab text view of a national-tab row by resource id and clears it on unbind; a
 * second unbind throws because target is already null.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class ItemNationalTabAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ItemNationalTabAdapter.AddressViewHolder target;

  public ItemNationalTabAdapter$AddressViewHolder_ViewBinding(
      ItemNationalTabAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Fails right away if the inflated row has no tv_tabs TextView.
    target.tvTabs = Utils.findRequiredViewAsType(source, R.id.tv_tabs, "field 'tvTabs'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemNationalTabAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabs = null;
  }
}
