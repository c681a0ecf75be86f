/*
 * Holds a studio's evaluations, each with id, author, text, images, view, comment and like counts,
 * a like flag and a creation time. Only the like count and flag can change, so a like is shown by
 * updating both on the same entry, e.g. the count going from 4 to 5.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 画室的评价
 */
public class StudioHomePageCommentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private User user;
        private String content;
        /**
         * May be null; check before indexing.
         */
        private List<String> images;
        private int view_num;
        private int comment_num;
        private int like_num;
        private int is_like;
        private String create_time;

        public int getId() {
            return id;
        }

        public User getUser() {
            return user;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public int getView_num() {
            return view_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * Author type for these evaluations, separate from the other beans' User classes.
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
