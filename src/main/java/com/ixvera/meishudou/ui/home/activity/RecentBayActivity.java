/*
 * Shows the users who recently bought a product. It fetches the full goods detail for the goodsID
 * intent extra and passes only the detail's near_buy_user list to the adapter. A server error
 * toasts its message, and a network failure shows a generic message.
 */
package com.ixvera.meishudou.ui.home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.response.GoodsDetail;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.adapter.RecentBayAdapter;

import java.io.IOException;

import okhttp3.Call;

/**
 * 最近购买这件商品的人
 */
public class RecentBayActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("最近购买");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecentBayAdapter adapter = new RecentBayAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The goods id is forwarded exactly as the intent extra string. getStringExtra gives null
        // when goodsID was not supplied.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GOODS_DETAIL)
                .addParam("goods_id", getIntent().getStringExtra("goodsID"))
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                GoodsDetail detail = JSONUtils.jsonString2Bean(result, GoodsDetail.class);
                // Only a parsed detail is used; a reply that fails to parse leaves the adapter
                // untouched.
                if (detail != null) {
                    adapter.setBeanList(detail.getNear_buy_user());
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
