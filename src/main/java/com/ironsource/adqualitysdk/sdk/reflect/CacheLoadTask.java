/*
 * Picks the default ad network and its label, registers the label's lower-cased form with the
 * manager's registry, then passes both label forms and the network to a CacheLoadWork run through
 * TaskRunner.runOnMainThread.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.internal.AdNetworkRegistry;

/**
 * Registers the lower-cased label with the cache's registry and schedules a
 * {@link CacheLoadWork} for it.
 */
final class CacheLoadTask extends BaseTask {

    /**
     * Manager whose registry receives the key; CacheLoadWork reaches it as outer.outer for the
     * cache call and the failure bookkeeping.
     */
    final AdCacheManager outer;

    final Context context;

    final BaseTask listener;

    CacheLoadTask(AdCacheManager manager, Context context, BaseTask listener) {
        this.outer = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        AdNetwork provider = AdNetworkRegistry.createDefault();
        String label = AdNetworkRegistry.getLabel();
        // The lower-cased form is the registry key and log suffix, while the original label later
        // keys the result map.
        String key = label.toLowerCase();
        AdCacheManager.getRegistry(this.outer).register(key);
        TaskRunner.runOnMainThread(new CacheLoadWork(this, key, label, provider));
    }
}
