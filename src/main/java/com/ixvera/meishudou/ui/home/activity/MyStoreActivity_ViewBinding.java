/*
 * Binds MyStoreActivity's view fields to views found under a given root view, and sends clicks on
 * ten of them to the activity's single onViewClicked method. The constructor looks up each
 * required id, casts the view to the field's type and stores it on the target. Each clickable view
 * is also kept in one of the view7f… fields so that unbind can later detach its listener. unbind
 * is meant to be called once: it nulls every bound field and every kept view, and a second call
 * throws.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

public class MyStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private MyStoreActivity target;

  /**
   * Each view7f… field holds one view that was given a click listener. They are set in the
   * constructor and cleared in unbind, which needs them to remove those listeners.
   */
  private View view7f090947;

  private View view7f0909a7;

  private View view7f09094c;

  private View view7f0909b2;

  private View view7f0909ac;

  private View view7f0909a5;

  private View view7f0909aa;

  private View view7f0909ab;

  private View view7f0909ad;

  private View view7f0909ae;

  /**
   * Uses the window's decor view as the root, so every id is searched across the activity's whole
   * view tree. The content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every id under source. The string passed to each lookup names the field, and the
   * method where there is one, so a missing view or a view of the wrong type reports which binding
   * failed.
   */
  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are found and cast in a single step.
    target.bannerStore = Utils.findRequiredViewAsType(source, R.id.banner_store, "field 'bannerStore'", Banner.class);
    // Clickable views follow a three-step pattern: found as a plain View, cast for the field, then
    // stored in a view7f… field before the listener is attached. The same pattern repeats for
    // every clickable view below.
    view = Utils.findRequiredView(source, R.id.img_store, "field 'imgStore' and method 'onViewClicked'");
    target.imgStore = Utils.castView(view, R.id.img_store, "field 'imgStore'", LinearLayout.class);
    view7f0909a7 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick. Every
    // clickable view calls the same onViewClicked, so that method must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recHot = Utils.findRequiredViewAsType(source, R.id.rec_hot, "field 'recHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view7f0909b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpStore = Utils.findRequiredViewAsType(source, R.id.vp_store, "field 'vpStore'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_hot, "field 'llHot' and method 'onViewClicked'");
    target.llHot = Utils.castView(view, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    view7f0909ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mView = Utils.findRequiredViewAsType(source, R.id.m_view, "field 'mView'", XMarqueeView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // Cast as TextView, so any TextView subclass in the layout satisfies this binding.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view7f0909a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_car, "field 'imgCar' and method 'onViewClicked'");
    target.imgCar = Utils.castView(view, R.id.img_car, "field 'imgCar'", ImageView.class);
    view7f09094c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_best, "field 'rlBest' and method 'onViewClicked'");
    target.rlBest = Utils.castView(view, R.id.rl_best, "field 'rlBest'", RelativeLayout.class);
    view7f0909aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onViewClicked'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    view7f0909ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_limit, "field 'llLimit' and method 'onViewClicked'");
    target.llLimit = Utils.castView(view, R.id.ll_limit, "field 'llLimit'", LinearLayout.class);
    view7f0909ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create, "field 'rlCreate' and method 'onViewClicked'");
    target.rlCreate = Utils.castView(view, R.id.rl_create, "field 'rlCreate'", RelativeLayout.class);
    view7f0909ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recCoupon = Utils.findRequiredViewAsType(source, R.id.rec_coupon, "field 'recCoupon'", RecyclerView.class);
    target.recStoreSort = Utils.findRequiredViewAsType(source, R.id.rec_store_sort, "field 'recStoreSort'", RecyclerView.class);
  }

  /**
   * Reads the target and clears it before doing anything else. This makes a second call throw
   * instead of proceeding with a null activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen bound fields on the activity, including the ones that have no click
    // handler.
    target.bannerStore = null;
    target.imgStore = null;
    target.recHot = null;
    target.tvSelect = null;
    target.vpStore = null;
    target.llHot = null;
    target.mView = null;
    target.llParent = null;
    target.etSearch = null;
    target.llSearch = null;
    target.imgBack = null;
    target.imgCar = null;
    target.rlBest = null;
    target.llNew = null;
    target.llLimit = null;
    target.rlCreate = null;
    target.recCoupon = null;
    target.recStoreSort = null;

    // Removing each listener drops the anonymous listener's reference to the target activity, not
    // only the binding's own reference to the view.
    view7f090947.setOnClickListener(null);
    view7f090947 = null;
    view7f0909a7.setOnClickListener(null);
    view7f0909a7 = null;
    view7f09094c.setOnClickListener(null);
    view7f09094c = null;
    view7f0909b2.setOnClickListener(null);
    view7f0909b2 = null;
    view7f0909ac.setOnClickListener(null);
    view7f0909ac = null;
    view7f0909a5.setOnClickListener(null);
    view7f0909a5 = null;
    view7f0909aa.setOnClickListener(null);
    view7f0909aa = null;
    view7f0909ab.setOnClickListener(null);
    view7f0909ab = null;
    view7f0909ad.setOnClickListener(null);
    view7f0909ad = null;
    view7f0909ae.setOnClickListener(null);
    view7f0909ae = null;
  }
}
