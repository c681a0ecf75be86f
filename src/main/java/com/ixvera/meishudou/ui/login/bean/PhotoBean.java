/*
 * Holds an upload's id and path; only the id has a getter.
 */
package com.ixvera.meishudou.ui.login.bean;

/**
 * 上传的图片
 */
public class PhotoBean {
    private int id;
    private String path;

    public int getId() {
        return id;
    }
}
