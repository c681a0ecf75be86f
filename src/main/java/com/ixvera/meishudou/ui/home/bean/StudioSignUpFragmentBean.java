/*
 * Holds a studio's sign-up records, each with head image, nickname, price and creation time, all
 * kept as text and read-only.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 画室的报名
 */
public class StudioSignUpFragmentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String head_img;
        private String user_nickname;
        /**
         * Price and time are strings, so any formatting or sums need parsing first.
         */
        private String shop_price;
        private String create_time;

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
