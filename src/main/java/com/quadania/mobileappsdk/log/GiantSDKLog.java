/*
 * Writes SDK messages to the Android log, under the default tag unless one is given.
 * String.valueOf turns a null message into the text "null".
 */
package com.quadania.mobileappsdk.log;

import android.util.Log;

/**
 * The SDK's log, over android.util.Log.
 */
public class GiantSDKLog {
    private static final String TAG = "GiantSDK";
    private static final GiantSDKLog instance = new GiantSDKLog();

    public static GiantSDKLog getInstance() {
        return instance;
    }

    public void i(String msg) {
        i(TAG, msg);
    }

    public void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void d(String msg) {
        d(TAG, msg);
    }

    public void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
