/*
 * Screen on the shared activity_plain layout; its initData only sets the title 今日报名, nothing more.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 今日报名
 */
public class ToSignUpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("今日报名");
    }
}
