/*
 * Base for the SDK's framework dialog fragments: it remembers the activity it is attached to,
 * shows itself through onFramentShow, and can make a background view hide the keyboard.
 */
package com.quadania.mobileappsdk.sdk.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The base of the SDK's dialogs.
 */
public class GABaseDialogFragment extends DialogFragment {
    protected Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    public void onFramentShow(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /**
     * A tap on the dialog's own background, outside its controls, hides the soft keyboard.
     */
    protected void initBottomSmallBg(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mActivity is set in onAttach, so this works only once the fragment is attached;
                // the tapped view's window token names the window whose keyboard is hidden.
                InputMethodManager manager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }
}
