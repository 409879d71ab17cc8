/*
 * Checks whether a package is installed, using the context held by IZTLibBase.
 */
package com.quadania.mobileappsdk.utils;

import android.content.pm.PackageManager;

import com.quadania.mobileappsdk.common.IZTLibBase;

public class AppUtils {

    public static boolean isAppInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that case gives false.
            IZTLibBase.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
