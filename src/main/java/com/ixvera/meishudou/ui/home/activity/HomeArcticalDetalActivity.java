/*
 * Shows one notice: it posts the "id" string extra to the notice-detail endpoint and, on success,
 * uses the response's "title" as the screen title and renders its "body" as HTML in the page's
 * WebView.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.webkit.WebView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * 公告详情
 */
public class HomeArcticalDetalActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web_view;
    }

    @Override
    protected void initData() {
        // This placeholder stays as the title until the response arrives, and for good if the
        // request fails.
        initTitle("公告");
        WebView webView = findViewById(R.id.web_view);
        // The id is read as a String extra, so a caller that puts an int under "id" yields null
        // here.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NOTICE_DETAIL)
                .addParam("id", getIntent().getStringExtra("id"))
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                initTitle(JSONUtils.getNoteJson(result, "title"));
                // With a null base URL, Android uses about:blank as the base, so relative links
                // and images in the body have nothing to resolve against.
                webView.loadDataWithBaseURL(null, JSONUtils.getNoteJson(result, "body"), "text/html", "utf-8", null);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后再试");
            }
        });
    }
}
