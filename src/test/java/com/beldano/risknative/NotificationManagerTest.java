/*
 * Checks that NotificationManager.AreNotificationsEnabled follows the system notification setting
 * of UnityPlayer.currentActivity. It also checks that the method answers false when there is no
 * current activity.
 */
package com.beldano.risknative;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.beldano.unitynative.LaunchedApp;
import com.beldano.unitynative.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {
    @Test
    public void notificationsAreEnabledUntilTurnedOffOrWithoutActivity() {
        MainActivity activity = LaunchedApp.launch().get();
        assertTrue(NotificationManager.AreNotificationsEnabled());

        shadowOf((android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        assertFalse(NotificationManager.AreNotificationsEnabled());

        // With no current activity the answer stays false even though notifications are switched
        // back on, so the setting is read through that activity.
        UnityPlayer.currentActivity = null;
        shadowOf((android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(true);
        assertFalse(NotificationManager.AreNotificationsEnabled());
    }
}
