/*
 * Robolectric tests of the chat screen, the Messages tab, chatting from topic-search posts and
 * follow toggles in follower lists, each signing in a seeded user through SignIn.as first. find
 * walks the view tree, text picks a TextView by its exact text, and chat opens HXChatActivity for
 * an IM user id. Server data changed by one test, such as follow relations, can still be there in
 * the next, so the tests either restore what they rely on or only assert that a value changed.
 */
package com.ixvera.meishudou.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.ixvera.meishudou.MainActivity;
import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.bean.response.ActivityListBean;
import com.ixvera.meishudou.ui.adapter.SquareAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.meishudou.ui.chat.activity.HXChatActivity;
import com.ixvera.meishudou.ui.chat.adapter.NewsChatAdapter;
import com.ixvera.meishudou.ui.chat.bean.NewsChatBean;
import com.ixvera.meishudou.ui.chat.activity.HisfansActivity;
import com.ixvera.meishudou.ui.mine.activity.FansActivity;
import com.ixvera.meishudou.ui.square.SearchTalkActivity;
import com.ixvera.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Pre-order depth-first search: returns root itself if it matches, otherwise the first match
     * found child by child, or null when nothing matches.
     */
    private static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matches the whole text exactly, so looking for 关注 does not hit a view that reads 已关注.
     */
    private static View text(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /**
     * The id goes in the "userId" extra; setup() runs create, start and resume before the activity
     * is returned.
     */
    private static HXChatActivity chat(String imId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HXChatActivity.class).putExtra("userId", imId);
        return Robolectric.buildActivity(HXChatActivity.class, intent).setup().get();
    }

    @Test
    public void sentMessageShowsInTheChatAndItsConversationInTheMessagesTab() throws Exception {
        SignIn.as("13800000001");
        // Gives msd3 a remark name, which the test then expects both in the chat and as the
        // Messages row title.
        MyApplication.mPreferenceProvider.setRemrkName("msd3", "李老师");
        HXChatActivity activity = chat("msd3");
        // Waits until some view reads exactly 关注, so the chat's follow state is on screen before
        // typing.
        MainLooperWait.idleUntil(() -> text(activity, "关注") != null, 30_000);
        assertTrue(text(activity, "李老师") != null);
        EditText input = (EditText) find(activity.getWindow().getDecorView(), v -> v instanceof EditText);
        input.setText("老师好，想报名速写课");
        text(activity, "发送").performClick();
        // The sent message is shown with the 我： prefix.
        assertTrue(text(activity, "我：老师好，想报名速写课") != null);

        text(activity, "关注").performClick();
        // The label changes to 已关注 only after the follow request is answered.
        MainLooperWait.idleUntil(() -> text(activity, "已关注") != null, 30_000);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tab_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView news = main.findViewById(R.id.rv_news);
        // the newest conversation comes first; the chat store lives as long as the process
        assertTrue(news.getAdapter().getItemCount() >= 1);
        // A RecyclerView has no child views until it is measured and laid out; a 1000 by 1000
        // layout creates the first rows so getChildAt(0) works.
        news.measure(0, 0);
        news.layout(0, 0, 1000, 1000);
        assertEquals("老师好，想报名速写课", ((TextView) news.getChildAt(0).findViewById(R.id.tv_message_value)).getText().toString());
        assertEquals("李老师", ((TextView) news.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // the row, rebound to an item with no conversation, keeps nothing of the message
        NewsChatAdapter adapter = (NewsChatAdapter) news.getAdapter();
        // An item whose first argument is null and whose title is 访客, bound into the row that held
        // the real conversation.
        adapter.setList(Collections.singletonList(new NewsChatBean(null, "", "访客", 0)));
        // Binds the existing holder directly, the way a recycled row would be rebound, so stale
        // message and time text would show up.
        adapter.onBindViewHolder((BaseViewHolder) news.getChildViewHolder(news.getChildAt(0)), 0);
        assertEquals("", ((TextView) news.getChildAt(0).findViewById(R.id.tv_message_value)).getText().toString());
        assertEquals("", ((TextView) news.getChildAt(0).findViewById(R.id.tv_times)).getText().toString());
    }

    @Test
    public void chatFromATopicSearchOpensTheAuthorsChat() throws Exception {
        SignIn.as("13800000001");
        // 小明 follows 王老师, as seeded (other tests may have toggled it)
        JsonArray fans = StubServer.shared().find("users", 2).getAsJsonArray("fans");
        // Adds user 1 to user 2's fans only when missing, so a run after an unfollow still sees
        // 已关注 and repeated runs add no duplicate.
        if (!fans.contains(new JsonPrimitive(1))) {
            fans.add(1);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTalkActivity.class).putExtra("search", "素描静物");
        SearchTalkActivity topic = Robolectric.buildActivity(SearchTalkActivity.class, intent).setup().get();
        RecyclerView list = topic.findViewById(R.id.rec_square);
        MainLooperWait.idleUntil(() -> list.getAdapter().getItemCount() > 0, 30_000);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<ActivityListBean.DataBean> posts = ((SquareAdapter) list.getAdapter()).getBeanList();
        // Index of the first post by user 2; the loop throws IndexOutOfBoundsException if the
        // search returns none.
        int teacher = 0;
        while (posts.get(teacher).getUser_id() != 2) {
            teacher++;
        }
        // The row's chat button should start a chat with the post's author.
        list.getLayoutManager().findViewByPosition(teacher).findViewById(R.id.tv_chat).performClick();
        Intent started = shadowOf(topic).getNextStartedActivity();
        // The test expects the chat id for user 2 to be msd2.
        assertEquals("msd2", started.getStringExtra("userId"));
        HXChatActivity chat = Robolectric.buildActivity(HXChatActivity.class, started).setup().get();
        MainLooperWait.idleUntil(() -> text(chat, "已关注") != null, 30_000);
        assertTrue(text(chat, "王老师") != null);

        // the more menu acts on the row it was last opened on: its chat, then a report of the post
        SearchTalkActivity all = Robolectric.buildActivity(SearchTalkActivity.class, intent.putExtra("search", "")).setup().get();
        RecyclerView rows = all.findViewById(R.id.rec_square);
        MainLooperWait.idleUntil(() -> rows.getAdapter().getItemCount() > 1, 30_000);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 10000);
        List<ActivityListBean.DataBean> shown = ((SquareAdapter) rows.getAdapter()).getBeanList();
        int other = 0;
        teacher = 0;
        while (shown.get(teacher).getUser_id() != 2) {
            teacher++;
        }
        // other is the first post not written by user 2.
        while (shown.get(other).getUser_id() == 2) {
            other++;
        }
        // Opens the more menu on the other author's row first and on the teacher's row last, so
        // the chat below must go to msd2 only if the menu acts on the row it was last opened on.
        for (int row : new int[]{other, teacher}) {
            rows.getLayoutManager().findViewByPosition(row).findViewById(R.id.ll_more).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getLatestPopupWindow returns the most recently shown popup, here the menu from the
        // teacher's row.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.tv_chat).performClick();
        assertEquals("msd2", shadowOf(all).getNextStartedActivity().getStringExtra("userId"));
        // Report opens a second popup; its first reason is tapped and the test waits for the
        // success toast.
        more.getContentView().findViewById(R.id.tv_report).performClick();
        PopupWindow report = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) report.getContentView().findViewById(R.id.ll_reasons)).getChildAt(0).performClick();
        MainLooperWait.idleUntil(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()), 30_000);
    }

    @Test
    public void albumPictureIsSentAsAnImage() throws Exception {
        SignIn.as("13800000001");
        HXChatActivity activity = chat("msd2");
        text(activity, "相册").performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Delivers RESULT_OK with the picked URI as if the picker had returned.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertTrue(text(activity, "我：[图片]") != null);
    }

    @Test
    public void messagesTabListsFollowsRecommendationsAndNotices() throws Exception {
        SignIn.as("13800000001");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Mine's profile counts as loaded once the follow-count view exists and the name is
        // non-empty.
        MainLooperWait.idleUntil(() -> main.findViewById(R.id.tv_fcous_num) != null
                && ((TextView) main.findViewById(R.id.tv_name)).length() > 0, 30_000);
        TextView followCount = main.findViewById(R.id.tv_fcous_num);
        String count = followCount.getText().toString();
        main.findViewById(R.id.tab_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView follows = main.findViewById(R.id.rv_follow);
        RecyclerView recommended = main.findViewById(R.id.rv_recommend);
        RecyclerView notices = main.findViewById(R.id.rv_official);
        MainLooperWait.idleUntil(() -> follows.getAdapter().getItemCount() > 0 && recommended.getAdapter().getItemCount() == 3
                && notices.getAdapter().getItemCount() == 2, 30_000);
        recommended.measure(0, 0);
        recommended.layout(0, 0, 1000, 1000);
        TextView follow = recommended.getChildAt(0).findViewById(R.id.tv_foufouse);
        String before = follow.getText().toString();
        follow.performClick();
        MainLooperWait.idleUntil(() -> !before.equals(((TextView) recommended.getChildAt(0).findViewById(R.id.tv_foufouse)).getText().toString()), 30_000);
        // Mine's 关注 count follows, and follows a change made in 关注 too
        MainLooperWait.idleUntil(() -> !count.equals(followCount.getText().toString()), 30_000);
        String changed = followCount.getText().toString();
        // FansActivity opened with type 1; toggling its first row must move the count away from
        // the value seen after the first change.
        FansActivity mine = Robolectric.buildActivity(FansActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> list.getAdapter().getItemCount() > 0, 30_000);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        MainLooperWait.idleUntil(() -> !changed.equals(followCount.getText().toString()), 30_000);
    }

    @Test
    public void fansListShowsAndTogglesFollow() throws Exception {
        SignIn.as("13800000004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HisfansActivity.class).putExtra("type", 2).putExtra("user_id", 2);
        HisfansActivity activity = Robolectric.buildActivity(HisfansActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> list.getAdapter().getItemCount() > 0, 30_000);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        TextView follow = list.getChildAt(0).findViewById(R.id.tv_follow);
        String before = follow.getText().toString();
        follow.performClick();
        // Any toast is taken as the sign that the follow request was answered.
        MainLooperWait.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 30_000);
        // Measures and lays out again so the row is rebound with the new state before its label is
        // compared.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertTrue(!before.equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_follow)).getText().toString()));
    }
}
