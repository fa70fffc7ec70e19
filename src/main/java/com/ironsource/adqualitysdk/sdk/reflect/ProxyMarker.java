package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * An object that the SDK put in place of one of an ad network's own objects, to watch it.
 */
public interface ProxyMarker {

    /**
     * @return the object that the SDK hands on in place of the network's own
     */
    Object unwrap();
}
