/*
 * Describes two ad networks, MBridge and Mintegral, through the AdNetwork interface. Each reports
 * its SDK class, a display name, a class name, a pair of names and a bridge object built around a
 * decoded name. None of these strings is kept as plain text: each getter computes a key (for
 * Mintegral also a length and an offset) from constants adjusted by platform calls, then has its
 * class's private decoder fill a one-slot output array. The decoders walk a cursor over the
 * characters and call helper methods looked up through ReflectionCache and memoised there by
 * integer id. Static counters in each class advance on every call, and the parity of each new
 * value picks which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mbridge.msdk.MBridgeSDK;
import com.mintegral.msdk.MIntegralSDK;

import java.lang.reflect.Method;

/**
 * Holds only the two nested AdNetwork implementations and the bridge subclasses they create, with
 * no state of its own.
 */
public final class StringDecoders {

    /**
     * Network description for MBridge. Its strings come from decodeString, which takes encoded
     * text and an int key, and its static counters are shared by every instance.
     */
    public static final class MBridgeInfo implements AdNetwork {
        /**
         * Parity counters used only inside decodeString; each step adds a constant to one and
         * stores the sum modulo 128 in the other.
         */
        private static int decoderStateHigh;
        private static int decoderStateLow = 1;
        /**
         * Counters shared by the getters: each call writes one from the other plus a constant,
         * modulo 128, so which branch a call takes depends on the order of earlier calls.
         */
        private static int stateLow = 1;
        private static int stateHigh;
        /**
         * Combined with a second literal inside decodeString to form the mask that every decoded
         * value is XORed with.
         */
        private static long xorKey = -3260177607620320253L;

        /**
         * Forwards to resolveInfo; args[0] must be the MBridgeInfo instance, as getNames supplies
         * it.
         */
        public static Object dispatchInfo(Object[] args, int token, int negatedToken, int identity) {
            return resolveInfo(args);
        }

