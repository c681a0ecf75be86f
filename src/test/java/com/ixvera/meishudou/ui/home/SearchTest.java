/*
 * Robolectric tests of the home search flow and the pages it leads to. They cover the hot-search
 * page with its history, a recommended topic's diaries, the result page's tabs and paging, and a
 * course page with its coupon, collect button and reviews. Some pages are reached by clicking
 * through from MainActivity and building the captured intent with Robolectric.buildActivity.
 * Others are built from an intent carrying the extras the page reads. Data arrives after setup
 * returns, so each check waits through MainLooperWait.idleUntil. The history test needs its order:
 * the first search must be done before a second search page reads the stored word.
 */
package com.ixvera.meishudou.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonPrimitive;
import com.ixvera.meishudou.MainActivity;
import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.adapter.CoupunListAdapter;
import com.ixvera.meishudou.ui.home.activity.AllCommentsActivity;
import com.ixvera.meishudou.ui.home.activity.CourseDetailsActivity;
import com.ixvera.meishudou.ui.home.activity.HomeDiaryHotSearchActivity;
import com.ixvera.meishudou.ui.home.activity.HomeSearchResultActivity;
import com.ixvera.meishudou.ui.home.activity.SeaarchHotTopicsActivity;
import com.ixvera.meishudou.ui.mine.activity.CouponsActivity;
import com.ixvera.stubserver.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Clicks, then runs every task queued on the main looper. Work posted by the click, such as
     * started intents, popups and dialogs, is then in place for the next line.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the search page as a user would: the home search field is clicked on MainActivity and
     * the started intent is captured. Robolectric does not launch started activities by itself, so
     * the intent is built into a HomeDiaryHotSearchActivity here. Returns once the hot-search
     * labels hold four words.
     */
    private static HomeDiaryHotSearchActivity searchPage() throws Exception {
        StubServer.shared();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tv_home_search));
        Intent intent = shadowOf(main).getNextStartedActivity();
        HomeDiaryHotSearchActivity search = Robolectric.buildActivity(HomeDiaryHotSearchActivity.class, intent).setup().get();
        MainLooperWait.idleUntil(() -> ((ViewGroup) search.findViewById(R.id.labels_hot_search)).getChildCount() == 4, 30_000);
        return search;
    }

    /**
     * Builds the results page straight from an intent whose keyValue extra is the search word. An
     * empty key is passed as it is. It does not wait, so each caller waits for the list state it
     * needs.
     */
    private static HomeSearchResultActivity results(String key) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSearchResultActivity.class).putExtra("keyValue", key);
        return Robolectric.buildActivity(HomeSearchResultActivity.class, intent).setup().get();
    }

    @Test
    public void searchKeepsHistoryWhichCanBeDeleted() throws Exception {
        HomeDiaryHotSearchActivity search = searchPage();
        // hot words sit whole inside the view's padding
        ViewGroup hot = search.findViewById(R.id.labels_hot_search);
        // Width is fixed at 1000 and height left UNSPECIFIED, so the label group picks its own
        // height. The asserts then check that the first label starts at the padding and that the
        // fourth label's bottom plus the bottom padding equals the measured height.
        hot.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        hot.layout(0, 0, 1000, hot.getMeasuredHeight());
        assertEquals(hot.getPaddingLeft(), hot.getChildAt(0).getLeft());
        assertEquals(hot.getPaddingTop(), hot.getChildAt(0).getTop());
        assertEquals(hot.getMeasuredHeight(), hot.getChildAt(3).getBottom() + hot.getPaddingBottom());
        // No history shows before any search has been made.
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
        ((EditText) search.findViewById(R.id.et_search)).setText("色彩");
        // Searching starts the results page with the typed word. That word must then be the first
        // history label on a fresh search page, so it was kept beyond this activity.
        click(search.findViewById(R.id.tv_search));
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("色彩", results.getStringExtra("keyValue"));

        HomeDiaryHotSearchActivity again = searchPage();
        ViewGroup history = again.findViewById(R.id.labels_history_search);
        assertEquals("色彩", ((TextView) history.getChildAt(0)).getText().toString());
        // Delete asks for confirmation in a popup. The history block hides only after that popup's
        // submit button is clicked.
        click(again.findViewById(R.id.img_delete));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_submit).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.ll_history).getVisibility());
    }

    @Test
    public void recommendedTopicOpensItsDiaries() throws Exception {
        HomeDiaryHotSearchActivity search = searchPage();
        RecyclerView topics = search.findViewById(R.id.rlv_topic_square);
        // measure(0, 0) gives both sides an UNSPECIFIED spec with size 0. The layout then sets
        // 1000 by 1000 so the first topic row exists to be clicked.
        topics.measure(0, 0);
        topics.layout(0, 0, 1000, 1000);
        click(topics.getChildAt(0).findViewById(R.id.ll_rooot_view));
        // The topic page is built from the intent the row tap started and must fill its own list.
        SeaarchHotTopicsActivity diaries = Robolectric.buildActivity(SeaarchHotTopicsActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView list = diaries.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> list.getAdapter().getItemCount() > 0, 30_000);
    }

    @Test
    public void resultsByTabAndTheNoResultView() throws Exception {
        StubServer.shared();
        // The key 青橙 gives one item on the first tab. Tab 3 gives none, and the no-data view must
        // then be shown.
        HomeSearchResultActivity activity = results("青橙");
        RecyclerView list = activity.findViewById(R.id.rlv_search_list);
        MainLooperWait.idleUntil(() -> list.getAdapter().getItemCount() == 1, 30_000);
        TabLayout tabs = activity.findViewById(R.id.tby_search);
        tabs.getTabAt(3).select();
        MainLooperWait.idleUntil(() -> list.getAdapter().getItemCount() == 0 && activity.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE, 30_000);

        // A second results page, for 水彩, switches to tab 2 without first waiting for its first
        // tab. The list must settle at two items.
        HomeSearchResultActivity goods = results("水彩");
        goods.<TabLayout>findViewById(R.id.tby_search).getTabAt(2).select();
        RecyclerView goodsList = goods.findViewById(R.id.rlv_search_list);
        MainLooperWait.idleUntil(() -> goodsList.getAdapter().getItemCount() == 2, 30_000);

        // after a load more on one tab, another tab still starts from its first page
        HomeSearchResultActivity all = results("");
        RecyclerView allList = all.findViewById(R.id.rlv_search_list);
        MainLooperWait.idleUntil(() -> allList.getAdapter().getItemCount() > 0, 30_000);
        // autoLoadMore asks the refresh layout for the next page. All requests are awaited before
        // tab 1 is selected, so the tab's reload cannot overlap the load more.
        all.<SmartRefreshLayout>findViewById(R.id.sfy_layout).autoLoadMore();
        MainLooperWait.idleUntil(MainLooperWait::requestsDone, 30_000);
        all.<TabLayout>findViewById(R.id.tby_search).getTabAt(1).select();
        MainLooperWait.idleUntil(() -> allList.getAdapter().getItemCount() > 0, 30_000);
    }

    @Test
    public void courseDetailShowsTheCourseCollectsAndReceivesItsCoupon() throws Exception {
        StubServer.shared();
        // Course 1 is opened while signed out. A non-empty title marks the detail load as done.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("course_id", "1");
        CourseDetailsActivity activity = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_class_name);
        MainLooperWait.idleUntil(() -> name.length() > 0, 30_000);
        // 领取 signed out asks to sign in; signed in it receives the coupon once
        click(activity.findViewById(R.id.tv_receive));
        // Signed out, a tap shows a dialog, and its text is read from the standard
        // android.R.id.message view.
        assertEquals("请先登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        SignIn.as("13800000002");
        click(activity.findViewById(R.id.tv_receive));
        MainLooperWait.idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        // A second tap on the same coupon answers 已领取 instead of receiving it again.
        click(activity.findViewById(R.id.tv_receive));
        MainLooperWait.idleUntil(() -> "已领取".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        // The coupon page is a separate activity under the same sign-in. Exactly one 新人券 there
        // shows the second tap added nothing.
        CoupunListAdapter mine = (CoupunListAdapter) Robolectric.setupActivity(CouponsActivity.class).<RecyclerView>findViewById(R.id.rv_list).getAdapter();
        MainLooperWait.idleUntil(() -> mine.getItemCount() == 1, 30_000);
        assertEquals("新人券", mine.getItem(0).getName());
        assertEquals("色彩静物精讲", name.getText().toString());
        // The comment count text comes from the same detail load and reads one review.
        assertEquals("评价（1）", ((TextView) activity.findViewById(R.id.tv_comment_num)).getText().toString());
        // its own images, its review, its own coupon
        RecyclerView images = activity.findViewById(R.id.rlv_image);
        RecyclerView reviews = activity.findViewById(R.id.rlv_comment);
        MainLooperWait.idleUntil(() -> reviews.getAdapter().getItemCount() == 1, 30_000);
        // The images are counted without a wait of their own, after the reviews wait.
        assertEquals(2, images.getAdapter().getItemCount());
        // ¥10 is the coupon amount as shown on course 1. Course 3 is opened next to check that the
        // coupon block is hidden when a course has none.
        assertEquals("¥10", ((TextView) activity.findViewById(R.id.tv_money_type)).getText().toString());
        Intent other = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("course_id", "3");
        CourseDetailsActivity noCoupon = Robolectric.buildActivity(CourseDetailsActivity.class, other).setup().get();
        MainLooperWait.idleUntil(() -> noCoupon.<TextView>findViewById(R.id.tv_class_name).length() > 0, 30_000);
        assertEquals(View.GONE, noCoupon.findViewById(R.id.llyt_coupon).getVisibility());
        // Collect is tapped on the course 1 page, not on course 3. After the success toast its
        // button reads 已收藏.
        click(activity.findViewById(R.id.tv_collect));
        MainLooperWait.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        assertEquals("已收藏", ((TextView) activity.findViewById(R.id.tv_collect)).getText().toString());

        // 全部评价: a like on the course review goes to that review; its avatar opens its author
        click(activity.findViewById(R.id.tv_all_comment));
        // The all-comments page is built from the intent that the 全部评价 tap started.
        AllCommentsActivity allComments = Robolectric.buildActivity(AllCommentsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView all = allComments.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> all.getAdapter().getItemCount() == 1, 30_000);
        // Laid out at 1000 by 3000 so the single review row exists for the like tap and the avatar
        // tap.
        all.measure(0, 0);
        all.layout(0, 0, 1000, 3000);
        click(all.getChildAt(0).findViewById(R.id.tv_prise));
        MainLooperWait.idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        // The like is checked in the stub's stored data: goods_reviews record 3 must hold 2 in its
        // likes array.
        assertTrue(StubServer.shared().find("goods_reviews", 3).getAsJsonArray("likes").contains(new JsonPrimitive(2)));
        click(all.getChildAt(0).findViewById(R.id.riv_header));
        // The avatar tap starts a page with user_id as an int extra. Since 0 is used when the
        // extra is missing, the check needs the author's id 1 to be present.
        assertEquals(1, shadowOf(allComments).getNextStartedActivity().getIntExtra("user_id", 0));
    }
}
