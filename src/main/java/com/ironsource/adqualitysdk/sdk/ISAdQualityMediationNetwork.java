/*
 * Mediation networks, each with a fixed integer code from 0 to 7. fromInt maps a code back to its
 * constant.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityMediationNetwork {
    ADMOB(0),
    DT_FAIR_BID(1),
    HELIUM(2),
    LEVEL_PLAY(3),
    MAX(4),
    UNITY(5),
    SELF_MEDIATED(6),
    OTHER(7);

    private final int value;

    ISAdQualityMediationNetwork(int value) {
        this.value = value;
    }

    /**
     * @return the mediation network with the given value, or null when there is none
     */
    public static ISAdQualityMediationNetwork fromInt(int value) {
        // A linear scan of values(). fromInt(6) returns SELF_MEDIATED, while codes such as -1 or 8
        // return null, which callers must handle.
        for (ISAdQualityMediationNetwork network : values()) {
            if (network.value == value) {
                return network;
            }
        }
        return null;
    }
}
