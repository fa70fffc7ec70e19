/*
 * Integer codes 0 to 3 for a purchase's state, from successful to expired subscription.
 */
package com.beldano.unitynative;

public final class PurchaseState {
    // Purchase state
    public static final int PurchasedSuccessfully = 0;  // Success
    public static final int Canceled = 1;
    public static final int Refunded = 2;
    public static final int SubscriptionExpired = 3;
}
