/*
 * Callback that receives each reported session event as a string.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * SessionTracker's callback for the session events it reports.
 */
public interface EventCallback {

    void onEvent(String event);
}
