/*
 * Supplies the maio ad network's identity to the SDK: its name, class name, a pair of names, a
 * bridge object and the maio SDK class. Every string comes from decode, which rebuilds text from
 * the static encoded tables and keys. It calls helper methods that it looks up by reflection once
 * and then keeps in ReflectionCache.methodCache. getSdkClass reaches MaioAds.class through
 * dispatch and resolveTargetClass. The static cursor and guard counters are shared by all
 * instances; each public method steps them modulo 128, and some use their parity to choose a
 * branch.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import jp.maio.sdk.android.MaioAds;

/**
 * Implements AdNetwork and holds no instance fields, so every instance works only through the
 * static state declared below.
 */
public final class StringResolver implements AdNetwork {
    /**
     * guardA and guardB are stepped in turn by decode, each written as the other plus a constant
     * modulo 128, so both stay within 0..127 once written.
     */
    private static int guardB;
    private static int guardA = 1;
    /**
     * cursorA and cursorB follow the same scheme for the public methods: one is read, a constant
     * is added, and the other is set to the sum modulo 128, whose parity picks a branch where one
     * exists.
     */
    private static int cursorA;
    private static int cursorB = 1;
    private static short[] encodedShorts;
    /**
     * keyB, keyC and keyD are fixed keys that decode mixes into offsets, character values and the
     * call to helper g; this class never reassigns them.
     */
    private static int keyD = -1509732029;
    private static int keyB = -785779772;
    /**
     * Encoded byte table read by decode; decode only reads it and builds separate decrypted
     * copies, so its contents stay as declared.
     */
    private static byte[] encodedBytes = {-12, -40, 41, -3, -13, -17, -28, 49, 0, 1, 6, -11, 13, -10, -56, 56, -4, 10, -66, 68,
            -3, -13, 15, -60, 69, -3, -83, -93, 95, -107, 23, -86, -88, 80, -70, 85, 92, -85, 84, -89, 110, -101, 68,
            74, -74, -29, -29, -29, -29};
    private static int keyC = -243574534;

    /**
     * Entry point for getSdkClass; only args is used, and the seeds and hash play no part in the
     * result.
     */
    public static Object dispatch(Object[] args, int seedA, int seedB, int hash) {
        return resolveTargetClass(args);
    }

    @Override
    public final String getName() {
        // Advances the shared counter; an odd sum takes the first branch and an even one the
        // second, so with cursorA at 0 the sum 123 takes the first.
        int cursor = cursorA + 123;
        cursorB = cursor % 128;
        Object res;
        if ((cursor % 2 == 0 ? 51 : 79) != 51) {
            // Each argument is a fixed constant offset by a framework call given zero or empty
            // input, so decode receives the same five values on each pass through this branch.
            short key = (short) Gravity.getAbsoluteGravity(0, 0);
            int token = -542288680 - TextUtils.indexOf("", '0', 0, 0);
            int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 2;
            byte marker = (byte) (24 - View.combineMeasuredStates(0, 0));
            int mix = -1467484470 - View.resolveSize(0, 0);
            Object[] sink = new Object[1];
            decode(key, token, count, marker, mix, sink);
            res = sink[0];
        } else {
            short key = (short) Gravity.getAbsoluteGravity(0, 0);
            int token = -542288680 % TextUtils.indexOf("", 'e', 0, 1);
            int count = (ViewConfiguration.getPressedStateDuration() << 101) + 5;
            byte marker = (byte) (View.combineMeasuredStates(0, 0) + 78);
            int mix = -1467484470 % View.resolveSize(0, 1);
            Object[] sink = new Object[1];
            decode(key, token, count, marker, mix, sink);
            res = sink[0];
        }
        // Interning makes repeated calls return one String instance for equal text, since decode
        // builds a new string each time.
        String result = ((String) res).intern();
        // Hands the counter back to cursorA for the next public call.
        int mix = cursorB + 37;
        cursorA = mix % 128;
        return result;
    }

