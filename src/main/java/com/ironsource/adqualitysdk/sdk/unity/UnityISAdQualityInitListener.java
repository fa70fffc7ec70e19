/*
 * Callback the game supplies to hear whether the ad-quality SDK started; a failure comes with an
 * int code and a message.
 */
package com.ironsource.adqualitysdk.sdk.unity;

/**
 * The game's init listener, set through UnityAdQualityBridge.setInitListener; the error comes as
 * ISAdQualityInitError.getValue().
 */
public interface UnityISAdQualityInitListener {

    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(int error, String message);
}
