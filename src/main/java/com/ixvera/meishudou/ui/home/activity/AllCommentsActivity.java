/*
 * Lists all comments for one item. It reads the item id and pageType from the intent, posts both
 * to the comment-list endpoint, and fills an AllCommentAdapter with the parsed "data" array.
 */
package com.ixvera.meishudou.ui.home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.AllCommentBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.AllCommentAdapter;

import java.io.IOException;

import okhttp3.Call;

/**
 * 全部评价：pageType 1 是商品的评价，2 是课程的评价，否则是动态的评论
 */
public class AllCommentsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("全部评价");
        // A missing extra gives 0, which falls into the post-comment case.
        int pageType = getIntent().getIntExtra("pageType", 0);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        AllCommentAdapter adapter = new AllCommentAdapter(mContext);
        // 课程（2）和商品（1）的都是评价，点赞走评价的点赞
        adapter.setPageType(pageType == 2 ? 1 : pageType);
        recyclerView.setAdapter(adapter);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ALL_COMMENT_LIST)
                .addParam("id", getIntent().getStringExtra("id"))
                .addParam("type", pageType)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Only the "data" array of the result is turned into rows; the rest of the
                        // response is not read.
                        adapter.refreshList(JSONUtils.parserArray(result, "data", AllCommentBean.class));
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
