/*
 * Single-method callback that picks out the wanted value among those a field search visits.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Tells a field search which of the values that it finds is the one it looks for.
 */
public interface ClientMatcher {

    boolean matches(HookResult result);
}
