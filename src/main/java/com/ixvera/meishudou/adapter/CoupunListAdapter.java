/*
 * Quick adapter that binds each DisCountBean to an item_coupon row. The row shows the amount after
 * a yuan sign, the name and the condition text. The base adapter owns the list and the holders;
 * this class only fills the three views.
 */
package com.ixvera.meishudou.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.response.DisCountBean;

/**
 * 商城的优惠券
 */
public class CoupunListAdapter extends BaseQuickAdapter<DisCountBean, BaseViewHolder> {

    public CoupunListAdapter(Activity activity) {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DisCountBean item) {
        holder.setText(R.id.tv_money, "¥" + item.getMoney())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_condition, item.getCondition());
    }
}
