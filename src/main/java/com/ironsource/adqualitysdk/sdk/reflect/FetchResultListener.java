/*
 * On a fetch response, deactivates the handler's session and then posts a state change; on error
 * it only deactivates.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

final class FetchResultListener implements ResponseListener {

    private PriorityListHandler owner;

    FetchResultListener(PriorityListHandler handler) {
        this.owner = handler;
    }

    @Override 
    public final void onResponse(JsonRecord result) {
        SessionTracker.deactivateSessionOf(this.owner.owner);
        SessionTracker.postStateChangeOf(this.owner.owner);
    }

    @Override 
    public final void onError(JsonRecord result, String error) {
        SessionTracker.deactivateSessionOf(this.owner.owner);
    }
}
