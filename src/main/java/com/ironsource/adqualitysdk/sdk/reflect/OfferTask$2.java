package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Holder of the offer task that OfferTask$2$1 hands its list to.
 */
final class OfferTask$2 {
    final OfferTask this$0;

    OfferTask$2(OfferTask offerTask) {
        this.this$0 = offerTask;
    }
}
