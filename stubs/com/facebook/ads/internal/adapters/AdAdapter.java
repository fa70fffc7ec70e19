// Stand-in for com.facebook.ads.internal.adapters.AdAdapter (an ad network's SDK, not served here): an adapter
// that tells its placement type.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {

    AdPlacementType getPlacementType();
}
