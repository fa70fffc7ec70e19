/*
 * Computes the product of two evaluated operands by passing three multiplication lambdas, one per
 * numeric kind, to the inherited arithmetic helper, which chooses among them.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Multiplication of two numbers. The result is a Double when either number is a Double, else a Long when either is a Long,
 * else an Integer.
 */
public final class MultiplyExpression extends BinaryExpression {

    public MultiplyExpression(ExpressionResolver left, ExpressionResolver right, SourcePosition source) {
        super(left, right, source);
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        // Int and long products wrap silently on overflow, so Integer.MAX_VALUE * 2 gives -2;
        // double products reach Infinity instead.
        return arithmetic(scope, bridge, (a, b) -> a * b, (a, b) -> a * b, (a, b) -> a * b);
    }

    /**
     * The operator's text is one of the SDK's hidden strings.
     */
    @Override
    public final String symbol() {
        throw new UnsupportedOperationException();
    }
}
