/*
 * Reads the screen width and converts dp to pixels using the given activity's display metrics.
 */
package com.ixvera.meishudou.utils;

import android.app.Activity;

public class DensityUtils {

    private final Activity activity;

    public DensityUtils(Activity activity) {
        this.activity = activity;
    }

    public int getScreenWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public int dip2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel; for example, 10 dp at density 2.75 gives 28.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
