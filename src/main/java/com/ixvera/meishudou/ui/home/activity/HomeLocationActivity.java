/*
 * Activity that only shows the activity_location layout; its initData does nothing.
 */
package com.ixvera.meishudou.ui.home.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

public class HomeLocationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initData() {

    }
}
