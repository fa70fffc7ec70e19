// Stand-in for com.fyber.FairBid (an ad network's SDK, not served here): never started; AdsConfig holds an app
// id and a store.
package com.fyber;

public final class FairBid {

    public static boolean assertStarted() {
        return false;
    }

    public static class AdsConfig {

        public String appId;
        public String store;
    }
}
