package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Callbacks that a session's web content registers with EventRouter.handleSession; the router only keeps them.
 */
public interface ActivityWebCallbacks {
}
