/*
 * Holds the read-only title of one shop notice.
 */
package com.ixvera.meishudou.bean;

/**
 * 商城公告
 */
public class ShopLampBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
