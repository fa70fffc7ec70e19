// Stand-in for com.fyber.fairbid.ads.interstitial.InterstitialListener (an ad network's SDK, not served here):
// only its type is used.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
