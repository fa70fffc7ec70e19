/*
 * The reasons initialization can fail. Each carries a fixed integer code that getValue returns;
 * for example, ILLEGAL_APP_KEY gives 4.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    EXCEPTION_ON_INIT(0),
    AD_QUALITY_ALREADY_INITIALIZED(1),
    AD_QUALITY_SDK_WAS_SHUTDOWN(2),
    ILLEGAL_USER_ID(3),
    ILLEGAL_APP_KEY(4),
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK(5);

    private final int value;

    ISAdQualityInitError(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
