/*
 * Connects the views of SquareDetailActivity's layout to the activity's fields and click handling,
 * then disconnects them. The constructor finds each view by id under a root view, casts it to the
 * declared widget type and stores it in the matching activity field. Clickable views are also kept
 * in a private view field and get a debounced listener that forwards to onViewClicked. unbind
 * reverses this: it nulls every activity field, removes each stored listener and drops the target,
 * so it must follow construction and may run only once.
 */
package com.ixvera.meishudou.ui.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class SquareDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind clears it, and a null value here is how a second unbind
   * is detected.
   */
  private SquareDetailActivity target;

  /**
   * This field and the other View fields hold only the views that got click listeners, so unbind
   * can detach those listeners later. Display-only views are not kept here.
   */
  private View view7f090950;

  private View view7f090975;

  private View view7f090974;

  private View view7f090978;

  private View view7f090983;

  private View view7f090981;

  private View view7f09097b;

  private View view7f090985;

  private View view7f09097f;

  private View view7f090911;

  @UiThread
  public SquareDetailActivity_ViewBinding(SquareDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquareDetailActivity_ViewBinding(final SquareDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field and method in that error. castView then throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090950 = view;
    // Every clickable view routes to the same onViewClicked(View), so the activity must tell the
    // views apart by id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", ImageView.class);
    view7f090975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept in a private
    // field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sdudio, "field 'tvSdudio' and method 'onViewClicked'");
    target.tvSdudio = Utils.castView(view, R.id.tv_sdudio, "field 'tvSdudio'", TextView.class);
    view7f09097f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaecher = Utils.findRequiredViewAsType(source, R.id.tv_taecher, "field 'tvTaecher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    view7f090978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    view7f090974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    view7f090981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlytIamge = Utils.findRequiredViewAsType(source, R.id.llyt_image, "field 'mLlytIamge'", LinearLayout.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.card_video, "field 'cardView'", CardView.class);
    view7f09097b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f090983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recSquareType = Utils.findRequiredViewAsType(source, R.id.rec_square_type, "field 'recSquareType'", RecyclerView.class);
    target.recDetailChat = Utils.findRequiredViewAsType(source, R.id.rec_detail_chat, "field 'recDetailChat'", RecyclerView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_add_talk, "field 'etAddTalk' and method 'onViewClicked'");
    target.etAddTalk = Utils.castView(view, R.id.et_add_talk, "field 'etAddTalk'", EditText.class);
    view7f090985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click and is found by a numeric id; no activity field
    // receives it.
    view = Utils.findRequiredView(source, 2131298577, "method 'onViewClicked'");
    view7f090911 = view;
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
    SquareDetailActivity target = this.target;
    // A second call finds target null and throws instead of working on views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the layout's views, and any later
    // access fails at once with a NullPointerException.
    target.imgBack = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvSdudio = null;
    target.tvTaecher = null;
    target.tvMark = null;
    target.imgMore = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.tvMsg = null;
    target.tvLike = null;
    target.mLlytIamge = null;
    target.imgVideo = null;
    target.cardView = null;
    target.tvShare = null;
    target.recSquareType = null;
    target.recDetailChat = null;
    target.tvFriend = null;
    target.llParent = null;
    target.etAddTalk = null;

    // Removing the listeners breaks the link from each view back to the activity, since the
    // anonymous listener classes capture target.
    view7f090950.setOnClickListener(null);
    view7f090950 = null;
    view7f090975.setOnClickListener(null);
    view7f090975 = null;
    view7f090974.setOnClickListener(null);
    view7f090974 = null;
    view7f090978.setOnClickListener(null);
    view7f090978 = null;
    view7f090983.setOnClickListener(null);
    view7f090983 = null;
    view7f090981.setOnClickListener(null);
    view7f090981 = null;
    view7f09097b.setOnClickListener(null);
    view7f09097b = null;
    view7f090985.setOnClickListener(null);
    view7f090985 = null;
    view7f09097f.setOnClickListener(null);
    view7f09097f = null;
    view7f090911.setOnClickListener(null);
    view7f090911 = null;
  }
}
