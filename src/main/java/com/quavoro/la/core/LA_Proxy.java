/*
 * Forwards analytics calls from a Unity game to the Localytics SDK through static methods, using
 * the activity Unity currently exposes. init registers the SDK with that activity and opens a
 * session. appPause and appResume close or reopen the session around backgrounding and request an
 * upload each time. Event attributes arrive as two delimited strings that are split and paired by
 * position.
 */
package com.quavoro.la.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.localytics.android.Localytics;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class LA_Proxy {
	
	/**
	 * Resolves through the current Unity activity, so that activity must be set before this is
	 * called.
	 */
	public static Context GetApplicationContex() {		
		return GetLauncherActivity().getApplicationContext();
	}
	
	public static  Activity GetLauncherActivity() {
		return UnityPlayer.currentActivity;
	}	


	public static String[] ArrayFromString(String data) {
		// The delimiter is a regex for String.split, which works here only because '%' has no
		// special meaning in regex. Trailing empty entries are kept, so "a%%%" yields two
		// elements and an empty last value still pairs with its key.
		String delimiter = "%%%";
		return data.split(delimiter, -1);
	}

	
	/**
	 * Must run before the other Localytics calls, since it registers the SDK with the activity and
	 * opens the first session.
	 */
	public static void init() {
		Localytics.integrate(GetLauncherActivity());
		Localytics.openSession();
	}
	
	public static void appPause() {
		Localytics.closeSession();
		Localytics.upload();
	}
	
	public static void appResume() {
		Localytics.openSession();
		Localytics.upload();
	}

	public static void setCustomDimension(int dimension, String value) {
		Localytics.setCustomDimension(dimension, value);
	}

	public static void setIdentifier(String key, String value) {
		Localytics.setIdentifier(key, value);
	}

	public static void setCustomerId(String customerId) {
		Localytics.setCustomerId(customerId);
	}

	public static void setCustomerEmail(String value) {
		Localytics.setCustomerEmail(value);
	}

	public static void setCustomerFirstName(String value) {
		Localytics.setCustomerFirstName(value);
	}

	public static void setCustomerLastName(String value) {
		Localytics.setCustomerLastName(value);
	}

	public static void setCustomerFullName(String value) {
		Localytics.setCustomerFullName(value);
	}

	// keys and values are "%%%"-separated lists paired by position
	public static void tagEvent(String value, String keys, String values) {
		Map<String, String> attributes;

		// An empty keys string tags the event with no attributes, and values is then ignored.
		if (keys.length() <= 0) {
			Localytics.tagEvent(value);
			Log.d("AndroidNative", "tagEvent: " + value);
		} else {
			attributes = new HashMap<String, String>();
			String[] AttributesKeys = ArrayFromString(keys);
			String[] AttributesValue = ArrayFromString(values);
			// values needs at least as many entries as keys; extra values are dropped, and a
			// repeated key keeps its last value. For example, keys "a%%%b" with values "1%%%2"
			// gives {a=1, b=2}.
			for (int i = 0; i < AttributesKeys.length; i++) {
				attributes.put(AttributesKeys[i], AttributesValue[i]);
			}
			Localytics.tagEvent(value, attributes);
			Log.d("AndroidNative", "tagEvent: " + value + " attributes: " + attributes.toString());
		}
	}

	public static void tagScreen(String value) {
		Localytics.tagScreen(value);
		Log.d("AndroidNative", "tagScreen: " + value);
	}
	
	
}
