/*
 * Builder collects the URL, method, params and files. build() adds the stored token and picks a
 * GET query, multipart, JSON or form body. enqueue sends the request on a shared client, parses
 * the envelope on OkHttp's thread and posts one callback to the main looper.
 */
package com.ixvera.meishudou.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.meishudou.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：返回体是 {"code":1,"msg":"…","data":…}，code 为 1 是成功
 */
public class BaseOkHttpClient {

    public static final int SUCCESS = 1;
    /**
     * One static client, so every request shares its connection pool and timeouts: 15 s to
     * connect, 30 s per read.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Posting through this handler is what puts every BaseCallBack call on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Each enqueue makes a fresh Call from this request, so one instance can be sent more than
     * once.
     */
    private final Request request;

    private BaseOkHttpClient(Request request) {
        this.request = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public <T> void enqueue(Context context, final BaseCallBack<T> callBack) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and closes the body. A missing body becomes an empty string,
                // which fails parsing and takes the catch branch.
                String body = response.body() == null ? "" : response.body().string();
                int code;
                String msg;
                String data = "";
                try {
                    // A body that is not JSON, a root that is not an object, a missing code (null
                    // get) or a non-numeric code each throw a RuntimeException caught below.
                    JsonObject envelope = new JsonParser().parse(body).getAsJsonObject();
                    code = envelope.get("code").getAsInt();
                    msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
                    JsonElement element = envelope.get("data");
                    // data stays an empty string when absent or JSON null. A primitive is
                    // unwrapped, so "abc" gives abc and 5 gives "5". Objects and arrays keep their
                    // JSON text, so [1,2] stays "[1,2]".
                    if (element != null && !element.isJsonNull()) {
                        data = element.isJsonPrimitive() ? element.getAsString() : element.toString();
                    }
                } catch (RuntimeException e) {
                    // On parse failure the HTTP status becomes the code. A 500 gives onError(500,
                    // …), and a 200 with an unreadable body gives onError(200, …), since only 1
                    // counts as success.
                    code = response.code();
                    msg = "服务器异常";
                }
                final int resultCode = code;
                final String resultMsg = msg;
                final String result = data;
                MAIN.post(() -> {
                    if (resultCode == SUCCESS) {
                        // result is always the data text, so callbacks must declare T as String.
                        // Any other T fails with a ClassCastException where the callback uses the
                        // value.
                        callBack.onSuccess((T) result, resultMsg);
                    } else {
                        callBack.onError(resultCode, resultMsg);
                    }
                });
            }
        });
    }

    public static class Builder {
        private String url;
        /**
         * POST unless get() is called; whichever of get() or post() comes last wins.
         */
        private String method = "POST";
        /**
         * Matters only for POST without files, since files take precedence.
         */
        private boolean json;
        /**
         * Keeps insertion order for query, form and JSON output. A repeated key replaces the value
         * but keeps its first position.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();
        /**
         * Each entry is {key, fileName, File} and is unpacked by index in build().
         */
        private final List<Object[]> files = new ArrayList<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** 值为 null 的参数不发送 */
        public Builder addParam(String key, Object value) {
            // For example, addParam("page", null) adds nothing and leaves any earlier page value
            // in place.
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public Builder addFile(String key, String fileName, File file) {
            files.add(new Object[]{key, fileName, file});
            return this;
        }

        public Builder get() {
            method = "GET";
            return this;
        }

        public Builder post() {
            method = "POST";
            return this;
        }

        public Builder json() {
            json = true;
            return this;
        }

        public BaseOkHttpClient build() {
            Request.Builder builder = new Request.Builder();
            // The token is read at build time, so a token saved after build() is not sent. A null
            // provider or an empty token means no header.
            String token = MyApplication.mPreferenceProvider == null ? "" : MyApplication.mPreferenceProvider.getToken();
            if (!token.isEmpty()) {
                builder.header("token", token);
            }
            // GET sends every param in the query string through String.valueOf, so page 2 becomes
            // ?page=2; files and json are ignored.
            if ("GET".equals(method)) {
                HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
                return new BaseOkHttpClient(builder.url(urlBuilder.build()).get().build());
            }
            RequestBody body;
            // With any file the body is multipart form. Params go first as text parts, then each
            // file as application/octet-stream.
            if (!files.isEmpty()) {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
                for (Object[] file : files) {
                    multipart.addFormDataPart((String) file[0], (String) file[1],
                            RequestBody.create(MediaType.parse("application/octet-stream"), (File) file[2]));
                }
                body = multipart.build();
            } else if (json) {
                JsonObject object = new JsonObject();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    object.addProperty(entry.getKey(), String.valueOf(entry.getValue()));
                }
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
                body = form.build();
            }
            return new BaseOkHttpClient(builder.url(url).post(body).build());
        }
    }
}
