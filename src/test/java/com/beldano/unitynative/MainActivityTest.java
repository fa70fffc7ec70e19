/*
 * Checks what launching MainActivity sets up: the static instance, gson and the managers, the
 * permission listener, and the clearing of old notifications. It also checks how resume and
 * activity-result events reach the registered listeners, and how Log reaches the native log
 * depending on the logging switch.
 */
package com.beldano.unitynative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startCreatesManagersLoadsNativeLibraryAndCancelsNotifications() {
        Context context = RuntimeEnvironment.getApplication();
        android.app.NotificationManager notifications = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification posted before launch; the launch must cancel it, leaving none.
        notifications.notify(7, new Notification.Builder(context, "channel").build());

        MainActivity activity = LaunchedApp.launch().get();

        assertTrue(activity.getApplication() instanceof MainApplication);
        assertTrue(MainActivity.instance == activity);
        assertFalse("the native library loaded, so the activity stays", activity.isFinishing());
        assertNotNull(MainActivity.gson);
        assertNotNull(MainActivity.popupManager);
        assertNotNull(MainActivity.billingManager);
        assertNotNull(MainActivity.notificationManager);
        assertNotNull(MainActivity.utilityManager);
        assertNotNull(MainActivity.amazonManager);
        // PermissionManager is registered as a listener for permission results.
        assertTrue(activity.onRequestPermissionsResultEvents.contains(MainActivity.permissionManager));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void resumeAndActivityResultReachListenersInOrderUntilOneHandlesIt() {
        ActivityController<MainActivity> controller = LaunchedApp.launch();
        MainActivity activity = controller.get();
        final List<String> calls = new ArrayList<String>();
        // Both resume listeners run, in the order they were added.
        activity.onResumeEvents.add(() -> calls.add("resume 1"));
        activity.onResumeEvents.add(() -> calls.add("resume 2"));
        // A null entry is skipped without breaking the dispatch.
        activity.onActivityResultEvents.add(null);
        // "&& false" makes this listener return false, so the result goes on to the next one.
        activity.onActivityResultEvents.add((requestCode, resultCode, data) -> calls.add("result 1") && false);
        // List.add returns true, so this listener handles the result and "result 3" never runs.
        activity.onActivityResultEvents.add((requestCode, resultCode, data) -> calls.add("result 2"));
        activity.onActivityResultEvents.add((requestCode, resultCode, data) -> calls.add("result 3"));

        // A pause and resume fire the resume events once more.
        controller.pause().resume();
        Intent request = new Intent("pick");
        activity.startActivityForResult(request, 5);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);

        assertEquals(Arrays.asList("resume 1", "resume 2", "result 1", "result 2"), calls);
    }

    @Test
    public void logReachesNativeCallbackOnlyWhileLoggingIsEnabled() {
        MainActivity activity = LaunchedApp.launch().get();
        LaunchedApp.takeNativeLog();

        activity.Log(LogType.Error, "Tag", "before");
        MainActivity.utilityManager.SetLoggingEnabled(true);
        // Warning reaches the callback as 1; the call before logging was on wrote nothing, and
        // turning logging on wrote nothing either.
        activity.Log(LogType.Warning, "Tag", "while on");
        MainActivity.utilityManager.SetLoggingEnabled(false);
        activity.Log(LogType.Debug, "Tag", "after");

        // Turning logging off writes its own line before it takes effect, so "after" is missing
        // but the SetLoggingEnabled line is there.
        assertEquals(Arrays.asList(
                "UtilityOnLogCallback: 1 | Tag | while on",
                "UtilityOnLogCallback: 0 | UnityNativeUtility | [SetLoggingEnabled] enabled: false"),
                LaunchedApp.takeNativeLog());
    }
}
