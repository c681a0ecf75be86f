/*
 * Phone-number login screen: initData wires the login button to login(), which checks the field
 * and posts the phone number to the login URL. On success, the callback copies the session fields
 * from the result JSON into the shared MyApplication.mPreferenceProvider, posts event 291 and
 * closes the screen. Other screens read these stored values later, for example the uid sent as
 * user_id in their list requests.
 */
package com.ixvera.meishudou.ui.login;

import android.widget.EditText;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * 登录：手机号登录，保存登录信息
 */
public class LoginActivity extends BaseActivity {

    /**
     * Assigned in initData and read by login(), so login() must not run before initData.
     */
    private EditText etPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        initTitle("登录");
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void login() {
        // Trimmed first, so input made only of spaces counts as empty and is rejected below
        // without a request.
        String phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        BaseOkHttpClient.newBuilder()
                .addParam("phone", phone)
                .url(NetUrlUtils.LOGIN)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Every value is read from the same result string by key. Role is parsed
                        // to int, so a missing or non-numeric role throws NumberFormatException
                        // there and the later steps, including setIsLogin(true), do not run.
                        MyApplication.PreferenceProvider provider = MyApplication.mPreferenceProvider;
                        provider.setUId(JSONUtils.getNoteJson(result, "uid"));
                        provider.setToken(JSONUtils.getNoteJson(result, "token"));
                        provider.setRole(Integer.parseInt(JSONUtils.getNoteJson(result, "role")));
                        provider.setClasss(JSONUtils.getNoteJson(result, "class"));
                        provider.setPhoto(JSONUtils.getNoteJson(result, "head_img"));
                        provider.setUserName(JSONUtils.getNoteJson(result, "user_name"));
                        // The login flag is set only after every field above has been stored.
                        provider.setIsLogin(true);
                        // 通知已打开的页面（我的）按登录的用户重新加载
                        EventBusUtils.post(new EventMessage<>(291));
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server's message is shown and the screen stays open so the user can
                        // try again.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络异常，请稍后再试");
                    }
                });
    }
}
