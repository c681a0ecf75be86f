/*
 * Holds an identity code, which stays -1 until set, and a status code, and maps status to two
 * booleans and a label.
 */
package com.ixvera.meishudou.ui.login.bean;

import android.widget.TextView;

/**
 * 身份和认证状态：identity 0 学生，1、2 老师，3 运营；status 0 未认证，1 审核中，2 已认证，3 认证失败
 */
public class AuthenticationValidationBean {
    private int identity = -1;
    private int status;

    public int isIdentity() {
        return identity;
    }

    public boolean isOk() {
        return status == 2;
    }

    public boolean isNO() {
        return status == 3;
    }

    /**
     * Indexes the four labels by status, so status must be 0 to 3; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public void reviewTheStatus(TextView label) {
        String[] texts = {"去认证", "认证审核中", "已认证", "认证失败"};
        label.setText(texts[status]);
    }
}
