/*
 * Calls Android services for Unity on the current Unity activity: reading the device ID, starting
 * text send intents, opening the app's settings page, and turning the launch intent into JSON.
 * Each method first checks for a current activity; without one it logs an error and returns null
 * or does nothing. GetLaunchIntent copies action, data, scheme and categories into IntentInfo,
 * keeps only simple-typed extras, and serializes the result with the shared Gson.
 */
package com.beldano.risknative;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Set;

public class UtilityManager
{
    public static String GetDeviceID()
    {
        if(UnityPlayer.currentActivity == null)
        {
            Log.e(Utility.LOG_TAG, "[GetDeviceID] No current Unity activity");
            return null;
        }

        Log.v(Utility.LOG_TAG, "[GetDeviceID]");

        // Secure-settings ANDROID_ID, returned unchanged.
        String deviceID = Settings.Secure.getString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID);

        Log.d(Utility.LOG_TAG, "[GetDeviceID] deviceID: " + deviceID);

        return deviceID;
    }

    public static void SendMail(String subject, String caption, String message, String recipient)
    {
        if(UnityPlayer.currentActivity == null)
        {
            Log.e(Utility.LOG_TAG, "[SendMail] No current Unity activity");
            return;
        }

        Log.v(Utility.LOG_TAG, "[SendMail] subject: " + subject + " | caption: " + caption +
                " | message: " + message + " | recipient: " + recipient);

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // EXTRA_EMAIL takes an array, so the one recipient is wrapped.
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { recipient });
        // The body is parsed as HTML, so tags and entities in message become styled text.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(message));
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        // If no app handles a text/plain send, startActivity throws ActivityNotFoundException to
        // the caller.
        UnityPlayer.currentActivity.startActivity(intent);
    }

    public static void ShareMessage(String message)
    {
        if(UnityPlayer.currentActivity == null)
        {
            Log.e(Utility.LOG_TAG, "[ShareMessage] No current Unity activity");
            return;
        }

        Log.v(Utility.LOG_TAG, "[ShareMessage] message: " + message);

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        UnityPlayer.currentActivity.startActivity(intent);
    }

    public static String GetLaunchIntent()
    {
        if(UnityPlayer.currentActivity == null)
        {
            Log.e(Utility.LOG_TAG, "[GetLaunchIntent] No current Unity activity");
            return null;
        }

        Log.v(Utility.LOG_TAG, "[GetLaunchIntent]");

        // The intent this activity was started with, or the last one set on it.
        Intent intent = UnityPlayer.currentActivity.getIntent();

        IntentInfo intentInfo = new IntentInfo();
        intentInfo.action = intent.getAction();
        intentInfo.data = intent.getDataString();
        intentInfo.scheme = intent.getScheme();

        Log.d(Utility.LOG_TAG, "[GetLaunchIntent] action: " + intentInfo.action + " | data: " + intentInfo.data +
                " | scheme: " + intentInfo.scheme);
        // Null categories stay null, so the JSON may have no categories key.
        intentInfo.categories = Utility.ToArrayList(intent.getCategories());

        // Handle extras
        HashMap<String, Object> extras = new HashMap<String, Object>();
        // Keeps only non-null boxed primitives and Strings; arrays, bundles and other objects are
        // logged and skipped. Example: extras {id=5, tags=String[]} yield {id: 5}.
        Bundle extrasBundle = intent.getExtras();
        if(extrasBundle != null)
        {
            Set<String> keys = extrasBundle.keySet();
            for(String key : keys)
            {
                // Get value
                Object value = extrasBundle.get(key);
                // Dropped before getClass, which would throw on null.
                if(value == null) continue;

                // Get value type
                Class valueType = value.getClass();

                // Check if supported value type
                boolean isSupportedType = false;
                if(       valueType == Integer.class
                        || valueType == String.class
                        || valueType == Boolean.class
                        || valueType == Float.class
                        || valueType == Double.class
                        || valueType == Short.class
                        || valueType == Long.class
                        || valueType == Byte.class
                        || valueType == Character.class)
                {
                    isSupportedType = true;
                }

                // Log
                Log.d(Utility.LOG_TAG, "[GetLaunchIntent] extra | key: " + key + " | value: " + value.toString() +
                        " | type: " + valueType.getName() + " | isSupported: " + isSupportedType);

                // Skip unsupported types
                if(!isSupportedType) continue;

                // Add to map
                extras.put(key, value);
            }
        }
        // Never null, so no extras serialize as an empty object.
        intentInfo.extras = extras;

        return Utility.gson.toJson(intentInfo, IntentInfo.class);
    }

    /**
     * Opens the system details page for this app's own package.
     */
    public static void OpenSettings()
    {
        if(UnityPlayer.currentActivity == null)
        {
            Log.e(Utility.LOG_TAG, "[OpenSettings] No current Unity activity");
            return;
        }

        Log.v(Utility.LOG_TAG, "[OpenSettings]");

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI tells the details screen which app to show.
        intent.setData(Uri.fromParts("package", UnityPlayer.currentActivity.getPackageName(), null));
        UnityPlayer.currentActivity.startActivity(intent);
    }
}
