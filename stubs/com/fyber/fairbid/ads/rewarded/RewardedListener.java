// Stand-in for com.fyber.fairbid.ads.rewarded.RewardedListener (an ad network's SDK, not served here): only its
// type is used.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
