package com.quadania.mobileappsdk.common;

import android.text.TextUtils;

/**
 * The texts shown to the user when a request fails.
 */
public class ZTException {
    public static final String ConnectException = "网络连接失败，请检查网络后重试";

    public static String getExceptionStr() {
        return "网络异常，请稍后重试";
    }

    /**
     * The server's own message when there is one, else a server-error text with the HTTP code.
     */
    public static String ServerFail(String msg, int httpCode) {
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        return "服务器异常(" + httpCode + ")";
    }
}
