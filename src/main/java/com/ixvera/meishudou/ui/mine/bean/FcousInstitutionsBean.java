/*
 * Holds a followed-people response as a data list, each entry giving an id, IM id, avatar, remark,
 * and both a nickname and a user name.
 */
package com.ixvera.meishudou.ui.mine.bean;

import java.util.List;

/**
 * 我关注的人
 */
public class FcousInstitutionsBean {
    private List<DataBean> data;

    /**
     * Returns the bean's own list, not a copy, and it stays null until something assigns the
     * field.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String im_id;
        private String head_img;
        private String remark;
        private String user_nickname;
        private String user_name;

        public int getId() {
            return id;
        }

        public String getIm_id() {
            return im_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getRemark() {
            return remark;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
