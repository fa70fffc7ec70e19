/*
 * Holds the reporter, event name and parameter list captured when the task is posted. doWork
 * replays them through ActivityEventReporter.forwardEventOf on whichever thread TaskRunner uses
 * for background work.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.reflect.BaseTask;

import java.util.List;

/**
 * The follow-up that ActivityEventReporter posts after an activity event: hands the same event on again, this time
 * with the flag off.
 */
final class ActivityEventFollowUpTask extends BaseTask {
    private final ActivityEventReporter outer;
    private final String name;
    private final List params;

    ActivityEventFollowUpTask(ActivityEventReporter outer, String name, List params) {
        this.outer = outer;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void doWork() {
        // Goes through the static forwardEventOf rather than calling forwardEvent directly, which
        // fixes the flag at false.
        ActivityEventReporter.forwardEventOf(outer, name, params);
    }
}
