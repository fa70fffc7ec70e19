/*
 * Per-session state: update and setProvider replace the JSON and the provider, addCallbacks
 * collects callbacks without duplicates, and dispatch stores the session callback taken from an
 * argument array. flush empties the callback list and clears the session callback but keeps the
 * JSON and the provider.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One session that EventRouter keeps under its key: the session's latest JSON, the provider of its
 * callbacks, the callbacks registered with it and the callback told about it. Flushing drops the
 * callbacks.
 */
final class SessionEntry {
    private JSONObject json;
    private Provider provider;
    private ActivityCallbackBase sessionCallback;
    private final List<ActivityWebCallbacks> callbacks = new ArrayList<>();

    SessionEntry(JSONObject json, Provider provider) {
        this.json = json;
        this.provider = provider;
    }

    final void setProvider(Provider provider) {
        this.provider = provider;
    }

    final void update(JSONObject json) {
        this.json = json;
    }

    final void addCallbacks(ActivityWebCallbacks callbacks) {
        // Null is ignored. Duplicates are detected through List.contains, which uses equals, so
        // registering the same callbacks twice keeps a single entry; the check walks the whole
        // list.
        if (callbacks != null && !this.callbacks.contains(callbacks)) {
            this.callbacks.add(callbacks);
        }
    }

    final void flush() {
        callbacks.clear();
        sessionCallback = null;
    }

    /**
     * args: the session task and the callback to tell about the session, which the task keeps.
     */
    static Object dispatch(Object[] args, int selector, int complement, int noise) {
        // The int arguments are not read; a null args[1] leaves the entry without a session
        // callback, as flush does.
        SessionEntry task = (SessionEntry) args[0];
        task.sessionCallback = (ActivityCallbackBase) args[1];
        return null;
    }
}
