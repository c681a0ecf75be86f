/*
 * Holds one category entry, pairing an int id with its camp_title text through plain getters and
 * setters that do no checks.
 */
package com.ixvera.meishudou.ui.home.bean;

/**
 * 金牌讲师 -> 极训营 -> 分类
 */

public class JiXunSortListBean {

    private String camp_title;
    private int id;

    public String getCamp_title() {
        return camp_title;
    }

    public void setCamp_title(String camp_title) {
        this.camp_title = camp_title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
