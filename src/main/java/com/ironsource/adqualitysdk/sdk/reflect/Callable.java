/*
 * Gives script functions and SDK functions one call shape: a scope, a bridge and an argument list
 * in, an EvalResult out.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.List;

/**
 * A function that the SDK's scripts can call: a script function or one that the SDK provides.
 */
public interface Callable {

    EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge, List<Object> args);
}
