/*
 * Holds a list of courses, each with id, cover, name, price and explain text, all read through
 * getters.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 课程列表
 */
public class HomeSearchCourseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String thumb;
        private String name;
        /**
         * The price is kept as text; parse it before any arithmetic.
         */
        private String shop_price;
        private String explain;

        public int getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getExplain() {
            return explain;
        }
    }
}
