// Stand-in for com.five_corp.ad.FiveAdVideoRewardEventListener (an ad network's SDK, not served here): only its
// type is used.
package com.five_corp.ad;

public interface FiveAdVideoRewardEventListener {
}
