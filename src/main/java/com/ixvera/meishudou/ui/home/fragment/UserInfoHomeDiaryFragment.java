/*
 * Shows a user's diaries in a two-column staggered grid, fetched page by page from the server. The
 * type and user_id arguments go into every request along with the current page. Pull to refresh
 * sets page to 1 and replaces the list, and load more bumps page and appends. The page field is
 * shared by both listeners and the response handler, which checks it to choose between replacing
 * and appending. Tapping an entry opens its detail screen with the diary id.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.ixvera.meishudou.ui.home.adapter.LightPocketDiaryAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeRecommentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

/**
 * 个人主页的日记：type 1 发布的，2 收藏的，3 点赞的
 */
public class UserInfoHomeDiaryFragment extends LazyBaseFragments {

    private LightPocketDiaryAdapter adapter;
    private SmartRefreshLayout srlRefreshe;
    /**
     * Next page to fetch; 1 means the first page, whose response replaces the list. After two
     * load-mores it is 3.
     */
    private int page = 1;

    /**
     * Use this to create the fragment; the Bundle must hold String values under type and user_id,
     * since initData reads them from getArguments on every call.
     */
    public static UserInfoHomeDiaryFragment newInstance(Bundle args) {
        UserInfoHomeDiaryFragment fragment = new UserInfoHomeDiaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_user_info_home_daynamic, null);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = mRootView.findViewById(R.id.rlv_user_info_list);
        srlRefreshe = mRootView.findViewById(R.id.srl_refreshe);
        // Two columns with vertical scrolling, so cards of different heights stagger.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new LightPocketDiaryAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommentBean.DataBean>() {
            @Override
            public void onItemClick(View v, int position, HomeRecommentBean.DataBean entity) {
                Bundle bundle = new Bundle();
                // Passes the diary id under the key topick_id; the detail screen must read the
                // same key.
                bundle.putInt("topick_id", entity.getId());
                MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int position, HomeRecommentBean.DataBean entity) {
            }
        });
        srlRefreshe.setOnRefreshListener(refreshLayout -> {
            // Reset before loading so the response is treated as a first page and replaces the
            // list.
            page = 1;
            initData();
        });
        srlRefreshe.setOnLoadMoreListener(refreshLayout -> {
            // Increment before loading; the response then appends, e.g. page 2 after the first
            // load-more.
            page++;
            initData();
        });
    }

    @Override
    public void initData() {
        // Sends type, user_id and page as POST parameters; getArguments must be non-null here, so
        // the fragment needs arguments set through newInstance.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_DIARY_LIST)
                .addParam("type", getArguments().getString("type"))
                .addParam("user_id", getArguments().getString("user_id"))
                .addParam("page", page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Refresh is ended on every success, whichever branch follows.
                        srlRefreshe.finishRefresh();
                        HomeRecommentBean bean = JSONUtils.jsonString2Bean(result, HomeRecommentBean.class);
                        // An unparsable result only ends the load-more spinner and leaves the list
                        // as it is.
                        if (bean == null) {
                            srlRefreshe.finishLoadMore();
                        } else if (page == 1) {
                            adapter.refreshList(bean.getData());
                        } else if (bean.getData().isEmpty()) {
                            srlRefreshe.finishLoadMoreWithNoMoreData();
                        } else {
                            adapter.appendToList(bean.getData());
                            srlRefreshe.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both spinners are stopped because the failing call may have been either
                        // kind; the server message is then shown.
                        srlRefreshe.finishRefresh();
                        srlRefreshe.finishLoadMore();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure stops both spinners but shows no message.
                        srlRefreshe.finishRefresh();
                        srlRefreshe.finishLoadMore();
                    }
                });
    }
}
