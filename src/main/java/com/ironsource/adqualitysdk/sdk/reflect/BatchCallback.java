/*
 * Passes the outcome of a batch request, success or failure, unchanged to the listener that asked
 * for the batch.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.List;

import org.json.JSONArray;

/**
 * Result of a batch of SessionTracker's events, passed on to the callback that asked for the batch.
 */
final class BatchCallback implements ResponseListener {
    private final ResponseListener callback;

    BatchCallback(SessionTracker tracker, JSONArray events, List entries, ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(JsonRecord response) {
        callback.onResponse(response);
    }

    /**
     * The response and the message reach the callback exactly as they came in, with nothing
     * retried or logged on the way.
     */
    @Override
    public final void onError(JsonRecord response, String message) {
        callback.onError(response, message);
    }
}
