/*
 * Binds MineFragment's clView to the LinearLayout with id cl_view in the given view, and clears
 * that field again on unbind.
 */
package com.ixvera.meishudou.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.clView = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'clView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clView = null;
  }
}
