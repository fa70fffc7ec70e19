/*
 * onError brings a message beside the response, and implementations must allow that response to be
 * null.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Result of a request to the SDK's server: the response, or the failure (response may be null).
 */
public interface ResponseListener {

    void onResponse(JsonRecord response);

    void onError(JsonRecord response, String message);
}
