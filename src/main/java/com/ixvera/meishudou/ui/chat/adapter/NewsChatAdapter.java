/*
 * Renders conversation list rows with an avatar, a title from the remark and a friend label. When
 * a conversation is attached, the row also shows the last message's time, a preview chosen by
 * message type and an unread badge. The row and its delete button are both child click targets, so
 * the host handles opening and deleting. Each branch sets every view it touches, which matters
 * because rows are recycled.
 */
package com.ixvera.meishudou.ui.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.chat.bean.NewsChatBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * TODO(消息列表Adapter)
 */
public class NewsChatAdapter extends BaseQuickAdapter<NewsChatBean, BaseViewHolder> {

    public NewsChatAdapter() {
        super(R.layout.item_news_recv);
        addChildClickViewIds(R.id.rl_chat_layout, R.id.tv_delete_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsChatBean bean) {

        RoundedImageView rivHeader = holder.getView(R.id.riv_header);
        ImageUtils.getPic(bean.getHead_img(), rivHeader, getContext(), R.mipmap.ic_default_wide);
        // With no conversation, the time and preview are cleared and the unread badge hidden, so a
        // recycled view shows nothing of the item it held before.
        if (bean.getConversation() == null) {
            holder.setText(R.id.tv_times, "");
            holder.setText(R.id.tv_message_value, "");
            holder.setVisible(R.id.tv_chat_message_num, false);
        } else {
            // This branch assumes that a conversation that is not null has a last message.
            // getLastMessage is called again for every check below.
            holder.setText(R.id.tv_times, DateUtils.getShortTime(bean.getConversation().getLastMessage().getMsgTime()));
            TextView tvMessage = holder.getView(R.id.tv_message_value);
            TextView tvMessageNum = holder.getView(R.id.tv_chat_message_num);
            // Message types are matched by enum ordinal. A text message whose ext has em_gift_type
            // shows the gift label instead of its content. Types other than text, image, video and
            // voice show the message digest.
            if (bean.getConversation().getLastMessage().getType().ordinal() == EMMessage.Type.TXT.ordinal()) {
                if (bean.getConversation().getLastMessage().ext().containsKey("em_gift_type")) {
                    tvMessage.setText("[礼物]");
                } else {
                    tvMessage.setText(EaseSmileUtils.getSmiledText(getContext(), EaseCommonUtils.getMessageDigest(bean.getConversation().getLastMessage(), getContext())), TextView.BufferType.SPANNABLE);
                }
            } else if (bean.getConversation().getLastMessage().getType().ordinal() == EMMessage.Type.IMAGE.ordinal()) {
                tvMessage.setText("[图片]");
            } else if (bean.getConversation().getLastMessage().getType().ordinal() == EMMessage.Type.VIDEO.ordinal()) {
                tvMessage.setText("[视频]");
            } else if (bean.getConversation().getLastMessage().getType().ordinal() == EMMessage.Type.VOICE.ordinal()) {
                tvMessage.setText("[语音]");
            } else {
                tvMessage.setText(EaseCommonUtils.getMessageDigest(bean.getConversation().getLastMessage(), getContext()));
            }
            // The badge shows the exact count, so 3 shows "3". Zero or less hides it.
            int unreadMsgCount = bean.getConversation().getUnreadMsgCount();
            if (unreadMsgCount > 0) {
                tvMessageNum.setText(String.valueOf(bean.getConversation().getUnreadMsgCount()));
                tvMessageNum.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the badge's space, so the row layout does not
                // shift with or without unread messages.
                tvMessageNum.setVisibility(View.INVISIBLE);
            }
        }
        // The title comes only from the remark, with none of the nickname fallback used in the
        // follow list.
        holder.setText(R.id.tv_title, bean.getRemark());
        // Only is_friend 1 shows the label. Any other value makes it GONE, so it takes no space.
        if (bean.getIs_friend() == 1) {
            holder.setVisible(R.id.tv_frenids_status, true);
        } else
            holder.setGone(R.id.tv_frenids_status, true);
    }
}
