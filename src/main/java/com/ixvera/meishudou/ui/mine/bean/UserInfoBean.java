package com.ixvera.meishudou.ui.mine.bean;

/**
 * 用户信息
 */
public class UserInfoBean {
}
