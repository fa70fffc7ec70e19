/*
 * Store response codes 0 to 8, each with its integer value. FromValue finds a constant by a linear
 * search over values(): 7 gives ItemAlreadyOwned, and any number that matches none gives null.
 */
package com.beldano.unitynative;

public enum BillingResponse
{
    Success(0),
    UserCancelled(1),
    ServiceUnavailable(2),
    BillingUnavailable(3),
    ItemUnavailable(4),
    DeveloperError(5),
    FatalError(6),
    ItemAlreadyOwned(7),
    ItemNotOwned(8);
    
    private final int value;
    
    BillingResponse(int value)
    {
        this.value = value;
    }
    
    public int GetValue()
    {
        return value;
    }
    
    public static BillingResponse FromValue(int value)
    {
        BillingResponse[] purchaseErrors = BillingResponse.values();

        for (BillingResponse purchaseError : purchaseErrors)
        {
            if (purchaseError.GetValue() == value)
            {
                return purchaseError;
            }
        }

        return null;
    }
}
