package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

final class AdCacheManager$11
extends BaseTask {
    final /* synthetic */ AdCacheManager cacheManager;
    private String name;
    final Context context;
    private String token;
    private List placements;
    final List entries;
    final Runnable runnable;

    AdCacheManager$11(AdCacheManager adCacheManager, String string, Context context, String string2, List list, List list2, Runnable runnable) {
        this.cacheManager = adCacheManager;
        this.name = string;
        this.context = context;
        this.token = string2;
        this.placements = list;
        this.entries = list2;
        this.runnable = runnable;
    }

    @Override
    public final void doWork() {
        String string;
        if (AdQualityConfig.getInstance().isBlocked(this.name, (String)AdCacheManager.invokeGetToken(new Object[]{this.cacheManager}, 270684446, -270684444, (int)System.currentTimeMillis()))) {
            AdCacheManager.requestFromNetwork(this.cacheManager, this.context, this.token, this.name, this.placements, new BaseTask(){

                @Override
                public final void doWork() {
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
            string = this.name;
            JSONObject jSONObject = new JSONObject();
            AdCacheManager.populateEntry(this.cacheManager, string, jSONObject);
            AdCacheManager.getCacheMap(this.cacheManager).put(string, jSONObject);
            TaskRunner.invokePostDelayed(new Object[]{new BaseTask(){

                @Override
                public final void doWork() {
                    AdCacheManager.processEntries(cacheManager, context, entries, runnable);
                }
            }, AdQualityConfig.getInstance().getCacheSize()}, -599783877, 599783877, (int)System.currentTimeMillis());
        }
    }
}
