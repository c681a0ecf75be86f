/*
 * ButterKnife-style binder that fills the view fields of GoodsDetailActivity from its layout and
 * routes taps to the activity. The constructor looks up each id under a root view, checks its type
 * and stores it in the matching field of the target. Seventeen of the views also get a debouncing
 * click listener that forwards to target.onViewClicked, and each of those views is kept in its own
 * field here. unbind clears every target field, detaches those seventeen listeners and can only
 * run once per binder.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.meishudou.widget.NineGridTestLayout;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binder fills; unbind sets it to null, and a second unbind then
   * fails on that null check.
   */
  private GoodsDetailActivity target;

  /**
   * Keeps the imgBack view so that unbind can remove the click listener attached in the
   * constructor.
   */
  private View view7f090947;

  /**
   * Keeps the imgHeader view so that unbind can remove its click listener.
   */
  private View view7f09096a;

  /**
   * Keeps the llCollect view so that unbind can remove its click listener.
   */
  private View view7f090975;

  /**
   * Keeps the llRecentAll view so that unbind can remove its click listener.
   */
  private View view7f090964;

  /**
   * Keeps the tvBay view so that unbind can remove its click listener.
   */
  private View view7f09097a;

  /**
   * Keeps the llService view so that unbind can remove its click listener.
   */
  private View view7f090974;

  /**
   * Keeps the llShoppingCar view so that unbind can remove its click listener.
   */
  private View view7f090977;

  /**
   * Keeps the rlGoodsType view so that unbind can remove its click listener.
   */
  private View view7f09095a;

  /**
   * Keeps the tvAddCar view so that unbind can remove its click listener.
   */
  private View view7f090979;

  /**
   * Keeps the tvBayKill view so that unbind can remove its click listener.
   */
  private View view7f09097c;

  /**
   * Keeps the tvNotice view so that unbind can remove its click listener.
   */
  private View view7f090962;

  /**
   * Keeps the tvPrise view so that unbind can remove its click listener.
   */
  private View view7f09096c;

  /**
   * Keeps the tvShowAll view so that unbind can remove its click listener.
   */
  private View view7f090970;

  /**
   * Keeps the tvShare view so that unbind can remove its click listener.
   */
  private View view7f09094b;

  /**
   * Keeps the tvCommentTop view so that unbind can remove its click listener.
   */
  private View view7f090949;

  /**
   * Keeps the tvDetail view so that unbind can remove its click listener.
   */
  private View view7f09094a;

  /**
   * Keeps the tvGoods view so that unbind can remove its click listener.
   */
  private View view7f090948;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content. The content must already be set, or the first required lookup throws.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order the lookups appear below; if any required id is missing or has the wrong
   * type, an exception stops binding partway and the fields after it stay unset.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // A single temporary that is reused for each view that needs both a field and a click
    // listener.
    View view;
    // findRequiredView throws when the id is absent under source; the description string is only
    // used to word that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against the expected class and throws on a mismatch, which
    // names the field.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090947 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seventeen clickable views call the same onViewClicked; the activity must tell them
        // apart by the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    // For views with no click handler, findRequiredViewAsType does the lookup and the type check
    // in one call and keeps no reference here.
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.imageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'imageType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view7f090974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onViewClicked'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    view7f090979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bay, "field 'tvBay' and method 'onViewClicked'");
    target.tvBay = Utils.castView(view, R.id.tv_bay, "field 'tvBay'", TextView.class);
    view7f09097a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping_car, "field 'llShoppingCar' and method 'onViewClicked'");
    target.llShoppingCar = Utils.castView(view, R.id.ll_shopping_car, "field 'llShoppingCar'", LinearLayout.class);
    view7f090977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    target.llKillDetail = Utils.findRequiredViewAsType(source, R.id.ll_kill_detail, "field 'llKillDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bay_kill, "field 'tvBayKill' and method 'onViewClicked'");
    target.tvBayKill = Utils.castView(view, R.id.tv_bay_kill, "field 'tvBayKill'", TextView.class);
    view7f09097c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsBay = Utils.findRequiredViewAsType(source, R.id.ll_goods_bay, "field 'llGoodsBay'", LinearLayout.class);
    target.llKillBay = Utils.findRequiredViewAsType(source, R.id.ll_kill_bay, "field 'llKillBay'", LinearLayout.class);
    target.tvPriceKill = Utils.findRequiredViewAsType(source, R.id.tv_price_kill, "field 'tvPriceKill'", TextView.class);
    target.tvSeleCount = Utils.findRequiredViewAsType(source, R.id.tv_sele_count, "field 'tvSeleCount'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMunite = Utils.findRequiredViewAsType(source, R.id.tv_munite, "field 'tvMunite'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSatisfied = Utils.findRequiredViewAsType(source, R.id.tv_satisfied, "field 'tvSatisfied'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view7f090975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The layout element for this id must be the app's NineGridTestLayout, or the type check
    // throws.
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.llRecent = Utils.findRequiredViewAsType(source, R.id.ll_recent, "field 'llRecent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_recent_all, "field 'llRecentAll' and method 'onViewClicked'");
    target.llRecentAll = Utils.castView(view, R.id.ll_recent_all, "field 'llRecentAll'", LinearLayout.class);
    view7f090964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_type, "field 'rlGoodsType' and method 'onViewClicked'");
    target.rlGoodsType = Utils.castView(view, R.id.rl_goods_type, "field 'rlGoodsType'", RelativeLayout.class);
    view7f09095a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recRecentBay = Utils.findRequiredViewAsType(source, R.id.rec_recent_bay, "field 'recRecentBay'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCommentTotal = Utils.findRequiredViewAsType(source, R.id.tv_comment_total, "field 'tvCommentTotal'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    // The header image is a CircleImageView from the shared core module, so the layout must
    // declare that class for this id.
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    view7f09096a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'onViewClicked'");
    target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    view7f090970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prise, "field 'tvPrise' and method 'onViewClicked'");
    target.tvPrise = Utils.castView(view, R.id.tv_prise, "field 'tvPrise'", TextView.class);
    view7f09096c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view7f090948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f09094a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_top, "field 'tvCommentTop' and method 'onViewClicked'");
    target.tvCommentTop = Utils.castView(view, R.id.tv_comment_top, "field 'tvCommentTop'", TextView.class);
    view7f090949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    // Although the field is named tvShare, the element is checked as an ImageView, so the layout
    // must declare an ImageView or binding fails.
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", ImageView.class);
    view7f09094b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommentView = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'llCommentView'", LinearLayout.class);
    // The page's WebView is bound like any other field; whatever loads content into it is up to
    // the activity.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tvYx'", TextView.class);
    target.tvKeep = Utils.findRequiredViewAsType(source, R.id.tv_keep, "field 'tvKeep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view7f090962 = view;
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
    GoodsDetailActivity target = this.target;
    // A second call throws here instead of failing on a null field later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even a call that fails further down cannot be
    // repeated.
    this.target = null;

    // From here on, every bound field of the activity reads null, so activity code that runs after
    // unbind has to check these fields before using them.
    target.imgBack = null;
    target.imgCar = null;
    target.imageType = null;
    target.llService = null;
    target.svView = null;
    target.tvAddCar = null;
    target.tvBay = null;
    target.llShoppingCar = null;
    target.llDetail = null;
    target.llGoodsDetail = null;
    target.llKillDetail = null;
    target.tvBayKill = null;
    target.llGoodsBay = null;
    target.llKillBay = null;
    target.tvPriceKill = null;
    target.tvSeleCount = null;
    target.tvHour = null;
    target.tvMunite = null;
    target.tvSecond = null;
    target.tvDay = null;
    target.tvDate = null;
    target.tvSatisfied = null;
    target.llCollect = null;
    target.imgCollect = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvSaleCount = null;
    target.tvGoodType = null;
    target.tvCount = null;
    target.tvTip = null;
    target.ninegridview = null;
    target.llRecent = null;
    target.llRecentAll = null;
    target.llComment = null;
    target.llParent = null;
    target.rlGoodsType = null;
    target.recRecentBay = null;
    target.banner = null;
    target.tvCommentTotal = null;
    target.tvComment = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvShowAll = null;
    target.tvPrise = null;
    target.tvGoods = null;
    target.tvDetail = null;
    target.tvCommentTop = null;
    target.tvShare = null;
    target.llCommentView = null;
    target.webView = null;
    target.tvYf = null;
    target.tvYx = null;
    target.tvKeep = null;
    target.tvNotice = null;

    // Removing each listener drops the anonymous listener's reference to the activity, in case a
    // view outlives this binding; the order of the removals does not matter.
    view7f090947.setOnClickListener(null);
    view7f090947 = null;
    view7f09096a.setOnClickListener(null);
    view7f09096a = null;
    view7f090975.setOnClickListener(null);
    view7f090975 = null;
    view7f090964.setOnClickListener(null);
    view7f090964 = null;
    view7f09097a.setOnClickListener(null);
    view7f09097a = null;
    view7f090974.setOnClickListener(null);
    view7f090974 = null;
    view7f090977.setOnClickListener(null);
    view7f090977 = null;
    view7f09095a.setOnClickListener(null);
    view7f09095a = null;
    view7f090979.setOnClickListener(null);
    view7f090979 = null;
    view7f09097c.setOnClickListener(null);
    view7f09097c = null;
    view7f090962.setOnClickListener(null);
    view7f090962 = null;
    view7f09096c.setOnClickListener(null);
    view7f09096c = null;
    view7f090970.setOnClickListener(null);
    view7f090970 = null;
    view7f09094b.setOnClickListener(null);
    view7f09094b = null;
    view7f090949.setOnClickListener(null);
    view7f090949 = null;
    view7f09094a.setOnClickListener(null);
    view7f09094a = null;
    view7f090948.setOnClickListener(null);
    view7f090948 = null;
  }
}
