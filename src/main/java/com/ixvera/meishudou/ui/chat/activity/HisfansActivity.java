/*
 * Lists one user's follows (type 1) or fans (type 2), with both the type and the user read from
 * intent extras. initData posts the type and user id to FANS_LIST once and fills HisfansAdapter
 * with the parsed data. A child tap on the follow button calls follow; any other child tap opens
 * that user's home page. follow posts to ATTENTION_PERSON and, on success, flips the bean's
 * is_follow locally, redraws its row and posts an event. Server errors show msg as a toast, while
 * network failures show nothing.
 */
package com.ixvera.meishudou.ui.chat.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.chat.adapter.HisfansAdapter;
import com.ixvera.meishudou.ui.chat.bean.HisfansBean;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;

import java.io.IOException;

import okhttp3.Call;

/**
 * 他的关注（type 1）和粉丝（type 2），可以关注或取消关注
 */
public class HisfansActivity extends BaseActivity {

    private final HisfansAdapter adapter = new HisfansAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    /** 看谁的关注和粉丝 */
    protected String getListUserId() {
        // Reads user_id as an int extra, using 0 when it is missing, and returns it as text: extra
        // 37 gives "37". The method is protected so a subclass can list a different user.
        return String.valueOf(getIntent().getIntExtra("user_id", 0));
    }

    @Override
    protected void initData() {
        // Defaults to 1, and any value other than 1 gets the fans title.
        int type = getIntent().getIntExtra("type", 1);
        initTitle(type == 1 ? "关注" : "粉丝");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The follow button gets its own handling; any other child view opens that user's home
        // page.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            HisfansBean.DataBean bean = adapter.getItem(position);
            if (view.getId() == R.id.tv_follow) {
                follow(bean, position);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", bean.getId());
                MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
            }
        });
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.FANS_LIST)
                .addParam("type", type)
                .addParam("user_id", getListUserId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                HisfansBean bean = JSONUtils.jsonString2Bean(result, HisfansBean.class);
                // If parsing yields null, the list is left unchanged.
                if (bean != null) {
                    adapter.setList(bean.getData());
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

    /**
     * The same request is used to follow and to unfollow; the result is applied by flipping the
     * local flag.
     */
    private void follow(HisfansBean.DataBean bean, int position) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ATTENTION_PERSON)
                .addParam("user_id", bean.getId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                toast(msg);
                // The flag flips only after the server reports success, so a failed request leaves
                // the button as it was. Example: is_follow 1 becomes 0.
                bean.setIs_follow(bean.getIs_follow() == 1 ? 0 : 1);
                adapter.notifyItemChanged(position);
                // 关注变了：我的页刷新关注数
                EventBusUtils.post(new EventMessage<>(519));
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
