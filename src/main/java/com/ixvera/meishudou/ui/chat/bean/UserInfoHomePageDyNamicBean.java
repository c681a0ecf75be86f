/*
 * Wraps the posts on a user's home page. The outer object holds only the data array, and each
 * DataBean is one post with its author, text, media list or video cover, top flag and creation
 * time. Nothing here writes the fields, so they come only from parsing.
 */
package com.ixvera.meishudou.ui.chat.bean;

import java.util.List;

/**
 * 个人主页的动态
 */
public class UserInfoHomePageDyNamicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One post. id is a string while user_id is an int, so compare each only with values of its
     * own type.
     */
    public static class DataBean {
        private String id;
        private int user_id;
        private int is_video;
        private int is_top;
        private String content;
        private String head_img;
        private String user_nickname;
        /**
         * Holds one string per media item of the post; it stays null when the response has no path
         * array.
         */
        private List<String> path;
        private String video_cover;
        /**
         * Kept as a long, so a timestamp beyond the int range still fits.
         */
        private long create_time;

        public String getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getIs_video() {
            return is_video;
        }

        public int getIs_top() {
            return is_top;
        }

        public String getContent() {
            return content;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public List<String> getPath() {
            return path;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
