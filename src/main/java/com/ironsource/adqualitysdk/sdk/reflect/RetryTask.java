/*
 * Refreshes the callback's impl with the callback's context and device settings when the task
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

final class RetryTask extends BaseTask
{
    private ReportCallback callback = null;

    RetryTask(final ReportCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void doWork()
    {
        // Callback fields are read at run time, so changes made after construction are used.
        callback.impl.refresh(callback.context, callback.deviceSettings, false);
    }
}
