/*
 * Writes debug and info logs only when BuildConfig.DEBUG is true, under the tag bjsygz unless one
 * is given; String.valueOf turns a null message into the text null.
 */
package com.zenrilix.utils;

import android.util.Log;

import com.zenrilix.bjsygz.BuildConfig;

/**
 * Debug log, written only in debug builds.
 */
public class L {

    private static final String TAG = "bjsygz";

    public static void d(String msg) {
        if (BuildConfig.DEBUG) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (BuildConfig.DEBUG) Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.i(tag, String.valueOf(msg));
    }
}
