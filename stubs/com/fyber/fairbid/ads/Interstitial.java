// Stand-in for com.fyber.fairbid.ads.Interstitial (an ad network's SDK, not served here): keeps the listener it
// is given.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class Interstitial {

    private static InterstitialListener interstitialListener;

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }
}
