/*
 * Robolectric tests of the diary detail screen, opened by diary id through the "topick_id" extra,
 * and of the collection list. open() waits until the title is filled, comments() reads the total
 * from the comment header, send() types into the comment box and fires the keyboard's send action,
 * and menu() opens the more menu and returns its popup. Counts are compared before and after an
 * action, so the tests hold up even when earlier tests have already added comments or likes.
 */
package com.ixvera.meishudou.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.ui.home.activity.DiaryCollectionActivity;
import com.ixvera.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.ixvera.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeRecomentDeatilActivityTest {

    private static HomeRecomentDeatilActivity open(int diaryId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeRecomentDeatilActivity.class).putExtra("topick_id", diaryId);
        HomeRecomentDeatilActivity activity = Robolectric.buildActivity(HomeRecomentDeatilActivity.class, intent).setup().get();
        // The title is filled only after the diary has loaded, so callers can read every field at
        // once.
        MainLooperWait.idleUntil(() -> text(activity, R.id.tv_title).length() > 0, 30_000);
        return activity;
    }

    private static String text(HomeRecomentDeatilActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int comments(HomeRecomentDeatilActivity activity) {
        String count = text(activity, R.id.tv_count_all);
        // Takes the number between full-width brackets, e.g. a text ending in （12） gives 12; it
        // throws if the closing bracket is absent.
        return Integer.parseInt(count.substring(count.indexOf('（') + 1, count.indexOf('）')));
    }

    private static void waitToast(String text) throws InterruptedException {
        MainLooperWait.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 30_000);
    }

    private static void send(HomeRecomentDeatilActivity activity, String content) {
        EditText comment = activity.findViewById(R.id.tv_comment);
        comment.requestFocus();
        // Also tells the shadow activity that the box holds focus, so getCurrentFocus returns it.
        shadowOf(activity).setCurrentFocus(comment);
        comment.setText(content);
        // Simulates the Send key on the soft keyboard instead of a button tap.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Runs the main-thread work the send posted before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow menu(HomeRecomentDeatilActivity activity) {
        activity.findViewById(R.id.iv_look_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void detailShowsTheDiaryItsTopicsCollectionAndComments() throws Exception {
        StubServer.shared();
        HomeRecomentDeatilActivity activity = open(1);
        // These values come from the seeded diary 1; the page indicator starts at 1 of 2 images.
        assertEquals("今天的静物素描", text(activity, R.id.tv_title));
        assertEquals("小明", text(activity, R.id.tv_nickname));
        assertEquals("合集 · 我的素描本", text(activity, R.id.tv_heji_name));
        assertEquals("王老师", text(activity, R.id.tv_teacher));
        assertEquals("1/2", text(activity, R.id.tv_current_page));
        assertTrue(comments(activity) >= 2);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rlv_tabs)).getAdapter().getItemCount());
    }

    @Test
    public void commentAndReplyAppearOnTheNextLoad() throws Exception {
        // A signed-in comment must add one to the count; tapping the first comment row then makes
        // the next send a reply, which the test expects as the last row, starting with 回复.
        SignIn.as("13800000002");
        HomeRecomentDeatilActivity activity = open(2);
        int before = comments(activity);
        send(activity, "讲得很清楚");
        waitToast("评论成功");
        MainLooperWait.idleUntil(() -> comments(activity) == before + 1, 30_000);

        RecyclerView list = activity.findViewById(R.id.rlv_comment);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).findViewById(R.id.rl_parent).performClick();
        send(activity, "补充一下");
        MainLooperWait.idleUntil(() -> comments(activity) == before + 2, 30_000);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // The reply is expected as the last laid-out row.
        TextView reply = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_goods_evaluate);
        assertTrue(reply.getText().toString().startsWith("回复"));
    }

    @Test
    public void emptyOrSignedOutCommentSendsNothing() throws Exception {
        StubServer.shared();
        HomeRecomentDeatilActivity activity = open(3);
        int before = comments(activity);
        send(activity, "未登录的评论");
        // The dialog shown instead of posting proves the signed-out comment was held back.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        SignIn.as("13800000002");
        send(activity, "");
        // A fresh open reloads from the server, so it catches a comment that reached the server
        // but was not shown.
        assertEquals(before, comments(open(3)));
    }

    @Test
    public void likeACommentFlipsItsCount() throws Exception {
        // Liking the first comment must raise its count by exactly one once the toast confirms it.
        SignIn.as("13800000004");
        HomeRecomentDeatilActivity activity = open(1);
        RecyclerView list = activity.findViewById(R.id.rlv_comment);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        View row = list.getChildAt(0);
        int likes = Integer.parseInt(((TextView) row.findViewById(R.id.tv_licke_num)).getText().toString());
        row.findViewById(R.id.ll_licke).performClick();
        waitToast("点赞成功");
        // Lays out again so the row is rebound with the updated count.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(String.valueOf(likes + 1), ((TextView) list.getChildAt(0).findViewById(R.id.tv_licke_num)).getText().toString());
    }

    @Test
    public void collectReportAndShareFromTheMoreMenu() throws Exception {
        SignIn.as("13800000004");
        HomeRecomentDeatilActivity activity = open(2);
        open(1); // another diary on top; back on this one, its menu still works
        menu(activity).getContentView().findViewById(R.id.tv_collect).performClick();
        waitToast("收藏成功");

        menu(activity).getContentView().findViewById(R.id.tv_report).performClick();
        PopupWindow report = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) report.getContentView().findViewById(R.id.ll_reasons)).getChildAt(0).performClick();
        waitToast("举报成功，我们会尽快处理");

        menu(activity).getContentView().findViewById(R.id.tv_share).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.tv_wechat).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, whose text must carry diary
        // 2's share path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("share/diary/2"));
    }

    @Test
    public void tapsOnADetailThatDidNotLoadDoNothing() throws Exception {
        SignIn.as("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeRecomentDeatilActivity.class).putExtra("topick_id", 999);
        HomeRecomentDeatilActivity activity = Robolectric.buildActivity(HomeRecomentDeatilActivity.class, intent).setup().get();
        waitToast("日记不存在");
        for (int id : new int[]{R.id.tv_forcous, R.id.tv_teacher, R.id.rl_heji}) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        menu(activity).getContentView().findViewById(R.id.tv_collect).performClick();
        menu(activity).getContentView().findViewById(R.id.tv_report).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void collectionListsItsDiaries() throws Exception {
        StubServer.shared();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiaryCollectionActivity.class).putExtra("id", 1);
        DiaryCollectionActivity activity = Robolectric.buildActivity(DiaryCollectionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> list.getAdapter().getItemCount() > 0, 30_000);
        assertEquals("合辑 · 我的素描本", ((TextView) activity.findViewById(R.id.tv_base_title)).getText().toString());
    }
}
