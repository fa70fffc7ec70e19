/*
 * Holds one fixed value of any type and returns it unchanged, wrapped in a new EvalResult, on
 * every evaluation; equality and hashing depend only on that value and the exact runtime class.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

public class LiteralExpression<T> extends ExpressionResolver {

    private T value;

    public LiteralExpression(T value, SourcePosition source) {
        super(source);
        this.value = value;
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        return new EvalResult(value);
    }

    @Override
    public String toString() {
        return value + "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiteralExpression<?> that = (LiteralExpression<?>) o;

        // Two literals that both hold null are equal; otherwise the held value's own equals
        // decides, and hashCode returns 0 for null to stay consistent with this.
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
