/*
 * Holds a page of diary entries, which the user diary fragment fills by parsing a server JSON
 * string with JSONUtils. Each entry has id, cover, title, author, like flag and count, a draft
 * flag and a type id. Only the like flag and like count have setters, so a like can be shown at
 * once by updating the entry in place. The nested User is also reused by other beans for their
 * authors.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 日记列表
 */
public class HomeRecommentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String thumb;
        private String diary_title;
        private User user;
        /**
         * Int flag; a change here should go with a matching setPraise_num, as the two are stored
         * apart.
         */
        private int is_like;
        /**
         * Text, so a like toggle means parse, add or subtract one, then store back as a string,
         * e.g. "12" becomes "13".
         */
        private String praise_num;
        private int is_draft;
        private String type_id;

        public int getId() {
            return id;
        }

        public int getIs_draft() {
            return is_draft;
        }

        public String getType_id() {
            return type_id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getDiary_title() {
            return diary_title;
        }

        public User getUser() {
            return user;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }
    }

    public static class User {
        private String head_img;
        private String user_name;

        public String getHead_img() {
            return head_img;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
