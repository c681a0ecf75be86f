/*
 * Shows the plain layout titled for the order centre; initData sets only that title and adds no
 * other behaviour.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 订单中心
 */
public class CommodityOrderCenterMainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("订单中心");
    }
}
