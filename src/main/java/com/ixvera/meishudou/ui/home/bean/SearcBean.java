/*
 * Stores a search key as a local LitePal record; extending LitePalSupport gives it save and delete
 * calls.
 */
package com.ixvera.meishudou.ui.home.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 搜索历史（本地保存）
 */
public class SearcBean extends LitePalSupport {
    /**
     * Has a setter but no getter.
     */
    private int id;
    private String search_key;

    public void setId(int id) {
        this.id = id;
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }
}
