// Stand-in for com.facebook.ads.InterstitialAdListener (an ad network's SDK, not served here): only its type is
// used.
package com.facebook.ads;

public interface InterstitialAdListener {
}
