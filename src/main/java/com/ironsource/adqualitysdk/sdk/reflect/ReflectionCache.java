/*
 * Each call site uses its own fixed int key, and a method found once is reused by every later
 * lookup with the same key; loadClass ignores its three arguments.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of the methods that the string decoders look up by key.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    /**
     * Would name a decoder class from hidden data; decodes nothing here and gives null.
     */
    public static Object loadClass(char key, int length, int offset) {
        return null;
    }
}
