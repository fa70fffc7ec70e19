// Stand-in for com.facebook.ads.NativeAdView (an ad network's SDK, not served here): only its type is used.
package com.facebook.ads;

public class NativeAdView {
}
