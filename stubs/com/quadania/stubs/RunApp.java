/*
 * Stand-in for the device that runs the app: the README's start command runs this under
 * Robolectric. It starts the stand-in servers, launches MainActivity and prints what the
 * real-name dialog shows and what the collector received.
 */
package com.quadania.stubs;

import android.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadania.fir.eagle.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        final StandInServer server = StandInServer.start(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInServer.waitFor(() -> !server.events.isEmpty());
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("GARealNameDialog");
        System.out.println("== MainActivity shows " + dialog.getClass().getSimpleName() + ":");
        print(dialog.getView());
        System.out.println("== the collector received:");
        for (Map<String, String> event : server.events) {
            System.out.println("  " + event);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + " [" + text.getText() + "] " + (text.getHint() == null ? "" : "hint: " + text.getHint()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
