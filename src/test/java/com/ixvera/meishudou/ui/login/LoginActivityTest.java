/*
 * Drives the login screen under Robolectric against the shared stub server. One test checks that a
 * phone-only sign-in finishes the activity and fills the application's preference store with the
 * session. The other checks that an empty phone is refused before any of that happens.
 */
package com.ixvera.meishudou.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void startServer() throws IOException {
        // Getting the shared stub server before each test puts it in place before the activity
        // sends its login request.
        StubServer.shared();
    }

    @Test
    public void signInStoresTheSession() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000003");
        activity.findViewById(R.id.tv_login).performClick();
        // The login response is handled asynchronously, so the activity finishing is the signal
        // that the session was stored; the preference checks only make sense after it.
        MainLooperWait.idleUntil(activity::isFinishing, 30_000);
        MyApplication.PreferenceProvider prefs = MyApplication.mPreferenceProvider;
        assertTrue(prefs.getIsLogin());
        assertEquals("3", prefs.getUId());
        assertEquals(2, prefs.getRole());
        assertEquals("李老师", prefs.getUserName());
        // Only non-emptiness is checked, because the token's value comes from the server.
        assertFalse(prefs.getToken().isEmpty());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open, and the next assertion shows no session was stored.
        assertFalse(activity.isFinishing());
        assertFalse(MyApplication.mPreferenceProvider.getIsLogin());
    }
}
