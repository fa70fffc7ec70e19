// Stand-in for com.facebook.ads.AdSettings (an ad network's SDK, not served here): only its type is used.
package com.facebook.ads;

public class AdSettings {
}
