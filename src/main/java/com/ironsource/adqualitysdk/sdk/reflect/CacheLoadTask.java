package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

/**
 * Registers the lower-cased label with the cache's registry and schedules a
 * {@link CacheLoadWork} for it.
 */
final class CacheLoadTask extends ErrorReportingRunnable {

    final AdCacheManager outer;

    final Context context;

    final ErrorReportingRunnable listener;

    CacheLoadTask(AdCacheManager manager, Context context, ErrorReportingRunnable listener) {
        this.outer = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        ActivityProvider provider = ProviderRegistry.createDefault();
        String label = ProviderRegistry.getLabel();
        String key = label.toLowerCase();
        AdCacheManager.getRegistry(this.outer).onLoadStart(key);
        HandlerUtils.runOnMainThread(new CacheLoadWork(this, key, label, provider));
    }
}
