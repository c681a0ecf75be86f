/*
 * Read-only list of recent buyers that reuses the goods row layout. The name field shows the
 * buyer's nickname, the price field shows the buy time, and the thumbnail shows the avatar with a
 * default header image as fallback. No tap handling is set.
 */
package com.ixvera.meishudou.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.response.GoodsDetail;

import java.util.List;

/**
 * 最近购买的人
 */
public class RecentBayAdapter extends BaseQuickAdapter<GoodsDetail.NearBuyUser, BaseViewHolder> {

    public RecentBayAdapter(Activity activity) {
        super(R.layout.item_goods_row);
    }

    /**
     * Replaces the whole list through the base adapter's setList.
     */
    public void setBeanList(List<GoodsDetail.NearBuyUser> list) {
        setList(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsDetail.NearBuyUser item) {
        holder.setText(R.id.tv_name, item.getUser_nickname()).setText(R.id.tv_price, item.getBuy_time());
        ImageUtils.getPic(item.getHead_img(), (ImageView) holder.getView(R.id.iv_thumb), getContext(), R.mipmap.ic_default_header);
    }
}