    private static Object resolveTargetClass(Object[] args) {
        // The first argument must be a StringResolver or the cast throws ClassCastException; the
        // instance is not used after that.
        StringResolver resolver = (StringResolver) args[0];
        // Only an odd step count reaches the return below; with cursorA at 0 the sum 71 is odd, so
        // MaioAds.class is returned.
        int cursor = cursorA + 71;
        cursorB = cursor % 128;
        if ((cursor % 2 == 0 ? 41 : 40) != 41) {
            return MaioAds.class;
        }
        Class<MaioAds> target = MaioAds.class;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Descriptors.NamePair getNames() {
        // Two strings are decoded in sequence with separate argument sets and then paired in that
        // order.
        short sA = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume, as -1, 0 or 1, is added to a constant; the same sign
        // idiom recurs for packed position, CPU time, uptime, volume and vector length, each
        // turning a framework value into a small offset.
        int combined = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 542288654;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int seed = -11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        byte kA = (byte) (72 - View.MeasureSpec.getSize(0));
        int mixA = (ViewConfiguration.getPressedStateDuration() >> 16) - 1467484477;
        Object[] sink = new Object[1];
        decode(sA, combined, seed, kA, mixA, sink);
        String first = ((String) sink[0]).intern();

        short sB = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int mask = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 542288640;
        int seedB = -22 - Color.alpha(0);
        byte kB = (byte) (-113 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int mixB = -1467484521 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] sinkB = new Object[1];
        decode(sB, mask, seedB, kB, mixB, sinkB);
        String second = ((String) sinkB[0]).intern();
        // A new NamePair is built on every call, holding the first decoded string and then the
        // second.
        Descriptors.NamePair pair = new Descriptors.NamePair(first, second);

        // Steps the shared counter; an odd sum leads straight to the return at the end.
        int inc = cursorA + 43;
        cursorB = inc % 128;
        if ((inc % 2 == 0 ? 0 : 1) != 1) {
            try {
                int k = 56 / 0;
                return pair;
            } catch (Throwable e) {
                throw e;
            }
        }
        return pair;
    }

    @Override
    public final AdBase createBridge() {
        // Decodes the bridge's name with one decode call; a fresh EndpointImpl wraps it on each
        // call, so callers never share a bridge.
        short sA = (short) View.MeasureSpec.getMode(0);
        int token = -542288638 - TextUtils.indexOf("", '0', 0);
        int count = -21 - (ViewConfiguration.getTouchSlop() >> 8);
        long uptime = SystemClock.uptimeMillis();
        byte marker = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 96);
        int mix = -1467484466 + TextUtils.indexOf("", '0', 0);
        Object[] sink = new Object[1];
        decode(sA, token, count, marker, mix, sink);
        String value = ((String) sink[0]).intern();
        EndpointImpl endpoint = new EndpointImpl(value);
        // The counter step comes after the work and does not affect the returned endpoint.
        int group = cursorB + 47;
        cursorA = group % 128;
        return endpoint;
    }

    @Override
    public final String getClassName() {
        // Here the counter is stepped before decoding, and it takes no part in the decode
        // arguments.
        int t = cursorB + 53;
        cursorA = t % 128;
        float soundA = AudioTrack.getMinVolume();
        // Sign of the minimum volume, so sA is -1, 0 or 1; it becomes decode's op argument, which
        // is combined with each raw table value.
        short sA = (short) (soundA > 0.0F ? 1 : soundA == 0.0F ? 0 : -1);
        int m = View.MeasureSpec.makeMeasureSpec(0, 0) - 542288637;
        int ps = -21 - (KeyEvent.getMaxKeyCode() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        byte k2 = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 95);
        int sum = Drawable.resolveOpacity(0, 0) - 1467484467;
        Object[] sink = new Object[1];
        decode(sA, m, ps, k2, sum, sink);
        String out = ((String) sink[0]).intern();
        int nxt = cursorA + 3;
        cursorB = nxt % 128;
        return out;
    }

