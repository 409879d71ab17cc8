/*
 * Checks that CleanEditText shows its right compound drawable (index 2) only while it has focus
 * and holds text. It also checks that an ACTION_UP over that drawable empties the field and hides
 * the icon again.
 */
package com.quadania.mobileappsdk.sdk.view;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CleanEditTextTest {

    @Test
    public void clearIconShowsWhileFocusedWithTextAndEmptiesTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CleanEditText field = new CleanEditText(activity);
        // The second field gives focus somewhere to move to, so losing focus can be tested.
        CleanEditText other = new CleanEditText(activity);
        LinearLayout form = new LinearLayout(activity);
        form.addView(field);
        form.addView(other);
        activity.setContentView(form);
        // Idling the main looper lets layout run, so getWidth() is non-zero before the touch point
        // is computed.
        shadowOf(Looper.getMainLooper()).idle();
        field.requestFocus();
        assertNull(field.getCompoundDrawables()[2]);
        field.setText("abc");
        assertNotNull(field.getCompoundDrawables()[2]);
        other.requestFocus();
        assertNull(field.getCompoundDrawables()[2]);
        field.requestFocus();
        assertNotNull(field.getCompoundDrawables()[2]);
        // x is 5 px left of the right padding edge, which falls on the drawable, and y is 5.
        field.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getWidth() - field.getPaddingRight() - 5, 5, 0));
        assertEquals("", field.getText().toString());
        assertNull(field.getCompoundDrawables()[2]);
    }
}
