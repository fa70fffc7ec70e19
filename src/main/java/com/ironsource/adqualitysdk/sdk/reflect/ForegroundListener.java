/*
 * Implementers get one call per transition, carrying the Activity involved. ForegroundCallback is
 * one implementer with empty bodies.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;

/**
 * ForegroundMonitor's callback: the app came back to the foreground, or it has stayed paused.
 */
public interface ForegroundListener {

    void onForegroundResumed(Activity activity);

    void onForegroundPaused(Activity activity);
}
