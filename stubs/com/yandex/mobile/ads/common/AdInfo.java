// Stand-in for com.yandex.mobile.ads.common.AdInfo (an ad network's SDK, not served here): info with no ad unit
// id.
package com.yandex.mobile.ads.common;

public class AdInfo {

    public String getAdUnitId() {
        return null;
    }
}
