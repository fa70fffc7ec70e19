/*
 * Two public mutable ints kept in one object that caller and callees share.
 */
package com.ironsource.adqualitysdk.sdk.unity.crypto;

/**
 * Loop state that UnityAdQualityBridge's string decoder hands to the methods it looks up.
 */
public class Counter {
    public int seed;
    public int index;
}
