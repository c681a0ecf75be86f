/*
 * Shows the plain layout titled for the user's collection; initData sets only that title, with no
 * other behaviour.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("我的收藏");
    }
}
