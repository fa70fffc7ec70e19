/*
 * Supplies the three negated tests that ComparisonExpression calls: one for numeric compare
 * results, one for strings and one for plain objects.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * The inequality test: true unless the compare result is zero, the strings are equal or the objects
 * are the same reference (EqualsExpression is its opposite).
 */
public final class NotEqualExpression extends ComparisonExpression {

    public NotEqualExpression(ExpressionResolver left, ExpressionResolver right, SourcePosition source) {
        super(left, right, source);
    }

    @Override
    final boolean matchesComparison(int compareResult) {
        return compareResult != 0;
    }

    @Override
    final boolean compareStrings(String left, String right) {
        // left must not be null, since equals is called on it.
        return !left.equals(right);
    }

    @Override
    final boolean compareObjects(Object left, Object right) {
        // Reference inequality: two distinct objects that are equal by value still count as not
        // equal here.
        return left != right;
    }

    /**
     * The operator's text is one of the SDK's hidden strings.
     */
    @Override
    public final String symbol() {
        throw new UnsupportedOperationException();
    }
}
