package com.quadania.mobileappsdk.common;

/**
 * How the SDK answers the game: a request code, a result code (0 is success) and the data.
 */
public interface IGACommonListener {
    void onFinished(int requestCode, int resultCode, String data);
}
