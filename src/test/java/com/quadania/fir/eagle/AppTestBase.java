/*
 * Base class for app-level tests. Before each test it starts the StandInServer for the
 * application, empties it and brings MainActivity through its startup lifecycle. It leaves server,
 * controller and activity set for subclasses. await turns StandInServer.waitFor into an assertion
 * for work that finishes in the background.
 */
package com.quadania.fir.eagle;

import com.quadania.stubs.StandInServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/**
 * Starts the app as its users do, against the stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void launch() throws Exception {
        server = StandInServer.start(RuntimeEnvironment.getApplication());
        // Empties whatever the server holds before the activity starts, so each test counts only
        // its own events and files.
        server.clear();
        // setup drives create, start and resume, so the SDK work started at launch is under way
        // before the test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    protected static void await(Callable<Boolean> condition) throws Exception {
        assertTrue("waited in vain", StandInServer.waitFor(condition));
    }
}
