/*
 * Evaluates a postfix decrement: it resolves the named variable to a number, stores that number
 * minus one back under the same name, and returns the number read before the store. Equality and
 * hashing use only the target, so the source position never affects them.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Takes one from a variable, written after the variable: it gives the variable's value from before the change.
 * An Integer stays an Integer, a Long a Long and a Double a Double.
 */
public final class PostDecrementExpression extends ExpressionResolver {
    private final NameExpression target;

    public PostDecrementExpression(NameExpression target, SourcePosition source) {
        super(source);
        this.target = target;
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        Number value = target.resolve(scope, bridge).toNumber();
        Number changed;
        if (value instanceof Double) {
            changed = value.doubleValue() - 1;
        } else if (value instanceof Long) {
            changed = value.longValue() - 1;
        } else {
            // Any other Number type goes through int, so a Float 2.5 is stored as 1, and
            // Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
            changed = value.intValue() - 1;
        }
        scope.assign(target.getValue(), changed);
        return new EvalResult(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && getClass() == other.getClass() && target.equals(((PostDecrementExpression) other).target);
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }
}
