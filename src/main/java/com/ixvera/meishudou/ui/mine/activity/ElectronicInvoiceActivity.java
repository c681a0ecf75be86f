/*
 * Shows the plain layout titled for electronic invoices; initData sets only that title, with no
 * other behaviour.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 电子发票
 */
public class ElectronicInvoiceActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("电子发票");
    }
}
