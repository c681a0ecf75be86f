/*
 * Holds a category entry's title and icon, both with setters so callers can build entries in code.
 */
package com.ixvera.meishudou.ui.home.bean;

/**
 * 首页分类入口
 */
public class HomeCatogryBean {
    private String titleName;
    /**
     * The icon is an int value, not an image address.
     */
    private int icon;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
