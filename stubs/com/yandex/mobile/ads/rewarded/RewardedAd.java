// Stand-in for com.yandex.mobile.ads.rewarded.RewardedAd (an ad network's SDK, not served here): keeps the
// listener it is given; no ad loads.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

public class RewardedAd {

    private RewardedAdEventListener adEventListener;

    /**
     * Null here, while the real ad returns its AdInfo, which carries the ad unit id.
     */
    public AdInfo getInfo() {
        return null;
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.adEventListener = listener;
    }
}
