/*
 * Connects StudioWorksFragment to its inflated layout: the constructor looks up the refresh layout
 * and the grid by id in the source view and assigns them to the fragment's fields, and unbind
 * nulls them again. findRequiredViewAsType fails if a view is missing or of another type.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudioWorksFragment_ViewBinding implements Unbinder {
  private StudioWorksFragment target;

  @UiThread
  public StudioWorksFragment_ViewBinding(StudioWorksFragment target, View source) {
    this.target = target;

    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudioWorksFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srfLayout = null;
    target.rlvWork = null;
  }
}
