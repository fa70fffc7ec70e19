/*
 * Serves as the single entry point for scripts that call an SDK function by name, with a bridge,
 * an argument list and a scope.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.List;

/**
 * The SDK's built-in functions that the scripts call by name (JsFunctions, ListFunctions,
 * ReflectFunctions, MethodDispatcher, ScriptLogger and the like hold their work).
 */
public final class BuiltinFunctions {

    /**
     * The functions' names are hidden strings, so no name can be matched to its function here.
     */
    public Object invoke(ModuleRuntime bridge, String name, List<Object> args, ScriptScope scope) {
        // Every call throws UnsupportedOperationException, whatever the name or arguments.
        throw new UnsupportedOperationException();
    }
}
