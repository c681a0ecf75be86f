/*
 * Wraps the goods of one category. Each DataBean carries an int id, name, thumbnail, a String
 * price and an int sales count.
 */
package com.ixvera.meishudou.bean.response;

import java.util.List;

/**
 * 分类下的商品
 */
public class MyShopGoodsListBean {
    /**
     * Null until filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Same fields as HotGoodsListBean, plus sales_sum.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String thumb;
        private String shop_price;
        private int sales_sum;

        public int getId() {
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

        public int getSales_sum() {
            return sales_sum;
        }
    }
}
