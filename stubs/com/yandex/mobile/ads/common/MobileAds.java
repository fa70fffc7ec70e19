// Stand-in for com.yandex.mobile.ads.common.MobileAds (an ad network's SDK, not served here): no library version
// to report.
package com.yandex.mobile.ads.common;

public final class MobileAds {

    public static String getLibraryVersion() {
        return null;
    }
}
