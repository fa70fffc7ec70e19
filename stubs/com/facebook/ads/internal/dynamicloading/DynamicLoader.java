// Stand-in for com.facebook.ads.internal.dynamicloading.DynamicLoader (an ad network's SDK, not served here):
// only its type is used.
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {
}
