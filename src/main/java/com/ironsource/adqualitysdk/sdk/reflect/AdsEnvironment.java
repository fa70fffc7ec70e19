/*
 * Keeps one lazily created instance for the whole process, along with the FieldScanner that
 * instance owns.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * The SDK's hold on the ad networks, released when it shuts down. Its work is not in the first
 * commit.
 */
public final class AdsEnvironment {

    private static AdsEnvironment instance;

    private final FieldScanner fieldScanner = new FieldScanner();

    /**
     * synchronized makes concurrent first calls create exactly one instance.
     */
    public static synchronized AdsEnvironment getInstance() {
        if (instance == null) {
            instance = new AdsEnvironment();
        }
        return instance;
    }

    public final FieldScanner getFieldScanner() {
        return fieldScanner;
    }

    public static void dispose() {
        throw new UnsupportedOperationException();
    }
}
