/*
 * Posts the phone as a form field to the login URL with a plain OkHttp client, blocking until the
 * reply arrives. It then copies uid, token, role and class from the reply's data object into the
 * application's preference provider and sets the logged-in flag, so screens started afterwards see
 * a signed-in user.
 */
package com.ixvera.meishudou;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.stubserver.StubServer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Starts the server stand-in and signs a seed user in, as LoginActivity would leave the session. */
public final class SignIn {
    /**
     * Holds only static helpers, so no instances are made.
     */
    private SignIn() {}

    public static void as(String phone) throws Exception {
        StubServer.shared();
        Request request = new Request.Builder().url(NetUrlUtils.LOGIN)
                .post(new FormBody.Builder().add("phone", phone).build()).build();
        // execute() runs on the calling thread, so the preferences are written before as()
        // returns; try-with-resources closes the response body.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = new JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            MyApplication.PreferenceProvider prefs = MyApplication.mPreferenceProvider;
            prefs.setUId(data.get("uid").getAsString());
            prefs.setToken(data.get("token").getAsString());
            prefs.setRole(data.get("role").getAsInt());
            prefs.setClasss(data.get("class").getAsString());
            prefs.setIsLogin(true);
        }
    }
}
