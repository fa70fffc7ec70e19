/*
 * Tracks the state of one named callback. value stays null while the entry is pending and becomes
 * the name of a Level or a ResultMode once one is applied. dispatch records the network's
 * dispatcher and flag. Every read and write locks on the entry, so isPending and getValue see the
 * latest state from any thread.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * A callback registered in CallbackRegistry under its name; pending until it has a value.
 */
final class CallbackEntry {
    private String value;

    CallbackEntry(String name) {
    }

    final synchronized boolean isPending() {
        // Any applied value counts, so an entry set to FAILED is no longer pending.
        return value == null;
    }

    final synchronized String getValue() {
        return value;
    }

    /**
     * How far the entry's network got before it was told; the entry then holds the level's name.
     */
    enum Level {
        ADDED, SECOND, FAILED
    }

    /**
     * How the entry's network finished; the entry then holds the mode's name.
     */
    enum ResultMode {
        SUCCESS
    }

    private EventDispatcher dispatcher;
    private boolean flag;

    final synchronized void applyLevel(Level level) {
        value = level.name();
    }

    final synchronized void applyResultMode(ResultMode mode) {
        value = mode.name();
    }

    /**
     * args: the entry, the dispatcher of its network and the boxed flag, which the entry keeps.
     */
    static Object dispatch(Object[] args, int selector, int complement, int noise) {
        CallbackEntry entry = (CallbackEntry) args[0];
        synchronized (entry) {
            entry.dispatcher = (EventDispatcher) args[1];
            // The casts run in order inside the lock. So a null or wrong-typed flag throws after
            // the dispatcher has already been stored.
            entry.flag = (Boolean) args[2];
        }
        return null;
    }
}
