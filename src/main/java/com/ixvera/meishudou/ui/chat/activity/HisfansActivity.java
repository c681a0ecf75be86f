package com.ixvera.meishudou.ui.chat.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 他的关注和粉丝
 */
public class HisfansActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("关注和粉丝");
    }
}
