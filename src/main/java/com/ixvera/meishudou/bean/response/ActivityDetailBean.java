package com.ixvera.meishudou.bean.response;

/**
 * 动态详情
 */
public class ActivityDetailBean {
}
