/*
 * Collects small device and app services that run on the activity through MainActivity.instance.
 * These are switching plugin logging, reading the device ID, starting send-mail and share intents,
 * describing the launch intent as JSON, and opening the app's system settings page. It also
 * declares UtilityOnLogCallback, which MainActivity.Log uses to pass log lines to native code.
 */
package com.beldano.unitynative;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;

import java.util.HashMap;

public class UtilityManager {
    private static final String LOG_TAG = "UnityNativeUtility";

    /**
     * Logs before changing the flag, so the call is logged when logging is turned off but not when
     * it is turned on from the off state.
     */
    public void SetLoggingEnabled(boolean enabled) {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[SetLoggingEnabled] enabled: " + enabled);

        MainActivity.instance.loggingEnabled = enabled;
    }

    public String GetDeviceID() {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetDeviceID]");

        String deviceID = Settings.Secure.getString(MainActivity.instance.getContentResolver(), Settings.Secure.ANDROID_ID);

        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetDeviceID] deviceId: " + deviceID);

        return deviceID;
    }

    public void SendMail(String subject, String caption, String message, String recipient) {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[SendMail] subject: " + subject + " | caption: " + caption + " | message: " + message + " | recipient: " + recipient);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ recipient });
        // The message is parsed as HTML, so markup in it becomes styled text instead of appearing
        // literally; the subject is sent as plain text.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(message));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        MainActivity.instance.startActivity(intent);
    }

    public void ShareMessage(String message) {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[ShareMessage] message: " + message);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        MainActivity.instance.startActivity(intent);
    }

    public String GetLaunchIntent() {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetLaunchIntent]");

        Intent intent = MainActivity.instance.getIntent();
        IntentInfo info = new IntentInfo();
        info.action = intent.getAction();
        info.data = intent.getDataString();
        info.scheme = intent.getScheme();
        // categories is null when the intent has no categories, since Utility.ToArrayList passes
        // null through.
        info.categories = Utility.ToArrayList(intent.getCategories());

        HashMap<String, Object> extras = new HashMap<String, Object>();
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                if (value == null)
                    continue;

                // Only primitive wrappers and strings are passed on
                Class type = value.getClass();
                // Classes are compared exactly, so only boxed primitives and String pass, and
                // bundles, arrays, parcelables and other objects are dropped. Example: extras
                // {count: 3, name: "a", list: String[]} become {count: 3, name: "a"}.
                boolean accepted = (type == Integer.class || type == String.class ||
                                    type == Boolean.class || type == Float.class ||
                                    type == Double.class  || type == Short.class ||
                                    type == Long.class    || type == Byte.class ||
                                    type == Character.class);
                if (accepted)
                    extras.put(key, value);
            }
        }
        info.extras = extras;

        // Uses the shared MainActivity.gson, which exists only after onCreate has run.
        return MainActivity.gson.toJson(info, IntentInfo.class);
    }

    public void OpenSettings() {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[OpenSettings]");

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI naming this app makes the settings screen open on the app's own details
        // page.
        Uri uri = Uri.fromParts("package", MainActivity.instance.getPackageName(), null);
        intent.setData(uri);
        MainActivity.instance.startActivity(intent);
    }

    public static native void UtilityOnLogCallback(int logType, String tag, String message);
}
