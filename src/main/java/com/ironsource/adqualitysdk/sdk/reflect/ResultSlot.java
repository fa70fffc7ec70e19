package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * An empty object that the SDK's scripts create through JsFunctions.createResultSlot, for their own
 * use.
 */
public final class ResultSlot {
}
