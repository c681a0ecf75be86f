/*
 * Date helpers: the current date, a compact yyyyMMdd string, and a timestamp that grows on every
 * call.
 */
package com.ixvera.meishudou.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class DateUtils {

    public static Date getNowDate() {
        return new Date();
    }

    /** 日期目录，例如 20261217 */
    public static String dateToStrLong2(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
    }

    private static final AtomicLong lastMillis = new AtomicLong();

    /** 当前毫秒时间戳；同一毫秒里再取时往后顺延，所以一次运行里不会重复（用作上传文件名） */
    public static long systemData() {
        // Atomically takes the larger of last+1 and the clock. If last is 1000 and the clock reads
        // 1000, the result is 1001; a clock reading of 1005 gives 1005.
        return lastMillis.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }
}
