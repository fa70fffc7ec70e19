package com.ironsource.adqualitysdk.sdk;

/**
 * Kind of device id that the SDK reports; the game passes it to UnityAdQualityBridge.initialize.
 */
public enum ISAdQualityDeviceIdType {
}
