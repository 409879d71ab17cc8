package com.quadania.mobileappsdk.common;

import android.app.Activity;
import android.widget.Toast;

public class ZTGiantCommonUtils {

    public static class ZTToast {
        /**
         * Callers run on network threads, so the toast is posted to the UI thread.
         */
        public static void showShort(final Activity activity, final String text) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
