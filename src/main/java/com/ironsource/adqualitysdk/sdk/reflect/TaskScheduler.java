/*
 * Shares one task list and one main-thread callback across the app. The callback runs every task,
 * then reposts itself while any task remains, and the ticking flag keeps at most one post pending.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the scheduled tasks on the main thread, each once per tick (a tick every second) until it is
 * cancelled. Scheduling and cancelling are done on the main thread (see ScheduleTaskAction and
 * CancelTaskAction).
 */
public final class TaskScheduler {
    static final long TICK_MILLIS = 1000L;

    private static TaskScheduler instance;

    private final List<Task> tasks = new ArrayList<>();
    private boolean ticking;

    private final BaseTask tick = new BaseTask() {
        @Override
        public final void doWork() {
            // The flag is cleared first so the startTicking call at the end can repost. Iterating
            // over a copy lets a task cancel itself or others inside onTick.
            ticking = false;
            for (Task task : new ArrayList<>(tasks)) {
                task.onTick();
            }
            startTicking();
        }
    };

    private TaskScheduler() {
    }

    /**
     * Only creation is synchronized; the list and the flag are otherwise used without locks.
     */
    public static synchronized TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    /**
     * Runs the task at once and then once per tick; a task already scheduled is left as it is.
     */
    final void schedule(Task task) {
        if (!tasks.contains(task)) {
            tasks.add(task);
            task.onTick();
        }
        startTicking();
    }

    final void cancel(Task task) {
        tasks.remove(task);
        if (tasks.isEmpty() && ticking) {
            TaskRunner.getMainHandler().removeCallbacks(tick);
            ticking = false;
        }
    }

    private void startTicking() {
        if (!ticking && !tasks.isEmpty()) {
            ticking = true;
            TaskRunner.postToMainDelayed(tick, TICK_MILLIS);
        }
    }
}
