/*
 * Binds the views of PersonalInformationActivity into its fields and routes clicks on seven views
 * to target.onViewClicked, using the ButterKnife helpers. unbind() undoes both steps: it clears
 * every bound field and removes the seven listeners through the view7f… fields kept for that
 * purpose. Each binding is meant for one bind and one unbind, in that order; a second unbind
 * throws.
 */
package com.ixvera.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.ixvera.commoncore.widget.CircleImageView;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as cleared.
   */
  private PersonalInformationActivity target;

  /**
   * The seven fields below keep the clickable views so unbind can detach their listeners; three of
   * those views have no field in the target.
   */
  private View view7f0909f0;

  private View view7f0909ed;

  private View view7f0909e5;

  private View view7f0909e6;

  private View view7f0909ef;

  private View view7f0909dd;

  private View view7f0909e1;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // The one-argument form searches the activity window's whole view tree, starting from its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type. A layout change therefore shows up at bind time rather than as a null
    // later.
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    // Views that are both stored and clickable are looked up once, cast to their field type, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    view7f0909dd = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not call onViewClicked twice. The clicked view is passed on,
    // so one handler serves all seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edtName is filled from the view with id tv_name and must be an EditText.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_class_messg, "field 'tvClassMessg' and method 'onViewClicked'");
    target.tvClassMessg = Utils.castView(view, R.id.tv_class_messg, "field 'tvClassMessg'", TextView.class);
    view7f0909e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.viewLine1 = Utils.findRequiredViewAsType(source, R.id.view_line1, "field 'viewLine1'", View.class);
    target.tvSchoole = Utils.findRequiredViewAsType(source, R.id.tv_schoole, "field 'tvSchoole'", TextView.class);
    // tvSchooleMessg and tvTagsMesg are typed as EditText, unlike the TextView fields around them.
    target.tvSchooleMessg = Utils.findRequiredViewAsType(source, R.id.tv_schoole_messg, "field 'tvSchooleMessg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex_messg, "field 'tvSexMessg' and method 'onViewClicked'");
    target.tvSexMessg = Utils.castView(view, R.id.tv_sex_messg, "field 'tvSexMessg'", TextView.class);
    view7f0909e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTagsMesg = Utils.findRequiredViewAsType(source, R.id.tv_tags_mesg, "field 'tvTagsMesg'", EditText.class);
    target.tvAccountNumberAndSecurity = Utils.findRequiredViewAsType(source, R.id.tv_account_number_and_security, "field 'tvAccountNumberAndSecurity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_master_data_certification_is_perfect, "field 'tvMasterDataCertificationIsPerfect' and method 'onViewClicked'");
    target.tvMasterDataCertificationIsPerfect = Utils.castView(view, R.id.tv_master_data_certification_is_perfect, "field 'tvMasterDataCertificationIsPerfect'", TextView.class);
    view7f0909ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_commit, tv_addrese and tv_upload_header are only clickable; they are found, given a
    // listener and kept for unbind, with no field in the target.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f0909f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addrese, "method 'onViewClicked'");
    view7f0909ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_header, "method 'onViewClicked'");
    view7f0909e5 = view;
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
    PersonalInformationActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy is then used to null each bound field of the activity.
    this.target = null;

    target.clParent = null;
    target.ivHeader = null;
    target.edtName = null;
    target.tvClassMessg = null;
    target.tvClass = null;
    target.viewLine1 = null;
    target.tvSchoole = null;
    target.tvSchooleMessg = null;
    target.tvSexMessg = null;
    target.tvTagsMesg = null;
    target.tvAccountNumberAndSecurity = null;
    target.tvMasterDataCertificationIsPerfect = null;

    // Removing each listener drops the views' references to the anonymous listeners, which hold
    // the activity, before the kept views themselves are released.
    view7f0909f0.setOnClickListener(null);
    view7f0909f0 = null;
    view7f0909ed.setOnClickListener(null);
    view7f0909ed = null;
    view7f0909e5.setOnClickListener(null);
    view7f0909e5 = null;
    view7f0909e6.setOnClickListener(null);
    view7f0909e6 = null;
    view7f0909ef.setOnClickListener(null);
    view7f0909ef = null;
    view7f0909dd.setOnClickListener(null);
    view7f0909dd = null;
    view7f0909e1.setOnClickListener(null);
    view7f0909e1 = null;
  }
}
