/*
 * Shows the diaries under one topic in a two-column staggered grid. The topic id comes from the
 * topick_id int extra and is sent as topic_id. On success, the title becomes the topic name
 * prefixed with "#", and the diary data becomes the adapter's list. Tapping a child view of an
 * item opens that diary's detail page, passing its id under topick_id.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.SearchHotTopicsAdapter;
import com.ixvera.meishudou.ui.home.bean.DiaryTopicBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 话题下的日记
 */
public class SeaarchHotTopicsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("话题");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // In a staggered grid each item's height follows its content, so cards of different
        // heights pack into two columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        SearchHotTopicsAdapter adapter = new SearchHotTopicsAdapter();
        recyclerView.setAdapter(adapter);
        // Child clicks are handled, not whole-item clicks, so only views the adapter registers for
        // child clicks trigger this.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // The diary's id reuses the topick_id key when it is handed to
            // HomeRecomentDeatilActivity.
            bundle.putInt("topick_id", adapter.getItem(position).getId());
            MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
        });
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TOPIC_DIARY_LIST)
                .addParam("topic_id", getIntent().getIntExtra("topick_id", 0))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // The title is set before the bean is parsed, so it changes even when the
                        // diary list cannot be read.
                        initTitle("#" + JSONUtils.getNoteJson(result, "topic_name"));
                        DiaryTopicBean bean = JSONUtils.jsonString2Bean(result, DiaryTopicBean.class);
                        if (bean != null && bean.getDiary() != null) {
                            adapter.setNewInstance(bean.getDiary().getData());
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
