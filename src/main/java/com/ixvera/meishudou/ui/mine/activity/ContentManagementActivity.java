/*
 * Lists the logged-in user's own diaries in a two-column staggered grid and opens
 * PublishDiaryActivity in edit mode for a tapped item. The list is fetched once in initData and
 * fetched again whenever a draft-saved MessageEvent or an EventMessage of type 517 arrives. Both
 * handlers lead to the same getDiaries() request, and every response goes into the single adapter
 * field. isRegisteredEventBus returns true for this screen, and both handlers depend on events
 * reaching it.
 */
package com.ixvera.meishudou.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hyphenate.easeui.config.EventMessage;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.MessageEvent;
import com.ixvera.meishudou.config.Constants;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.LightPocketDiaryAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeRecommentBean;
import com.ixvera.meishudou.ui.square.PublishDiaryActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;

import okhttp3.Call;

/**
 * 内容管理：自己的日记（含草稿），点开进入编辑
 */
public class ContentManagementActivity extends BaseActivity {

    /**
     * Kept as a field, not a local, because the event handlers reload into this same adapter long
     * after initData returns.
     */
    private LightPocketDiaryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle("内容管理");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // Two columns, vertical scrolling; items of differing height are packed column by column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new LightPocketDiaryAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommentBean.DataBean>() {
            @Override
            public void onItemClick(View v, int position, HomeRecommentBean.DataBean entity) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEdit", true);
                // The id is sent as text by string concatenation, for example 42 becomes "42".
                bundle.putString("id", entity.getId() + "");
                // typeId is added only when the entry has a non-empty type_id, so otherwise the
                // bundle has no typeId key at all.
                if (!StringUtils.isEmpty(entity.getType_id())) {
                    bundle.putString("typeId", entity.getType_id());
                }
                // The bundle always carries isEdit=true together with the diary id.
                MyApplication.openActivity(mContext, PublishDiaryActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int position, HomeRecommentBean.DataBean entity) {
            }
        });
        getDiaries();
    }

    /** 保存了草稿：重新加载 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only a MessageEvent whose type equals Constants.siDiaryDraft reloads the list; every
        // other type is ignored. It runs on the main thread, so the adapter can be updated
        // directly.
        if (event.type == Constants.siDiaryDraft) {
            getDiaries();
        }
    }

    /** 发布了日记：重新加载 */
    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only type 517 reloads; other EventMessage types reaching this screen are ignored.
        if (event.getType() == 517) {
            getDiaries();
        }
    }

    private void getDiaries() {
        // Each call sends a new request, with type "4" and the stored uid as user_id. Two events
        // close together cause two requests, and each response is passed to refreshList as it
        // arrives.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_DIARY_LIST)
                .addParam("type", "4")
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        HomeRecommentBean bean = JSONUtils.jsonString2Bean(result, HomeRecommentBean.class);
                        // When parsing yields null the current list is left as it is.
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
                    }
                });
    }
}
