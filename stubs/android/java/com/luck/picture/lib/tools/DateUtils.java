/* Stand-in for PictureSelector 2.x's DateUtils: a time as short text (HH:mm today, else the date). */
package com.luck.picture.lib.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** time in milliseconds, or in seconds when it is too small to be milliseconds */
    public static String getShortTime(long time) {
        long millis = time < 100000000000L ? time * 1000 : time;
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        if (day.equals(today)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        }
        return day.substring(0, 4).equals(today.substring(0, 4))
                ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis)) : day;
    }
}
