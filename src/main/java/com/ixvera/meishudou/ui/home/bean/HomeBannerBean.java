/*
 * Holds one banner's id, name, image and content text; name, image and content have getters, while
 * the id has none.
 */
package com.ixvera.meishudou.ui.home.bean;

/**
 * 轮播图：content 为空时点开看大图，否则打开 content 的网页
 */
public class HomeBannerBean {
    private int id;
    private String name;
    private String image;
    private String content;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
