// Stand-in for com.yandex.mobile.ads.common.ImpressionData (an ad network's SDK, not served here): an impression
// with no raw data.
package com.yandex.mobile.ads.common;

public class ImpressionData {

    public String getRawData() {
        return null;
    }
}
