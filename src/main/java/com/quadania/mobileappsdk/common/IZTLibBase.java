/*
 * Holds the SDK's shared state: one lazily built instance keeps the game's activity and listener,
 * while a static UserInfo map keeps keys such as game_id and realname. init must run first,
 * because getContext, getAppName, onGAEvent, loginQuadaNia and channelRealNameCallBack all use the
 * activity or listener it stores. Events go on to the data SDK, and login and real-name results go
 * back to the game through the listener.
 */
package com.quadania.mobileappsdk.common;

import android.app.Activity;
import android.content.Context;

import com.quadania.mobileappsdk.datasdk.api.GADCSDKApi;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's core object: it holds the game's activity, the user's info and the game's listener.
 */
public class IZTLibBase {
    public static final String TAG = "ZTLibBase";
    /**
     * Request codes of the answers given to the game's listener.
     */
    public static final int REQUEST_LOGIN = 1;
    public static final int REQUEST_REAL_NAME = 2;
    /**
     * This SDK's own channel.
     */
    private static final int PLATFORM = 1;
    private static final String ADAPTER = "quadania";

    private static IZTLibBase instance;
    /**
     * Static and created when the class loads, so UserInfo can be read before getInstance or init
     * has run; until init runs, game_id reads as null.
     */
    private static final UserInfo userInfo = new UserInfo();

    private Activity mActivity;
    private IGACommonListener mListener;

    public static synchronized IZTLibBase getInstance() {
        if (instance == null) {
            instance = new IZTLibBase();
        }
        return instance;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Also saves game_id in the SDK's preferences and builds the data SDK, so
     * GADCSDKApi.instance() returns non-null afterward.
     */
    public void init(Activity activity, String gameId, IGACommonListener listener) {
        mActivity = activity;
        mListener = listener;
        userInfo.set("game_id", gameId);
        ZTSharedPrefs.putPair(activity, "game_id", gameId);
        GADCSDKApi.instance(activity);
    }

    public Activity getActivity() {
        return mActivity;
    }

    public Context getContext() {
        return mActivity.getApplicationContext();
    }

    public int getPlatform() {
        return PLATFORM;
    }

    public String getAdapter() {
        return ADAPTER;
    }

    public String getAppName() {
        return getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString();
    }

    /**
     * ptId is passed on as the event's game id, and the event is sent at once under the network
     * policy.
     */
    public void onGAEvent(String ptId, String eventId, String json, int uid, boolean flag) {
        GADCSDKApi.instance(getContext()).onGAEvent(ptId, eventId, json, uid, flag);
    }

    /**
     * Signing in is the game's login service: the request is handed to the game's listener.
     */
    public void loginQuadaNia(String account, String password, boolean autoLogin) {
        JSONObject data = new JSONObject();
        try {
            data.put("account", account);
            data.put("password", password);
            data.put("auto_login", autoLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Result code 0 tells the listener the request succeeded; a failure while filling the JSON
        // is only printed, so the data may lack fields.
        mListener.onFinished(REQUEST_LOGIN, 0, data.toString());
    }

    public void channelRealNameCallBack(JSONObject result) {
        // realname is set to "1" before the listener hears the result.
        userInfo.set("realname", "1");
        mListener.onFinished(REQUEST_REAL_NAME, 0, result.toString());
    }

    /**
     * What the SDK knows of the game and its user, by key.
     */
    public static class UserInfo {
        private final Map<String, String> values = new HashMap<>();

        public synchronized String get(String key) {
            return values.get(key);
        }

        public synchronized void set(String key, String value) {
            values.put(key, value);
        }
    }
}
