/* Stand-in for the maker's date helpers: formatting and month/day arithmetic on formatted dates. */
package com.ralreno.jcfx.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtil {
    private DateUtil() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static String plus(Date date, int field, int amount, String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(field, amount);
        return format(cal.getTime(), pattern);
    }

    private static Date parse(String value, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(value.substring(0, Math.min(value.length(), pattern.length())));
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad date " + value + " for " + pattern, e);
        }
    }

    public static String toStringPlusMonths(Date date, int months, String pattern) {
        return plus(date, Calendar.MONTH, months, pattern);
    }

    public static String toStringPlusMonths(String date, int months, String pattern) {
        return toStringPlusMonths(parse(date, pattern), months, pattern);
    }

    public static String toStringMinusMonths(Date date, int months, String pattern) {
        return plus(date, Calendar.MONTH, -months, pattern);
    }

    public static String toStringPlusDays(Date date, int days, String pattern) {
        return plus(date, Calendar.DAY_OF_MONTH, days, pattern);
    }

    public static String toStringPlusDays(String date, int days, String pattern) {
        return toStringPlusDays(parse(date, pattern), days, pattern);
    }
}
