/*
 * Shows the plain layout under a details title; initData sets only that title and adds no other
 * behaviour.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 详情
 */
public class FuWenBenWebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("详情");
    }
}
