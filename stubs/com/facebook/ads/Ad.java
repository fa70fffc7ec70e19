// Stand-in for com.facebook.ads.Ad (an ad network's SDK, not served here): an ad that has a placement id.
package com.facebook.ads;

public interface Ad {

    String getPlacementId();
}
