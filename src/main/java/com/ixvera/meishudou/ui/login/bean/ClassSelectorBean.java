/*
 * A plain id-and-text pair with a getter and setter for each field; the item's text is kept in
 * grade.
 */
package com.ixvera.meishudou.ui.login.bean;

/**
 * 可选的一项：年级或性别
 */
public class ClassSelectorBean {
    private int id;
    private String grade;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
