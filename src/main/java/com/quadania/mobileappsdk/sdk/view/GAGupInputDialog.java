/*
 * Shows a dialog with its own CleanEditText and a confirm button in one row, and show copies a
 * target EditText's hint and text into it. Each edit is passed to the listener through onInput
 * with the new text, and the confirm button calls onConfirm(0) before dismissing the dialog. The
 * target field is not written here; the listener decides what to do with the text.
 */
package com.quadania.mobileappsdk.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A small input dialog over a full-screen game: it edits a copy of a field and reports each change.
 */
public class GAGupInputDialog extends Dialog {
    private final CleanEditText mEditText;
    private final Button mConfirm;
    private InputDialogListener mInputDialogListener;

    public GAGupInputDialog(Activity activity) {
        super(activity);
        mEditText = new CleanEditText(activity);
        mConfirm = new Button(activity);
        LinearLayout content = new LinearLayout(activity);
        // Width 0 with weight 1 lets the field take the room the button leaves in the row.
        content.addView(mEditText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(mConfirm);
        setContentView(content);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, typing changes only this dialog's field.
                if (mInputDialogListener != null) {
                    mInputDialogListener.onInput(mEditText, s.toString());
                }
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInputDialogListener != null) {
                    // The listener hears onConfirm before dismiss, while the dialog's field still
                    // holds the text.
                    mInputDialogListener.onConfirm(0);
                }
                dismiss();
            }
        });
    }

    public void setmInputDialogListener(InputDialogListener listener) {
        mInputDialogListener = listener;
    }

    /**
     * Opens with the target's text and hint; the confirm button reads confirmText, or OK when it is
     * empty.
     */
    public void show(EditText target, String confirmText) {
        mEditText.setHint(target.getHint());
        mEditText.setText(target.getText());
        // Puts the cursor after the copied text, so typing continues at the end.
        mEditText.setSelection(mEditText.length());
        mConfirm.setText(TextUtils.isEmpty(confirmText) ? getContext().getString(android.R.string.ok) : confirmText);
        show();
    }

    /**
     * Limits typing to the characters that CleanEditText accepts.
     */
    public void setKeyListener() {
        mEditText.setKeyListener(mEditText.keyListener);
    }
}
