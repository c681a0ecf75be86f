/*
 * Connects HomeRecomentDeatilActivity's view fields to its layout views and sends clicks from nine
 * of them to the activity's onViewClicked, which tells them apart by view id. The two-argument
 * constructor finds each view by id, casts it to the field's type and, where a click handler is
 * declared, attaches a listener and stores that view in one of the nine private fields. unbind
 * reverses this: it marks the binding cleared, nulls every activity field and detaches the nine
 * listeners, so it can run only once.
 */
package com.ixvera.meishudou.ui.home.activity;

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
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public class HomeRecomentDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, and a later unbind call checks for that.
   */
  private HomeRecomentDeatilActivity target;

  /**
   * This and the eight view fields below each hold a clickable view only so unbind can detach its
   * listener.
   */
  private View view7f09030b;

  private View view7f090336;

  private View view7f0907a6;

  private View view7f090318;

  private View view7f0907e6;

  private View view7f09091a;

  private View view7f090742;

  private View view7f090740;

  private View view7f09058b;

  @UiThread
  public HomeRecomentDeatilActivity_ViewBinding(HomeRecomentDeatilActivity target) {
    // Uses the window's decor view as the search root, so all ids must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRecomentDeatilActivity_ViewBinding(final HomeRecomentDeatilActivity target, View source) {
    this.target = target;

    View view;
    // Views with a click handler are found with findRequiredView and then cast with castView, so
    // the same View can be stored and given a listener. Views without one use
    // findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rivHeader only needs the RoundedImageView type; no click is wired to it.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_look_more, "field 'ivLookMore' and method 'onViewClicked'");
    target.ivLookMore = Utils.castView(view, R.id.iv_look_more, "field 'ivLookMore'", ImageView.class);
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forcous, "field 'tvForcous' and method 'onViewClicked'");
    target.tvForcous = Utils.castView(view, R.id.tv_forcous, "field 'tvForcous'", TextView.class);
    view7f0907a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bannerGoods must be a youth Banner in the layout; a view of another class fails the cast
    // with an error naming the field.
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvNianji = Utils.findRequiredViewAsType(source, R.id.tv_nianji, "field 'tvNianji'", TextView.class);
    target.rlvTabs = Utils.findRequiredViewAsType(source, R.id.rlv_tabs, "field 'rlvTabs'", RecyclerView.class);
    target.rlvComment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_enter_more, "field 'ivEnterMore' and method 'onViewClicked'");
    target.ivEnterMore = Utils.castView(view, R.id.iv_enter_more, "field 'ivEnterMore'", ImageView.class);
    view7f090318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
    // viewCity stays a plain View, so no type is requested for it.
    target.viewCity = Utils.findRequiredView(source, R.id.view_city, "field 'viewCity'");
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_huashi, "field 'tvHuashi' and method 'onViewClicked'");
    target.tvHuashi = Utils.castView(view, R.id.tv_huashi, "field 'tvHuashi'", TextView.class);
    view7f0907e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher' and method 'onViewClicked'");
    target.tvTeacher = Utils.castView(view, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    view7f09091a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rivCommnet = Utils.findRequiredViewAsType(source, R.id.riv_commnet, "field 'rivCommnet'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName' and method 'onViewClicked'");
    target.tvCommentName = Utils.castView(view, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    view7f090742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHejiName = Utils.findRequiredViewAsType(source, R.id.tv_heji_name, "field 'tvHejiName'", TextView.class);
    // tvComment is an EditText, yet it still gets a click listener, so taps on the field also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", EditText.class);
    view7f090740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlHeji is bound as a RelativeLayout, and clicks anywhere on it go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_heji, "field 'rlHeji' and method 'onViewClicked'");
    target.rlHeji = Utils.castView(view, R.id.rl_heji, "field 'rlHeji'", RelativeLayout.class);
    view7f09058b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three text fields get no listeners and are only cleared again in unbind.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'tvCurrentPage'", TextView.class);
    target.tvCountAll = Utils.findRequiredViewAsType(source, R.id.tv_count_all, "field 'tvCountAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecomentDeatilActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including those without listeners, so the activity keeps no
    // view references after unbinding.
    target.ivClose = null;
    target.rivHeader = null;
    target.ivLookMore = null;
    target.tvForcous = null;
    target.bannerGoods = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.tvNianji = null;
    target.rlvTabs = null;
    target.rlvComment = null;
    target.ivEnterMore = null;
    target.llview = null;
    target.viewCity = null;
    target.llComment = null;
    target.llLayoutView = null;
    target.tvNickname = null;
    target.tvHuashi = null;
    target.tvTeacher = null;
    target.rivCommnet = null;
    target.tvCommentName = null;
    target.tvHejiName = null;
    target.tvComment = null;
    target.rlHeji = null;
    target.tvTime = null;
    target.tvCurrentPage = null;
    target.tvCountAll = null;

    // Each listener is removed before its stored reference is dropped, in the same order the views
    // were bound.
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f0907a6.setOnClickListener(null);
    view7f0907a6 = null;
    view7f090318.setOnClickListener(null);
    view7f090318 = null;
    view7f0907e6.setOnClickListener(null);
    view7f0907e6 = null;
    view7f09091a.setOnClickListener(null);
    view7f09091a = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f090740.setOnClickListener(null);
    view7f090740 = null;
    view7f09058b.setOnClickListener(null);
    view7f09058b = null;
  }
}
