/*
 * Resets the stored user session to a logged-out state.
 */
package com.ixvera.meishudou.utils;

import com.ixvera.meishudou.MyApplication;

public class UserUtils {

    /** 退出登录：清掉本地保存的登录信息 */
    public static void logOutHx() {
        MyApplication.PreferenceProvider provider = MyApplication.mPreferenceProvider;
        // The role is reset to 0 and the text fields to empty strings rather than null.
        provider.setIsLogin(false);
        provider.setToken("");
        provider.setUId("");
        provider.setRole(0);
        provider.setClasss("");
        provider.setPhoto("");
        provider.setUserName("");
    }
}
