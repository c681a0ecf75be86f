/*
 * Shows the diaries of one collection as a two-column staggered grid. initData first sets a
 * placeholder title and attaches the adapter and its click listener, then posts the collection id
 * taken from the launching intent. When the request succeeds, the title gains the collection name
 * and the adapter is filled with the parsed list. Tapping a card opens HomeRecomentDeatilActivity
 * for that diary.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.LightPocketDiaryAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeRecommentBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 合辑里的日记
 */
public class DiaryCollectionActivity extends BaseActivity {

    /**
     * The same list layout is used by the hot-activity and light-pocket diary screens; only the
     * rv_list RecyclerView is looked up here.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("合辑");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // Two vertical spans let cards of different heights pack under each other instead of
        // lining up in rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        LightPocketDiaryAdapter adapter = new LightPocketDiaryAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The listener is set before any data arrives, so clicks work as soon as refreshList fills
        // the adapter; long clicks do nothing.
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommentBean.DataBean>() {
            @Override
            public void onItemClick(View v, int position, HomeRecommentBean.DataBean entity) {
                Bundle bundle = new Bundle();
                // The diary id is passed under the key spelled exactly "topick_id"; the screen
                // being opened has to read that same key.
                bundle.putInt("topick_id", entity.getId());
                MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int position, HomeRecommentBean.DataBean entity) {
            }
        });
        // If the launching intent carries no "id" extra, getIntExtra falls back to 0 and the
        // request is still sent with id 0.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECTION_DIARY_LIST)
                .addParam("id", getIntent().getIntExtra("id", 0))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // The title is set before the bean is parsed, so the name suffix appears
                        // even when parsing yields null and the list stays empty.
                        initTitle("合辑 · " + JSONUtils.getNoteJson(result, "focus_name"));
                        HomeRecommentBean bean = JSONUtils.jsonString2Bean(result, HomeRecommentBean.class);
                        // A null bean leaves the adapter unchanged, so the grid keeps whatever it
                        // showed before.
                        if (bean != null) {
                            adapter.refreshList(bean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络异常，请稍后再试");
                    }
                });
    }
}
