/*
 * Holds the matching rules shared by field and method searches, plus a per-class cache of the
 * fields a search found. A search tests each candidate with matchesModifiers, matchesType and
 * searchesLevel, and reset puts the defaults back before a new search is set up. Info is shared
 * state that searches read with get and fill with put, and refresh bounds how much it holds.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * What a search for the fields or methods of a class asks for, in the parts that fields and methods
 * share: the modifiers that a member must have (flags) and must not have (options), whether types
 * must be equal rather than assignable (strict), and how many superclasses are searched above the
 * class (mode, -1 for all of them). ClassConfig adds the rest; the scripts build one through
 * ClassConfig.Builder.
 */
public class ClassSpec {
    int flags;
    int options;
    boolean strict;
    int mode;

    /**
     * The defaults accept any modifiers and any assignable type at every superclass level, because
     * mode -1 makes searchesLevel true for every level.
     */
    protected void reset() {
        flags = 0;
        options = 0;
        strict = false;
        mode = -1;
    }

    /**
     * Every bit in flags must be set and no bit in options may be set. Example with the
     * java.lang.reflect.Modifier bits: flags PUBLIC (1) and options STATIC (8) accept modifiers 1,
     * reject 9 on options and reject 0 on flags.
     */
    final boolean matchesModifiers(int modifiers) {
        return (modifiers & flags) == flags && (modifiers & options) == 0;
    }

    final boolean matchesType(Class wanted, Class actual) {
        // A null wanted type matches any member; when strict is false a subclass or implementation
        // of wanted also passes.
        return wanted == null || (strict ? wanted.equals(actual) : wanted.isAssignableFrom(actual));
    }

    /**
     * @return whether the superclass this many levels above the searched class is searched too
     */
    final boolean searchesLevel(int level) {
        // Level 0 is the searched class itself. With mode 2, levels 0 to 2 pass and level 3 fails.
        return mode < 0 || level <= mode;
    }

    /**
     * Base of the builders that the scripts call by name; they read their arguments as BridgeBase does.
     */
    public static class BaseBuilder extends BridgeBase {
    }

    /**
     * The fields of the classes that were searched, kept per class, and whether superclasses were
     * included. It is emptied when it holds too many classes (see refresh).
     */
    public static final class Info {
        /**
         * This limit is compared against both maps counted together.
         */
        static final int MAX_CLASSES = 200;

        /**
         * There is one map per value of the superclasses flag, keyed by class, so one class can
         * have an entry in each.
         */
        private final Map<Class, Field[]> declared = new HashMap<>();
        private final Map<Class, Field[]> withSuperclasses = new HashMap<>();

        /**
         * Gives null when nothing is stored for that class and flag. All access locks the Info
         * object, which also keeps refresh from running during a get or put.
         */
        synchronized Field[] get(Class cls, boolean superclasses) {
            return (superclasses ? withSuperclasses : declared).get(cls);
        }

        /**
         * A second put for the same class and flag replaces the earlier array.
         */
        synchronized void put(Class cls, boolean superclasses, Field[] fields) {
            (superclasses ? withSuperclasses : declared).put(cls, fields);
        }

        /**
         * Empties the cache when it holds more than MAX_CLASSES classes.
         */
        public synchronized void refresh() {
            // The two sizes are added, so 150 classes in each map (300) clear both, while 100 in
            // each (200) keep them.
            if (declared.size() + withSuperclasses.size() > MAX_CLASSES) {
                declared.clear();
                withSuperclasses.clear();
            }
        }
    }
}
