/*
 * Shows the plain layout titled for the user's promotion; initData sets only that title, with no
 * other behaviour.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 我的推广
 */
public class MyPromotionActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("我的推广");
    }
}
