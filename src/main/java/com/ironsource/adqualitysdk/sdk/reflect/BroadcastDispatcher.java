/*
 * Keeps one process-wide dispatcher, made on the first getInstance call. It stamps each intent
 * with the app's package before sending it.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the SDK's broadcasts through the application context, restricted to the app's own package.
 */
final class BroadcastDispatcher {
    private static BroadcastDispatcher instance;
    private final Context context;

    private BroadcastDispatcher(Context context) {
        this.context = context;
    }

    static synchronized BroadcastDispatcher getInstance(Context context) {
        if (instance == null) {
            // The application context outlives any activity, so the singleton keeps no activity
            // alive. If it is null, the given context is kept instead.
            Context applicationContext = context.getApplicationContext();
            instance = new BroadcastDispatcher(applicationContext != null ? applicationContext : context);
        }
        return instance;
    }

    final void sendBroadcast(Intent intent) {
        // setPackage replaces any package the caller set and limits delivery to receivers in this
        // app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
