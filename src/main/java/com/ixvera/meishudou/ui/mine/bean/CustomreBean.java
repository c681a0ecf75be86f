/*
 * Carries one customer-service contact as an IM id, nickname and avatar, readable only through
 * getters.
 */
package com.ixvera.meishudou.ui.mine.bean;

/**
 * 客服
 */
public class CustomreBean {
    private String im_id;
    private String nickname;
    private String avatar;

    public String getIm_id() {
        return im_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
