/*
 * Binds the views of a course-detail screen into fields of CourseDetailsActivity by looking up
 * each resource id in a source view tree and casting the result to its widget type. Nine of these
 * views also get a debouncing click listener that forwards every click to the activity's single
 * onViewClicked method. Those nine views are also kept in this object's own fields so their
 * listeners can be removed later. unbind reverses the work: it nulls the activity's view fields
 * and clears the nine listeners. A constructor must run first, and unbind may run only once per
 * instance.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.stx.xhb.androidx.XBanner;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared, which unbind checks
   * before doing anything.
   */
  private CourseDetailsActivity target;

  /**
   * Each clickable field holds the same view object that is stored in the matching activity field.
   * unbind uses these references to detach listeners, because the activity fields are nulled
   * before that step.
   */
  private View clickableIvClose;

  private View clickableIvShare;

  private View clickableTvAllComment;

  private View clickableTvKefu;

  private View clickableTvYujiao;

  private View clickableTvCollect;

  private View clickableTvJustBaoMing;

  private View clickableTvReceive;

  private View clickableTvBaoming;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. The
   * activity's layout must already be set, because each required lookup below fails with an
   * exception naming its description string when the id is absent.
   */
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. If one fails, the fields assigned before it stay set, and
   * this object never reaches a state where unbind can run.
   */
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Pattern for clickable views: find the view untyped, cast it with a type check, keep the
    // reference, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    clickableIvClose = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a fast double tap calls onViewClicked once. All nine listeners call the same method, so
    // onViewClicked must tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    clickableIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For views that need no listener, the lookup and the type check are combined in one call and
    // nothing is stored here.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlvComment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onViewClicked'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    clickableTvAllComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    clickableTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yujiao, "field 'tvYujiao' and method 'onViewClicked'");
    target.tvYujiao = Utils.castView(view, R.id.tv_yujiao, "field 'tvYujiao'", TextView.class);
    clickableTvYujiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the resource id differ here. Renaming either one means updating this line
    // to match the layout.
    target.bannerPhoto = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'bannerPhoto'", XBanner.class);
    target.tvPlanMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_money, "field 'tvPlanMoney'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.tvJianJie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianJie'", TextView.class);
    target.mLlytCoupon = Utils.findRequiredViewAsType(source, R.id.llyt_coupon, "field 'mLlytCoupon'", ConstraintLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    clickableTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id iv_iamge is used as it stands; it must match the layout spelling exactly, or the
    // required lookup throws.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'ivImage'", ImageView.class);
    target.relImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'relImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_just_baoming, "field 'tvJustBaoMing' and method 'onViewClicked'");
    target.tvJustBaoMing = Utils.castView(view, R.id.tv_just_baoming, "field 'tvJustBaoMing'", TextView.class);
    clickableTvJustBaoMing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Resolved from the id web. The activity refers to this WebView only by the field name
    // webViewDetailsCollage.
    target.webViewDetailsCollage = Utils.findRequiredViewAsType(source, R.id.web, "field 'webViewDetailsCollage'", WebView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    clickableTvReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_baoming, "field 'tvBaoming' and method 'onViewClicked'");
    target.tvBaoming = Utils.castView(view, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
    clickableTvBaoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDor = Utils.findRequiredViewAsType(source, R.id.tv_dor, "field 'tvDor'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.guideline9 = Utils.findRequiredViewAsType(source, R.id.guideline9, "field 'guideline9'", Guideline.class);
    // Kept as a plain View with no cast, so any widget type in the layout is accepted for this id.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    // A local copy is needed because the instance field is cleared next. A second call finds null
    // and throws instead of nulling fields twice.
    CourseDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references lets the activity release its view tree. Any code that touches
    // these fields after unbind will see null.
    target.ivClose = null;
    target.ivShare = null;
    target.tvMoney = null;
    target.rlvComment = null;
    target.tvAllComment = null;
    target.tvKefu = null;
    target.tvYujiao = null;
    target.bannerPhoto = null;
    target.tvPlanMoney = null;
    target.tvPriceTotal = null;
    target.tvClassName = null;
    target.tvOrg = null;
    target.tvJianJie = null;
    target.mLlytCoupon = null;
    target.tvCommentNum = null;
    target.tvCollect = null;
    target.ivImage = null;
    target.relImage = null;
    target.tvJustBaoMing = null;
    target.webViewDetailsCollage = null;
    target.tvMan = null;
    target.tvReceive = null;
    target.tvMoneyType = null;
    target.tvBaoming = null;
    target.tvDor = null;
    target.tvEndtime = null;
    target.guideline9 = null;
    target.vLine = null;

    // Detaching each listener stops late clicks from reaching an unbound activity. These fields
    // are non-null here only because the constructor finished, which unbind relies on without
    // checking.
    clickableIvClose.setOnClickListener(null);
    clickableIvClose = null;
    clickableIvShare.setOnClickListener(null);
    clickableIvShare = null;
    clickableTvAllComment.setOnClickListener(null);
    clickableTvAllComment = null;
    clickableTvKefu.setOnClickListener(null);
    clickableTvKefu = null;
    clickableTvYujiao.setOnClickListener(null);
    clickableTvYujiao = null;
    clickableTvCollect.setOnClickListener(null);
    clickableTvCollect = null;
    clickableTvJustBaoMing.setOnClickListener(null);
    clickableTvJustBaoMing = null;
    clickableTvReceive.setOnClickListener(null);
    clickableTvReceive = null;
    clickableTvBaoming.setOnClickListener(null);
    clickableTvBaoming = null;
  }
}
