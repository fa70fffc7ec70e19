/*
 * Wraps a BillingProcessor for in-app purchases and reports outcomes to native code as JSON
 * strings. The constructor checks billing availability once and registers for activity results.
 * Initialize must then succeed, through the onBillingInitialized handler, before any other method
 * does work, because each one checks isInitialized first. A purchase starts in PurchaseProduct and
 * ends in onProductPurchased or onBillingError; these share the isPurchasingProduct flag and
 * lastPurchaseProductId. Query methods return JSON or null directly, while action methods answer
 * through native callbacks.
 */
package com.beldano.unitynative;

import android.content.Intent;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public final class BillingManager implements BillingProcessor.IBillingHandler, IOnActivityResult
{
    private static final String LOG_TAG = "UnityNativeBilling";

    /**
     * Set once in the constructor from the service check. When it is false, Initialize always
     * reports NotEnabled and no processor is ever created.
     */
    private boolean isEnabled;
    /**
     * True from the start of Initialize until onBillingInitialized; it stops a second Initialize
     * from creating another processor.
     */
    private boolean isInitializing;
    /**
     * Copied from the processor in onBillingInitialized; every other public method returns early
     * while it is false.
     */
    private boolean isInitialized;
    /**
     * Set by onPurchaseHistoryRestored and only written to logs; no code path branches on it.
     */
    private boolean hasRestoredPurchases;
    /**
     * Set when a purchase flow starts. It is cleared by onProductPurchased, by onBillingError or
     * by a handled activity result. onBillingError sends a purchase failure only while this is
     * true.
     */
    private boolean isPurchasingProduct;

    /**
     * Id from the most recent PurchaseProduct call; onBillingError uses it to fill the failed
     * purchase info because the error handler receives no product id.
     */
    private String lastPurchaseProductId;

    /**
     * Null until Initialize passes all its checks; finalize releases it and sets it back to null.
     */
    private BillingProcessor billingProcessor;
    
    //
    // Constructor & Logic
    //
    
    public BillingManager()
    {
        // Availability is checked only here, so a billing service that becomes available later is
        // not picked up by this instance.
        isEnabled = BillingProcessor.isIabServiceAvailable(MainActivity.instance);
        // Registering here means onActivityResult can run before Initialize, which is why it
        // checks billingProcessor for null.
        MainActivity.instance.onActivityResultEvents.add(this);
    }
    
    //
    // User Methods
    //
    
    public boolean IsInitialized()
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[IsInitialized] isInitialized: " + isInitialized);
        return isInitialized;
    }

    public boolean IsInitializing()
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[IsInitializing] isInitializing: " + isInitializing);
        return isInitializing;
    }

    /**
     * Answers through OnBillingInitializeCallback, either at once or later from
     * onBillingInitialized. The checks run in a fixed order: a null key on an already initialized
     * instance still reports Success, and a call made during initialization reports
     * AlreadyInitializing.
     */
    public void Initialize(String billingKey)
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[Initialize] billingKey: " + billingKey);

        if (!isEnabled)
        {
            OnBillingInitializeCallback(ResultInfo.New(BillingError.NotEnabled));
            return;
        }

        if (isInitialized)
        {
            OnBillingInitializeCallback(ResultInfo.New(BillingError.Success));
            return;
        }

        if (isInitializing)
        {
            OnBillingInitializeCallback(ResultInfo.New(BillingError.AlreadyInitializing));
            return;
        }

        if (billingKey == null)
        {
            OnBillingInitializeCallback(ResultInfo.New(BillingError.NullArgument));
            return;
        }

        // Set before the processor is created, so a repeated call while it starts gets
        // AlreadyInitializing instead of making a second processor.
        isInitializing = true;

        // This instance is passed as the handler, so the IBillingHandler methods below receive the
        // processor's results.
        billingProcessor = BillingProcessor.newBillingProcessor(MainActivity.instance, billingKey, null, this);
        billingProcessor.initialize();
    }

    /**
     * Reloads owned purchases from the store and sends their product ids as a JSON string array,
     * for example ["a","b"]. Any failure sends RestorePurchasesError with null data. The store
     * query runs on the calling thread, and the callback fires before this method returns.
     */
    public void RestorePurchases()
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[RestorePurchases] hasRestoredPurchases: " + hasRestoredPurchases);

        if (!isInitialized)
        {
            OnBillingRestorePurchasesCallback(ResultInfo.New(BillingError.NotInitialized), null);
            return;
        }

        // Load owned purchases from Google
        var results = billingProcessor.loadOwnedPurchasesFromGoogle();
        if (results)
        {
            var purchasesList = billingProcessor.listOwnedProducts();
            var arrayList = Utility.ToArrayList(purchasesList);

            // A null conversion is reported the same way as a failed reload.
            if (arrayList != null)
            {
                // Copied into a plain array so Gson writes a JSON array of strings; an empty owned
                // list gives [] with Success.
                final int length = arrayList.size();
                String[] purchases = new String[length];
                for (int i = 0; i < length; i++)
                {
                    String productId = arrayList.get(i);
                    purchases[i] = productId;
                }

                // Return purchases to Unity layer
                var purchasesListJson = new Gson().toJson(purchases, String[].class);
                OnBillingRestorePurchasesCallback(ResultInfo.New(BillingError.Success), purchasesListJson);
            }
            else
            {
                OnBillingRestorePurchasesCallback(ResultInfo.New(BillingError.RestorePurchasesError), null);
            }
        }
        else
        {
            OnBillingRestorePurchasesCallback(ResultInfo.New(BillingError.RestorePurchasesError), null);
        }
    }

    /**
     * Starts the store purchase flow; the result arrives later in onProductPurchased or
     * onBillingError. A second call while one is pending only logs a warning and then replaces
     * lastPurchaseProductId, so an error report names the newer product.
     */
    public void PurchaseProduct(String productId)
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[PurchaseProduct] productId: " + productId);

        if (!isInitialized)
        {
            OnBillingPurchasedProductCallback(ResultInfo.New(BillingError.NotInitialized), null);
            return;
        }
        
        if (isPurchasingProduct)
        {
            MainActivity.instance.Log(LogType.Warning, LOG_TAG, "[PurchaseProduct] Already purchasing product | lastPurchaseProductId: " + lastPurchaseProductId + " | productId: " + productId);
        }

        // Set before the flow is launched, so onBillingError can tell a purchase failure from
        // other errors.
        isPurchasingProduct = true;
        lastPurchaseProductId = productId;
        billingProcessor.purchase(MainActivity.instance, productId);
    }
    
    /**
     * Returns a JSON array whose elements are ProductInfo JSON strings, or null when billing is
     * not initialized. Products the store does not return are left out, so the result can be
     * shorter than productIds. A null productIds throws at the first log line.
     */
    public String GetProductInfo(String[] productIds)
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetProductInfo] productIds: " + productIds.length);

        if (!isInitialized)
        {
            MainActivity.instance.Log(LogType.Error, LOG_TAG, "[GetProductInfo] Billing must be initialized");
            return null;
        }

        // Request product details in chunks of 12 product IDs
        final int chunkSize = 12;
        int productIdCount = productIds.length;
        // Example: 25 ids give ceil(25 / 12.0) = 3 chunks, covering indexes 0–11, 12–23 and 24. An
        // empty array gives zero chunks and the result [].
        int chunkCount = (int)Math.ceil(productIdCount / (double)chunkSize);

        // Loop through each chunk and request product information
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>(productIdCount);
        for (int i = 0; i < chunkCount; i++)
        {
            // Start index of this chunk. The copy below clamps its end to the array length, so the
            // last chunk may hold fewer than twelve ids.
            int productIdIndex = i * chunkSize;

            // Get chunk of product IDs
            var chunkProductIds = Arrays.copyOfRange(productIds, productIdIndex, Math.min(productIdIndex + chunkSize, productIds.length));

            // Get SkuDetails for each product
            var chunkArrayList = Utility.ToArrayList(chunkProductIds);
            // A synchronous store query for each chunk, made on the caller's thread.
            var chunkSkuDetailsList = billingProcessor.getPurchaseListingDetails(chunkArrayList);
            var chunkSkuDetailsArrayList = Utility.ToArrayList(chunkSkuDetailsList);

            int chunkSkuDetailsCount = 0;
            // A null result for a chunk counts as zero products instead of failing the whole
            // request.
            if (chunkSkuDetailsArrayList != null)
            {
                chunkSkuDetailsCount = chunkSkuDetailsArrayList.size();
            }

            MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetProductInfo] chunk: " + (i + 1) + " | count: " + chunkSkuDetailsCount);

            if (chunkSkuDetailsArrayList != null)
            {
                skuDetailsList.addAll(chunkSkuDetailsArrayList);
            }
        }

        int skuDetailsCount = skuDetailsList.size();
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetProductInfo] skuDetailsCount: " + skuDetailsCount);

        // Sized from the products actually returned, not from the ids requested.
        ProductInfo[] productInfoList = new ProductInfo[skuDetailsCount];

        // Convert SkuDetails to ProductInfo
        for (int i = 0; i < skuDetailsCount; i++)
        {
            var skuDetails = skuDetailsList.get(i);
            productInfoList[i] = new ProductInfo(skuDetails);
        }

        var gson = new Gson();
        var productInfoJsons = new String[skuDetailsCount];

        // Convert ProductInfo list to Json
        for (int i = 0; i < skuDetailsCount; i++)
        {
            productInfoJsons[i] = gson.toJson(productInfoList[i], ProductInfo.class);
        }

        // Turns an array of JSON strings into JSON, so each element arrives as an escaped string
        // and receivers parse twice.
        var productInfoListJson = gson.toJson(productInfoJsons, String[].class);
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetProductInfo] productInfoListJson: " + productInfoListJson);

        return productInfoListJson;
    }
        
    /**
     * Reloads owned purchases, then returns the stored purchase record for productId as JSON. It
     * returns null when billing is not initialized, when the reload fails, when the product is not
     * owned, or when no transaction details exist.
     */
    public String GetPurchaseInfo(String productId)
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetPurchaseInfo] hasRestoredPurchases: " + hasRestoredPurchases);

        if (!isInitialized)
        {
            MainActivity.instance.Log(LogType.Error, LOG_TAG, "[GetPurchaseInfo] Billing must be initialized");
            return null;
        }
        
        // Load owned purchases from Google
        var results = billingProcessor.loadOwnedPurchasesFromGoogle();
        if (results)
        {
            // Check if product has been purchased previously
            var isProductPurchased = billingProcessor.isPurchased(productId);
            if (isProductPurchased)
            {
                // Find transaction details for purchased product
                var transactionDetails = billingProcessor.getPurchaseTransactionDetails(productId);
                if (transactionDetails != null)
                {
                    var gson = new Gson();
                    // Parses the raw purchase JSON kept in the transaction details into
                    // PurchaseInfo.
                    var purchaseInfo = gson.fromJson(transactionDetails.purchaseInfo.responseData, PurchaseInfo.class);
                    // responseCode comes from purchaseState: a state of 0 gives 7, which is
                    // BillingResponse.ItemAlreadyOwned, and any other state gives 8, which is
                    // ItemNotOwned.
                    purchaseInfo.responseCode = purchaseInfo.purchaseState == 0 ? 7 : 8;
                    return gson.toJson(purchaseInfo);
                }
                else
                {
                    MainActivity.instance.Log(LogType.Error, LOG_TAG, "[GetPurchaseInfo] Cannot find transaction details for purchase: " + productId);
                }
            }
            else
            {
                MainActivity.instance.Log(LogType.Error, LOG_TAG, "[GetPurchaseInfo] Product is NOT purchased: " + productId);
            }
        }
        else
        {
            MainActivity.instance.Log(LogType.Error, LOG_TAG, "[GetPurchaseInfo] Product is NOT purchased: " + productId);
        }

        return null;
    }
    
    /**
     * Builds a JSON array with one GetPurchaseInfo result for each owned product. Each element is
     * a JSON string, or null where that call found nothing. Each of those calls reloads owned
     * purchases again, so n owned products mean n + 1 reloads.
     */
    public String GetAllPurchaseInfo()
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetAllPurchaseInfo] hasRestoredPurchases: " + hasRestoredPurchases);

        if (!isInitialized)
        {
            MainActivity.instance.Log(LogType.Error, LOG_TAG, "[GetAllPurchaseInfo] Billing must be initialized");
            return null;
        }
        
        // Load owned purchases from Google
        var results = billingProcessor.loadOwnedPurchasesFromGoogle();
        if (results)
        {
            // List owned products
            var purchasesList = billingProcessor.listOwnedProducts();
            var arrayList = Utility.ToArrayList(purchasesList);

            if (arrayList != null)
            {
                // Get infos for all owned products
                int size = arrayList.size();
                var allPurchaseInfo = new String[size];
                for (int i = 0; i < size; i++)
                {
                    var productId = arrayList.get(i);
                    allPurchaseInfo[i] = GetPurchaseInfo(productId);
                }

                return new Gson().toJson(allPurchaseInfo, String[].class);
            }
        }

        return null;
    }
    
    /**
     * Asks the processor directly, without the reload that GetPurchaseInfo does first; it returns
     * false when billing is not initialized.
     */
    public boolean GetPurchased(String productId)
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetPurchased] productId: " + productId);

        if (!isInitialized)
        {
            return false;
        }

        return billingProcessor.isPurchased(productId);
    }

    /**
     * The null check runs before the initialization check, so a null id reports NullArgument even
     * before Initialize. Any false from the processor is reported as InvalidArgument, whatever the
     * cause.
     */
    public void ConsumePurchase(String productId)
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[ConsumeProduct] productId: " + productId);

        if (productId == null)
        {
            OnBillingConsumePurchase(ResultInfo.New(BillingError.NullArgument));
            return;
        }
        
        if (!isInitialized)
        {
            OnBillingConsumePurchase(ResultInfo.New(BillingError.NotInitialized));
            return;
        }
        
        boolean consumed = billingProcessor.consumePurchase(productId);
        if (consumed)
        {
            OnBillingConsumePurchase(ResultInfo.New(BillingError.Success));
        }
        else
        {
            OnBillingConsumePurchase(ResultInfo.New(BillingError.InvalidArgument));
        }
    }
    
    //
    // IBillingHandler Implementation
    //
    
    @Override
    public void onBillingInitialized()
    {
        // Cleared first, so after a failed start Initialize can be called again and will create a
        // new processor.
        isInitializing = false;
        // Reads the processor's own state instead of assuming that this callback means success.
        isInitialized = billingProcessor.isInitialized();
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[onBillingInitialized] isInitialized: " + isInitialized);

        if (isInitialized)
        {
            OnBillingInitializeCallback(ResultInfo.New(BillingError.Success));
        }
        else
        {
            OnBillingInitializeCallback(ResultInfo.New(BillingError.InitializationError));
        }
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails transactionDetails)
    {
        // Cleared before the details are checked, so a null result still ends the pending
        // purchase.
        isPurchasingProduct = false;

        if (transactionDetails != null)
        {
            MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[onProductPurchased] productId: " + productId + " | details: " + transactionDetails.toString());
            var gson = new Gson();
            var purchaseInfo = gson.fromJson(transactionDetails.purchaseInfo.responseData, PurchaseInfo.class);
            // responseCode is overwritten with 0, the value of BillingResponse.Success, in the
            // purchase info sent to the callback.
            purchaseInfo.responseCode = BillingResponse.Success.GetValue();
            var purchaseInfoJson = gson.toJson(purchaseInfo, PurchaseInfo.class);

            OnBillingPurchasedProductCallback(ResultInfo.New(BillingError.Success), purchaseInfoJson);
        }
        else
        {
            MainActivity.instance.Log(LogType.Error, LOG_TAG, "[onProductPurchased] productId: " + productId);
            // A purchase without details is reported as InvalidArgument with no purchase info.
            OnBillingPurchasedProductCallback(ResultInfo.New(BillingError.InvalidArgument), null);
        }
    }
    
    @Override
    public void onPurchaseHistoryRestored()
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[onPurchaseHistoryRestored]");
        hasRestoredPurchases = true;
    }
    
    @Override
    public void onBillingError(int errorCode, Throwable error)
    {
        MainActivity.instance.Log(LogType.Error, LOG_TAG, "[onBillingError] errorCode: " + errorCode);

        // An error that arrives while no purchase is pending is only logged.
        if (isPurchasingProduct)
        {
            isPurchasingProduct = false;
            // Null when errorCode matches no BillingResponse value (the library's own codes, 100 and
            // up); the result then carries no store response, and the purchase info keeps the code.
            var purchaseError = BillingResponse.FromValue(errorCode);
            var purchaseInfo = new PurchaseInfo();
            purchaseInfo.productId = lastPurchaseProductId;
            purchaseInfo.responseCode = errorCode;
            // Marks the failed purchase with state 1, unlike the 0 that GetPurchaseInfo treats as
            // owned.
            purchaseInfo.purchaseState = 1;
            var purchaseInfoJson = new Gson().toJson(purchaseInfo, PurchaseInfo.class);

            // Example: errorCode 1 gives PurchaseProductError together with UserCancelled, while
            // errorCode 42 gives PurchaseProductError alone.
            var resultInfo = purchaseError != null ? ResultInfo.New(BillingError.PurchaseProductError, purchaseError) : ResultInfo.New(BillingError.PurchaseProductError);
            OnBillingPurchasedProductCallback(resultInfo, purchaseInfoJson);
        }
    }
    
    //
    // IOnActivityResult Implementation
    //
    
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Before Initialize there is no processor, so every result is declined by returning false.
        if (billingProcessor != null)
        {
            if (billingProcessor.handleActivityResult(requestCode, resultCode, data))
            {
                // A handled result ends the pending purchase, so later onBillingError calls no
                // longer report it as a purchase failure.
                if (isPurchasingProduct)
                {
                    isPurchasingProduct = false;
                }

                return true;
            }
        }
        
        return false;
    }
    
    //
    // Utility Methods
    //
    
    @Override
    public void finalize()
    {
        // Runs only when the garbage collector finalizes this object, if it ever does, so when the
        // processor is released cannot be predicted.
        if (billingProcessor != null)
        {
            billingProcessor.release();
            billingProcessor = null;
        }
    }
    
    //
    // Callbacks
    //
    
    private static native void OnBillingInitializeCallback(String resultInfoJson);

    /**
     * Implemented in native code; the second argument is null on every failure path of
     * RestorePurchases.
     */
    private static native void OnBillingRestorePurchasesCallback(String resultInfoJson, String purchasesListJson);
    
    /**
     * purchaseInfoJson is null for NotInitialized and for missing details, but is filled in for
     * failures reported by onBillingError.
     */
    private static native void OnBillingPurchasedProductCallback(String resultInfoJson, String purchaseInfoJson);
    
    private static native void OnBillingConsumePurchase(String resultInfoJson);
}
