// Stand-in for com.facebook.ads.internal.settings.AdSdkVersion (an ad network's SDK, not served here): one
// static String field, read by reflection; it holds no version.
package com.facebook.ads.internal.settings;

public final class AdSdkVersion {

    public static String version;
}
