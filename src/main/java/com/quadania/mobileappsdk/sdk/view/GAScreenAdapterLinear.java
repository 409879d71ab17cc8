package com.quadania.mobileappsdk.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The LinearLayout that the SDK's layouts are built of.
 */
public class GAScreenAdapterLinear extends LinearLayout {

    public GAScreenAdapterLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
