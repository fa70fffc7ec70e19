// Stand-in for com.facebook.ads.internal.DisplayAdController (an ad network's SDK, not served here): only its
// type is used.
package com.facebook.ads.internal;

public class DisplayAdController {
}
