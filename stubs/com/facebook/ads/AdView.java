// Stand-in for com.facebook.ads.AdView (an ad network's SDK, not served here): keeps the listener it is given;
// no ad loads.
package com.facebook.ads;

public class AdView {

    private AdListener adListener;

    /**
     * Null here, while the real AdView returns the placement id it was built with.
     */
    public String getPlacementId() {
        return null;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
