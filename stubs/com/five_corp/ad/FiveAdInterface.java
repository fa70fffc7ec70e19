// Stand-in for com.five_corp.ad.FiveAdInterface (an ad network's SDK, not served here): the calls made on any of
// its ads.
package com.five_corp.ad;

public interface FiveAdInterface {

    String getSlotId();

    String getFiveAdTag();

    String getAdParameter();

    CreativeType getCreativeType();

    FiveAdListener getListener();

    void setListener(FiveAdListener listener);

    void setLoadListener(FiveAdLoadListener listener);

    void setViewEventListener(FiveAdViewEventListener listener);
}
