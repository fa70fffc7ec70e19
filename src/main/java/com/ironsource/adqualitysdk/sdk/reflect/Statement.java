/*
 * Base type for script statements; execute runs one in a scope against a ModuleRuntime and returns
 * its EvalResult.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * A statement of the SDK's scripts. Running it gives an EvalResult whose flags tell the enclosing
 * statements what happens next: setReturning marks a return, markBreaking (read by isBreaking) a break and
 * markContinuing (read by isContinuing) a continue.
 */
public abstract class Statement {

    public abstract EvalResult execute(ScriptScope scope, ModuleRuntime bridge);
}
