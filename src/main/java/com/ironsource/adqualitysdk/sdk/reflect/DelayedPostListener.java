/*
 * On each count, clears every pending callback on the owner's handler and posts a fresh
 * DeferredCheckTask, which runs at once when the limit is reached or immediate is set, and
 * otherwise after the owner's delay.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

final class DelayedPostListener implements ConfigLoader.IntListener {

    final SessionTracker owner;
    private boolean immediate;

    DelayedPostListener(SessionTracker tracker, boolean immediate) {
        this.owner = tracker;
        this.immediate = immediate;
    }

    @Override 
    public final void onCount(int count) {
        // A null token removes all callbacks and messages, so at most one check from this path
        // stays pending.
        SessionTracker.handlerOf(this.owner).removeCallbacksAndMessages((Object) null);
        SessionTracker.handlerOf(this.owner).postDelayed(new DeferredCheckTask(this), SessionTracker.isLimitReachedOf(this.owner, count) || this.immediate ? 0 : SessionTracker.percentageOf(this.owner));
    }
}
