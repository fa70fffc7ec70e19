// Stand-in for com.fyber.fairbid.sdk.placements.Placement (an ad network's SDK, not served here): a placement
// with no name or ad type.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {

    public String getName() {
        return null;
    }

    public Constants.AdType getAdType() {
        return null;
    }
}
