/*
 * Container class that cannot be instantiated. NamePair stores two strings in public final fields
 * that are set only in its constructor.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Small value holders that describe an ad network.
 */
public final class Descriptors {

    private Descriptors() {
    }

    /**
     * Two names that go together.
     */
    public static final class NamePair {
        public final String first;
        public final String second;

        public NamePair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
