/*
 * Background set-up step that AdController runs through the BaseTask contract. The constructor
 * keeps none of its arguments, and doWork always throws UnsupportedOperationException, so every
 * run of this task fails at once.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.app.Application;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;

/**
 * AdController's set-up of the SDK on the background thread. The set-up opens the SDK's stores
 * and parts under names that are hidden strings, which this project does not have, so it throws.
 */
final class InitTask extends BaseTask {

    InitTask(AdController controller, ISAdQualityConfig config, String appKey, Application context,
             Activity activity) {
    }

    @Override
    public final void doWork() {
        throw new UnsupportedOperationException();
    }
}
