/*
 * Draws the left-hand column of a city picker with BaseQuickAdapter: one category_rv_item row per
 * HomeCityLeftBean, styled by whether the bean is checked. The constructor registers rl_layout as
 * a child-click view, so taps on it are reported through the adapter's child-click listener.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.home.bean.HomeCityLeftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 城市选择左侧基本模板
 */
public class HomeCitySeletLeftAdapter extends BaseQuickAdapter<HomeCityLeftBean, BaseViewHolder> {

    public HomeCitySeletLeftAdapter() {
        super(R.layout.category_rv_item);
        addChildClickViewIds(R.id.rl_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCityLeftBean item) {
        RelativeLayout rlLayout = helper.getView(R.id.rl_layout);//背景
        TextView itemName = helper.getView(R.id.item_name);//文字
        // Both branches set the text, indicator visibility, background and text color, so a
        // recycled row never keeps the look of the row it showed before.
        if (item.isChecked()) {
            helper.setVisible(R.id.item_view, true);
            helper.setVisible(R.id.iv_hot_search, true);
            helper.setText(R.id.item_name, item.getName());
            helper.setTextColor(R.id.item_name,R.color.theme);
            rlLayout.setBackgroundResource(R.color.white);//左侧展开背景
            // This call runs after helper.setTextColor, so the parsed color is the one the checked
            // row shows.
            itemName.setTextColor(Color.parseColor("#0DD1C9"));//字体颜色

        } else {
            helper.setGone(R.id.item_view, true);
            helper.setGone(R.id.iv_hot_search, true);
            helper.setText(R.id.item_name, item.getName());
            rlLayout.setBackgroundResource(R.color.color_gray_f5f5f5);//其他列表背景
            itemName.setTextColor(Color.parseColor("#333333"));//字体颜色
        }
    }
}
