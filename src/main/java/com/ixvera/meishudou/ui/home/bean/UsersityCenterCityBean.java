package com.ixvera.meishudou.ui.home.bean;

import com.ixvera.meishudou.base.BasicBean;

/**
 * 学院中心 -> 城市群
 */

public class UsersityCenterCityBean extends BasicBean {

}
