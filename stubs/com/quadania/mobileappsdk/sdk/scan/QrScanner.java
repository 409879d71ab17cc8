/*
 * Stand-in for the camera's QR scanner: it hands a scanned code to ZTDoScanBase's doLogin through
 * ReflectUtils, the way the SDK reaches its modules.
 */
package com.quadania.mobileappsdk.sdk.scan;

import com.quadania.mobileappsdk.utils.ReflectUtils;

public class QrScanner {

    public static void scanned(String code) {
        ReflectUtils.reflect(ZTDoScanBase.class).method("doLogin", code);
    }
}
