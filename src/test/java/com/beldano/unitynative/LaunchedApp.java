package com.beldano.unitynative;

import android.content.Intent;
import android.util.Log;

import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, shared by the launcher and the tests: installs the stand-ins as a fresh device
 * has them, then creates, starts and resumes the manifest's launcher activity.
 */
public final class LaunchedApp {
    public static final String NATIVE_TAG = "unity_native";

    public static ActivityController<MainActivity> launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    public static ActivityController<MainActivity> launch(Intent intent) {
        // A fresh device: no Amazon account on it and nobody signed in.
        AuthorizationManager.setDeviceAccount(null);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The lines the native stand-in wrote since the last call, oldest first. */
    public static List<String> takeNativeLog() {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(NATIVE_TAG)) {
            if (item.type == Log.INFO) {
                lines.add(item.msg);
            }
        }
        ShadowLog.clear();
        return lines;
    }
}
