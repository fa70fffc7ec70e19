// Stand-in for com.yandex.mobile.ads.interstitial.InterstitialAdEventListener (an ad network's SDK, not served
// here): only its type is used.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
