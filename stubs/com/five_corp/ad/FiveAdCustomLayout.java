// Stand-in for com.five_corp.ad.FiveAdCustomLayout (an ad network's SDK, not served here): a layout with no
// advertiser name.
package com.five_corp.ad;

public class FiveAdCustomLayout {

    public String getAdvertiserName() {
        return null;
    }
}
