/*
 * Robolectric tests of the shop. They cover the store home sections, the store's entry lists and
 * their orderings, the seckill list, and goods detail with a spec chosen into the cart or straight
 * into an order. They also cover the collect and like toggles and the customer-service chat. Goods
 * pages are opened by id through goods(), which waits for the title. Specs are chosen through
 * chooseSpec, which drives the popup shared by the add-to-cart and buy buttons. Asserts read
 * adapters, started intents, toasts, and the cart and order pages that follow.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.bean.response.MyShopGoodsListBean;
import com.ixvera.meishudou.ui.adapter.MyStoreAdapter;
import com.ixvera.meishudou.ui.chat.activity.HXChatActivity;
import com.ixvera.meishudou.ui.home.activity.AllGoodsActivity;
import com.ixvera.meishudou.ui.home.activity.BayInfoTwoActivity;
import com.ixvera.meishudou.ui.home.activity.GoodsDetailActivity;
import com.ixvera.meishudou.ui.home.activity.MyStoreActivity;
import com.ixvera.meishudou.ui.home.activity.ShoppingCarActivity;
import com.ixvera.meishudou.ui.home.activity.TimeKillActivity;
import com.ixvera.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Each click drains the main looper, so popups, toasts and started intents are in place for
     * the next line.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares only the text of the most recent toast, polling until it matches.
     */
    private static void waitToast(String text) throws InterruptedException {
        MainLooperWait.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 30_000);
    }

    /**
     * Opens goods detail with the id as the goodsID string extra. Returns once the title is
     * non-empty, the sign that the detail has loaded.
     */
    private static GoodsDetailActivity goods(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsID", id);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        MainLooperWait.idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_title)).length() > 0, 30_000);
        return activity;
    }

    /** Opens the spec popup with the given button, picks spec index and two pieces (or nothing, for -1) and confirms. */
    private static void chooseSpec(GoodsDetailActivity activity, int button, int spec) {
        // Passing -1 skips the spec pick and the plus tap, so the confirm runs with nothing
        // chosen.
        click(activity.findViewById(button));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        if (spec >= 0) {
            ((ViewGroup) popup.findViewById(R.id.labels_spec)).getChildAt(spec).performClick();
            // One tap on plus gives two pieces, which is the × 2 and the num "2" checked later.
            popup.findViewById(R.id.tv_plus).performClick();
        }
        // Confirm goes through click, so the add-to-cart request or the started order is queued
        // before the caller looks.
        click(popup.findViewById(R.id.tv_sure));
    }

    @Test
    public void storeHomeShowsItsSections() throws Exception {
        StubServer.shared();
        MyStoreActivity activity = Robolectric.setupActivity(MyStoreActivity.class);
        RecyclerView hot = activity.findViewById(R.id.rec_hot);
        RecyclerView coupons = activity.findViewById(R.id.rec_coupon);
        RecyclerView kinds = activity.findViewById(R.id.rec_store_sort);
        ViewGroup notices = activity.findViewById(R.id.m_view);
        // Hot goods, coupons, kinds and notices load separately, so all four counts are awaited
        // together.
        MainLooperWait.idleUntil(() -> hot.getAdapter().getItemCount() == 3 && coupons.getAdapter().getItemCount() == 2
                && kinds.getAdapter().getItemCount() == 2 && notices.getChildCount() == 2, 30_000);
        RecyclerView goods = activity.findViewById(R.id.rec_my_store);
        // The goods list may get its adapter later, so null is checked before its count is read.
        MainLooperWait.idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2, 30_000);
    }

    /**
     * Writes the adapter's goods ids in list order, for example [1, 2, 3], so a whole ordering
     * compares as one string.
     */
    private static String ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (MyShopGoodsListBean.DataBean goods : ((MyStoreAdapter) list.getAdapter()).getList()) {
            ids.add(goods.getId());
        }
        return ids.toString();
    }

    @Test
    public void storeEntriesListGoodsInTheirOwnOrderAndSeckillOpensItsDetail() throws Exception {
        StubServer.shared();
        MyStoreActivity store = Robolectric.setupActivity(MyStoreActivity.class);
        // Entries and expected orders are paired by index. All four entries list the same three
        // goods, each in its own order.
        int[] entries = {R.id.rl_best, R.id.ll_new, R.id.ll_hot, R.id.rl_create};
        String[] orders = {"[1, 2, 3]", "[3, 2, 1]", "[3, 1, 2]", "[1, 3, 2]"};
        for (int i = 0; i < entries.length; i++) {
            click(store.findViewById(entries[i]));
            // Each entry starts AllGoodsActivity, and the captured intent is built into a fresh
            // activity.
            RecyclerView goods = Robolectric.buildActivity(AllGoodsActivity.class, shadowOf(store).getNextStartedActivity())
                    .setup().get().findViewById(R.id.rv_list);
            MainLooperWait.idleUntil(() -> goods.getAdapter().getItemCount() == 3, 30_000);
            assertEquals(orders[i], ids(goods));
        }
        click(store.findViewById(R.id.ll_search));
        AllGoodsActivity search = Robolectric.buildActivity(AllGoodsActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        EditText key = search.findViewById(R.id.et_search);
        key.setText("水彩");
        // The search runs from the keyboard's search action, not a button. For 水彩 only goods 2 and
        // 3 remain.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> "[2, 3]".equals(ids(found)), 30_000);

        click(store.findViewById(R.id.ll_limit));
        TimeKillActivity kill = Robolectric.buildActivity(TimeKillActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        RecyclerView seckill = kill.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> "[1]".equals(ids(seckill)), 30_000);
        // Laid out so the single seckill row exists. Its click must open goods 1 with isKillDetail
        // true, and false is the default when the extra is missing.
        seckill.measure(0, 0);
        seckill.layout(0, 0, 1000, 1000);
        seckill.getChildAt(0).performClick();
        Intent detail = shadowOf(kill).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("goodsID"));
        assertTrue(detail.getBooleanExtra("isKillDetail", false));
    }

    @Test
    public void specAndCountGoIntoTheCart() throws Exception {
        SignIn.as("13800000002");
        GoodsDetailActivity activity = goods("1");
        assertEquals("马利水粉颜料24色", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rec_recent_bay).getVisibility());
        // With no spec chosen, the popup refuses with a toast. The toast is read at once because
        // click has already idled the looper.
        chooseSpec(activity, R.id.tv_add_car, -1);
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());
        // Spec index 1 with two pieces. The cart line below shows that spec's 24色 200ml and × 2.
        chooseSpec(activity, R.id.tv_add_car, 1);
        waitToast("已加入购物车");

        // The cart is a separate activity, so its single line shows the add was stored beyond the
        // detail page.
        ShoppingCarActivity cart = Robolectric.setupActivity(ShoppingCarActivity.class);
        RecyclerView lines = cart.findViewById(R.id.rv_list);
        MainLooperWait.idleUntil(() -> lines.getAdapter().getItemCount() == 1, 30_000);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 1000);
        assertTrue(((TextView) lines.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().contains("24色 200ml"));
        assertTrue(((TextView) lines.getChildAt(0).findViewById(R.id.tv_price)).getText().toString().endsWith("× 2"));

        // goods without specs go in as they are
        chooseSpec(goods("3"), R.id.tv_add_car, -1);
        waitToast("已加入购物车");
    }

    @Test
    public void buyNowOpensTheOrderWithTheChosenSku() throws Exception {
        SignIn.as("13800000002");
        GoodsDetailActivity activity = goods("2");
        // Buying with spec 0 starts the order page with sku_id "21" and num "2" as string extras.
        // The page is then built from the captured intent.
        chooseSpec(activity, R.id.tv_bay, 0);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(BayInfoTwoActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("21", order.getStringExtra("sku_id"));
        assertEquals("2", order.getStringExtra("num"));
        BayInfoTwoActivity confirm = Robolectric.buildActivity(BayInfoTwoActivity.class, order).setup().get();
        ViewGroup content = confirm.findViewById(R.id.fl_content);
        MainLooperWait.idleUntil(() -> ((TextView) content.getChildAt(0)).length() > 0, 30_000);
        // The unit price ¥169.00 times 2 pieces gives the ¥338.00 total.
        assertEquals("温莎牛顿貂毛水彩笔\n规格：6号\n单价：¥169.00\n数量：2\n合计：¥338.00",
                ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void collectAndReviewLikeToggle() throws Exception {
        SignIn.as("13800000003");
        GoodsDetailActivity activity = goods("1");
        // Collect is tapped twice: the first tap collects and the second withdraws it, each
        // confirmed by its own toast.
        click(activity.findViewById(R.id.ll_collect));
        waitToast("收藏成功");
        click(activity.findViewById(R.id.ll_collect));
        waitToast("已取消收藏");

        TextView prise = activity.findViewById(R.id.tv_prise);
        // The count is parsed from the like label. After the like it must be one more both here
        // and on a freshly opened page for goods 1, so it was kept beyond this view.
        int likes = Integer.parseInt(prise.getText().toString());
        click(prise);
        waitToast("点赞成功");
        assertEquals(String.valueOf(likes + 1), prise.getText().toString());
        assertEquals(String.valueOf(likes + 1), ((TextView) goods("1").findViewById(R.id.tv_prise)).getText().toString());
    }

    @Test
    public void customerServiceOpensTheChat() throws Exception {
        SignIn.as("13800000001");
        GoodsDetailActivity activity = goods("3");
        click(activity.findViewById(R.id.ll_service));
        // The chat starts only after a later step, so the test waits with peekNextStartedActivity,
        // which leaves the intent queued, before taking it.
        MainLooperWait.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 30_000);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(HXChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("msd4", chat.getStringExtra("userId"));
    }
}
