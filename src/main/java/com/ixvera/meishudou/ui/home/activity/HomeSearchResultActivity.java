/*
 * Shows search results for one keyword across four tabs (studios, courses, goods, activities) in a
 * single RecyclerView inside a SmartRefreshLayout. The field type (1 to 4, tab position plus one)
 * picks the tab. On each switch onInitData swaps in a fresh adapter and layout manager, then
 * setSelectSort, setCourse, setGoods or setActive posts the query. The first three are paged
 * through the shared page counter by pull to refresh and load more, while activities arrive as one
 * list with both gestures off. Each success callback drops its reply when type no longer matches
 * its tab.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.HomeSearchResultAdapter;
import com.ixvera.meishudou.ui.home.adapter.HomeSearchStoreAdapter;
import com.ixvera.meishudou.ui.home.adapter.SearcActiveAdapter;
import com.ixvera.meishudou.ui.home.adapter.SearchCoursesAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeSearchActiveBean;
import com.ixvera.meishudou.ui.home.bean.HomeSearchCourseBean;
import com.ixvera.meishudou.ui.home.bean.HomeSearchGoodsBean;
import com.ixvera.meishudou.ui.home.bean.HomeSearchResultBean;
import com.ixvera.meishudou.ui.square.SearchTalkActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索结果也
 */
public class HomeSearchResultActivity extends BaseActivity {

