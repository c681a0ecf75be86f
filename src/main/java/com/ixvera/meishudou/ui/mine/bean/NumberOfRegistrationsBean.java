/*
 * Holds four registration counters, split between sign-ups and course enrolments, each counted for
 * today and overall. Each is an int that reads 0 if never set.
 */
package com.ixvera.meishudou.ui.mine.bean;

/**
 * 运营看到的注册和报名人数
 */
public class NumberOfRegistrationsBean {
    private int register_today;
    private int today_course_registration;
    private int course_registration;
    private int register;

    public int getRegister_today() {
        return register_today;
    }

    public int getToday_course_registration() {
        return today_course_registration;
    }

    public int getCourse_registration() {
        return course_registration;
    }

    public int getRegister() {
        return register;
    }
}