    /**
     * Handles reflection-based method invocation and string decoding. Builds a decoded string based on
     * the given parameters and assigns the result to the first element of out.
     */
    private static void decode(short op, int startOffset, int length, byte xorMask, int charSeed, Object[] out) {
        try {
            // state carries the pointer, counter, current and previous characters between steps
            // and into helper g, while strBuilder collects the output.
            CharCursor state = new CharCursor();
            StringBuilder strBuilder = new StringBuilder();
            int seed = keyC;
            Throwable failure;
            // Any failed reflective call stores its throwable in failure and breaks out of this
            // block to the unwrap code below, skipping the write to out.
            decoding: {
                int decodedChar;
                int branch;
                try {
                    // Asks helper h, called with length and keyC, for the number of characters to
                    // produce; -1 means the count must instead come from the byte or short table.
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = length;
                    // Resolved methods are cached by a fixed key
                    Object method = ReflectionCache.methodCache.get(-1293830307);
                    // On the first miss the class is loaded and h is looked up, then stored, so
                    // later calls skip loadClass and getMethod.
                    if (method == null) {
                        char c = (char) KeyEvent.getDeadChar(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                                TextUtils.getTrimmedLength(""))).getMethod("h", int.class, int.class);
                        ReflectionCache.methodCache.put(-1293830307, method);
                    }
                    decodedChar = (Integer) ((Method) method).invoke(null, args);
                    branch = decodedChar == -1 ? 40 : 51;
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                int fromBytes;
                // fromBytes records whether the table route is taken; later it adds one to the
                // start pointer.
                if (branch != 40) {
                    fromBytes = 0;
                } else {
                    fromBytes = 1;
                }
                if ((fromBytes != 0 ? 87 : 60) == 87) {
                    // Builds a decrypted copy of the byte table by passing each byte through
                    // helper j; an even guard step starts copying at index 1, leaving index 0 of
                    // the copy as zero.
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int guard = guardB + 79;
                        guardA = guard % 128;
                        int tableLength;
                        byte[] decrypted;
                        int index;
                        if ((guard % 2 == 0 ? 17 : 68) != 17) {
                            tableLength = table.length;
                            decrypted = new byte[tableLength];
                            index = 0;
                        } else {
                            tableLength = table.length;
                            decrypted = new byte[tableLength];
                            index = 1;
                        }
                        for (; index < tableLength; index++) {
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(-352479354);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            40 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            ExpandableListView.getPackedPositionType(0L))).getMethod("j", int.class);
                                    ReflectionCache.methodCache.put(-352479354, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decrypted[index] = byteValue;
                        }
                        table = decrypted;
                    }
                    // With no byte table the count is read from the short table; otherwise h maps
                    // startOffset and keyB to a position in encodedBytes. In both cases XOR with
                    // the long constant and the following int, short or byte cast keep only the
                    // low bits.
                    if ((table != null ? 42 : 4) != 42) {
                        decodedChar = (short) ((short) (int) (encodedShorts[startOffset + (int) (keyB ^ 0xa998cba2f17b58e3L)]
                                ^ 0xa998cba2f17b58e3L) + (int) (keyC ^ 0xa998cba2f17b58e3L));
                    } else {
                        int guard = guardA + 13;
                        guardB = guard % 128;
                        byte[] bytes = encodedBytes;
                        int offsetKey = keyB;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = startOffset;
                            Object method = ReflectionCache.methodCache.get(-1293830307);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                        41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        KeyEvent.getDeadChar(0, 0))).getMethod("h", int.class, int.class);
                                ReflectionCache.methodCache.put(-1293830307, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        decodedChar = (byte) ((byte) (int) (bytes[position] ^ 0xa998cba2f17b58e3L)
                                + (int) (keyC ^ 0xa998cba2f17b58e3L));
                        int guard2 = guardB + 51;
                        guardA = guard2 % 128;
                    }
                }
                // A count of zero or less skips all decoding, and out receives an empty string.
                if (decodedChar > 0) {
                    // The start pointer combines startOffset, the count and keyB, and moves one
                    // further when the count came from the table.
                    int pointer = startOffset + decodedChar - 2 + (int) (keyB ^ 0xa998cba2f17b58e3L);
                    int extra;
                    if (fromBytes != 0) {
                        int guard = guardA + 61;
                        guardB = guard % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.pointer = pointer + extra;
                    int key = keyD;
                    Object appended;
                    try {
                        // Helper g receives the cursor state, charSeed, keyD and the builder; its
                        // result is treated as a StringBuilder, and the character left in
                        // state.current is appended as the first output character.
                        Object[] args = new Object[4];
                        args[3] = strBuilder;
                        args[2] = key;
                        args[1] = charSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1410392836);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    41 - View.resolveSize(0, 0), KeyEvent.getMaxKeyCode() >> 16))
                                    .getMethod("g", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1410392836, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // A fresh copy of the byte table, together with the parity of another guard
                    // step, decides whether later characters come from bytes or from the short
                    // table; with no table, shorts are always used.
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decrypted = new byte[tableLength];
                        for (int index = 0; (index < tableLength ? 14 : 9) != 9; index++) {
                            int guard = guardB + 43;
                            guardA = guard % 128;
                            decrypted[index] = (byte) (int) (table[index] ^ 0xa998cba2f17b58e3L);
                        }
                        table = decrypted;
                    }
                    int useBytes;
                    if (table != null) {
                        int guard = guardB + 65;
                        guardA = guard % 128;
                        if ((guard % 2 == 0 ? 23 : 30) == 30) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // The counter runs from 1 up to count minus one, so together with the
                    // character from g the output holds exactly count characters; a count of 3
                    // gives one from g and two from this loop.
                    state.counter = 1;
                    while (state.counter < decodedChar) {
                        if (useBytes != 0) {
                            int guard = guardA + 69;
                            guardB = guard % 128;
                            char c;
                            if (guard % 2 != 0) {
                                byte[] bytes = encodedBytes;
                                int index = state.pointer;
                                state.pointer = index + 0;
                                byte raw = (byte) (int) (bytes[index] | 0xa998cba2f17b58e3L);
                                c = (char) (state.previous << ((byte) (raw << op) ^ xorMask));
                            } else {
                                // Byte path for an even guard step: the raw byte plus op, XORed
                                // with xorMask, is added to the previous character, and the
                                // pointer steps down one.
                                byte raw = (byte) (int) (encodedBytes[state.pointer--] ^ 0xa998cba2f17b58e3L);
                                c = (char) (state.previous + ((byte) (raw + op) ^ xorMask));
                            }
                            state.current = c;
                        } else {
                            // Short path: the same rule applied to a short entry, with the pointer
                            // stepping down one so the table is read backwards from the start
                            // pointer.
                            short raw = (short) (int) (encodedShorts[state.pointer--] ^ 0xa998cba2f17b58e3L);
                            state.current = (char) (state.previous + ((short) (raw + op) ^ xorMask));
                        }
                        strBuilder.append(state.current);
                        // previous must be updated after every append, since the next character is
                        // built from it.
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                out[0] = strBuilder.toString();
                return;
            }
            // Reflective invoke wraps a helper's exception in InvocationTargetException, so the
            // cause is thrown when present and the original failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow lets checked throwables leave a method that declares none, without changing
            // their type.
            throw rethrow(t);
        }
    }

    @Override
    public final Class getSdkClass() {
        // Only this reaches resolveTargetClass; dispatch ignores the two seeds and the identity
        // hash, and the result is cast back to Class.
        Object val = dispatch(new Object[]{this}, 1153151888, -1153151888, System.identityHashCode(this));
        return (Class) val;
    }

    /**
     * Because T is erased, the cast performs no check and the original throwable is thrown as is;
     * the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The SDK's bridge to maio's SDK.
    // Its own work is not in this source, so it keeps AdBase's defaults.
    static final class EndpointImpl extends AdBase {
        EndpointImpl(String name) {
            super(name);
        }
    }
}