    @BindView(R.id.tby_search)
    TabLayout tbySearch;
    @BindView(R.id.rlv_search_list)
    RecyclerView rlvSearchList;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_searc_value)
    EditText etSearcValue;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * Wraps the result list; it is hidden and llytNoData shown in its place when a first page
     * comes back empty.
     */
    @BindView(R.id.sfy_layout)
    SmartRefreshLayout sfyLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Search term sent with every query; starts as the "keyValue" extra and is replaced by the
     * trimmed search field whenever that field is not blank, so a later blank field keeps the last
     * term.
     */
    private String keyValue;
    /**
     * Read once from the intent and sent only with the studio query.
     */
    private String province;
    private List<String> strings = new ArrayList<>();
    private HomeSearchResultAdapter searchResultAdapter;

    /**
     * Labels in display order: studio, course, goods, activity; a tab's position plus one equals
     * the matching type value.
     */
    private List<String> tabLayoutStrings = new ArrayList<>();
    //加载更多
    private int page = 1;
    /**
     * Sent as "pagesize" for goods, "page_size" for courses and "size" for studios.
     */
    private int size = NetUrlUtils.PAGE_SIZE;
    /**
     * One adapter field per tab; onInitData recreates only the current tab's adapter, and those of
     * earlier tabs stay in their fields.
     */
    private HomeSearchStoreAdapter searchStoreAdapter;
    private SearchCoursesAdapter coursesAdapter;
    /**
     * Current tab: 1 studios, 2 courses, 3 goods, 4 activities; callbacks compare it against their
     * own tab.
     */
    private int type = 1;
    private SearcActiveAdapter activeAdapter;
    /**
     * The "active" extra, 0 when absent; the value 2 opens the page on the activity tab.
     */
    private int active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; every other method reads them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search_result;
    }

    @Override
    protected void initData() {
        // The empty view is set up once and shared by all four tabs.
        ivEmpty.setImageResource(R.mipmap.ic_searche_null);
        tvEmpty.setText("没有找到你要的内容");
        keyValue = getIntent().getStringExtra("keyValue");
        province = getIntent().getStringExtra("province");
        active = getIntent().getIntExtra("active", 0);
        // This layout manager and adapter are replaced at once by the onInitData call below.
        rlvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
        searchResultAdapter = new HomeSearchResultAdapter();
        rlvSearchList.setAdapter(searchResultAdapter);
        sfyLayout.setEnableLoadMore(true);
        sfyLayout.setEnableRefresh(true);
        initListner();
        // Tabs are built before the first load so that active == 2 can select the activity tab.
        initTablayout();

        // Any value other than 2, including the default 0, starts on the studio tab.
        if (active == 2) {
            type = 4;
            onInitData();
            setActive();
        } else {
            type = 1;
            onInitData();
            setSelectSort();
        }


        // Refresh skips onInitData, so the same adapter is kept and the page-1 branch of the
        // loader replaces its data.
        sfyLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadCurrentType();
            }
        });

        // Example: after the first page, load more asks for page 2; if that request fails,
        // finishFailedLoad sets page back to 1.
        sfyLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadCurrentType();
            }
        });

    }

    // Refresh / load more only apply to the paged tabs
    private void loadCurrentType() {
        // Type 4 would reach the else branch, but onInitData turns both gestures off for type 4.
        if (type == 2) {
            setCourse();
        } else if (type == 3) {
            setGoods();
        } else {
            setSelectSort();
        }
    }

    private void initTablayout() {
        tabLayoutStrings.add("画室");
        tabLayoutStrings.add("课程");
        tabLayoutStrings.add("商品");
        tabLayoutStrings.add("活动");
        // Clears any existing tabs so only the four below are shown.
        tbySearch.removeAllTabs();
        for (int i = 0; i < tabLayoutStrings.size(); i++) {
            TabLayout.Tab tab = tbySearch.newTab();
            // Each tab gets its own custom view; the listener below restyles its text and
            // indicator image.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
            tab.setCustomView(view);
            tbySearch.addTab(tab);
            ((TextView) view.findViewById(R.id.tv_tab_name)).setText(tabLayoutStrings.get(i));
            // The first added tab is selected by TabLayout before the listener exists, so its
            // selected style is applied by hand here.
            if (i == 0) {
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#333333"));

            } else {
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));

            }
        }
        // Selecting a tab resets the page, restyles it as selected, rebuilds the list for the new
        // type and loads page 1.
        tbySearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Each tab starts its list from the first page.
                page = 1;
                View customView = tab.getCustomView();
                ((ImageView) customView.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#333333"));
                // Position maps to type as position plus one, e.g. position 2 gives type 3 and the
                // goods query.
                if (position == 0) {
                    type = 1;
                    onInitData();
                    setSelectSort();
                } else if (position == 1) {
                    type = 2;
                    onInitData();
                    setCourse();
                } else if (position == 2) {
                    type = 3;
                    onInitData();
                    setGoods();
                } else if (position == 3) {
                    type = 4;
                    onInitData();
                    setActive();
                }
            }

            // Returns the tab that lost selection to the plain grey style.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                ((ImageView) customView.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }

            // Tapping the tab already shown does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // type - 1 is 3, the fourth tab; select() fires onTabSelected for it and onTabUnselected
        // for the first tab, so the styles follow.
        if (active == 2) {
            type = 4;
            tbySearch.getTabAt(type - 1).select();
        }

    }

    /**
     * Loads the whole activity list in one request, with no page or size parameters.
     */
    private void setActive() {
        // Example: extra "A" with a blank field searches "A"; a field holding " B " searches "B"
        // and keyValue keeps "B" afterwards.
        String trim = etSearcValue.getText().toString().trim();
        if (!StringUtils.isEmpty(trim)) {
            keyValue = trim;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_ACTIVE_LIST)
                .addParam("search", keyValue)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A reply for a tab that is no longer shown is dropped.
                if (type != 4) {
                    return;
                }
                Log.e("测试的数据局:", data);
                List<HomeSearchActiveBean> homeSearchActiveBeans = JSONUtils.jsonString2Beans(data, HomeSearchActiveBean.class);
                // Replaces the whole list; nothing is appended because the activity tab is not
                // paged.
                activeAdapter.refreshList(homeSearchActiveBeans);
                // The no-data view replaces the list when no activities match.
                if (homeSearchActiveBeans.size() == 0) {
                    llytNoData.setVisibility(View.VISIBLE);
                    sfyLayout.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.GONE);
                    sfyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            // A network failure shows no message and leaves the list as it is.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /** A failed page stops the spinner, and a failed later page is asked for again on the next load more. */
    private void finishFailedLoad() {
        // Example: page 3 fails, page drops to 2, and the next load more raises it to 3 and
        // requests that page again.
        if (page == 1) {
            sfyLayout.finishRefresh();
        } else {
            page--;
            sfyLayout.finishLoadMore();
        }
    }

    /**
     * Loads one page of goods matching keyValue into searchStoreAdapter, using the shared page and
     * size.
     */
    private void setGoods() {
        String trim = etSearcValue.getText().toString().trim();
        if (!StringUtils.isEmpty(trim)) {
            keyValue = trim;
        }
        // cid is sent empty, with sort "1" and ascending order.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_GOODS_LIST)
                .addParam("cid", "")
                .addParam("sort", "1")
                .addParam("pagesize", size)
                .addParam("page", page)
                .addParam("order", "asc")
                .addParam("search", keyValue)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A reply for a tab that is no longer shown is dropped.
                if (type != 3) {
                    return;
                }
                HomeSearchGoodsBean homeSearchGoodsBean = JSONUtils.jsonString2Bean(data, HomeSearchGoodsBean.class);
                if (null != homeSearchGoodsBean) {
                    // Page 1 ends the refresh spinner, replaces the adapter's data and toggles the
                    // no-data view on an empty result.
                    if (page == 1) {
                        sfyLayout.finishRefresh();
                        searchStoreAdapter.setNewInstance(homeSearchGoodsBean.getData());
                        if (homeSearchGoodsBean.getData().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            sfyLayout.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            sfyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On later pages an empty result means the list is finished, so load more
                        // is closed with its no-more-data state instead of appending.
                        if (homeSearchGoodsBean.getData().size() == 0) {
                            sfyLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            searchStoreAdapter.addData(homeSearchGoodsBean.getData());
                            sfyLayout.finishLoadMore();
                        }
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                finishFailedLoad();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finishFailedLoad();
            }
        });
    }

    /**
     * Loads one page of courses matching keyValue into coursesAdapter, with the same page handling
     * as setGoods.
     */
    private void setCourse() {
        String trim = etSearcValue.getText().toString().trim();
        if (!StringUtils.isEmpty(trim)) {
            keyValue = trim;
        }
        // org_id and teacher_id are sent empty, so the search is not limited to one studio or
        // teacher.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COURSE_LIST)
                .addParam("sort", 1)
                .addParam("order", "asc")//desc,asc
                .addParam("page", page)
                .addParam("page_size", size)
                .addParam("org_id", "")//机构ID
                .addParam("teacher_id", "")//老师id
                .addParam("search", keyValue)//搜索关键字
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A reply for a tab that is no longer shown is dropped.
                if (type != 2) {
                    return;
                }
                HomeSearchCourseBean homeSearchCourseBean = JSONUtils.jsonString2Bean(data, HomeSearchCourseBean.class);
                if (null != homeSearchCourseBean) {
                    if (page == 1) {
                        sfyLayout.finishRefresh();
                        // This adapter uses its own refreshList and appendToList for the replace
                        // and append steps.
                        coursesAdapter.refreshList(homeSearchCourseBean.getData());
                        if (homeSearchCourseBean.getData().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            sfyLayout.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            sfyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (homeSearchCourseBean.getData().size() == 0) {
                            sfyLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            coursesAdapter.appendToList(homeSearchCourseBean.getData());
                            sfyLayout.finishLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                finishFailedLoad();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finishFailedLoad();
            }
        });
    }

    /**
     * Loads one page of recommended studios matching keyValue, limited by province, into
     * searchResultAdapter.
     */
    private void setSelectSort() {
        String trim = etSearcValue.getText().toString().trim();
        if (!StringUtils.isEmpty(trim)) {
            keyValue = trim;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_HUASHI_JIGOU)
                .addParam("search", keyValue)
                .addParam("page", page)
                .addParam("is_recommend", 1)
                .addParam("province", province)
                .addParam("size", size)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A reply for a tab that is no longer shown is dropped.
                if (type != 1) {
                    return;
                }
                HomeSearchResultBean homeSearchResultBean = JSONUtils.jsonString2Bean(data, HomeSearchResultBean.class);
                if (null != homeSearchResultBean) {
                    if (page == 1) {
                        // Returns before touching the bound views if the layout field is null when
                        // the reply arrives.
                        if (sfyLayout == null) {
                            return;
                        }
                        sfyLayout.finishRefresh();
                        // Studio items sit under org_list rather than at the top level of the
                        // reply.
                        searchResultAdapter.setNewInstance(homeSearchResultBean.getOrg_list().getData());
                        if (homeSearchResultBean.getOrg_list().getData().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            sfyLayout.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            sfyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (homeSearchResultBean.getOrg_list().getData().size() == 0) {
                            sfyLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            searchResultAdapter.addData(homeSearchResultBean.getOrg_list().getData());
                            sfyLayout.finishLoadMore();
                        }
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                finishFailedLoad();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finishFailedLoad();
            }
        });
    }

    /**
     * Rebuilds the list for the current type, with linear rows for studios and activities and a
     * two-column grid for courses and goods, so the previous tab's items are gone before the new
     * request returns.
     */
    private void onInitData() {

        if (type == 1) {
            rlvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
            searchResultAdapter = new HomeSearchResultAdapter();
            rlvSearchList.setAdapter(searchResultAdapter);
            sfyLayout.setEnableLoadMore(true);
            sfyLayout.setEnableRefresh(true);
        } else if (type == 2) {
            rlvSearchList.setLayoutManager(new GridLayoutManager(mContext, 2));
            coursesAdapter = new SearchCoursesAdapter(mContext);
            rlvSearchList.setAdapter(coursesAdapter);
            sfyLayout.setEnableLoadMore(true);
            sfyLayout.setEnableRefresh(true);
        } else if (type == 3) {
            rlvSearchList.setLayoutManager(new GridLayoutManager(mContext, 2));
            searchStoreAdapter = new HomeSearchStoreAdapter();
            rlvSearchList.setAdapter(searchStoreAdapter);
            sfyLayout.setEnableLoadMore(true);
            sfyLayout.setEnableRefresh(true);
        } else if (type == 4) {
            rlvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
            activeAdapter = new SearcActiveAdapter(mContext);
            rlvSearchList.setAdapter(activeAdapter);
            // The activity tab is not paged, so refresh and load more are turned off here and back
            // on when a paged tab is shown.
            sfyLayout.setEnableLoadMore(false);
            sfyLayout.setEnableRefresh(false);
        }


        // Listeners are attached to each adapter that exists, including ones kept from earlier
        // tabs.
        if (null != coursesAdapter) {
            coursesAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeSearchCourseBean.DataBean>() {
                @Override
                public void onItemClick(View v, int position, HomeSearchCourseBean.DataBean data) {
                    // Only clicks on the item's root view open the course, passing its id as a
                    // string.
                    switch (v.getId()) {
                        case R.id.ll_rooot_view:
                            startActivity(new Intent(mContext, CourseDetailsActivity.class).putExtra("course_id", data.getId() + ""));
                            break;
                    }
                }

                @Override
                public void onItemLongClick(View v, int position, HomeSearchCourseBean.DataBean data) {

                }
            });
        }


        if (null != searchResultAdapter) {
            searchResultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the adapter's current data, whose items are studio beans.
                    HomeSearchResultBean.OrgListBean.DataBean dataBean = (HomeSearchResultBean.OrgListBean.DataBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.rl_root:
                            // Only the studio id, name and praise rate are filled; the other
                            // strings go out empty.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putString("org_id", dataBean.getId() + "");
                            bundle.putString("jianjie", "");
                            bundle.putString("title", dataBean.getName());
                            bundle.putString("haoping", dataBean.getPraise_rate());
                            bundle.putString("fansnumber", "");
                            bundle.putString("isfolow", "");
                            MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                            break;

                    }
                }
            });
        }

        // Any child click on a goods item opens its detail page with the item id.
        if (null != searchStoreAdapter) {
            searchStoreAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeSearchGoodsBean.DataBean dataBean = (HomeSearchGoodsBean.DataBean) adapter.getData().get(position);
                    startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsID", dataBean.getId()));
                }
            });
        }

        if (null != activeAdapter) {
            activeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeSearchActiveBean>() {
                @Override
                public void onItemClick(View v, int position, HomeSearchActiveBean data) {
                    // skip_type 1 or 2 opens the item's link in a web page, 3 opens a topic search
                    // for its title, and any other value does nothing.
                    int skip_type = data.getSkip_type();
                    if (skip_type == 1 || skip_type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("urlString", data.getLink());
                        MyApplication.openActivity(mContext, NationalActivityWebDetail.class, bundle);
                    } else if (skip_type == 3) {
                        Intent intent = new Intent(mContext, SearchTalkActivity.class);
                        intent.putExtra("search", data.getTitle());
                        startActivity(intent);
                    }
                }

                @Override
                public void onItemLongClick(View v, int position, HomeSearchActiveBean data) {

                }
            });
        }
    }

    private void initListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Re-runs the search for the current tab from page 1 with a fresh adapter, so the text now
        // in the search field becomes keyValue.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击取消按钮搜索
                page = 1;
                onInitData();
                if (type == 1) {
                    onInitData();
                    setSelectSort();
                } else if (type == 2) {
                    onInitData();
                    setCourse();
                } else if (type == 3) {
                    onInitData();
                    setGoods();
                } else if (type == 4) {
                    onInitData();
                    setActive();
                }


            }
        });

    }

    /**
     * A white status bar paired with dark status-bar text below.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
