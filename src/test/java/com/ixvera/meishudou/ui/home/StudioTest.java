/*
 * Robolectric tests of the studio pages and their neighbours. They cover a studio's home sections
 * and works tab, review replies with the author mark and a like toggle, the studios of one
 * province, and the university centre lists. They also cover the evaluation form's single choice
 * and free text, popular courses, and hot activities. Activities are built from intents or set up
 * directly, then waited on through MainLooperWait.idleUntil until their lists reach exact counts.
 * The helpers lay views out at a fixed size so rows exist, read which resource a check icon came
 * from, and count a list's items.
 */
package com.ixvera.meishudou.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.ui.home.activity.CourseDetailsActivity;
import com.ixvera.meishudou.ui.home.activity.HotActtivityActivity;
import com.ixvera.meishudou.ui.home.activity.NationalActivityWebDetail;
import com.ixvera.meishudou.ui.home.activity.NationalStudioActivity;
import com.ixvera.meishudou.ui.home.activity.PopularCoursesActivity;
import com.ixvera.meishudou.ui.home.activity.ProductEvaluationActivity;
import com.ixvera.meishudou.ui.home.activity.StudioCommentDetailActivity;
import com.ixvera.meishudou.ui.home.activity.StudioHomeHageActivity;
import com.ixvera.meishudou.ui.home.activity.StudioHomeHageDetailActivity;
import com.ixvera.meishudou.ui.home.activity.UniversityCenterActivity;
import com.ixvera.meishudou.ui.home.bean.StudioCommentDetailBean;
import com.ixvera.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudioTest {

    /**
     * Measures and lays out at exactly 1000 by 4000, taller than in the other files, so lists
     * inside long pages still create the rows getChildAt reads.
     */
    private static RecyclerView laidOut(View root, int id) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 4000);
        return root.findViewById(id);
    }

    /**
     * Returns the resource id the check box drawable was created from, read through Robolectric's
     * drawable shadow, so the checked and unchecked icons can be told apart.
     */
    private static int checkIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_check_box)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Gives -1 while the list has no adapter. A condition such as == 2 then stays false instead of
     * throwing before the data arrives.
     */
    private static int count(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void studioFromSearchShowsItsSectionsAndWorks() throws Exception {
        StubServer.shared();
        // The studio page reads its header from extras: type, org_id, the title, haoping shown as
        // 好评率, and an empty intro and fan count.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudioHomeHageDetailActivity.class)
                .putExtra("type", 1).putExtra("org_id", "1").putExtra("title", "青橙画室").putExtra("haoping", "98%")
                .putExtra("jianjie", "").putExtra("fansnumber", "");
        StudioHomeHageDetailActivity activity = Robolectric.buildActivity(StudioHomeHageDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The five sections load on their own, so every count must hold at once.
        MainLooperWait.idleUntil(() -> count(root, R.id.rv_hot_course) == 2 && count(root, R.id.rv_teacher_team) == 1
                && count(root, R.id.rv_recent_bay) == 2 && count(root, R.id.rv_home_review) == 2 && count(root, R.id.rlv_work) == 2, 30_000);
        assertEquals("好评率：98%", ((TextView) activity.findViewById(R.id.tv_studio_intro)).getText().toString());
        assertEquals("热销", ((TextView) laidOut(root, R.id.rv_hot_course).getChildAt(0).findViewById(R.id.tv_label)).getText().toString());

        // Tab index 1 switches the page to works: the works frame shows and the home scroll view
        // hides.
        laidOut(root, R.id.rv_studio_tab).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_works).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nsv_home).getVisibility());
    }

    @Test
    public void reviewRepliesShowTheAuthorMarkAndALikeToggles() throws Exception {
        SignIn.as("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudioCommentDetailActivity.class).putExtra("id", "1");
        StudioCommentDetailActivity activity = Robolectric.buildActivity(StudioCommentDetailActivity.class, intent).setup().get();
        RecyclerView replies = activity.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> replies.getAdapter().getItemCount() == 2, 30_000);
        View first = laidOut(replies, R.id.rv_list).getChildAt(0);
        // Each reply starts with the name it answers, and (作者) is added when that name is the
        // review's author.
        assertEquals("回复小明(作者)：谢谢认可，继续加油", ((TextView) first.findViewById(R.id.content)).getText().toString());
        assertEquals("回复王老师：会的，谢谢老师", ((TextView) replies.getChildAt(1).findViewById(R.id.content)).getText().toString());

        @SuppressWarnings("unchecked")
        StudioCommentDetailBean.CommentBean reply = ((AFinalRecyclerViewAdapter<StudioCommentDetailBean.CommentBean>) replies.getAdapter()).getItem(1);
        int likes = reply.getPraise_num();
        replies.getChildAt(1).findViewById(R.id.tv_like).performClick();
        MainLooperWait.idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        assertEquals(likes + 1, reply.getPraise_num());
        laidOut(replies, R.id.rv_list).getChildAt(1).findViewById(R.id.tv_like).performClick();
        MainLooperWait.idleUntil(() -> "已取消点赞".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        assertEquals(likes, reply.getPraise_num());
        assertEquals(0, reply.getIs_like());
    }

    @Test
    public void nationalStudiosAreThoseOfTheProvinceAndOpenTheStudio() throws Exception {
        StubServer.shared();
        // Studios are filtered by the province extra, and 浙江 has one studio, 青橙画室.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NationalStudioActivity.class).putExtra("province", "浙江");
        NationalStudioActivity activity = Robolectric.buildActivity(NationalStudioActivity.class, intent).setup().get();
        RecyclerView studios = activity.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> studios.getAdapter().getItemCount() == 1, 30_000);
        View row = laidOut(studios, R.id.rv_list).getChildAt(0);
        assertEquals("青橙画室", ((TextView) row.findViewById(R.id.tv_studio_name)).getText().toString());
        // Tapping the row's root opens StudioHomeHageActivity with org_id "1" in its extras
        // bundle.
        row.findViewById(R.id.rl_root).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudioHomeHageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getExtras().getString("org_id"));
    }

    @Test
    public void universityCenterListsStrengthsAndMajors() throws Exception {
        StubServer.shared();
        UniversityCenterActivity activity = Robolectric.setupActivity(UniversityCenterActivity.class);
        View root = activity.getWindow().getDecorView();
        // Strengths and majors load separately. Reading both through count keeps the wait from
        // failing while a list has no adapter.
        MainLooperWait.idleUntil(() -> count(root, R.id.rv_strength) == 2 && count(root, R.id.rv_major) == 3, 30_000);
    }

    @Test
    public void evaluationRemarkIsSingleChoiceWithinItsGroup() throws Exception {
        StubServer.shared();
        ProductEvaluationActivity activity = Robolectric.setupActivity(ProductEvaluationActivity.class);
        RecyclerView items = activity.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> items.getAdapter().getItemCount() == 3, 30_000);
        // The first item's inner choice list is found again after each tap, on a fresh layout, so
        // the checks read the rows as they are bound now.
        RecyclerView group = laidOut(items, R.id.rv_list).getChildAt(0).findViewById(R.id.rlv_check);
        group.getChildAt(0).findViewById(R.id.ll_root_view).performClick();
        group = laidOut(items, R.id.rv_list).getChildAt(0).findViewById(R.id.rlv_check);
        group.getChildAt(1).findViewById(R.id.ll_root_view).performClick();
        group = laidOut(items, R.id.rv_list).getChildAt(0).findViewById(R.id.rlv_check);
        // After choice 0 and then choice 1 are tapped, only choice 1 shows the checked icon, so a
        // pick clears the other choice in its group.
        assertEquals(R.mipmap.icon_common_not_check, checkIcon(group.getChildAt(0)));
        assertEquals(R.mipmap.icon_common_check, checkIcon(group.getChildAt(1)));
        // text cleared from the free-text row stays cleared when the row is bound again
        EditText text = laidOut(items, R.id.rv_list).getChildAt(2).findViewById(R.id.et_improvement);
        // Text is set and then cleared before the rebind, so the earlier ab must not come back.
        text.setText("ab");
        text.setText("");
        items.getAdapter().notifyDataSetChanged();
        assertEquals("", ((EditText) laidOut(items, R.id.rv_list).getChildAt(2).findViewById(R.id.et_improvement)).getText().toString());
    }

    @Test
    public void popularCoursesOpenACourseAndHotActivitiesAreListed() throws Exception {
        StubServer.shared();
        PopularCoursesActivity courses = Robolectric.setupActivity(PopularCoursesActivity.class);
        View root = courses.getWindow().getDecorView();
        MainLooperWait.idleUntil(() -> count(root, R.id.rv_list) == 3, 30_000);
        // The first popular course's root view opens CourseDetailsActivity.
        laidOut(root, R.id.rv_list).getChildAt(0).findViewById(R.id.ll_rooot_view).performClick();
        assertEquals(CourseDetailsActivity.class.getName(), shadowOf(courses).getNextStartedActivity().getComponent().getClassName());

        // Hot activities list two rows: the first row opens the web detail page, and the second is
        // the title case checked last.
        HotActtivityActivity hot = Robolectric.setupActivity(HotActtivityActivity.class);
        View activities = hot.getWindow().getDecorView();
        MainLooperWait.idleUntil(() -> count(activities, R.id.rv_list) == 2, 30_000);
        // a row tap follows its skip_type: 1 the activity's link, 3 the topic of its title
        laidOut(activities, R.id.rv_list).getChildAt(0).performClick();
        assertEquals(NationalActivityWebDetail.class.getName(), shadowOf(hot).getNextStartedActivity().getComponent().getClassName());
        laidOut(activities, R.id.rv_list).getChildAt(1).performClick();
        assertEquals("素描静物打卡", shadowOf(hot).getNextStartedActivity().getStringExtra("search"));
    }
}
