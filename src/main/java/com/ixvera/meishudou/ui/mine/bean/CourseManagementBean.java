/*
 * Holds a course-list response: a data list of courses, each with an id, thumbnail, name,
 * explanation text and price, exposed through getters only.
 */
package com.ixvera.meishudou.ui.mine.bean;

import java.util.List;

/**
 * 课程列表
 */
public class CourseManagementBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String thumb;
        private String name;
        private String explain;
        /**
         * The price stays a String, so any number formatting is left to the caller.
         */
        private String shop_price;

        public int getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getExplain() {
            return explain;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
