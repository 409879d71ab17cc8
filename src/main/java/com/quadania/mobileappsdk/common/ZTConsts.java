package com.quadania.mobileappsdk.common;

public class ZTConsts {

    /**
     * The SDK's server addresses. They are not final, so that a run can point them elsewhere.
     */
    public static class Config {
        public static String CONFIG_V4_LOGIN_HOST = "login.quadania.com";
        public static String CONFIG_V4_LOGIN_URL = "https://" + CONFIG_V4_LOGIN_HOST;
        public static String CONFIG_SDK_APIS_HOST = "sdkapis.quadania.com";
        public static String REQ_URL_POST_QRCODE_STATE = "https://" + CONFIG_SDK_APIS_HOST + "/qrcode/state";
        public static String REQ_URL_POST_QRCODE_CHANNEL_LOGIN = CONFIG_V4_LOGIN_URL + "/qrcode/channel-login";
    }
}
