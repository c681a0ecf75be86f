/*
 * Builds a store home screen: initData sets up the coupon grid, the category strip, the goods
 * pager and the hot-goods list, then starts five asynchronous requests (banner, scrolling notices,
 * coupons, hot goods, goods types). Each request's callback fills only its own view. The
 * goods-type response creates one MyStoreFragment per type and gives them to the ViewPager. The
 * category strip and the pager keep each other in step through a tab-click listener and a
 * page-change listener. currentFragment tracks the page in view so the filter popup can send its
 * choice there, and the header tiles open other screens with an int "type" extra.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.NormalWebViewActivity;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.CoupunListAdapter;
import com.ixvera.meishudou.adapter.MarqueeViewAdapter;
import com.ixvera.meishudou.adapter.MyShopHotListAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.ShopLampBean;
import com.ixvera.meishudou.bean.response.BannerImgBean;
import com.ixvera.meishudou.bean.response.DisCountBean;
import com.ixvera.meishudou.bean.response.GoodsTypesBean;
import com.ixvera.meishudou.bean.response.HotGoodsListBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.SelectGoodsPop;
import com.ixvera.meishudou.ui.adapter.HorizontalTextAdapter;
import com.ixvera.meishudou.ui.home.fragment.MyStoreFragment;
import com.ixvera.meishudou.utils.LoginCheckUtils;
import com.ixvera.meishudou.utils.PictureZoomUtiles;
import com.ixvera.meishudou.widget.GlideImageLoaderStoreBanner;
import com.google.gson.Gson;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyStoreActivity extends BaseActivity {
    @BindView(R.id.banner_store)
    Banner bannerStore;
    @BindView(R.id.img_store)
    LinearLayout imgStore;
    @BindView(R.id.rec_hot)
    RecyclerView recHot;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.vp_store)
    ViewPager vpStore;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.m_view)
    XMarqueeView mView;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.rl_best)
    RelativeLayout rlBest;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_limit)
    LinearLayout llLimit;
    @BindView(R.id.rl_create)
    RelativeLayout rlCreate;
    @BindView(R.id.rec_coupon)
    RecyclerView recCoupon;
    @BindView(R.id.rec_store_sort)
    RecyclerView recStoreSort;
    private MyShopHotListAdapter hotListAdapter;
    /**
     * Holds the latest parsed coupon response, which is replaced on each successful call and may
     * be null when parsing yields nothing.
     */
    private List<DisCountBean> listCoupon;
    /**
     * Stays null until the first non-empty notice response, and initTextLunbo checks it so that
     * later responses never replace the marquee adapter.
     */
    private MarqueeViewAdapter mLampAdapter;
    private CoupunListAdapter coupunListAdapter;
    private HorizontalTextAdapter textAdapter;
    /**
     * Stays null until the goods-type request succeeds; onPageSelected reads it to get the
     * fragment for a page.
     */
    private TabFragmentPagerAdapter adapter;
    /**
     * The fragment for the visible page. It is null before goods types load, set to the first
     * fragment in getGoodTypes and updated on every page change.
     */
    private MyStoreFragment currentFragment;
    /**
     * One fragment per goods type, in response order. The pager adapter keeps this same list, so
     * its indexes match the category strip's positions.
     */
    private List<Fragment> listFragment = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        // Coupons are laid out in a two-column grid.
        recCoupon.setLayoutManager(new GridLayoutManager(mContext, 2));
        coupunListAdapter = new CoupunListAdapter(mContext);
        recCoupon.setAdapter(coupunListAdapter);

        recStoreSort.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textAdapter = new HorizontalTextAdapter(mContext);
        // A tab tap only moves the pager. The highlight and scroll for the strip then happen in
        // onPageSelected, so swipes and taps share one update path.
        textAdapter.setOnClickListener(new HorizontalTextAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                vpStore.setCurrentItem(position);
            }
        });
        recStoreSort.setAdapter(textAdapter);

        // Every page change, from a swipe or a tab tap, updates three things together. For
        // example, reaching page 3 calls changeType(3), scrolls the strip to position 3 and sets
        // currentFragment to listFragment.get(3).
        vpStore.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                textAdapter.changeType(position);
                recStoreSort.scrollToPosition(position);
                // The cast holds because getGoodTypes puts only MyStoreFragment instances into the
                // list that getItem reads.
                currentFragment = (MyStoreFragment) adapter.getItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        recHot.setLayoutManager(new LinearLayoutManager(mContext));
        hotListAdapter = new MyShopHotListAdapter(mContext);
        hotListAdapter.setOnClickListener(new MyShopHotListAdapter.onClickListener() {
            @Override
            public void onClick(String goodsId) {
                // The tapped row's goods id is passed under the key "goodsID" to the detail
                // screen.
                startActivity(new Intent(mContext, GoodsDetailActivity.class)
                        .putExtra("goodsID", goodsId));
            }
        });
        recHot.setAdapter(hotListAdapter);

        //轮播图
        initBannerImg();
        //文字轮播
        initTextLunbo();
        //优惠券
        getDiscount();
        //热销推荐
        getHotGoods();
        getGoodTypes();
    }

    /**
     * Created on the first tap of tv_select and reused after that, so its listener is attached
     * only once.
     */
    private SelectGoodsPop selectGoodsPop;

    /**
     * One handler for all header tiles. The img_store case does nothing, and each AllGoodsActivity
     * launch differs only by its "type" extra.
     */
    @OnClick({R.id.img_back, R.id.img_store, R.id.img_car, R.id.tv_select, R.id.ll_hot,
            R.id.ll_search, R.id.rl_best, R.id.ll_new, R.id.ll_limit, R.id.rl_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_store:
                break;
            case R.id.img_car:
                startActivity(new Intent(mContext, ShoppingCarActivity.class));
                break;
            case R.id.tv_select:
                if (selectGoodsPop == null) {
                    selectGoodsPop = new SelectGoodsPop(mContext);
                    selectGoodsPop.setOnClickListener(new SelectGoodsPop.onClickListener() {
                        @Override
                        public void onClick(int position) {
                            selectGoodsPop.dismiss();
                            // Passes the chosen option index to the fragment of the page now in
                            // view; before the goods types have loaded there is none.
                            if (currentFragment != null) {
                                currentFragment.refreshData(position);
                            }
                        }
                    });
                }
                // On each tap the reused popup is shown again, anchored to the right side of the
                // parent layout.
                selectGoodsPop.showAtLocation(llParent, Gravity.RIGHT, 0, 0);
                break;
            case R.id.ll_hot:
                // The int values sent as "type" (2, 4, 0, 1, 3) are read by AllGoodsActivity.
                startActivity(new Intent(mContext, AllGoodsActivity.class)
                        .putExtra("type", 2));
                break;
            case R.id.ll_search:
                startActivity(new Intent(mContext, AllGoodsActivity.class)
                        .putExtra("type", 4));
                break;
            case R.id.rl_best:
                startActivity(new Intent(mContext, AllGoodsActivity.class)
                        .putExtra("type", 0));
                break;
            case R.id.ll_new:
                startActivity(new Intent(mContext, AllGoodsActivity.class)
                        .putExtra("type", 1));
                break;
            case R.id.ll_limit:
                startActivity(new Intent(mContext, TimeKillActivity.class));
                break;
            case R.id.rl_create:
                startActivity(new Intent(mContext, AllGoodsActivity.class)
                        .putExtra("type", 3));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to this activity's view tree.
        ButterKnife.bind(this);
    }

    /**
     * 初始化轮播图
     */
    private void initBannerImg() {
        // Banner images are fetched with a POST that sends typeid "7".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LUNBO)
                .addParam("typeid", "7")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "initBannerImg result = " + result + " msg = " + msg);
                        List<BannerImgBean> list = JSONUtils.jsonString2Beans(result, BannerImgBean.class);
                        // A null parse result leaves the banner unconfigured, but an empty list
                        // still runs the setup below.
                        if (list == null)
                            return;
                        // All the options are set before start(): circle indicator, Glide loader,
                        // depth-page animation, autoplay every 5000 ms and a centered indicator.
                        bannerStore.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        bannerStore.setImageLoader(new GlideImageLoaderStoreBanner());
                        bannerStore.setImages(list);
                        bannerStore.setBannerAnimation(Transformer.DepthPage);
                        bannerStore.isAutoPlay(true);
                        bannerStore.setDelayTime(5000);
                        bannerStore.setIndicatorGravity(BannerConfig.CENTER);
                        bannerStore.start();
                        // The listener captures the parsed list, so position indexes the same list
                        // the banner displays.
                        bannerStore.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // An entry with empty content opens the zoomable picture viewer at
                                // the tapped position. Otherwise its content is opened as HTML
                                // text in the web view, with its name as the title. The + "" turns
                                // a null name into the text "null".
                                if (StringUtils.isEmpty(list.get(position).getContent())) {
                                    PictureZoomUtiles.getInstance(mContext).isShowSingZooms(list, bannerStore, position);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", list.get(position).getContent() + "");
                                    bundle.putString("title", list.get(position).getName() + "");
                                    bundle.putBoolean("isHtmlText", true);
                                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors show the returned message as a toast, while onFailure only
                        // logs, so network failures leave the screen silent.
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "initBannerImg onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "initBannerImg onFailure ");
                    }
                });
    }

    /**
     * 文字轮播
     */
    private void initTextLunbo() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GONGGAO_JIEKOU)
                .addParam("page", "1")
                .addParam("type", "3")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "initTextLunbo result = " + result + " msg = " + msg);
                        // Unlike the banner, which is parsed from the whole result, notices are
                        // read from the array under the "data" key.
                        List<ShopLampBean> list = JSONUtils.parserArray(result, "data", ShopLampBean.class);
                        // An empty or null list leaves the marquee without an adapter.
                        if (list != null && list.size() > 0 && mLampAdapter == null) {
                            mLampAdapter = new MarqueeViewAdapter(list, mContext);
                            mView.setAdapter(mLampAdapter);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "initTextLunbo onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "initTextLunbo onFailure ");
                    }
                });
    }

    /**
     * 热销商品
     */
    private void getHotGoods() {
        // Asks for hot goods with type 2 and a page size of NetUrlUtils.PAGE_SIZE.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MYSHOP_LIST)
                .addParam("type", 2)
                .addParam("size", NetUrlUtils.PAGE_SIZE)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getHotGoods result = " + result + " msg = " + msg);
                        List<HotGoodsListBean> list = JSONUtils.parserArray(result, "data", HotGoodsListBean.class);
                        if (list == null)
                            return;
                        // Replaces the list's rows with the new response; a null result keeps the
                        // old rows.
                        hotListAdapter.setListBeans(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "getHotGoods onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getHotGoods onFailure ");
                    }
                });
    }

    /**
     * 优惠券
     */
    private void getDiscount() {
        // The builder is held in a variable so that user_id is added only for a logged-in user.
        // Anonymous requests send just method "2", and unlike the banner and notices this call is
        // a GET.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_DISCOUNT_LIST)
                .addParam("method", "2");
        if (LoginCheckUtils.checkUserIsLogin()) {
            builder.addParam("user_id", MyApplication.mPreferenceProvider.getUId());
        }
        builder.get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDiscount result = " + result + " msg = " + msg);
                        listCoupon = JSONUtils.jsonString2Beans(result, DisCountBean.class);
                        // A null or empty result hides the coupon grid completely, and a later
                        // non-empty result makes it visible again.
                        if (listCoupon == null || listCoupon.size() == 0) {
                            recCoupon.setVisibility(View.GONE);
                            return;
                        }
                        recCoupon.setVisibility(View.VISIBLE);
                        coupunListAdapter.setList(listCoupon);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDiscount onError = " + code + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getDiscount onFailure ");
                    }
                });
    }

    /**
     * 得到商品类型的数据
     */
    private void getGoodTypes() {
        // Asks for top-level goods types: pid "0" and max_level "1".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_GOODS_TYPE)
                .addParam("pid", "0")
                .addParam("max_level", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getGoodTypes result = " + result + " msg = " + msg);
                        List<GoodsTypesBean> data = JSONUtils.jsonString2Beans(result, GoodsTypesBean.class);
                        // With no types the pager gets no adapter, so currentFragment stays null
                        // and tab taps and popup choices have no target page.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        // Marks the first type as chosen before the strip receives the list,
                        // matching the pager's start at page 0.
                        data.get(0).setChosed(true);
                        for (int i = 0; i < data.size(); i++) {
                            Bundle bundle = new Bundle();
                            MyStoreFragment fragment = new MyStoreFragment();
                            // Each fragment gets its full type bean as a Gson JSON string under
                            // the key "GoodsTypesBean".
                            bundle.putString("GoodsTypesBean", new Gson().toJson(data.get(i)));
                            fragment.setArguments(bundle);
                            if (i == 0) {
                                // Set here so the filter popup can reach page 0 even before any
                                // page-change callback has fired.
                                currentFragment = fragment;
                            }
                            listFragment.add(fragment);
                        }
                        // The adapter gets the activity's own listFragment, not a copy, so both
                        // hold the same fragments in the same order.
                        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), listFragment);
                        vpStore.setAdapter(adapter);
                        vpStore.setCurrentItem(0);
                        textAdapter.setGoodsTypesBeanList(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_TAG********", "getGoodTypes onError = " + code + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getGoodTypes onFailure ");
                    }
                });
    }

    /**
     * Pager adapter over a fixed list of fragments. Its count and items come straight from that
     * list, and onPageSelected calls getItem directly to find the fragment for a page.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mlist;
        private FragmentManager mfragmentManager;


        /**
         * Keeps a reference to the caller's list and passes the fragment manager only to the
         * superclass.
         */
        public TabFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
            super(fragmentManager);
            this.mlist = list;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Only delegates to the superclass.
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating one. A position outside 0 to size−1
            // throws IndexOutOfBoundsException.
            return mlist.get(position);
        }

        @Override
        public int getCount() {
            // The page count is the list's size, so an empty list gives a pager with no pages.
            return mlist.size();
        }
    }
}
