/*
 * Evaluates both operands, picks one of three comparison paths by their runtime types and leaves
 * the operator's decision to subclasses. Only matchesComparison gets a numeric ordering; the
 * string and object paths pass the raw values on.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * A comparison of two expressions, giving a Boolean: two numbers are compared by value, two strings
 * by compareStrings and any other pair by compareObjects.
 */
public abstract class ComparisonExpression extends BinaryExpression {

    public ComparisonExpression(ExpressionResolver left, ExpressionResolver right, SourcePosition source) {
        super(left, right, source);
    }

    /**
     * @param compareResult negative, zero or positive as the left number is below, equal to or above
     *                      the right one
     */
    abstract boolean matchesComparison(int compareResult);

    abstract boolean compareStrings(String left, String right);

    abstract boolean compareObjects(Object left, Object right);

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        // The left operand is always resolved before the right one, so side effects in scripts
        // happen in that order.
        Object left = getLeft().resolve(scope, bridge).getValue();
        Object right = getRight().resolve(scope, bridge).getValue();
        boolean matches;
        if (left instanceof Number && right instanceof Number) {
            matches = matchesComparison(compareNumbers((Number) left, (Number) right));
        } else if (left instanceof String && right instanceof String) {
            matches = compareStrings((String) left, (String) right);
        } else {
            // Mixed pairs, such as a Number with a String, and pairs where either side is null,
            // all end up in compareObjects.
            matches = compareObjects(left, right);
        }
        return new EvalResult(matches);
    }

    private static int compareNumbers(Number left, Number right) {
        // Any floating operand forces a double comparison. For example 1 against 1.5 gives -1,
        // where longValue would cut 1.5 down to 1 and give 0.
        if (left instanceof Double || right instanceof Double || left instanceof Float || right instanceof Float) {
            return Double.compare(left.doubleValue(), right.doubleValue());
        }
        // Pairs of integer types compare as longs, which keeps exact results above 2^53, where
        // doubles lose precision.
        long leftValue = left.longValue();
        long rightValue = right.longValue();
        return leftValue < rightValue ? -1 : (leftValue == rightValue ? 0 : 1);
    }
}
