// Stand-in for com.yandex.mobile.ads.interstitial.InterstitialAd (an ad network's SDK, not served here): keeps
// the listener it is given; no ad loads.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

public class InterstitialAd {

    private InterstitialAdEventListener adEventListener;

    /**
     * Null here, while the real ad returns its AdInfo, which carries the ad unit id.
     */
    public AdInfo getInfo() {
        return null;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.adEventListener = listener;
    }
}
