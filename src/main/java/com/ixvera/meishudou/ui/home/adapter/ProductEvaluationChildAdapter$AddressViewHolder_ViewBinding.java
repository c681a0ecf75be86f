/*
 * Looks up the three views of a child evaluation row by id, checks that each is of the expected
 * type, and stores them in the holder's fields. unbind clears those fields and may run only once
 * per binding.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class ProductEvaluationChildAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ProductEvaluationChildAdapter.AddressViewHolder target;

  public ProductEvaluationChildAdapter$AddressViewHolder_ViewBinding(
      ProductEvaluationChildAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // The lookup throws during construction if the inflated row lacks the id or the view has
    // another type. The quoted text names the field in that error.
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check_box, "field 'ivCheckBox'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductEvaluationChildAdapter.AddressViewHolder target = this.target;
    // The first unbind nulls target, so a second call ends here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckBox = null;
    target.tvTitle = null;
    target.llRootView = null;
  }
}
