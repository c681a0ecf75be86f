/*
 * Robolectric test that launches the main screen and checks the titles of its four bottom tabs.
 */
package com.ixvera.meishudou;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ixvera.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsFourTabs() throws Exception {
        // the home page calls the server: start its stand-in before the app's server address is read
        StubServer.shared();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Parallel arrays: ids[i] must show titles[i], so for example tab_message must read 消息.
        int[] ids = {R.id.tab_home, R.id.tab_square, R.id.tab_message, R.id.tab_mine};
        String[] titles = {"首页", "广场", "消息", "我的"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(titles[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
    }
}
