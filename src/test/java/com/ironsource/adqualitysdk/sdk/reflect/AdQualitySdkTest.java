/*
 * Tests that call pieces of the SDK directly, in the same way the SDK's own code does. They cover
 * the pause and resume events ForegroundMonitor reports through callbacks it registers with the
 * shared ActivityLifecycleTracker, and exceptions passing through a JsProxy. They also check
 * JsonEntry equality by payload id and ClassConfig.Builder's answer to an operation it does not
 * know.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad-quality SDK's parts that run without its hidden strings, called as the SDK's own code calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdQualitySdkTest {

    @Test
    public void foregroundMonitorReportsTheReturnAfterTheAppWentToTheBackground() {
        List<String> events = new ArrayList<>();
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.getInstance();
        // The listener list is snapshotted before the monitor is built. removeAll on the later
        // list then leaves what the constructor added, and get(0) takes the first of those.
        List<ActivityCallbacks> before = tracker.getListeners();
        ForegroundMonitor monitor = new ForegroundMonitor(new ForegroundListener() {
            @Override
            public void onForegroundResumed(Activity activity) {
                events.add("resumed");
            }

            @Override
            public void onForegroundPaused(Activity activity) {
                events.add("paused");
            }
        });
        List<ActivityCallbacks> listeners = tracker.getListeners();
        listeners.removeAll(before);
        ActivityCallbacks callbacks = listeners.get(0);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        // Home: pause, stop and save-state come at once, then the app stays in the background.
        callbacks.onActivityPaused(activity);
        callbacks.onActivityStopped(activity);
        callbacks.onActivitySaveInstanceState(activity, new Bundle());
        // One second of main-looper time passes, so any delayed task the monitor posted runs
        // before the app returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        callbacks.onActivityStarted(activity);
        callbacks.onActivityResumed(activity);
        monitor.dispose();

        // Exactly one pause and one resume are expected, in that order, for a single background
        // trip.
        assertEquals(List.of("paused", "resumed"), events);
    }

    @Test
    public void proxyRethrowsWhatTheWrappedObjectThrows() {
        // The third argument is a handler that does nothing. The test checks that the target's
        // exception arrives with its own type and message.
        Runnable proxy = (Runnable) JsProxy.newProxy(Runnable.class, (Runnable) () -> {
            throw new IllegalStateException("from the target");
        }, (p, method, args) -> { });

        assertEquals("from the target", assertThrows(IllegalStateException.class, proxy::run).getMessage());
    }

    @Test
    public void entriesEqualByIdHashAlike() {
        // The two payloads are separate objects sharing only the id "id", so equality and the hash
        // must follow that id.
        JsonEntry first = new JsonEntry(new EventPayload(new JSONObject(), false, "id"));
        JsonEntry second = new JsonEntry(new EventPayload(new JSONObject(), false, "id"));

        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }

    @Test
    public void builderAnswersNullToAnUnknownOperation() throws InterruptedException {
        // The one-element array lets the lambda store its result. Its non-null start value tells a
        // null answer apart from no answer at all.
        Object[] answer = {"no answer"};
        // The call runs on a daemon thread joined for at most ten seconds. If it hangs, the run
        // still finishes and the assertion fails on the start value.
        Thread call = new Thread(() -> answer[0] = new ClassConfig.Builder().invoke("unknownOperation", new ArrayList<>(), null));
        call.setDaemon(true);
        call.start();
        call.join(10000);

        assertNull(answer[0]);
    }
}
