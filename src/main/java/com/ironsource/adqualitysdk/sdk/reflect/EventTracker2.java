package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.Map;

/**
 * Applies a result mode to one named entry. It does nothing if the name is not registered or the
 * registry was cleared.
 */
final class EventTracker2 extends BaseTask {
    private CallbackEntry.ResultMode mode;
    private String key;
    private CallbackRegistry registry;

    EventTracker2(CallbackRegistry registry, String str, CallbackEntry.ResultMode resultMode) {
        this.registry = registry;
        this.key = str;
        this.mode = resultMode;
    }

    @Override
    public final void doWork() {
        Map<String, CallbackEntry> map = registry.entries;
        CallbackEntry CallbackEntry = map != null ? map.get(key) : null;
        if (CallbackEntry != null) {
            CallbackEntry.applyResultMode(mode);
        }
    }
}
