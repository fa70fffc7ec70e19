/*
 * Keeps script variables in a chain of levels, each one a name map guarded by its own monitor.
 * lookup reads from the nearest level that holds a name. assign overwrites the name there, or
 * creates it in the current level when no level holds it. declare always writes the current level.
 * A child level sees and can overwrite its ancestors' names while keeping its own declarations to
 * itself, and declareNames reserves names so that later assigns stop at this level.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The variables of the SDK's scripts: one level of names and values, whose lookups go on to the
 * enclosing level.
 */
public class ScriptScope {
    /**
     * Guarded by this level's monitor. Every check uses containsKey, so a name mapped to null
     * still counts as present; this is what lets declareNames reserve names without values.
     */
    private final Map<String, Object> values = new HashMap<>();
    private final ScriptScope parent;

    /**
     * @param parent the enclosing level, or null for an outermost one
     */
    public ScriptScope(ScriptScope parent) {
        this.parent = parent;
    }

    /**
     * A level that starts with the given names and values, as the registry of a configuration does
     * (see ConfigReader.getRegistry).
     *
     * @param values  the names and values, or null for none
     * @param declare whether each value is declared in the new level; else it is assigned as assign
     *                does, and so goes to an enclosing level that already has the name
     */
    public ScriptScope(Map<String, ?> values, ScriptScope parent, boolean declare) {
        this(parent);
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                if (declare) {
                    declare(entry.getKey(), entry.getValue());
                } else {
                    // For example, when the parent holds x=1, an entry x=2 here sets the parent's
                    // x to 2 and leaves this level without x; an entry that no level has is
                    // declared here.
                    assign(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * args: the scope, a name and a value; sets the name's value as assign does.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        // The three int arguments are not read, and the cast of args[1] throws ClassCastException
        // when the name is not a String.
        ScriptScope scope = (ScriptScope) args[0];
        scope.assign((String) args[1], args[2]);
        return null;
    }

    /**
     * @return a new level inside this one
     */
    public final ScriptScope createChild() {
        return new ScriptScope(this);
    }

    /**
     * @return the value of the name in this level or in the nearest enclosing level that has it
     * @throws NoSuchElementException when no level has the name
     */
    public final Object lookup(String name) {
        for (ScriptScope level = this; level != null; level = level.parent) {
            // Each level is locked only while its own map is read; no lock is held across levels
            // during the walk.
            synchronized (level) {
                if (level.values.containsKey(name)) {
                    return level.values.get(name);
                }
            }
        }
        // A name whose value is null is returned as null and not treated as missing; only a name
        // that no level has throws.
        throw new NoSuchElementException(name);
    }

    /**
     * Sets the name in the nearest level that has it, or in this level when none has it.
     */
    public final void assign(String name, Object value) {
        for (ScriptScope level = this; level != null; level = level.parent) {
            synchronized (level) {
                if (level.values.containsKey(name)) {
                    level.values.put(name, value);
                    return;
                }
            }
        }
        // Reached only when no level in the chain has the name, so the new variable lives in the
        // innermost level, not the outermost.
        declare(name, value);
    }

    /**
     * Sets the name in this level, hiding the same name in the enclosing levels.
     */
    public final synchronized void declare(String name, Object value) {
        values.put(name, value);
    }

    /**
     * Declares in this level each of the names that it does not have yet, without a value, so that
     * the scripts' assignments to them stay in this level.
     *
     * @param names the names, or null for none
     */
    public final synchronized void declareNames(List<?> names) {
        if (names == null) {
            return;
        }
        for (Object name : names) {
            // String.valueOf turns any element into a name, so the Integer 5 reserves "5"; names
            // already present keep their current values and are not reset to null.
            if (name != null && !values.containsKey(String.valueOf(name))) {
                values.put(String.valueOf(name), null);
            }
        }
    }
}
