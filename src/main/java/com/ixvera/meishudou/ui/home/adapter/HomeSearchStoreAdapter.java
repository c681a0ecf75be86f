/*
 * Shows goods found by search in the same row layout as the studio results. A row has the name,
 * the price after the yuan sign and a thumbnail with the wide default image.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.home.bean.HomeSearchGoodsBean;

/**
 * 搜索到的商品
 */
public class HomeSearchStoreAdapter extends BaseQuickAdapter<HomeSearchGoodsBean.DataBean, BaseViewHolder> {

    public HomeSearchStoreAdapter() {
        super(R.layout.item_search_row);
        // As in the studio results, a tap on rl_root comes back as a child click.
        addChildClickViewIds(R.id.rl_root);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeSearchGoodsBean.DataBean item) {
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_desc, "¥" + item.getShop_price());
        ImageUtils.getPic(item.getThumb(), (ImageView) holder.getView(R.id.iv_thumb), getContext(), R.mipmap.ic_default_wide);
    }
}
