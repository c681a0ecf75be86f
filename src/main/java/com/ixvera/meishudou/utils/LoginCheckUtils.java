/*
 * Checks the saved login flag and prompts the user to log in with a dialog.
 */
package com.ixvera.meishudou.utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.ui.login.LoginActivity;

public class LoginCheckUtils {

    public static boolean checkUserIsLogin() {
        return MyApplication.mPreferenceProvider.getIsLogin();
    }

    /** 提示登录，去登录打开登录页；isFinish 为 true 时取消会关闭当前页面 */
    public static void showLoginDialog(Context context, boolean isFinish) {
        new AlertDialog.Builder(context)
                .setMessage("请先登录")
                .setPositiveButton("去登录", (dialog, which) -> MyApplication.openActivity(context, LoginActivity.class))
                .setNegativeButton("取消", (dialog, which) -> {
                    // Cancelling closes the page only when isFinish is true and the context is an
                    // Activity; otherwise the dialog just dismisses.
                    if (isFinish && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                })
                .show();
    }

    public static void checkLoginShowDialog(Context context) {
        if (!checkUserIsLogin()) {
            // Passes false, so cancelling here never closes the caller's page.
            showLoginDialog(context, false);
        }
    }
}
