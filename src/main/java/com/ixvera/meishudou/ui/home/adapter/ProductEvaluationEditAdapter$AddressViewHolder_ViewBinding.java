/*
 * Looks up a group row's title text and nested list by id, checks their types, and stores them in
 * the holder. unbind clears both fields and throws if it is called a second time.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class ProductEvaluationEditAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ProductEvaluationEditAdapter.AddressViewHolder target;

  public ProductEvaluationEditAdapter$AddressViewHolder_ViewBinding(
      ProductEvaluationEditAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // The lookup throws at construction if the layout lacks the id or the view's type differs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvCheck = Utils.findRequiredViewAsType(source, R.id.rlv_check, "field 'rlvCheck'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductEvaluationEditAdapter.AddressViewHolder target = this.target;
    // target is nulled below, so this guard rejects any repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlvCheck = null;
  }
}
