package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Callback told about a session by EventRouter.handleSession; the session task only keeps it.
 */
public interface ActivityCallbackBase {
}
