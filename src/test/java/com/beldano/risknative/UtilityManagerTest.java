/*
 * Checks that each UtilityManager call works through UnityPlayer.currentActivity: the device ID,
 * mail and share intents, the launch intent as JSON, and the app-settings screen. It then clears
 * the current activity and checks that the getters return null and the intent calls start nothing.
 */
package com.beldano.risknative;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.beldano.unitynative.LaunchedApp;
import com.beldano.unitynative.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UtilityManagerTest {
    @Test
    public void utilityCallsReachTheCurrentActivityAndStopWithoutOne() throws Exception {
        // The launch intent carries an int, a String and an int array, so the JSON can be seen to
        // keep some extras and drop others.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("risk://open/game"))
                .putExtra("level", 3).putExtra("name", "map").putExtra("ids", new int[] { 1, 2 });
        MainActivity activity = LaunchedApp.launch(launch).get();
        ShadowActivity shadow = shadowOf(activity);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");

        assertEquals("device-1", UtilityManager.GetDeviceID());

        UtilityManager.SendMail("Subject", "Caption", "<b>Hello</b>", "team@example.com");
        Intent mail = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] { "team@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Subject", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The HTML body arrives as plain text: "<b>Hello</b>" becomes "Hello".
        assertEquals("Hello", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        UtilityManager.ShareMessage("Play with me");
        assertEquals("Play with me", shadow.getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        JSONObject info = new JSONObject(UtilityManager.GetLaunchIntent());
        assertEquals(Intent.ACTION_VIEW, info.getString("action"));
        assertEquals("risk://open/game", info.getString("data"));
        assertEquals("risk", info.getString("scheme"));
        JSONObject extras = info.getJSONObject("extras");
        // Only two extras reach the JSON, level and name; the int array "ids" is left out.
        assertEquals(2, extras.length());
        assertEquals(3, extras.getInt("level"));
        assertEquals("map", extras.getString("name"));

        UtilityManager.OpenSettings();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen targets this app through a "package:" URI built from its package
        // name.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // From here on there is no activity, so every call must stop without starting an intent;
        // one getNextStartedActivity check covers all three senders.
        UnityPlayer.currentActivity = null;
        assertNull(UtilityManager.GetDeviceID());
        assertNull(UtilityManager.GetLaunchIntent());
        UtilityManager.SendMail("Subject", "Caption", "Hello", "team@example.com");
        UtilityManager.ShareMessage("Play with me");
        UtilityManager.OpenSettings();
        assertNull(shadow.getNextStartedActivity());
    }
}
