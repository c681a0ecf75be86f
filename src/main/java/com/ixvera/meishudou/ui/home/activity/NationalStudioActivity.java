/*
 * Lists the studios in the province given by the province intent extra, and opens a studio's home
 * page when a row is tapped. initData sets up the list and its click handler, then posts one
 * request for page 1 with an empty search string and the shared page size. The data inside the
 * reply's org_list fills the adapter. A server error shows its message as a toast, while a network
 * failure is silent.
 */
package com.ixvera.meishudou.ui.home.activity;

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
import com.ixvera.meishudou.ui.home.adapter.StudioSumCatogeryAdapter;
import com.ixvera.meishudou.ui.home.bean.NationStudioBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 全国画室：按省份列出画室，点开看画室主页
 */
public class NationalStudioActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("全国画室");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        StudioSumCatogeryAdapter adapter = new StudioSumCatogeryAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<NationStudioBean.OrgListBean.DataBean>() {
            @Override
            public void onItemClick(View v, int position, NationStudioBean.OrgListBean.DataBean entity) {
                Bundle bundle = new Bundle();
                // The numeric id becomes a string under org_id, which matches the string key
                // StudioHomeHageActivity reads.
                bundle.putString("org_id", entity.getId() + "");
                MyApplication.openActivity(mContext, StudioHomeHageActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int position, NationStudioBean.OrgListBean.DataBean entity) {
            }
        });
        // Only page 1 is requested here, with search sent as an empty string.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_HUASHI_JIGOU)
                .addParam("search", "")
                .addParam("page", 1)
                .addParam("province", getIntent().getStringExtra("province"))
                .addParam("size", NetUrlUtils.PAGE_SIZE)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                NationStudioBean bean = JSONUtils.jsonString2Bean(result, NationStudioBean.class);
                // Both the parsed bean and its org_list are checked, so a reply missing either one
                // leaves the list as it was.
                if (bean != null && bean.getOrg_list() != null) {
                    adapter.refreshList(bean.getOrg_list().getData());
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
}
