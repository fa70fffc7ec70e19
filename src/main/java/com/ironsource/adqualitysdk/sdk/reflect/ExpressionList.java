/*
 * Evaluates a fixed sequence of child expressions into an EvalResult holding a new list of their
 * values, in the order the children were given. Equality and hashing both compare the child array
 * element by element. toString frames the children's text between two strings produced by the
 * private decode helper. Methods advance static counters modulo 128 that all instances share, and
 * decode moves its own separate pair.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExpressionList extends ExpressionResolver {

    // Control-flow counters used by the string decoder.
    private static int cipherFlowIndex;
    private static int cipherFlowState = 1;
    // Control-flow counters used by the instance methods.
    private static int flowIndex = 1;
    /**
     * Combined with a constant in decode to form the XOR mask; nothing in this class reassigns it.
     */
    private static long cipherKey = 7677883742367547009L;
    private static int flowState;
    /**
     * Holds the children in list order; the array is never replaced or resized after construction.
     */
    private final ExpressionResolver[] expressions;

    /**
     * The list is copied into an array here, so later changes to expr do not affect this instance;
     * elements must not be null. An empty list is allowed and evaluates to an empty list.
     */
    public ExpressionList(List<ExpressionResolver> elements, SourcePosition source) {
        super(source);
        expressions = new ExpressionResolver[elements.size()];
        // Because the array already has the list's size, toArray fills this array in place rather
        // than allocating a new one, keeping list order.
        elements.toArray(expressions);
    }

    /**
     * Resolves each child once, left to right, with the same scope and context, and keeps only
     * getValue of each, so marks set on a child's result are dropped; an empty array yields an
     * empty list, and a null element throws NullPointerException.
     */
    @Override public final EvalResult evaluate(ScriptScope scope, ModuleRuntime context) {
        List<Object> args = new ArrayList();
        int step = flowState + 75;
        flowIndex = step % 128;
        for (ExpressionResolver expression : expressions) {
            int i = flowIndex + 33;
            flowState = i % 128;
            args.add(expression.resolve(scope, context).getValue());
        }
        // The new EvalResult starts with all three marks false, whatever the children returned.
        return new EvalResult(args);
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] prefix = new Object[1];
        // The second argument becomes the CharCursor key used for every character of the decoded
        // text, and each decoded string is interned before it is appended.
        decode("\udbff", 61609 - TextUtils.indexOf("", ""), prefix);
        // The children's text comes from concatObjects on the whole array, placed between the two
        // decoded strings.
        StringBuilder withItems = sb.append(((String) prefix[0]).intern()).append(concatObjects(this.expressions));
        Object[] suffix = new Object[1];
        decode("\udbf9", (android.os.Process.myTid() >> 22) + 41687, suffix);
        String result = withItems.append(((String) suffix[0]).intern()).toString();
        int i = flowIndex + 29;
        flowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Matches only an object of exactly the same runtime class whose child array has the same
     * length and pairwise-equal elements by their own equals; null gives false.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o != null ? 1 : 0) == 1) {
            int i = flowIndex + 119;
            flowState = i % 128;
            // Marker 17 means the classes are identical, which also makes the cast below valid.
            if ((getClass() != o.getClass() ? 83 : 17) == 17) {
                boolean equals = Arrays.equals(this.expressions, ((ExpressionList) o).expressions);
                int next = flowIndex + 39;
                flowState = next % 128;
                return equals;
            }
        }
        return false;
    }

    /**
     * Uses Arrays.hashCode over the same array that equals compares, so equal lists hash alike;
     * the hash follows any change in a child's hashCode.
     */
    @Override public final int hashCode() {
        int i = flowIndex + 13;
        flowState = i % 128;
        int hashCode = Arrays.hashCode(this.expressions);
        int next = flowState + 89;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return hashCode;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string literal through reflective helpers cached in ReflectCache.
    private static void decode(String encoded, int key, Object[] out) {
        // Follows the same two-pass scheme as EvalResult's decode, but reads characters from the
        // encoded argument, keeps the key in the cursor, and applies the final XOR mask here after
        // reflective method b instead of a separate reflective mixing call. This method only ever
        // resets position to 0, so progress through both passes depends on reflective method d
        // receiving the cursor.
        try {
            Object source;
            // A null argument is passed through as the array; chars.length then throws
            // NullPointerException, which leaves through rethrowUnchecked.
            if ((encoded != null ? 0 : 1) != 1) {
                int step = cipherFlowState + 19;
                cipherFlowIndex = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    encoded.toCharArray();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            CharCursor state = new CharCursor();
            // The key is stored only in the cursor and read nowhere else in this method, so only
            // the reflective calls see it.
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.position = 0;
            while (true) {
                Throwable error;
                decodeStep: {
                    // The first pass ends when position reaches the length; an empty input goes
                    // straight to the second pass and produces an empty result.
                    if (state.position >= chars.length) {
                        char[] result = new char[length];
                        state.position = 0;
                        while (true) {
                            if (state.position >= chars.length) {
                                String text = new String(result);
                                int doneStep = cipherFlowState + 7;
                                cipherFlowIndex = doneStep % 128;
                                out[0] = text;
                                return;
                            }
                            int innerStep = cipherFlowState + 23;
                            cipherFlowIndex = innerStep % 128;
                            if ((innerStep % 2 != 0 ? 0 : 1) != 0) {
                                // The cast keeps only the low 16 bits of each computed long.
                                result[state.position] = (char) (int) decoded[state.position];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(2063911705);
                                    if (method == null) {
                                        char loaderKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionCache.loadClass(loaderKey,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                                                Color.alpha(0))).getMethod("d", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(2063911705, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                            } else {
                                result[state.position] = (char) (int) decoded[state.position];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(2063911705);
                                    if (method == null) {
                                        char loaderKey = (char) TextUtils.getOffsetAfter("", 0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionCache.loadClass(loaderKey,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                                .getMethod("d", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(2063911705, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                                try {
                                    int crash = 42 / 0;
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                        }
                    } else {
                        int index = state.position;
                        char encodedChar = chars[state.position];
                        long longValue;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = state;
                            callArgs[1] = state;
                            // Method b gets the character widened to int plus the cursor twice,
                            // with the array filled from the last slot to the first.
                            callArgs[0] = (int) encodedChar;
                            Object method = ReflectionCache.methodCache.get(154148718);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass((char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) - 1),
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41,
                                        ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                        .getMethod("b", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(154148718, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break decodeStep;
                        }
                        // Both operands of the mask are fixed, so each character's long is XORed
                        // with the same 64-bit value before it is stored at the captured index.
                        decoded[index] = longValue ^ (cipherKey ^ 0xaddb3fb19381a525L);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(2063911705);
                            if (method == null) {
                                char loaderKey = (char) KeyEvent.normalizeMetaState(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(loaderKey,
                                        42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        View.getDefaultSize(0, 0))).getMethod("d", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2063911705, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                }
                // An InvocationTargetException from a reflective call is unwrapped to its cause;
                // errors without a cause, such as a failed method lookup, are rethrown as they
                // are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable unexpected) {
            // Every throwable, checked or not, leaves decode unchanged, so decode declares no
            // exceptions.
            throw rethrowUnchecked(unexpected);
        }
    }

    /**
     * Same helper as in EvalResult: the erased cast lets any Throwable escape a method that
     * declares none, and the call never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
