/*
 * A singleton that tracks a list of views between periodic ticks and tells its listeners which
 * views appeared and which disappeared. Adding a listener schedules the tick task through
 * TaskScheduler on the main thread. Removing the last listener cancels it. On each tick the view
 * list returned by ViewUtil.dispatch is compared with currentViews, and dispatchViewAdded or
 * dispatchViewRemoved fans the difference out to every listener under the tracker's lock.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewVisibilityTracker {

    private static int[] emptyIds;
    // Counters behind the opaque branch conditions.
    private static int flowValue;
    private static ViewVisibilityTracker instance;
    private static int flowCounter;

    /**
     * The views seen on the last tick; this is the baseline the next tick compares against and
     * what a newly added listener is replayed.
     */
    private List<View> currentViews = new ArrayList<>();
    private List<ViewVisibilityListener> listeners = new ArrayList<>();
    /**
     * Scratch list for one tick: it starts as a copy of currentViews, each view still present is
     * struck out, and the views left over are the ones removed.
     */
    private List<View> pendingViews = new ArrayList<>();
    private Task tickTask;

    static {
        flowCounter = 1;
        initEmptyIds();
        Color.rgb(0, 0, 0);
        int step = flowValue + 93;
        flowCounter = step % 128;
    }

    /**
     * The three int arguments are ignored; args must hold the tracker at index 0 and the listener
     * at index 1.
     */
    public static Object invokeListenerOp(Object[] args, int selector, int complement, int noise) {
        return removeListenerInternal(args);
    }

    static List<View> currentViewsOf(ViewVisibilityTracker tracker) {
        int counter = flowCounter;
        int step = counter + 3;
        flowValue = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        List<View> views = tracker.currentViews;
        if (odd == 1) {
            try {
                int result = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 7;
        flowValue = counter % 128;
        return views;
    }

    static void dispatchViewRemoved(ViewVisibilityTracker tracker, View view) {
        int step = flowValue + 39;
        flowCounter = step % 128;
        tracker.notifyViewRemoved(view);
        int next = flowCounter + 15;
        flowValue = next % 128;
    }

    static List<View> pendingViewsOf(ViewVisibilityTracker tracker) {
        int step = flowCounter + 105;
        int value = flowValue = step % 128;
        List<View> views = tracker.pendingViews;
        int next = value + 43;
        flowCounter = next % 128;
        return views;
    }

    static void dispatchViewAdded(ViewVisibilityTracker tracker, View view) {
        int step = flowCounter + 37;
        flowValue = step % 128;
        tracker.notifyViewAdded(view);
        int next = flowCounter + 61;
        flowValue = next % 128;
    }

    private ViewVisibilityTracker() {
        tickTask = new Task() {
            @Override
            public final void onTick() {
                int index = 0;
                // For example, if currentViews is {A, B} and this call returns {B, C}, pending
                // starts as {A, B} and loses B. C is then added and announced, A alone is left in
                // pending and is announced as removed, and currentViews ends as {B, C}.
                List<View> views = (List<View>) ViewUtil.dispatch(new Object[0], 1195305127, -1195305126, (int) System.currentTimeMillis());
                pendingViewsOf(ViewVisibilityTracker.this).clear();
                pendingViewsOf(ViewVisibilityTracker.this).addAll(currentViewsOf(ViewVisibilityTracker.this));
                for (int position = 0; position < views.size(); position++) {
                    View view = views.get(position);
                    pendingViewsOf(ViewVisibilityTracker.this).remove(view);
                    if (!currentViewsOf(ViewVisibilityTracker.this).contains(view)) {
                        currentViewsOf(ViewVisibilityTracker.this).add(view);
                        dispatchViewAdded(ViewVisibilityTracker.this, view);
                    }
                }
                for (; index < pendingViewsOf(ViewVisibilityTracker.this).size(); index++) {
                    View view = pendingViewsOf(ViewVisibilityTracker.this).get(index);
                    currentViewsOf(ViewVisibilityTracker.this).remove(view);
                    dispatchViewRemoved(ViewVisibilityTracker.this, view);
                }
                // Clearing the scratch list afterwards means it holds no references to removed
                // views between ticks.
                pendingViewsOf(ViewVisibilityTracker.this).clear();
            }
        };
    }

    /**
     * Synchronized, so concurrent first calls create only one tracker.
     */
    public static synchronized ViewVisibilityTracker getInstance() {
        int step = flowValue + 17;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            if (instance != null) {
                return instance;
            }
        } else {
            ViewVisibilityTracker existing = instance;
            try {
                int result = 13 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (existing != null) {
                return instance;
            }
        }
        instance = new ViewVisibilityTracker();
        int next = flowCounter + 33;
        flowValue = next % 128;
        return instance;
    }

    /**
     * The listener is added under the lock, but the refresh is scheduled again on every add, not
     * only the first. The replay of views already known runs later on the main thread.
     */
    public final void addListener(final ViewVisibilityListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }

        scheduleRefresh();

        TaskRunner.runOnMainThread(new BaseTask() {

            @Override
            public final void doWork() {
                for (View view : currentViewsOf(ViewVisibilityTracker.this)) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    private static Object removeListenerInternal(Object[] args) {
        ViewVisibilityTracker tracker = (ViewVisibilityTracker) args[0];
        ViewVisibilityListener listener = (ViewVisibilityListener) args[1];
        // Locks the same monitor as the synchronized notify methods, so a listener cannot be
        // removed while a notification is iterating over the list.
        synchronized (tracker) {
            tracker.listeners.remove(listener);

            // With no listeners left the tick task is cancelled; a later addListener schedules it
            // again.
            if (tracker.listeners.size() == 0) {
                tracker.cancelRefresh();
            }
        }
        return null;
    }

    private void scheduleRefresh() {
        TaskScheduler scheduler = TaskScheduler.getInstance();
        Task task = tickTask;
        // Scheduling is posted to the main thread instead of being done directly, so the scheduler
        // is always updated from that thread.
        TaskRunner.postToMainThread(new ScheduleTaskAction(scheduler, task));
        int step = flowValue + 19;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void cancelRefresh() {
        TaskScheduler scheduler = TaskScheduler.getInstance();
        Task task = tickTask;
        TaskRunner.postToMainThread(new CancelTaskAction(scheduler, task));
        int step = flowValue + 77;
        flowCounter = step % 128;
    }

    /**
     * The lock is held while every listener runs, so listener code that calls addListener or
     * removeListener on this tracker from another thread will wait until the dispatch finishes.
     */
    private synchronized void notifyViewAdded(View view) {
        int step = flowCounter + 49;
        flowValue = step % 128;
        Iterator<ViewVisibilityListener> iterator = listeners.iterator();
        while ((iterator.hasNext() ? 91 : 69) != 69) {
            iterator.next().onViewAdded(view);
        }
        int next = flowCounter + 57;
        flowValue = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private synchronized void notifyViewRemoved(View view) {
        Iterator<ViewVisibilityListener> iterator = listeners.iterator();
        int step = flowCounter + 65;
        flowValue = step % 128;
        if (step % 2 != 0) {}
        while (iterator.hasNext()) {
            int next = flowCounter + 59;
            flowValue = next % 128;
            if ((next % 2 != 0 ? 92 : 94) != 94) {
                iterator.next().onViewRemoved(view);
                try {
                    int result = 95 / 0;
                    continue;
                } catch (Throwable e) {
                    throw e;
                }
            }
            iterator.next().onViewRemoved(view);
        }
    }

    static void initEmptyIds() {
        // Starts the static int array empty; the static initializer calls this.
        emptyIds = new int[]{};
    }

    public final void removeListener(ViewVisibilityListener listener) {
        // Packs the tracker and listener into the args layout that removeListenerInternal reads;
        // the three int arguments have no effect on the result.
        invokeListenerOp(new Object[]{this, listener}, -1063149000, 1063149000, System.identityHashCode(this));
    }
}
