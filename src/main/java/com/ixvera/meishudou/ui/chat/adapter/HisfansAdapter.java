/*
 * Fills item_his_fans_friends_recv rows with an avatar (a default header image stands in when none
 * loads), a nickname, and a follow button whose label mirrors is_follow. The row and that button
 * are the child click targets.
 */
package com.ixvera.meishudou.ui.chat.adapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.chat.bean.HisfansBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class HisfansAdapter extends BaseQuickAdapter<HisfansBean.DataBean, BaseViewHolder> {

    public HisfansAdapter() {
        super(R.layout.item_his_fans_friends_recv);
        addChildClickViewIds(R.id.rl_chat_layout, R.id.tv_follow);
    }

    @Override
    protected void convert(BaseViewHolder holder, HisfansBean.DataBean dataBean) {
        RoundedImageView rivIcon = holder.getView(R.id.riv_header);
        ImageUtils.getPic(dataBean.getHead_img(), rivIcon, getContext(), R.mipmap.ic_default_header);
        holder.setText(R.id.tv_nickname, dataBean.getUser_nickname());
        // Only is_follow 1 counts as followed and shows the unfollow label. A value of 0, or any
        // other value, shows the follow label.
        if (dataBean.getIs_follow() == 1) {
            holder.setText(R.id.tv_follow, "取消关注");
        } else {
            holder.setText(R.id.tv_follow, "关注");
        }
    }
}
