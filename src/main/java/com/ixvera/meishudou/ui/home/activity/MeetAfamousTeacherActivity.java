/*
 * Shows a list of famous teachers, filtered by a category tab and a region, below an auto-playing
 * banner of ads. initData sets up the list adapter and starts three independent async requests:
 * banner images, category tabs and the teacher list. The fields cate_id and address_name hold the
 * current filter and are sent with every list request. Tab selection changes cate_id, and city
 * events received in onReceiveEvent change address_name; both then re-request the list. Header
 * buttons open a share popup, two rule popups and a city picker.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.AllCityPopu;
import com.ixvera.meishudou.pop.RulePopup;
import com.ixvera.meishudou.pop.SharePopop;
import com.ixvera.meishudou.ui.home.adapter.MeetAfamousTeacherAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeBannerBean;
import com.ixvera.meishudou.ui.home.bean.MeeAfamouseBean;
import com.ixvera.meishudou.ui.home.bean.MeetFamouseSortBean;
import com.ixvera.meishudou.utils.PictureZoomUtiles;
import com.ixvera.meishudou.widget.GlideImageLoaderHomeBanner;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.config.EventMessage;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 名家大师列表
 */
public class MeetAfamousTeacherActivity extends BaseActivity {

    /**
     * Spacer whose height initData sets to the status bar height. Together with the transparent
     * status bar colour, this keeps the title clear of the system bar.
     */
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_selection_rules)
    TextView tvSelectionRules;
    @BindView(R.id.tv_rules_for_listing)
    TextView tvRulesForListing;
    @BindView(R.id.rlv_meet_afamous)
    RecyclerView rlvMeetAfamous;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tby_home)
    TabLayout tbyHome;
    @BindView(R.id.tv_all_city)
    TextView tvAllCity;
    @BindView(R.id.teacher_banner)
    Banner teacherBanner;
    /**
     * Built on the first share tap and reused on every later tap.
     */
    private SharePopop sharePopop;


    private List<String> strings = new ArrayList<>();
    private MeetAfamousTeacherAdapter teacherAdapter;
    private List<String> proStrings = new ArrayList<>();
    private List<String> cityStrings = new ArrayList<>();
    private boolean islick = false;

    /**
     * Region sent as address_name with each list request. It starts from the launching intent's
     * extra and is replaced by city events.
     */
    private String address_name = "";
    /**
     * Category sent with each list request. An empty string is used for the "全部" tab, so the first
     * list request has no category filter.
     */
    private String cate_id = "";

    @Override
    protected void initData() {

        // getStringExtra returns null when the extra is absent, so this replaces the ""
        // initialiser in that case.
        address_name = getIntent().getStringExtra("address_name");

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeetAfamousTeacherActivity.this.finish();
            }
        });
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);

        teacherAdapter = new MeetAfamousTeacherAdapter(mContext);
        rlvMeetAfamous.setLayoutManager(new LinearLayoutManager(mContext));
        rlvMeetAfamous.setAdapter(teacherAdapter);
        rlvMeetAfamous.setFocusableInTouchMode(false);

        // Only clicks whose view id is rl_rootview open the detail screen; other child clicks are
        // ignored.
        teacherAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MeeAfamouseBean>() {
            @Override
            public void onItemClick(View view, int position, MeeAfamouseBean data) {
                switch (view.getId()) {
                    case R.id.rl_rootview:

                        Bundle bundle = new Bundle();
                        // The teacher id goes into the bundle as a string under the key "user_id".
                        bundle.putString("user_id", data.getId() + "");
                        MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, bundle);

                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, MeeAfamouseBean data) {

            }
        });

        // 获取banner广告数据
        initBannerImg();

        // The three requests run concurrently and in no fixed order. The list is requested again
        // once the tabs are built.
        initSortTab();


        initMeetAfamouse();

    }


    // 获取banner广告数据
    private void initBannerImg() {

        //请求数据
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_LUNBO)
                .addParam("typeid", "8")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // Runs only for a successful reply; the banner is configured on each success.
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "initBannerImg result = " + result + " msg = " + msg);
                        //获取到数据
                        final List<HomeBannerBean> list = JSONUtils.jsonString2Beans(result, HomeBannerBean.class);
                        // A reply that does not parse leaves the banner unconfigured and without a
                        // click listener.
                        if (list == null) return;

                        teacherBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        teacherBanner.setImageLoader(new GlideImageLoaderHomeBanner());
                        teacherBanner.setImages(list);
                        teacherBanner.setBannerAnimation(Transformer.DepthPage);
                        teacherBanner.isAutoPlay(true);
                        // Each slide stays for 5000 ms before the next one.
                        teacherBanner.setDelayTime(5000);
                        teacherBanner.setIndicatorGravity(BannerConfig.CENTER);
                        teacherBanner.start();

                        //设置点击事件
                        teacherBanner.setOnBannerListener(new OnBannerListener() {
                            // Uses the list captured from this reply, so position indexes the same
                            // beans that were shown. Banners with empty content open the zoom
                            // viewer on the image; any other content is treated as a page to open
                            // in the web view.
                            @Override
                            public void OnBannerClick(int position) {
                                //点击事件

                                //判断路径是网址还是点击图片放大
                                if (StringUtils.isEmpty(list.get(position).getContent())) {
                                    //直接单图
                                    PictureZoomUtiles.getInstance(mContext).isShowSingZoom(list, teacherBanner, position);

                                } else {
                                    // 直接跳转网址
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", "" + list.get(position).getContent());
                                    bundle.putString("title", "" + list.get(position).getName());
                                    // isHtmlText true is passed along with the content as "url",
                                    // to be read by NormalWebViewActivity.
                                    bundle.putBoolean("isHtmlText", true);
                                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);

                                }

                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the error path shows a toast; a connection failure is just logged.
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "initBannerImg onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "initBannerImg onFailure ");
                    }
                });


    }


    // 获取分类数据
    private void initSortTab() {

        // Loads the categories with a GET request and rebuilds the tab row from the reply.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.FAMOUSE_SORT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {

                        Log.e("测试的数据:", result);
                        List<MeetFamouseSortBean> parsed = JSONUtils.jsonString2Beans(result, MeetFamouseSortBean.class);
                        // A reply that does not parse still leaves the "全部" tab.
                        final List<MeetFamouseSortBean> meetFamouseSortBeans = parsed == null ? new ArrayList<>() : parsed;

                        //添加全部到集合中
                        MeetFamouseSortBean bean = new MeetFamouseSortBean();
                        // The synthetic "全部" bean is put at index 0, so tab position i matches
                        // list index i. Position 0 then means all categories.
                        bean.setTitle("全部");
                        meetFamouseSortBeans.add(0, bean);

                        // Clears tabs from an earlier reply so that the loop below does not
                        // duplicate them.
                        tbyHome.removeAllTabs();

                        // 添加所有菜单
                        for (int i = 0; i < meetFamouseSortBeans.size(); i++) {

                            //添加tab
                            TabLayout.Tab tab = tbyHome.newTab();
                            View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_meet_famouse_tab, null);
                            tab.setCustomView(tabView);
                            tbyHome.addTab(tab);

                            //给TextView设置文本
                            TextView tvTabName = tabView.findViewById(R.id.tv_tab_name);
                            tvTabName.setText(meetFamouseSortBeans.get(i).getTitle());

                            // The first tab is styled by hand as the selected one (indicator
                            // shown, bold, 16sp) because the selection listener is attached only
                            // after all tabs are added. Every other tab gets the normal style
                            // (indicator hidden, 14sp).
                            if (i == 0) {
                                //所有的
                                ((ImageView) tabView.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));

                            } else {
                                ((ImageView) tabView.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//不加粗
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));
                            }

                        }


                        // 设置TabLayout的监听
                        tbyHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            // Applies the selected style to the tab, updates cate_id and reloads
                            // the list. For example, tab position 2 uses the id of
                            // meetFamouseSortBeans.get(2), which is the second server category
                            // because index 0 is the inserted "全部".
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {

                                int position = tab.getPosition();
                                View tabView = tab.getCustomView();

                                ((ImageView) tabView.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));


                                // Position 0 is the inserted "全部" bean, which has no id, so
                                // cate_id is cleared instead of being read from it.
                                if (position == 0) {
                                    //所有的

                                    cate_id = "";
                                    initMeetAfamouse();


                                } else {
                                    //某个

                                    cate_id = meetFamouseSortBeans.get(position).getId() + "";
                                    initMeetAfamouse();


                                }


                            }

                            // Restores the normal style so that only one tab looks selected. The
                            // text stays white in both states; only the size, weight and indicator
                            // change.
                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                                View tabView = tab.getCustomView();
                                ((ImageView) tabView.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//不加粗
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));
                            }

                            // Tapping the tab that is already selected does nothing and does not
                            // reload the list.
                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {



                            }
                        });

                        // Requests the list again now that the tabs exist, still with the current
                        // cate_id.
                        initMeetAfamouse();
                    }

                    // On error or failure no tabs are built and the category listener is never
                    // attached.
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });

    }


    /**
     * Posts the current cate_id and address_name with an empty org_id, always for page 1. A
     * successful reply replaces the adapter's whole list through refreshList.
     */
    private void initMeetAfamouse() {


        BaseOkHttpClient.newBuilder().url(NetUrlUtils.FAMOUS_TEACHER_LIST)//大师列表
                .addParam("cate_id", cate_id)//名长大师分类
                .addParam("address_name", address_name)// 地区
                .addParam("org_id", "")
                .addParam("page", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {

                        List<MeeAfamouseBean> meeAfamouseBeans = JSONUtils.jsonString2Beans(result, MeeAfamouseBean.class);

                        teacherAdapter.refreshList(meeAfamouseBeans);


                    }

                    // Errors and failures are only logged; the list keeps whatever it showed
                    // before.
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });

    }


    @Override
    protected int getLayoutId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_meet_afamous_teacher;
    }

    /**
     * Header click handler, attached to these five views by the binding class.
     */
    @OnClick({R.id.iv_close, R.id.iv_share, R.id.tv_selection_rules, R.id.tv_rules_for_listing, R.id.tv_all_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:

                finish();

                break;
            case R.id.iv_share:

                // The share popup is built with a fixed URL on the first tap and shown from the
                // bottom of the window.
                if (sharePopop == null) {
                    String url = "http://share.example/index/index/famousList";
                    sharePopop = new SharePopop(mContext, url);
                }
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                break;
            case R.id.tv_selection_rules:

                // Disables the rules text while its popup is open, so repeated taps cannot stack
                // popups. The IsShow callback enables it again.
                tvSelectionRules.setEnabled(false);
                RulePopup rulePopup = new RulePopup(mContext, 1);
                rulePopup.setIsShow(new RulePopup.IsShow() {
                    @Override
                    public void isShow() {
                        tvSelectionRules.setEnabled(true);
                    }
                });
                rulePopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_rules_for_listing:

                tvRulesForListing.setEnabled(false);
                // Same flow as the selection rules, except for the int passed to RulePopup (2
                // instead of 1) and the text view being toggled.
                RulePopup rulePopup2 = new RulePopup(mContext, 2);
                rulePopup2.setIsShow(new RulePopup.IsShow() {
                    @Override
                    public void isShow() {
                        tvRulesForListing.setEnabled(true);
                    }
                });
                rulePopup2.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_all_city:
                // A new city popup is created on each tap and dropped below the city label. The
                // city choice reaches this screen through onReceiveEvent, not through this
                // handler.
                AllCityPopu allCityPopu = new AllCityPopu(mContext);
                allCityPopu.showAsDropDown(tvAllCity);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share SDK can finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views by id, so it runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getStatusBarColor() {
        // Transparent status bar, paired with the viewHeight spacer.
        return R.color.transparent;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts in to event bus delivery so that onReceiveEvent is called.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        // 选择城市
        if (event.getType() == 305) {

            address_name = (String) event.getData();
            // The label shows the raw choice before any replacement below. For example, picking
            // "最近访问" with a stored recent city "北京" shows "最近访问" but queries "北京".
            tvAllCity.setText(address_name);


            // 选了“最近访问”且有最近访问的城市时，用该城市查询
            String recentCityFamous = MyApplication.mPreferenceProvider.getRecentCityFamous();

            // With no stored recent city, the literal "最近访问" is sent as the region.
            if (address_name.equals("最近访问") && !StringUtils.isEmpty(recentCityFamous)) {
                address_name = recentCityFamous;
            }

            initMeetAfamouse();

        }

    }
}
