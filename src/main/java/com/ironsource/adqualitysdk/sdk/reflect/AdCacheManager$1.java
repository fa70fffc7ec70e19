package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

final class AdCacheManager$1
extends BaseTask {
    private AdCacheManager cacheManager;
    private Context context;
    private String key;
    private AdBase config;
    private String name;
    private String token;
    private ActivityProvider placement;
    private BaseTask callback;

    AdCacheManager$1(AdCacheManager adCacheManager, Context context, String string, AdBase adBase, String string2, String string3, ActivityProvider activityProvider, BaseTask errorReportingRunnable) {
        this.cacheManager = adCacheManager;
        this.context = context;
        this.key = string;
        this.config = adBase;
        this.name = string2;
        this.token = string3;
        this.placement = activityProvider;
        this.callback = errorReportingRunnable;
    }

    @Override
    public final void doWork() {
        EventDispatcher eventDispatcher = AdCacheManager.createDispatcher(this.cacheManager, this.context, this.key, this.config);
        AdCacheManager.fetchAd(this.cacheManager, this.context, this.name, this.token, this.placement, eventDispatcher, true, this.config, this.callback);
    }
}
