/*
 * Holds a list of notices, each with id, title, image address and add time, all read-only through
 * getters.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 公告
 */
public class HomeLunboBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String img_url;
        /**
         * The add time is kept as text, not a number.
         */
        private String add_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
