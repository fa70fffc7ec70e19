/*
 * The abstract public face of the SDK. getInstance returns whatever AdController.getInstance
 * gives, and every operation (initialize, shutdown, user id, consent, listener, revenue, segment)
 * is left abstract for that implementation.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.reflect.AdController;

/**
 * The SDK's public entry; AdController is its implementation.
 */
public abstract class IronSourceAdQuality {

    public static IronSourceAdQuality getInstance() {
        return AdController.getInstance();
    }

    /**
     * The SDK's version is one of its hidden strings, so it cannot be given here.
     */
    public static String getSDKVersion() {
        // This always throws, so no caller can read a version through this method.
        throw new UnsupportedOperationException();
    }

    public abstract void initialize(Context context, String appKey);

    public abstract void initialize(Context context, String appKey, ISAdQualityConfig config);

    public abstract void shutdown();

    public abstract void changeUserId(String userId);

    @Deprecated
    public abstract void setUserConsent(boolean consent);

    public abstract void setAdListener(ISAdQualityAdListener listener);

    public abstract void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue customMediationRevenue);

    public abstract void setSegment(ISAdQualitySegment segment);
}
