/*
 * Plain holder for the fields of one purchase, with no logic, so whatever creates it sets every
 * value.
 */
package com.beldano.unitynative;

public class PurchaseInfo {
    public String packageName;
    public String productId;
    public String orderId;
    public String purchaseToken;
    public String developerPayload;
    public String purchaseTime;
    public int responseCode;
    public boolean autoRenewing;
    public int purchaseState;
}
