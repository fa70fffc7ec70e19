/*
 * Holds one validity flag that starts true, and the shown code only ever sets it to false.
 * invalidate is synchronized, so the change is seen across threads.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Access to a content fetch: valid until the server refuses it, then invalidated so that the
 * next fetch asks for it anew.
 */
public class Credentials {
    private boolean valid = true;

    public final synchronized void invalidate() {
        valid = false;
    }
}
