/*
 * Lists recommended diary topics with their diary counts. Row taps go through the library's
 * child-click callback on ll_rooot_view.
 */
package com.ixvera.meishudou.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.home.bean.HomeDiaryHotSearchBean;

/**
 * 推荐话题
 */
public class HomeDiaryHotSearchAdapter extends BaseQuickAdapter<HomeDiaryHotSearchBean.RecommendTopicBean.DataBean, BaseViewHolder> {

    public HomeDiaryHotSearchAdapter() {
        super(R.layout.item_search_topic);
        addChildClickViewIds(R.id.ll_rooot_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeDiaryHotSearchBean.RecommendTopicBean.DataBean item) {
        // A topic named Sketch with diary_num 12 shows #Sketch and 12篇日记.
        holder.setText(R.id.tv_topic, "#" + item.getTopic_name()).setText(R.id.tv_num, item.getDiary_num() + "篇日记");
    }
}
