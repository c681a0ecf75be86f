/*
 * Hot-selling item with an int id, name, thumbnail and price; the price is a String, like
 * shop_price in the other goods beans.
 */
package com.ixvera.meishudou.bean.response;

/**
 * 热卖商品
 */
public class HotGoodsListBean {
    private int id;
    private String name;
    private String thumb;
    private String shop_price;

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
}
