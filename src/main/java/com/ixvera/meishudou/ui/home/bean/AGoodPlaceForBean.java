/*
 * Holds one training-camp entry as strings: thumbnail, title, price and address descriptions and a
 * label. It has no setters.
 */
package com.ixvera.meishudou.ui.home.bean;

/**
 * 集训营地
 */
public class AGoodPlaceForBean {
    private String thumb;
    private String title;
    private String price_desc;
    private String address_desc;
    private String label;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public String getAddress_desc() {
        return address_desc;
    }

    public String getLabel() {
        return label;
    }
}
