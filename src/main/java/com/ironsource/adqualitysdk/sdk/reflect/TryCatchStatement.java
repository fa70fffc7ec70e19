/*
 * Statement node that runs its body and falls back to its handler on an Exception, binding the
 * exception to a name in a child scope.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * A guarded block: runs the first block and, when it throws, runs the second block in a scope where
 * the given name holds the exception.
 */
public final class TryCatchStatement extends Statement {
    private final BlockStatement body;
    private final BlockStatement handler;
    private final NameExpression name;

    public TryCatchStatement(BlockStatement body, BlockStatement handler, NameExpression name) {
        this.body = body;
        this.handler = handler;
        this.name = name;
    }

    @Override
    public final EvalResult execute(ScriptScope scope, ModuleRuntime bridge) {
        try {
            // A return, break or continue signalled by the body passes out through its EvalResult
            // untouched.
            return body.execute(scope, bridge);
        } catch (Exception e) {
            ScriptScope handlerScope = new ScriptScope(scope);
            // The name is declared in the new scope, not in scope itself, so the outer scope gets
            // no binding for it.
            handlerScope.declare(name.getValue(), e);
            return handler.execute(handlerScope, bridge);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TryCatchStatement that = (TryCatchStatement) other;
        return body.equals(that.body) && handler.equals(that.handler) && name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals, so equal statements get equal hash codes; all
        // three fields must be non-null.
        return 31 * (31 * body.hashCode() + handler.hashCode()) + name.hashCode();
    }
}
