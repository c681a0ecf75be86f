/*
 * Holds a category id and title; only the title can be changed after construction.
 */
package com.ixvera.meishudou.ui.home.bean;

/**
 * 名师分类
 */
public class MeetFamouseSortBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
