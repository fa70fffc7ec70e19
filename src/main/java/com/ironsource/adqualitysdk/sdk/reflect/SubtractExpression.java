/*
 * Subtraction node for the script evaluator; its evaluation hands BinaryExpression.arithmetic one
 * subtraction lambda per numeric width.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Subtraction of two numbers (the parser also builds it with a zero on the left for a negation). The result is a Double when either number is a Double, else a Long when either is a Long,
 * else an Integer.
 */
public final class SubtractExpression extends BinaryExpression {

    public SubtractExpression(ExpressionResolver left, ExpressionResolver right, SourcePosition source) {
        super(left, right, source);
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        // The three lambdas have the same text but bind to different numeric types, so each
        // subtraction follows that type's own arithmetic.
        return arithmetic(scope, bridge, (a, b) -> a - b, (a, b) -> a - b, (a, b) -> a - b);
    }

    /**
     * The operator's text is one of the SDK's hidden strings.
     */
    @Override
    public final String symbol() {
        throw new UnsupportedOperationException();
    }
}
