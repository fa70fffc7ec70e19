// Stand-in for com.five_corp.ad.FiveAd (an ad network's SDK, not served here): never initialized, so there is no
// singleton and no version.
package com.five_corp.ad;

public final class FiveAd {

    public static FiveAd getSingleton() {
        return null;
    }

    public static String getSdkSemanticVersion() {
        return null;
    }
}
