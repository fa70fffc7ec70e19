/*
 * Reports whether the user allows notifications for the app, and is also a broadcast receiver
 * whose onReceive only writes an error line to logcat.
 */
package com.beldano.unitynative;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

public class NotificationManager extends BroadcastReceiver {
    public static final String LOG_TAG = "UnityNativeNotification";

    public NotificationManager() { }

    /**
     * Returns false without checking on API levels below 24. From API 24 it asks
     * NotificationManagerCompat through MainActivity.instance, which must already be set.
     */
    public boolean AreNotificationsEnabled() {
        boolean enabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            androidx.core.app.NotificationManagerCompat mg = NotificationManagerCompat.from(MainActivity.instance);
            enabled = mg.areNotificationsEnabled();
        }
        return enabled;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        android.util.Log.e(LOG_TAG, "[onReceive] RISK local notification received but doing nothing");
    }
}
