/*
 * Task that, when run, looks up one callback entry by key and passes it with the dispatcher and
 * flag to CallbackEntry.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.Map;

final class DispatchTask extends BaseTask {
    private boolean flag;
    private String key;
    private EventDispatcher dispatcher;
    private CallbackRegistry registry;

    DispatchTask(CallbackRegistry registry, String key, EventDispatcher dispatcher, boolean flag) {
        this.registry = registry;
        this.key = key;
        this.dispatcher = dispatcher;
        this.flag = flag;
    }

    @Override
    public final void doWork() {
        Map<String, CallbackEntry> map = registry.entries;
        // The map is read when the task runs, not when it is built, so entries registered or
        // removed in between are seen.
        CallbackEntry entry = map != null ? map.get(key) : null;
        // A null map or an unknown key ends the task without dispatching.
        if (entry != null) {
            CallbackEntry.dispatch(new Object[]{entry, dispatcher, Boolean.valueOf(flag)}, -1784443001, 1784443001, System.identityHashCode(entry));
        }
    }
}
