/*
 * Holds one row of the message list: a chat SDK conversation plus the avatar and display name
 * already resolved for its peer, all set once in the constructor and never changed afterwards.
 */
package com.ixvera.meishudou.ui.chat.bean;

import com.hyphenate.chat.EMConversation;

/**
 * 消息列表的一项：一个会话和对方的名字、头像
 */
public class NewsChatBean {
    private final EMConversation conversation;
    private final String head_img;
    private final String remark;
    /**
     * ChatMessageFragment builds every row with 0 here, so this value does not vary between rows
     * in that list.
     */
    private final int is_friend;

    public NewsChatBean(EMConversation conversation, String head_img, String remark, int is_friend) {
        this.conversation = conversation;
        this.head_img = head_img;
        this.remark = remark;
        this.is_friend = is_friend;
    }

    public EMConversation getConversation() {
        return conversation;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getRemark() {
        return remark;
    }

    public int getIs_friend() {
        return is_friend;
    }
}
