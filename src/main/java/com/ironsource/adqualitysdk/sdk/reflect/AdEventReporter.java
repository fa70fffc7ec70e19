/*
 * Reads the reporting rules for SessionTracker from the RemoteConfig given to the constructor.
 * Each getter asks getRemoteConfig() again on every call, so values are read when they are needed,
 * not copied in advance.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.List;

/**
 * The config part that rules how SessionTracker reports events. The values that it reads from the
 * config JSON sit under keys that are hidden strings, which this project does not have: those
 * getters throw.
 */
public final class AdEventReporter extends BaseConfig {

    public AdEventReporter(RemoteConfig remoteConfig) {
        // The config is stored through BaseConfig, and the getters read it back from there.
        setConfig(remoteConfig);
    }

    /**
     * @return the names of the events that are only logged, never sent
     */
    public final List<String> getKeys() {
        // Comes from the remote config's excluded names.
        return getRemoteConfig().getExcludedNames();
    }

    /**
     * @return the keys that are taken out of every event
     */
    public final List<String> getRemovableKeys() {
        // Comes from the remote config's listKeys.
        return getRemoteConfig().listKeys();
    }

    public final String getLabel() {
        throw new UnsupportedOperationException();
    }

    public final String getDefaultValue() {
        throw new UnsupportedOperationException();
    }

    public final int getPercentage() {
        throw new UnsupportedOperationException();
    }

    public final int getStatus() {
        throw new UnsupportedOperationException();
    }

    /**
     * @return when the reporting session started; the value sits under a hidden key
     */
    public final long getStartTime() {
        throw new UnsupportedOperationException();
    }

    /**
     * @return when the reporting session ended; the value sits under a hidden key
     */
    public final long getEndTime() {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the batch size; like the other values, it sits under a hidden key.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        throw new UnsupportedOperationException();
    }
}
