/*
 * Immutable entry for one tool cell: an id, a display title and an icon resource.
 */
package com.ixvera.meishudou.ui.mine.bean;

/**
 * 我的页面的一个工具入口
 */
public class MineToolBean {
    private final int id;
    private final String title;
    /**
     * Icon is a resource id that MineToolAdapter passes to setImageResource.
     */
    private final int icon;

    public MineToolBean(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
