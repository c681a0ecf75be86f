/*
 * Binds DynamicFragment's list from R.id.rec_square when constructed. unbind nulls it and may run
 * only once per binding.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.rlvDy = Utils.findRequiredViewAsType(source, R.id.rec_square, "field 'rlvDy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDy = null;
  }
}
