/*
 * Keeps only the session settings given at construction; the context, launch count, user id and
 * update time are accepted but not stored. Both send methods always throw
 * UnsupportedOperationException, so callers must handle that, and the listener is never called.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends SessionTracker's events to the SDK's server. The server's address and the events' format
 * are hidden strings, which this project does not have, so nothing is sent.
 */
public final class EventSender {
    private final SessionSettings session;

    public EventSender(Context context, SessionSettings session, int launchCount, String userId,
                       long lastUpdateTime) {
        this.session = session;
    }

    /**
     * Returns the same instance passed to the constructor, since nothing here replaces the field.
     */
    public final SessionSettings getSession() {
        return session;
    }

    public final void dispatchEvent(String eventName, JSONObject data, JSONObject extra, String networkType,
                                    ResponseListener listener) {
        throw new UnsupportedOperationException();
    }

    public final void sendBatchRequest(JSONArray events, String networkType, ResponseListener listener) {
        throw new UnsupportedOperationException();
    }
}
