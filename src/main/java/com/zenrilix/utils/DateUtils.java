package com.zenrilix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. Day strings the screens pass around are yyyy-MM-dd (DATE_PATTERN_03); the
 * server's schedule dates are yyyyMMdd.
 */
public class DateUtils {

    public static final String DATE_PATTERN_03 = "yyyy-MM-dd";

    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static Date parse(String date, String pattern) {
        if (date == null || "".equals(date.trim())) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Formats a date with the pattern. */
    public static String DateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /** Today in the pattern. */
    public static String getDatetimeStr(String pattern) {
        return DateToString(new Date(), pattern);
    }

    /** The calendar's day in the pattern. */
    public static String getTodayByFormat(Calendar calendar, String pattern) {
        return DateToString(calendar.getTime(), pattern);
    }

    /** The calendar's weekday, e.g. 周二. */
    public static String getTodayWeekByFormat(Calendar calendar) {
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Weekday (e.g. 周二) of a date string in the pattern; "" if it does not parse. */
    public static String getWeekOfDate2(String date, String pattern) {
        Date d = parse(date, pattern);
        if (d == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return getTodayWeekByFormat(calendar);
    }

    /** Re-formats a date string from one pattern to another; unchanged if it does not parse. */
    public static String getDateStrFromType2Type(String date, String fromPattern, String toPattern) {
        Date d = parse(date, fromPattern);
        if (d == null) {
            return date == null ? "" : date;
        }
        return DateToString(d, toPattern);
    }

    /** Date in toPattern followed by its weekday, e.g. "2024-03-05 周二". */
    public static String getDateWeekAmpm(String date, String fromPattern, String toPattern) {
        Date d = parse(date, fromPattern);
        if (d == null) {
            return date == null ? "" : date;
        }
        return DateToString(d, toPattern) + " " + getWeekOfDate2(date, fromPattern);
    }

    /**
     * A server date (yyyy-MM-dd HH:mm:ss, yyyy-MM-dd, yyyy/MM/dd or yyyyMMdd) as yyyy-MM-dd;
     * any other text is returned as it is.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        String s = date.trim();
        if (s.matches("\\d{8}")) {
            return getDateStrFromType2Type(s, "yyyyMMdd", DATE_PATTERN_03);
        }
        if (s.matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}.*")) {
            Date d = parse(s.replace('/', '-'), DATE_PATTERN_03);
            if (d != null) {
                return DateToString(d, DATE_PATTERN_03);
            }
        }
        return s;
    }

    /** Tomorrow, yyyy-MM-dd: the first day that can be booked. */
    public static String getNextDate() {
        return getAfterDate(1);
    }

    /** Today plus the given number of days, yyyy-MM-dd. */
    public static String getAfterDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return DateToString(calendar.getTime(), DATE_PATTERN_03);
    }

    private static String addDays(String date, int days) {
        Date d = parse(date, DATE_PATTERN_03);
        if (d == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DATE, days);
        return DateToString(calendar.getTime(), DATE_PATTERN_03);
    }

    /** The day before a yyyy-MM-dd day. */
    public static String getSpecifiedDayBefore(String date) {
        return addDays(date, -1);
    }

    /** The day after a yyyy-MM-dd day. */
    public static String getSpecifiedDayAfter(String date) {
        return addDays(date, 1);
    }

    /**
     * True when the yyyy-MM-dd day date2 is the same as or later than date1; false when it is
     * earlier or either does not parse.
     */
    public static boolean comparisonDate(String date1, String date2) {
        Date d1 = parse(date1, DATE_PATTERN_03);
        Date d2 = parse(date2, DATE_PATTERN_03);
        if (d1 == null || d2 == null) {
            return false;
        }
        return !d2.before(d1);
    }

    /**
     * True when a birth date (yyyy-MM-dd, month and day may lack the leading zero) is less than
     * one year before today, i.e. the child is under one year old.
     */
    public static boolean isOneYear(String birthday) {
        Date d = parse(birthday, DATE_PATTERN_03);
        if (d == null) {
            return false;
        }
        Calendar oneYearAgo = Calendar.getInstance();
        oneYearAgo.add(Calendar.YEAR, -1);
        return d.after(oneYearAgo.getTime());
    }
}
