/*
 * Finds a MyStoreFragment's list and empty-state views in an inflated layout and stores them in
 * the fragment's fields; unbind clears them again.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class MyStoreFragment_ViewBinding implements Unbinder {
  private MyStoreFragment target;

  public MyStoreFragment_ViewBinding(MyStoreFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or has another view type, so the layout must contain both views.
    target.recMyStore = Utils.findRequiredViewAsType(source, R.id.rec_my_store, "field 'recMyStore'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyStoreFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMyStore = null;
    target.llytNoData = null;
  }
}
