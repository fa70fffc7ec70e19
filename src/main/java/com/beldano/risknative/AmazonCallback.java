/*
 * Receives one Amazon sign-in, profile or sign-out result as a JSON string.
 */
package com.beldano.risknative;

public interface AmazonCallback
{
    void OnCallback(String result);
}
