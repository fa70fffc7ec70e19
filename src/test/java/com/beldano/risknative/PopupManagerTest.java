/*
 * Shows each popup kind through PopupManager and presses its buttons, collecting the int codes the
 * callback receives in order. The rate-us popup remembers the player's answer in the "RateUs"
 * preferences, and the test checks when that answer replaces showing the dialog.
 */
package com.beldano.risknative;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.beldano.unitynative.LaunchedApp;
import com.beldano.unitynative.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupManagerTest {
    private static final String URL = "market://details?id=game";

    private final List<Integer> responses = new ArrayList<Integer>();
    private final PopupCallback callback = responses::add;

    /**
     * Presses a button on the newest dialog and then idles the main looper, so whatever the click
     * posted, including the callback, has run before the next step.
     */
    private void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showRateUs() {
        PopupManager.ShowRateUs("Rate", "Like it?", URL, "Yes", "Later", "No", callback);
    }

    @Test
    public void eachButtonReachesTheCallbackWithItsCode() {
        LaunchedApp.launch();

        PopupManager.ShowAlert("Alert", "Hello", "OK", callback);
        click(DialogInterface.BUTTON_NEUTRAL);
        PopupManager.ShowDialog("Dialog", "Accept?", "Accept", "Refuse", callback);
        click(DialogInterface.BUTTON_POSITIVE);
        PopupManager.ShowDialog("Dialog", "Accept?", "Accept", "Refuse", callback);
        click(DialogInterface.BUTTON_NEGATIVE);
        // Neutral gives 0, positive gives 1 and negative gives -1.
        assertEquals(Arrays.asList(0, 1, -1), responses);

        // Without a current activity no popup is shown and no code is sent: the count stays at 3
        // answers, and the 3 shown dialogs are the earlier ones.
        UnityPlayer.currentActivity = null;
        PopupManager.ShowAlert("Alert", "Hello", "OK", callback);
        PopupManager.ShowDialog("Dialog", "Accept?", "Accept", "Refuse", callback);
        showRateUs();
        assertEquals(3, responses.size());
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateUsKeepsYesAndNoButLaterOnlyForTwoDays() {
        MainActivity activity = LaunchedApp.launch().get();
        SharedPreferences preferences = activity.getSharedPreferences("RateUs", Context.MODE_PRIVATE);

        showRateUs();
        click(DialogInterface.BUTTON_NEUTRAL);
        showRateUs();
        // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, three days back, which puts the stored Later
        // past the two-day window.
        preferences.edit().putLong("time", System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000).commit();
        showRateUs();
        click(DialogInterface.BUTTON_NEGATIVE);
        showRateUs();
        preferences.edit().clear().commit();
        showRateUs();
        click(DialogInterface.BUTTON_POSITIVE);
        showRateUs();

        assertEquals(Arrays.asList(0, 0, -1, -1, 1, 1), responses);
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(URL, market.getDataString());
    }
}
