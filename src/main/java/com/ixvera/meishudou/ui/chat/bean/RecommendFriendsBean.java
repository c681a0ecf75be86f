/*
 * Carries one recommended user parsed from the recommend-users response. Only is_licke has a
 * setter, so the follow button in ChatMessageFragment can flip it in place between 0 and 1 and
 * redraw just that row.
 */
package com.ixvera.meishudou.ui.chat.bean;

/**
 * 为你推荐的用户
 */
public class RecommendFriendsBean {
    private int id;
    private String head_img;
    private String user_nickname;
    private int is_licke;

    public int getId() {
        return id;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getIs_licke() {
        return is_licke;
    }

    public void setIs_licke(int is_licke) {
        this.is_licke = is_licke;
    }
}
