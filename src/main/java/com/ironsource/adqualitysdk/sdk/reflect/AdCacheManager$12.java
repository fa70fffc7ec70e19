package com.ironsource.adqualitysdk.sdk.reflect;

final class AdCacheManager$12
extends BaseTask {
    final /* synthetic */ AdCacheManager cacheManager;

    AdCacheManager$12(AdCacheManager adCacheManager) {
        this.cacheManager = adCacheManager;
    }

    @Override
    public final void doWork() {
        final AdCacheManager$12 adCacheManager$12 = this;
        TaskRunner.runOnMainThread(new BaseTask(){

            @Override
            public final void doWork() {
                if (!AdCacheManager.isUsable(adCacheManager$12.cacheManager)) {
                    AdCacheManager.handleMissing(adCacheManager$12.cacheManager);
                    return;
                }
                AdCacheManager.refreshCache(adCacheManager$12.cacheManager);
            }
        });
    }
}
