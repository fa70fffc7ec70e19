/*
 * Implements equality for ComparisonExpression: compareStrings defers to String.equals,
 * compareObjects accepts only the identical reference, and matchesComparison reads the numeric
 * compare result. symbol() builds its label by calling decode, which mixes character pairs over 16
 * rounds with the keyChar fields and helper methods fetched through ReflectionCache. Every method
 * also advances the static counters tempIndex and tempCount modulo 128, and their parity chooses
 * branches. These counters are shared by all instances, so results that depend on them also depend
 * on the calls made before.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Comparison that matches a zero compare result, equal strings or the same reference.
 */
public final class EqualsExpression extends ComparisonExpression {

    /**
     * branchCounter and branchState are stepped only by decode, while tempCount and tempIndex are
     * stepped by the instance methods; each stays in the range 0 to 127 once updated.
     */
    private static int branchCounter;
    private static int branchState = 1;
    private static int tempCount = 1;
    private static int tempIndex;
    /**
     * Each key char is XORed with a long constant and cast back to char before use, so only the
     * low 16 bits of that XOR reach the mixing step.
     */
    private static char keyChar0 = '\ue572';
    private static char keyChar1 = '\uc48a';
    private static char keyChar2 = '\u6aad';
    private static char keyChar3 = '\ue21c';

    public EqualsExpression(ExpressionResolver left, ExpressionResolver right, SourcePosition source)
    {
        super(left, right, source);
    }

    @Override
    final boolean matchesComparison(int compareResult) {
        // The counter update has no effect on the value returned except through the parity test
        // below, which reads the updated count.
        int step = tempIndex + 25;
        int next = tempCount = step % 128;
        boolean matches = false;
        // The flag stays false unless the compare result is exactly zero.
        if ((compareResult == 0 ? 57 : 25) != 25) {
            int nextStep = next + 1;
            tempIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 29 : 89) != 29) {
                matches = true;
            }
        }
        return matches;
    }

    @Override
    final boolean compareStrings(String left, String right) {
        int step = tempIndex + 37;
        tempCount = step % 128;
        // A null left string makes this throw NullPointerException; a null right string simply
        // gives false.
        boolean equals = left.equals(right);
        int next = tempIndex + 37;
        tempCount = next % 128;
        return equals;
    }

    @Override
    final boolean compareObjects(Object left, Object right) {
        // Only reference identity counts here, so two distinct objects with equal contents do not
        // match.
        if ((left == right ? 1 : 0) != 1) {
            return false;
        }
        // These counter steps happen after the match is settled and do not change the returned
        // true.
        int counter = EqualsExpression.tempIndex;
        int step = counter + 9;
        tempCount = step % 128;
        int next = counter + 7;
        tempCount = next % 128;
        return true;
    }

    @Override
    public final String symbol() {
        int step = tempIndex + 31;
        tempCount = step % 128;
        int parity = step % 2;
        int flag = 1;
        Object decoded;
        if ((parity == 0 ? 1 : 0) != 0) {
            int length = 4 >> ViewConfiguration.getMaximumDrawingCacheSize() / 36;
            Object[] result = new Object[1];
            decode("", length, result);
            decoded = result[0];
        } else {
            int length = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] result = new Object[1];
            decode("", length, result);
            decoded = result[0];
        }
        // Interning makes repeated calls return the same String instance for equal labels.
        String label = ((String) decoded).intern();
        int next = tempCount + 35;
        tempIndex = next % 128;
        if ((next % 2 != 0 ? 0 : flag) != 0) {
            return label;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes character pairs in 16 rounds with a four-part key; helper methods are resolved reflectively and cached by id.
    private static void decode(String encoded, int length, Object[] result) {
        try {
            int step = branchState + 15;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                // A null input would leave chars null and fail on chars.length just below.
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                CharCursor cursor = new CharCursor();
                char[] decoded = new char[chars.length];
                cursor.index = 0;
                char[] pair = new char[2];
                // Each pass consumes two chars, so an input of odd length would read past the end
                // at index + 1.
                while (cursor.index < chars.length) {
                    pair[0] = chars[cursor.index];
                    pair[1] = chars[cursor.index + 1];
                    // sum starts from a fixed value and drops by a fixed step after every round,
                    // so each of the 16 rounds mixes with a different sum.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        failed: {
                            if ((round < 16 ? 0 : 1) == 0) {
                                int next = branchState + 87;
                                branchCounter = next % 128;
                                char second = pair[1];
                                char first = pair[0];
                                // Mixes the first char with the running sum and a key: shifting
                                // left by 4 and adding the key happens before the XOR, because +
                                // binds tighter than ^.
                                int mixed = first + sum ^ (first << 4) + (char) (int) (keyChar0 ^ 0x5ad579ea5e7c1ce6L);
                                int shifted = first >>> 5;
                                char key = keyChar1;
                                char updatedSecond;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) second;
                                    // The reflective method is cached under this id, so lookup and
                                    // class loading run only on the first use and later rounds
                                    // reuse the stored Method.
                                    Object method = ReflectionCache.methodCache.get(-1009445245);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) - 1),
                                                41 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                TextUtils.getOffsetAfter("", 0)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-1009445245, method);
                                    }
                                    // The helper is static, hence the null receiver; its Character
                                    // result is unboxed into the new second char.
                                    updatedSecond = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                // The second char is replaced before the first is mixed, and the
                                // first char's update reads this new value, so the two halves must
                                // be updated in this order.
                                pair[1] = updatedSecond;
                                char currentFirst = pair[0];
                                int mixedSecond = updatedSecond + sum ^ (updatedSecond << 4) + (char) (int) (keyChar2 ^ 0x5ad579ea5e7c1ce6L);
                                int shiftedSecond = updatedSecond >>> 5;
                                char secondKey = keyChar3;
                                char updatedFirst;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondKey;
                                    args[2] = shiftedSecond;
                                    args[1] = mixedSecond;
                                    args[0] = (int) currentFirst;
                                    Object method = ReflectionCache.methodCache.get(-1009445245);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41,
                                                ViewConfiguration.getPressedStateDuration() >> 16))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-1009445245, method);
                                    }
                                    updatedFirst = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                pair[0] = updatedFirst;
                                // After the step below, the round counter reaches 16 and the inner
                                // loop falls through to store the pair.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // The pair is written back at the same positions it was read from, so
                            // output and input keep the same layout.
                            decoded[cursor.index] = pair[0];
                            decoded[cursor.index + 1] = pair[1];
                            // Nothing else in this loop changes cursor.index, so the outer loop
                            // ends only if this helper moves the cursor forward.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(1822838306);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                            41 - (ViewConfiguration.getTouchSlop() >> 8), Color.rgb(0, 0, 0) + 16777216))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1822838306, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Leaves the inner loop for the next pair; reaching the code after
                                // the labelled block means a reflective call failed.
                                break;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        // Reflective invoke wraps a helper's exception, so its cause is rethrown
                        // when present to surface the real failure.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Only the first length chars are kept; a length above the decoded size makes the
                // String constructor throw.
                result[0] = new String(decoded, 0, length);
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked throwables from reflection are passed on unchanged through sneakyThrow, so
            // the method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown from a method that declares only T; the
     * declared return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
