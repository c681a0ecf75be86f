/*
 * Holds one teacher's profile: id, nickname, head image, address name and introduction, all read
 * through getters with no setters.
 */
package com.ixvera.meishudou.ui.home.bean;

/**
 * 名师
 */
public class MeeAfamouseBean {
    private int id;
    private String user_nickname;
    private String head_img;
    private String address_name;
    private String introduce;

    public int getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getIntroduce() {
        return introduce;
    }
}
