/*
 * resolveAll walks from the given class up its superclasses, with level 0 for the class itself, as
 * long as the config's searchesLevel accepts the level. It collects every declared method that
 * passes matches, and resolve then picks one of them by the config's index.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the methods of a class (and of its superclasses, as far as the spec says) that match a
 * ClassConfig: the modifiers, the return type (the config's type and listed types), the parameter
 * types in order when it lists them, and at least the config's count of parameters otherwise.
 */
public final class MethodResolver {

    private MethodResolver() {
    }

    /**
     * @return the matching methods, made accessible when the config is enabled
     */
    public static List<Method> resolveAll(Class cls, ClassConfig config) {
        List<Method> found = new ArrayList<>();
        int level = 0;
        for (Class current = cls; current != null && config.searchesLevel(level); current = current.getSuperclass(), level++) {
            for (Method method : current.getDeclaredMethods()) {
                if (matches(config, method)) {
                    // Matching methods are kept even when the config is not enabled; only the
                    // setAccessible call depends on it.
                    if (config.isEnabled()) {
                        method.setAccessible(true);
                    }
                    found.add(method);
                }
            }
        }
        return found;
    }

    /**
     * @return the matching method at the config's index among the matches (the first one for -1), or null
     */
    public static Method resolve(Class cls, ClassConfig config) {
        List<Method> found = resolveAll(cls, config);
        // A negative index counts as 0; for example, index 2 with two matches is past the end and
        // gives null.
        int index = Math.max(config.getIndex(), 0);
        return index < found.size() ? found.get(index) : null;
    }

    private static boolean matches(ClassConfig config, Method method) {
        if (!config.matchesModifiers(method.getModifiers())
                || !FieldScanner.matchesMemberType(config, method.getReturnType())) {
            return false;
        }
        Class[] parameterTypes = method.getParameterTypes();
        List<Class> wanted = config.getClasses();
        if (wanted.isEmpty()) {
            // With no listed types, the count is only a floor: a count of 1 accepts methods with
            // one or more parameters.
            return parameterTypes.length >= config.getCount();
        }
        // Listed types need an exact parameter count; then each parameter is checked in position
        // through config.matchesType.
        if (wanted.size() != parameterTypes.length) {
            return false;
        }
        for (int i = 0; i < parameterTypes.length; i++) {
            if (!config.matchesType(wanted.get(i), parameterTypes[i])) {
                return false;
            }
        }
        return true;
    }
}
