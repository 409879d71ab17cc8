/*
 * Callbacks for an input dialog's text changes and its confirmation.
 */
package com.quadania.mobileappsdk.sdk.view;

import android.widget.EditText;

public interface InputDialogListener {
    void onInput(EditText editText, String s);

    void onConfirm(int type);
}
