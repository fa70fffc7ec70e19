/*
 * The constructor stores none of its loader, count or callback, so doWork has no per-task input to
 * act on.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Reads up to count stored events for ConfigLoader.requestItems. The stored events are looked up
 * by a name pattern that is a hidden string, which this project does not have.
 */
final class ReadStoredEventsTask extends BaseTask {

    ReadStoredEventsTask(ConfigLoader loader, int count, ConfigLoader.ItemsCallback callback) {
    }

    @Override
    public final void doWork() {
        throw new UnsupportedOperationException();
    }
}
