/*
 * Looks up the category row's icon, label and container views by id, checks each against its field
 * type and stores them on a HomeCatogryAdapter.AddressViewHolder; unbind nulls those fields. A
 * missing or mistyped view fails while the binding is built.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class HomeCatogryAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomeCatogryAdapter.AddressViewHolder target;

  public HomeCatogryAdapter$AddressViewHolder_ViewBinding(HomeCatogryAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.ivCatogry = Utils.findRequiredViewAsType(source, R.id.iv_catogry, "field 'ivCatogry'", ImageView.class);
    target.tvCatogry = Utils.findRequiredViewAsType(source, R.id.tv_catogry, "field 'tvCatogry'", TextView.class);
    target.llCatogry = Utils.findRequiredViewAsType(source, R.id.ll_catogry, "field 'llCatogry'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind throw IllegalStateException.
    HomeCatogryAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCatogry = null;
    target.tvCatogry = null;
    target.llCatogry = null;
  }
}
