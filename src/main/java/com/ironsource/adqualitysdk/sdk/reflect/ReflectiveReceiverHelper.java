/*
 * Calls a receiver class's members through reflection: it resolves a class, builds an instance
 * through a static method, and registers or unregisters a BroadcastReceiver on that instance.
 * Member names are rebuilt at call time by decryptString, using a static key that the static
 * initializer sets through initKey. Two counters, shuffleIndex and shuffleCounter, are updated on
 * every public call and kept within 0 to 127. Reflection access failures are swallowed, so callers
 * get null or no effect instead of an exception.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveReceiverHelper {
    /**
     * Step counters for decryptString, kept within 0 to 127 by the modulo at each update.
     */
    private static int decodeCounter;
    private static int decodeIndex = 1;
    /**
     * Holds the value set by initKey; decryptString reads it both for shuffling and for each
     * per-character call, so it must be set before any decoding.
     */
    private static long key;
    private static int shuffleCounter;
    private static int shuffleIndex;

    static {
        // shuffleIndex is set before initKey so the branch arithmetic starts from a known value.
        shuffleIndex = 1;
        initKey();
        Color.alpha(0);
        int step = shuffleCounter + 63;
        shuffleIndex = step % 128;
    }

    /**
     * Loads the target class, finds a static method that takes the given Context, and returns what
     * that method returns, or null on an access or invocation failure.
     */
    public static Object createInstance(Context context) {
        int step = shuffleCounter + 123;
        shuffleIndex = step % 128;
        int oddFlag = 1;
        try {
            Class receiverClass = loadTargetClass();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction with all-zero inputs gives 0, so the seed here is 0.
            int seed = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            Object[] result = new Object[1];
            decryptString("", seed, result);
            // The lookup is given the argument list so that the overload matching a Context is
            // chosen.
            Method method = ReflectUtil.lookupMethod(receiverClass, ((String) result[0]).intern(), Arrays.asList(new Object[]{context}));
            // The null receiver means the resolved method must be static.
            return method.invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            int next = shuffleIndex + 49;
            shuffleCounter = next % 128;
            if ((next % 2 == 0 ? 0 : oddFlag) == 0) {
                return null;
            }
            throw null;
        }
    }

    /**
     * Calls a two-argument method on target with the receiver and filter; access or invocation
     * errors return quietly.
     */
    public static void registerReceiver(Object target, BroadcastReceiver receiver, IntentFilter filter) {
        int step = shuffleIndex + 85;
        shuffleCounter = step % 128;
        try {
            // The seed comes from the group id that the platform reports for an empty name.
            int seed = -1 - android.os.Process.getGidForName("");
            Object[] result = new Object[1];
            decryptString("", seed, result);
            Method method = ReflectUtil.lookupMethod(target, ((String) result[0]).intern(), Arrays.asList(new Object[]{receiver, filter}));
            method.invoke(target, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int next = shuffleIndex + 35;
        shuffleCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int trap = 35 / 0;
    }

    /**
     * Calls a one-argument method on target with the receiver, choosing one of two paths from the
     * parity of the counter step.
     */
    public static void unregisterReceiver(Object target, BroadcastReceiver receiver) {
        int step = shuffleCounter + 103;
        shuffleIndex = step % 128;
        // An odd step gives 67, so the else path runs, for example when shuffleCounter is 0 and
        // the step is 103.
        int branch = step % 2 == 0 ? 24 : 67;
        try {
            if (branch != 67) {
                int seed = ViewConfiguration.getFadingEdgeLength() / 3;
                Object[] result = new Object[1];
                decryptString("", seed, result);
                Method method = ReflectUtil.lookupMethod(target, ((String) result[0]).intern(), Arrays.asList(new Object[]{receiver}));
                Object[] args = new Object[1];
                args[1] = receiver;
                method.invoke(target, args);
            } else {
                // Shifting the fading edge length right by 16 yields the seed for this path.
                int seed = ViewConfiguration.getFadingEdgeLength() >> 16;
                Object[] result = new Object[1];
                decryptString("", seed, result);
                Method method = ReflectUtil.lookupMethod(target, ((String) result[0]).intern(), Arrays.asList(new Object[]{receiver}));
                method.invoke(target, receiver);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    /**
     * Resolves the target class by its decoded name through ReflectUtil.dispatch, passing
     * Boolean.FALSE with the name.
     */
    public static Class loadTargetClass() {
        int step = shuffleCounter + 93;
        shuffleIndex = step % 128;
        // getMirror returns '0' unchanged because the digit has no mirror form, so the seed is 0.
        int seed = AndroidCharacter.getMirror('0') - 48;
        Object[] result = new Object[1];
        decryptString("", seed, result);
        Class targetClass = (Class) ReflectUtil.dispatch(new Object[]{((String) result[0]).intern(), Boolean.FALSE}, 407977044, -407977042, (int) System.currentTimeMillis());
        int next = shuffleCounter + 21;
        shuffleIndex = next % 128;
        if ((next % 2 == 0 ? 19 : 78) == 78) {
            return targetClass;
        }
        throw null;
    }

    // Decodes an obfuscated string; the decoded value is stored in out[0].
    private static void decryptString(String encoded, int seed, Object[] out) {
        try {
            // A null input is kept as is and reaches the char[] cast unchanged.
            Object source = encoded;
            int step = decodeCounter + 85;
            int next = step % 128;
            decodeIndex = next;
            if ((encoded != null ? 1 : 0) != 0) {
                next += 23;
                decodeCounter = next % 128;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            CharCursor cursor = new CharCursor();
            // Reorders the characters using the static key mixed with a constant and the caller's
            // seed.
            char[] decoded = CharShuffler.shuffleByBits(key ^ 0xf49bd991a18b64L, chars, seed);
            // The first four characters serve as a mask and are left out of the result.
            cursor.position = 4;
            Throwable failure;
            while (true) {
                if ((cursor.position < decoded.length ? 1 : 0) != 1) {
                    // The output drops the four mask characters; for example, a 10-character
                    // shuffled array yields a 6-character string.
                    out[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                cursor.offset = cursor.position - 4;
                int index = cursor.position;
                // Each character from index 4 on is combined with one of the first four, cycling
                // by position modulo 4; index 5 uses decoded[1].
                long mixed = decoded[cursor.position] ^ decoded[cursor.position % 4];
                long offset = cursor.offset;
                long currentKey = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // The resolved Method is cached under a fixed id, so the class load and
                    // getMethod lookup run only on the first character.
                    Object cached = ReflectionCache.methodCache.get(83632198);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""), 41 - TextUtils.indexOf("", "", 0, 0),
                                ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(83632198, cached);
                    }
                    // The cached static method turns the mixed value, the offset from index 4 and
                    // the key into the final character.
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // A second cached static method receives the cursor twice; the loop depends on
                    // it to advance cursor.position.
                    Object cached = ReflectionCache.methodCache.get(-1807408869);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                                TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1807408869, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // A reflective failure is unwrapped to its cause when there is one, so the original
            // exception reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every failure leaves as an unchecked throw, so callers need not declare checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before any decryptString call, because each decode reads key.
     */
    static void initKey() {
        key = 4648526954454453306L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes unchanged to the caller without being
        // wrapped.
        throw (T) thrown;
    }
}
