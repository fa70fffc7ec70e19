// Stand-in for com.five_corp.ad.FiveAdConfig (an ad network's SDK, not served here): holds an app id.
package com.five_corp.ad;

public class FiveAdConfig {

    public String appId;
}
