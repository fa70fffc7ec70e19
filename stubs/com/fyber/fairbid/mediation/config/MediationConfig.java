// Stand-in for com.fyber.fairbid.mediation.config.MediationConfig (an ad network's SDK, not served here): holds
// no adapter configurations.
package com.fyber.fairbid.mediation.config;

import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;

import java.util.List;

public class MediationConfig {

    public List<AdapterConfiguration> getAdapterConfigurations() {
        return null;
    }
}
