/*
 * Base for comparisons that only work on numbers. Subclasses supply the numeric test. Both the
 * string and object hooks from ComparisonExpression throw a RuntimeException whose message names
 * both operands. Each message is a prefix and a separator made by decode, whose parameters come
 * from platform calls that give fixed results on an ordinary device. decode shifts each input char
 * by an offset, passes it through a reflected transform, then rotates and optionally reverses the
 * buffer.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Comparison whose string and object forms are not supported and always throw.
 */
public abstract class NumberComparison extends ComparisonExpression {

    /**
     * Step counters for decode, kept in 0..127 by the modulo.
     */
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * Passed with every char to the reflected char transform in decode.
     */
    private static int charKey = 120323920;

    public NumberComparison(ExpressionResolver left, ExpressionResolver right, SourcePosition source)
    {
        super(left, right, source);
    }

    /**
     * Builds the message as prefix, left, separator, right and throws it instead of comparing.
     */
    @Override
    final boolean compareStrings(String left, String right) {
        StringBuilder builder = new StringBuilder();
        // A thread id below 2^22 shifts to 0, so prefixLength is 15; the same reasoning gives
        // prefixOffset 292 and, since getSize(0) is 0, prefixRotation 1.
        int prefixLength = 15 - (android.os.Process.myTid() >> 22);
        int prefixOffset = 292 - (ViewConfiguration.getTapTimeout() >> 16);
        int prefixRotation = View.MeasureSpec.getSize(0) + 1;
        Object[] prefixResult = new Object[1];
        // reverse is true for the prefix and false for the separator.
        decode(prefixLength, "", prefixOffset, prefixRotation, true, prefixResult);
        StringBuilder withLeft = builder.append(((String) prefixResult[0]).intern()).append(left);
        int separatorLength = 5 - View.MeasureSpec.getSize(0);
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume() returns 0.0, so the sign test gives 0 and separatorOffset is 272; with
        // getSize(0) at 0 the length is 5, and a pid below 2^22 makes the rotation 2.
        int separatorOffset = 272 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int separatorRotation = (android.os.Process.myPid() >> 22) + 2;
        Object[] separatorResult = new Object[1];
        decode(separatorLength, "", separatorOffset, separatorRotation, false, separatorResult);
        String message = withLeft.append(((String) separatorResult[0]).intern()).append(right).toString();
        throw new RuntimeException(message);
    }

    @Override
    final boolean compareObjects(Object left, Object right) {
        StringBuilder builder = new StringBuilder();
        // Same layout and values as compareStrings, derived from different platform calls: a tap
        // timeout below 65536 shifts to 0, giving length 15.
        int prefixLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
        int prefixOffset = View.MeasureSpec.getMode(0) + 292;
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume() is 0.0, so prefixRotation is 1, as in compareStrings.
        int prefixRotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        Object[] prefixResult = new Object[1];
        decode(prefixLength, "", prefixOffset, prefixRotation, true, prefixResult);
        StringBuilder withLeft = builder.append(((String) prefixResult[0]).intern()).append(left);
        // lastIndexOf finds nothing in an empty range and returns -1, so separatorLength is 4 -
        // (-1) = 5.
        int separatorLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
        int separatorOffset = (android.os.Process.myPid() >> 22) + 272;
        int separatorRotation = 2 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] separatorResult = new Object[1];
        decode(separatorLength, "", separatorOffset, separatorRotation, false, separatorResult);
        String message = withLeft.append(((String) separatorResult[0]).intern()).append(right).toString();
        throw new RuntimeException(message);
    }

    // Decodes a shifted, rotated and optionally reversed string; helper methods are resolved reflectively and cached by id.
    private static void decode(int length, String encoded, int offset, int rotation, boolean reverse, Object[] result) {
        try {
            int flow = branchCounter + 93;
            int next = flow % 128;
            branchState = next;
            // Decoding happens on this branch; the string goes to result[0] rather than being
            // returned.
            if (flow % 2 != 0) {
                Object source;
                if (encoded != null) {
                    next += 107;
                    branchCounter = next % 128;
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                CharCursor state = new CharCursor();
                // The output has exactly length chars, so encoded must hold at least that many, or
                // chars[state.index] fails with ArrayIndexOutOfBoundsException.
                char[] decoded = new char[length];
                state.index = 0;
                Throwable error;
                decodeLoop: while (true) {
                    // Once every char is processed, the buffer is rotated, maybe reversed and
                    // stored; until then the next char is decoded below.
                    if ((state.index < length ? 1 : 64) != 1) {
                        // Left rotation by rotation places: with length 5 and rotation 2, "abcde"
                        // becomes "cdeab"; rotation must not exceed length.
                        if ((rotation > 0 ? 58 : 84) == 58) {
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                        }
                        // Reversal runs after rotation, so "cdeab" becomes "baedc".
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while ((state.index < length ? 81 : 60) != 60) {
                                int step = branchState + 99;
                                branchCounter = step % 128;
                                if (step % 2 != 0) {
                                    reversed[state.index] = decoded[(length >> state.index) % 0];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-536468703);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                                    >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 41,
                                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-536468703, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decodeLoop;
                                    }
                                } else {
                                    // Reads from the mirrored position; the reflected call after
                                    // it is the only thing in this loop that advances state.index.
                                    reversed[state.index] = decoded[length - state.index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-536468703);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                                    + 1), 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    AndroidCharacter.getMirror('0') - 48))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-536468703, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decodeLoop;
                                    }
                                }
                            }
                            decoded = reversed;
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // Each input char is raised by offset before the transform; with offset 272,
                    // char 10 becomes 282.
                    state.current = chars[state.index];
                    decoded[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char value = decoded[position];
                    // charKey goes to the transform along with the shifted value; the helper is
                    // resolved once and cached under a fixed id.
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) value;
                        Object method = ReflectionCache.methodCache.get(1368680736);
                        if (method == null) {
                            char classChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int classIndex = KeyEvent.getDeadChar(0, 0) + 41;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classChar, classIndex, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1368680736, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The transformed char replaces the shifted one in place.
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This cursor helper shares its cache id with the reversal loop, so
                        // whichever call runs first fills the cache for both.
                        Object method = ReflectionCache.methodCache.get(-536468703);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.indexOf("", '0') + 42, TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-536468703, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // Reflection wraps helper failures, so the original cause is rethrown when there
                // is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions leave decode unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The compiler infers an unchecked T, so any Throwable passes through without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
