/*
 * Read-only holder for the header of a user's home page: background and avatar images, nickname,
 * signature, three counters, a follow flag and a share link. It has no setters or constructor, so
 * its fields can only be filled by parsing the response into it.
 */
package com.ixvera.meishudou.ui.chat.bean;

/**
 * 个人主页头部信息
 */
public class UserInfoHomePageBean {
    /**
     * Nothing in this class writes these fields, so an image or text the response leaves out stays
     * null and each counter stays 0.
     */
    private String background_img;
    private String head_img;
    private String user_nickname;
    private String autograph;
    private int fans_count;
    private int follow_count;
    private int like_collection_count;
    private int is_follow;
    private String share_url;

    public String getBackground_img() {
        return background_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAutograph() {
        return autograph;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getLike_collection_count() {
        return like_collection_count;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getShare_url() {
        return share_url;
    }
}
