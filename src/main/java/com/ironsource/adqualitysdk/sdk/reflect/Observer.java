package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Watcher of an offer, registered through EventRouter.handleOffer; the offer task only keeps it.
 */
public interface Observer {
}
