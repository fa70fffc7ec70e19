// Stand-in for com.facebook.ads.InterstitialAd (an ad network's SDK, not served here): keeps the listener it is
// given; no ad loads.
package com.facebook.ads;

public class InterstitialAd {

    private InterstitialAdListener adListener;

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }
}
