package com.beldano.unitynative;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Handles starting the right activity after a user clicks on a local notification action
 */
public class NotificationActionHandler extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String messageId = intent.getStringExtra("messageId");
        String notificationId = intent.getStringExtra("notificationId");
        String actionId = intent.getStringExtra("actionId");
        // A missing "foreground" extra counts as true, so the activity is started by default.
        boolean foregroundState = intent.getBooleanExtra("foreground", true);

        NotificationManager localNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        localNotificationManager.cancel(Integer.parseInt(notificationId));

        if(foregroundState) {
            // Bring the main / unity activity to the front, reusing it if it is already on top
            Intent intent2 = new Intent(context, MainActivity.class);
            intent2.setPackage(null);
            // NEW_TASK is needed because a receiver context has no activity task of its own.
            intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.putExtra("notificationId", notificationId);
            intent2.putExtra("messageId", messageId);
            // String.valueOf turns a null actionId into the text "null", so the extra is never a
            // null string.
            intent2.putExtra("actionId", String.valueOf(actionId));
            context.startActivity(intent2);
        }
    }
}
