package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Registry that AdController creates and keeps for the SDK's parts.
 */
public final class AdQualityRegistry {
}
