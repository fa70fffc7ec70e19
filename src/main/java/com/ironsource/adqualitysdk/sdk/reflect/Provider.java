package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Source of a session's callbacks, handed to EventRouter.handleSession; the session task only keeps it.
 */
public interface Provider {
}
