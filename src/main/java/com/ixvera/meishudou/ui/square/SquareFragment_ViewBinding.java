/*
 * Connects the views of SquareFragment's layout to the fragment's fields and click handling. The
 * constructor finds each required view under the given root, casts it to the declared type and
 * assigns it to the fragment. Four clickable views also get a debounced listener forwarding to
 * onViewClicked and are kept in private fields. unbind, called once, nulls the fragment fields,
 * removes those four listeners and clears the target.
 */
package com.ixvera.meishudou.ui.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SquareFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is null after unbind, which is how a repeated unbind is caught.
   */
  private SquareFragment target;

  /**
   * This field and the next three keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View view7f0909b8;

  private View view7f0909be;

  private View view7f09096f;

  private View view7f0909bc;

  /**
   * source must be the fragment's inflated root view; a missing id or a wrong widget type makes
   * the required lookups throw during construction.
   */
  public SquareFragment_ViewBinding(final SquareFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    view7f0909b8 = view;
    // The four clickable views share onViewClicked(View), so the fragment must branch on the
    // clicked view's id. Quick repeat clicks are filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRecommend = Utils.findRequiredViewAsType(source, R.id.v_recommend, "field 'imgRecommend'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mark, "field 'llMark' and method 'onViewClicked'");
    target.llMark = Utils.castView(view, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    view7f0909be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMark = Utils.findRequiredViewAsType(source, R.id.v_mark, "field 'imgMark'", ImageView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    // For the real-time tab only the text view is clickable; its container and icon are bound for
    // display only. The recommend and mark tabs differ: there the containers take the clicks.
    target.llRealTime = Utils.findRequiredViewAsType(source, R.id.ll_real_time, "field 'llRealTime'", LinearLayout.class);
    target.imgRealTime = Utils.findRequiredViewAsType(source, R.id.v_real_time, "field 'imgRealTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_time, "field 'tvRealTime' and method 'onViewClicked'");
    target.tvRealTime = Utils.castView(view, R.id.tv_real_time, "field 'tvRealTime'", TextView.class);
    view7f0909bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recSquare = Utils.findRequiredViewAsType(source, R.id.rec_square, "field 'recSquare'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view7f09096f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    // Throws on a second call because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecommend = null;
    target.imgRecommend = null;
    target.tvRecommend = null;
    target.llMark = null;
    target.imgMark = null;
    target.tvMark = null;
    target.llRealTime = null;
    target.imgRealTime = null;
    target.tvRealTime = null;
    target.recSquare = null;
    target.refreshLayout = null;
    target.llSearch = null;
    target.llParent = null;
    target.llytNoData = null;

    // Detaching the listeners drops their captured reference to the fragment.
    view7f0909b8.setOnClickListener(null);
    view7f0909b8 = null;
    view7f0909be.setOnClickListener(null);
    view7f0909be = null;
    view7f09096f.setOnClickListener(null);
    view7f09096f = null;
    view7f0909bc.setOnClickListener(null);
    view7f0909bc = null;
  }
}
