/*
 * Holds a list of posts, each with id, text, a list of path strings, a numeric creation time and
 * like and comment counts, all read-only through getters.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 名师的动态
 */
public class DynamicFragmentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String content;
        private List<String> path;
        /**
         * The creation time is a long number rather than text, so format it before showing it.
         */
        private long create_time;
        private int praise_num;
        private int comment_num;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public List<String> getPath() {
            return path;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public int getComment_num() {
            return comment_num;
        }
    }
}
