/*
 * Holds the SDK's load state for each network in maps and lists. The tasks that the manager posts
 * reach that state through the static accessors, and each accessor hands out the field itself, not
 * a copy. So a task's writes are seen at once by the manager and by the other tasks. onStarted
 * flips the started flag that isUsable reports, so any code that takes network loads must run
 * after onStarted. dispatch picks its action from selector plus complement and ignores noise.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps the SDK's scripts and the ad networks they watch, and hands them the SDK's events. Its work
 * is not in this source (only some of its inner classes are, as the tasks that it posts): the state
 * that those classes read and write is kept here, and the members that do the manager's own work
 * (with the SDK's hidden event names, keys and server) throw.
 */
public final class AdCacheManager {

    // The load state of each network, under its lower-cased name.
    private final CallbackRegistry registry = new CallbackRegistry(null);
    // The failure of each network whose load failed, under its name.
    private final Map<String, String> resultMap = new HashMap<>();
    // The entry of each name that was looked up, under the name.
    private final Map<String, JSONObject> cacheMap = new HashMap<>();
    // The event of each network that was loaded, under its label.
    private final Map<String, JSONObject> networkEvents = new HashMap<>();
    // The registry's value for each network that was loaded, under its label.
    private final Map<String, String> networkStates = new HashMap<>();
    // The networks whose load was already reported.
    private final List<AdNetwork> reportedSources = new ArrayList<>();
    /**
     * Never null: setPlacements puts an empty map in place of a null one.
     */
    private Map<String, PlacementRule> placements = new HashMap<>();
    /**
     * False until onStarted runs; it is never reset to false.
     */
    private boolean started;

    /**
     * Loads what the manager needs, then runs onLoaded.
     */
    public final void init(Context context, BaseTask onLoaded) {
        throw new UnsupportedOperationException();
    }

    public final void destroy() {
        throw new UnsupportedOperationException();
    }

    public final void notifyEventWithArgs(String eventName, List<?> arguments) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the manager's parameters for an event's payload
     */
    public final JSONObject getParameters() {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the SDK's init listener, which hears when a network needs a newer SDK
     */
    final ISAdQualityInitListener getInitListener() {
        // Reads the listener from the AdController singleton, not from this manager.
        return AdController.initListenerOf(AdController.getInstance());
    }

    /**
     * With the selector pair that sums to 4: args holds the manager; gives the networks whose load
     * was already reported. With the pair that sums to 9: args holds the manager, an event's name,
     * two flags and the event's arguments; hands the event on. Otherwise gives the manager's state
     * as JSON for an event's payload.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        // args[0] must hold the manager for every selector pair, or the cast throws
        // ClassCastException.
        AdCacheManager manager = (AdCacheManager) args[0];
        // Only the sum matters. For example, selector 6 with complement 3 gives 9, and so does
        // selector 9 with complement 0.
        switch (selector + complement) {
            case 4:
                // The live list is returned, so the caller sees later additions to it.
                return manager.reportedSources;
            case 9:
                // The event name is read from index 1 and its arguments from index 4.
                manager.notifyEventWithArgs((String) args[1], (List<?>) args[4]);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * This accessor and the four below hand out the manager's own objects; the tasks use them to
     * change the manager's state.
     */
    static CallbackRegistry getRegistry(AdCacheManager manager) {
        return manager.registry;
    }

    static Map<String, String> getResultMap(AdCacheManager manager) {
        return manager.resultMap;
    }

    static Map<String, JSONObject> getCacheMap(AdCacheManager manager) {
        return manager.cacheMap;
    }

    static Map<String, JSONObject> getNetworkEvents(AdCacheManager manager) {
        return manager.networkEvents;
    }

    static Map<String, String> getNetworkStates(AdCacheManager manager) {
        return manager.networkStates;
    }

    static void setPlacements(AdCacheManager manager, Map<String, PlacementRule> placements) {
        // Storing an empty map in place of null means a later read of placements never has to
        // check for null.
        manager.placements = placements != null ? placements : new HashMap<String, PlacementRule>();
    }

    /**
     * Marks the manager started once the config is there.
     */
    static void onStarted(AdCacheManager manager) {
        manager.started = true;
    }

    /**
     * @return whether the manager was started and can take its networks' loads
     */
    static boolean isUsable(AdCacheManager manager) {
        return manager.started;
    }

    /**
     * @return whether the activity is one of the listed ones, named by their class names
     */
    public static boolean isListedActivity(Activity activity, List list) {
        // Compares the activity's fully qualified class name with the list's entries. A subclass
        // of a listed activity therefore does not match. A null activity or a null list gives
        // false.
        return activity != null && list != null && list.contains(activity.getClass().getName());
    }

    static EventDispatcher createDispatcher(AdCacheManager manager, Context context, String key, AdBase config) {
        throw new UnsupportedOperationException();
    }

    static void fetchAd(AdCacheManager manager, Context context, String name, String token,
            AdNetwork provider, EventDispatcher dispatcher, boolean first, AdBase config,
            BaseTask callback) {
        throw new UnsupportedOperationException();
    }

    static void access$47500(AdCacheManager manager, Context context) {
        throw new UnsupportedOperationException();
    }

    static boolean isNetworkSupported(EventDispatcher dispatcher) {
        throw new UnsupportedOperationException();
    }

    static void access$42500(AdCacheManager manager, EventDispatcher dispatcher, String reason) {
        throw new UnsupportedOperationException();
    }

    static boolean access$48000(AdCacheManager manager, String label) {
        throw new UnsupportedOperationException();
    }

    static JSONObject createNetworkEvent(AdCacheManager manager, EventDispatcher dispatcher) {
        throw new UnsupportedOperationException();
    }

    static Object invokeGetToken(Object[] args, int selector, int complement, int noise) {
        throw new UnsupportedOperationException();
    }

    static Object invokeCache(Object[] args, int selector, int complement, int noise) {
        throw new UnsupportedOperationException();
    }

    static void requestFromNetwork(AdCacheManager manager, Context context, String token, String name,
            List placements, BaseTask onDone) {
        throw new UnsupportedOperationException();
    }

    static void processEntries(AdCacheManager manager, Context context, List entries, Runnable onDone) {
        throw new UnsupportedOperationException();
    }

    static void populateEntry(AdCacheManager manager, String name, JSONObject entry) {
        throw new UnsupportedOperationException();
    }

    static void handleMissing(AdCacheManager manager) {
        throw new UnsupportedOperationException();
    }

    static void refreshCache(AdCacheManager manager) {
        throw new UnsupportedOperationException();
    }
}
