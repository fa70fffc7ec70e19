/*
 * A NumberComparison whose test passes only for a negative compare result, so 2 against 3 passes
 * and 3 against 3 (result 0) fails.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * The ordering test "left is below right" between two numbers.
 */
public final class LessThanExpression extends NumberComparison {

    public LessThanExpression(ExpressionResolver left, ExpressionResolver right, SourcePosition source) {
        super(left, right, source);
    }

    @Override
    final boolean matchesComparison(int compareResult) {
        return compareResult < 0;
    }

    /**
     * The operator's text is one of the SDK's hidden strings.
     */
    @Override
    public final String symbol() {
        throw new UnsupportedOperationException();
    }
}
