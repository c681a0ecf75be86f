/*
 * Lists hot activities in a single vertical column. initData sets up the adapter and its click
 * routing, then posts an empty search term to the active-list endpoint and fills the adapter with
 * the parsed list. Tapping an item either opens its link in NationalActivityWebDetail or starts a
 * topic search, depending on its skip_type.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.SearcActiveAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeSearchActiveBean;
import com.ixvera.meishudou.ui.square.SearchTalkActivity;

import java.io.IOException;

import okhttp3.Call;

/**
 * 热门活动：活动列表
 */
public class HotActtivityActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // Shares the generic list layout with the diary screens; only rv_list is used.
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("热门活动");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // A plain one-column list, unlike the two-column staggered grid of the diary screens.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SearcActiveAdapter adapter = new SearcActiveAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The routing is attached before the data loads; long clicks are ignored.
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeSearchActiveBean>() {
            @Override
            public void onItemClick(View v, int position, HomeSearchActiveBean data) {
                // 同搜索结果里的活动：1、2 打开活动链接，3 搜索同名话题
                if (data.getSkip_type() == 1 || data.getSkip_type() == 2) {
                    Bundle bundle = new Bundle();
                    // The link goes into the bundle under the key "urlString"; the receiving web
                    // screen has to read that key.
                    bundle.putString("urlString", data.getLink());
                    MyApplication.openActivity(mContext, NationalActivityWebDetail.class, bundle);
                } else if (data.getSkip_type() == 3) {
                    // Any skip_type other than 1, 2 or 3 falls through both branches, and tapping
                    // the item does nothing.
                    startActivity(new Intent(mContext, SearchTalkActivity.class).putExtra("search", data.getTitle()));
                }
            }

            @Override
            public void onItemLongClick(View v, int position, HomeSearchActiveBean data) {
            }
        });
        // The search parameter is sent as an empty string rather than left out.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ACTIVE_LIST)
                .addParam("search", "")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // The result is parsed straight into a list of beans, with no wrapper object to
                // unwrap, and that list replaces the adapter's contents.
                adapter.refreshList(JSONUtils.jsonString2Beans(result, HomeSearchActiveBean.class));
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
}
