/*
 * Gives UnityAdQualityBridge another name for ReflectionCache's shared method map and class
 * loader, so both names reach the same entries.
 */
package com.ironsource.adqualitysdk.sdk.unity.crypto;

import com.ironsource.adqualitysdk.sdk.reflect.ReflectionCache;

import java.util.Map;

/**
 * UnityAdQualityBridge's name for the decoders' method cache, ReflectionCache.
 */
public class MethodRegistry {
    public static final Map<Integer, Object> methodCache = ReflectionCache.methodCache;

    /**
     * Would name a decoder class from hidden data; like ReflectionCache.loadClass, decodes nothing.
     */
    public static Object loadClass(int length, int offset, char key) {
        // Forwards to ReflectionCache.loadClass with the key moved to the front, followed by
        // length and offset; the two methods take their parameters in different orders.
        return ReflectionCache.loadClass(key, length, offset);
    }
}
