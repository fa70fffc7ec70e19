/*
 * A task that applies a level to one registry entry when it runs.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.Map;

/**
 * Applies a level to one named entry. It does nothing if the name is not registered or the
 * registry was cleared.
 */
final class ApplyLevelTask extends BaseTask {
    private CallbackEntry.Level level;
    private String key;
    private CallbackRegistry registry;

    ApplyLevelTask(CallbackRegistry registry, String key, CallbackEntry.Level level) {
        this.registry = registry;
        this.key = key;
        this.level = level;
    }

    @Override
    public final void doWork() {
        // The entries map is read when the task runs, not when it is created. So a registry
        // cleared in between makes the task do nothing.
        Map<String, CallbackEntry> map = registry.entries;
        CallbackEntry entry = map != null ? map.get(key) : null;
        if (entry != null) {
            entry.applyLevel(level);
        }
    }
}
