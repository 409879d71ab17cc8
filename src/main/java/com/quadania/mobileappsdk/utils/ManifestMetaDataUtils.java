/*
 * Reads one entry from the app's manifest meta-data as a string, whatever type it was stored as.
 */
package com.quadania.mobileappsdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestMetaDataUtils {

    /**
     * The application's meta-data value as text; an absent key gives "".
     */
    public static String getMetadata(Context context, String key) throws PackageManager.NameNotFoundException {
        Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // An app with no meta-data at all has a null bundle, which is treated like an absent key;
        // a failed package lookup is passed on to the caller.
        Object value = metaData == null ? null : metaData.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
