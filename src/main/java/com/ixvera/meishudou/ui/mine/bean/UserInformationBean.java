/*
 * Holds one user's profile: avatar, role, user name, nickname, class, school, sex and signature,
 * read through getters.
 */
package com.ixvera.meishudou.ui.mine.bean;

/**
 * 个人信息
 */
public class UserInformationBean {
    private String head_img;
    /**
     * Role is an int code and sex is a String. Both are passed on as received, with no mapping
     * here.
     */
    private int role;
    private String user_name;
    private String user_nickname;
    private String class_grade;
    private String school;
    private String sex;
    private String autograph;

    public String getHead_img() {
        return head_img;
    }

    public int getRole() {
        return role;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getClass_grade() {
        return class_grade;
    }

    public String getSchool() {
        return school;
    }

    public String getSex() {
        return sex;
    }

    public String getAutograph() {
        return autograph;
    }
}
