/*
 * Prepares the device for the launcher and the tests and reads back what the native side wrote.
 * launch() resets the Amazon account, puts a new billing service in place and brings MainActivity
 * up through Robolectric. takeNativeLog() hands tests that side's output and then clears the log,
 * so each call returns only what came after the previous one.
 */
package com.beldano.unitynative;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.android.vending.billing.PlayBillingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, shared by the launcher and the tests: installs the stand-ins as a fresh device
 * has them, then creates, starts and resumes the manifest's launcher activity.
 */
public final class LaunchedApp {
    /**
     * Only INFO lines under this tag count as native output.
     */
    public static final String NATIVE_TAG = "unity_native";

    /** Google Play's billing service on the device, with an empty catalog for the caller to fill. */
    public static PlayBillingService playStore;

    public static ActivityController<MainActivity> launch() {
        // The intent the system uses to open an app from its launcher.
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    public static ActivityController<MainActivity> launch(Intent intent) {
        // A fresh device: no Amazon account on it and nobody signed in.
        AuthorizationManager.setDeviceAccount(null);
        // Each launch replaces playStore with a new, empty service, so products and owned items
        // from an earlier launch don't carry over.
        installPlayStore();
        // setup() takes the activity through create, start and resume and returns the controller.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Google Play as a device has it: its billing service answers the bind intent, and binding
     * hands over its binder once the main looper idles. Background tasks run at once, so that idle
     * also ends the billing library's setup.
     */
    private static void installPlayStore() {
        Application application = RuntimeEnvironment.getApplication();
        playStore = new PlayBillingService(application);
        ComponentName service = new ComponentName(PlayBillingService.PACKAGE, PlayBillingService.class.getName());
        // The service component must be known to the package manager, and it needs a filter for
        // the bind action so the bind intent resolves to it.
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(application.getPackageManager()).addIntentFilterForService(service, new IntentFilter(PlayBillingService.ACTION_BIND));
        // A bind intent with this action and package gets the component and the playStore binder.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(PlayBillingService.ACTION_BIND).setPackage(PlayBillingService.PACKAGE), service, playStore);
        // Background tasks run inline on the calling thread instead of being queued.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The lines the native stand-in wrote since the last call, oldest first. */
    public static List<String> takeNativeLog() {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(NATIVE_TAG)) {
            if (item.type == Log.INFO) {
                lines.add(item.msg);
            }
        }
        // ShadowLog.clear drops every tag's lines, not only NATIVE_TAG's.
        ShadowLog.clear();
        return lines;
    }
}
