// Stand-in for com.yandex.mobile.ads.rewarded.RewardedAdEventListener (an ad network's SDK, not served here):
// only its type is used.
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
}
