/*
 * Builds the JSON status string reported for billing operations. Each New overload fills a
 * ResultInfo from a BillingError, and optionally a BillingResponse, adds a fixed English message
 * for each, and serializes it with a fresh Gson. success is true only when the error is
 * BillingError.Success. Both message lookups fall back to a generic text for any value they do not
 * list.
 */
package com.beldano.unitynative;

import com.google.gson.Gson;

public class ResultInfo {
    public boolean success;
    public int nativeErrorCode;
    public String nativeErrorMessage;

    /**
     * Only set by the two-argument New. Gson leaves null strings out by default, so after the
     * one-argument New these strings are missing from the JSON while errorCode appears as 0.
     */
    public int errorCode;
    public String errorInfo;
    public String errorMessage;

    /**
     * Example: New(BillingError.NotInitialized) gives success false, nativeErrorCode equal to
     * NotInitialized.GetValue(), and the message asking to call Initialize. A fresh Gson is used
     * rather than MainActivity.gson, so this works before the activity exists. error must not be
     * null, since GetValue would then throw.
     */
    public static String New(BillingError error) {
        ResultInfo result = new ResultInfo();
        result.success = error == BillingError.Success;
        result.nativeErrorCode = error.GetValue();
        result.nativeErrorMessage = GetNativeErrorMessage(error);
        return new Gson().toJson(result, ResultInfo.class);
    }

    /**
     * Same as the one-argument form, plus errorCode and errorInfo taken from response, which must
     * not be null either. success still depends only on error, so BillingError.Success with a
     * failing response still reports success as true.
     */
    public static String New(BillingError error, BillingResponse response) {
        ResultInfo result = new ResultInfo();
        result.success = error == BillingError.Success;
        result.nativeErrorCode = error.GetValue();
        result.nativeErrorMessage = GetNativeErrorMessage(error);
        result.errorCode = response.GetValue();
        result.errorInfo = GetResponseMessage(response);
        return new Gson().toJson(result, ResultInfo.class);
    }

    private static String GetNativeErrorMessage(BillingError error) {
        switch (error) {
            case Success:
                return "Operation was completed successfully";
            case NotInitialized:
                return "Billing Manager has not been initialized. Please call BillingManager.Initialize()";
            case NullArgument:
                return "An argument passed is NULL";
            case InvalidArgument:
                return "An argument passed is invalid";
            case NotEnabled:
                return "This device does not support billing";
            case AlreadyInitializing:
                return "Billing Manager is already initializing. Please wait for the callback before calling Initialize() again";
            case AlreadyRestoringPurchases:
                return "Billing Manager is already restoring purchases. Please wait for the callback before calling RestorePurchases() again";
            case AlreadyPurchasingProduct:
                return "Billing Manager is already purchasing a product. Please wait for the callback before calling PurchaseProduct() again";
            case AlreadyConsumingProduct:
                return "Billing Manager is already consuming a purchase. Please wait for the callback before calling ConsumePurchase() again";
            case RestorePurchasesError:
                return "There was an error when trying to restore purchases. Please refer to 'errorCode' and 'errorMessage' instead";
            case NoProductWithID:
                return "There is no product with specified product ID";
            case JSONSerializationError:
                return "There was an error serializing string into JSON format. Please refer to 'errorCode' and 'errorMessage' for more information";
            case JSONDeserializationError:
                return "There was an error deserializing string from JSON format. Please reger to 'errorCode' and 'errorMessage' for more information";
            case MarshalError:
                return "There was an error marshalling the data back from Native";
            case InitializationError:
                return "There was an error initializing the Billing Manager. Please try again";
            // Reached by any BillingError constant not listed above.
            default:
                return "An unknown error has occurred";
        }
    }

    private static String GetResponseMessage(BillingResponse response) {
        switch (response) {
            case Success:
                return "Success";
            case UserCancelled:
                return "User pressed back or canceled a dialog";
            case ServiceUnavailable:
                return "Network connection is down";

            case BillingUnavailable:
                return "Billing API version is not supported for the type requested";
            case ItemUnavailable:
                return "Requested product is not available for purchase";
            case DeveloperError:
                return "Invalid arguments provided to the API. This error can also indicate that the application was not correctly signed or properly set up for In-app Billing in Google Play, or does not have the necessary permissions in its manifest";

            case FatalError:
                return "Fatal error during the API action";

            case ItemAlreadyOwned:
                return "Failure to purchase since item is already owned";
            case ItemNotOwned:
                return "Failure to consume since item is not owned";
            // Any response not listed above is reported with its numeric value: "Unknown Billing
            // response code: " followed by response.GetValue().
            default:
                return "Unknown Billing response code: " + response.GetValue();
        }
    }
}
