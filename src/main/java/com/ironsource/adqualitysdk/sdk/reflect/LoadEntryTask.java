/*
 * Runs one step of AdCacheManager's entry loading as a task. When AdQualityConfig.isBlocked is
 * true for this name and the manager's token, the entry is requested from the network; once that
 * finishes and the manager is still usable, the entries are processed in a posted task. Otherwise
 * an empty JSON entry is filled locally, stored in the manager's cache map under the name, and the
 * same processing is posted. The posted task always gets AdQualityConfig's getCacheSize value as
 * its second argument.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

final class LoadEntryTask
extends BaseTask {
    /**
     * context, entries and runnable are read by the anonymous tasks below, which run after doWork
     * returns.
     */
    final /* synthetic */ AdCacheManager cacheManager;
    private String name;
    final Context context;
    private String token;
    private List placements;
    final List entries;
    final Runnable runnable;

    LoadEntryTask(AdCacheManager cacheManager, String name, Context context, String token, List placements, List entries, Runnable runnable) {
        this.cacheManager = cacheManager;
        this.name = name;
        this.context = context;
        this.token = token;
        this.placements = placements;
        this.entries = entries;
        this.runnable = runnable;
    }

    @Override
    public final void doWork() {
        String entryName;
        if (AdQualityConfig.getInstance().isBlocked(this.name, (String)AdCacheManager.invokeGetToken(new Object[]{this.cacheManager}, 270684446, -270684444, (int)System.currentTimeMillis()))) {
            AdCacheManager.requestFromNetwork(this.cacheManager, this.context, this.token, this.name, this.placements, new BaseTask(){

                @Override
                public final void doWork() {
                    // The network callback posts the processing only while the manager is usable;
                    // otherwise nothing is processed and runnable is not reached from here.
                    if (AdCacheManager.isUsable(cacheManager)) {
                        TaskRunner.invokePostDelayed(new Object[]{new BaseTask(){

                            @Override
                            public final void doWork() {
                                AdCacheManager.processEntries(cacheManager, context, entries, runnable);
                            }
                        }, AdQualityConfig.getInstance().getCacheSize()}, -599783877, 599783877, (int)System.currentTimeMillis());
                    }
                }
            });
        } else {
            entryName = this.name;
            JSONObject entry = new JSONObject();
            AdCacheManager.populateEntry(this.cacheManager, entryName, entry);
            AdCacheManager.getCacheMap(this.cacheManager).put(entryName, entry);
            TaskRunner.invokePostDelayed(new Object[]{new BaseTask(){

                @Override
                public final void doWork() {
                    AdCacheManager.processEntries(cacheManager, context, entries, runnable);
                }
            }, AdQualityConfig.getInstance().getCacheSize()}, -599783877, 599783877, (int)System.currentTimeMillis());
        }
    }
}
