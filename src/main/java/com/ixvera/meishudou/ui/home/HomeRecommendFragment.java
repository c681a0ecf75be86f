/*
 * Builds a home feed screen: a main image carousel, a second advert carousel, a scrolling strip of
 * notice titles, a fixed eight-entry category grid and a paged two-column feed ranked by day, week
 * or month. initView sets up the feed list, the category grid and the pull-to-refresh handlers.
 * initData then sends four independent asynchronous POST requests, and each callback fills its own
 * widget. The fields page and time_type are shared state. Refresh, load more, the rank tabs and
 * event 521 all set them before calling initRecomment, which reads them when it builds its request
 * and again when the reply arrives.
 */
package com.ixvera.meishudou.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.NormalWebViewActivity;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.activity.HomeArcticalDetalActivity;
import com.ixvera.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.ixvera.meishudou.ui.home.activity.HotActtivityActivity;
import com.ixvera.meishudou.ui.home.activity.LightPocketDiaryActivity;
import com.ixvera.meishudou.ui.home.activity.MeetAfamousTeacherActivity;
import com.ixvera.meishudou.ui.home.activity.MyStoreActivity;
import com.ixvera.meishudou.ui.home.activity.NationalStudioActivity;
import com.ixvera.meishudou.ui.home.activity.PopularCoursesActivity;
import com.ixvera.meishudou.ui.home.activity.ProductEvaluationActivity;
import com.ixvera.meishudou.ui.home.activity.UniversityCenterActivity;
import com.ixvera.meishudou.ui.home.adapter.HomeCatogryAdapter;
import com.ixvera.meishudou.ui.home.adapter.HomeRecommentAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeBannerBean;
import com.ixvera.meishudou.ui.home.bean.HomeCatogryBean;
import com.ixvera.meishudou.ui.home.bean.HomeLunboBean;
import com.ixvera.meishudou.ui.home.bean.HomeRecommentBean;
import com.ixvera.meishudou.utils.PictureZoomUtiles;
import com.ixvera.meishudou.widget.GlideImageLoaderHomeBanner;
import com.ixvera.meishudou.widget.TextBannerView;
import com.hyphenate.easeui.config.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述:首页推荐
*/
public class HomeRecommendFragment extends LazyBaseFragments {

