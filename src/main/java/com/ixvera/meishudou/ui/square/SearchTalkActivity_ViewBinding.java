/*
 * Connects SearchTalkActivity to its layout: the constructor looks up each required view by id,
 * stores it in the matching activity field, and gives both back buttons a debounced click listener
 * that calls onViewClicked. unbind undoes this once, clearing the fields and listeners, and a
 * second call throws.
 */
package com.ixvera.meishudou.ui.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTalkActivity_ViewBinding implements Unbinder {
  private SearchTalkActivity target;

  private View imgBackView;

  private View imgBackContentView;

  @UiThread
  public SearchTalkActivity_ViewBinding(SearchTalkActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTalkActivity_ViewBinding(final SearchTalkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout; the view
    // is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recSquare = Utils.findRequiredViewAsType(source, R.id.rec_square, "field 'recSquare'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title_top, "field 'relTitle'", RelativeLayout.class);
    target.relSearchContent = Utils.findRequiredViewAsType(source, R.id.rel_search_content, "field 'relSearchContent'", RelativeLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // img_back_content has no field in the activity, only the click handler, so just the view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.img_back_content, "method 'onViewClicked'");
    imgBackContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTalkActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llParent = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.llSearch = null;
    target.recSquare = null;
    target.refreshLayout = null;
    target.llytNoData = null;
    target.llSearchContent = null;
    target.etSearchContent = null;
    target.relTitle = null;
    target.relSearchContent = null;
    target.ivEmpty = null;
    target.tvEmpty = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgBackContentView.setOnClickListener(null);
    imgBackContentView = null;
  }
}
