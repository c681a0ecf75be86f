/*
 * Shows the shopping cart as raw JSON rows, without a bean class. The reply's data array is copied
 * into a list of JSONObject, which the adapter binds to name and spec, price times quantity, and a
 * thumbnail. A reply whose data array cannot be read leaves the list as it was. A server error
 * toasts its message, and a network failure shows a generic one.
 */
package com.ixvera.meishudou.ui.home.activity;


import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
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
 * 购物车
 */
public class ShoppingCarActivity extends BaseActivity {

    /**
     * Every field is read with opt methods, which return an empty string or 0 for a missing key
     * instead of throwing.
     */
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> adapter =
            new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_goods_row) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, JSONObject item) {
                    // name and key_name are shown on two lines in the same text view.
                    holder.setText(R.id.tv_name, item.optString("name") + "\n" + item.optString("key_name"))
                            .setText(R.id.tv_price, "¥" + item.optString("shop_price") + " × " + item.optInt("num"));
                    ImageUtils.getPic(item.optString("thumb"), holder.getView(R.id.iv_thumb), mContext, R.mipmap.ic_default_wide);
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("购物车");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOPPING_CAR_LIST).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                List<JSONObject> lines = new ArrayList<>();
                // Rows are gathered into a local list first, so a JSONException partway through
                // returns before the adapter is touched, instead of showing a partial cart.
                try {
                    JSONArray array = new JSONObject(result).getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        lines.add(array.getJSONObject(i));
                    }
                } catch (JSONException e) {
                    return;
                }
                // setList replaces the adapter's whole data set, so an empty data array clears the
                // shown cart.
                adapter.setList(lines);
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
