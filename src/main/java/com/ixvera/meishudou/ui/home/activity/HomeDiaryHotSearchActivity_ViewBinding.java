/*
 * Connects HomeDiaryHotSearchActivity's view fields to the views in its layout and routes clicks
 * on the back, delete and search views to its onViewClicked, which tells them apart by id. The
 * constructor looks each id up once and keeps the three clickable views in private fields so
 * unbind can detach their listeners. unbind clears every field and works only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.donkingliang.labels.LabelsView;

public class HomeDiaryHotSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private HomeDiaryHotSearchActivity target;

  /**
   * This and the next two view fields are kept only so unbind can remove their click listeners.
   */
  private View view7f0902a0;

  private View view7f0902ab;

  private View view7f0908da;

  @UiThread
  public HomeDiaryHotSearchActivity_ViewBinding(HomeDiaryHotSearchActivity target) {
    // Binds against the window's decor view, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDiaryHotSearchActivity_ViewBinding(final HomeDiaryHotSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0902a0 = view;
    // Each of the three listeners forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view7f0902ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelsHistorySearch = Utils.findRequiredViewAsType(source, R.id.labels_history_search, "field 'labelsHistorySearch'", LabelsView.class);
    target.labelsHotSearch = Utils.findRequiredViewAsType(source, R.id.labels_hot_search, "field 'labelsHotSearch'", LabelsView.class);
    target.rlvTopicSquare = Utils.findRequiredViewAsType(source, R.id.rlv_topic_square, "field 'rlvTopicSquare'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0908da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDiaryHotSearchActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llSearch = null;
    target.imgDelete = null;
    target.labelsHistorySearch = null;
    target.labelsHotSearch = null;
    target.rlvTopicSquare = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.llHistory = null;

    // Listeners are detached so these views no longer reach the activity through them.
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f0908da.setOnClickListener(null);
    view7f0908da = null;
  }
}
