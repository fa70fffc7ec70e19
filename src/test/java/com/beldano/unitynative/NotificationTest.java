/*
 * Robolectric tests for the app's notification glue, each launching MainActivity through
 * LaunchedApp first. The app's own NotificationManager is a broadcast receiver that shares its
 * simple name with the platform service, so the platform one is always written fully qualified.
 * Broadcasts are delivered through the main looper, so each send is followed by idling that looper
 * before anything is checked. The action-handler test asserts that the notification named by a
 * string id is cancelled and that MainActivity is started again, unless the broadcast says it is
 * not in the foreground.
 */
package com.beldano.unitynative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void areNotificationsEnabledFollowsTheSystemSetting() {
        MainActivity activity = LaunchedApp.launch().get();
        // Robolectric reports notifications as enabled by default, which gives the starting true.
        assertTrue(MainActivity.notificationManager.AreNotificationsEnabled());

        // Flipping the shadow's system setting afterwards checks that the wrapper reads the live
        // value rather than one saved at launch.
        shadowOf((android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertFalse(MainActivity.notificationManager.AreNotificationsEnabled());
    }

    @Test
    public void receiverLogsTheBroadcast() {
        MainActivity activity = LaunchedApp.launch().get();
        ShadowLog.clear();

        // An explicit intent aimed at the receiver class delivers the broadcast without any action
        // filter.
        activity.sendBroadcast(new Intent(activity, NotificationManager.class));
        shadowOf(Looper.getMainLooper()).idle();

        // The first entry logged under the receiver's tag must be at ERROR level; get(0) throws if
        // the receiver logged nothing.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag(NotificationManager.LOG_TAG).get(0).type);
    }

    @Test
    public void actionHandlerCancelsTheNotificationAndBringsBackMainActivity() {
        MainActivity activity = LaunchedApp.launch().get();
        Application application = activity.getApplication();
        android.app.NotificationManager notifications = (android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting two notifications lets the test prove that only the one named in the broadcast
        // is cancelled.
        notifications.notify(2, new Notification.Builder(activity, "channel").build());
        notifications.notify(7, new Notification.Builder(activity, "channel").build());

        // The id travels as the string "7" while it was posted as int 7, so the handler has to
        // parse it. No actionId extra is sent.
        activity.sendBroadcast(new Intent(activity, NotificationActionHandler.class)
                .putExtra("messageId", "m1").putExtra("notificationId", "7").putExtra("actionIndex", 2));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(notifications).getNotification(7));
        assertNotNull(shadowOf(notifications).getNotification(2));
        // getNextStartedActivity removes the intent it returns, so the queue is empty again when
        // the second broadcast is checked.
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("m1", started.getStringExtra("messageId"));
        assertEquals("7", started.getStringExtra("notificationId"));
        // With no actionId extra sent, the started intent carries the four-letter text "null".
        assertEquals("null", started.getStringExtra("actionId"));
        // NEW_TASK is required because the activity is started from a receiver's context rather
        // than an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        activity.sendBroadcast(new Intent(activity, NotificationActionHandler.class)
                .putExtra("notificationId", "2").putExtra("foreground", false));
        shadowOf(Looper.getMainLooper()).idle();
        // Null here shows that foreground=false suppressed any restart.
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