        @Override
        public final String getName() {
            // Starting from the initial stateLow of 1, next is 58, so stateHigh becomes 58.
            int next = stateLow + 57;
            stateHigh = next % 128;
            int decodeKey = TextUtils.indexOf("", "") + 9041;
            Object[] out = new Object[1];
            decodeString("",
                    decodeKey, out);
            // Interning makes repeated calls return the same String instance from the JVM pool.
            String intern = ((String) out[0]).intern();
            int next2 = stateHigh + 91;
            stateLow = next2 % 128;
            // The name is returned only when stateHigh plus 91 is even; an odd sum takes the throw
            // below instead.
            if ((next2 % 2 == 0 ? 21 : 0) == 0) {
                return intern;
            }
            try {
                // Throwing null raises a NullPointerException, which the catch passes on
                // unchanged.
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final Class getSdkClass() {
            int current = stateLow;
            int next = current + 37;
            stateHigh = next % 128;
            Class<MBridgeSDK> targetClass;
            // Both branches choose MBridgeSDK.class; the branch taken on an odd sum also divides
            // by zero, so its ArithmeticException propagates.
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                targetClass = MBridgeSDK.class;
                try {
                    int trap = 42 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                targetClass = MBridgeSDK.class;
            }
            // current still holds the stateLow read on entry, so this step is stateLow plus 61,
            // not plus 98.
            current += 61;
            stateHigh = current % 128;
            // Returns only when that sum is even. From the initial stateLow of 1, next is 38
            // (even, no division) and this sum is 62, so the class is returned.
            if ((current % 2 != 0 ? 20 : 10) == 10) {
                return targetClass;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Builds the pair returned by getNames from two strings, each decoded with its own key,
         * first then second.
         */
        private static Object resolveInfo(Object[] args) {
            int zero = 0;
            MBridgeInfo self = (MBridgeInfo) args[0];
            int firstKey = 23226 - MotionEvent.axisFromString("");
            Object[] firstOut = new Object[1];
            decodeString("",
                    firstKey, firstOut);
            String first = ((String) firstOut[0]).intern();
            // View.getDefaultSize with a zero measure spec (mode UNSPECIFIED) returns the given
            // size 0, so this key is 61651.
            int secondKey = View.getDefaultSize(0, 0) + 61651;
            Object[] secondOut = new Object[1];
            decodeString("", secondKey, secondOut);
            String second = ((String) secondOut[0]).intern();
            Descriptors.NamePair pair = new Descriptors.NamePair(first, second);
            int next = stateLow + 11;
            stateHigh = next % 128;
            // Returns the pair only when stateLow plus 11 is even; from the initial 1 that is 12,
            // so the pair is returned.
            if ((next % 2 != 0 ? 1 : zero) == 0) {
                return pair;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Decodes the encoded text with the given key through reflectively resolved helpers; the result goes to out[0].
        private static void decodeString(String encoded, int key, Object[] out) {
            // Any Throwable raised inside, including checked ones from reflection, leaves through
            // sneakyThrow, so the method needs no throws clause.
            try {
                int step = decoderStateLow + 7;
                decoderStateHigh = step % 128;
                // All decoding happens on the branch where decoderStateLow plus 7 is even; from
                // the initial 1 that is 8, so the decoding branch runs.
                if ((step % 2 != 0 ? 60 : 69) != 60) {
                    Object chars;
                    // With null input the char array is null, so reading its length raises a
                    // NullPointerException before any helper is called.
                    if ((encoded != null ? 1 : 0) != 0) {
                        chars = encoded.toCharArray();
                        int step2 = decoderStateLow + 21;
                        decoderStateHigh = step2 % 128;
                    } else {
                        chars = encoded;
                    }
                    char[] input = (char[]) chars;
                    // The cursor carries the key and the current index, and it is the only state
                    // handed to the reflective helpers.
                    CharCursor counter = new CharCursor();
                    counter.key = key;
                    int length = input.length;
                    // One long slot per input character: the first pass fills these slots and the
                    // second narrows each one to a char.
                    long[] decoded = new long[length];
                    counter.index = 0;
                    while (true) {
                        Throwable error;
                        // The labelled block lets a failed helper call jump straight to the shared
                        // unwrap-and-rethrow code below.
                        decode: {
                            // Once the first pass has covered every input character, the second
                            // pass converts the stored values and builds the result string.
                            if (counter.index >= input.length) {
                                char[] output = new char[length];
                                counter.index = 0;
                                while (true) {
                                    if (counter.index >= input.length) {
                                        String result = new String(output);
                                        int step3 = decoderStateLow + 125;
                                        decoderStateHigh = step3 % 128;
                                        if ((step3 % 2 != 0 ? 42 : 41) == 41) {
                                            out[0] = result;
                                            return;
                                        }
                                        try {
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Throwable th) {
                                            throw th;
                                        }
                                    }
                                    // Casting to int and then to char keeps only the low 16 bits
                                    // of each decoded long.
                                    output[counter.index] = (char) (int) decoded[counter.index];
                                    try {
                                        // The cursor is passed as both arguments. No local code
                                        // increments index, so this loop ends only if the helper
                                        // advances it.
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = counter;
                                        callArgs[0] = counter;
                                        // The Method is memoised in ReflectionCache under a fixed
                                        // id, so the class load and lookup run only on a cache
                                        // miss; the first pass uses the same id for its step
                                        // helper.
                                        Object method = ReflectionCache.methodCache.get(2063911705);
                                        if (method == null) {
                                            // The three loadClass arguments are computed from
                                            // platform calls; the class is searched for a public
                                            // method taking two Objects, which is invoked with a
                                            // null receiver and so must be static.
                                            method = ((Class) ReflectionCache.loadClass((char) (48
                                                    - AndroidCharacter.getMirror('0')),
                                                    (android.os.Process.myTid() >> 22) + 41,
                                                    -1 - android.os.Process.getGidForName("")))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(2063911705, method);
                                        }
                                        ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable th) {
                                        error = th;
                                        // Breaking the inner loop falls through the end of the
                                        // decode block into the error handling.
                                        break;
                                    }
                                }
                            } else {
                                // The position is read before the helper calls, which receive the
                                // cursor and may move its index.
                                int position = counter.index;
                                char ch = input[counter.index];
                                long value;
                                try {
                                    // This helper gets the character code and the cursor twice;
                                    // its result is cast to Long and unboxed, so a null return
                                    // would throw.
                                    Object[] callArgs = new Object[3];
                                    callArgs[2] = counter;
                                    callArgs[1] = counter;
                                    callArgs[0] = (int) ch;
                                    Object method = ReflectionCache.methodCache.get(154148718);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                                >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41,
                                                View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("", int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(154148718, method);
                                    }
                                    value = (Long) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable th) {
                                    error = th;
                                    // break decode skips the rest of this iteration and goes
                                    // straight to the error handling.
                                    break decode;
                                }
                                // The mask is the XOR of the xorKey field and a fixed literal, so
                                // changing either constant changes every decoded character.
                                decoded[position] = value ^ (xorKey ^ 0xaddb3fb19381a525L);
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = counter;
                                    callArgs[0] = counter;
                                    Object method = ReflectionCache.methodCache.get(2063911705);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                                >> 16), 41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                ExpandableListView.getPackedPositionGroup(0L)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(2063911705, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                    // continue restarts the outer loop, so the first pass repeats
                                    // until the index reaches the input length.
                                    continue;
                                } catch (Throwable th) {
                                    error = th;
                                }
                            }
                        }
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException; the cause is rethrown so callers see the
                        // original exception.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Reached only when the parity check above selects the other branch, where out[0]
                // is never written.
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public final AdBase createBridge() {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The key is 51306 plus the sign of the global-action key timeout. With a positive
            // timeout it is 51307, the same key and input that getClassName uses.
            int decodeKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51306;
            Object[] out = new Object[1];
            decodeString("", decodeKey, out);
            String intern = ((String) out[0]).intern();
            // The decoded text becomes the name handed to AdBase through BannerBridge.
            AdBaseTypes.BannerBridge descriptor = new AdBaseTypes.BannerBridge(intern);
            // This getter advances stateLow but returns the bridge whatever the parity.
            int next = stateHigh + 53;
            stateLow = next % 128;
            return descriptor;
        }

        @Override
        public final String getClassName() {
            int next = stateHigh + 105;
            stateLow = next % 128;
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the key is always 51307.
            int decodeKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 51307;
            Object[] out = new Object[1];
            decodeString("", decodeKey, out);
            String intern = ((String) out[0]).intern();
            int next2 = stateLow + 105;
            stateHigh = next2 % 128;
            // Returns only when stateLow plus 105 is even.
            if ((next2 % 2 != 0 ? 0 : 1) != 0) {
                return intern;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final Descriptors.NamePair getNames() {
            // Delegates to dispatchInfo with this as the only array element; resolveInfo builds
            // the result.
            return (Descriptors.NamePair) dispatchInfo(new Object[]{this}, 429193867, -429193867, System.identityHashCode(this));
        }

        /**
         * Erasure turns the cast to T into a no-op, so any Throwable, checked or not, is rethrown
         * unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Network description for Mintegral. Its strings come from decodeChars, which takes a key, a
     * length and an offset into charTable, and shared static counters choose between two argument
     * sets in some getters.
     */
    public static final class MIntegralInfo implements AdNetwork {
        private static int decoderStateHigh;
        private static int decoderStateLow = 1;
        /**
         * stateCounter and stateIndex work like MBridgeInfo's counters: each update is a sum
         * modulo 128, and its parity selects a branch.
         */
        private static int stateCounter;
        /**
         * Passed to the mixing helper for every decoded character, together with the character's
         * value, its index and the key.
         */
        private static long seedKey = 4589553712635874041L;
        private static int stateIndex = 1;
        /**
         * Source characters for decodeChars; each call reads length entries from this array.
         */
        private static char[] charTable = {};

        /**
         * Forwards to resolveClass; args[0] must be the MIntegralInfo instance, as getSdkClass
         * supplies it.
         */
        public static Object dispatchClass(Object[] args, int token, int negatedToken, int identity) {
            return resolveClass(args);
        }

        @Override
        public final String getName() {
            // From the initial stateCounter of 0, next is 113, which is odd, so the first argument
            // set is used.
            int next = stateCounter + 113;
            stateIndex = next % 128;
            Object decoded;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                char key = (char) Gravity.getAbsoluteGravity(0, 0);
                // Color.argb with all channels 0 packs to 0, so this length is 31.
                int length = Color.argb(0, 0, 0, 0) + 31;
                int offset = Drawable.resolveOpacity(0, 0);
                Object[] out = new Object[1];
                decodeChars(key, length, offset, out);
                decoded = out[0];
            } else {
                char key = (char) Gravity.getAbsoluteGravity(0, 1);
                // argb packs each channel into one byte, and >>> on an int uses only the low five
                // bits of the shift count.
                int length = 3 >>> Color.argb(1, 1, 1, 1);
                int offset = Drawable.resolveOpacity(0, 1);
                Object[] out = new Object[1];
                decodeChars(key, length, offset, out);
                decoded = out[0];
            }
            String intern = ((String) decoded).intern();
            int next2 = stateCounter + 83;
            stateIndex = next2 % 128;
            // Returns only when stateCounter plus 83 is odd; from 0 that is 83, so the name is
            // returned.
            if ((next2 % 2 == 0 ? 88 : 54) != 88) {
                return intern;
            }
            try {
                int trap = 75 / 0;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }

        private static Object resolveClass(Object[] args) {
            MIntegralInfo self = (MIntegralInfo) args[0];
            // From stateCounter 0, next is 69, which is odd, so the class is returned and
            // stateIndex becomes 0 + 123 = 123.
            int current = stateCounter;
            int next = current + 69;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 54 : 72) == 72) {
                Class<MIntegralSDK> targetClass = MIntegralSDK.class;
                current += 123;
                stateIndex = current % 128;
                return targetClass;
            }
            Class<MIntegralSDK> targetClass = MIntegralSDK.class;
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final Descriptors.NamePair getNames() {
            long uptimeMillis = SystemClock.uptimeMillis();
            // With a positive uptime the sign term is 1 and the key is 56440; with a thread time
            // of 0 or more the next sign term is also 1, giving a length of 20.
            char firstKey = (char) (56441 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int firstLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19;
            int firstOffset = ExpandableListView.getPackedPositionChild(0L) + 32;
            Object[] firstOut = new Object[1];
            decodeChars(firstKey, firstLength, firstOffset, firstOut);
            String first = ((String) firstOut[0]).intern();
            char secondKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int secondLength = TextUtils.lastIndexOf("", '0') + 4;
            int secondOffset = KeyEvent.getDeadChar(0, 0) + 51;
            Object[] secondOut = new Object[1];
            decodeChars(secondKey, secondLength, secondOffset, secondOut);
            String second = ((String) secondOut[0]).intern();
            Descriptors.NamePair pair = new Descriptors.NamePair(first, second);
            int next = stateIndex + 13;
            stateCounter = next % 128;
            // Returns the pair only when stateIndex plus 13 is even, that is, when stateIndex is
            // odd.
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return pair;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final AdBase createBridge() {
            // getMirror returns '0' (48) unchanged because it has no mirror, so the key is 6580. A
            // key-repeat timeout under 65536 ms gives a length of 9, and a positive global-action
            // timeout gives an offset of 54.
            char key = (char) (AndroidCharacter.getMirror('0') + 6532);
            int length = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = 55 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeChars(key, length, offset, out);
            String intern = ((String) out[0]).intern();
            // These are the same key, length and offset that getClassName uses on its odd branch.
            AdBaseTypes.CampaignFieldResolver descriptor = new AdBaseTypes.CampaignFieldResolver(intern);
            // This getter advances stateIndex but returns the bridge whatever the parity.
            int next = stateCounter + 95;
            stateIndex = next % 128;
            return descriptor;
        }

        @Override
        public final String getClassName() {
            // From stateCounter 0, next is 35, which is odd, so branch is 25 and the second
            // argument set is used.
            int next = stateCounter + 35;
            stateIndex = next % 128;
            int branch = next % 2 == 0 ? 0 : 25;
            int marker = 16;
            Object decoded;
            if (branch != 25) {
                // On an int, >>> 69 shifts by 69 & 31, which is 5.
                char key = (char) (7542 % (ViewConfiguration.getScrollBarSize() >>> 69));
                int length = 80 / Drawable.resolveOpacity(1, 1);
                int offset = 110 / (ViewConfiguration.getScrollBarFadeDuration() + 115);
                Object[] out = new Object[1];
                decodeChars(key, length, offset, out);
                decoded = out[0];
            } else {
                // With a scroll-bar size under 256 and a fade duration under 65536 ms both shifts
                // give 0. The key is then 6580, the length 9 (resolveOpacity of two equal values
                // returns that value, 0) and the offset 54.
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6580);
                int length = Drawable.resolveOpacity(0, 0) + 9;
                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54;
                Object[] out = new Object[1];
                decodeChars(key, length, offset, out);
                decoded = out[0];
            }
            String intern = ((String) decoded).intern();
            int next2 = stateCounter + 49;
            stateIndex = next2 % 128;
            // Returns only when stateCounter plus 49 is odd; from 0 it is 49, so the name is
            // returned.
            if ((next2 % 2 == 0 ? 59 : marker) != 59) {
                return intern;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Decodes `length` characters from the char table starting at `offset`, using `key` and the seed; the result goes to out[0].
        private static void decodeChars(char key, int length, int offset, Object[] out) {
            // Failures leave through sneakyThrow, as in MBridgeInfo's decoder.
            try {
                CharCursor counter = new CharCursor();
                // A negative length makes this allocation throw NegativeArraySizeException; with
                // length 0 no helper is called and out[0] receives a zero-length string.
                long[] decoded = new long[length];
                counter.index = 0;
                Throwable error;
                decode: while (true) {
                    // Second pass: once every slot is filled, each long is narrowed to a char and
                    // the string is written to out[0].
                    if (counter.index >= length) {
                        char[] output = new char[length];
                        counter.index = 0;
                        // The 76/37 selector is only the comparison index < length.
                        while ((counter.index < length ? 76 : 37) != 37) {
                            output[counter.index] = (char) (int) decoded[counter.index];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = counter;
                                callArgs[0] = counter;
                                // The same memoised step helper advances the cursor in both
                                // passes. No local code changes index, so each loop ends only
                                // through it.
                                Object method = ReflectionCache.methodCache.get(-719042026);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (-1
                                            - TextUtils.lastIndexOf("", '0')), Gravity.getAbsoluteGravity(0, 0) + 41,
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 1))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-719042026, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable th) {
                                error = th;
                                // break decode leaves the outer loop and goes straight to the
                                // unwrap-and-rethrow code.
                                break decode;
                            }
                            int step = decoderStateHigh + 111;
                            decoderStateLow = step % 128;
                        }
                        out[0] = new String(output);
                        return;
                    }
                    int step = decoderStateHigh + 47;
                    decoderStateLow = step % 128;
                    // The parity of the decoder counter picks one of two bodies that differ only
                    // in the table index: offset >> index here, offset + index in the other. From
                    // decoderStateHigh 0 the step is 47, odd, so the other body runs.
                    if ((step % 2 == 0 ? 1 : 0) != 0) {
                        int position = counter.index;
                        char ch = charTable[offset >> counter.index];
                        long value;
                        try {
                            // The first helper maps the table character to a long, which is then
                            // unboxed.
                            Object[] callArgs = {(int) ch};
                            Object method = ReflectionCache.methodCache.get(-352687891);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                        - 48), (ViewConfiguration.getScrollBarSize() >> 8) + 41,
                                        -1 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352687891, method);
                            }
                            value = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                        // The mixing helper receives the character's value, its index, seedKey and
                        // the key as an int; its result is the final value for this position.
                        long index = counter.index;
                        long seed = seedKey;
                        long mixed;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) key;
                            callArgs[2] = seed;
                            callArgs[1] = index;
                            callArgs[0] = value;
                            Object method = ReflectionCache.methodCache.get(1577964315);
                            if (method == null) {
                                char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(1577964315, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                        // The slot is taken from the position read before the helpers ran, since
                        // they receive the cursor.
                        decoded[position] = mixed;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = counter;
                            callArgs[0] = counter;
                            Object method = ReflectionCache.methodCache.get(-719042026);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 41, TextUtils.getTrimmedLength("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-719042026, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable th) {
                            error = th;
                        }
                    } else {
                        int position = counter.index;
                        // Reads entry offset + index, so a string spans length consecutive entries
                        // from offset; an offset + length past the table's end throws
                        // ArrayIndexOutOfBoundsException.
                        char ch = charTable[offset + counter.index];
                        long value;
                        try {
                            Object[] callArgs = {(int) ch};
                            Object method = ReflectionCache.methodCache.get(-352687891);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (48
                                        - AndroidCharacter.getMirror('0')), 41 - View.MeasureSpec.getMode(0),
                                        ViewConfiguration.getTouchSlop() >> 8)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352687891, method);
                            }
                            value = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                        long index = counter.index;
                        long seed = seedKey;
                        long mixed;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) key;
                            callArgs[2] = seed;
                            callArgs[1] = index;
                            callArgs[0] = value;
                            Object method = ReflectionCache.methodCache.get(1577964315);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1
                                        - MotionEvent.axisFromString("")), TextUtils.getCapsMode("", 0, 0) + 41,
                                        View.resolveSize(0, 0)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(1577964315, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                        decoded[position] = mixed;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = counter;
                            callArgs[0] = counter;
                            Object method = ReflectionCache.methodCache.get(-719042026);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                        + 1), 40 - TextUtils.lastIndexOf("", '0', 0), Color.alpha(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-719042026, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    // A step-helper failure caught above ends the outer loop here and reaches the
                    // error handling.
                    break;
                }
                // Unwraps the InvocationTargetException from Method.invoke so the helper's own
                // exception is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public final Class getSdkClass() {
            // Delegates to dispatchClass with this as the only element; resolveClass chooses the
            // class.
            return (Class) dispatchClass(new Object[]{this}, -1484363908, 1484363908, System.identityHashCode(this));
        }

        /**
         * The same rethrow idiom as in MBridgeInfo: erasure lets checked throwables pass through
         * undeclared.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // The SDK's bridges to MBridge's and Mintegral's SDKs.
    // Their own work is not in this source, so they keep AdBase's defaults.
    static final class AdBaseTypes {
        /**
         * Created by MBridgeInfo.createBridge, which passes its decoded name to AdBase.
         */
        static final class BannerBridge extends AdBase {
            BannerBridge(String name) {
                super(name);
            }
        }

        /**
         * Created by MIntegralInfo.createBridge with the name decoded from key 6580, length 9 and
         * offset 54 in the usual case.
         */
        static final class CampaignFieldResolver extends AdBase {
            CampaignFieldResolver(String name) {
                super(name);
            }
        }
    }
}
