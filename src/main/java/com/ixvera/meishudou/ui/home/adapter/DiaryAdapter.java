/*
 * Lists a diary's topic tags, each shown as # plus the topic name. Taps on a row are reported
 * through the library's child-click callback.
 */
package com.ixvera.meishudou.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.home.bean.DiaryDetailBean;

/**
 * 日记的话题标签
 */
public class DiaryAdapter extends BaseQuickAdapter<DiaryDetailBean.TopicBean, BaseViewHolder> {

    public DiaryAdapter() {
        super(R.layout.item_diary_topic);
        // Registering ll_parent makes a tap anywhere on the row reach the child-click listener.
        addChildClickViewIds(R.id.ll_parent);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DiaryDetailBean.TopicBean item) {
        holder.setText(R.id.tv_topic, "#" + item.getTopic_name());
    }
}
