/*
 * Converts a loosely typed value to an int, with a fallback.
 */
package com.ixvera.meishudou.utils;

public class ConvertUtil {

    /** 转成 int，转不了时返回 defaultValue */
    public static int convertToInt(Object value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Strings go through double, so "12.7" gives 12 because the cast truncates toward
            // zero; text that does not parse returns defaultValue.
            return (int) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
