/*
 * Implements ForegroundListener with empty bodies. The SessionTracker passed to the constructor is
 * not kept, so both callbacks do nothing for any activity, null included.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;

/**
 * SessionTracker's ForegroundMonitor callback. What the tracker does on these events is not in this
 * source, so nothing happens here.
 */
final class ForegroundCallback implements ForegroundListener {

    ForegroundCallback(SessionTracker tracker) {
    }

    @Override
    public final void onForegroundResumed(Activity activity) {
    }

    @Override
    public final void onForegroundPaused(Activity activity) {
    }
}
