/*
 * Forwards the data SDK's reads and writes to ZTSharedPrefs, so both share one file; a missing key
 * reads as an empty string.
 */
package com.quadania.mobileappsdk.datasdk.internal;

import android.content.Context;

import com.quadania.mobileappsdk.common.ZTSharedPrefs;

/**
 * The data SDK's values, kept in the SDK's preferences.
 */
public class GADCPreferences {

    public static String getZTSharedPrefs(Context context, String key) {
        return ZTSharedPrefs.getString(context, key);
    }

    public static void setZTSharedPrefs(Context context, String key, String value) {
        ZTSharedPrefs.putPair(context, key, value);
    }
}
