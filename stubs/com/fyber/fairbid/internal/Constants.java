// Stand-in for com.fyber.fairbid.internal.Constants (an ad network's SDK, not served here): only the AdType
// kinds that are named.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public final class Constants {

    public enum AdType {
        REWARDED,
        INTERSTITIAL,
        BANNER,
        UNKNOWN;

        public PlacementType getPlacementType() {
            return null;
        }
    }
}
