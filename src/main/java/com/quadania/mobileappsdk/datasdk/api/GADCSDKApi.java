/*
 * Builds an event record and routes it. event and onGAEvent both call write, which fills an
 * ordered map with the event id, game id, uid, time, extra JSON and device info, then hands it to
 * GADCUploader to send now under the network policy or store otherwise. instance(Context) must run
 * before instance() or event, as instance() does not create.
 */
package com.quadania.mobileappsdk.datasdk.api;

import android.content.Context;

import com.quadania.mobileappsdk.common.IZTLibBase;
import com.quadania.mobileappsdk.common.ZTDeviceUtil;
import com.quadania.mobileappsdk.datasdk.internal.GADCUploader;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data SDK: turns an event into the content that the collector receives.
 */
public class GADCSDKApi {
    private static GADCSDKApi instance;
    public Context context;

    /**
     * Creates the one instance; each call keeps the caller's application context.
     */
    public static synchronized GADCSDKApi instance(Context context) {
        if (instance == null) {
            instance = new GADCSDKApi();
        }
        // Replaced on every call, so the latest caller's application context is the one used for
        // uploads.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public static GADCSDKApi instance() {
        return instance;
    }

    public void event(String eventId, String json, int policy, boolean flag) {
        // Takes the game id from UserInfo and always sends uid 0.
        write(IZTLibBase.getUserInfo().get("game_id"), eventId, json, 0, policy);
    }

    public void onGAEvent(String gameId, String eventId, String json, int uid, boolean flag) {
        write(gameId, eventId, json, uid, GADCWritePolicy.GADC_WriteDataPolicyNetwork);
    }

    private void write(String gameId, String eventId, String json, int uid, int policy) {
        Map<String, String> content = new LinkedHashMap<>();
        content.put("event_id", eventId);
        content.put("game_id", gameId);
        content.put("uid", String.valueOf(uid));
        content.put("time", String.valueOf(System.currentTimeMillis()));
        content.put("extra_data", json);
        content.put("base_data", ZTDeviceUtil.getClientInfo());
        // Only GADC_WriteDataPolicyNetwork sends now; every other policy value goes to the
        // failed-content path.
        if (policy == GADCWritePolicy.GADC_WriteDataPolicyNetwork) {
            GADCUploader.uploadSingleContent(context, content);
        } else {
            GADCUploader.writeIntoFileFailed(context, content);
        }
    }
}
