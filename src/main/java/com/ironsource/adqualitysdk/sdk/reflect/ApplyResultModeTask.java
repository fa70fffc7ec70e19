/*
 * A task that applies a result mode to one registry entry when it runs.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.Map;

/**
 * Applies a result mode to one named entry. It does nothing if the name is not registered or the
 * registry was cleared.
 */
final class ApplyResultModeTask extends BaseTask {
    private CallbackEntry.ResultMode mode;
    private String key;
    private CallbackRegistry registry;

    ApplyResultModeTask(CallbackRegistry registry, String key, CallbackEntry.ResultMode mode) {
        this.registry = registry;
        this.key = key;
        this.mode = mode;
    }

    @Override
    public final void doWork() {
        // The entries map is read when the task runs, so clearing the registry after the task is
        // posted is still seen.
        Map<String, CallbackEntry> map = registry.entries;
        CallbackEntry entry = map != null ? map.get(key) : null;
        if (entry != null) {
            entry.applyResultMode(mode);
        }
    }
}
