/*
 * Looks up the four views of a major row by resource id and stores them in the holder's fields,
 * then clears those fields on unbind. The constructor does all lookups at once; unbind nulls the
 * stored target first, so a second unbind throws instead of running twice.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.donkingliang.labels.LabelsView;

public class InstitutionMajorAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private InstitutionMajorAdapter.AddressViewHolder target;

  public InstitutionMajorAdapter$AddressViewHolder_ViewBinding(
      InstitutionMajorAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if source lacks the id or holds a view of another class; the
    // quoted field name labels that error.
    target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.tvNianxian = Utils.findRequiredViewAsType(source, R.id.tv_nianxian, "field 'tvNianxian'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
  }

  @Override
  public void unbind() {
    InstitutionMajorAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhuanye = null;
    target.labels = null;
    target.tvNianxian = null;
    target.tvEducation = null;
  }
}
