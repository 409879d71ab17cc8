/*
 * Sends the data SDK's own events at once through GADCSDKApi, whose instance must already have
 * been built, as IZTLibBase.init does.
 */
package com.quadania.mobileappsdk.datasdk.other;

import com.quadania.mobileappsdk.datasdk.api.GADCSDKApi;
import com.quadania.mobileappsdk.datasdk.api.GADCWritePolicy;

/**
 * Passes the data SDK's own events on through GADCSDKApi.
 */
public class IGADCBase {
    private static final IGADCBase instance = new IGADCBase();

    public static IGADCBase getInstance() {
        return instance;
    }

    public void onGAEvent(String eventId, String params) {
        GADCSDKApi.instance().event(eventId, params, GADCWritePolicy.GADC_WriteDataPolicyNetwork, false);
    }
}
