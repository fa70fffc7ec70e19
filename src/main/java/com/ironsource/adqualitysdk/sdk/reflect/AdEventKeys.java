package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Keys of the SDK's event JSON. In the SDK they are hidden strings; their text is not restored here.
 */
public final class AdEventKeys {
    public static final String KEY_INTERNAL = "";
    public static final String SANITIZE_KEY = "";
    public static final String TIMESTAMP = "";
}
