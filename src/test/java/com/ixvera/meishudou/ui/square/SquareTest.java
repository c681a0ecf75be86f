/*
 * Robolectric tests drive the square screens against StubServer's shared data: the post list and
 * its followed filter, a post's detail with its comments and video cover, likes, comments and
 * replies, reporting and following from the more menu, and topic search. SignIn.as picks the
 * acting phone number before a screen opens. Each step waits with MainLooperWait.idleUntil on a
 * visible result, bounded at 30 000 ms, before it asserts. Effects are checked by opening a fresh
 * SquareDetailActivity for the same id, so the assertions read what the stub server stored, not
 * what the first screen changed locally.
 */
package com.ixvera.meishudou.ui.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.meishudou.MainActivity;
import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.bean.response.ActivityListBean;
import com.ixvera.meishudou.ui.home.activity.AllCommentsActivity;
import com.ixvera.meishudou.ui.adapter.SquareAdapter;
import com.ixvera.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SquareTest {

    /**
     * Runs the view's click listener, then idles the main looper so that work the listener posted
     * there has run before the caller's next step.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The keyboard's send key comes from the focused box (Robolectric keeps the activity's focus itself). */
    private static void focus(SquareDetailActivity activity, EditText talk) {
        talk.requestFocus();
        shadowOf(activity).setCurrentFocus(talk);
    }

    /**
     * Matches the latest toast text exactly; any other toast keeps the wait going until the 30 s
     * bound.
     */
    private static void waitToast(String text) throws InterruptedException {
        MainLooperWait.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 30_000);
    }

    /**
     * Each call builds a new activity, so the tests call it again to reload a post from the
     * server. StubServer.shared() runs first so the server is in place before setup() takes the
     * activity through start-up.
     */
    private static SquareDetailActivity detail(String id) throws Exception {
        StubServer.shared();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(SquareDetailActivity.class, intent).setup().get();
    }

    /**
     * tv_content being non-empty is taken as the sign that the post has loaded, so any id read
     * here must be filled in the same load as the content.
     */
    private static String text(SquareDetailActivity activity, int id) throws InterruptedException {
        MainLooperWait.idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_content)).length() > 0, 30_000);
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void squareTabListsPostsAndTheFollowedTab() throws Exception {
        SignIn.as("13800000001");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tab_square));
        RecyclerView list = main.findViewById(R.id.rec_square);
        // The adapter is checked for null first because it may not be attached yet when the wait
        // begins.
        MainLooperWait.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3, 30_000);
        assertEquals("1", ((SquareAdapter) list.getAdapter()).getBeanList().get(0).getId());

        click(main.findViewById(R.id.ll_mark));
        // The wait needs at least one post, so the loop below cannot pass on an empty followed
        // list.
        MainLooperWait.idleUntil(() -> ((SquareAdapter) list.getAdapter()).getItemCount() > 0, 30_000);
        for (ActivityListBean.DataBean post : ((SquareAdapter) list.getAdapter()).getBeanList()) {
            assertEquals("1", post.getIs_follow());
        }
    }

    @Test
    public void detailShowsThePostAndItsComments() throws Exception {
        SquareDetailActivity activity = detail("1");
        assertEquals("今天带学生画了石膏像，光影很漂亮。", text(activity, R.id.tv_content));
        assertEquals("王老师", text(activity, R.id.tv_name));
        RecyclerView comments = activity.findViewById(R.id.rec_detail_chat);
        assertTrue(comments.getAdapter().getItemCount() >= 2);
        assertEquals(View.GONE, activity.findViewById(R.id.card_video).getVisibility());

        // a video post shows its cover, which opens the video
        SquareDetailActivity video = detail("3");
        text(video, R.id.tv_content);
        assertEquals(View.VISIBLE, video.findViewById(R.id.card_video).getVisibility());
        video.findViewById(R.id.card_video).performClick();
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());

        // the post's comments in 全部评价 carry no rating
        Intent all = new Intent(RuntimeEnvironment.getApplication(), AllCommentsActivity.class).putExtra("id", "1");
        // With the ids used here, the post with id 1 has no video and id 3 does; the second
        // activity is opened only after its content has loaded.
        RecyclerView rows = Robolectric.buildActivity(AllCommentsActivity.class, all).setup().get().findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> rows.getAdapter().getItemCount() >= 2, 30_000);
        // RecyclerView creates its row views only during layout; without measure and layout,
        // getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        assertEquals("", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_happy_text)).getText().toString());
    }

    @Test
    public void likeAndCommentChangeTheNextLoad() throws Exception {
        SignIn.as("13800000003");
        SquareDetailActivity activity = detail("2");
        // The counts are parsed from the labels' text, so the later assertions compare numbers
        // rather than fixed strings.
        int likes = Integer.parseInt(text(activity, R.id.tv_like));
        int comments = Integer.parseInt(text(activity, R.id.tv_msg));
        click(activity.findViewById(R.id.tv_like));
        waitToast("点赞成功");
        EditText talk = activity.findViewById(R.id.et_add_talk);
        // The click and the focus come before setText and the send action, because the send key is
        // taken from the focused box.
        click(talk);
        focus(activity, talk);
        talk.setText("颜色很干净");
        talk.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitToast("评论成功");

        SquareDetailActivity again = detail("2");
        // The reload must show exactly one more like and one more comment, which proves both
        // actions reached the server.
        assertEquals(String.valueOf(likes + 1), text(again, R.id.tv_like));
        assertEquals(String.valueOf(comments + 1), text(again, R.id.tv_msg));
    }

    @Test
    public void emptyCommentSendsNothing() throws Exception {
        SignIn.as("13800000003");
        SquareDetailActivity activity = detail("3");
        // This user is signed in, so the send can only be refused because the box is empty.
        int comments = Integer.parseInt(text(activity, R.id.tv_msg));
        EditText talk = activity.findViewById(R.id.et_add_talk);
        focus(activity, talk);
        talk.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first gives a wrongly sent comment time to reach the server before the reload
        // counts comments.
        assertEquals(String.valueOf(comments), text(detail("3"), R.id.tv_msg));
    }

    @Test
    public void commentWithoutSignInAsksToSignIn() throws Exception {
        StubServer.shared();
        // No SignIn.as call is made in this test, so the send is expected to open a dialog instead
        // of posting.
        SquareDetailActivity activity = detail("1");
        ((EditText) activity.findViewById(R.id.et_add_talk)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void replyAndCommentLikeShowInTheList() throws Exception {
        SignIn.as("13800000004");
        SquareDetailActivity activity = detail("1");
        text(activity, R.id.tv_content);
        RecyclerView list = activity.findViewById(R.id.rec_detail_chat);
        list.measure(0, 0);
        // 2000 px of height gives room for the first rows to be laid out.
        list.layout(0, 0, 1000, 2000);
        View first = list.getChildAt(0);
        String likes = ((TextView) first.findViewById(R.id.tv_like)).getText().toString();
        click(first.findViewById(R.id.ll_like));
        waitToast("点赞成功");
        // The row is read again from the list, so the check sees the count after the row was
        // rebound.
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), ((TextView) list.getChildAt(0).findViewById(R.id.tv_like)).getText().toString());

        // Tapping the first comment row makes the next send a reply to that comment; the expected
        // text names 小明 as its author.
        click(list.getChildAt(0));
        EditText talk = activity.findViewById(R.id.et_add_talk);
        focus(activity, talk);
        talk.setText("同意");
        talk.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitToast("评论成功");
        RecyclerView again = detail("1").findViewById(R.id.rec_detail_chat);
        MainLooperWait.idleUntil(() -> again.getAdapter().getItemCount() > 0, 30_000);
        again.measure(0, 0);
        // 4000 px of height is meant to lay out every row, so the last child is the newest
        // comment; with rows that do not fit, the last child would be an earlier one.
        again.layout(0, 0, 1000, 4000);
        String last = ((TextView) again.getChildAt(again.getChildCount() - 1).findViewById(R.id.tv_content)).getText().toString();
        assertEquals("回复 小明：同意", last);
    }

    @Test
    public void reportAndFollowFromTheMoreMenu() throws Exception {
        SignIn.as("13800000004");
        SquareDetailActivity activity = detail("3");
        text(activity, R.id.tv_content);
        // The report count is read before the report is sent, so the check holds whatever earlier
        // tests added to the table.
        int reports = StubServer.shared().table("reports").size();
        click(activity.findViewById(R.id.img_more));
        // Each menu is found as the application's latest popup; the report popup opened next
        // replaces the more menu as the latest one.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(more.getContentView().findViewById(R.id.tv_report));
        PopupWindow report = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Child 1 is the second reason in the list.
        click(((android.view.ViewGroup) report.getContentView().findViewById(R.id.ll_reasons)).getChildAt(1));
        waitToast("举报成功，我们会尽快处理");
        assertEquals(reports + 1, StubServer.shared().table("reports").size());

        String before = text(activity, R.id.tv_mark);
        click(activity.findViewById(R.id.tv_mark));
        // The label read before the tap decides which toast and which new label are expected, so
        // the test passes whichever follow state the shared data is in.
        waitToast("关注".equals(before) ? "关注成功" : "已取消关注");
        assertEquals("关注".equals(before) ? "已关注" : "关注", text(detail("3"), R.id.tv_mark));
    }

    @Test
    public void searchByTopicListsItsPostsAndAMissShowsTheEmptyView() throws Exception {
        StubServer.shared();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTalkActivity.class).putExtra("search", "速写日常");
        SearchTalkActivity topic = Robolectric.buildActivity(SearchTalkActivity.class, intent).setup().get();
        RecyclerView list = topic.findViewById(R.id.rec_square);
        MainLooperWait.idleUntil(() -> list.getAdapter().getItemCount() > 0, 30_000);
        // The topic 速写日常 is expected to list post 3 first.
        assertEquals("3", ((SquareAdapter) list.getAdapter()).getBeanList().get(0).getId());

        // The same intent is reused; putExtra overwrites "search" and adds isContent, so the
        // second activity searches post content for a word that matches nothing.
        intent.putExtra("search", "没有这个词").putExtra("isContent", true);
        SearchTalkActivity miss = Robolectric.buildActivity(SearchTalkActivity.class, intent).setup().get();
        MainLooperWait.idleUntil(() -> miss.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE, 30_000);

        // an empty square search stays put
        SquareSearchActivity search = Robolectric.setupActivity(SquareSearchActivity.class);
        // With nothing typed, the search action must start no activity.
        search.<EditText>findViewById(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
