/*
 * Has one abstract method, so a lambda or method reference can implement it.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Gets a result that AdEvent delivers later.
 */
public interface ResultCallback {

    void onResult(String output);
}
