/*
 * Robolectric tests of the famous-teacher pages. The first test covers the teacher list with its
 * category tabs and city popup. The second covers one teacher's detail page with courses,
 * dynamics, reviews and a review like. Each test starts an activity and waits through
 * MainLooperWait.idleUntil until the adapters reach exact item counts. It then clicks views and
 * checks adapter items, started intents or toasts. The two helpers read the list's adapter and
 * force a measure and layout, so RecyclerView rows exist before getChildAt is used.
 */
package com.ixvera.meishudou.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.ui.home.activity.CourseDetailsActivity;
import com.ixvera.meishudou.ui.home.activity.MeetAfamousTeacherActivity;
import com.ixvera.meishudou.ui.home.activity.NationalFamousTeachersDetailActivity;
import com.ixvera.meishudou.ui.home.bean.FamouseTeacherBean;
import com.ixvera.meishudou.ui.home.bean.MeeAfamouseBean;
import com.ixvera.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeetAfamousTeacherActivityTest {

    /**
     * The cast is unchecked because getAdapter returns a plain RecyclerView.Adapter, and the list
     * is read as holding MeeAfamouseBean items.
     */
    @SuppressWarnings("unchecked")
    private static AFinalRecyclerViewAdapter<MeeAfamouseBean> teachers(MeetAfamousTeacherActivity activity) {
        return (AFinalRecyclerViewAdapter<MeeAfamouseBean>) ((RecyclerView) activity.findViewById(R.id.rlv_meet_afamous)).getAdapter();
    }

    /**
     * Measures root at exactly 1000 by 2000 and lays it out at that size, so RecyclerViews inside
     * get bounds and create their row views. Nothing draws under Robolectric, so without this
     * getChildAt has no rows to return.
     */
    private static RecyclerView laidOut(View root, int id) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);
        return root.findViewById(id);
    }

    @Test
    public void listShowsTeachersAndCategoryAndCityNarrowIt() throws Exception {
        StubServer.shared();
        MeetAfamousTeacherActivity activity = Robolectric.setupActivity(MeetAfamousTeacherActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tby_home);
        // the page asks for the list twice at start: both answers are in before a tab is chosen
        MainLooperWait.idleUntil(() -> tabs.getTabCount() == 4 && MainLooperWait.requestsDone() && teachers(activity).getItemCount() == 2, 30_000);

        // Tab index 2 narrows the list to one teacher. Going back to tab 0 must bring both
        // teachers back, so the category filter is replaced and not stacked.
        tabs.getTabAt(2).select();
        MainLooperWait.idleUntil(() -> teachers(activity).getItemCount() == 1, 30_000);
        assertEquals("李老师", teachers(activity).getItem(0).getUser_nickname());
        tabs.getTabAt(0).select();
        MainLooperWait.idleUntil(() -> teachers(activity).getItemCount() == 2, 30_000);

        // The city picker is a popup window. The looper is idled so it is shown, and its content
        // view is then taken from the shadow application's latest popup.
        activity.findViewById(R.id.tv_all_city).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Waits for four entries in the left column first, since the popup has no rows to click
        // until its adapter holds them.
        MainLooperWait.idleUntil(() -> ((RecyclerView) popup.findViewById(R.id.rv_left)).getAdapter().getItemCount() == 4, 30_000);
        // Picks the second left entry (index 1), then the first city of the list it fills. The
        // popup is laid out again before the city list is read, so that list's rows exist too.
        laidOut(popup, R.id.rv_left).getChildAt(1).findViewById(R.id.rl_layout).performClick();
        laidOut(popup, R.id.rv_city).getChildAt(0).performClick();
        MainLooperWait.idleUntil(() -> teachers(activity).getItemCount() == 1, 30_000);
        assertEquals("杭州", ((TextView) activity.findViewById(R.id.tv_all_city)).getText().toString());
        assertEquals("王老师", teachers(activity).getItem(0).getUser_nickname());
        // the popup's city is not the device's location
        assertNull(MyApplication.getStrLocation());
    }

    @Test
    public void teacherPageShowsCoursesDynamicsAndReviewsAndALikeToggles() throws Exception {
        // Signed in before the page opens. The teacher is chosen by the user_id extra, given as a
        // string.
        SignIn.as("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NationalFamousTeachersDetailActivity.class).putExtra("user_id", "2");
        NationalFamousTeachersDetailActivity activity = Robolectric.buildActivity(NationalFamousTeachersDetailActivity.class, intent).setup().get();
        RecyclerView courses = activity.findViewById(R.id.rlv_popular_couiser);
        RecyclerView dynamics = activity.findViewById(R.id.rec_square);
        RecyclerView reviews = activity.findViewById(R.id.rlv_pingjia_list);
        // Dynamics only need to be non-empty, but courses and reviews must reach exactly two, so
        // the later filter's drop to one review can be seen.
        MainLooperWait.idleUntil(() -> courses.getAdapter().getItemCount() == 2 && dynamics.getAdapter().getItemCount() > 0
                && reviews.getAdapter().getItemCount() == 2, 30_000);
        // The first course row starts CourseDetailsActivity with course_id "1" as a string extra.
        // getNextStartedActivity removes that intent from the queue as it returns it.
        laidOut(courses, R.id.rlv_popular_couiser).getChildAt(0).performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("course_id"));

        // The review labels load on their own. The second of the four (index 1), 有图1, filters the
        // reviews down to one.
        ViewGroup labels = activity.findViewById(R.id.labels);
        MainLooperWait.idleUntil(() -> labels.getChildCount() == 4, 30_000);
        assertEquals("有图1", ((TextView) labels.getChildAt(1)).getText().toString());
        labels.getChildAt(1).performClick();
        MainLooperWait.idleUntil(() -> reviews.getAdapter().getItemCount() == 1, 30_000);

        @SuppressWarnings("unchecked")
        FamouseTeacherBean.DataBean review = ((AFinalRecyclerViewAdapter<FamouseTeacherBean.DataBean>) reviews.getAdapter()).getItem(0);
        assertEquals(2, review.getComment_num()); // its stored replies
        // The count is read before the tap, and the same bean is read again after it, so the
        // asserts show the adapter's item was changed in place and gained one like with is_like
        // set to 1.
        int likes = review.getLike_num();
        laidOut(reviews, R.id.rlv_pingjia_list).getChildAt(0).findViewById(R.id.tv_like_num).performClick();
        MainLooperWait.idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        assertEquals(likes + 1, review.getLike_num());
        assertTrue(review.getIs_like() == 1);
    }
}
