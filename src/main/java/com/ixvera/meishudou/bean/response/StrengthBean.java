/*
 * Holds a school's strength level and name, both read-only Strings.
 */
package com.ixvera.meishudou.bean.response;

/**
 * 院校实力
 */
public class StrengthBean {
    private String level;
    private String strengthName;

    public String getLevel() {
        return level;
    }

    public String getStrengthName() {
        return strengthName;
    }
}
