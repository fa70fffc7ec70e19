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
        return System.currentTimeMillis();
    }

    /**
     * @return a new random id
     */
    public static String nextToken() {
        return UUID.randomUUID().toString();
    }
}
