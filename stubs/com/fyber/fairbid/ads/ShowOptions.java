// Stand-in for com.fyber.fairbid.ads.ShowOptions (an ad network's SDK, not served here): only its type is used.
package com.fyber.fairbid.ads;

public class ShowOptions {
}
