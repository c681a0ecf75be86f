package com.ixvera.meishudou.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static Date getNowDate() {
        return new Date();
    }

    /** 日期目录，例如 20261217 */
    public static String dateToStrLong2(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
    }

    /** 当前毫秒时间戳 */
    public static long systemData() {
        return System.currentTimeMillis();
    }
}
