/*
 * Work for this task hands a second task to a TaskScheduler; both are fixed at construction, so
 * running this task again schedules the same task again.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Schedules a task with a TaskScheduler when it runs (posted to the main thread).
 */
final class ScheduleTaskAction extends BaseTask {
    private final TaskScheduler scheduler;
    private final Task task;

    ScheduleTaskAction(TaskScheduler scheduler, Task task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public final void doWork() {
        scheduler.schedule(task);
    }
}
