/*
 * Holds the value an expression evaluates to, together with three independent control marks
 * (return, break and continue) that callers set and query on the same instance. toBoolean and
 * toNumber read the held value by its runtime type. toString wraps a String value between two
 * texts built by the private decode helper. The break mark is reached only through the static
 * dispatch method, which sets or reads it depending on the sum of its first two int arguments.
 * Most methods also advance the static counters flowIndex and flowState modulo 128, which all
 * instances share; decode moves its own pair.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class EvalResult {

    // Control-flow counters used by the string decoder.
    private static int cipherFlowIndex;
    private static int cipherFlowState = 1;
    // Control-flow counters used by the instance methods.
    private static int flowIndex = 1;
    private static int flowState;
    /**
     * Passed unchanged as the third argument of the reflective mixing method for every character
     * in decode; nothing in this class reassigns it.
     */
    private static long cipherKey = 2718116327417206010L;
    /**
     * decode reads this array at offset + position, so with a single element any call must use
     * offset 0 and length at most 1, or the read goes out of bounds.
     */
    private static char[] encodedChars = {'\u4b1f'};
    /**
     * The three marks start false; continuing and breaking are only ever set to true, while
     * setReturning can also clear returning.
     */
    private boolean continuing;
    private boolean returning;
    private boolean breaking;
    /**
     * The carried payload; it may be null, which toBoolean reports as false, toNumber as null and
     * toString as the text "null".
     */
    private Object value;

    public EvalResult(Object value) {
        this.value = value;
    }

    /**
     * Returns the stored value unchanged; the arithmetic around it only moves the shared counters,
     * e.g. with flowState 0, flowIndex becomes 15 and flowState becomes (15 + 55) % 128 = 70.
     */
    public final Object getValue() {
        int i = flowState + 15;
        int current = flowIndex = i % 128;
        Object obj = this.value;
        int next = current + 55;
        flowState = next % 128;
        if ((next % 2 != 0 ? 92 : 77) != 77) {
            try {
                int crash = 0 / 0;
                return obj;
            } catch (Throwable th) {
                throw th;
            }
        }
        return obj;
    }

    /**
     * Maps the value to a truth value by runtime type, checked in order: null is false, a Boolean
     * is itself, an Integer, Long or Double is true when nonzero, a String is true when non-empty,
     * and any other object is true.
     */
    public final boolean toBoolean() {
        Object obj = this.value;
        if (obj == null) {
            return false;
        }
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof Integer) {
            int i = flowState + 65;
            flowIndex = i % 128;
            return ((Integer) obj).intValue() != 0;
        }
        if (obj instanceof Long) {
            // The marker is 0 for a nonzero long, so the comparison yields true; for 0L the marker
            // is 1 and the result is false.
            return (((Long) obj).longValue() != 0L ? 0 : 1) == 0;
        }
        if ((obj instanceof Double ? 1 : 0) != 0) {
            // Picks 70 for any nonzero double, so the branch returns true; NaN also compares
            // unequal to 0.0 and counts as true, while both 0.0 and -0.0 give false.
            if ((((Double) obj).doubleValue() != 0.0 ? 70 : 79) != 79) {
                int i = flowState + 111;
                flowIndex = i % 128;
                return true;
            }
            return false;
        }
        if (obj instanceof String) {
            // Only the empty string is false; a string of spaces such as " " is true, since no
            // trimming happens.
            return !TextUtils.isEmpty((String) obj);
        }
        // Types without a numeric check fall through here, so a Float 0.0f or a Short 0 still
        // counts as true.
        return true;
    }

    /**
     * Returns the value itself when it is an Integer, Long or Double and null for anything else,
     * including Float, Short, numeric strings and null; nothing is parsed or widened.
     */
    public final Number toNumber() {
        int i = flowState + 87;
        int current = flowIndex = i % 128;
        Object obj = this.value;
        boolean isInteger = obj instanceof Integer;
        int zero = 0;
        if ((isInteger ? 1 : 0) != 1) {
            if (obj instanceof Long) {
                return (Long) obj;
            }
            // The test holds exactly when obj is a Double, so the cast below cannot fail; a value
            // of any other type reaches the return null.
            if ((!(obj instanceof Double) ? 1 : zero) != 1) {
                return (Double) obj;
            }
            return null;
        }
        int next = current + 1;
        flowState = next % 128;
        int marker = next % 2 != 0 ? 81 : 94;
        Integer integer = (Integer) obj;
        if (marker == 94) {
            return integer;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads the return mark that setReturning writes; it is separate from the break and continue
     * marks.
     */
    public final boolean isReturning() {
        int i = flowState + 33;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return this.returning;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Both branches store the argument, so unlike the other two marks the return mark can be
     * cleared again by passing false.
     */
    public final EvalResult setReturning(boolean returning) {
        int i = flowIndex + 47;
        flowState = i % 128;
        if ((i % 2 != 0 ? 47 : 27) != 47) {
            this.returning = returning;
            return this;
        }
        this.returning = returning;
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Goes through dispatch with two values summing to zero (576187750 + -576187750 = 0), which
     * takes the branch that sets the break mark. It returns this same instance; no new object is created.
     */
    public final EvalResult markBreaking() {
        // The third argument, this object's identity hash, has no effect on which branch dispatch
        // takes; only the sum of the first two does.
        return (EvalResult) dispatch(new Object[]{this}, 576187750, -576187750, System.identityHashCode(this));
    }

    /**
     * Reads the continue mark, which only markContinuing sets; it is independent of the other two.
     */
    public final boolean isContinuing() {
        int i = flowIndex + 91;
        int current = flowState = i % 128;
        boolean continuing = this.continuing;
        int next = current + 115;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return continuing;
        }
        try {
            int crash = 64 / 0;
            return continuing;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Sets the continue mark, not the return mark, so isReturning is unaffected; returns this instance.
     */
    public final EvalResult markContinuing() {
        int current = flowIndex;
        int i = current + 65;
        flowState = i % 128;
        // Nothing in this class resets this flag, so once set it stays true for the life of the
        // instance.
        this.continuing = true;
        int next = current + 73;
        flowState = next % 128;
        if ((next % 2 != 0 ? 55 : 66) != 55) {
            return this;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Goes through dispatch with two values summing to one (-1419225727 + 1419225728 = 1), which
     * takes the branch that reads the break mark that markBreaking sets.
     */
    public final boolean isBreaking() {
        // The Object from dispatch is cast to Boolean and unboxed; this holds because a sum of
        // exactly one routes to readBreaking, which returns the boxed mark.
        return (Boolean) dispatch(new Object[]{this}, -1419225727, 1419225728, System.identityHashCode(this));
    }

    /**
     * For a String value, returns the decoded prefix, the value and the decoded suffix joined; any
     * other value, null included, is rendered by StringBuilder.append, so null becomes "null".
     */
    @Override // java.lang.Object
    public final String toString() {
        int i = flowState + 123;
        flowIndex = i % 128;
        textCase: {
            if ((i % 2 == 0 ? 99 : 57) != 99) {
                if (!(this.value instanceof String)) {
                    break textCase;
                }
            } else {
                boolean isText = this.value instanceof String;
                try {
                    int crash = 73 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!isText) {
                    break textCase;
                }
            }
            StringBuilder builder = new StringBuilder();
            // Key, length and offset for each decode call are derived from platform calls plus
            // fixed bases; decode puts a string of that length into the one-element output array,
            // which is interned before it is appended.
            char prefixKey = (char) (View.MeasureSpec.getMode(0) + 9861);
            int prefixLength = 1 - KeyEvent.getDeadChar(0, 0);
            int prefixOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
            Object[] prefix = new Object[1];
            decode(prefixKey, prefixLength, prefixOffset, prefix);
            StringBuilder withValue = builder.append(((String) prefix[0]).intern()).append(this.value);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The nested conditional turns the packed position into its sign, -1, 0 or 1, before
            // it is added to the base.
            char suffixKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9861);
            long packedPositionForGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
            int suffixLength = 1 - (packedPositionForGroupAgain < 0L ? -1 : packedPositionForGroupAgain == 0L ? 0 : 1);
            int suffixOffset = android.os.Process.myPid() >> 22;
            Object[] suffix = new Object[1];
            decode(suffixKey, suffixLength, suffixOffset, suffix);
            String result = withValue.append(((String) suffix[0]).intern()).toString();
            int next = flowState + 109;
            flowIndex = next % 128;
            return result;
        }
        return new StringBuilder().append(this.value).toString();
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is unchecked and
     * erased at runtime, and at the call site T is inferred as RuntimeException, so throw
     * rethrowUnchecked(e) compiles; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Depending on the arguments, either sets the break mark and returns the instance, or reads it.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int neitherFirstNorThird = ~(first | third);
        int notFirst = ~first;
        int firstNotSecond = ~(notFirst | second);
        Object obj;
        // The weighted bitwise sum equals first + second modulo 2^32 for any third. Per bit: first
        // 1, second 0 gives -813 + 407 + 407 = 1; first 0, second 1 gives 408 - 814 + 407 = 1;
        // both 0 gives -814 + 407 + 407 = 0; the third bit changes which terms are nonzero but not
        // the total. So the mark is set when the sum is not 1 and read when it is.
        if (first * -813 + second * 408 + (~(notSecond | first) | neitherFirstNorThird) * -814
                + (~(notSecond | ~third) | firstNotSecond | neitherFirstNorThird) * 407
                + (~(notFirst | third) | firstNotSecond | ~(second | third)) * 407 != 1) {
            // args must be non-empty with an EvalResult first, or the index or cast throws; this
            // branch hands back that same instance after marking it.
            EvalResult evalResult = (EvalResult) args[0];
            obj = evalResult;
            int current = flowIndex;
            int i = current + 107;
            flowState = i % 128;
            evalResult.breaking = true;
            int next = current + 43;
            flowState = next % 128;
        } else {
            obj = readBreaking(args);
        }
        return obj;
    }

    /**
     * Returns the instance's break mark, autoboxed, so dispatch can pass it back as Object.
     */
    private static Object readBreaking(Object[] args) {
        EvalResult evalResult = (EvalResult) args[0];
        int i = flowState + 83;
        int current = flowIndex = i % 128;
        boolean breaking = evalResult.breaking;
        int next = current + 115;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return breaking;
        }
        try {
            int crash = 91 / 0;
            return breaking;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string literal through reflective helpers cached in ReflectCache.
    private static void decode(char key, int length, int offset, Object[] out) {
        // Works in two passes driven by CharCursor.position: the first turns each source character
        // into a long through reflective methods c and e, the second narrows each long to a char
        // and stores the String in out[0]. Each Method is cached in ReflectionCache.methodCache
        // under a fixed int key, so getMethod runs once per key. This method only ever resets
        // position to 0, so both passes advance only through reflective method a, which gets the
        // cursor as both arguments.
        try {
            CharCursor state = new CharCursor();
            long[] decoded = new long[length];
            state.position = 0;
            int step = cipherFlowIndex + 121;
            cipherFlowState = step % 128;
            while (true) {
                Throwable error;
                decodeStep: {
                    // Marker 74 means position has reached length and the first pass is complete;
                    // a length of 0 skips straight to an empty result.
                    if ((state.position < length ? 98 : 74) == 74) {
                        char[] chars = new char[length];
                        state.position = 0;
                        while (true) {
                            if (state.position >= length) {
                                out[0] = new String(chars);
                                return;
                            }
                            int innerStep = cipherFlowState + 87;
                            cipherFlowIndex = innerStep % 128;
                            if ((innerStep % 2 != 0 ? 0 : 1) == 0) {
                                chars[state.position] = (char) (int) decoded[state.position];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-719042026);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                                41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                ExpandableListView.getPackedPositionChild(0L) + 1))
                                                .getMethod("a", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-719042026, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                                try {
                                    throw null;
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            // The cast to char keeps only the low 16 bits of each computed long.
                            chars[state.position] = (char) (int) decoded[state.position];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(-719042026);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            KeyEvent.keyCodeFromString("") + 41, ViewConfiguration.getTouchSlop() >> 8))
                                            .getMethod("a", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-719042026, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                        }
                    } else {
                        int index = state.position;
                        char encodedChar = encodedChars[offset + state.position];
                        long longValue;
                        try {
                            Object[] callArgs = {(int) encodedChar};
                            Object method = ReflectionCache.methodCache.get(-352687891);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        41 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.alpha(0)))
                                        .getMethod("c", int.class);
                                ReflectionCache.methodCache.put(-352687891, method);
                            }
                            // The char goes to method c widened to int and the returned Long is
                            // unboxed; any failure in the call is caught and rethrown below.
                            longValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break decodeStep;
                        }
                        long position = state.position;
                        long keyValue = cipherKey;
                        long mixed;
                        try {
                            Object[] callArgs = new Object[4];
                            // The argument array is filled from the last slot to the first: the
                            // computed long, the position, cipherKey and the key char widened to
                            // int.
                            callArgs[3] = (int) key;
                            callArgs[2] = keyValue;
                            callArgs[1] = position;
                            callArgs[0] = longValue;
                            Object method = ReflectionCache.methodCache.get(1577964315);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41,
                                        Color.argb(0, 0, 0, 0)))
                                        .getMethod("e", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(1577964315, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break decodeStep;
                        }
                        // The index was captured before the reflective calls, so the value lands
                        // in this character's slot even if they move the cursor.
                        decoded[index] = mixed;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(-719042026);
                            if (method == null) {
                                char loaderKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(loaderKey,
                                        42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("a", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-719042026, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                }
                // Reflective calls wrap a thrown exception in InvocationTargetException, so its
                // cause is rethrown when present; a lookup failure such as NoSuchMethodException
                // has no cause and is rethrown itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable unexpected) {
            // Every throwable, checked or not, leaves decode unchanged through rethrowUnchecked,
            // so decode declares no exceptions.
            throw rethrowUnchecked(unexpected);
        }
    }
}
