/*
 * Stand-in for the Alipay authorization module, a sign-in service that can't be had here: it
 * grants every request at once, answering result 0 and an auth code for the app id asked about.
 */
package com.quadania.mobileappsdk.sdk.antiaddiction;

import android.app.Activity;
import android.net.Uri;

import com.quadania.mobileappsdk.common.IGACommonListener;

public class GAAliAuthManager {
    private static int issued;

    public void openAuthTask(Activity activity, String authInfo, IGACommonListener listener) {
        listener.onFinished(0, 0, "auth_" + Uri.parse(authInfo).getQueryParameter("app_id") + "_" + (++issued));
    }
}
