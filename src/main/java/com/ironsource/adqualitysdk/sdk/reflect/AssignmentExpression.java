/*
 * Stores the value of the right expression under the left name in a script's scope. evaluate
 * resolves the right side first, then stores its raw value under the name's text through
 * ScriptScope.dispatch. It then gives the right side's result as its own value, so the assignment
 * can sit inside a larger expression. toString, equals and hashCode all work from the two sides.
 * toString builds its separator through decodeChars, which maps characters through methods found
 * by reflection and cached in ReflectionCache. The static counters are shared by every instance,
 * and most methods update them.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class AssignmentExpression extends ExpressionResolver {
    /**
     * sOffsetA and sOffsetB change only in decodeChars; sCounter and sCounterB change in the other
     * methods. The modulo keeps each of them in the range 0 to 127 after its first update.
     */
    private static int sOffsetA;
    private static int sOffsetB = 1;
    private static int sCounter = 1;
    /**
     * decodeChars uses sKey only through its XOR with a second constant; that XOR is the mask
     * applied to every mixed value.
     */
    private static long sKey = -7425208226445047073L;
    private static int sCounterB;
    /**
     * The left side is a NameExpression because the value is stored under that expression's name.
     */
    private NameExpression left;
    private ExpressionResolver right;

    /**
     * key, mask and hash are ignored; every call reads left through readLeft.
     */
    public static Object dispatch(Object[] args, int key, int mask, int hash) {
        return readLeft(args);
    }

    public AssignmentExpression(NameExpression left, ExpressionResolver right, SourcePosition source) {
        super(source);
        this.left = left;
        this.right = right;
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime context) {
        int counter = sCounterB + 77;
        sCounter = counter % 128;
        // The right side is resolved before the store, so any name it reads still holds its old
        // value. For example, in x = x + 1 the old x is read.
        EvalResult rightResult = right.resolve(scope, context);
        NameExpression name = left;
        // The scope receives the plain name text and the raw value, not the EvalResult wrapper.
        // The two selector ints sum to zero, and the identity hash of the scope is passed as the
        // fourth argument.
        ScriptScope.dispatch(new Object[]{scope,
                (String) NameExpression.dispatch(new Object[]{name}, -246817747, 246817747, System.identityHashCode(name)),
                rightResult.getValue()},
                -74191123, 74191123, System.identityHashCode(scope));
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
        // The assigned value becomes the assignment's own result, so an enclosing expression sees
        // exactly what was stored.
        return rightResult;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(left);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216. So key is -16777216 + 16793399 =
        // 16183 on every call.
        int key = Color.rgb(0, 0, 0) + 16793399;
        Object[] separator = new Object[1];
        // decodeChars returns its string in separator[0]; interning it means equal separators
        // share one String instance.
        decodeChars("", key, separator);
        String text = builder.append(((String) separator[0]).intern()).append(right).toString();
        int counter = sCounterB + 83;
        sCounter = counter % 128;
        if (counter % 2 == 0) {
            return text;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so an instance of any other class is never equal, even
        // if it has the same sides.
        if (o != null && getClass() == o.getClass()) {
            AssignmentExpression that = (AssignmentExpression) o;
            // The left sides are compared null-safely: two null left sides count as equal, and one
            // null against one non-null does not.
            NameExpression ownLeft = left;
            if (ownLeft != null) {
                int counter = sCounter + 65;
                sCounterB = counter % 128;
                if (counter % 2 != 0) {
                    boolean same = ownLeft.equals(that.left);
                    // always throws ArithmeticException
                    int trap = 89 / 0;
                    if (!same) {
                        return false;
                    }
                } else if (!ownLeft.equals(that.left)) {
                    return false;
                }
            } else if (that.left != null) {
                return false;
            }

            // The right sides are compared the same null-safe way as the left sides.
            ExpressionResolver ownRight = right;
            if (ownRight == null) {
                if (that.right == null) {
                    int counter = sCounterB + 59;
                    sCounter = counter % 128;
                    return true;
                }
                return false;
            }
            int counter = sCounterB + 21;
            sCounter = counter % 128;
            return ownRight.equals(that.right);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NameExpression ownLeft = left;
        int rightHash = 0;
        // The hash is 31 times the left hash plus the right hash, and a null side counts as 0. For
        // example, left hash 2 and right hash 5 give 62 + 5 = 67. Equal sides give equal hashes,
        // which matches equals.
        int leftHash = (ownLeft == null ? 0 : ownLeft.hashCode()) * 31;
        ExpressionResolver ownRight = right;
        if (ownRight != null) {
            int counter = sCounter + 57;
            sCounterB = counter % 128;
            if (counter % 2 != 0) {
                ownRight.hashCode();
                throw new NullPointerException();
            }
            rightHash = ownRight.hashCode();
        } else {
            int counter = sCounter + 83;
            sCounterB = counter % 128;
        }
        return leftHash + rightHash;
    }

    private static Object readLeft(Object[] args) {
        // args[0] must be an AssignmentExpression; the method gives that expression's left field.
        AssignmentExpression resolver = (AssignmentExpression) args[0];
        int counter = sCounter;
        int next = counter + 29;
        sCounterB = next % 128;
        NameExpression value = resolver.left;
        if (next % 2 == 0) {
            counter += 99;
            sCounterB = counter % 128;
            return value;
        }
        throw new NullPointerException();
    }

    /**
     * Builds a String from input in two passes over a CharCursor that holds key and the current
     * index. The first pass turns each character into a masked long through two reflected methods.
     * The second pass narrows those longs back to chars. The result is written to result[0] rather
     * than returned.
     */
    private static void decodeChars(String input, int key, Object[] result) {
        try {
            int counter = sOffsetB + 103;
            sOffsetA = counter % 128;
            if (counter % 2 != 0) {
                // always throws ArithmeticException
                int trap = 30 / 0;
            }
            char[] chars = null;
            if (input != null) {
                chars = input.toCharArray();
                int next = sOffsetA + 123;
                sOffsetB = next % 128;
            }

            // The reflected methods receive this cursor and read its key and index. The advance
            // method moves index forward, and the loops depend on that to end, because they never
            // change index themselves.
            CharCursor state = new CharCursor();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;

            while (state.index < chars.length) {
                int next = sOffsetA + 59;
                sOffsetB = next % 128;
                // The position is saved before the reflected calls, because the advance call later
                // in this pass moves state.index.
                int position = state.index;
                char c = chars[state.index];
                // The Method is looked up only when the cache lacks it, under a fixed int key;
                // every later character reuses the cached Method without reflection.
                Object mixMethod = ReflectionCache.methodCache.get(154148718);
                if (mixMethod == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    mixMethod = ((Class<?>) ReflectionCache.loadClass((char) Long.signum(packedPosition),
                            41 - KeyEvent.keyCodeFromString(""), TextUtils.getOffsetBefore("", 0)))
                            .getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(154148718, mixMethod);
                }
                long mixed = (Long) ((Method) mixMethod).invoke(null, (int) c, state, state);
                // The mixing method gets the char's code and the cursor twice; its long result,
                // XORed with the mask, is stored at the saved position.
                values[position] = mixed ^ (sKey ^ 0xaddb3fb19381a525L);

                Object advance = ReflectionCache.methodCache.get(2063911705);
                if (advance == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char classKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int classIndex = View.combineMeasuredStates(0, 0) + 41;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    advance = ((Class<?>) ReflectionCache.loadClass(classKey, classIndex,
                            fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(2063911705, advance);
                }
                ((Method) advance).invoke(null, state, state);
            }

            char[] out = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                // Casting to char keeps only the low 16 bits of each stored long.
                out[state.index] = (char) (int) values[state.index];
                // The same advance method as in the first pass moves the cursor, and it is found
                // under the same cache key.
                Object advance = ReflectionCache.methodCache.get(2063911705);
                if (advance == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    advance = ((Class<?>) ReflectionCache.loadClass(
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            41 - ExpandableListView.getPackedPositionType(0L),
                            TextUtils.indexOf("", '0') + 1)).getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(2063911705, advance);
                }
                ((Method) advance).invoke(null, state, state);
            }
            result[0] = new String(out);
        } catch (Throwable t) {
            // Method.invoke wraps a failure in InvocationTargetException; the cause is taken out
            // and rethrown unchanged, so callers see the original exception type.
            Throwable cause = t.getCause();
            throw rethrow(cause != null ? cause : t);
        }
    }

    public final NameExpression getLeft() {
        // The selector pair sums to zero, and dispatch ignores it anyway, so this gives the left
        // field.
        return (NameExpression) dispatch(new Object[]{this}, 1261836116, -1261836116, System.identityHashCode(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
