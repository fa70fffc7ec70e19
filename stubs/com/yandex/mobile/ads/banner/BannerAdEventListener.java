// Stand-in for com.yandex.mobile.ads.banner.BannerAdEventListener (an ad network's SDK, not served here): only
// its type is used.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
