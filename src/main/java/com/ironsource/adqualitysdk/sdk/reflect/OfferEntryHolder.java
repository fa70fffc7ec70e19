/*
 * Wraps an OfferEntry so a task can reach it; the reference is fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Holder of the offer task that OfferItemsTask hands its list to.
 */
final class OfferEntryHolder {
    final OfferEntry offerTask;

    OfferEntryHolder(OfferEntry offerTask) {
        this.offerTask = offerTask;
    }
}
