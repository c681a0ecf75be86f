/*
 * Shows the plain layout with the teacher-certification title; initData only sets that title and
 * adds nothing else.
 */
package com.ixvera.meishudou.ui.login;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 名师认证
 */
public class MasterCertificationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("名师认证");
    }
}
