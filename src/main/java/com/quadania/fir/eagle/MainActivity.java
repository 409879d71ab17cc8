/*
 * Starts the SDK from the game's launch screen. onCreate hands the activity, the game id and a
 * logging listener to the SDK core, then opens the real-name dialog.
 */
package com.quadania.fir.eagle;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.quadania.mobileappsdk.common.IGACommonListener;
import com.quadania.mobileappsdk.common.IZTLibBase;
import com.quadania.mobileappsdk.sdk.antiaddiction.GAAntiAddictionApi;

import org.json.JSONObject;

/**
 * The game's launcher: it hands itself to the SDK and asks for the player's real name.
 */
public class MainActivity extends Activity {
    static final String GAME_ID = "1001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init stores the listener that later SDK answers, such as REQUEST_LOGIN and
        // REQUEST_REAL_NAME, are sent to; here they are only logged.
        IZTLibBase.getInstance().init(this, GAME_ID, new IGACommonListener() {
            @Override
            public void onFinished(int requestCode, int resultCode, String data) {
                Log.i("Eagle", "SDK answered " + requestCode + "/" + resultCode + ": " + data);
            }
        });
        GAAntiAddictionApi.getInstance().showRealNameDialog(this, new JSONObject());
    }
}
