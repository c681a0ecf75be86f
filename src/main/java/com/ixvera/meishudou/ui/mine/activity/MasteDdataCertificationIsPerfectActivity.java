/*
 * Shows the plain layout titled for completing certification data; initData sets only that title,
 * with no other behaviour.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 完善认证资料
 */
public class MasteDdataCertificationIsPerfectActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("完善认证资料");
    }
}
