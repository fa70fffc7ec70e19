/*
 * Entry point run as a test: it echoes the Robolectric log to standard output, launches the app,
 * logs which application and managers came up, and starts billing. It then stops echoing the log.
 */
package com.beldano.unitynative;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the manifest's launcher activity under Robolectric, with the stand-ins
 * installed, and prints the app's log to the console. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        MainActivity activity = LaunchedApp.launch().get();
        // Logging has to be on before the activity's Log calls reach the native log.
        MainActivity.utilityManager.SetLoggingEnabled(true);
        activity.Log(LogType.Debug, "Launcher", "application: " + activity.getApplication().getClass().getName());
        activity.Log(LogType.Debug, "Launcher", "managers: " + MainActivity.popupManager + ", " + MainActivity.billingManager + ", "
                + MainActivity.notificationManager + ", " + MainActivity.utilityManager + ", " + MainActivity.amazonManager + ", "
                + MainActivity.permissionManager);
        activity.Log(LogType.Debug, "Launcher", "finishing: " + activity.isFinishing());
        MainActivity.billingManager.Initialize("launcher");
        // The idle lets the billing service bind and answer Initialize while the log still goes to
        // standard output.
        shadowOf(Looper.getMainLooper()).idle();
        // Echoing stops here, so later tests in the same run don't print.
        ShadowLog.stream = null;
    }
}
