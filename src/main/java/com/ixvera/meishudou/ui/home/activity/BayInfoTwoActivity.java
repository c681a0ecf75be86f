package com.ixvera.meishudou.ui.home.activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 确认订单：要买的商品、规格和数量
 */
public class BayInfoTwoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        boolean kill = getIntent().getBooleanExtra("isKillDetail", false);
        initTitle(kill ? "确认秒杀订单" : "确认订单");
        TextView summary = new TextView(this);
        summary.setPadding(40, 40, 40, 40);
        summary.setText("商品编号：" + getIntent().getStringExtra("goods_id")
                + "\n规格编号：" + getIntent().getStringExtra("sku_id")
                + "\n数量：" + getIntent().getStringExtra("num"));
        ((FrameLayout) findViewById(R.id.fl_content)).addView(summary);
    }
}
