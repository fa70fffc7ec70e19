/*
 * Checks UtilityManager's device id, the intents it starts for mail, share and settings, and the
 * JSON it builds from the launch intent. The first test takes the started intents one per call, in
 * order; the second launches MainActivity with a prepared intent and parses what GetLaunchIntent
 * returns.
 */
package com.beldano.unitynative;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilityManagerTest {

    @Test
    public void deviceIdAndStartedIntents() {
        MainActivity activity = LaunchedApp.launch().get();
        // Robolectric lets the test write ANDROID_ID, which GetDeviceID is expected to read back.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        assertEquals("device-1", MainActivity.utilityManager.GetDeviceID());

        MainActivity.utilityManager.SendMail("Subject", "Caption", "<b>Hello</b>", "a@b.c");
        // Each getNextStartedActivity takes the oldest started intent, here the one SendMail just
        // started.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertArrayEquals(new String[] { "a@b.c" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Subject", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The HTML body arrives as plain Hello; it is compared through toString because the extra
        // is a CharSequence.
        assertEquals("Hello", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        MainActivity.utilityManager.ShareMessage("Shared");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Shared", share.getStringExtra(Intent.EXTRA_TEXT));

        MainActivity.utilityManager.OpenSettings();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The package URI is expected to name the app's own package.
        assertEquals(Uri.parse("package:com.eltelor.riskbigscreen"), settings.getData());
    }

    @Test
    public void launchIntentKeepsOnlySimpleExtras() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("risk://game/lobby"));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.putExtra("text", "value");
        intent.putExtra("count", 3);
        intent.putExtra("flag", true);
        intent.putExtra("list", new String[] { "a" });
        // Of these five extras only the string, int and boolean are expected in the JSON; the
        // array and the bundle are dropped, hence size 3.
        intent.putExtra("bundle", new Bundle());
        LaunchedApp.launch(intent);

        JsonObject info = JsonParser.parseString(MainActivity.utilityManager.GetLaunchIntent()).getAsJsonObject();

        assertEquals(Intent.ACTION_VIEW, info.get("action").getAsString());
        assertEquals("risk://game/lobby", info.get("data").getAsString());
        // The scheme is the part of the data URI before the colon.
        assertEquals("risk", info.get("scheme").getAsString());
        assertEquals(Intent.CATEGORY_BROWSABLE, info.getAsJsonArray("categories").get(0).getAsString());
        JsonObject extras = info.getAsJsonObject("extras");
        assertEquals(3, extras.size());
        assertEquals("value", extras.get("text").getAsString());
        assertEquals(3, extras.get("count").getAsInt());
        assertEquals(true, extras.get("flag").getAsBoolean());
    }
}
