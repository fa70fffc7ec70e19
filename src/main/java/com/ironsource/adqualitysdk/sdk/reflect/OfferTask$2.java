package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Holder of the offer task that OfferTask$2$1 hands its list to.
 */
final class OfferTask$2 {
    final OfferTask offerTask;

    OfferTask$2(OfferTask offerTask) {
        this.offerTask = offerTask;
    }
}
