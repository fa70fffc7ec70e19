/*
 * Holds three values fixed at construction: the owning configuration's name, the module's name and
 * its JSON definition; getName returns the name exactly as it was given.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The definition of one script module of a configuration, as a JSON object. The parts of the
 * definition (fields, commands, methods, functions) are read under keys that are hidden strings, so
 * they cannot be read here.
 */
public final class ModuleEntry {
    /**
     * The owner name and the definition are kept as given; nothing here copies or checks them, so
     * a null definition is stored as null.
     */
    private final String owner;
    private final String name;
    private final JSONObject definition;

    /**
     * @param owner      the name of the configuration that holds the module
     * @param name       the module's name
     * @param definition the module's definition
     */
    public ModuleEntry(String owner, String name, JSONObject definition) {
        this.owner = owner;
        this.name = name;
        this.definition = definition;
    }

    /**
     * args[0] is the module; gives the name of the module that it extends (selector and complement
     * add up to 0), which its definition holds under a hidden key.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        throw new UnsupportedOperationException();
    }

    /**
     * The flag is read from the definition under a hidden key.
     */
    public boolean isEnabled() {
        throw new UnsupportedOperationException();
    }

    public String getName() {
        return name;
    }

    List<String> getFieldNames() {
        throw new UnsupportedOperationException();
    }

    List<BridgeCommand> getCommands() {
        throw new UnsupportedOperationException();
    }

    Map<String, ScriptFunction> getRecordMap() {
        throw new UnsupportedOperationException();
    }

    Map<String, Callable> getCallableMap() {
        throw new UnsupportedOperationException();
    }
}
