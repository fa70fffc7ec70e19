package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Multiplication of two numbers. The result is a Double when either number is a Double, else a Long when either is a Long,
 * else an Integer.
 */
public final class PipeNode extends BinaryExpression {

    public PipeNode(ExpressionResolver left, ExpressionResolver right, EncodedString source) {
        super(left, right, source);
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, WebBridge bridge) {
        Number first = getLeft().resolve(scope, bridge).toNumber();
        Number second = getRight().resolve(scope, bridge).toNumber();
        if (first instanceof Double || second instanceof Double) {
            return new EvalResult(first.doubleValue() * second.doubleValue());
        }
        if (first instanceof Long || second instanceof Long) {
            return new EvalResult(first.longValue() * second.longValue());
        }
        return new EvalResult(first.intValue() * second.intValue());
    }

    /**
     * The operator's text is one of the SDK's hidden strings.
     */
    @Override
    public final String symbol() {
        throw new UnsupportedOperationException();
    }
}
