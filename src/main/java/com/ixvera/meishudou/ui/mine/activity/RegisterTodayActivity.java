/*
 * Screen on the shared activity_plain layout; its initData only sets the title 注册和报名.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 注册和报名
 */
public class RegisterTodayActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("注册和报名");
    }
}
