/*
 * Connects HomeRecommendFragment's view fields to the views in its layout and sends clicks on the
 * day, week and month rank rows to target.onViewClicked. The constructor looks up each view by id
 * and fails if a required view is missing or has the wrong type. It keeps the three clickable rows
 * in fields so that unbind can remove their listeners later. unbind clears the target reference
 * first, so a second call throws.
 */
package com.ixvera.meishudou.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.widget.TextBannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings have been cleared.
   */
  private HomeRecommendFragment target;

  /**
   * The three row views are kept only so that unbind can detach the click listeners it set on
   * them.
   */
  private View view7f090a29;

  private View view7f090a2c;

  private View view7f090a2f;

  public HomeRecommendFragment_ViewBinding(final HomeRecommendFragment target, View source) {
    this.target = target;

    // A local reused for each rank row, because each row is both stored in a field and given a
    // listener.
    View view;
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.imgAdverty = Utils.findRequiredViewAsType(source, R.id.img_adverty, "field 'imgAdverty'", Banner.class);
    target.rlvCatogry = Utils.findRequiredViewAsType(source, R.id.rlv_catogry, "field 'rlvCatogry'", RecyclerView.class);
    target.rlvHomeRecomment = Utils.findRequiredViewAsType(source, R.id.rlv_home_recomment, "field 'rlvHomeRecomment'", RecyclerView.class);
    // The untyped view is looked up first so that the same instance can be cast into the field and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_day_rank, "field 'llDayRank' and method 'onViewClicked'");
    target.llDayRank = Utils.castView(view, R.id.ll_day_rank, "field 'llDayRank'", LinearLayout.class);
    view7f090a29 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDayRank = Utils.findRequiredViewAsType(source, R.id.tv_day_rank, "field 'tvDayRank'", TextView.class);
    target.ivDayRank = Utils.findRequiredViewAsType(source, R.id.iv_day_rank, "field 'ivDayRank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_week_rank, "field 'llWeekRank' and method 'onViewClicked'");
    target.llWeekRank = Utils.castView(view, R.id.ll_week_rank, "field 'llWeekRank'", LinearLayout.class);
    view7f090a2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeekRank = Utils.findRequiredViewAsType(source, R.id.tv_week_rank, "field 'tvWeekRank'", TextView.class);
    target.ivWeekRank = Utils.findRequiredViewAsType(source, R.id.iv_week_rank, "field 'ivWeekRank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mounth_rank, "field 'llMounthRank' and method 'onViewClicked'");
    target.llMounthRank = Utils.castView(view, R.id.ll_mounth_rank, "field 'llMounthRank'", LinearLayout.class);
    view7f090a2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMounthRank = Utils.findRequiredViewAsType(source, R.id.tv_mounth_rank, "field 'tvMounthRank'", TextView.class);
    target.ivMounthRank = Utils.findRequiredViewAsType(source, R.id.iv_mounth_rank, "field 'ivMounthRank'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeRecommendFragment target = this.target;
    // A second unbind has no target to clear, so it fails at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views after its view has been
    // discarded.
    target.tvBanner = null;
    target.homeBanner = null;
    target.imgAdverty = null;
    target.rlvCatogry = null;
    target.rlvHomeRecomment = null;
    target.llDayRank = null;
    target.tvDayRank = null;
    target.ivDayRank = null;
    target.llWeekRank = null;
    target.tvWeekRank = null;
    target.ivWeekRank = null;
    target.llMounthRank = null;
    target.tvMounthRank = null;
    target.ivMounthRank = null;
    target.refreshLayout = null;

    // Removing the listener drops the row's reference to the anonymous listener, and with it the
    // reference to the fragment.
    view7f090a29.setOnClickListener(null);
    view7f090a29 = null;
    view7f090a2c.setOnClickListener(null);
    view7f090a2c = null;
    view7f090a2f.setOnClickListener(null);
    view7f090a2f = null;
  }
}
