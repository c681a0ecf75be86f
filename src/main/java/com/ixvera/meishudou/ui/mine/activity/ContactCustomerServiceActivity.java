/*
 * When opened, asks the server for the customer-service account and parses it into a CustomreBean.
 * It then stores that account's nickname and avatar under its IM id in the preference provider,
 * starts HXChatActivity with the id as userId, and closes itself. Apart from the request there is
 * no interaction on this screen.
 */
package com.ixvera.meishudou.ui.mine.activity;

import android.content.Intent;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.chat.activity.HXChatActivity;
import com.ixvera.meishudou.ui.mine.bean.CustomreBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 联系客服：打开和客服的聊天
 */
public class ContactCustomerServiceActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("联系客服");
        // POSTed with json() and no parameters; the whole result is parsed as a single
        // CustomreBean.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CUSTOMER_SERVICE).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                CustomreBean bean = JSONUtils.jsonString2Bean(result, CustomreBean.class);
                // When parsing yields null nothing is stored or started, and this screen stays
                // open showing only its title.
                if (bean == null) {
                    return;
                }
                // The name and avatar are stored before the chat starts, keyed by the same IM id
                // that is passed as userId.
                MyApplication.mPreferenceProvider.setRemrkName(bean.getIm_id(), bean.getNickname());
                MyApplication.mPreferenceProvider.setOthersHeader(bean.getIm_id(), bean.getAvatar());
                startActivity(new Intent(mContext, HXChatActivity.class).putExtra("userId", bean.getIm_id()));
                // Finishing after the start means going back from the chat skips this otherwise
                // empty screen.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only a toast is shown; the screen stays open and no retry
                // is made.
                toast("网络异常，请稍后再试");
            }
        });
    }
}
