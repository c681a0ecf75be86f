/*
 * Connects UserInfoHomeDaynamicFragment to its inflated layout: the constructor finds the post
 * list and the refresh layout by id in the source view and assigns them to the fragment's fields,
 * and unbind nulls them again. findRequiredViewAsType fails if either view is missing or of
 * another type.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserInfoHomeDaynamicFragment_ViewBinding implements Unbinder {
  private UserInfoHomeDaynamicFragment target;

  @UiThread
  public UserInfoHomeDaynamicFragment_ViewBinding(UserInfoHomeDaynamicFragment target,
      View source) {
    this.target = target;

    target.rlvUserInfoList = Utils.findRequiredViewAsType(source, R.id.rlv_user_info_list, "field 'rlvUserInfoList'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoHomeDaynamicFragment target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvUserInfoList = null;
    target.srlRefreshe = null;
  }
}
