// Stand-in for the Localytics analytics client (no analytics service is reachable here). It keeps the
// sessions, the profile and the events the app gives it; upload writes the closed sessions, the profile
// and the queued events to the Android log under the tag "Localytics" and empties the queue.
package com.localytics.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Localytics {
    private static final String TAG = "Localytics";

    private static String appName;
    private static Map<String, String> profile = new LinkedHashMap<String, String>();
    private static List<String> queue = new ArrayList<String>();
    private static int sessionCount;
    private static Integer openSession;
    private static long sessionOpenedAt;

    /** Starts a fresh client for the given app. */
    public static void integrate(Context context) {
        // Unlike the real integrate, this keeps only the package name, and each call throws away
        // the profile, the queue and the session count kept so far.
        appName = context.getApplicationContext().getPackageName();
        profile = new LinkedHashMap<String, String>();
        queue = new ArrayList<String>();
        sessionCount = 0;
        openSession = null;
    }

    public static void openSession() {
        if (openSession == null) {
            openSession = ++sessionCount;
            sessionOpenedAt = System.currentTimeMillis();
        }
    }

    public static void closeSession() {
        if (openSession != null) {
            queue.add("session " + openSession + ": opened " + sessionOpenedAt + ", closed " + System.currentTimeMillis());
            openSession = null;
        }
    }

    public static void setCustomDimension(int dimension, String value) {
        profile.put("custom_dimension_" + dimension, value);
    }

    public static void setIdentifier(String key, String value) {
        profile.put(key, value);
    }

    public static void setCustomerId(String customerId) {
        profile.put("customer_id", customerId);
    }

    public static void setCustomerEmail(String email) {
        profile.put("email", email);
    }

    public static void setCustomerFirstName(String firstName) {
        profile.put("first_name", firstName);
    }

    public static void setCustomerLastName(String lastName) {
        profile.put("last_name", lastName);
    }

    public static void setCustomerFullName(String fullName) {
        profile.put("full_name", fullName);
    }

    public static void tagEvent(String eventName) {
        queue.add("event in session " + openSession + ": " + eventName);
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
        queue.add("event in session " + openSession + ": " + eventName + " " + new TreeMap<String, String>(attributes));
    }

    public static void tagScreen(String screen) {
        queue.add("screen in session " + openSession + ": " + screen);
    }

    public static void upload() {
        // Unlike Localytics, which sends its data to its servers, this only writes it to the log.
        // The queue is emptied, but the profile stays and is written again on every upload.
        Log.i(TAG, "upload from " + appName);
        Log.i(TAG, "profile: " + profile);
        for (String item : queue) {
            Log.i(TAG, item);
        }
        queue = new ArrayList<String>();
    }
}
