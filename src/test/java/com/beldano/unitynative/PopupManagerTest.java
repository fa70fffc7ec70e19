/*
 * Checks PopupManager's alert, yes/no dialog and rate-us popup by showing each one, clicking a
 * button of the shadowed AlertDialog and reading the callback lines drained from
 * LaunchedApp.takeNativeLog. Rate-us keeps its answer in the RateUs shared preferences: a yes or
 * no stays final, while a later answer no longer holds once it is three days old. An answer that
 * still holds is reported without any dialog being shown.
 */
package com.beldano.unitynative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PopupManagerTest {
    private static final String URL = "market://details?id=com.eltelor.riskbigscreen";

    /**
     * Fails fast if no dialog is up, idles so the click's work runs, then resets the shadow so a
     * later getLatestAlertDialog is null unless a new dialog was shown.
     */
    private static void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
    }

    private static void showRateUs() {
        // In the tests below, the positive, neutral and negative buttons answer 1, 0 and -1.
        MainActivity.popupManager.ShowRateUs("Rate", "Like it?", URL, "Yes", "Later", "No");
    }

    @Test
    public void alertAndDialogButtonsReachTheirCallbacks() {
        LaunchedApp.launch();
        LaunchedApp.takeNativeLog();

        MainActivity.popupManager.ShowAlert("Title", "Message", "OK");
        click(DialogInterface.BUTTON_NEUTRAL);
        MainActivity.popupManager.ShowDialog("Title", "Message", "Yes", "No");
        click(DialogInterface.BUTTON_POSITIVE);
        MainActivity.popupManager.ShowDialog("Title", "Message", "Yes", "No");
        click(DialogInterface.BUTTON_NEGATIVE);

        // The alert's callback carries no value; the dialog reports 1 for positive and -1 for
        // negative.
        assertEquals(Arrays.asList("OnPopupShowAlertCallback", "OnPopupShowDialogCallback: 1", "OnPopupShowDialogCallback: -1"),
                LaunchedApp.takeNativeLog());
    }

    @Test
    public void rateUsYesOpensTheUrlAndIsThenAnsweredWithoutDialog() {
        MainActivity activity = LaunchedApp.launch().get();
        LaunchedApp.takeNativeLog();

        showRateUs();
        click(DialogInterface.BUTTON_POSITIVE);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        showRateUs();

        assertEquals(Uri.parse(URL), opened.getData());
        // Null because click reset the shadow and the second call showed no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList("OnPopupShowRateUsCallback: 1", "OnPopupShowRateUsCallback: 1"), LaunchedApp.takeNativeLog());
    }

    @Test
    public void rateUsNoIsFinal() {
        LaunchedApp.launch();
        LaunchedApp.takeNativeLog();

        showRateUs();
        click(DialogInterface.BUTTON_NEGATIVE);
        showRateUs();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList("OnPopupShowRateUsCallback: -1", "OnPopupShowRateUsCallback: -1"), LaunchedApp.takeNativeLog());
    }

    @Test
    public void rateUsLaterHoldsOnlyForTwoDays() {
        MainActivity activity = LaunchedApp.launch().get();
        LaunchedApp.takeNativeLog();

        showRateUs();
        click(DialogInterface.BUTTON_NEUTRAL);
        showRateUs();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList("OnPopupShowRateUsCallback: 0", "OnPopupShowRateUsCallback: 0"), LaunchedApp.takeNativeLog());

        // Three days is 259,200,000 ms, which is past the hold a later answer gets.
        long threeDaysAgo = System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000;
        // commit writes at once, so the next showRateUs sees the rewound time.
        activity.getSharedPreferences("RateUs", Context.MODE_PRIVATE).edit().putLong("time", threeDaysAgo).commit();
        showRateUs();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The dialog is showing and not yet answered, so no callback has been made.
        assertEquals(Collections.emptyList(), LaunchedApp.takeNativeLog());
    }
}
