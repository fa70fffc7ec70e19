/*
 * Supplies the stamps that the config response carries: the current wall-clock time, and a random
 * UUID string. The time comes boxed for a dispatch-style call or as a primitive. decodeParams
 * throws UnsupportedOperationException.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.UUID;

/**
 * Values that the config response is stamped with.
 */
public final class CallDispatcher {

    /**
     * @return the current time in milliseconds, as a Long
     */
    public static Object dispatchLong(Object[] args, int selector, int complement, int noise) {
        // args, selector, complement and noise do not affect the result, and the long is autoboxed
        // to a Long.
        return System.currentTimeMillis();
    }

    /**
     * @return a new random id
     */
    public static String nextToken() {
        // A random version 4 UUID in its 36-character hyphenated form.
        return UUID.randomUUID().toString();
    }

    /**
     * Would decode fetched content with the SDK's key and the two values sent along with it; it
     * decodes nothing here.
     */
    public static String decodeParams(String data, String key, String first, String second) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the current time in milliseconds
     */
    public static long now() {
        return System.currentTimeMillis();
    }
}
