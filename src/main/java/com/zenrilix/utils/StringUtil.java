package com.zenrilix.utils;

/**
 * String helpers.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** Pads a one-digit number with a leading 0 ("5" becomes "05"). */
    public static String addZero(String str) {
        return str != null && str.length() == 1 ? "0" + str : str;
    }
}
