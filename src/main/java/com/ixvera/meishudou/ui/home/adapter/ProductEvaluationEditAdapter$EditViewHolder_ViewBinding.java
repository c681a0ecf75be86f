/*
 * Looks up the title, input field and counter of a free-text row, checks their types, and stores
 * them in the holder. unbind nulls them once.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class ProductEvaluationEditAdapter$EditViewHolder_ViewBinding implements Unbinder {
  private ProductEvaluationEditAdapter.EditViewHolder target;

  public ProductEvaluationEditAdapter$EditViewHolder_ViewBinding(
      ProductEvaluationEditAdapter.EditViewHolder target, View source) {
    this.target = target;

    // The ids do not follow the field names: tvTitle reads tv_et_title and etContent reads
    // et_improvement. Changing a layout id means changing it here and in the @BindView annotation.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_et_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_improvement, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductEvaluationEditAdapter.EditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.tvNumber = null;
  }
}
