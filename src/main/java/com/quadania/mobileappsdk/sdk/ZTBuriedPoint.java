/*
 * Builds small JSON event payloads and hands them to an analytics API, reached either by
 * reflection on the GADCSDKApi class name (an instance call, then an event or onGAEvent call) or
 * through IZTLibBase.onGAEvent. Whether an event is sent depends on static string flags: a
 * per-position character switch for the 8001 events, a close flag for the generic SDK events, and
 * a user-info setting for sdkBuriedPointSwitch. Each method catches its own failures and only logs
 * or prints them, so callers are never interrupted by reporting errors; clientErrorBuriedPoint
 * catches only Exception, while the others catch Throwable.
 */
package com.quadania.mobileappsdk.sdk;

import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;

import com.quadania.mobileappsdk.common.IZTLibBase;
import com.quadania.mobileappsdk.log.GiantSDKLog;
import com.quadania.mobileappsdk.utils.ReflectUtils;

import org.json.JSONObject;

@Keep
public class ZTBuriedPoint {

    /**
     * Per-position switch read by clientBuriedPoint8001: the character at index position decides
     * sending, "0" suppresses it and any other character allows it; an empty string suppresses
     * every position.
     */
    public static String BURIEDPOINTSWITCH="";//埋点开关
    /**
     * volatile so other threads see the latest string assigned by setFunctionBuriedPoint.
     */
    public static volatile String FUNCTIONBURIEDPOINT = "0000";//埋点开关
    /**
     * When true, clientBuriedPoint8001 skips the BURIEDPOINTSWITCH lookup and sends every call.
     */
    public static boolean APPOINTED_SWITCH=false;//指定服务器的开关
    /**
     * Only the exact value "1" stops sdkBuriedPoint and sdkBuriedPointWithGameId; empty or any
     * other value lets them send.
     */
    public static String OPERATEDATA_CLOSE_FLAG="0";//sdk关闭的标志 1:代表sdk停止调用

    public static void clientBuriedPoint8001(Integer platform, String position, Integer code, String msg) {
        try {
            if (!APPOINTED_SWITCH) {//不是指定服务器的开关
                if (TextUtils.isEmpty(BURIEDPOINTSWITCH)) return;
                // position must be a decimal index; for example with BURIEDPOINTSWITCH "101",
                // position "1" reads '0' and returns, "2" reads '1' and sends, "5" is out of range
                // and returns. A non-numeric or negative position throws, is caught below and
                // nothing is sent.
                int idx = Integer.valueOf(position);
                if (idx >= BURIEDPOINTSWITCH.length()) return;
                String isOk = String.valueOf(BURIEDPOINTSWITCH.charAt(idx));
                if ("0".equals(isOk)) return;
            }
            JSONObject json = new JSONObject();
            json.put("platform", platform);
            json.put("position", position);
            json.put("msg", msg);
            json.put("code", code);
            GiantSDKLog.getInstance().d(IZTLibBase.TAG, "ZTBuriedPoint:clientBuriedPoint8001|json:" + json.toString());
            // Obtains the API instance with the current Activity, then sends event id "pt.8001"
            // with the JSON string, 0 and false.
            ReflectUtils.reflect("com.quadania.mobileappsdk.datasdk.api.GADCSDKApi")
                    .method("instance", IZTLibBase.getInstance().getActivity())
                    .method("event", "pt.8001", json.toString(), 0, false);
        } catch (Throwable e) {
            GiantSDKLog.getInstance().i(IZTLibBase.TAG, "ZTBuriedPoint:clientBuriedPoint8001|Excepiton:" + e.getMessage());
        }
    }

    /**
     * Sends unconditionally, ignoring every switch; platform is fixed to 1 and an extra type field
     * is included.
     */
    public static void clientBuriedPoint8001Now(int position, int code, String msg, String type) {
        try {
            JSONObject json = new JSONObject();
            json.put("platform", 1);
            json.put("position", position);
            json.put("type", type);
            json.put("msg", msg);
            json.put("code", code);
            GiantSDKLog.getInstance().d(IZTLibBase.TAG, "ZTBuriedPoint:clientBuriedPoint8001|json:" + json.toString());
            ReflectUtils.reflect("com.quadania.mobileappsdk.datasdk.api.GADCSDKApi")
                    .method("instance", IZTLibBase.getInstance().getActivity())
                    .method("event", "pt.8001", json.toString(), 0, false);
        } catch (Throwable e) {
            GiantSDKLog.getInstance().i(IZTLibBase.TAG, "ZTBuriedPoint:clientBuriedPoint8001|Excepiton:" + e.getMessage());
        }
    }

