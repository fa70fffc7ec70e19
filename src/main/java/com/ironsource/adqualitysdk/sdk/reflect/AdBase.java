/*
 * Connects the SDK to one watched ad network and gives the scripts three things: the network's SDK
 * version, its classes by script name, and its callable functions by name. It also tracks each ad
 * view that the network stored. recordReference adds a record and releaseExpiredUnits later sweeps
 * the list. Both are synchronized on the bridge, so a sweep never runs while a record is being
 * added.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Bridge of the SDK to one ad network that it watches: the network's SDK version, its classes by the
 * names that the scripts use, and the functions that the scripts call on it by name. A bridge whose
 * network-specific work is not in this source keeps these defaults: no version, no classes, no
 * functions.
 */
public abstract class AdBase {

    // The name that the network's provider gave the bridge.
    private final String name;
    /**
     * Guarded by the bridge's own lock: every read and write happens inside the two synchronized
     * methods.
     */
    private final List<RecordedReference> references = new ArrayList<>();

    public AdBase(String name) {
        this.name = name;
    }

    /**
     * A function that the scripts call on the network: it gets the call's arguments and the script
     * that calls it.
     */
    public interface NetworkFunction {
        /**
         * The result goes back to the calling script as is; context is the runtime of the script
         * that made the call.
         */
        Object handle(List<Object> args, ModuleRuntime context);
    }

    /**
     * @return the name that the network's provider gave the bridge
     */
    public final String getSourceId() {
        return name;
    }

    /**
     * @return the version of the network's SDK, or null when it cannot be read
     */
    public String getSdkVersion() {
        return null;
    }

    /**
     * @return the network's class that the scripts know by this name, or null
     */
    Class resolveClass(String className) {
        return null;
    }

    /**
     * @return the functions that the scripts may call on the network, by name
     */
    Map<String, NetworkFunction> buildHandlers() {
        // A new map on every call, so a caller may fill or change the map it gets without touching
        // another caller's map.
        return new HashMap<>();
    }

    /**
     * Default is true, so any bridge that does not override this counts as usable.
     */
    public boolean isSupported() {
        return true;
    }

    /**
     * Notes that the network put an ad's view into one of its own maps (wrapped by the bridge).
     */
    final synchronized void recordReference(Object map, ModuleRuntime context, String event, View view,
                                            WeakReference<Object> reference) {
        // Only the view and the ad's reference are kept; map, context and event do not reach the
        // record.
        references.add(new RecordedReference(view, reference));
    }

    /**
     * Forgets the recorded views whose view or ad is gone.
     */
    public final synchronized void releaseExpiredUnits() {
        // iterator.remove is used because removing from the list inside a for-each loop throws
        // ConcurrentModificationException.
        Iterator<RecordedReference> iterator = references.iterator();
        while (iterator.hasNext()) {
            RecordedReference recorded = iterator.next();
            // A record is dropped in three cases: its view was collected, it was given no
            // reference, or its ad was collected. So a record added with a null reference is
            // removed at the first sweep.
            if (recorded.view.get() == null || recorded.reference == null || recorded.reference.get() == null) {
                iterator.remove();
            }
        }
    }

    private static final class RecordedReference {
        final WeakReference<View> view;
        final WeakReference<Object> reference;

        RecordedReference(View view, WeakReference<Object> reference) {
            // The view is wrapped here so the record never keeps the view alive; the reference is
            // stored exactly as the caller passed it.
            this.view = new WeakReference<>(view);
            this.reference = reference;
        }
    }
}
