/*
 * Holds a studio's diaries, each with id, cover, author, title, like count and like flag. Unlike
 * the other diary beans, the like count here is an int, so a toggle is a plain add or subtract,
 * e.g. 12 becomes 13 on a like. Only the count and the flag have setters.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 画室的日记
 */
public class StudioDiaryFragmentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String thumb;
        private User user;
        private String diary_title;
        private int praise_num;
        private int is_like;

        public int getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public User getUser() {
            return user;
        }

        public String getDiary_title() {
            return diary_title;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }
    }

    /**
     * Its own author type, with the same two fields as the other beans' User classes but not
     * interchangeable with them.
     */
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
