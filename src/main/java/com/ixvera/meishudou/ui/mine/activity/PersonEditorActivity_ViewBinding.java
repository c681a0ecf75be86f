/*
 * Connects PersonEditorActivity's fields to views found under a root view and sends clicks on
 * eight of them to the activity's onViewClicked, then undoes all of it in unbind. The constructor
 * looks up each view by id and stores it in the target's field with the expected type. It also
 * keeps a private reference to each clickable view so that unbind can later detach its listener.
 * edtName is bound without a click handler. unbind must be called at most once; afterwards nothing
 * here refers to the activity or its views.
 */
package com.ixvera.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.meishudou.R;

public class PersonEditorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a second unbind
   * call is detected.
   */
  private PersonEditorActivity target;

  /**
   * Views kept only so unbind can clear their click listeners; edtName has no entry here because
   * it gets no listener.
   */
  private View rightTitleView;
  private View ivHeaderView;
  private View rlHeaderView;
  private View tvIdView;
  private View tvSexView;
  private View tvReceiverAddressView;
  private View tvEmailView;
  private View tvPhoneView;

  public PersonEditorActivity_ViewBinding(PersonEditorActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout, and the content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PersonEditorActivity_ViewBinding(final PersonEditorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is what its error
    // message names. castView throws if the found view is not of the given class.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick. Every
    // clickable view passes itself to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onViewClicked'");
    target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvId' and method 'onViewClicked'");
    target.tvId = Utils.castView(view, R.id.tv_id, "field 'tvId'", TextView.class);
    tvIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found and cast in one step and kept out of the view fields, since no click handler is
    // attached.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiver_address, "field 'tvReceiverAddress' and method 'onViewClicked'");
    target.tvReceiverAddress = Utils.castView(view, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    tvReceiverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonEditorActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.ivHeader = null;
    target.rlHeader = null;
    target.tvId = null;
    target.edtName = null;
    target.tvSex = null;
    target.tvReceiverAddress = null;
    target.tvEmail = null;
    target.tvPhone = null;

    // The listeners capture target, so leaving them attached would keep the activity reachable
    // through the views.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
    tvIdView.setOnClickListener(null);
    tvIdView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvReceiverAddressView.setOnClickListener(null);
    tvReceiverAddressView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
