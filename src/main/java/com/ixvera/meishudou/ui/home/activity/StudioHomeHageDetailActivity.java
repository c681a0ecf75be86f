/*
 * Adds a studio summary header on top of the parent studio home screen, built entirely from intent
 * extras. The praise-rate line is always shown; intro and fan-count lines are appended only when
 * their extras are non-empty.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.R;

/**
 * 画室主页，顶部加画室简介：名称、好评率、简介、粉丝
 */
public class StudioHomeHageDetailActivity extends StudioHomeHageActivity {

    @Override
    protected void initData() {
        // Parent setup runs first, and the header below is filled in afterwards.
        super.initData();
        initTitle(getIntent().getStringExtra("title"));
        StringBuilder text = new StringBuilder("好评率：" + getIntent().getStringExtra("haoping"));
        // An empty or missing intro adds no line at all, so there is no blank label.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("jianjie"))) {
            text.append("\n简介：").append(getIntent().getStringExtra("jianjie"));
        }
        if (!StringUtils.isEmpty(getIntent().getStringExtra("fansnumber"))) {
            text.append("\n粉丝：").append(getIntent().getStringExtra("fansnumber"));
        }
        TextView info = findViewById(R.id.tv_studio_intro);
        info.setText(text);
        info.setVisibility(View.VISIBLE);
    }
}
