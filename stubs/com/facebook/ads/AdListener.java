// Stand-in for com.facebook.ads.AdListener (an ad network's SDK, not served here): only its type is used.
package com.facebook.ads;

public interface AdListener {
}
