/*
 * Single-method callback run when the device's network connection changes.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Told when the device's network connection changes.
 */
public interface ConnectionListener {

    void onConnectionChanged();
}
