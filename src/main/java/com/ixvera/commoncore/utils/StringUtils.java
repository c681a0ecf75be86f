/*
 * Blank checks that treat null, whitespace-only text and the exact text "null" as empty, plus a
 * fallback to a default for such values.
 */
package com.ixvera.commoncore.utils;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty() || "null".equals(value);
    }

    public static String getStringDefault(String value, String def) {
        return isEmpty(value) ? def : value;
    }
}
