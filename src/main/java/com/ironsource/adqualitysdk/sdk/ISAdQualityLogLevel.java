/*
 * Ordered log levels. shouldPrintLog compares ordinals, so reordering the constants changes which
 * messages print.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Log levels from the least to the most talkative.
 */
public enum ISAdQualityLogLevel {
    ERROR,
    INFO,
    DEBUG,
    VERBOSE;

    /**
     * @return whether a message of the given level is printed when this is the SDK's level
     */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        // A message prints when its level's ordinal is no higher than this one's. With INFO set,
        // ERROR and INFO print, while DEBUG and VERBOSE do not.
        return level.ordinal() <= ordinal();
    }
}
