package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择合辑：我的合辑列表，或新建合辑
 */
public class SelectCollectionPopup extends PopupWindow {

    /**
     * Used as the enqueue context for every reload.
     */
    private final Activity mContext;
    private onClickListener mOnClickListener;
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> adapter =
            new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_pop_text) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, JSONObject item) {
                    // optString gives "" when focus_name is missing, so such rows show empty text.
                    holder.setText(R.id.tv_text, item.optString("focus_name"));
                }
            };

    public SelectCollectionPopup(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) getContentView().findViewById(R.id.tv_pop_title)).setText("选择合辑");
        TextView tvCreat = getContentView().findViewById(R.id.tv_pop_action);
        tvCreat.setText("新建合辑");
        // The listener is read at tap time and must be set before a tap.
        tvCreat.setOnClickListener(v -> mOnClickListener.onClickCreat());
        RecyclerView recyclerView = getContentView().findViewById(R.id.rv_pop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            JSONObject item = adapter.getItem(position);
            // Both values come through optString, so a missing key arrives as "" rather than null.
            mOnClickListener.onClick(item.optString("focus_name"), item.optString("id"));
        });
        // Starts the first fetch before any listener can be set; only taps need the listener.
        loadList();
    }

    private void loadList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MY_COLLECTION_LIST).post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        List<JSONObject> list = new ArrayList<>();
                        try {
                            // Expects a top-level object with a "data" array of objects; for
                            // example, {"data":[{"id":"5","focus_name":"A"}]} gives one row
                            // showing A that reports id "5".
                            JSONArray array = new JSONObject(result).getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.getJSONObject(i));
                            }
                        } catch (JSONException e) {
                            // On any parse error the method returns before setList, so the
                            // previous rows stay.
                            return;
                        }
                        // setList replaces rather than appends, so repeated loads do not duplicate
                        // rows.
                        adapter.setList(list);
                    }

                    // Errors and failures leave the list unchanged and report nothing.
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    /** 重新加载合辑列表并显示 */
    public void reFreshList(View parent) {
        // The reload is asynchronous, so the window shows the old rows until the response arrives.
        loadList();
        // Shown at the bottom of the parent's window with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClick(String data, String id);

        void onClickCreat();
    }
}
