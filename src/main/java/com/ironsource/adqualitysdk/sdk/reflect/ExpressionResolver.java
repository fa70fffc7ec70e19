/*
 * Base type for script expressions: subclasses supply evaluate, and resolve keeps evaluating until
 * the produced value is no longer another resolver, so chained resolvers collapse into one result.
 * Each resolver may carry a SourcePosition, which getPosition and describe report, the latter
 * putting a decoded string before it. concatObjects and describe get their literal text from
 * decodeString, which maps characters through an alphabet and an offset obtained by reflection.
 * The static counters sCounterA, sCounterB, sOffsetA and sOffsetB are shared by all instances and
 * rewritten modulo 128 on most paths.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class ExpressionResolver {
    private static int sOffsetA;
    private static int sOffsetB = 1;
    private static int sCounterA = 1;
    private static int sCounterB;
    private static boolean sEnabledA = true;
    private static int sMagic = 556463923;
    private static boolean sEnabledB = true;
    /**
     * Alphabet for decodeString; when non-null, each char is first passed through a reflected
     * int-to-Character method and the mapped copy is used for lookups.
     */
    private static char[] sCipherChars = {};
    /**
     * May be null; getPosition then yields -1 and describe an empty string.
     */
    private SourcePosition source;

    public ExpressionResolver(SourcePosition source) {
        this.source = source;
    }

    // Keeps evaluating while the result value is itself a resolver.
    public final EvalResult resolve(ScriptScope scope, ModuleRuntime context) {
        // Example: if A's result holds resolver B and B's result holds 5, the loop evaluates B
        // with the same scope and context and returns B's result; a null result ends the loop and
        // is returned as is.
        ExpressionResolver current = this;

        while (true) {
            EvalResult result = current.evaluate(scope, context);

            if (result != null) {
                // The counters are advanced modulo 128, keeping them in 0 to 127, and the parity
                // of the sum selects the branch that inspects the value.
                int counter = sCounterA + 73;
                sCounterB = counter % 128;
                if (counter % 2 != 0) {
                    boolean isResolver = result.getValue() instanceof ExpressionResolver;
                    // always throws ArithmeticException
                    int trap = 56 / 0;
                    if (isResolver) {
                        current = (ExpressionResolver) result.getValue();
                        continue;
                    }
                } else if (result.getValue() instanceof ExpressionResolver) {
                    current = (ExpressionResolver) result.getValue();
                    continue;
                }
            }

            int counter = sCounterB + 33;
            sCounterA = counter % 128;
            return result;
        }
    }

    /**
     * Joins the values in order: each element after the first is preceded by a decoded separator,
     * String elements are enclosed between a decoded opening and closing piece, and other values
     * go through StringBuilder.append(Object), so a null element appears as null. An empty array
     * gives an empty string.
     */
    static String concatObjects(Object[] values) {
        StringBuilder builder = new StringBuilder();
        int length = values.length;
        int index = 0;
        boolean firstPart = true;

        while (index < length) {
            int counter = sCounterA + 75;
            int next = counter % 128;
            sCounterB = next;
            Object value = values[index];
            // firstPart is cleared only after the first element, so no separator precedes it.
            if (!firstPart) {
                next += 35;
                sCounterA = next % 128;
                int group = ExpandableListView.getPackedPositionType(0L) + 127;
                Object[] segment = new Object[1];
                decodeString(group, null, null, "", segment);
                builder.append(((String) segment[0]).intern());
            }
            if (value instanceof String) {
                int stringCounter = sCounterB + 119;
                sCounterA = stringCounter % 128;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Long.signum gives 1 for positive CPU time, so the key is 127, or 128 when the
                // reported time is zero.
                int openKey = 128 - Long.signum(elapsedCpuTime);
                Object[] segment = new Object[1];
                decodeString(openKey, null, null, "", segment);
                builder.append(((String) segment[0]).intern());
                builder.append(value);
                // Addition binds before the shift: Android thread priorities lie between -20 and
                // 19, so the sum is 0 to 39, the shift yields 0 and the key is 127.
                int closeKey = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] closing = new Object[1];
                decodeString(closeKey, null, null, "", closing);
                builder.append(((String) closing[0]).intern());
            } else {
                builder.append(value);
            }

            index++;
            firstPart = false;
        }
        return builder.toString();
    }

    /**
     * Returns the attached source's position, or -1 when no source is attached.
     */
    public final int getPosition() {
        SourcePosition current = source;
        if (current != null) {
            int counter = sCounterA + 81;
            sCounterB = counter % 128;
            int position = current.getPosition();
            int next = sCounterA + 31;
            sCounterB = next % 128;
            if (next % 2 == 0) {
                return position;
            }
            throw new NullPointerException();
        }
        int counter = sCounterB + 85;
        sCounterA = counter % 128;
        return -1;
    }

    /**
     * Returns an empty string without a source; otherwise a decoded prefix followed by the
     * source's string form.
     */
    public final String describe() {
        int counter = sCounterA + 9;
        sCounterB = counter % 128;
        if (counter % 2 == 0) {
            if (source == null) {
                return "";
            }
        } else {
            SourcePosition current = source;
            // always throws ArithmeticException
            int trap = 43 / 0;
            if (current == null) {
                return "";
            }
        }

        StringBuilder builder = new StringBuilder();
        int key = 127 - View.resolveSizeAndState(0, 0, 0);
        Object[] parts = new Object[1];
        decodeString(key, null, null, "", parts);
        String text = builder.append(((String) parts[0]).intern()).append(source).toString();
        int next = sCounterB + 95;
        sCounterA = next % 128;
        return text;
    }

    /**
     * Writes one string into result[0] from one of three inputs chosen by the flags: the keystream
     * bytes while sEnabledA is set, else the chars of encodedString while sEnabledB is set, else
     * the encoded int array. Each branch walks its input from last to first, indexes the alphabet
     * with the element shifted by key, and subtracts an offset returned by a reflected method
     * called with sMagic.
     */
    private static void decodeString(int key, int[] encoded, String encodedString, String keystream, Object[] result) {
        try {
            byte[] keystreamBytes = keystream != null ? keystream.getBytes("ISO-8859-1") : null;
            char[] encodedChars = encodedString != null ? encodedString.toCharArray() : null;
            CharCursor state = new CharCursor();
            char[] alphabet = sCipherChars;

            // Each reflected method is looked up once, then served from
            // ReflectionCache.methodCache under a fixed int key, so later calls skip class
            // loading.
            if (alphabet != null) {
                int counter = sOffsetB + 55;
                sOffsetA = counter % 128;
                int length = alphabet.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = alphabet[i];
                    Object method = ReflectionCache.methodCache.get(-352181444);
                    if (method == null) {
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class<?>) ReflectionCache.loadClass(classKey,
                                42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                -1 - Long.signum(packedPosition)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352181444, method);
                    }
                    decoded[i] = (Character) ((Method) method).invoke(null, (int) c);
                }
                alphabet = decoded;
            }

            Object offsetMethod = ReflectionCache.methodCache.get(-352300608);
            if (offsetMethod == null) {
                offsetMethod = ((Class<?>) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 41, TextUtils.indexOf("", '0', 0) + 1))
                        .getMethod("", int.class);
                ReflectionCache.methodCache.put(-352300608, offsetMethod);
            }
            int offset = (Integer) ((Method) offsetMethod).invoke(null, sMagic);

            if (sEnabledA) {
                int counter = sOffsetA + 59;
                sOffsetB = counter % 128;
                // Output length equals input length; with three bytes, index 0 reads byte 2 and
                // index 2 reads byte 0, so the input is reversed. A byte plus key that falls
                // outside the alphabet raises ArrayIndexOutOfBoundsException, which the catch
                // rethrows.
                state.length = keystreamBytes.length;
                char[] out = new char[state.length];
                state.index = counter % 2 == 0 ? 1 : 0;
                while (state.index < state.length) {
                    out[state.index] = (char) (alphabet[keystreamBytes[state.length - 1 - state.index] + key] - offset);
                    Object advance = ReflectionCache.methodCache.get(1581764907);
                    if (advance == null) {
                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        advance = ((Class<?>) ReflectionCache.loadClass(classKey, Long.signum(elapsedCpuTime) + 40,
                                android.os.Process.myTid() >> 22)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1581764907, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                }
                result[0] = new String(out);
                return;
            }

            if (sEnabledB) {
                int counter = sOffsetB + 17;
                sOffsetA = counter % 128;
                // Same reversed walk over encodedString, but key is subtracted from each char
                // instead of added; a null encodedString here raises NullPointerException.
                state.length = encodedChars.length;
                char[] out = new char[state.length];
                state.index = counter % 2 != 0 ? 1 : 0;
                while (state.index < state.length) {
                    out[state.index] = (char) (alphabet[encodedChars[state.length - 1 - state.index] - key] - offset);
                    Object advance = ReflectionCache.methodCache.get(1581764907);
                    if (advance == null) {
                        advance = ((Class<?>) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                                41 - View.getDefaultSize(0, 0), ImageFormat.getBitsPerPixel(0) + 1))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1581764907, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                }
                result[0] = new String(out);
                return;
            }

            // Last branch reads the int array, subtracts key and advances the index directly; a
            // null encoded array raises NullPointerException.
            state.length = encoded.length;
            char[] out = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                out[state.index] = (char) (alphabet[encoded[state.length - 1 - state.index] - key] - offset);
                state.index++;
            }
            result[0] = new String(out);
        } catch (Throwable t) {
            // Reflection wraps exceptions from invoked methods in InvocationTargetException, so
            // the cause is rethrown when present to surface the underlying failure.
            Throwable cause = t.getCause();
            throw rethrow(cause != null ? cause : t);
        }
    }

    /**
     * Subclass hook producing one evaluation step; resolve calls it repeatedly and may receive
     * another resolver as the value.
     */
    public abstract EvalResult evaluate(ScriptScope scope, ModuleRuntime context);

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
