/*
 * Provides list operations that the script runtime calls with a packed argument list: mapping a
 * callable over a list, filtering a list with it, and a for-each that runs the map only for its
 * side effects. The items are at index 0 and the callable at index 1. An optional ModuleRuntime
 * and an optional list of extra arguments may follow. For each item, the item is put in front of
 * the shared extra-argument list, the callable is evaluated against the chosen runtime's value
 * store, and the item is then removed again. If anything fails inside the try block, an error is
 * logged with a tag from the runtime and a message built by decode, and the original items are
 * returned.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends BridgeBase {
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * The seed and state counters are updated as a value plus a constant, modulo 128, at many
     * points; the parity of that sum chooses between branches here and in decode.
     */
    private static int seed;
    /**
     * Set only by initDecodeKey. decode mixes it with a constant for the shuffle and also passes
     * it unchanged to each reflective per-character call.
     */
    private static long decodeKey;
    private static int state;

    static {
        state = 1;
        // Runs in the static initializer, so decodeKey is set before decode can be reached from
        // any method.
        initDecodeKey();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Color.blue(0);
        TextUtils.indexOf("", "");
        int i = seed + 71;
        state = i % 128;
    }

    /**
     * Returns a new list with the callable's value for each item, in order. For example, items [1,
     * 2] with extra arguments [x] evaluate the callable with [1, x] and then [2, x].
     */
    public final Object mapList(ModuleRuntime executionContext, List<Object> list) {
        // This read is outside the try block, so a failure here propagates instead of being
        // logged.
        List items = getArg(list, 0, List.class);
        try {
            Callable expression = getArg(list, 1, Callable.class);
            List<Object> arguments = new ArrayList<>();
            ModuleRuntime context;
            // With only items and the callable, the caller's runtime is used and the
            // extra-argument list is empty.
            if (list.size() <= 2) {
                context = executionContext;
            } else if (!hasArg(list, 2, ModuleRuntime.class)) {
                arguments = getListArg(list, 2);
                context = executionContext;
            } else {
                int i = state + 93;
                seed = i % 128;
                if (i % 2 == 0) {
                    context = getArg(list, 2, ModuleRuntime.class);
                    // After a runtime, an extra-argument list sits at index 3.
                    if (list.size() > 3) {
                        arguments = getListArg(list, 3);
                    }
                } else {
                    context = getArg(list, 4, ModuleRuntime.class);
                    if (list.size() > 3) {
                        arguments = getListArg(list, 3);
                    }
                }
            }
            List results = new ArrayList<>();
            int index = 0;
            while (index < items.size()) {
                int i1 = state + 61;
                seed = i1 % 128;
                // Prepending the item makes it the callable's first argument. The removal below
                // restores the extras, so the next item starts from the same list instead of
                // piling up.
                arguments.add(0, items.get(index));
                results.add(expression.evaluate(context.getValueStore(), context, arguments).getValue());
                arguments.remove(0);
                index++;
            }
            return results;
        } catch (Exception e) {
            // The log tag is fetched through the runtime's dispatch using the runtime's identity
            // hash.
            String tag = (String) ModuleRuntime.dispatch(new Object[]{executionContext}, 1103778078, -1103778072,
                    System.identityHashCode(executionContext));
            int deadChar = KeyEvent.getDeadChar(0, 0);
            Object[] message = new Object[1];
            // decode writes the message into the single slot of the array, and the message is then
            // interned.
            decode("", deadChar, message);
            LogHelper.logError(tag, ((String) message[0]).intern(), e);
            return items;
        }
    }

    /**
     * Runs mapList so the callable acts on each item and throws the mapped list away.
     */
    public final Object forEachList(ModuleRuntime executionContext, List<Object> list) {
        int i = seed + 31;
        state = i % 128;
        if (i % 2 != 0) {
            mapList(executionContext, list);
            int i2 = seed + 63;
            state = i2 % 128;
            if (i2 % 2 != 0) {
                return null;
            }
            ((Object) null).hashCode();
            throw null;
        }
        mapList(executionContext, list);
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(String str, int key, Object[] out) {
        try {
            int i1 = decodeState + 117;
            decodeSeed = i1 % 128;
            if (i1 % 2 == 0) {
                // A null input gives a null array instead of an exception at this point.
                char[] chars = (char[]) (str != null ? str.toCharArray() : str);
                CharShuffler xorDecoder = new CharShuffler();
                // After the shuffle, the first four characters serve as a repeating key for the
                // rest of the array.
                char[] decoded = CharShuffler.shuffleByBits(decodeKey ^ 0xf49bd991a18b64L, chars, key);
                xorDecoder.startIndex = 4;
                while (xorDecoder.startIndex < decoded.length) {
                    int i2 = decodeSeed + 69;
                    decodeState = i2 % 128;
                    // endIndex trails startIndex by four, which is the character's position in the
                    // final string.
                    xorDecoder.endIndex = xorDecoder.startIndex - 4;
                    int position = xorDecoder.startIndex;
                    // Each character is combined with the key character at its index modulo 4. For
                    // example, position 6 uses decoded[2].
                    long mixed = decoded[xorDecoder.startIndex] ^ decoded[xorDecoder.startIndex % 4];
                    long offset = xorDecoder.endIndex;
                    long keyValue = decodeKey;
                    char value;
                    try {
                        Object[] invokeArgs = new Object[3];
                        invokeArgs[2] = keyValue;
                        invokeArgs[1] = offset;
                        invokeArgs[0] = mixed;
                        // The method is looked up once under a fixed integer key and cached in
                        // ReflectionCache.methodCache, so later characters reuse it.
                        Object method = ReflectionCache.methodCache.get(83632198);
                        if (method == null) {
                            char c = (char) (-1 - MotionEvent.axisFromString(""));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(c,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40,
                                    Color.blue(0))).getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(83632198, method);
                        }
                        value = (Character) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable th) {
                        // Throwing the wrapped cause lets the underlying exception escape instead
                        // of the reflection wrapper. The outer catch then rethrows it unchecked.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The character is written in place, so later key lookups by index modulo 4
                    // still read the unchanged first four characters.
                    decoded[position] = value;
                    try {
                        Object[] invokeArgs = new Object[2];
                        invokeArgs[1] = xorDecoder;
                        invokeArgs[0] = xorDecoder;
                        Object method = ReflectionCache.methodCache.get(-1807408869);
                        if (method == null) {
                            char c = (char) (-1 - android.os.Process.getGidForName(""));
                            int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 41;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(c, classIndex,
                                    1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1807408869, method);
                        }
                        ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The four key characters are left out; for example, 10 decoded characters give a
                // 6-character string.
                String result = new String(decoded, 4, decoded.length - 4);
                int i2 = decodeState + 39;
                decodeSeed = i2 % 128;
                out[0] = result;
                return;
            }
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Uses the same argument layout as mapList but keeps the original items whose callable result
     * is true under toBoolean, in their original order. For example, items [a, b, c] with true
     * only for a and c give [a, c].
     */
    public final Object filterList(ModuleRuntime executionContext, List<Object> list) {
        List items = getArg(list, 0, List.class);
        try {
            Callable expression = getArg(list, 1, Callable.class);
            List<Object> arguments = new ArrayList<>();
            ModuleRuntime context;
            if (list.size() <= 2) {
                context = executionContext;
            } else if (!hasArg(list, 2, ModuleRuntime.class)) {
                arguments = getListArg(list, 2);
                context = executionContext;
            } else {
                int i = seed + 65;
                state = i % 128;
                if (i % 2 == 0) {
                    context = getArg(list, 2, ModuleRuntime.class);
                    if (list.size() > 2) {
                        arguments = getListArg(list, 3);
                    }
                } else {
                    context = getArg(list, 2, ModuleRuntime.class);
                    if (list.size() > 3) {
                        arguments = getListArg(list, 3);
                    }
                }
            }
            List results = new ArrayList<>();
            int index = 0;
            while (index < items.size()) {
                int i1 = seed + 59;
                state = i1 % 128;
                arguments.add(0, items.get(index));
                if (expression.evaluate(context.getValueStore(), context, arguments).toBoolean()) {
                    int i3 = seed + 59;
                    state = i3 % 128;
                    // The item is taken from items again, so the result holds the same objects as
                    // the input.
                    results.add(items.get(index));
                }
                arguments.remove(0);
                index++;
            }
            return results;
        } catch (Exception e) {
            String tag = (String) ModuleRuntime.dispatch(new Object[]{executionContext}, 1103778078, -1103778072,
                    System.identityHashCode(executionContext));
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            Object[] message = new Object[1];
            decode("", resolveSizeAndState, message);
            LogHelper.logError(tag, ((String) message[0]).intern(), e);
            // As in mapList, any failure returns the input list instead of a partial filter.
            return items;
        }
    }

    /**
     * Package-visible so the key can be reset. The static initializer calls it before anything
     * else reads decodeKey.
     */
    static void initDecodeKey() {
        decodeKey = 4128827959626343586L;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
