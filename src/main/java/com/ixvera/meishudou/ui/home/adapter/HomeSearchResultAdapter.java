/*
 * Shows studios found by search, one row each. A row has the name, a line with praise rate and
 * address, and a thumbnail that falls back to the wide default image.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.home.bean.HomeSearchResultBean;

/**
 * 搜索到的画室
 */
public class HomeSearchResultAdapter extends BaseQuickAdapter<HomeSearchResultBean.OrgListBean.DataBean, BaseViewHolder> {

    public HomeSearchResultAdapter() {
        super(R.layout.item_search_row);
        // A tap on rl_root, the whole row, comes back as a child click.
        addChildClickViewIds(R.id.rl_root);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeSearchResultBean.OrgListBean.DataBean item) {
        // A praise rate of 98% and address A give the line 好评率 98%  A.
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_desc, "好评率 " + item.getPraise_rate() + "  " + item.getAddress());
        ImageUtils.getPic(item.getThumb(), (ImageView) holder.getView(R.id.iv_thumb), getContext(), R.mipmap.ic_default_wide);
    }
}
