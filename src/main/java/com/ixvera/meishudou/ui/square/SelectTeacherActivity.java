/*
 * Shows a list fetched from the server, reports the tapped entry's id and name over EventBus, then
 * closes. initData sets the title, attaches the adapter, registers the click handler and sends a
 * POST to getListUrl, and rows appear only after the response parses. getListUrl, getChooseType
 * and getPageTitle are the hooks a subclass overrides to reuse the page for another list.
 */
package com.ixvera.meishudou.ui.square;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.MessageEvent;
import com.ixvera.meishudou.config.Constants;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 关联名师：选中后通知发布页并返回
 */
public class SelectTeacherActivity extends BaseActivity {

    /**
     * Each row is a raw JSONObject showing its "name". optString gives empty text when that key is
     * absent.
     */
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> adapter =
            new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_pop_text) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, JSONObject item) {
                    holder.setText(R.id.tv_text, item.optString("name"));
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_list;
    }

    protected String getListUrl() {
        return NetUrlUtils.SELECT_TEACHER_LIST;
    }

    protected int getChooseType() {
        return Constants.teacherChoose;
    }

    protected String getPageTitle() {
        return "关联名师";
    }

    @Override
    protected void initData() {
        initTitle(getPageTitle());
        RecyclerView recyclerView = findViewById(R.id.rv_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            JSONObject item = adapter.getItem(position);
            // The event carries the hook's choose type, so a subscriber can tell a teacher pick
            // from a school pick. optString also turns a numeric id into text.
            EventBus.getDefault().post(new MessageEvent(getChooseType(), item.optString("id"), item.optString("name")));
            finish();
        });
        BaseOkHttpClient.newBuilder().url(getListUrl()).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                List<JSONObject> list = new ArrayList<>();
                try {
                    // The response must be an object holding a "data" array, and each element
                    // becomes one row, so a data array of three objects gives three rows. On
                    // malformed JSON or a missing array the method returns early without a toast,
                    // and the list stays as it was.
                    JSONArray array = new JSONObject(result).getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getJSONObject(i));
                    }
                } catch (JSONException e) {
                    return;
                }
                adapter.setList(list);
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
