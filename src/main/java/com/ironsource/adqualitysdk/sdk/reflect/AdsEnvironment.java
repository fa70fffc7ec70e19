package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * The SDK's hold on the ad networks, released when it shuts down. Its work is not in the first
 * commit.
 */
public final class AdsEnvironment {

    public static void dispose() {
        throw new UnsupportedOperationException();
    }
}
