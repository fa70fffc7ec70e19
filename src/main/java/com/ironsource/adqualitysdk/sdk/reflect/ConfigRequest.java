/*
 * Declares the inputs of the config request body. The constructor takes a context, the session
 * settings and the time of the last update; request then takes a base object, the connection state
 * and two flags.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the body of the config request. Its keys are hidden strings, which this project does not
 * have.
 */
public final class ConfigRequest {

    public ConfigRequest(Context context, SessionSettings deviceSettings, long lastUpdateTime) {
    }

    public final JSONObject request(JSONObject base, boolean connected, boolean flag, boolean otherFlag)
            throws JSONException {
        throw new UnsupportedOperationException();
    }
}
