package com.ixvera.meishudou.ui.home.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 名师主页
 */
public class NationalFamousTeachersDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("名师主页");
    }
}
