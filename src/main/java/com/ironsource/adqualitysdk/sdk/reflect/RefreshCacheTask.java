/*
 * Moves a cache refresh onto the main thread, where the manager is checked and then either
 * reported missing or refreshed.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

final class RefreshCacheTask
extends BaseTask {
    final /* synthetic */ AdCacheManager cacheManager;

    RefreshCacheTask(AdCacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public final void doWork() {
        // Held in a local because inside the anonymous BaseTask, this means the inner task.
        final RefreshCacheTask task = this;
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
