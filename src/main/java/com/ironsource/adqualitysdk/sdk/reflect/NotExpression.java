/*
 * Negates the boolean value of a single subexpression, and renders itself as a decoded prefix
 * followed by the operand's text. The prefix comes from decodeString, which expands a static key
 * table through methods looked up by reflection, transforms the input two characters at a time,
 * and XORs the result. Reflected methods are cached in ReflectionCache.methodCache under fixed int
 * keys, so each lookup runs once per process. The static counters are rewritten modulo 128 on each
 * call and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class NotExpression extends ExpressionResolver {

    /**
     * The only subexpression; it is resolved on every evaluate and appended as-is by toString.
     */
    private ExpressionResolver operand;

    public NotExpression(ExpressionResolver operand, SourcePosition source) {
        super(source);
        this.operand = operand;
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        // Resolves the operand with the same scope and bridge, coerces it with toBoolean and
        // inverts it, so the result always holds a Boolean whatever type the operand produced.
        return new EvalResult(!operand.resolve(scope, bridge).toBoolean());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // MeasureSpec.getMode(0) is 0, so len is 1; normalizeMetaState(0) is 0, so the shift
        // passed below is 62.
        int len = 1 - View.MeasureSpec.getMode(0);
        int metaState = KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        // decodeString writes its text into out[0]; interning lets repeated toString calls share
        // one String instance.
        decodeString(len, (byte) (62 - metaState), "\u35f9", out);
        String result = builder.append(((String) out[0]).intern()).append(operand).toString();
        int i = phase + 101;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            int trap = 17 / 0;
        }
        return result;
    }

    /**
     * These counters are only read and rewritten as (value + constant) % 128, so they stay in
     * 0..127.
     */
    private static int stepCounter = 1;
    private static int rotationA;

    private static int phase;
    /**
     * Raw key characters; decodeString passes each one through a reflected method before using the
     * table for index lookups.
     */
    private static char[] keyChars = {'\ud095'};
    /**
     * Fed through the same reflected method to produce gridSize, the row width used in row *
     * gridSize + column indexing.
     */
    private static char xorKey = '\ue52f';
    private static int rotationB = 1;

    /**
     * Relies on erasure of T so any Throwable, checked or not, propagates unwrapped; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable undeclaredThrowable) throws T {
        throw (T) undeclaredThrowable;
    }

    /**
     * Produces len characters from input into out[0]; input must be non-null and at least len
     * characters long, or indexing fails.
     */
    private static void decodeString(int len, byte shift, String input, Object[] out) {
        try {
            int i = rotationB + 95;
            rotationA = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            char[] inputChars = input != null ? input.toCharArray() : null;
            CharCursor state = new CharCursor();
            char[] ek = keyChars;
            Throwable failure;
            decode: {
                if (ek != null) {
                    int length = ek.length;
                    char[] expandedKey = new char[length];
                    for (int k = 0; k < length; k++) {
                        int step = rotationB + 3;
                        rotationA = step % 128;
                        char expanded;
                        try {
                            Object[] args = {(int) ek[k]};
                            // Both key expansion and the gridSize step use cache key -352062280
                            // and method x(int), so whichever runs first stores the method and the
                            // other reuses it.
                            Object method = ReflectionCache.methodCache.get(-352062280);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class<?>) ReflectionCache.loadClass(
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        Gravity.getAbsoluteGravity(0, 0) + 41,
                                        -1 - ImageFormat.getBitsPerPixel(0))).getMethod("x", int.class);
                                ReflectionCache.methodCache.put(-352062280, method);
                            }
                            expanded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        expandedKey[k] = expanded;
                    }
                    ek = expandedKey;
                }
                // Computed even when len is 1 and no pair is processed, so this reflective call
                // always happens.
                char gridSize;
                try {
                    Object[] args = {(int) xorKey};
                    Object method = ReflectionCache.methodCache.get(-352062280);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                KeyEvent.keyCodeFromString("") + 41,
                                Color.alpha(0))).getMethod("x", int.class);
                        ReflectionCache.methodCache.put(-352062280, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                char[] transform = new char[len];
                int limit;
                // Example: with len 1, limit becomes 0, only transform[0] is set as input[0] -
                // shift, and the pair loop below is skipped.
                if (len % 2 != 0) {
                    // An odd trailing character is only shifted
                    limit = len - 1;
                    transform[limit] = (char) (inputChars[limit] - shift);
                } else {
                    limit = len;
                }
                // Pairs are (index, index + 1); the odd trailing character was already handled
                // above, so index + 1 never exceeds limit - 1.
                if (limit > 1) {
                    state.index = 0;
                    while (state.index < limit) {
                        state.valueA = inputChars[state.index];
                        state.valueB = inputChars[state.index + 1];
                        // Identical characters in a pair bypass the table and are only shifted.
                        if (state.valueA == state.valueB) {
                            transform[state.index] = (char) (state.valueA - shift);
                            transform[state.index + 1] = (char) (state.valueB - shift);
                        } else {
                            int foundRow;
                            try {
                                // The same CharCursor is passed by reference, so the row and
                                // column fields read afterwards hold whatever state contains once
                                // this call returns.
                                Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize,
                                        state, state, (int) gridSize, state, state, (int) gridSize, state};
                                Object method = ReflectionCache.methodCache.get(699920762);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class<?>) ReflectionCache.loadClass(
                                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 42,
                                            ViewConfiguration.getKeyRepeatDelay() >> 16))
                                            .getMethod("u", Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(699920762, method);
                                }
                                foundRow = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            // One of three cases picks the table cells: a returned value matching
                            // colA, pair characters on the same row, or any other pair.
                            if (foundRow == state.colA) {
                                int foundCol;
                                try {
                                    Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state,
                                            (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                    Object method = ReflectionCache.methodCache.get(-925323687);
                                    if (method == null) {
                                        method = ((Class<?>) ReflectionCache.loadClass(
                                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                41 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                ViewConfiguration.getScrollDefaultDelay() >> 16))
                                                .getMethod("w", Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class);
                                        ReflectionCache.methodCache.put(-925323687, method);
                                    }
                                    foundCol = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                // The second character takes rowB with colA, while the first uses
                                // the column returned by the reflected call.
                                int idx2 = state.rowB * gridSize + state.colA;
                                transform[state.index] = ek[foundCol];
                                transform[state.index + 1] = ek[idx2];
                            } else if (state.rowA == state.rowB) {
                                // Adding gridSize before subtracting 1 keeps the result
                                // non-negative; with gridSize 5 and colB 0, (0 + 5 - 1) % 5 = 4
                                // wraps to the last column.
                                state.colB = (state.colB + gridSize - 1) % gridSize;
                                state.colA = (state.colA + gridSize - 1) % gridSize;
                                int idx1 = (state.rowA * gridSize) + state.colB;
                                int idx2 = state.rowB * gridSize + state.colA;
                                transform[state.index] = ek[idx1];
                                transform[state.index + 1] = ek[idx2];
                            } else {
                                // Each character keeps its own row and its own column.
                                int idx1 = state.rowA * gridSize + state.colA;
                                int idx2 = state.rowB * gridSize + state.colB;
                                transform[state.index] = ek[idx1];
                                transform[state.index + 1] = ek[idx2];
                            }
                        }
                        // Moves to the next pair and updates the shared counter after each pair.
                        state.index += 2;
                        int step = rotationA + 23;
                        rotationB = step % 128;
                    }
                }
                for (int k = 0; k < len; k++) {
                    int step = rotationA + 95;
                    rotationB = step % 128;
                    // Applied last, after the shifts and table lookups, and to every position
                    // including an odd trailing character, so reordering these steps changes the
                    // output.
                    transform[k] ^= 0x359a;
                }
                out[0] = new String(transform);
                return;
            }
            // Reflection reports an exception thrown by the invoked method wrapped with that
            // exception as its cause, so the cause is rethrown when present and the failure itself
            // otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclaredThrowable) {
            // Any throwable, including one from the pre-check above, leaves this method unwrapped.
            throw rethrow(undeclaredThrowable);
        }
    }
}
