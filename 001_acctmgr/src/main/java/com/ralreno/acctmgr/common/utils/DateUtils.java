/*
 * Works with dates as plain ints in yyyyMM or yyyyMMdd form: it reads today's date, shifts a month
 * or day value, compares date strings, formats dates and finds month lengths. The shift methods go
 * through text. The int is printed, parsed with the matching pattern, shifted with commons-lang,
 * formatted back and parsed as an int again. Unparseable input becomes IllegalArgumentException.
 * No mutable state is kept; the only fields are the pattern constants.
 */
package com.ralreno.acctmgr.common.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;

/**
 * @Description: 日期工具类
 */
public class DateUtils {

    public static final String DATE_FORMAT_YYYYMM = "yyyyMM";
    public static final String DATE_FORMAT_YYYYMMDD1 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_YYYYMMDD = "yyyyMMdd";

    /**
     * @return
     *  取得yyyyMM格式当前月份
     */
    public static int getCurYm(){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1; March 2024 gives 2024*100+3 = 202403.
        int month = cal.get(Calendar.MONTH) + 1;

        return year * 100 + month;
    }

    /**
     *
     * @return
     * 取得yyyyMMdd格式当前日
     */
    public static int getCurDay(){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);

        // Packs the date into one int, e.g. 5 March 2024 gives 20240305; the digits cannot overlap
        // because month is at most 12 and day at most 31.
        return year * 10000 + month * 100 + day;
    }

    /**
     *
     * @param ym 入参yyyyMM格式被计算月
     * @param amt 月份差值，amt = 1 后推一个月
     * @return
     * 月份推算
     */
    public static int addMonth(int ym, int amt){
        String yearMonth = String.format("%d", ym);
        Date date = null;
        try {
            // The %d form gives plain digits, so 202312 parses as December 2023, and
            // addMonth(202312, 1) then yields 202401.
            date = org.apache.commons.lang.time.DateUtils.parseDate(yearMonth, new String[]{ DATE_FORMAT_YYYYMM });
        } catch (ParseException e) {
            throw new IllegalArgumentException("Cannot parse yyyyMM: " + yearMonth, e);
        }
        Date calcDate = org.apache.commons.lang.time.DateUtils.addMonths(date, amt);
        String dateStr = DateFormatUtils.format(calcDate, DATE_FORMAT_YYYYMM);
        return Integer.parseInt(dateStr);

    }

    /**
     *
     * @param ymd 入参yyyyMMdd格式 被计算日
     * @param amt 天数差值，amt = -1 前推一日
     * @return
     * 日期推算
     */
    public static int addDays(int ymd, int amt){
        String totalDate = String.format("%d", ymd);
        Date date = null;

        try {
            date = org.apache.commons.lang.time.DateUtils.parseDate(totalDate, new String[]{ DATE_FORMAT_YYYYMMDD });
        } catch (ParseException e) {
            throw new IllegalArgumentException("Cannot parse yyyyMMdd: " + totalDate, e);
        }
        // Day arithmetic crosses month and leap-year boundaries: addDays(20240301, -1) returns
        // 20240229.
        Date calcDate = org.apache.commons.lang.time.DateUtils.addDays(date, amt);
        String dateStr = DateFormatUtils.format(calcDate, DATE_FORMAT_YYYYMMDD);
        return Integer.parseInt(dateStr);
    }

    /**
     *
     * @param date1 被转化的日期
     * @param format 日期格式
     * @param date2 参照比较日期
     * @return 结果 -1 日期小于被比较日期，0 日期=被比较日期，1 日期>被比较日期
     * 日期比较方法
     */
    public static int compare(String date1, String date2, String format) {
        DateFormat df = new SimpleDateFormat(format);
        long t = 0L;
        int fmtLen = format.length();

        try {
            // Both inputs are cut to the pattern's length, so with yyyyMMdd the strings
            // 20240315093000 and 20240315 compare equal; an input shorter than the pattern throws
            // StringIndexOutOfBoundsException.
            Date beginDate = df.parse(date1.substring(0, fmtLen));
            Date endDate = df.parse(date2.substring(0, fmtLen));
            t = beginDate.getTime() - endDate.getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Cannot parse date in format " + format, e);
        }

        // Only the sign of the millisecond difference is kept, so the result is always -1, 0 or 1.
        return t < 0L ? -1 : t == 0L ? 0 : 1;
    }

    /**
     *
     * @param date 被格式化日期
     * @param format 格式
     * @return 指定日期格式的字符串
     * 日期格式化
     */
    public static String format(Date date, String format){
        // A new formatter per call means callers never share formatter state.
        DateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }
    /**
     *
     * @param ym yyyymm格式月份
     * @return 指定月份最后一天
     * 取指定月份最后一天
     */
    public static int getLastDayOfMonth(int ym) {
        int year = ym/100;
        int month = ym%100;
        int lastDay = 0;
        // The month comes from the last two digits: 202402 splits into year 2024 and month 2.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12)
            lastDay = 31;
        else if (month != 2)
            lastDay = 30;
        else if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
           // Reached only for February of a leap year, meaning divisible by 4 but not by 100, or
           // divisible by 400: 2024 and 2000 give 29.
           if (month == 2)
              lastDay = 29;
        } else {
          // February of a non-leap year such as 1900 or 2023 gives 28.
          if (month == 2)
            lastDay = 28;
        }
        return lastDay;
    }
}
