package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.Map;

/**
 * Applies a level to one named entry. It does nothing if the name is not registered or the
 * registry was cleared.
 */
final class EventTracker extends BaseTask {
    private CallbackEntry.Level level;
    private String key;
    private CallbackRegistry registry;

    EventTracker(CallbackRegistry registry, String str, CallbackEntry.Level level) {
        this.registry = registry;
        this.key = str;
        this.level = level;
    }

    @Override
    public final void doWork() {
        Map<String, CallbackEntry> map = registry.entries;
        CallbackEntry CallbackEntry = map != null ? map.get(key) : null;
        if (CallbackEntry != null) {
            CallbackEntry.applyLevel(level);
        }
    }
}
