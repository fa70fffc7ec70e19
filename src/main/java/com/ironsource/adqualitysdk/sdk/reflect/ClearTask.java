/*
 * Task that empties a registry's callback map and then nulls the field, so later lookups find no
 * entries.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

final class ClearTask extends BaseTask {
    private CallbackRegistry registry;

    ClearTask(CallbackRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void doWork() {
        registry.entries.clear();
        registry.entries = null;
    }
}