    /**
     * ButterKnife fills these views from the inflated layout, so they stay null until binding has
     * happened, and none of the methods below may touch them before then.
     */
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.img_adverty)
    Banner imgAdverty;
    @BindView(R.id.rlv_catogry)
    RecyclerView rlvCatogry;
    @BindView(R.id.rlv_home_recomment)
    RecyclerView rlvHomeRecomment;
    /**
     * Each rank tab is a container, a label and an underline image; clearState puts all three tabs
     * into the unselected style and onViewClicked then highlights the one that was tapped.
     */
    @BindView(R.id.ll_day_rank)
    LinearLayout llDayRank;
    @BindView(R.id.tv_day_rank)
    TextView tvDayRank;
    @BindView(R.id.iv_day_rank)
    ImageView ivDayRank;
    @BindView(R.id.ll_week_rank)
    LinearLayout llWeekRank;
    @BindView(R.id.tv_week_rank)
    TextView tvWeekRank;
    @BindView(R.id.iv_week_rank)
    ImageView ivWeekRank;
    @BindView(R.id.ll_mounth_rank)
    LinearLayout llMounthRank;
    @BindView(R.id.tv_mounth_rank)
    TextView tvMounthRank;
    @BindView(R.id.iv_mounth_rank)
    ImageView ivMounthRank;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private HomeCatogryAdapter catogryAdapter;//分类适配器
    private HomeRecommentAdapter recommentAdapter;//推荐适配器
    private int times = 0;
    private int time_type = 1;//1当日，2本周，3本月
    /**
     * These stay empty in this class and are sent unchanged as org_id and teacher_id with every
     * feed request.
     */
    private String org_id = "";
    private String teacher_id = "";
    /**
     * Nothing in this class assigns this field; initRecomment passes it to the search parameter as
     * it stands.
     */
    private String search;
    private List<String> strings = new ArrayList<>();
    /**
     * Rebuilt from each notice reply in the same order as the reply's data list, so a position in
     * the text banner is also an index into that list.
     */
    private List<String> mStrings = new ArrayList<>();
    /**
     * The order in which initCatogay adds entries fixes the positions 0 to 7 that its click
     * listener switches on.
     */
    private List<HomeCatogryBean> homeCatogryBeans = new ArrayList<>();
    /**
     * Read from the arguments in onInitView and forwarded to the teacher screen and the studio
     * screen from the category grid.
     */
    private String location;
    /**
     * One-based feed page. A value of 1 makes the next feed reply replace the list, and any larger
     * value makes it append.
     */
    private int page = 1;

    /**
     * The arguments bundle starts empty, so getArguments() is not null in onInitView, but a caller
     * must put a "location" string into it before attaching the fragment for that lookup to find
     * anything.
     */
    public static HomeRecommendFragment newInstance() {
        Bundle args = new Bundle();
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflating with a null parent means the root element's layout params are not applied
        // against a container; the view is kept in mRootView for the base fragment.
        mRootView = inflater.inflate(R.layout.fragment_home_recommend,null);
        return mRootView;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        // Only event type 521 triggers a reload, from the first page. Every other event is ignored.
        if (message.getType() == 521) {
            page = 1;
            initData();
        }
    }

    @Override
    public void initView() {
        // Two vertical staggered columns, so feed cards of different heights pack under each other
        // instead of lining up in rows.
        StaggeredGridLayoutManager gridLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlvHomeRecomment.setLayoutManager(gridLayoutManager);
        recommentAdapter = new HomeRecommentAdapter(mContext);
        rlvHomeRecomment.setAdapter(recommentAdapter);
        rlvHomeRecomment.setNestedScrollingEnabled(false);

        rlvHomeRecomment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputing span assignments each time the scroll state changes lets cards move
                // between the two columns again, closing gaps that appear as cards above change
                // height.
                gridLayoutManager.invalidateSpanAssignments();
            }
        });

        recommentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommentBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, HomeRecommentBean.DataBean itemData) {
             // Only a click on the card's root view opens the detail screen, with the item id
             // passed under "topick_id"; clicks on any other child id fall through and do nothing.
             switch (view.getId()) {
                 case R.id.ll_rooot_view:
                     Bundle bundle = new Bundle();
                     bundle.putInt("topick_id", itemData.getId());
                     MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                     break;
             }
            }

            @Override
            public void onItemLongClick(View view, int position, HomeRecommentBean.DataBean itemData) {

            }
        });
        // Each call to initCatogay appends its eight entries to homeCatogryBeans, so it relies on
        // initView running once per fragment instance.
        initCatogay();
        initRefreshLayout();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull to refresh resets to the first page so the feed reply replaces the list;
            // initData also reloads both carousels and the notice strip.
            page = 1;
            initData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load more raises page before the request, for example from 2 to 3. If that request
            // fails, the error callbacks lower it back to 2. Because initData is used here too,
            // the carousels and notices are fetched again on every load more.
            page++;
            initData();
        });
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
         // getString returns null when the bundle has no "location" entry, and that null is then
         // what the category clicks put into their bundles.
         location = getArguments().getString("location");
    }

    @Override
    public void initData() {
        // The four requests are enqueued in this order, but their replies can arrive in any order.
        // Each callback only touches its own widget, and only the feed callback ends the refresh
        // and load-more animations.
        initBanner();
        initAdverty();
        initRecomment();
        initTextLunbo();
    }

    private void initTextLunbo() {
        // The notices are always requested as page 1 with type 2, so load more never extends the
        // strip; it only reloads the same first page.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GONGGAO_JIEKOU)
                .addParam("page","1")
                .addParam("type","2")
                .post().build().enqueue(
                mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        HomeLunboBean lunboBean = JSONUtils.jsonString2Bean(result, HomeLunboBean.class);
                        // Clearing first keeps repeated refreshes from stacking duplicate titles.
                        // For example, a reply with three notices gives titles at positions 0 to
                        // 2, matching data entries 0 to 2.
                        mStrings.clear();
                        for (int i = 0; i < lunboBean.getData().size(); i++) {
                            mStrings.add(lunboBean.getData().get(i).getTitle());
                        }
                        tvBanner.setDatas(mStrings);
                        // The listener captures this reply's lunboBean and is replaced by the next
                        // reply's listener, so a tapped position always looks up the id from the
                        // list it was displayed from; the id is passed as a string under "id".
                        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
                            @Override
                            public void onItemClick(String data, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", lunboBean.getData().get(position).getId() + "");
                                MyApplication.openActivity(mContext, HomeArcticalDetalActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors are shown as a toast, while network failures in
                        // onFailure are silent and leave the current notices on screen.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The text animation runs only between onResume and onStop, so it pauses while another
        // screen covers this one and restarts on return.
        tvBanner.startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();
    }

    private void initBanner() {
        // Uses the same endpoint and bean type as initAdverty; the two requests differ only in the
        // typeid value and the Banner they fill.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_LUNBO)
                .addParam("typeid", "3")

                .post().build().enqueue(
                mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        final List<HomeBannerBean> homeBannerBeans = JSONUtils.jsonString2Beans(result, HomeBannerBean.class);
                        // One blank title per image keeps the title list the same length as the
                        // image list handed to setImages.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < homeBannerBeans.size(); i++) {
                            list.add(" ");
                        }
                        // All settings are made before start(), which builds the pages from them;
                        // the delay of 5000 milliseconds shows each image for five seconds.
                        homeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        homeBanner.setImageLoader(new GlideImageLoaderHomeBanner());
                        homeBanner.setImages(homeBannerBeans);
                        homeBanner.setBannerAnimation(Transformer.DepthPage);
                        homeBanner.setBannerTitles(list);
                        homeBanner.isAutoPlay(true);
                        homeBanner.setDelayTime(5000);
                        homeBanner.setIndicatorGravity(BannerConfig.CENTER);
                        homeBanner.start();

                        homeBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {//跳转至h5详情页面
                                // An entry with empty content opens a zoomed picture view over the
                                // carousel images at the tapped position. Otherwise its content is
                                // opened in the web view as HTML text, with the entry name as the
                                // title.
                                if (StringUtils.isEmpty(homeBannerBeans.get(position).getContent())) {
                                    PictureZoomUtiles.getInstance(getActivity())
                                            .isShowSingZoom(homeBannerBeans, homeBanner, position);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", "" + homeBannerBeans.get(position).getContent());
                                    bundle.putString("title", "" + homeBannerBeans.get(position).getName());
                                    bundle.putBoolean("isHtmlText", true);
                                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void initAdverty() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_LUNBO)
                .addParam("typeid", "6")

                .post().build().enqueue(
                mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_initAdverty_******", "result = " + result + " msg = " + msg);
                        final List<HomeBannerBean> advertList = JSONUtils.jsonString2Beans(result, HomeBannerBean.class);
                        // The advert carousel is configured only when the reply holds at least one
                        // entry; an empty or unparsed reply leaves whatever the carousel showed
                        // before.
                        if (advertList != null && advertList.size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < advertList.size(); i++) {
                                list.add(" ");
                            }
                            imgAdverty.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                            imgAdverty.setImageLoader(new GlideImageLoaderHomeBanner());
                            imgAdverty.setImages(advertList);
                            imgAdverty.setBannerAnimation(Transformer.DepthPage);
                            imgAdverty.setBannerTitles(list);
                            imgAdverty.isAutoPlay(true);
                            imgAdverty.setDelayTime(5000);
                            imgAdverty.setIndicatorGravity(BannerConfig.CENTER);
                            imgAdverty.start();

                            imgAdverty.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {//跳转至h5详情页面
                                    // Same click rule as the main carousel: empty content zooms
                                    // the picture, and any other content is shown as HTML text in
                                    // the web view.
                                    if (StringUtils.isEmpty(advertList.get(position).getContent())) {
                                        PictureZoomUtiles.getInstance(getActivity())
                                                .isShowSingZoom(advertList, imgAdverty, position);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "" + advertList.get(position).getContent());
                                        bundle.putString("title", "" + advertList.get(position).getName());
                                        bundle.putBoolean("isHtmlText", true);
                                        MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                                    }

                                }
                            });
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void initRecomment() {
        // requested holds the page number at send time. For example, load more sets page to 3 and
        // the user then pulls to refresh, setting page to 1. When the page 3 reply arrives, 3
        // differs from 1, so it is discarded.
        final int requested = page;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIALORY_LIST)
                .addParam("page", page)
                .addParam("size", NetUrlUtils.PAGE_SIZE)
                .addParam("type_id", "hot")
                .addParam("search", search)
                .addParam("time_type", time_type)
                .addParam("org_id", org_id)
                .addParam("teacher_id", teacher_id)

                .post().build().enqueue(
                mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG_********", "initRecomment result = " + result + " msg = " + msg);
                        // Both animations are stopped before any early return, so the spinner ends
                        // even for a discarded or unparseable reply.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A reply for a page that a tab switch or refresh has since replaced is dropped.
                        if (requested != page) {
                            return;
                        }
                        HomeRecommentBean bean = JSONUtils.jsonString2Bean(result, HomeRecommentBean.class);
                        if (bean == null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // The first page replaces the adapter contents. For a later page, an empty
                        // data list switches the footer to the no-more-data state, which stops
                        // further load more; otherwise the items are appended.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            recommentAdapter.refreshList(bean.getData());
                        }else {
                            if (bean.getData().size() <= 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                recommentAdapter.appendToList(bean.getData());
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A failed later page is asked for again on the next load more.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Same rollback as onError but without a toast. For example, page 3
                        // failing sets page back to 2, so the next load more asks for 3 again;
                        // page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void initCatogay() {
        // Four columns, so the eight entries below fill two rows.
        rlvCatogry.setLayoutManager(new GridLayoutManager(mContext,4));

        catogryAdapter = new HomeCatogryAdapter(mContext);
        rlvCatogry.setAdapter(catogryAdapter);

        // Positions follow the add order, so reordering these blocks must be matched in the
        // position checks of the click listener below.
        HomeCatogryBean catogryBean = new HomeCatogryBean();
        catogryBean.setTitleName("轻兜日记");
        catogryBean.setIcon(R.mipmap.home_diary_icon);
        homeCatogryBeans.add(catogryBean);

        HomeCatogryBean catogryBean1 = new HomeCatogryBean();
        catogryBean1.setTitleName("遇见名师");
        catogryBean1.setIcon(R.mipmap.home_teachers_icon);
        homeCatogryBeans.add(catogryBean1);

        HomeCatogryBean catogryBean2 = new HomeCatogryBean();
        catogryBean2.setTitleName("品牌商城");
        catogryBean2.setIcon(R.mipmap.home_xiao_dian_icon);
        homeCatogryBeans.add(catogryBean2);

        HomeCatogryBean catogryBean3 = new HomeCatogryBean();
        catogryBean3.setTitleName("产品评测");
        catogryBean3.setIcon(R.mipmap.home_pingce);
        homeCatogryBeans.add(catogryBean3);

        HomeCatogryBean catogryBean4 = new HomeCatogryBean();
        catogryBean4.setTitleName("院校中心");
        catogryBean4.setIcon(R.mipmap.home_shcoll_center);
        homeCatogryBeans.add(catogryBean4);

        HomeCatogryBean catogryBean5 = new HomeCatogryBean();
        catogryBean5.setTitleName("热门课程");
        catogryBean5.setIcon(R.mipmap.home_hot_course_icon);
        homeCatogryBeans.add(catogryBean5);

        HomeCatogryBean catogryBean6 = new HomeCatogryBean();
        catogryBean6.setTitleName("全国画室");
        catogryBean6.setIcon(R.mipmap.home_studio_icon);
        homeCatogryBeans.add(catogryBean6);

        HomeCatogryBean catogryBean7 = new HomeCatogryBean();
        catogryBean7.setTitleName("热门活动");
        catogryBean7.setIcon(R.mipmap.home_hot_active);
        homeCatogryBeans.add(catogryBean7);

        catogryAdapter.refreshList(homeCatogryBeans);

        catogryAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeCatogryBean>() {
            @Override
            public void onItemClick(View view, int position, HomeCatogryBean itemData) {
                // The target is chosen by position, not by itemData. Only positions 1 and 6
                // forward location, under the different keys "address_name" and "province".
                switch (view.getId()) {
                    case R.id.ll_catogry:
                            if (position == 0) {//轻兜日记
                                MyApplication.openActivity(mContext, LightPocketDiaryActivity.class);
                            }else if (position == 1) {//遇见名师
                               Bundle bundle = new Bundle();
                                bundle.putString("address_name", location);
                                MyApplication.openActivity(mContext, MeetAfamousTeacherActivity.class, bundle);
                            }else if (position == 2) {//品牌商城
                                MyApplication.openActivity(mContext, MyStoreActivity.class);
                            }else if (position == 3) {//产品评测
                                MyApplication.openActivity(mContext, ProductEvaluationActivity.class);
                            }else if (position == 4) {//院校中心
                                MyApplication.openActivity(mContext, UniversityCenterActivity.class);
                            }else if (position == 5) {//热门课程
                                MyApplication.openActivity(mContext, PopularCoursesActivity.class);
                            }else if (position == 6) {//全国画室
                                Bundle bundle = new Bundle();
                                bundle.putString("province", location);
                                MyApplication.openActivity(mContext, NationalStudioActivity.class, bundle);
                            }else if (position == 7) {//热门活动
                                MyApplication.openActivity(mContext, HotActtivityActivity.class);
                            }
                        break;

                }
            }

            @Override
            public void onItemLongClick(View view, int position, HomeCatogryBean itemData) {

            }
        });
    }


    @OnClick({R.id.ll_day_rank, R.id.ll_week_rank, R.id.ll_mounth_rank})
    public void onViewClicked(View view) {
        // clearState runs first so that exactly one tab ends up highlighted. Each case then sets
        // time_type and resets page to 1 before reloading only the feed; the carousels and notices
        // are not refetched. Tapping the tab that is already selected reloads it too.
        clearState();
        switch (view.getId()) {
            case R.id.ll_day_rank: //当日
                tvDayRank.setTextColor(Color.parseColor("#383053"));
                tvDayRank.setTextSize(16);
                tvDayRank.getPaint().setFakeBoldText(true);
                ivDayRank.setVisibility(View.VISIBLE);
                time_type = 1;
                page = 1;
                initRecomment();
                break;
            case R.id.ll_week_rank://本周
                tvWeekRank.setTextColor(Color.parseColor("#383053"));
                tvWeekRank.setTextSize(16);
                tvWeekRank.getPaint().setFakeBoldText(true);
                ivWeekRank.setVisibility(View.VISIBLE);
                page = 1;
                time_type = 2;
                initRecomment();
                break;
            case R.id.ll_mounth_rank://本月
                tvMounthRank.setTextColor(Color.parseColor("#383053"));
                tvMounthRank.setTextSize(16);
                tvMounthRank.getPaint().setFakeBoldText(true);
                ivMounthRank.setVisibility(View.VISIBLE);
                time_type = 3;
                page = 1;
                initRecomment();
                break;
        }
    }

    public void clearState() {
        // The unselected style is grey, 14 size and not bold. The underline is made INVISIBLE
        // rather than GONE, so it keeps its space and the tab row does not shift when the
        // selection changes.
        tvDayRank.setTextColor(Color.parseColor("#999999"));
        tvDayRank.setTextSize(14);
        tvDayRank.getPaint().setFakeBoldText(false);
        ivDayRank.setVisibility(View.INVISIBLE);

        tvWeekRank.setTextColor(Color.parseColor("#999999"));
        tvWeekRank.setTextSize(14);
        tvWeekRank.getPaint().setFakeBoldText(false);
        ivWeekRank.setVisibility(View.INVISIBLE);

        tvMounthRank.setTextColor(Color.parseColor("#999999"));
        tvMounthRank.setTextSize(14);
        tvMounthRank.getPaint().setFakeBoldText(false);
        ivMounthRank.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this fragment into the event bus delivery that onReceiveEvent
        // handles.
        return true;
    }

    public void scrollToTop() {

    }
}
