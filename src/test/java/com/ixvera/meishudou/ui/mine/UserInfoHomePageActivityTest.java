/*
 * Tests the public home page of a user, opened with a user_id extra: the header and follow toggle,
 * hiding of anonymous posts from other viewers, the own-page post menu for pinning and deleting,
 * the missing menu on others' posts, and tab switching. page() builds the activity and waits until
 * the user name is bound. posts() waits until the post adapter has items and then lays the list
 * out so rows exist as views. text() reads a TextView's current string.
 */
package com.ixvera.meishudou.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.ui.home.adapter.UserInfoHomeAdapter;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;

import com.ixvera.stubserver.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoHomePageActivityTest {

    private static UserInfoHomePageActivity page(int userId) throws InterruptedException {
        // The user_id extra picks whose page loads; the signed-in account is the viewer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoHomePageActivity.class).putExtra("user_id", userId);
        UserInfoHomePageActivity activity = Robolectric.buildActivity(UserInfoHomePageActivity.class, intent).setup().get();
        // A non-empty user name means the profile response has been bound.
        MainLooperWait.idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_user_name)).length() > 0, 30_000);
        return activity;
    }

    private static String text(UserInfoHomePageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView posts(UserInfoHomePageActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rlv_user_info_list);
        MainLooperWait.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 30_000);
        list.measure(0, 0);
        // A 3000-high layout gives room for more rows than the other lists, so the last post has a
        // view to tap.
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void headerShowsTheUserAndFollowToggles() throws Exception {
        SignIn.as("13800000003");
        UserInfoHomePageActivity activity = page(2);
        assertEquals("王老师", text(activity, R.id.tv_user_name));
        // The stub's follow state is shared across tests, so the starting label and fan count are
        // read first and the expected result is derived from them.
        int fans = Integer.parseInt(text(activity, R.id.tv_fans_num));
        String label = text(activity, R.id.tv_follow);
        activity.findViewById(R.id.tv_follow).performClick();
        // Following flips the label: 关注 becomes 取消关注 and the count rises by one, e.g. 5 fans
        // become 6; otherwise it flips back and the count drops by one.
        String expected = "关注".equals(label) ? "取消关注" : "关注";
        MainLooperWait.idleUntil(() -> expected.equals(text(activity, R.id.tv_follow)), 30_000);
        assertEquals(fans + ("关注".equals(label) ? 1 : -1), Integer.parseInt(text(activity, R.id.tv_fans_num)));

        // 小明's anonymous post (4) is not on his page for another viewer
        UserInfoHomeAdapter others = (UserInfoHomeAdapter) posts(page(1)).getAdapter();
        for (int i = 0; i < others.getItemCount(); i++) {
            assertFalse("4".equals(others.getItem(i).getId()));
        }
    }

    @Test
    public void ownPageHidesFollowAndPinsThenDeletesAPost() throws Exception {
        SignIn.as("13800000001");
        UserInfoHomePageActivity activity = page(1);
        // Following oneself is not offered, so the button is gone on the own page.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_follow).getVisibility());
        RecyclerView list = posts(activity);
        UserInfoHomeAdapter adapter = (UserInfoHomeAdapter) list.getAdapter();
        int count = adapter.getItemCount();
        int last = count - 1;
        // The last post is the one to pin, so a move to position 0 is visible.
        String pinnedId = adapter.getItem(last).getId();
        // a load more first: the pin and the delete still reload from the first page
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        MainLooperWait.idleUntil(MainLooperWait::requestsDone, 30_000);

        list.getChildAt(last).findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_top).performClick();
        // The pinned post moves to the top and carries is_top 1.
        MainLooperWait.idleUntil(() -> pinnedId.equals(adapter.getItem(0).getId()), 30_000);
        assertEquals(1, adapter.getItem(0).getIs_top());

        shadowOf(Looper.getMainLooper()).idle();
        // After the reload the list is laid out again so child 0 is the pinned post's new row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_delete).performClick();
        // Deleting removes exactly one item, and the loop checks it was the pinned one.
        MainLooperWait.idleUntil(() -> adapter.getItemCount() == count - 1, 30_000);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertFalse(pinnedId.equals(adapter.getItem(i).getId()));
        }
    }

    @Test
    public void othersPostsHaveNoMenu() throws Exception {
        SignIn.as("13800000001");
        RecyclerView list = posts(page(2));
        // Posts by another user show no more-menu for the viewer.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_more).getVisibility());
        assertTrue(((UserInfoHomeAdapter) list.getAdapter()).getItemCount() > 0);
    }

    @Test
    public void diaryTabComesBackOnItsLikePage() throws Exception {
        // No sign-in; a visitor can still switch tabs.
        StubServer.shared();
        UserInfoHomePageActivity activity = page(2);
        // Each tap is followed by a looper run; the sequence ends back on the diary tab, so the
        // pager must return to page 0.
        for (int id : new int[]{R.id.tv_diary, R.id.ll_collect, R.id.tv_dynamick, R.id.tv_diary}) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, activity.<ViewPager>findViewById(R.id.vp_user_info_diary).getCurrentItem());
    }
}
