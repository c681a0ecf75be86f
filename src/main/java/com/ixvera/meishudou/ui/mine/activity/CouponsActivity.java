/*
 * Shows the user's own coupons in a two-column grid. A single GET made when the screen opens fills
 * it, with the result parsed as a JSON array of DisCountBean items.
 */
package com.ixvera.meishudou.ui.mine.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.CoupunListAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.response.DisCountBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * 优惠券：我领取的
 */
public class CouponsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("优惠券");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // A local is enough because the list is loaded once and never reloaded; the callback below
        // captures it.
        CoupunListAdapter adapter = new CoupunListAdapter(mContext);
        recyclerView.setAdapter(adapter);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MY_COUPON_LIST)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // The parsed list is handed to setList as it comes, with no null check in between.
                adapter.setList(JSONUtils.jsonString2Beans(result, DisCountBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                // A server error only shows its message and the grid stays empty.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
