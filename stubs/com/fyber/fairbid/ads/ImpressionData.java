// Stand-in for com.fyber.fairbid.ads.ImpressionData (an ad network's SDK, not served here): an impression that
// reports nothing.
package com.fyber.fairbid.ads;

public class ImpressionData {

    public String getRenderingSdk() {
        return null;
    }

    public String getRenderingSdkVersion() {
        return null;
    }

    public String getDemandSource() {
        return null;
    }

    public String getVariantId() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }

    public String getAdvertiserDomain() {
        return null;
    }

    public String getCampaignId() {
        return null;
    }

    public double getNetPayout() {
        return 0;
    }

    public PlacementType getPlacementType() {
        return null;
    }
}
