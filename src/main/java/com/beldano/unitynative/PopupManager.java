/*
 * Shows three kinds of dialogs on MainActivity.instance and reports the button the user picks to
 * native code through static native callbacks from the library loaded by MainActivity. ShowAlert
 * has one neutral button, and ShowDialog has a positive and a negative one. ShowRateUs has yes,
 * later and no buttons, and the choice is stored in the RateUs shared preferences together with
 * the time it was made. On later calls ShowRateUs reads that stored choice first and may answer
 * from it without showing anything.
 */
package com.beldano.unitynative;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Calendar;

public final class PopupManager {
    private static final String LOG_TAG = "UnityNativePopup";

    /**
     * Preference file and keys, written by OnRateUsResult and read by ShowRateUs.
     */
    private static final String RATE_US_SHARED_PREF = "RateUs";
    private static final String RATE_US_BUTTON_ID = "buttonID";
    private static final String RATE_US_TIME = "time";

    /**
     * Codes passed to OnPopupShowDialogCallback for the positive and the negative button.
     */
    private static final int DIALOG_POSITIVE = 1;
    private static final int DIALOG_NEGATIVE = -1;

    /**
     * RATE_US_UNKNOWN is only the default read when no choice has been stored; it is never written
     * or sent. The other three codes are both stored and sent to OnPopupShowRateUsCallback.
     */
    private static final int RATE_US_UNKNOWN = -2;
    private static final int RATE_US_LATER = 0;
    private static final int RATE_US_YES = 1;
    private static final int RATE_US_NO = -1;

    /**
     * Clicking OK calls OnPopupShowAlertCallback. Closing the dialog another way, such as with the
     * back button, calls nothing, since no cancel listener is set.
     */
    public void ShowAlert(String title, String message, String ok) {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[PopupShowAlert] title: " + title + " | message: " + message + "ok: " + ok);

        AlertDialog popup = new AlertDialog.Builder(MainActivity.instance)
                                           .setTitle(title)
                                           .setMessage(message)
                                           .setNeutralButton(ok, new DialogInterface.OnClickListener() {
                                               @Override
                                               public void onClick(DialogInterface dialog, int which) {
                                                   OnPopupShowAlertCallback();
                                               }
                                           })
                                           .create();
        popup.show();
    }

    /**
     * Sends DIALOG_POSITIVE or DIALOG_NEGATIVE to native code. As with ShowAlert, closing the
     * dialog without pressing a button sends nothing.
     */
    public void ShowDialog(String title, String message, String positive, String negative) {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[PopupShowDialog] title: " + title + " | message: " + message + " | positive: " + positive + " | negative: " + negative);

        AlertDialog popup = new AlertDialog.Builder(MainActivity.instance)
                                           .setTitle(title)
                                           .setMessage(message)
                                           .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                                               @Override
                                               public void onClick(DialogInterface dialog, int which) {
                                                   OnPopupShowDialogCallback(DIALOG_POSITIVE);
                                               }
                                           })
                                           .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                                               @Override
                                               public void onClick(DialogInterface dialog, int which) {
                                                   OnPopupShowDialogCallback(DIALOG_NEGATIVE);
                                               }
                                           })
                                           .create();
        popup.show();
    }

    public void ShowRateUs(String title, String message, final String url, String yes, String later, String no) {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[PopupShowRateUs] title: " + title + " | message: " + message + " | url: " + url + " | yes: " + yes + " | later: " + later + " | no: " + no);

        // Both values come from the same preference file. With nothing stored they read as
        // RATE_US_UNKNOWN and -1, which falls through to showing the dialog.
        int lastRateUsButtonId = MainActivity.instance.getSharedPreferences(RATE_US_SHARED_PREF, Context.MODE_PRIVATE).getInt(RATE_US_BUTTON_ID, RATE_US_UNKNOWN);
        long lastRateUsTime = MainActivity.instance.getSharedPreferences(RATE_US_SHARED_PREF, Context.MODE_PRIVATE).getLong(RATE_US_TIME, -1);
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[PopupShowRateUs] lastRateUsButtonId: " + lastRateUsButtonId + " | lastRateUsTime: " + lastRateUsTime);

        // A stored yes or no is final: the callback fires at once with that value and the dialog
        // is not shown again.
        if (lastRateUsButtonId == RATE_US_NO) {
            OnPopupShowRateUsCallback(RATE_US_NO);
        } else if (lastRateUsButtonId == RATE_US_YES) {
            OnPopupShowRateUsCallback(RATE_US_YES);
        } else if (lastRateUsButtonId == RATE_US_LATER && lastRateUsTime != -1 && Math.abs(lastRateUsTime - Calendar.getInstance().getTimeInMillis()) < (2 * 24 * 60 * 60 * 1000)) {
            OnPopupShowRateUsCallback(RATE_US_LATER);
        } else {
            AlertDialog popup = new AlertDialog.Builder(MainActivity.instance)
                                               .setTitle(title)
                                               .setMessage(message)
                                               .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                                                   @Override
                                                   public void onClick(DialogInterface dialog, int which) {
                                                       // The choice is stored and reported before the url
                                                       // is opened. A null or empty url skips the opening
                                                       // step, and a url that no installed app can handle
                                                       // is ignored.
                                                       OnRateUsResult(RATE_US_YES);

                                                       if (url != null && !url.isEmpty()) {
                                                           Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                           try {
                                                               MainActivity.instance.startActivity(intent);
                                                           } catch (ActivityNotFoundException e) {
                                                               // No app can open the URL
                                                           }
                                                       }
                                                   }
                                               })
                                               .setNeutralButton(later, new DialogInterface.OnClickListener() {
                                                   @Override
                                                   public void onClick(DialogInterface dialog, int which) {
                                                       OnRateUsResult(RATE_US_LATER);
                                                   }
                                               })
                                               .setNegativeButton(no, new DialogInterface.OnClickListener() {
                                                   @Override
                                                   public void onClick(DialogInterface dialog, int which) {
                                                       OnRateUsResult(RATE_US_NO);
                                                   }
                                               })
                                               .create();
            popup.show();
        }
    }

    /**
     * Records the pressed button with the current wall-clock time and then notifies native code.
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * ShowRateUs call right afterwards already sees the new choice.
     */
    private void OnRateUsResult(int buttonId) {
        SharedPreferences.Editor editor = MainActivity.instance.getSharedPreferences(RATE_US_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putInt(RATE_US_BUTTON_ID, buttonId);
        editor.putLong(RATE_US_TIME, Calendar.getInstance().getTimeInMillis());
        editor.apply();

        OnPopupShowRateUsCallback(buttonId);
    }

    private static native void OnPopupShowAlertCallback();
    private static native void OnPopupShowDialogCallback(int buttonId);
    private static native void OnPopupShowRateUsCallback(int buttonId);
}
