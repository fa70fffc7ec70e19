/*
 * An immutable set of options for initialization. The Builder collects values through chained
 * setters, and build() copies them into final fields, so later Builder changes never reach a built
 * config. Only the user id, its set flag and the init listener have getters.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Options for the SDK's initialize, made by its Builder.
 */
public class ISAdQualityConfig {
    private final String userId;
    /**
     * Kept apart from userId so that an explicit setUserId(null) can be told apart from never
     * calling setUserId.
     */
    private final boolean userIdSet;
    private final boolean testMode;
    private final ISAdQualityLogLevel logLevel;
    private final String initializationSource;
    private final boolean coppa;
    private final ISAdQualityDeviceIdType deviceIdType;
    private final ISAdQualityInitListener adQualityInitListener;

    private ISAdQualityConfig(Builder builder) {
        userId = builder.userId;
        userIdSet = builder.userIdSet;
        testMode = builder.testMode;
        logLevel = builder.logLevel;
        initializationSource = builder.initializationSource;
        coppa = builder.coppa;
        deviceIdType = builder.deviceIdType;
        adQualityInitListener = builder.adQualityInitListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * @return whether Builder.setUserId was called, even with an empty id
     */
    public boolean isUserIdSet() {
        return userIdSet;
    }

    public ISAdQualityInitListener getAdQualityInitListener() {
        return adQualityInitListener;
    }

    public static class Builder {
        private String userId;
        private boolean userIdSet;
        private boolean testMode;
        /**
         * Defaults to INFO. Every other option keeps the Java zero value (null or false) until its
         * setter runs.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private String initializationSource;
        private boolean coppa;
        private ISAdQualityDeviceIdType deviceIdType;
        private ISAdQualityInitListener adQualityInitListener;

        public Builder setUserId(String userId) {
            this.userId = userId;
            // Set whatever value is passed, null included, so isUserIdSet reports the call and not
            // the content.
            userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setInitializationSource(String initializationSource) {
            this.initializationSource = initializationSource;
            return this;
        }

        public Builder setCoppa(boolean coppa) {
            this.coppa = coppa;
            return this;
        }

        public Builder setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
            this.deviceIdType = deviceIdType;
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener adQualityInitListener) {
            this.adQualityInitListener = adQualityInitListener;
            return this;
        }

        /**
         * May be called many times. Each call yields a new config holding the Builder's current
         * values, so one Builder can produce several configs that differ only in what was set
         * between calls.
         */
        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
