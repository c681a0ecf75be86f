/*
 * Read-only id and nickname of one user mentioned in a post.
 */
package com.ixvera.meishudou.bean;

/**
 * 动态里@的用户
 */
public class RemindBean {
    private String id;
    private String user_nickname;

    public String getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }
}
