package com.beldano.unitynative;

/**
 * Purchase result codes sent to native code; the values are part of the contract with the
 * receiving side.
 */
public final class PurchaseResponseCode {
    // Purchase result callbacks
    public static final int Success = 0;              // Success
    public static final int UserCancelled = 1;        // User pressed back or canceled a dialog
    public static final int ServiceUnavailable = 2;   // Network connection is down

    public static final int BillingUnavailable = 3;   // Billing API version is not supported for the type requested
    public static final int ItemUnavailable = 4;      // Requested product is not available for purchase
    public static final int DeveloperError = 5;       // Invalid arguments provided to the API. This error can also indicate that the application was not correctly signed or properly set up for in-app billing in Google Play, or does not have the necessary permissions in its manifest
    public static final int APIError = 6;             // Fatal error during the API action

    /**
     * Codes 7 and 8 come from ownership checks, not from service or setup failures.
     */
    public static final int AlreadyOwned = 7;         // Failure to purchase since item is already owned
    public static final int NotOwned = 8;             // Failure to consume since item is not owned
}
