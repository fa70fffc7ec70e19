// Stand-in for com.google.android.gms.ads.MobileAds (an ad network's SDK, not served here): only its type is
// used.
package com.google.android.gms.ads;

public class MobileAds {
}
