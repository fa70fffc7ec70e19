// Stand-in for com.facebook.ads.internal.protocol.AdPlacementType (an ad network's SDK, not served here): only
// its type is used.
package com.facebook.ads.internal.protocol;

public class AdPlacementType {
}
