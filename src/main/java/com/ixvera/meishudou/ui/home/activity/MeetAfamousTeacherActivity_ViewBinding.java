/*
 * Connects MeetAfamousTeacherActivity to its views. The constructor finds each required view by id
 * in a source view and stores it in the activity's field. For the five clickable views it also
 * installs a listener that routes clicks to onViewClicked. unbind reverses this by nulling the
 * fields and removing the listeners, and it can succeed only once.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class MeetAfamousTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private MeetAfamousTeacherActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View closeClickView;

  private View shareClickView;

  private View selectionRulesClickView;

  private View rulesForListingClickView;

  private View allCityClickView;

  /**
   * Uses the activity's window decor view as the source for all lookups.
   */
  public MeetAfamousTeacherActivity_ViewBinding(MeetAfamousTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetAfamousTeacherActivity_ViewBinding(final MeetAfamousTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description string names the field, and
    // the method when one is bound, in that error.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeClickView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession after one
    // is handled, and then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selection_rules, "field 'tvSelectionRules' and method 'onViewClicked'");
    target.tvSelectionRules = Utils.castView(view, R.id.tv_selection_rules, "field 'tvSelectionRules'", TextView.class);
    selectionRulesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules_for_listing, "field 'tvRulesForListing' and method 'onViewClicked'");
    target.tvRulesForListing = Utils.castView(view, R.id.tv_rules_for_listing, "field 'tvRulesForListing'", TextView.class);
    rulesForListingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast to their type in one step.
    target.rlvMeetAfamous = Utils.findRequiredViewAsType(source, R.id.rlv_meet_afamous, "field 'rlvMeetAfamous'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tbyHome = Utils.findRequiredViewAsType(source, R.id.tby_home, "field 'tbyHome'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_city, "field 'tvAllCity' and method 'onViewClicked'");
    target.tvAllCity = Utils.castView(view, R.id.tv_all_city, "field 'tvAllCity'", TextView.class);
    allCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teacherBanner = Utils.findRequiredViewAsType(source, R.id.teacher_banner, "field 'teacherBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    MeetAfamousTeacherActivity target = this.target;
    // A second call to unbind fails here instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeight = null;
    target.ivClose = null;
    target.ivShare = null;
    target.tvSelectionRules = null;
    target.tvRulesForListing = null;
    target.rlvMeetAfamous = null;
    target.rlTitle = null;
    target.tbyHome = null;
    target.tvAllCity = null;
    target.teacherBanner = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    selectionRulesClickView.setOnClickListener(null);
    selectionRulesClickView = null;
    rulesForListingClickView.setOnClickListener(null);
    rulesForListingClickView = null;
    allCityClickView.setOnClickListener(null);
    allCityClickView = null;
  }
}
