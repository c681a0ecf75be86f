/*
 * Banner item. id is stored but has no getter, so callers read only name, image and content.
 */
package com.ixvera.meishudou.bean.response;

/**
 * 商城轮播图：content 为空时点开看大图，否则打开 content 的网页
 */
public class BannerImgBean {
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
