/*
 * Declares the events ActivityLifecycleTracker sends to its listeners; every method defaults to
 * doing nothing.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity lifecycle events that ActivityLifecycleTracker passes on, plus the app's move to the
 * background and back; a listener overrides the ones it needs.
 */
public interface ActivityCallbacks {

    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }

    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    default void onActivityDestroyed(Activity activity) {
    }

    /**
     * Called once when the last started activity stops outside a configuration change, not on
     * every stop.
     */
    default void onBackgrounded(Activity activity) {
    }

    /**
     * Called when a start takes the set of started activities from empty to one.
     */
    default void onForegrounded(Activity activity) {
    }
}
