/* Stand-in for the maker's string helpers: null-safe checks on objects and strings. */
package com.ralreno.common.utils;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmptyOrNull(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty() || "null".equals(String.valueOf(value));
    }

    public static boolean isNotEmptyOrNull(Object value) {
        return !isEmptyOrNull(value);
    }

    public static boolean isEmpty(Object value) {
        return value == null || String.valueOf(value).isEmpty();
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    public static String castToString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String[] split(String value, String separator) {
        return org.apache.commons.lang.StringUtils.split(value, separator);
    }

    public static String[] splitByWholeSeparator(String value, String separator) {
        if (value == null) {
            return null;
        }
        List<String> parts = new ArrayList<String>();
        int start = 0;
        int at;
        while ((at = value.indexOf(separator, start)) >= 0) {
            if (at > start) {
                parts.add(value.substring(start, at));
            }
            start = at + separator.length();
        }
        if (start < value.length()) {
            parts.add(value.substring(start));
        }
        return parts.toArray(new String[0]);
    }
}
