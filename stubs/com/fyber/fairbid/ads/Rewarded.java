// Stand-in for com.fyber.fairbid.ads.Rewarded (an ad network's SDK, not served here): keeps the listener it is
// given.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public final class Rewarded {

    private static RewardedListener rewardedListener;

    public static void setRewardedListener(RewardedListener listener) {
        rewardedListener = listener;
    }
}
