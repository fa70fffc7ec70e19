/*
 * Work for this task runs the callback held by its AdCacheManager$6, and does nothing when that
 * callback is null.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Runs AdCacheManager$6's callback on the main thread.
 */
final class RunCallbackTask extends BaseTask {
    private final AdCacheManager$6 outer;

    RunCallbackTask(AdCacheManager$6 outer) {
        this.outer = outer;
    }

    @Override
    public final void doWork() {
        if (outer.runnable != null) {
            outer.runnable.run();
        }
    }
}
