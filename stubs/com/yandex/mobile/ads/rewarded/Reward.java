// Stand-in for com.yandex.mobile.ads.rewarded.Reward (an ad network's SDK, not served here): a reward of no
// amount and no type.
package com.yandex.mobile.ads.rewarded;

public class Reward {

    public int getAmount() {
        return 0;
    }

    public String getType() {
        return null;
    }
}
