/*
 * Shows the replies to one review, identified by the id intent extra. The parsed reply provides
 * the owner id and the comment list for the adapter. A server error toasts its message, and a
 * network failure is ignored.
 */
package com.ixvera.meishudou.ui.home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.StudioDetailCommentAdapter;
import com.ixvera.meishudou.ui.home.bean.StudioCommentDetailBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 评价详情：评价的回复，回复可以点赞
 */
public class StudioCommentDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("评价详情");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        StudioDetailCommentAdapter adapter = new StudioDetailCommentAdapter(mContext);
        recyclerView.setAdapter(adapter);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REVIEW_REPLIES)
                .addParam("id", getIntent().getStringExtra("id"))
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StudioCommentDetailBean bean = JSONUtils.jsonString2Bean(result, StudioCommentDetailBean.class);
                if (bean != null) {
                    // The owner id is set before refreshList, so the rows bound by that refresh
                    // already see it.
                    adapter.setOwnerID(bean.getOwner_id());
                    adapter.refreshList(bean.getComment());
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
