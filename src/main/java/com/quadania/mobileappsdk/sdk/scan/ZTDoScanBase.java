/*
 * Drives a QR-code login through static state and static methods. openScanCode clears the shared
 * fields and then fills them from the caller's map. doLogin posts a state request with type "1"
 * for a scanned code. On a zero "code" in the JSON reply, it stores that code in the static qrcode
 * field and shows a GAScanResultDialog on the UI thread. channelLogin posts whatever qrcode is
 * stored, with an expiry and any game_extra, and shows a toast on each failure path. All of this
 * state is static, so every caller reads and overwrites the same values.
 */
package com.quadania.mobileappsdk.sdk.scan;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.quadania.mobileappsdk.common.IZTLibBase;
import com.quadania.mobileappsdk.common.ZTConsts;
import com.quadania.mobileappsdk.common.ZTDeviceUtil;
import com.quadania.mobileappsdk.common.ZTException;
import com.quadania.mobileappsdk.common.ZTGiantCommonUtils;
import com.quadania.mobileappsdk.common.ZTSharedPrefs;
import com.quadania.mobileappsdk.http.httpservice.ZTHttpService;
import com.quadania.mobileappsdk.http.httpservice.callback.ZTDefaultAsynCallback;
import com.quadania.mobileappsdk.http.httpservice.request.ZTPostBuilder;
import com.quadania.mobileappsdk.http.httpservice.response.ZTHttpBaseBean;
import com.quadania.mobileappsdk.log.GiantSDKLog;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ZTDoScanBase {
    /**
     * Holds the result dialog that is currently tracked; doLogin dismisses and replaces it on each
     * successful state check, so at most one instance is referenced.
     */
    public static GAScanResultDialog     mGAScanResultDialog;
    private static String                TAG             = ZTDoScanBase.class.getSimpleName();
    /**
     * Set by doLogin after a successful state check and sent by channelLogin. channelLogin empties
     * it on any onSuccess callback before looking at the status.
     */
    public static String                 qrcode          = "";
    /**
     * mOPENID, expires_day, expires_select, expires_hide and game_extra are filled only from the
     * map given to openScanCode. That method first resets them, and selectDay, to empty, so a key
     * missing from the map leaves its field empty.
     */
    public static String                 mOPENID         = "";
    public static String                 game_extra      = "";
    public static String                 expires_select  = "";
    public static String                 expires_day     = "";
    public static String                 expires_hide    = "";
    public static String                 selectDay       = "";
    public ZTDoScanBase() {
    }

    /**
     * The expires_day parameter shadows the static field of the same name, so the value passed in
     * is what gets sent.
     */
    public static void channelLogin(String expires_day) {
        Map<String, String> params = new HashMap<>();
        try {
            // Platform and adapter are best-effort: if the instance lookup throws, the request is
            // still built, just without channel_id and adapter.
            params.put("channel_id", "" + IZTLibBase.getInstance().getPlatform());
            params.put("adapter", IZTLibBase.getInstance().getAdapter());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            String adId = IZTLibBase.getUserInfo().get("config.ad_id");
            if (!TextUtils.isEmpty(adId)) {
                params.put("ad_id", adId);
            }
        } catch (Throwable e) {
            // ad_id is optional
        }
        params.put("game_id", ZTSharedPrefs.getString(
                IZTLibBase.getInstance().getContext(),
                "game_id"));
        params.put("os_type", "android");
        // Unlike ad_id, these user-info lookups are not wrapped in try, so an exception here
        // propagates to the caller and no request is made.
        params.put("entity", IZTLibBase.getUserInfo().get("entity"));
        params.put("sign", IZTLibBase.getUserInfo().get("sign"));
        params.put("extra_data", IZTLibBase.getUserInfo().get("extra_data"));
        params.put("qrcode", qrcode);
        params.put("expires_day", expires_day);
        // game_extra is sent only when openScanCode set it to a non-empty value.
        if (!TextUtils.isEmpty(game_extra)) {
            params.put("game_extra", game_extra);
        }
        Map<String, Object> headerMap = new HashMap<>();
        // Host is set to the login host constant, while channelQrcodeState uses the SDK APIs host,
        // so each endpoint carries its own Host value.
        headerMap.put("Host", ZTConsts.Config.CONFIG_V4_LOGIN_HOST);
        try {
            headerMap.put("X-CLIENT-INFO", ZTDeviceUtil.getClientInfo());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            // The client is initialised again before each request with the current application. A
            // failure is only printed, and the post is still attempted.
            ZTHttpService.initZtHttpClient(null, IZTLibBase.getInstance().getActivity().getApplication());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        ZTPostBuilder postBuilder = ZTHttpService.post().url(ZTConsts.Config.REQ_URL_POST_QRCODE_CHANNEL_LOGIN)
                .setMainDo(false).addParams(params);
        postBuilder.addHeader(headerMap)
                .enqueue(new ZTDefaultAsynCallback() {
                    @Override
                    public void onNetFailure(Throwable throwable) {
                        super.onNetFailure(throwable);
                        // Network failures toast a generic exception string rather than the
                        // throwable's own message.
                        ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), ZTException.getExceptionStr());
                    }

                    @Override
                    public void onServerFailure(int errorCode, String errorMsg) {
                        super.onServerFailure(errorCode, errorMsg);
                        // An empty server message produces no toast at all.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(ZTHttpBaseBean bean) {
                        super.onSuccess(bean);
                        // The stored code is cleared before the status is checked, so even a
                        // rejected login leaves nothing for a later call until doLogin stores a
                        // new code.
                        if (!TextUtils.isEmpty(qrcode)) {
                            qrcode = "";
                        }
                        int mCode = bean.errorCode;
                        String response = bean.rawResponse;
                        // Only an HTTP 200 body is parsed. A missing "code" counts as -1, and any
                        // non-zero code toasts "error" if present, else "msg". For example,
                        // {"code":3,"msg":"expired"} toasts "expired", while {"code":0} shows
                        // nothing.
                        if (200 == mCode) {
                            try {
                                JSONObject js = new JSONObject(response);
                                int code;
                                if (js.has("code")) {
                                    // getInt throws on a non-numeric code, and the catch then
                                    // turns that into the generic exception toast.
                                    code = js.getInt("code");
                                } else {
                                    code = -1;
                                }
                                if (code != 0) {
                                    if (js.has("error")) {
                                        ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), js.optString("error"));
                                    } else {
                                        ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), js.optString("msg"));
                                    }
                                }
                                // The return keeps a parsed 200 reply, accepted or not, from also
                                // showing the generic toast below.
                                return;
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                        // Non-200 status or unparsable response
                        ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), ZTException.getExceptionStr());
                    }
                });
    }

    /**
     * Posts a state change of the given type for the scanned code to the SDK APIs host. The raw
     * result goes to the caller's callback, and no user-info fields are sent.
     */
    public static void channelQrcodeState(Activity activity, String state, String qrcode, String expires_day, ZTDefaultAsynCallback callback) {

        Map<String, String> params = new HashMap<>();
        params.put("type", state);
        try {
            params.put("channel_id", "" + IZTLibBase.getInstance().getPlatform());
            params.put("adapter", IZTLibBase.getInstance().getAdapter());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // game_id is read through the passed activity rather than the SDK instance's context.
        params.put("game_id", ZTSharedPrefs.getString(
                activity,
                "game_id"));
        // The scanned code travels under the key "token".
        params.put("token", qrcode);
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("Host", ZTConsts.Config.CONFIG_SDK_APIS_HOST);
        try {
            headerMap.put("X-CLIENT-INFO", ZTDeviceUtil.getClientInfo());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            ZTHttpService.initZtHttpClient(null, activity.getApplication());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        ZTPostBuilder postBuilder = ZTHttpService.post().url(ZTConsts.Config.REQ_URL_POST_QRCODE_STATE)
                .setMainDo(false).addParams(params);
        postBuilder.addHeader(headerMap)
                .enqueue(callback);
    }

    /**
     * Every shared field except qrcode is cleared, then each known key present in param overwrites
     * its field. A null param leaves them all empty, and a key mapped to null sets its field to
     * null.
     */
    public static void openScanCode(Activity activity, Map<String, String> param) {
        Log.i(TAG, "openScanCode");
        selectDay = "";
        expires_day = "";
        expires_select = "";
        mOPENID = "";
        expires_hide = "";
        game_extra = "";
        if (param != null && param.containsKey("openid")) {
            mOPENID = param.get("openid");
        }
        if (param != null && param.containsKey("expires_day")) {
            expires_day = param.get("expires_day");
        }
        if (param != null && param.containsKey("expires_select")) {
            expires_select = param.get("expires_select");
        }
        if (param != null && param.containsKey("expires_hide")) {
            expires_hide = param.get("expires_hide");
        }
        if (param != null && param.containsKey("game_extra")) {
            game_extra = param.get("game_extra");
        }
    }

    /**
     * Reports state "1" for the scanned code. On a zero result the code is kept for channelLogin
     * and the result dialog is shown.
     */
    private static void doLogin(String qrcode) {
        Log.i(TAG, "doLogin");
        try {
            channelQrcodeState(IZTLibBase.getInstance().getActivity(), "1", qrcode, expires_day, new ZTDefaultAsynCallback() {
                @Override
                public void onNetFailure(Throwable throwable) {
                    super.onNetFailure(throwable);
                    // Network failures toast a fixed connection message and log the throwable's
                    // message.
                    ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), ZTException.ConnectException);
                    GiantSDKLog.getInstance().i("ZTDoScanBase doLogin:" + throwable.getMessage());
                }

                @Override
                public void onServerFailure(int errorCode, String errorMsg) {
                    super.onServerFailure(errorCode, errorMsg);
                    try {
                        // The toast joins code and message with no separator; for example, 401 and
                        // "denied" give "401denied".
                        ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), errorCode + errorMsg);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    GiantSDKLog.getInstance().i("channel deleteAccount:" + errorMsg);
                }

                @Override
                public void onSuccess(ZTHttpBaseBean bean) {
                    super.onSuccess(bean);
                    int mCode = bean.errorCode;
                    String response = bean.rawResponse;
                    try {
                        if (200 == mCode) {
                            JSONObject js = new JSONObject(response);
                            int code;
                            if (js.has("code")) {
                                // optInt yields 0 when the value is not a number, so such a reply
                                // takes the success branch.
                                code = js.optInt("code");
                            } else {
                                code = -1;
                            }
                            if (code == 0) {
                                // The class prefix is needed because the parameter qrcode shadows
                                // the static field.
                                ZTDoScanBase.qrcode = qrcode;
                                IZTLibBase.getInstance().getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Any earlier dialog is dismissed and dropped first, with
                                        // a failed dismiss ignored, so only one result dialog is
                                        // tracked at a time.
                                        if (mGAScanResultDialog != null) {
                                            try {
                                                mGAScanResultDialog.dismiss();
                                            } catch (Throwable e) {
                                                e.printStackTrace();
                                            }
                                            mGAScanResultDialog = null;
                                        }
                                        mGAScanResultDialog = new GAScanResultDialog();
                                        mGAScanResultDialog.onFramentShow(IZTLibBase.getInstance().getActivity().getFragmentManager(), "scanResultDialog");

                                    }
                                });
                            } else {
                                if (js.has("msg")) {
                                    ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), js.getString("msg"));
                                } else {
                                    // Without a msg field the HTTP status is shown, which on this
                                    // branch is always 200.
                                    ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), "" + mCode);
                                }
                            }
                        } else {
                            // A non-200 status shows the raw response body as the toast text.
                            ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), bean.rawResponse);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // The raw response is logged for every success callback, whichever branch ran
                    // above.
                    GiantSDKLog.getInstance().d("ZTDoScanBase doLogin" + response);
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void doPay(String qrcode) {

    }
}
