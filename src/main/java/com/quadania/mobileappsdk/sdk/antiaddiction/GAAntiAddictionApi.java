/*
 * Keeps one lazily built instance and the real-name dialog it last showed. showRealNameDialog
 * creates a fresh dialog on each call and sets isShowing, and clear drops the dialog and resets
 * the flag.
 */
package com.quadania.mobileappsdk.sdk.antiaddiction;

import android.app.Activity;

import org.json.JSONObject;

/**
 * The anti-addiction state: the real-name dialog it shows.
 */
public class GAAntiAddictionApi {
    private static GAAntiAddictionApi instance;
    /**
     * Static, so it is shared across the whole process and only clear resets it.
     */
    public static boolean isShowing = false;
    public GARealNameDialog mGARealNameDialog;

    public static synchronized GAAntiAddictionApi getInstance() {
        if (instance == null) {
            instance = new GAAntiAddictionApi();
        }
        return instance;
    }

    /**
     * Shows the real-name dialog with the account's channel info.
     */
    public void showRealNameDialog(Activity activity, JSONObject channelInfo) {
        mGARealNameDialog = new GARealNameDialog();
        mGARealNameDialog.setJsonObject(channelInfo);
        mGARealNameDialog.onFramentShow(activity.getFragmentManager(), GARealNameDialog.TAG);
        isShowing = true;
    }

    public void clear() {
        mGARealNameDialog = null;
        isShowing = false;
    }
}
