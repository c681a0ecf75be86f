/*
 * Shows the plain layout titled for the delivery address; initData sets only that title, with no
 * other behaviour.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 收货地址
 */
public class AddressActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("收货地址");
    }
}
