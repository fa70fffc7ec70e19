package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Keeps the SDK's scripts and the ad networks they watch, and hands them the SDK's events. Its work
 * is not in the first commit (only some of its inner classes are, as AdCacheManager$N), so each
 * member throws.
 */
public final class AdCacheManager {

    /**
     * Loads what the manager needs, then runs onLoaded.
     */
    public final void init(Context context, BaseTask onLoaded) {
        throw new UnsupportedOperationException();
    }

    public final void destroy() {
        throw new UnsupportedOperationException();
    }

    public final void notifyEventWithArgs(String eventName, List<JSONObject> arguments) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the manager's parameters for an event's payload
     */
    public final JSONObject getParameters() {
        throw new UnsupportedOperationException();
    }

    /**
     * Gives the manager's state as JSON for an event's payload.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        throw new UnsupportedOperationException();
    }
}
