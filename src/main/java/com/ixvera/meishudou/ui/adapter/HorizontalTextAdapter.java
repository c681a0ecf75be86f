/*
 * Horizontal row of goods category labels in which at most one label is marked chosen. A tap first
 * marks that item through changeType, then reports its position to the listener. convert colors
 * the chosen label with the theme color and every other label gray.
 */
package com.ixvera.meishudou.ui.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.response.GoodsTypesBean;

import java.util.List;

/**
 * 商品分类的横向标签，选中的高亮
 */
public class HorizontalTextAdapter extends BaseQuickAdapter<GoodsTypesBean, BaseViewHolder> {

    private onClickListener mOnClickListener;

    public HorizontalTextAdapter(Activity activity) {
        super(R.layout.item_horizontal_text);
        // changeType runs before the callback, so the listener already sees the new chosen flags
        // when it reads the data.
        setOnItemClickListener((adapter, view, position) -> {
            changeType(position);
            mOnClickListener.onClick(position);
        });
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public void setGoodsTypesBeanList(List<GoodsTypesBean> list) {
        setList(list);
    }

    /**
     * Sets the flag on every item, so only position ends up chosen. Example: with 3 items and
     * position 1 the flags become false, true, false. A position outside the list clears every
     * flag. notifyDataSetChanged redraws all rows because both the old and the new chosen label
     * change color.
     */
    public void changeType(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChosed(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsTypesBean item) {
        holder.setText(R.id.tv_text, item.getName())
                .setTextColor(R.id.tv_text, getContext().getResources().getColor(item.isChosed() ? R.color.theme : R.color.gray_999999));
    }

    public interface onClickListener {
        void onClick(int position);
    }
}
