package com.quadania.mobileappsdk.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Device and app facts sent with the SDK's requests.
 */
public class ZTDeviceUtil {

    public static Map<String, String> requestHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("X-CLIENT-INFO", getClientInfo());
        return header;
    }

    public static Map<String, String> requestHeader(String authentication) {
        Map<String, String> header = requestHeader();
        if (!TextUtils.isEmpty(authentication)) {
            header.put("Authorization", authentication);
        }
        return header;
    }

    /**
     * The device and the app as JSON text. It travels in a header, so it holds ASCII facts only.
     */
    public static String getClientInfo() {
        Context context = IZTLibBase.getInstance().getContext();
        JSONObject info = new JSONObject();
        try {
            info.put("os", "android");
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("model", Build.MODEL);
            info.put("package", context.getPackageName());
            info.put("app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info.toString();
    }
}
