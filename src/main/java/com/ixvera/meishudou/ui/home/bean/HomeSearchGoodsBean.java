/*
 * Holds a list of goods, each with id, name, cover and price, all read-only.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 搜索到的商品
 */
public class HomeSearchGoodsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id is text here, unlike the int ids in the course beans.
         */
        private String id;
        private String name;
        private String thumb;
        /**
         * Price is text too, so sums need parsing first.
         */
        private String shop_price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
