package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.internal.DeviceInfo;

/**
 * Registers the lower-cased label with the cache's registry and schedules a
 * {@link CacheLoadWork} for it.
 */
final class CacheLoadTask extends BaseTask {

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
        ActivityProvider provider = DeviceInfo.createDefault();
        String label = DeviceInfo.getLabel();
        String key = label.toLowerCase();
        AdCacheManager.getRegistry(this.outer).register(key);
        TaskRunner.runOnMainThread(new CacheLoadWork(this, key, label, provider));
    }
}
