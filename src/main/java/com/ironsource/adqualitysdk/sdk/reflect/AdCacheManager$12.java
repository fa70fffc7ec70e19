package com.ironsource.adqualitysdk.sdk.reflect;

final class AdCacheManager$12
extends BaseTask {
    final /* synthetic */ AdCacheManager cacheManager;

    AdCacheManager$12(AdCacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public final void doWork() {
        final AdCacheManager$12 task = this;
        TaskRunner.runOnMainThread(new BaseTask(){

            @Override
            public final void doWork() {
                if (!AdCacheManager.isUsable(task.cacheManager)) {
                    AdCacheManager.handleMissing(task.cacheManager);
                    return;
                }
                AdCacheManager.refreshCache(task.cacheManager);
            }
        });
    }
}
