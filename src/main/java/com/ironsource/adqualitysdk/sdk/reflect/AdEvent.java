package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Receiver of the events that the config sends to the SDK's scripts; the answer comes back now or
 * through the callback.
 */
public interface AdEvent {

    String onEvent(String eventName, String argument, ResultCallback callback);
}
