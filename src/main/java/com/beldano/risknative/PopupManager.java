/*
 * Shows alert, two-button and rate-us dialogs on the current Unity activity and reports the
 * pressed button to a PopupCallback as an integer code. The dialogs are not cancelable, so a
 * button press is the user's way out. For the rate-us flow, the last choice and its time are kept
 * in private shared preferences. ShowRateUs reads them and may answer without showing anything,
 * and OnRateUsResult writes them on each press. Without a current activity, every public method
 * returns without a callback.
 */
package com.beldano.risknative;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class PopupManager
{
    /**
     * Button codes: ShowAlert's OK reports 0, accept reports 1, refuse reports -1.
     */
    private static final int DIALOG_NEGATIVE = -1;
    private static final int DIALOG_NEUTRAL = 0;
    private static final int DIALOG_POSITIVE = 1;

    private static final String RATE_US_SHARED_PREF = "RateUs";
    private static final String RATE_US_BUTTON_ID = "buttonID";
    private static final String RATE_US_TIME = "time";

    /**
     * Rate-us codes that are stored and reported. -2 is only the default read when nothing is
     * stored, and is never reported.
     */
    private static final int RATE_US_UNKNOWN = -2;
    private static final int RATE_US_NO = -1;
    private static final int RATE_US_LATER = 0;
    private static final int RATE_US_YES = 1;

    /**
     * The single button is neutral; with a null callback the dialog shows and reports nothing.
     */
    public static void ShowAlert(String title, String message, String ok, PopupCallback resultCallback)
    {
        if(UnityPlayer.currentActivity == null)
        {
            Log.e(Utility.LOG_TAG, "[ShowAlert] No current Unity activity");
            return;
        }

        Log.v(Utility.LOG_TAG, "[ShowAlert] title: " + title + " | message: " + message + "ok: " + ok);

        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
        builder.setTitle(title).
                setMessage(message)
                .setCancelable(false)
                .setNeutralButton(ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (resultCallback != null) {
                            resultCallback.OnResponse(DIALOG_NEUTRAL);
                        }
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Accept is the positive button and refuse the negative one, so results are 1 or -1.
     */
    public static void ShowDialog(String title, String message, String accept, String refuse, final PopupCallback resultCallback)
    {
        if(UnityPlayer.currentActivity == null)
        {
            Log.e(Utility.LOG_TAG, "[ShowDialog] No current Unity activity");
            return;
        }

        Log.v(Utility.LOG_TAG, "[ShowDialog] title: " + title + " | message: " + message +
                " | positive: " + accept + " | negative: " + refuse);

        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);

        builder.setTitle(title).
                setMessage(message)
                .setCancelable(false)
                .setPositiveButton(accept, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (resultCallback != null) {
                            resultCallback.OnResponse(DIALOG_POSITIVE);
                        }
                    }
                })
                .setNegativeButton(refuse, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (resultCallback != null) {
                            resultCallback.OnResponse(DIALOG_NEGATIVE);
                        }
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Replays the stored answer instead of showing a dialog after an earlier yes or no, or after a
     * later pressed less than two days ago. Otherwise it shows three buttons, and the choice is
     * saved and reported.
     */
    public static void ShowRateUs(String title, String message, final String url, String yes, String later, String no,
                                  final PopupCallback resultCallback)
    {
        if(UnityPlayer.currentActivity == null)
        {
            Log.e(Utility.LOG_TAG, "[ShowRateUs] No current Unity activity");
            return;
        }

        Log.v(Utility.LOG_TAG, "[ShowRateUs] title: " + title + " | message: " + message + " | url: " + url +
                " | yes: " + yes + " | later: " + later + " | no: " + no);

        // Get shared preference
        SharedPreferences sharedPreferences = UnityPlayer.currentActivity.getSharedPreferences(RATE_US_SHARED_PREF, Context.MODE_PRIVATE);
        // First run: no stored button gives -2 and no stored time gives -1, and both fall through
        // to the dialog.
        int lastRateUsButtonId = sharedPreferences.getInt(RATE_US_BUTTON_ID, RATE_US_UNKNOWN);
        long lastRateUsTime = sharedPreferences.getLong(RATE_US_TIME, -1);

        Log.v(Utility.LOG_TAG, "[ShowRateUs] lastRateUsButtonId: " + lastRateUsButtonId + " | lastRateUsTime: " + lastRateUsTime);

        // Check no
        if(lastRateUsButtonId == RATE_US_NO)
        {
            // Invoke local
            if(resultCallback != null) { resultCallback.OnResponse(RATE_US_NO); }
            // A stored no is final; every later call reports -1 at once.
            return;
        }

        // Check yes
        if(lastRateUsButtonId == RATE_US_YES)
        {
            // Invoke local
            if(resultCallback != null) { resultCallback.OnResponse(RATE_US_YES); }
            // A stored yes is final too; the dialog and the url are never shown again.
            return;
        }

        // Check later (2 days)
        if(lastRateUsButtonId == RATE_US_LATER && lastRateUsTime != -1)
        {
            Calendar calendar = Calendar.getInstance();
            // The window is 1000*60*60*24*2 = 172,800,000 ms, which fits in an int. Example: a
            // later pressed 30 hours ago gives 108,000,000 ms, below the limit, so later is
            // reported. At 50 hours the difference is 180,000,000 ms and the dialog shows again.
            // Because the difference is absolute, a saved time up to two days ahead of the clock
            // also counts as recent.
            if(Math.abs(lastRateUsTime - calendar.getTimeInMillis()) < 1000 * 60 * 60 * 24 * 2)
            {
                // Invoke local
                if(resultCallback != null) { resultCallback.OnResponse(RATE_US_LATER); }
                return;
            }
        }

        // Show dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
        builder.setTitle(title).
                setMessage(message)
                .setCancelable(false)
                .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                    // Saves and reports yes before opening the link, so the answer is kept even if
                    // the link cannot open.
                    public void onClick(DialogInterface dialog, int id) {

                        // Save result
                        OnRateUsResult(RATE_US_YES, resultCallback);

                        // Go market
                        if(url != null && !url.isEmpty())
                        {
                            // If no app can view the url, the exception is caught and ignored; the
                            // saved yes remains.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            try
                            {
                                UnityPlayer.currentActivity.startActivity(intent);
                            }
                            catch (ActivityNotFoundException anfe)
                            {
                            }
                        }
                    }
                })
                .setNeutralButton(later, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Save result
                        OnRateUsResult(RATE_US_LATER, resultCallback);
                    }
                })
                .setNegativeButton(no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Save result
                        OnRateUsResult(RATE_US_NO, resultCallback);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Replaces the stored code and time pair with the pressed code and the current time, then
     * reports the code. apply updates the in-memory preferences at once, so the next ShowRateUs
     * sees it.
     */
    private static void OnRateUsResult(int result, PopupCallback resultCallback)
    {
        // Without an activity there are no preferences to write, so nothing is saved and the
        // callback is skipped.
        if(UnityPlayer.currentActivity == null)
        {
            Log.e(Utility.LOG_TAG, "[OnRateUsResult] No current Unity activity");
            return;
        }

        SharedPreferences sharedPreferences = UnityPlayer.currentActivity.getSharedPreferences(RATE_US_SHARED_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt(RATE_US_BUTTON_ID, result);
        // Only a later press needs the time; yes and no end the flow before the time check.
        editor.putLong(RATE_US_TIME, Calendar.getInstance().getTimeInMillis());
        editor.apply();

        if (resultCallback != null) {
            resultCallback.OnResponse(result);
        }
    }
}
