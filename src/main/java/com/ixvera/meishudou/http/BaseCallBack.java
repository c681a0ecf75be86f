package com.ixvera.meishudou.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * 请求结果，都在主线程回调：
 * onSuccess 拿到返回的 data（JSON 文本）和 msg，onError 是服务器返回的失败，onFailure 是网络失败
 */
public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T result, String msg);

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}
