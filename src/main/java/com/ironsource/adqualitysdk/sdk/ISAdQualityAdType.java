/*
 * Ad types, each with a fixed integer code from 0 to 3. fromInt turns a code received as a plain
 * int back into its constant.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    INTERSTITIAL(0),
    VIDEO(1),
    REWARDED_VIDEO(2),
    REWARDED(3);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    /**
     * @return the ad type with the given value, or null when there is none
     */
    public static ISAdQualityAdType fromInt(int value) {
        // A linear scan over values(). For example, fromInt(2) returns REWARDED_VIDEO.
        for (ISAdQualityAdType adType : values()) {
            if (adType.value == value) {
                return adType;
            }
        }
        return null;
    }
}
