/*
 * Binds each followed entry to an item_follow_recv row showing a circular avatar and a title
 * chosen by fallback. The chat row and the avatar are registered as child click targets, so the
 * host's child click listener can tell the two apart.
 */
package com.ixvera.meishudou.ui.chat.adapter;

import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.mine.bean.FcousInstitutionsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * TODO(我的关注列表)
 */
public class FollowChatAdapter extends BaseQuickAdapter<FcousInstitutionsBean.DataBean, BaseViewHolder> {

    public FollowChatAdapter() {
        super(R.layout.item_follow_recv);
        addChildClickViewIds(R.id.rl_chat_layout, R.id.riv_header);
    }

    @Override
    protected void convert(BaseViewHolder holder, FcousInstitutionsBean.DataBean dataBean) {
        ImageView ivIcon = holder.getView(R.id.riv_header);
        ImageUtils.getCircularPic(dataBean.getHead_img(), ivIcon, getContext(), 0, 0);
        // The title prefers the remark, then the nickname, then the user name. For example, an
        // empty remark with nickname "abc" shows "abc".
        if (!StringUtils.isEmpty(dataBean.getRemark())) {
            holder.setText(R.id.tv_title, dataBean.getRemark());
        } else if (!StringUtils.isEmpty(dataBean.getUser_nickname())) {
            holder.setText(R.id.tv_title, dataBean.getUser_nickname());
        } else {
            holder.setText(R.id.tv_title, dataBean.getUser_name());
        }
    }
}
