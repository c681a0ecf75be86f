/*
 * Shows flash-sale goods in a two-column grid. The screen builds the list and adapter first, then
 * posts one request and fills the adapter when it succeeds. Tapping an item opens the goods detail
 * screen with the item's id and a flash-sale flag.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.response.MyShopGoodsListBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.adapter.MyStoreAdapter;

import java.io.IOException;

import okhttp3.Call;

/**
 * 限时秒杀：秒杀中的商品，点开是秒杀详情
 */
public class TimeKillActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // Uses the shared plain list layout, which must contain rv_list.
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("限时秒杀");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        MyStoreAdapter adapter = new MyStoreAdapter(mContext);
        // The adapter hands back only the goods id, and isKillDetail true marks this launch as a
        // flash-sale detail rather than a normal goods detail.
        adapter.setOnClickListener(id -> startActivity(new Intent(mContext, GoodsDetailActivity.class)
                .putExtra("goodsID", id).putExtra("isKillDetail", true)));
        recyclerView.setAdapter(adapter);
        // 和热销商品同一个请求，type 1 是秒杀
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MYSHOP_LIST)
                .addParam("type", 1)
                .addParam("size", NetUrlUtils.PAGE_SIZE)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // If parsing gives null, the adapter is left untouched, so a bad body leaves the
                // grid empty instead of crashing.
                MyShopGoodsListBean bean = JSONUtils.jsonString2Bean(result, MyShopGoodsListBean.class);
                if (bean != null) {
                    adapter.setList(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Server-side errors show the returned message as a toast.
                toast(msg);
            }

            // Network failures are ignored, and the grid keeps whatever it had, which is nothing
            // on first load.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
