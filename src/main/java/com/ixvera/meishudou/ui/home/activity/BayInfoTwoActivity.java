/*
 * Shows an order summary before payment. It reads the item id, SKU id and quantity from the
 * intent. Depending on the pageType extra, it fetches either a goods detail or a course detail and
 * parses both as GoodsDetail. It then writes the name, chosen spec, unit price, quantity and total
 * into a TextView added to the layout at run time. The seckill flag switches both the price and
 * the SKU list to their activity versions.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.response.GoodsDetail;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import okhttp3.Call;

/**
 * 确认订单：要买的商品、规格、单价、数量和合计（秒杀按秒杀价）
 */
public class BayInfoTwoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // In seckill mode the title changes, and both the price and the SKU list are read from
        // their activity versions.
        boolean kill = getIntent().getBooleanExtra("isKillDetail", false);
        initTitle(kill ? "确认秒杀订单" : "确认订单");
        // The summary view is built in code and added to the layout's content frame, so
        // activity_plain only needs to provide fl_content.
        TextView summary = new TextView(this);
        summary.setPadding(40, 40, 40, 40);
        ((FrameLayout) findViewById(R.id.fl_content)).addView(summary);
        // 立即购买来自商品详情；否则是课程报名，goods_id 是课程编号
        boolean goods = "bayNow".equals(getIntent().getStringExtra("pageType"));
        // Both values arrive as strings. CourseDetailsActivity passes an empty sku_id and num "1",
        // so a course order shows no spec and a quantity of 1.
        String skuId = getIntent().getStringExtra("sku_id");
        String num = getIntent().getStringExtra("num");
        BaseOkHttpClient.newBuilder()
                .url(goods ? NetUrlUtils.GET_GOODS_DETAIL : NetUrlUtils.COURSE_DETAIL)
                .addParam(goods ? "goods_id" : "course_id", getIntent().getStringExtra("goods_id"))
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                GoodsDetail detail = JSONUtils.jsonString2Bean(result, GoodsDetail.class);
                if (detail == null) {
                    return;
                }
                String price = kill ? detail.getActivity_price() : detail.getShop_price();
                String spec = "";
                List<GoodsDetail.Sku> skus = kill ? detail.getActivity_sku_list() : detail.getSku_list();
                if (skus != null) {
                    // Each SKU id is converted to a string before comparing with skuId. When
                    // several SKUs match, the last one wins. An empty skuId leaves spec empty, and
                    // the spec line is then left out.
                    for (GoodsDetail.Sku sku : skus) {
                        if (String.valueOf(sku.getSku_id()).equals(skuId)) {
                            spec = sku.getKey_name();
                        }
                    }
                }
                // The total is the unit price times the quantity, computed with BigDecimal and
                // shown with two decimals: price "19.9" and num "2" give 39.80.
                summary.setText(detail.getName()
                        + (spec.isEmpty() ? "" : "\n规格：" + spec)
                        + "\n单价：¥" + price
                        + "\n数量：" + num
                        + "\n合计：¥" + new BigDecimal(price).multiply(new BigDecimal(num)).setScale(2));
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
