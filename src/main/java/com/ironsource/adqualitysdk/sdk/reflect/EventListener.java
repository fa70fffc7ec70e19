/*
 * Receives the stored events, one JSONObject for each call.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONObject;

/**
 * Gets each event that SessionTracker stores.
 */
public interface EventListener {

    void onEventReceived(JSONObject event);
}
