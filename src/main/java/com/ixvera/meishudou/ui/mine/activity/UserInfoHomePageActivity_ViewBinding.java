/*
 * Binds the views of UserInfoHomePageActivity into 29 of its fields and routes clicks on eleven of
 * them to target.onViewClicked, using the ButterKnife helpers. The eleven clickable views are also
 * kept in the view7f… fields of this class, so unbind can remove their listeners after clearing
 * the activity's fields. Construct once, while the layout is in place, and call unbind at most
 * once afterwards; a second call throws. Every clickable view here is also stored in a target
 * field, so each of them appears twice in unbind.
 */
package com.ixvera.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which is how a repeated unbind is detected.
   */
  private UserInfoHomePageActivity target;

  /**
   * The eleven fields below exist only so unbind can reach each clickable view again to detach its
   * listener.
   */
  private View view7f090950;

  private View view7f090989;

  private View view7f09098d;

  private View view7f090994;

  private View view7f090995;

  private View view7f090996;

  private View view7f090998;

  private View view7f09099b;

  private View view7f09098e;

  private View view7f090990;

  private View view7f09098a;

  @UiThread
  public UserInfoHomePageActivity_ViewBinding(UserInfoHomePageActivity target) {
    // The one-argument form uses the window's decor view as the root, so every id is searched
    // across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoHomePageActivity_ViewBinding(final UserInfoHomePageActivity target, View source) {
    // target is stored first so unbind has it even if a later lookup fails partway through.
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is absent or has
    // another view type, so a broken layout fails here rather than later on a null field.
    target.ivBgImg = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'ivBgImg'", ImageView.class);
    target.viewHiegt = Utils.findRequiredViewAsType(source, R.id.view_hiegt, "field 'viewHiegt'", View.class);
    // For clickable views, findRequiredView and castView are split so the same view object can
    // also be kept in a view7f… field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090950 = view;
    // The debouncing listener ignores a click arriving while an earlier click is still being
    // handled. Each of the eleven listeners passes the clicked view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_top_header, "field 'rivTopHeader' and method 'onViewClicked'");
    // rivTopHeader must be a RoundedImageView from the roundedimageview library, not a plain
    // ImageView.
    target.rivTopHeader = Utils.castView(view, R.id.riv_top_header, "field 'rivTopHeader'", RoundedImageView.class);
    view7f09098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // tvFollow is a TextView yet gets a click listener, the same as the image and layout views
    // here.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view7f09098d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count and label views from here to tvLikeCollect are only stored, with no listener.
    target.tvGexingqianming = Utils.findRequiredViewAsType(source, R.id.tv_gexingqianming, "field 'tvGexingqianming'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvLikeCollect = Utils.findRequiredViewAsType(source, R.id.tv_like_collect, "field 'tvLikeCollect'", TextView.class);
    // imgShare is bound with a click listener and kept in view7f090989.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view7f090989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the like, collect and dianzan groups binds an icon and a text plainly, and only its
    // LinearLayout container gets a click listener.
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    view7f090996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view7f090998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "field 'llDianzan' and method 'onViewClicked'");
    target.llDianzan = Utils.castView(view, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    view7f09099b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLayoutView and llLayout are stored without listeners.
    target.llLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The other-follow and other-fansi containers are separate clickable layouts, each with its
    // own kept view field.
    view = Utils.findRequiredView(source, R.id.ll_other_follow, "field 'llOtherFollow' and method 'onViewClicked'");
    target.llOtherFollow = Utils.castView(view, R.id.ll_other_follow, "field 'llOtherFollow'", LinearLayout.class);
    view7f09098e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_fansi, "field 'llOtherFansi' and method 'onViewClicked'");
    target.llOtherFansi = Utils.castView(view, R.id.ll_other_fansi, "field 'llOtherFansi'", LinearLayout.class);
    view7f090990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two ViewPagers are bound: vpUserInfo here and vpUserInfoDiary at the end; tvDynamick and
    // tvDiary between them are clickable.
    target.vpUserInfo = Utils.findRequiredViewAsType(source, R.id.vp_user_info, "field 'vpUserInfo'", ViewPager.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // tvDynamick and tvDiary are the last two clickable views; they are kept in view7f090994 and
    // view7f090995.
    view = Utils.findRequiredView(source, R.id.tv_dynamick, "field 'tvDynamick' and method 'onViewClicked'");
    target.tvDynamick = Utils.castView(view, R.id.tv_dynamick, "field 'tvDynamick'", TextView.class);
    view7f090994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diary, "field 'tvDiary' and method 'onViewClicked'");
    target.tvDiary = Utils.castView(view, R.id.tv_diary, "field 'tvDiary'", TextView.class);
    view7f090995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vpUserInfoDiary is the final lookup, and it is only stored.
    target.vpUserInfoDiary = Utils.findRequiredViewAsType(source, R.id.vp_user_info_diary, "field 'vpUserInfoDiary'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoHomePageActivity target = this.target;
    // Throws when this binding has already been cleared, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, while the local copy still reaches the activity.
    this.target = null;

    // All 29 bound fields are set to null, leaving the activity holding no views from this
    // binding.
    target.ivBgImg = null;
    target.viewHiegt = null;
    target.imgBack = null;
    target.rivTopHeader = null;
    target.tvUserName = null;
    target.tvFollow = null;
    target.tvGexingqianming = null;
    target.tvFansNum = null;
    target.tvFollowNum = null;
    target.tvLikeCollect = null;
    target.imgShare = null;
    target.tvLike = null;
    target.ivLike = null;
    target.llLike = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.tvDianzan = null;
    target.ivDianzan = null;
    target.llDianzan = null;
    target.llLayoutView = null;
    target.llLayout = null;
    target.llOtherFollow = null;
    target.llOtherFansi = null;
    target.vpUserInfo = null;
    target.rlTitle = null;
    target.tvDynamick = null;
    target.tvDiary = null;
    target.vpUserInfoDiary = null;

    // Each of the eleven kept views loses its listener and then its reference, so the listeners,
    // which hold the activity, no longer stay reachable from the views.
    view7f090950.setOnClickListener(null);
    view7f090950 = null;
    view7f090989.setOnClickListener(null);
    view7f090989 = null;
    view7f09098d.setOnClickListener(null);
    view7f09098d = null;
    view7f090994.setOnClickListener(null);
    view7f090994 = null;
    view7f090995.setOnClickListener(null);
    view7f090995 = null;
    view7f090996.setOnClickListener(null);
    view7f090996 = null;
    view7f090998.setOnClickListener(null);
    view7f090998 = null;
    view7f09099b.setOnClickListener(null);
    view7f09099b = null;
    view7f09098e.setOnClickListener(null);
    view7f09098e = null;
    view7f090990.setOnClickListener(null);
    view7f090990 = null;
    // The last listener removed is rivTopHeader's, kept in view7f09098a; after this the binding
    // holds no views.
    view7f09098a.setOnClickListener(null);
    view7f09098a = null;
  }
}
