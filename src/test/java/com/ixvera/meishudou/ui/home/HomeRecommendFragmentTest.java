/*
 * Robolectric tests of the home tab: banners, the notice rows, the ranking by period with paging
 * on scroll, the category grid and liking in the diary list. home() launches the main screen and
 * waits until the ranking has items and the notice group has two rows; click() taps a view and
 * then runs the main-thread work it posted. Later tests rely on that wait, because the views they
 * tap exist only once the home data has loaded.
 */
package com.ixvera.meishudou.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.meishudou.MainActivity;
import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.NormalWebViewActivity;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.ui.home.activity.HomeArcticalDetalActivity;
import com.ixvera.meishudou.ui.home.activity.HotActtivityActivity;
import com.ixvera.meishudou.ui.home.activity.LightPocketDiaryActivity;
import com.ixvera.meishudou.ui.home.activity.MeetAfamousTeacherActivity;
import com.ixvera.meishudou.ui.home.activity.MyStoreActivity;
import com.ixvera.meishudou.ui.home.activity.NationalStudioActivity;
import com.ixvera.meishudou.ui.home.activity.PopularCoursesActivity;
import com.ixvera.meishudou.ui.home.activity.ProductEvaluationActivity;
import com.ixvera.meishudou.ui.home.activity.UniversityCenterActivity;
import com.ixvera.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HomeRecommendFragmentTest {

    private static MainActivity home() throws Exception {
        StubServer.shared();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView ranking = main.findViewById(R.id.rlv_home_recomment);
        // tv_banner is treated as a plain ViewGroup; two children means both notices are in place.
        MainLooperWait.idleUntil(() -> ranking.getAdapter().getItemCount() > 0
                && ((ViewGroup) main.findViewById(R.id.tv_banner)).getChildCount() == 2, 30_000);
        return main;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsBannersNoticesAndTheRankingByPeriod() throws Exception {
        MainActivity main = home();
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        RecyclerView ranking = main.findViewById(R.id.rlv_home_recomment);
        // Item count for the default period; switching to the month ranking must load more items
        // than that.
        int today = ranking.getAdapter().getItemCount();
        click(main.findViewById(R.id.ll_mounth_rank));
        MainLooperWait.idleUntil(() -> ranking.getAdapter().getItemCount() > today, 30_000);
        // The marker icon moves to the month tab: month visible, day invisible but still taking up
        // space.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_mounth_rank).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.iv_day_rank).getVisibility());

        // scrolling the page to its end asks for the ranking's next page
        View scroll = ranking;
        // Climbs the parents to the enclosing NestedScrollView; this throws if the ranking has
        // none.
        while (!(scroll instanceof NestedScrollView)) {
            scroll = (View) scroll.getParent();
        }
        // An exact 1000 by 800 viewport leaves the content taller than the view so it can scroll;
        // the scroll of 100_000 is clamped to the bottom.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1000, 800);
        scroll.scrollTo(0, 100_000);
        // page is private, so it is read by reflection; 2 means one further page was requested
        // after the first load.
        Field page = HomeRecommendFragment.class.getDeclaredField("page");
        page.setAccessible(true);
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeRecommendFragment).findFirst().get();
        assertEquals(2, page.getInt(home));
    }

    @Test
    public void bannerAndNoticeTapsOpenTheirPages() throws Exception {
        MainActivity main = home();
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        // The first banner page must open the web page screen with that banner's title.
        banner.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("暑期集训招生", web.getStringExtra("title"));

        ((ViewGroup) main.findViewById(R.id.tv_banner)).getChildAt(0).performClick();
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeArcticalDetalActivity.class.getName(), notice.getComponent().getClassName());
        HomeArcticalDetalActivity article = Robolectric.buildActivity(HomeArcticalDetalActivity.class, notice).setup().get();
        MainLooperWait.idleUntil(() -> "日记打卡活动上线".equals(((TextView) article.findViewById(R.id.tv_base_title)).getText().toString()), 30_000);
    }

    @Test
    public void eachCategoryOpensItsScreen() throws Exception {
        MainActivity main = home();
        // Listed in the grid's order: the i-th child must open screens[i], so all eight children
        // must already be laid out.
        Class<?>[] screens = {LightPocketDiaryActivity.class, MeetAfamousTeacherActivity.class, MyStoreActivity.class,
                ProductEvaluationActivity.class, UniversityCenterActivity.class, PopularCoursesActivity.class,
                NationalStudioActivity.class, HotActtivityActivity.class};
        RecyclerView categories = main.findViewById(R.id.rlv_catogry);
        for (int i = 0; i < screens.length; i++) {
            click(categories.getChildAt(i));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void likeADiaryInTheDiaryList() throws Exception {
        // Signed in as the fourth seeded phone, liking the first diary must raise its count by one
        // after the 点赞成功 toast.
        SignIn.as("13800000004");
        LightPocketDiaryActivity activity = Robolectric.setupActivity(LightPocketDiaryActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> list.getAdapter().getItemCount() > 0, 30_000);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        TextView count = list.getChildAt(0).findViewById(R.id.tv_home_like);
        int likes = Integer.parseInt(count.getText().toString());
        click(list.getChildAt(0).findViewById(R.id.ll_like));
        MainLooperWait.idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        // Lays out again so the first row is rebound with the new count.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(String.valueOf(likes + 1), ((TextView) list.getChildAt(0).findViewById(R.id.tv_home_like)).getText().toString());
    }
}
