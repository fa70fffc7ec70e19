package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Callback of an offer, handed to EventRouter.handleOffer; the offer task only keeps it.
 */
public interface RequestCallback {
}
