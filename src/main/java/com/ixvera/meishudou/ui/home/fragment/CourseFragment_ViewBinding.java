/*
 * Binds CourseFragment's refresh layout and course list by id from the given root view when
 * constructed. unbind nulls both fields and may run only once per binding.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.rlvPopularCouiser = Utils.findRequiredViewAsType(source, R.id.rlv_popular_couiser, "field 'rlvPopularCouiser'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's view references; the fragment must not touch them
    // afterward.
    target.srfLayout = null;
    target.rlvPopularCouiser = null;
  }
}
