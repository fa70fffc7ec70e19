/*
 * Models a script operator with two operands. Subclasses supply the symbol and usually evaluate
 * through arithmetic, which resolves both sides in the given scope and bridge and picks the
 * numeric type of the result. Equality and hashing look only at the concrete class and the two
 * operands. So two expressions of the same operator class with equal sides are equal.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.function.DoubleBinaryOperator;
import java.util.function.IntBinaryOperator;
import java.util.function.LongBinaryOperator;

/**
 * An operator of the SDK's scripts between two expressions.
 */
public abstract class BinaryExpression extends ExpressionResolver {
    private final ExpressionResolver left;
    private final ExpressionResolver right;

    public BinaryExpression(ExpressionResolver left, ExpressionResolver right, SourcePosition source) {
        super(source);
        this.left = left;
        this.right = right;
    }

    public final ExpressionResolver getLeft() {
        return left;
    }

    public final ExpressionResolver getRight() {
        return right;
    }

    /**
     * Applies an arithmetic operator to both sides as numbers. The result is a Double when either
     * number is a Double, else a Long when either is a Long, else an Integer.
     */
    protected final EvalResult arithmetic(ScriptScope scope, ModuleRuntime bridge, DoubleBinaryOperator asDouble,
            LongBinaryOperator asLong, IntBinaryOperator asInt) {
        // The left side resolves before the right, so any side effects in the scripts happen left
        // to right.
        Number first = left.resolve(scope, bridge).toNumber();
        Number second = right.resolve(scope, bridge).toNumber();
        // Widening follows Java's promotion rules: 2 and 3.5 take this Double branch and add to
        // 5.5, while 2 and 3L take the Long branch and give 5L.
        if (first instanceof Double || second instanceof Double) {
            return new EvalResult(asDouble.applyAsDouble(first.doubleValue(), second.doubleValue()));
        }
        if (first instanceof Long || second instanceof Long) {
            return new EvalResult(asLong.applyAsLong(first.longValue(), second.longValue()));
        }
        // Any other Number type, such as Float or Short, ends up here and is cut by intValue, so
        // 1.9f plus 2 gives 3. Integer results wrap silently on overflow.
        return new EvalResult(asInt.applyAsInt(first.intValue(), second.intValue()));
    }

    /**
     * @return the operator as the scripts write it
     */
    public abstract String symbol();

    @Override
    public String toString() {
        // The parts are joined with no spaces: the left text, then the symbol, then the right
        // text.
        return new StringBuilder().append(left).append(symbol()).append(right).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        BinaryExpression that = (BinaryExpression) other;
        return (left != null ? left.equals(that.left) : that.left == null)
                && (right != null ? right.equals(that.right) : that.right == null);
    }

    @Override
    public int hashCode() {
        // A null side hashes as 0, which matches equals treating two null sides as equal.
        int hash = left != null ? left.hashCode() : 0;
        return 31 * hash + (right != null ? right.hashCode() : 0);
    }
}
