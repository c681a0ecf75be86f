/*
 * Turns timestamps and second counts into display strings: a relative age in Chinese, a full
 * date-time, a whole-second gap between two dates, and a day:hour:minute:second countdown. Each
 * method is static and independent of the others.
 */
package com.ixvera.commoncore.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** 相对时间：刚刚 / x分钟前 / x小时前 / x天前，更早的显示日期。time 为秒或毫秒 */
    public static String getShortTime(long time) {
        // Values below 100000000000 are taken as seconds and scaled to milliseconds, so 1700000000
        // becomes 1700000000000, while a 13-digit millisecond value passes through unchanged.
        long millis = time < 100000000000L ? time * 1000 : time;
        // A time in the future gives a negative diff, which lands in the first branch.
        long diff = (System.currentTimeMillis() - millis) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 86400 * 30) {
            return diff / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** 秒级时间戳转 yyyy-MM-dd HH:mm:ss */
    public static String stampToDate(String seconds) {
        // Nothing is caught, so text that is not a whole number throws NumberFormatException.
        long millis = Long.parseLong(seconds.trim()) * 1000;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    public static long secondsBetween(Date from, Date to) {
        // Integer division truncates toward zero, and the result is negative when to is earlier
        // than from.
        return (to.getTime() - from.getTime()) / 1000;
    }

    /** 秒数转 天:时:分:秒 */
    public static String initDataTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Fields are not zero-padded: 90061 gives 1:1:1:1, and 65 gives 0:0:1:5.
        return seconds / 86400 + ":" + seconds % 86400 / 3600 + ":" + seconds % 3600 / 60 + ":" + seconds % 60;
    }
}
