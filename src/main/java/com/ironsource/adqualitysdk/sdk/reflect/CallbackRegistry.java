/*
 * Tracks named CallbackEntry objects in a map and reports whether all of them have finished.
 * Entries are added by register, read by name through getEntryValue, and the whole map is swapped
 * out by reset. Task classes in this package read or clear the same entries field directly, so
 * after a clear the field can be null. getInstance lazily builds one shared registry with a null
 * owner.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CallbackRegistry {
    private Owner owner;
    private boolean paused;
    /**
     * Package-private so tasks in this package can read, clear or null it; readers here check for
     * null before use.
     */
    Map<String, CallbackEntry> entries;

    private Handler mainHandler;

    public interface Owner {
    }

    private static CallbackRegistry instance;

    /**
     * @return the registry that AdController resets when the SDK starts
     */
    public static synchronized CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry(null);
        }
        return instance;
    }

    public CallbackRegistry(Owner owner) {
        this.owner = owner;
        this.entries = new HashMap<>();
        // Handler bound to the main thread's looper, created once per registry.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.paused = false;
    }

    /**
     * Drops every registered callback.
     */
    public final synchronized void reset() {
        // Replaces the map instead of clearing it, so a map a task already captured is not emptied
        // by this call.
        entries = new HashMap<>();
    }

    final void register(final String name) {
        // A repeated name overwrites the old entry with a fresh one, dropping its state.
        entries.put(name, new CallbackEntry(name));
    }

    public final synchronized boolean isAllReady() {
        // Walks a copy of the values; an empty map returns true, and the first pending entry
        // returns false.
        Iterator<CallbackEntry> iterator = new ArrayList<>(this.entries.values()).iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isPending()) {
                return false;
            }
        }
        return true;
    }

    final String getEntryValue(String name) {
        CallbackEntry callbackEntry;
        Map<String, CallbackEntry> map = this.entries;
        // A null map, as left by a clear, returns null just as an unknown name does.
        if (map != null) {
            callbackEntry = map.get(name);
        } else {
            callbackEntry = null;
        }
        if (callbackEntry != null) {
            return callbackEntry.getValue();
        }
        return null;
    }
}
