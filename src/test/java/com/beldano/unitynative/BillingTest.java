/*
 * Runs BillingManager against the PlayBillingService from LaunchedApp and compares each native
 * callback line with an exact JSON string. Every test starts from a fresh launch, where the
 * catalog holds "gems" and the log is empty. Most calls must follow initialize(), which idles the
 * main looper until the service is bound and setup is done.
 */
package com.beldano.unitynative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Serialized results for the codes the tests expect: success 0, not initialized 1, null
     * argument 2, invalid argument 3 and already initializing 5, each with store errorCode 0.
     */
    private static final String SUCCESS = "{\"success\":true,\"nativeErrorCode\":0,\"nativeErrorMessage\":\"Operation was completed successfully\",\"errorCode\":0}";
    private static final String NOT_INITIALIZED = "{\"success\":false,\"nativeErrorCode\":1,\"nativeErrorMessage\":\"Billing Manager has not been initialized. Please call BillingManager.Initialize()\",\"errorCode\":0}";
    private static final String NULL_ARGUMENT = "{\"success\":false,\"nativeErrorCode\":2,\"nativeErrorMessage\":\"An argument passed is NULL\",\"errorCode\":0}";
    private static final String INVALID_ARGUMENT = "{\"success\":false,\"nativeErrorCode\":3,\"nativeErrorMessage\":\"An argument passed is invalid\",\"errorCode\":0}";
    private static final String ALREADY_INITIALIZING = "{\"success\":false,\"nativeErrorCode\":5,\"nativeErrorMessage\":\"Billing Manager is already initializing. Please wait for the callback before calling Initialize() again\",\"errorCode\":0}";

    private MainActivity activity;
    private BillingManager billing;

    @Before
    public void launch() {
        activity = LaunchedApp.launch().get();
        billing = MainActivity.billingManager;
        LaunchedApp.playStore.addProduct("gems", "Gems", "A pile of gems", 0.99, "USD");
        LaunchedApp.takeNativeLog();
    }

    /**
     * Answers come only after the looper idles, so the assertion proves that binding finished and
     * exactly one success was reported.
     */
    private void initialize() {
        billing.Initialize("key");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("OnBillingInitializeCallback: " + SUCCESS), LaunchedApp.takeNativeLog());
    }

    /**
     * Trace: null answers NULL_ARGUMENT at once, and the first "key" answers nothing yet. The
     * second "key" answers ALREADY_INITIALIZING, and the idle brings the first call's SUCCESS.
     * Once initialized, even Initialize(null) answers SUCCESS.
     */
    @Test
    public void initializeSucceedsOnceTheServiceIsBound() {
        billing.Initialize(null);
        billing.Initialize("key");
        billing.Initialize("key");
        shadowOf(Looper.getMainLooper()).idle();
        billing.Initialize(null);
        assertEquals(Arrays.asList("OnBillingInitializeCallback: " + NULL_ARGUMENT, "OnBillingInitializeCallback: " + ALREADY_INITIALIZING,
                "OnBillingInitializeCallback: " + SUCCESS, "OnBillingInitializeCallback: " + SUCCESS), LaunchedApp.takeNativeLog());
    }

    @Test
    public void restorePurchasesNeedsInitializeAndFindsNothingOwned() {
        billing.RestorePurchases();
        // Before Initialize the purchase list part is "null"; after it, with nothing owned, it is
        // "[]".
        assertEquals(Arrays.asList("OnBillingRestorePurchasesCallback: " + NOT_INITIALIZED + " | null"), LaunchedApp.takeNativeLog());
        initialize();
        billing.RestorePurchases();
        assertEquals(Arrays.asList("OnBillingRestorePurchasesCallback: " + SUCCESS + " | []"), LaunchedApp.takeNativeLog());
    }

    /**
     * Thirteen catalog ids plus one the store lacks. The store is asked 12 ids at a time, and the
     * unknown id is absent from the 13 answers. Before Initialize the call returns null.
     */
    @Test
    public void getProductInfoAsksTheStoreInChunksOf12() {
        String[] ids = new String[14];
        for (int i = 0; i < 13; i++) {
            ids[i] = "pack" + i;
            LaunchedApp.playStore.addProduct(ids[i], "Pack " + i, "A pack", i + 0.5, "EUR");
        }
        ids[13] = "unknown";
        assertNull(billing.GetProductInfo(ids));
        initialize();
        // Logging is switched on so the chunk lines reach the native log.
        MainActivity.utilityManager.SetLoggingEnabled(true);

        String[] products = new Gson().fromJson(billing.GetProductInfo(ids), String[].class);
        assertEquals(13, products.length);
        JsonObject last = new Gson().fromJson(products[12], JsonObject.class);
        assertEquals("pack12", last.get("productId").getAsString());
        assertEquals("Pack 12", last.get("title").getAsString());
        assertEquals("EUR", last.get("currency").getAsString());
        // pack12 costs 12 + 0.5 = 12.5 EUR, and priceLong is that amount times 1,000,000, giving
        // 12,500,000.
        assertEquals(12500000, last.get("priceLong").getAsLong());
        assertEquals("€12.50", last.get("priceText").getAsString());
        List<String> log = LaunchedApp.takeNativeLog();
        assertTrue(log.contains("UtilityOnLogCallback: 0 | UnityNativeBilling | [GetProductInfo] chunk: 1 | count: 12"));
        assertTrue(log.contains("UtilityOnLogCallback: 0 | UnityNativeBilling | [GetProductInfo] chunk: 2 | count: 1"));
    }

    @Test
    public void purchaseProductReportsTheStoresAnswerAsAnError() {
        initialize();
        billing.PurchaseProduct("gems");
        // The purchase screen goes through the application. Its result is fed back to the activity
        // with the request code of the last intent-sender request, because Robolectric delivers
        // nothing by itself.
        Intent screen = shadowOf(activity.getApplication()).getNextStartedActivity();
        Instrumentation.ActivityResult answer = LaunchedApp.playStore.purchaseScreenResult(screen);
        ShadowActivity shadow = shadowOf(activity);
        shadow.callOnActivityResult(shadow.getLastIntentSenderRequest().requestCode, answer.getResultCode(), answer.getResultData());
        // A product the catalog lacks: the store refuses the buy intent and the library reports its own code.
        billing.PurchaseProduct("unknown");
        assertEquals(Arrays.asList(
                "OnBillingPurchasedProductCallback: {\"success\":false,\"nativeErrorCode\":15,\"nativeErrorMessage\":\"An unknown error has occurred\",\"errorCode\":1,\"errorInfo\":\"User pressed back or canceled a dialog\"}"
                        + " | {\"productId\":\"gems\",\"responseCode\":1,\"autoRenewing\":false,\"purchaseState\":1}",
                "OnBillingPurchasedProductCallback: {\"success\":false,\"nativeErrorCode\":15,\"nativeErrorMessage\":\"An unknown error has occurred\",\"errorCode\":0}"
                        + " | {\"productId\":\"unknown\",\"responseCode\":101,\"autoRenewing\":false,\"purchaseState\":1}"),
                LaunchedApp.takeNativeLog());
    }

    @Test
    public void nothingIsPurchased() {
        initialize();
        // With nothing owned the product is not purchased, it has no purchase info, and the full
        // list is an empty JSON array.
        assertFalse(billing.GetPurchased("gems"));
        assertNull(billing.GetPurchaseInfo("gems"));
        assertEquals("[]", billing.GetAllPurchaseInfo());
    }

    @Test
    public void aProductTheTestMarksOwnedIsReportedAndConsumed() {
        // Marked owned before Initialize, so the purchase is already there when setup reads what
        // is owned.
        LaunchedApp.playStore.markOwned("gems");
        initialize();
        assertTrue(billing.GetPurchased("gems"));
        JsonObject purchase = new Gson().fromJson(billing.GetPurchaseInfo("gems"), JsonObject.class);
        assertEquals(BillingResponse.ItemAlreadyOwned.GetValue(), purchase.get("responseCode").getAsInt());
        billing.ConsumePurchase("gems");
        assertEquals(Arrays.asList("OnBillingConsumePurchase: " + SUCCESS), LaunchedApp.takeNativeLog());
        // After a successful consume the product no longer counts as purchased.
        assertFalse(billing.GetPurchased("gems"));
    }

    @Test
    public void consumePurchaseFailsForWhatIsNotOwned() {
        // A null id is refused before the initialization check, while a real id before Initialize
        // gets NOT_INITIALIZED.
        billing.ConsumePurchase(null);
        billing.ConsumePurchase("gems");
        assertEquals(Arrays.asList("OnBillingConsumePurchase: " + NULL_ARGUMENT, "OnBillingConsumePurchase: " + NOT_INITIALIZED),
                LaunchedApp.takeNativeLog());
        initialize();
        // Once initialized, consuming a product that is not owned answers INVALID_ARGUMENT.
        billing.ConsumePurchase("gems");
        assertEquals(Arrays.asList("OnBillingConsumePurchase: " + INVALID_ARGUMENT), LaunchedApp.takeNativeLog());
    }
}
