/*
 * Holds one activity search result: cover, title, end time, short description, jump type and link,
 * all read-only through getters.
 */
package com.ixvera.meishudou.ui.home.bean;

/**
 * 搜索到的活动：skip_type 1、2 打开链接，3 搜索话题
 */
public class HomeSearchActiveBean {
    private String thumb;
    private String title;
    /**
     * The end time is text, not a parsed date.
     */
    private String end_time;
    private String brevity_desc;
    private int skip_type;
    private String link;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getBrevity_desc() {
        return brevity_desc;
    }

    public int getSkip_type() {
        return skip_type;
    }

    public String getLink() {
        return link;
    }
}
