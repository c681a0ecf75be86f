/*
 * ButterKnife-style binder for HomeSearchResultActivity that looks up ten views by id and assigns
 * them to the activity's fields. It attaches no listeners, so unbind only nulls those fields, and
 * a second unbind throws.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null on the first unbind, which is how a repeat call is
   * detected.
   */
  private HomeSearchResultActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must be set before this runs.
   */
  @UiThread
  public HomeSearchResultActivity_ViewBinding(HomeSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or its view is not of the stated class, which stops
   * the bindings after it.
   */
  @UiThread
  public HomeSearchResultActivity_ViewBinding(HomeSearchResultActivity target, View source) {
    this.target = target;

    // The tab strip comes from the Material Components TabLayout, and the refresh container comes
    // from the SmartRefreshLayout library; the layout must use those classes.
    target.tbySearch = Utils.findRequiredViewAsType(source, R.id.tby_search, "field 'tbySearch'", TabLayout.class);
    target.rlvSearchList = Utils.findRequiredViewAsType(source, R.id.rlv_search_list, "field 'rlvSearchList'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.etSearcValue = Utils.findRequiredViewAsType(source, R.id.et_searc_value, "field 'etSearcValue'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.sfyLayout = Utils.findRequiredViewAsType(source, R.id.sfy_layout, "field 'sfyLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchResultActivity target = this.target;
    // Unbinding twice is a usage error and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field reads null, so activity code that runs after unbind must
    // not use these views without checking them.
    target.tbySearch = null;
    target.rlvSearchList = null;
    target.llSearch = null;
    target.etSearcValue = null;
    target.tvCancel = null;
    target.imgBack = null;
    target.sfyLayout = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.llytNoData = null;
  }
}
