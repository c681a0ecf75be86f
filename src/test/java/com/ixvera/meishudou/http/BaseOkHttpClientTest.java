/*
 * Checks how BaseOkHttpClient routes a posted login request to its three callbacks: a success, an
 * error code reported by the server, and a failed connection. Each callback writes one line into
 * the one-slot outcome array, and run() waits on the main looper until that slot is filled, then
 * returns it.
 */
package com.ixvera.meishudou.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class BaseOkHttpClientTest {

    /**
     * One-element array so the anonymous callbacks can write to it; JUnit 4 makes a new test
     * instance per test, so it starts null every time.
     */
    private final String[] outcome = new String[1];

    @Before
    public void startServer() throws IOException {
        StubServer.shared();
    }

    private BaseCallBack<String> record() {
        return new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                outcome[0] = "success " + msg + " " + result;
            }

            @Override
            public void onError(int code, String msg) {
                outcome[0] = "error " + code + " " + msg;
            }

            @Override
            public void onFailure(Call call, IOException e) {
                outcome[0] = "failure";
            }
        };
    }

    /**
     * The reply's shape decides the text, e.g. onError(0, "该手机号未注册") yields "error 0 该手机号未注册".
     */
    private String run(String url, String phone) throws InterruptedException {
        BaseOkHttpClient.newBuilder().addParam("phone", phone).url(url).post().build().enqueue(null, record());
        // Waits on MainLooperWait.idleUntil until a callback has filled the slot, passing 30_000
        // as the limit.
        MainLooperWait.idleUntil(() -> outcome[0] != null, 30_000);
        return outcome[0];
    }

    @Test
    public void successHandsOnTheDataAsJsonText() throws Exception {
        String result = run(NetUrlUtils.LOGIN, "13800000002");
        assertEquals(true, result.startsWith("success 登录成功 {"));
        assertEquals(true, result.contains("\"role\":1"));
    }

    @Test
    public void serverFailureCodeGoesToOnError() throws Exception {
        assertEquals("error 0 该手机号未注册", run(NetUrlUtils.LOGIN, "19900000000"));
    }

    @Test
    public void unreachableServerGoesToOnFailure() throws Exception {
        int port;
        // Port 0 asks the OS for a free loopback port; the socket is closed at once, so nothing
        // listens there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        // assertNotNull only proves some callback ran; the next line checks that it was onFailure.
        assertNotNull(run("http://127.0.0.1:" + port + "/api/login", "13800000002"));
        assertEquals("failure", outcome[0]);
    }
}
