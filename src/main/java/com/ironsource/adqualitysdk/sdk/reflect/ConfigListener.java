/*
 * Single-method callback run after the SDK's config has been updated.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Told when the SDK's config has been updated.
 */
public interface ConfigListener {

    void onUpdated();
}
