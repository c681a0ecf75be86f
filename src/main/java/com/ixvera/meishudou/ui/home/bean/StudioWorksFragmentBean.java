/*
 * Holds one studio work's id, cover image and title, read through getters only.
 */
package com.ixvera.meishudou.ui.home.bean;

/**
 * 画室的作品
 */
public class StudioWorksFragmentBean {
    private int id;
    private String thumb;
    private String title;

    public int getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }
}
