/*
 * Shows a WebView titled 活动 that loads the URL passed in the urlString intent extra, using the
 * shared web-view layout.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.webkit.WebView;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 活动网页
 */
public class NationalActivityWebDetail extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web_view;
    }

    @Override
    protected void initData() {
        initTitle("活动");
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("urlString"));
    }
}
