/*
 * Response model for a follow or fan list: a data list of users, each with an id, avatar URL,
 * nickname and follow flag. Only is_follow has a setter, which lets HisfansActivity flip it after
 * a follow request succeeds.
 */
package com.ixvera.meishudou.ui.chat.bean;

import java.util.List;

/**
 * 关注或粉丝列表
 */
public class HisfansBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String head_img;
        private String user_nickname;
        /**
         * 1 means followed. HisfansActivity switches it between 1 and 0.
         */
        private int is_follow;

        public int getId() {
            return id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
