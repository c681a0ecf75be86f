/*
 * Adjusts the activity's status bar. It sets the background color from a color resource, makes the
 * icons dark or light with the light-status-bar system UI flag, and reads the bar height from the
 * platform's own dimension resource.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    /** dark 为 true 时状态栏用深色图标 */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; the other visibility flags on the decor
        // view are kept.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
