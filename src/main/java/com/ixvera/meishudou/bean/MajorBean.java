/*
 * Holds a single read-only name for a school major.
 */
package com.ixvera.meishudou.bean;

/**
 * 院校专业
 */
public class MajorBean {
    private String name;

    public String getName() {
        return name;
    }
}
