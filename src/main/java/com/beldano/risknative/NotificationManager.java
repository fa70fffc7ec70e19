/*
 * Reports whether notifications are allowed for this app. It answers false when there is no
 * current Unity activity or no compat instance.
 */
package com.beldano.risknative;

import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.unity3d.player.UnityPlayer;

public class NotificationManager
{
    public static boolean AreNotificationsEnabled()
    {
        if(UnityPlayer.currentActivity == null)
        {
            Log.e(Utility.LOG_TAG, "[AreNotificationsEnabled] No current Unity activity");
            return false;
        }

        // The SDK level is only logged; the result below does not depend on it.
        Log.v(Utility.LOG_TAG, "[AreNotificationsEnabled] SDK_INT: " + Build.VERSION.SDK_INT + " | N: " + Build.VERSION_CODES.N);

        NotificationManagerCompat notificationManagerCompat;
        notificationManagerCompat = NotificationManagerCompat.from(UnityPlayer.currentActivity);
        if(notificationManagerCompat != null)
        {
            return notificationManagerCompat.areNotificationsEnabled();
        }
        else
        {
            Log.e(Utility.LOG_TAG, "[AreNotificationsEnabled] Null notification compat");
            return false;
        }
    }
}
