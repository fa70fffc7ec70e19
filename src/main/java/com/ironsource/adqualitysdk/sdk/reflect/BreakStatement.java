/*
 * Produces an empty result flagged as breaking, which makes an enclosing block stop and a loop
 * end.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * The statement that leaves the enclosing loop: its result is marked by markBreaking, which the loops read
 * through isBreaking.
 */
public final class BreakStatement extends Statement {

    @Override
    public final EvalResult execute(ScriptScope scope, ModuleRuntime bridge) {
        return new EvalResult(null).markBreaking();
    }

    @Override
    public final boolean equals(Object other) {
        // All breaks behave the same, so any two are equal, and a fixed class hash keeps hashCode
        // consistent with equals.
        return other instanceof BreakStatement;
    }

    @Override
    public final int hashCode() {
        return BreakStatement.class.hashCode();
    }
}