    /**
     * Reports "pt.1001" through IZTLibBase with trailing flag false, unlike the 2001 variants
     * which pass true.
     */
    public static void clientErrorBuriedPoint(String ptId, String errorType, String pos) {
        try {
            JSONObject json = new JSONObject();
            json.put("msg", pos);
            json.put("code", errorType);
            IZTLibBase.getInstance().onGAEvent(ptId, "pt.1001", json.toString(), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 客户端错误上报
     *
     * @param ptId      埋点id
     * @param errorType 错误类型
     * @param pos       错误位置
     */
    public static void clientErrorBuriedPoint2001(String ptId, String errorType, String pos) {
        try {
            JSONObject json = new JSONObject();
            json.put("msg", pos);
            json.put("code", errorType);
            IZTLibBase.getInstance().onGAEvent(ptId, "pt.2001", json.toString(), 0, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as the three-argument form but forwards uid instead of 0.
     */
    public static void clientErrorBuriedPoint2001(String ptId, String errorType, String pos, int uid) {
        try {
            JSONObject json = new JSONObject();
            json.put("msg", pos);
            json.put("code", errorType);
            IZTLibBase.getInstance().onGAEvent(ptId, "pt.2001", json.toString(), uid, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the url field to the payload; a null url leaves it out, since JSONObject.put removes
     * the key for null.
     */
    public static void clientErrorBuriedPoint2001(String ptId, String errorType, String pos, int uid,String url) {
        try {
            JSONObject json = new JSONObject();
            json.put("msg", pos);
            json.put("code", errorType);
            json.put("url", url);
            IZTLibBase.getInstance().onGAEvent(ptId, "pt.2001", json.toString(), uid, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void sdkBuriedPoint(String ptId, String json) {
        try {
            if (TextUtils.isEmpty(ptId)) {
                Log.e("giant", "eventId is null");
                return;
            }
            // Uses the application Context rather than the Activity used by the 8001 methods.
            if(TextUtils.isEmpty(OPERATEDATA_CLOSE_FLAG)||!"1".equals(OPERATEDATA_CLOSE_FLAG)) {//sdk 埋点未关闭时才打开
                ReflectUtils.reflect("com.quadania.mobileappsdk.datasdk.api.GADCSDKApi")
                        .method("instance", IZTLibBase.getInstance().getContext())
                        .method("event", ptId, json, 0, false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public static void sdkBuriedPointSwitch(String ptId, String json) {
        try {
            if (TextUtils.isEmpty(ptId)) {
                Log.e("giant", "eventId is null");
                return;
            }
            // A user-info value of exactly "1" disables sending; missing or any other value sends
            // with trailing flag true.
            String switchStr=IZTLibBase.getUserInfo().get("config.data.event.switch");
            if(!TextUtils.isEmpty(switchStr)&&TextUtils.equals(switchStr,"1")){
                Log.e("giant", "config.data.event.switch is 1----"+ptId);
                return;
            }else{
                ReflectUtils.reflect("com.quadania.mobileappsdk.datasdk.api.GADCSDKApi")
                        .method("instance", IZTLibBase.getInstance().getContext())
                        .method("event", ptId, json, 0, true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no empty-ptId check; passes the user-info game_id first, then ptId, to onGAEvent.
     */
    public static void sdkBuriedPointWithGameId(String ptId, String json) {
        try {
            if(TextUtils.isEmpty(OPERATEDATA_CLOSE_FLAG)||!"1".equals(OPERATEDATA_CLOSE_FLAG)) {//sdk 埋点未关闭时才打开
                ReflectUtils.reflect("com.quadania.mobileappsdk.datasdk.api.GADCSDKApi")
                        .method("instance", IZTLibBase.getInstance().getContext())
                        .method("onGAEvent", IZTLibBase.getUserInfo().get("game_id"), ptId, json, 0, false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void setFunctionBuriedPoint(int idx){
        try {
            // Out-of-range idx is ignored; a negative idx makes replace throw, which is caught.
            // Example: "0000" with idx 2 becomes "0010".
            if(idx<FUNCTIONBURIEDPOINT.length()){
                StringBuilder sb = new StringBuilder(FUNCTIONBURIEDPOINT);
                sb.replace(idx,idx+1,"1");
                FUNCTIONBURIEDPOINT = sb.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



}
