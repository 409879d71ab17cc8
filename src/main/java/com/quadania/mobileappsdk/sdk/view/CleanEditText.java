/*
 * An EditText that shows a clear icon in its right-hand compound drawable slot while it has focus
 * and holds text, and empties itself when that icon is tapped. It acts as its own focus,
 * text-change and editor-action listener. The focus flag written by onFocusChange decides whether
 * text changes may show the icon. The icon is sized once, to half the view height, the first time
 * it is shown after layout.
 */
package com.quadania.mobileappsdk.sdk.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quadania.mobileappsdk.common.ResourceUtil;
import com.quadania.mobileappsdk.log.GiantSDKLog;

public class CleanEditText extends EditText implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    private Drawable mClearDrawable;
    private boolean hasFoucs;
    private int delImageWidth = 0;

    public CleanEditText(Context context) {
        this(context, null);
    }

    public CleanEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The characters keyListener accepts: ASCII letters, digits, underscore and a fixed set of
     * symbols.
     */
    final String getString() {
        return "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM_0987654321!@#$%^&*-=+|?.";
    }

    /**
     * Once installed with setKeyListener (the ID field's input dialog does), typing is limited to
     * the characters returned by getString, while the input type stays plain text.
     */
    NumberKeyListener keyListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return getString().toCharArray();
        }

        @Override
        public int getInputType() {
            return android.text.InputType.TYPE_CLASS_TEXT;
        }
    };

    private void init(Context context) {
        try {
            // Index 2 is the right-hand slot. A drawable set there in the layout is reused as the
            // icon; otherwise a named drawable resource is looked up.
            mClearDrawable = getCompoundDrawables()[2];
            if (mClearDrawable == null) {
                mClearDrawable = ContextCompat.getDrawable(context, ResourceUtil.getDrawableId(context, "gasdk_base_image_et_delete_nor"));
            }
            // Hiding the icon first means it appears only once focus and text are both present. An
            // exception earlier in this block is logged and leaves the field without its
            // listeners.
            setClearIconVisible(false);
            setOnFocusChangeListener(this);
            addTextChangedListener(this);
            setOnEditorActionListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            GiantSDKLog.getInstance().e("CleanEditText e : " + e.toString());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                GiantSDKLog.getInstance().d(" action done");
                break;
            case EditorInfo.IME_ACTION_NEXT:
                GiantSDKLog.getInstance().d(" action next");
                break;
        }
        // Returning false lets the default IME action handling run after the log line.
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes while unfocused, such as a setText from code, leave the icon as it is.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    protected void setClearIconVisible(boolean visible) {
        // Bounds are set once, on the first visible request after the view has a height; for
        // example, a 96 px tall field gets a 48 x 48 icon. Before layout getHeight() is 0, so
        // sizing waits for a later call.
        if (delImageWidth == 0 && visible && getHeight() > 0 && mClearDrawable != null) {
            delImageWidth = (int) (getHeight() * 0.5);
            mClearDrawable.setBounds(0, 0, delImageWidth, delImageWidth);
        }
        Drawable right = visible ? mClearDrawable : null;
        // If a right drawable is already shown and the icon should be visible, the drawables are
        // left untouched.
        if (getCompoundDrawables()[2] != null && right != null) {
            return;
        }
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only ACTION_UP while a right drawable is shown is checked. The tap counts when x
            // lies past width minus total right padding minus 50, and before width minus plain
            // right padding; for example, width 600, total right padding 80 and padding 20 give x
            // between 470 and 580.
            if (getCompoundDrawables()[2] != null) {
                // A tap inside the right-hand clear icon empties the field
                boolean tappedX = event.getX() > (getWidth() - getTotalPaddingRight() - 50) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (tappedX) {
                    setText("");
                }
            }
        }
        // The default touch handling still runs after a clear.
        return super.onTouchEvent(event);
    }
}
