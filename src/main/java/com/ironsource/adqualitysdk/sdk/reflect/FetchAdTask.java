/*
 * Runs one ad fetch as a BaseTask. It keeps the inputs given to its constructor, and in doWork it
 * creates an EventDispatcher from the cache manager, context, key and config, then passes that
 * dispatcher with the rest to AdCacheManager.fetchAd.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

final class FetchAdTask
extends BaseTask {
    private AdCacheManager cacheManager;
    private Context context;
    private String key;
    private AdBase config;
    private String name;
    private String token;
    private AdNetwork placement;
    private BaseTask callback;

    FetchAdTask(AdCacheManager cacheManager, Context context, String key, AdBase config, String name, String token, AdNetwork placement, BaseTask callback) {
        this.cacheManager = cacheManager;
        this.context = context;
        this.key = key;
        this.config = config;
        this.name = name;
        this.token = token;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        EventDispatcher eventDispatcher = AdCacheManager.createDispatcher(this.cacheManager, this.context, this.key, this.config);
        // The dispatcher built just above must exist first because fetchAd receives it. The
        // literal true and the callback are forwarded unchanged.
        AdCacheManager.fetchAd(this.cacheManager, this.context, this.name, this.token, this.placement, eventDispatcher, true, this.config, this.callback);
    }
}
