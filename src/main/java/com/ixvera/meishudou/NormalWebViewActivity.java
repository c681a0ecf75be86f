/*
 * Screen that shows a title from the intent above a WebView. The WebView loads the url extra as an
 * address or, when isHtmlText is true, renders it directly as HTML markup.
 */
package com.ixvera.meishudou;

import android.webkit.WebView;

import com.ixvera.meishudou.base.BaseActivity;

/**
 * 网页：url 是网址，isHtmlText 为 true 时 url 是 HTML 文本
 */
public class NormalWebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web_view;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        String url = getIntent().getStringExtra("url");
        if (getIntent().getBooleanExtra("isHtmlText", false)) {
            // With a null base URL, relative links in the markup have no page address to resolve
            // against.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }
}
