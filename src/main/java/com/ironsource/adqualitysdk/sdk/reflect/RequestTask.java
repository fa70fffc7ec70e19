/*
 * RequestRegistrationTask creates one task per key and later hands it newer JSON through dispatch.
 * The callback list only grows until flush empties it.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One request that EventRouter keeps under its key: the request's latest JSON and the view
 * callbacks registered with it. Flushing drops the callbacks.
 */
final class RequestTask {
    private JSONObject json;
    private final List<ExtendedViewCallbacks> callbacks = new ArrayList<>();

    RequestTask(JSONObject json) {
        this.json = json;
    }

    final void register(ExtendedViewCallbacks viewCallbacks) {
        // contains compares by equals, so a callback equal to one already held is skipped, and
        // null is skipped too.
        if (viewCallbacks != null && !callbacks.contains(viewCallbacks)) {
            callbacks.add(viewCallbacks);
        }
    }

    final void flush() {
        callbacks.clear();
    }

    /**
     * args: the request task and the request's new JSON, which replaces the one it holds.
     */
    static Object dispatch(Object[] args, int selector, int complement, int noise) {
        RequestTask task = (RequestTask) args[0];
        // Only args[0] and args[1] are read, with the task first and the new JSON second; the
        // return value is always null.
        task.json = (JSONObject) args[1];
        return null;
    }
}
