// Stand-in for com.yandex.mobile.ads.banner.BannerAdView (an ad network's SDK, not served here): keeps the
// listener it is given; no ad loads.
package com.yandex.mobile.ads.banner;

public class BannerAdView {

    private BannerAdEventListener bannerAdEventListener;

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.bannerAdEventListener = listener;
    }
}
