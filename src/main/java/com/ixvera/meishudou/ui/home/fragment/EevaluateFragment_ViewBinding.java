/*
 * Binds EevaluateFragment's label view and review list by id from the given root view when
 * constructed. unbind nulls both fields and may run only once per binding.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.donkingliang.labels.LabelsView;

public class EevaluateFragment_ViewBinding implements Unbinder {
  private EevaluateFragment target;

  public EevaluateFragment_ViewBinding(EevaluateFragment target, View source) {
    this.target = target;

    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.rlvPingjiaList = Utils.findRequiredViewAsType(source, R.id.rlv_pingjia_list, "field 'rlvPingjiaList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EevaluateFragment target = this.target;
    // A repeated unbind finds target already cleared and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled together; the fragment must not use either view after this.
    target.labelsView = null;
    target.rlvPingjiaList = null;
  }
}
