/*
 * Writes the data SDK's messages to the Android log under one tag; the e overload that takes a
 * String tag uses the caller's tag instead.
 */
package com.quadania.mobileappsdk.datasdk.internal;

import android.util.Log;

/**
 * The data SDK's log.
 */
public class GADCLog {
    private static final String TAG = "GiantSdkDC";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(Throwable t, String msg) {
        Log.e(TAG, msg, t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
