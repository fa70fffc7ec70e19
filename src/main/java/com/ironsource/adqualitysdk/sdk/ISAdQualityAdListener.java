package com.ironsource.adqualitysdk.sdk;

/**
 * Listener that the app hands to setAdListener; AdController keeps it.
 */
public interface ISAdQualityAdListener {
}
