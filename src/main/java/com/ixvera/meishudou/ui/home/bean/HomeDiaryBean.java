/*
 * Holds a list of diary entries, each with id, cover image, title, like count and author, all read
 * through getters.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 我的页面的热门日记
 */
public class HomeDiaryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String thumb;
        private String diary_title;
        /**
         * The like count arrives as text; parse it before arithmetic.
         */
        private String praise_num;
        /**
         * Author type is shared with HomeRecommentBean.
         */
        private HomeRecommentBean.User user;

        public int getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getDiary_title() {
            return diary_title;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public HomeRecommentBean.User getUser() {
            return user;
        }
    }
}
