/*
 * Provides typed argument extraction from an Object list to handler subclasses: getArg checks an
 * element's runtime class and returns it, hasArg makes the same test without throwing, and
 * getListArg combines them to fetch a List with an empty fallback. A type mismatch is reported
 * through a ClassCastException whose text is produced by the private decrypt routine. The helpers
 * also advance the static counters argSeed, argMix and decryptMix modulo 128, and the parity of
 * those sums selects between branches.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BridgeBase {

    private static int decryptSeed;

    private static int decryptMix = 1;

    private static long cipherKey = 1138881327976207435L;

    private static int argMix;

    private static int argSeed = 1;

    /**
     * A null element is returned as null without any type check, while a non-null element whose
     * class is not assignable to expectedType throws ClassCastException naming both classes. An
     * index outside the list fails in args.get with IndexOutOfBoundsException.
     */
    public static <T> T getArg(List<Object> args, int index, Class<T> expectedType) {
        Object arg = args.get(index);
        if (arg != null) {
            int flow = argSeed + 51;
            argMix = flow % 128;
            boolean isAssignable = expectedType.isAssignableFrom(arg.getClass());
            if (!isAssignable) {
                StringBuilder sb = new StringBuilder();
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the sign term is 0 and offset is 1; the second
                // decrypt call also gets 1, since makeMeasureSpec(0, 0) is 0.
                int offset = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] prefixOut = new Object[1];
                decrypt("", offset, prefixOut);
                StringBuilder message = sb.append(((String) prefixOut[0]).intern());
                message.append(arg.getClass().getName());
                Object[] infixOut = new Object[1];
                decrypt("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1, infixOut);
                message = message.append(((String) infixOut[0]).intern());
                message.append(expectedType.getName());
                throw new ClassCastException(message.toString());
            }
        }
        int nextFlow = argSeed + 121;
        argMix = nextFlow % 128;
        if (nextFlow % 2 == 0) {
            return (T) arg;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Returns true for a null element as well as an assignable one, so callers still have to
     * handle null after a true result.
     */
    protected static <T> boolean hasArg(List<Object> args, int index, Class<T> expectedType) {
        int flow = argSeed + 85;
        argMix = flow % 128;

        Object obj = args.get(index);
        if (obj == null || expectedType.isAssignableFrom(obj.getClass())) {
            return true;
        }
        int nextFlow = argSeed + 119;
        argMix = nextFlow % 128;
        if (nextFlow % 2 == 0) {
            return false;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Starts from a new empty ArrayList and replaces it only when index is inside the list and
     * hasArg accepts the element, so a short list or a non-List element yields an empty list. A
     * null element passes hasArg and getArg returns it, so the result is then null rather than
     * empty.
     */
    protected static List<Object> getListArg(List<Object> args, int index) {
        List<Object> result = new ArrayList<>();
        boolean sizeCheck = args.size() > index;
        if (sizeCheck) {
            int flow = argSeed + 71;
            argMix = flow % 128;
            boolean isValid = hasArg(args, index, List.class);
            if (isValid) {
                int nextFlow = argMix + 75;
                argSeed = nextFlow % 128;
                if (nextFlow % 2 == 0) {
                    getArg(args, index, List.class);
                    throw null;
                }
                result = getArg(args, index, List.class);
            }
        }
        return result;
    }

    /**
     * Writes its output to result[0]: CharShuffler.shuffleByBits first rearranges the characters
     * using offset and a key derived from cipherKey, then every character from position 4 on is
     * replaced by a reflectively invoked decoder, and the first four positions are dropped from
     * the returned String.
     */
    private static void decrypt(String input, int offset, Object[] result) {
        try {
            char[] inputChars;
            if (input == null) {
                inputChars = null;
            } else {
                int flow = decryptSeed + 61;
                decryptMix = flow % 128;
                if (flow % 2 == 0) {
                    input.toCharArray();
                    throw null;
                }
                inputChars = input.toCharArray();
            }
            CharShuffler state = new CharShuffler();
            char[] shuffled = CharShuffler.shuffleByBits(cipherKey ^ 0xf49bd991a18b64L, inputChars, offset);
            state.index = 4;
            // The first four characters seed the decoding of the rest through reflectively loaded helpers.
            while (state.index < shuffled.length) {
                // Each decoder call gets the character XORed with one of the first four (index %
                // 4), its distance past position 4, and cipherKey; at index 6 that is shuffled[6]
                // ^ shuffled[2] with lag 2.
                state.lagIndex = state.index - 4;
                int position = state.index;
                long mixed = shuffled[state.index] ^ shuffled[state.index % 4];
                long lag = state.lagIndex;
                long key = cipherKey;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = lag;
                    charArgs[0] = mixed;
                    // Resolved Method objects are cached in ReflectionCache.methodCache under
                    // fixed integer ids, so class loading and getMethod run only on a cache miss.
                    Object decodeMethod = ReflectionCache.methodCache.get(83632198);
                    if (decodeMethod == null) {
                        decodeMethod = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 42, ViewConfiguration.getEdgeSlop() >> 16))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(83632198, decodeMethod);
                    }
                    char decoded = (Character) ((Method) decodeMethod).invoke(null, charArgs);
                    shuffled[position] = decoded;

                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = ReflectionCache.methodCache.get(-1807408869);
                    if (stepMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        stepMethod = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                Color.red(0) + 41, android.os.Process.getThreadPriority(0) + 20 >> 6))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1807408869, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException;
                    // unwrapping the cause lets the decoder's own exception propagate.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String output = new String(shuffled, 4, shuffled.length - 4);
            int nextFlow = decryptSeed + 27;
            decryptMix = nextFlow % 128;
            if (nextFlow % 2 != 0) {
                result[0] = output;
                return;
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable, checked or not, without a throws clause, because the cast to T is
     * erased; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
