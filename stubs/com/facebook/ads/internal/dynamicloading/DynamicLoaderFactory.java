// Stand-in for com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory (an ad network's SDK, not served
// here): no loader is ever made.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {

    public static DynamicLoader getDynamicLoader() {
        return null;
    }
}
