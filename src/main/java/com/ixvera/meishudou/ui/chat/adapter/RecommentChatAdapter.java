/*
 * Binds recommended users to item_recommend_friends_recv rows with a circular avatar, a nickname
 * and a follow toggle label. The row and the toggle are child click targets for the host to act
 * on.
 */
package com.ixvera.meishudou.ui.chat.adapter;

import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.chat.bean.RecommendFriendsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * TODO(为你推荐列表)
 */
public class RecommentChatAdapter extends BaseQuickAdapter<RecommendFriendsBean, BaseViewHolder> {

    public RecommentChatAdapter() {
        super(R.layout.item_recommend_friends_recv);
        addChildClickViewIds(R.id.rl_chat_layout, R.id.tv_foufouse);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendFriendsBean dataBean) {
        ImageView ivIcon = holder.getView(R.id.riv_header);
        ImageUtils.getCircularPic(dataBean.getHead_img(), ivIcon, getContext(), 0, 0);
        holder.setText(R.id.tv_title, dataBean.getUser_nickname());
        // is_licke 1 means already followed and shows the unfollow label. Any other value shows
        // the follow label.
        if (dataBean.getIs_licke() == 1) {
            holder.setText(R.id.tv_foufouse, "取消关注");
        } else {
            holder.setText(R.id.tv_foufouse, "关注");
        }
    }
}
