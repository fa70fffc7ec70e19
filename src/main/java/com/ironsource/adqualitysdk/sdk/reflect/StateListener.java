package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Listener that SessionTracker keeps in its state listener list.
 */
public interface StateListener {
}
