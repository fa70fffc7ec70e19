/*
 * Hosts the Unity player as the app's activity and acts as the hub of the plugin. onCreate
 * publishes itself in the static instance field, creates the shared Gson and one of each manager,
 * and then loads the unity_native library that implements the native callbacks. Other classes
 * reach the activity and each other through these statics, so none of them may be used before
 * onCreate has run. Resume, activity-result and permission-result events are passed on to
 * listeners kept in three public lists.
 */
package com.beldano.unitynative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class MainActivity extends MessagingUnityPlayerActivity {
    private static final String LOG_TAG = "UnityNativeMain";

    public static MainActivity instance;

    public List<IOnActivityResult> onActivityResultEvents;
    public List<IOnResume> onResumeEvents;
    public List<IOnRequestPermissionsResult> onRequestPermissionsResultEvents;

    /**
     * False by default, so Log emits nothing until UtilityManager.SetLoggingEnabled(true) is
     * called.
     */
    public boolean loggingEnabled;

    public static Gson gson;

    public static PopupManager popupManager;
    public static BillingManager billingManager;
    public static NotificationManager notificationManager;
    public static UtilityManager utilityManager;
    public static AmazonManager amazonManager;
    public static PermissionManager permissionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;

        onActivityResultEvents = new ArrayList<IOnActivityResult>();
        onResumeEvents = new ArrayList<IOnResume>();
        onRequestPermissionsResultEvents = new ArrayList<IOnRequestPermissionsResult>();

        gson = new Gson();

        popupManager = new PopupManager();
        billingManager = new BillingManager();
        notificationManager = new NotificationManager();
        utilityManager = new UtilityManager();
        amazonManager = new AmazonManager();
        permissionManager = new PermissionManager();

        // Every failure path still calls super.onCreate, as Android requires of an Activity, and
        // then closes all activities of the task with finishAffinity.
        try {
            System.loadLibrary("unity_native");
            super.onCreate(savedInstanceState);
        } catch (UnsatisfiedLinkError e) {
            // Issue with unity_native.so
            android.util.Log.e(LOG_TAG, "[onCreate] UnsatisfiedLinkError | Closing application...");
            super.onCreate(savedInstanceState);
            this.finishAffinity();
        } catch (ConcurrentModificationException e) {
            // The collection was modified during enumeration
            android.util.Log.e(LOG_TAG, "[onCreate] ConcurrentModificationException | Closing application...");
            super.onCreate(savedInstanceState);
            this.finishAffinity();
        } catch (Exception e) {
            android.util.Log.e(LOG_TAG, "[onCreate] Unknown exception | Closing application...");
            super.onCreate(savedInstanceState);
            this.finishAffinity();
        }

        // Cancel all notifications from the status bar
        android.app.NotificationManager manager = (android.app.NotificationManager)instance.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            try {
                manager.cancelAll();
            } catch (SecurityException e) {
            }
        }
    }

    @Override
    public void onResume() {
        // The two named catches go through the Log method, so they stay silent unless logging is
        // enabled, while the generic catch always writes to logcat. The listeners below still run
        // after finishAffinity.
        try {
            super.onResume();
        } catch (UnsatisfiedLinkError e) {
            // Issue with unity_native.so
            Log(LogType.Error, LOG_TAG, "[onResume] UnsatisfiedLinkError | Closing application...");
            this.finishAffinity();
        } catch (IllegalArgumentException e) {
            Log(LogType.Error, LOG_TAG, "[onResume] IllegalArgumentException | Closing application...");
            this.finishAffinity();
        } catch (Exception e) {
            android.util.Log.e(LOG_TAG, "[onResume] Unknown exception | Closing application...");
            this.finishAffinity();
        }

        for (IOnResume onResume : onResumeEvents) {
            onResume.onResume();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log(LogType.Debug, LOG_TAG, "[onActivityResult] requestCode: " + requestCode + " | resultCode: " + resultCode + " | intent: " + data);

        // Listeners are asked in list order and null entries are skipped. The first one that
        // returns true claims the result, stops the loop and keeps the result from reaching the
        // superclass. Example: with listeners A (returns false) and B (returns true), both A and B
        // run, any later listener does not, and super.onActivityResult is skipped.
        boolean handled = false;
        for (IOnActivityResult onActivityResult : onActivityResultEvents) {
            if (onActivityResult != null) {
                if (onActivityResult.onActivityResult(requestCode, resultCode, data)) {
                    handled = true;
                    break;
                }
            }
        }

        if (!handled)
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The superclass runs first, and then every listener sees the same result whatever the
        // others do; none of them can claim it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        for (IOnRequestPermissionsResult onRequestPermissionsResult : onRequestPermissionsResultEvents) {
            onRequestPermissionsResult.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Writes to logcat at the level matching logType and forwards the same values, with logType's
     * numeric value, to native code through UtilityManager.UtilityOnLogCallback. Both steps are
     * skipped while loggingEnabled is false.
     */
    public void Log(LogType logType, String tag, String message) {
        if (loggingEnabled) {
            switch (logType) {
                case Debug:
                    Log.d(tag, message);
                    break;
                case Warning:
                    Log.w(tag, message);
                    break;
                case Error:
                    Log.e(tag, message);
                    break;
            }
            utilityManager.UtilityOnLogCallback(logType.GetValue(), tag, message);
        }
    }
}
