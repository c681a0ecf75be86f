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
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 按品牌筛选：第几项就是品牌 id，0 是全部品牌
 */
public class SelectGoodsPop extends PopupWindow {

    private onClickListener mOnClickListener;

    public SelectGoodsPop(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_list, null),
                (int) (260 * context.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) getContentView().findViewById(R.id.tv_pop_title)).setText("品牌");
        // The adapter is a local, reachable afterwards only through the RecyclerView and the
        // callbacks below.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_text) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_text, item);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> mOnClickListener.onClick(position));
        RecyclerView recyclerView = getContentView().findViewById(R.id.rv_pop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.BRAND_LIST).post().build().enqueue(context, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Expects the result to parse as a list of strings; a null result leaves the list
                // empty.
                List<String> brands = JSONUtils.jsonString2Beans(result, String.class);
                if (brands != null) {
                    // Inserting at 0 shifts each brand down one place, so brand positions start at
                    // 1.
                    brands.add(0, "全部品牌");
                    // setList replaces the rows; this happens at most once, since the fetch is
                    // made only in the constructor.
                    adapter.setList(brands);
                }
            }

            // Errors and failures show nothing and leave the list empty.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClick(int position);
    }
}
