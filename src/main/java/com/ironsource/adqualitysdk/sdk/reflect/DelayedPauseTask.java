/*
 * When run, marks its ForegroundMonitor as waiting for a resume, then tells the monitor's callback
 * that the activity paused. The callback call is skipped when it is null.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;

final class DelayedPauseTask extends BaseTask {
    private ForegroundMonitor owner;
    private Activity activity;

    DelayedPauseTask(ForegroundMonitor owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        owner.pendingResume = true;
        if (owner.callback != null)
            owner.callback.onForegroundPaused(activity);
    }
}
