/*
 * Runs a script method body by binding the call's arguments to parameter names in a new child of
 * the given scope, executing the block there and unwrapping a return.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A method of a script module: statements that run in a scope of their own, where the method's
 * parameters hold the call's arguments (null for a missing one). The method's result is the value
 * of the return that ended it, or null.
 */
public final class ScriptFunction implements Callable {
    private final List<String> parameters;
    private final BlockStatement body;

    public ScriptFunction(List<String> parameters, BlockStatement body) {
        // The list is copied, so later changes to the caller's list do not change the parameter
        // names.
        this.parameters = new ArrayList<>(parameters);
        this.body = body;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge, List<Object> args) {
        ScriptScope local = new ScriptScope(scope);
        for (int i = 0; i < parameters.size(); i++) {
            // Parameters are declared, not assigned, so they hide outer names. For example,
            // parameters (a, b) with args [1] give a=1 and b=null, and extra arguments are
            // ignored.
            local.declare(parameters.get(i), i < args.size() ? args.get(i) : null);
        }
        EvalResult result = body.execute(local, bridge);
        // A block that ends without a return yields null, so a return stops at this function.
        return new EvalResult(result.isReturning() ? result.getValue() : null);
    }
}
