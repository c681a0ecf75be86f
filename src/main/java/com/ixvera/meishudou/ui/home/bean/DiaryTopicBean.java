/*
 * Holds a page of diaries under one topic, nested as diary then data, with each entry carrying id,
 * title, like count, cover image and author, all read through getters only.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 话题下的日记
 */
public class DiaryTopicBean {
    private DiaryBean diary;

    public DiaryBean getDiary() {
        return diary;
    }

    public static class DiaryBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String diary_title;
            /**
             * The like count is kept as text, so parse it before doing any arithmetic.
             */
            private String praise_num;
            private String thumb;
            /**
             * Author type is shared with HomeRecommentBean, so changing that nested class changes
             * this one too.
             */
            private HomeRecommentBean.User user;

            public int getId() {
                return id;
            }

            public String getDiary_title() {
                return diary_title;
            }

            public String getPraise_num() {
                return praise_num;
            }

            public String getThumb() {
                return thumb;
            }

            public HomeRecommentBean.User getUser() {
                return user;
            }
        }
    }
}
