/*
 * Coupon with name, amount and condition, all kept as Strings, so amounts need parsing before any
 * math.
 */
package com.ixvera.meishudou.bean.response;

/**
 * 优惠券
 */
public class DisCountBean {
    private String name;
    private String money;
    private String condition;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getCondition() {
        return condition;
    }
}
