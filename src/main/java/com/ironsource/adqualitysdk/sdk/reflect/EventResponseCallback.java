/*
 * Accepts the tracker in its constructor but keeps no reference to it, and both response methods
 * ignore their arguments, so every send result is dropped.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Result of one event that SessionTracker sent. What the tracker does with it is not in the first
 * commit, so nothing happens here.
 */
final class EventResponseCallback implements ResponseListener {

    EventResponseCallback(SessionTracker tracker) {
    }

    @Override
    public final void onResponse(JsonRecord response) {
    }

    @Override
    public final void onError(JsonRecord response, String message) {
    }
}
