/*
 * Keeps no fields: the launch count given to the constructor is not stored, so every instance
 * behaves alike and allow sees only the event passed to it.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONObject;

/**
 * Decides which of SessionTracker's events are kept. Its rules are read from the events under
 * keys that are hidden strings, which this project does not have.
 */
public final class RateLimiter {

    public RateLimiter(int launchCount) {
    }

    public final boolean allow(JSONObject event) {
        throw new UnsupportedOperationException();
    }
}
