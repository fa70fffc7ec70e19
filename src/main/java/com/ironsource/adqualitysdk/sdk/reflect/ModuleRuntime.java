/*
 * Ties one module's ClassNode to the EventDispatcher of its configuration. Events arrive through
 * emitEvent or sendMessage and run the module's named method against this runtime's value store,
 * while handleMessage sends script events back out through the dispatcher. The runtime owns a
 * fresh ScriptScope built on the shared registry, and a JSON object whose contents setData
 * replaces in place. Calls run only until destroy: after it, prepare throws, emitEvent does
 * nothing and the event listener is dropped.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * One script module at work for one ad network: the module's class node, the module's variables
 * (inside the configuration's registry), the SDK's built-in functions and the JSON data that the
 * script keeps. EventDispatcher makes one for each module of its configuration.
 */
public final class ModuleRuntime {
    private final EventDispatcher owner;
    private final BuiltinFunctions functions;
    private final AdBase network;
    private final ClassNode node;
    private final ScriptScope valueStore;
    /**
     * Created once and never reassigned, so setData changes its contents and any holder of
     * getData's reference sees the new keys; setData locks on this object.
     */
    private final JSONObject data = new JSONObject();
    private AdEventListener eventListener;
    /**
     * Read and written only under this object's lock, in prepare, emitEvent and destroy.
     */
    private boolean destroyed;

    public ModuleRuntime(EventDispatcher owner, BuiltinFunctions functions, AdBase network, ClassNode node,
                     ScriptScope registry) {
        this.owner = owner;
        this.functions = functions;
        this.network = network;
        this.node = node;
        // Each runtime builds its own ScriptScope on the registry it is given, so runtimes do not
        // share this store object.
        this.valueStore = new ScriptScope(registry);
    }

    /**
     * args[0] is the bridge. The selector and its complement add up to 1 for the app's context and to
     * 6 for the tag that the bridge's log lines carry.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        ModuleRuntime bridge = (ModuleRuntime) args[0];
        // Only the sum of selector and complement counts: for example, 4 and -3 give 1 for the
        // context, and any sum other than 1 or 6 throws IllegalArgumentException.
        switch (selector + complement) {
            case 1:
                return bridge.owner.getContext();
            case 6:
                return bridge.owner.getDescription();
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * @return the module's class node, which holds the module's functions and methods
     */
    public ClassNode getClassNode() {
        return node;
    }

    /**
     * @return the module's function of that name, or null
     */
    public Callable getFunction(String name) {
        return node.findFunction(name);
    }

    /**
     * @return the SDK's built-in functions, which the scripts call by name
     */
    public BuiltinFunctions getBuiltins() {
        return functions;
    }

    /**
     * Makes sure that the bridge may still run calls; a destroyed bridge runs none.
     */
    public synchronized void prepare() {
        // Once destroy has run this throws IllegalStateException, so callers that call prepare
        // before their work fail from then on.
        if (destroyed) {
            throw new IllegalStateException();
        }
    }

    /**
     * @return the ad network's part of the configuration that the bridge works for
     */
    public EventDispatcher getDispatcher() {
        return owner;
    }

    /**
     * @return the SDK's bridge to the ad network, which knows the network's classes and version
     */
    public AdBase getNetwork() {
        return network;
    }

    /**
     * @return the module's variables
     */
    public ScriptScope getValueStore() {
        return valueStore;
    }

    /**
     * @return the JSON data that the script keeps
     */
    public JSONObject getData() {
        return data;
    }

    /**
     * Sets the script's receiver of the events that the SDK passes to it.
     */
    public synchronized void setEventListener(AdEventListener listener) {
        eventListener = listener;
    }

    /**
     * Passes a script's event on to all the modules of its configuration, as an event with the
     * message as its one argument.
     */
    public void handleMessage(String name, JSONObject message) {
        // The message is wrapped as the one element of an immutable list, so the receiving methods
        // get it as their single argument.
        owner.dispatchEvent(name, Collections.<Object>singletonList(message));
    }

    /**
     * Runs the module's method of that name, when it has one, with the given arguments.
     */
    public void emitEvent(String name, List<Object> args) {
        // destroyed is checked under the lock but the method runs outside it, so a destroy that
        // happens during a run does not stop that run.
        synchronized (this) {
            if (destroyed) {
                return;
            }
        }
        // A module with no method of this name ignores the event.
        ScriptFunction method = node.findMethod(name);
        if (method != null) {
            method.evaluate(valueStore, this, args);
        }
    }

    /**
     * Replaces the JSON data that the script keeps by the content of the given one.
     */
    public void setData(JSONObject json) {
        // The old keys are collected first and removed afterwards, so the map is not changed while
        // its own key iterator walks it.
        synchronized (data) {
            List<String> oldKeys = new ArrayList<>();
            Iterator<String> dataKeys = data.keys();
            while (dataKeys.hasNext()) {
                oldKeys.add(dataKeys.next());
            }
            for (String key : oldKeys) {
                data.remove(key);
            }
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    data.put(key, json.opt(key));
                } catch (JSONException e) {
                    // a key that cannot be put is left out
                }
            }
        }
    }

    /**
     * Passes an event that the SDK saw in an ad's views on to the scripts, as the event's arguments:
     * to every module of the configuration when toAll is set, else to this bridge's module only. The
     * second flag (false for the views' events) is not read here.
     */
    public void sendMessage(String name, boolean toAll, boolean flag, List<Object> args) {
        // Without toAll the event stays in this module, and emitEvent's check drops it after
        // destroy.
        if (toAll) {
            owner.dispatchEvent(name, args);
        } else {
            emitEvent(name, args);
        }
    }

    /**
     * Stops the bridge: it runs no more calls or methods and forgets the script's event receiver.
     */
    public synchronized void destroy() {
        // After this, prepare throws and emitEvent returns at once; the data and the value store
        // are left as they are.
        destroyed = true;
        eventListener = null;
    }
}
