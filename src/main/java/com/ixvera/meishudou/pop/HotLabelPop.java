package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.bean.response.LabelBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 热门话题：选中一个回调，已选的话题标出
 */
public class HotLabelPop extends PopupWindow {

    private onClickListener mOnClickListener;
    /**
     * Names are matched by exact topic_name through contains, so duplicates make no difference.
     */
    private List<String> chosen = new ArrayList<>();
    private final BaseQuickAdapter<LabelBean.DataBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<LabelBean.DataBean, BaseViewHolder>(R.layout.item_pop_text) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, LabelBean.DataBean item) {
                    // Example: if 风景 is in chosen, the row shows "#风景  已选"; otherwise it shows
                    // "#风景".
                    boolean isChosen = chosen.contains(item.getTopic_name());
                    holder.setText(R.id.tv_text, "#" + item.getTopic_name() + (isChosen ? "  已选" : ""));
                }
            };

    public HotLabelPop(Activity context, int type) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) getContentView().findViewById(R.id.tv_pop_title)).setText("热门话题");
        // The action button is hidden, so rows are the only way to pick; dismissing is left to the
        // caller.
        getContentView().findViewById(R.id.tv_pop_action).setVisibility(android.view.View.GONE);
        RecyclerView recyclerView = getContentView().findViewById(R.id.rv_pop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Taps on rows already marked are still reported; the mark does not block a pick.
        adapter.setOnItemClickListener((a, view, position) -> mOnClickListener.onClick(adapter.getItem(position)));
        // The response comes back after the constructor has returned, so rows appear only once it
        // arrives.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOT_TOPIC_LIST).post().build()
                .enqueue(context, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // A null bean or null data leaves the current rows as they are.
                        LabelBean bean = JSONUtils.jsonString2Bean(result, LabelBean.class);
                        if (bean != null && bean.getData() != null) {
                            adapter.setList(bean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    public void setAllChoose(List<String> chosenNames) {
        // chosenNames must not be null. It is copied, so later changes to the caller's list do not
        // move the marks, and notifyDataSetChanged redraws every row with the new suffixes.
        chosen = new ArrayList<>(chosenNames);
        adapter.notifyDataSetChanged();
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClick(LabelBean.DataBean dataBean);
    }
}
