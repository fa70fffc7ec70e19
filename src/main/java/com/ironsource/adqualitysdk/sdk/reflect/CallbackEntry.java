package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * A callback registered in CallbackRegistry under its name; pending until it has a value.
 */
final class CallbackEntry {
    private String value;

    CallbackEntry(String name) {
    }

    final synchronized boolean isPending() {
        return value == null;
    }

    final synchronized String getValue() {
        return value;
    }
}
