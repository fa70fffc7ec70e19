/*
 * Runs as a BaseTask. Its constructor receives the config loader and the int listener that is to
 * be told the count, and doWork holds the task's body.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Counts the stored events for ConfigLoader.loadCount. The stored events are looked up by a name
 * pattern that is a hidden string, which this project does not have.
 */
final class CountStoredEventsTask extends BaseTask {

    CountStoredEventsTask(ConfigLoader loader, ConfigLoader.IntListener listener) {
    }

    @Override
    public final void doWork() {
        throw new UnsupportedOperationException();
    }
}
