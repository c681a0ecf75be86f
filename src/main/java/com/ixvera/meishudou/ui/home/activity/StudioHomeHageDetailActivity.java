package com.ixvera.meishudou.ui.home.activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 画室简介：名称、好评率、简介、粉丝
 */
public class StudioHomeHageDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("title"));
        StringBuilder text = new StringBuilder("好评率：" + getIntent().getStringExtra("haoping"));
        if (!StringUtils.isEmpty(getIntent().getStringExtra("jianjie"))) {
            text.append("\n简介：").append(getIntent().getStringExtra("jianjie"));
        }
        if (!StringUtils.isEmpty(getIntent().getStringExtra("fansnumber"))) {
            text.append("\n粉丝：").append(getIntent().getStringExtra("fansnumber"));
        }
        TextView info = new TextView(this);
        info.setPadding(40, 40, 40, 40);
        info.setText(text);
        ((FrameLayout) findViewById(R.id.fl_content)).addView(info);
    }
}
