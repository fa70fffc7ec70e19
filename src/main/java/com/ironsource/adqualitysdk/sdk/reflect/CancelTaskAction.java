/*
 * Defers cancelling a task. It holds the scheduler and the task, and calls cancel only when the
 * task's doWork runs.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Cancels a task of a TaskScheduler when it runs (posted to the main thread).
 */
final class CancelTaskAction extends BaseTask {
    private final TaskScheduler scheduler;
    private final Task task;

    CancelTaskAction(TaskScheduler scheduler, Task task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public final void doWork() {
        scheduler.cancel(task);
    }
}
