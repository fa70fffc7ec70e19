/*
 * Logical and of two expressions that always gives a Boolean, never the value of either operand.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Logical and of two expressions, giving a Boolean. The right expression is evaluated only when the left one does not
 * decide the result.
 */
public final class AndExpression extends BinaryExpression {

    public AndExpression(ExpressionResolver left, ExpressionResolver right, SourcePosition source) {
        super(left, right, source);
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        // If the left side converts to false, the right side is not resolved at all, so its side
        // effects do not happen.
        if (!getLeft().resolve(scope, bridge).toBoolean()) {
            return new EvalResult(Boolean.FALSE);
        }
        // Gives the right side converted to a Boolean, not the right side's own value.
        return new EvalResult(getRight().resolve(scope, bridge).toBoolean());
    }

    /**
     * The operator's text is one of the SDK's hidden strings.
     */
    @Override
    public final String symbol() {
        throw new UnsupportedOperationException();
    }
}
