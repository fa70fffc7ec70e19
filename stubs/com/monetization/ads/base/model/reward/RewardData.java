// Stand-in for com.monetization.ads.base.model.reward.RewardData (an ad network's SDK, not served here): only
// its type is used.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
