/*
 * Supplies the SDK version for an AdBase subclass by rebuilding the string at runtime from a
 * packed table and numeric seeds. getSdkVersion derives five seed arguments from Android framework
 * calls and passes them to decodeString. decodeString calls static methods of a class obtained
 * from ReflectionCache through invokeDecoder, with methods cached by integer key. The result comes
 * back in a one-element array. Any failure is rethrown unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * resolveClass always returns null, buildHandlers returns a new empty map on each call, and
 * isSupported is always true; only getSdkVersion does real work.
 */
public final class ClassNameLoader extends AdBase {

    /**
     * Seed that is XORed with a fixed 64-bit constant before use; it offsets the table position
     * and is also passed to method h.
     */
    private static int keyA = 121139699;

    /**
     * Table read in place of byteTable when that table is null.
     */
    private static short[] shortTable;
    /**
     * Seed passed to method g with the decoding cursor.
     */
    private static int keyB = -1578050689;

    /**
     * Source values read from the end backwards; each is XORed with the 64-bit constant and cut to
     * a byte.
     */
    private static byte[] byteTable = {57, 63, -52, -57, 53, -49, -29};
    /**
     * Seed passed to method h for the length and added to a length read from the table.
     */
    private static int keyC = -243574588;

    public ClassNameLoader(String str) {
        super(str);
    }

    @Override
    public final String getSdkVersion() {
        // Each value feeds one decodeString parameter: shift is added to each table value, start
        // is the table position, lengthSeed goes to the length lookup, mask is XORed in, and
        // charSeed goes to the first-character call.
        short shift = (short) (ImageFormat.getBitsPerPixel(0) + 1);
        int start = 163370736 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        int lengthSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 32;
        byte mask = (byte) (85 - AndroidCharacter.getMirror('0'));
        int charSeed = -1351320407 + ExpandableListView.getPackedPositionType(0L);
        Object[] out = new Object[1];
        decodeString(shift, start, lengthSeed, mask, charSeed, out);
        // Interning makes repeated calls return the canonical instance of an equal string.
        return ((String) out[0]).intern();
    }

    @Override
    final Class resolveClass(String str) {
        return null;
    }

    @Override
    final Map<String, AdBase.NetworkFunction> buildHandlers() {
        Map<String, AdBase.NetworkFunction> map = new HashMap<>();
        return map;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    // Builds the string backwards from a table position; the length and first character come from a dynamically loaded class.
    private static void decodeString(short shift, int start, int lengthSeed, byte mask, int charSeed, Object[] out) {
        try {
            CharCursor decodeState = new CharCursor();
            StringBuilder sb = new StringBuilder();
            // Method h maps lengthSeed and keyC to a length; -1 means the length must be read from
            // the table instead.
            int length = (Integer) invokeDecoder(-1293830307, (char) TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 41, Color.green(0),
                    "h", new Class<?>[]{int.class, int.class}, new Object[]{lengthSeed, keyC});
            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] table = byteTable;
                if (table != null) {
                    // Each byte is passed through method j into a new array, and only the source
                    // byte is read for each slot.
                    byte[] transformed = new byte[table.length];
                    for (int index = 0; index < table.length; index++) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        transformed[index] = (Byte) invokeDecoder(-352479354,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40,
                                TextUtils.getOffsetBefore("", 0),
                                "j", new Class<?>[]{int.class}, new Object[]{(int) table[index]});
                    }
                    table = transformed;
                }
                if (table != null) {
                    // Method h turns start and keyA into the index of the stored length byte.
                    int index = (Integer) invokeDecoder(-1293830307, (char) (-1 - MotionEvent.axisFromString("")),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 42, Color.green(0),
                            "h", new Class<?>[]{int.class, int.class}, new Object[]{start, keyA});
                    // The byte cast keeps the sum in -128..127, so a stored length can come out
                    // zero or negative.
                    length = (byte) ((byte) (int) (byteTable[index] ^ 0xa998cba2f17b58e3L)
                            + (int) (keyC ^ 0xa998cba2f17b58e3L));
                } else {
                    length = (short) ((short) (int) (shortTable[start + (int) (keyA ^ 0xa998cba2f17b58e3L)]
                            ^ 0xa998cba2f17b58e3L) + (int) (keyC ^ 0xa998cba2f17b58e3L));
                }
            }
            // A zero or negative length skips decoding, and out receives an empty string.
            if (length > 0) {
                // Points at the last table slot of the string, since reading runs downward. For
                // example, with start plus the unmasked keyA equal to 10, length 3 and the table
                // path: 10 + 3 - 2 + 1 = 12, so later characters come from slots 12 and then 11.
                decodeState.pos = start + length - 2 + (int) (keyA ^ 0xa998cba2f17b58e3L) + (fromTable ? 1 : 0);
                // Method g sets decodeState.ch to the first character from charSeed and keyB; it
                // is appended to the builder g returns.
                StringBuilder result = (StringBuilder) invokeDecoder(-1410392836,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41, TextUtils.indexOf("", ""),
                        "g", new Class<?>[]{Object.class, int.class, int.class, Object.class},
                        new Object[]{decodeState, charSeed, keyB, sb});
                result.append(decodeState.ch);
                decodeState.prev = decodeState.ch;
                byte[] table = byteTable;
                if (table != null) {
                    // Unmasked copy whose nullness selects byte or short reads for the loop.
                    byte[] unmasked = new byte[table.length];
                    for (int index = 0; index < table.length; index++) {
                        unmasked[index] = (byte) (int) (table[index] ^ 0xa998cba2f17b58e3L);
                    }
                    table = unmasked;
                }
                boolean hasTable = table != null;
                decodeState.index = 1;
                // Characters after the first are delta-coded: each is the previous character plus
                // ((value + shift) cut to the table width, XORed with mask). For example, a
                // previous character of 97 and a combined delta of 2 give 99.
                while (decodeState.index < length) {
                    if (hasTable) {
                        byte value = (byte) (int) (byteTable[decodeState.pos--] ^ 0xa998cba2f17b58e3L);
                        decodeState.ch = (char) (decodeState.prev + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[decodeState.pos--] ^ 0xa998cba2f17b58e3L);
                        decodeState.ch = (char) (decodeState.prev + ((short) (value + shift) ^ mask));
                    }
                    sb.append(decodeState.ch);
                    decodeState.prev = decodeState.ch;
                    decodeState.index++;
                }
            }
            // The result is whatever sb holds, so out receives an empty string when no characters
            // were appended.
            out[0] = sb.toString();
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Resolves the named static method (cached by key) and invokes it, unwrapping the reflective wrapper exception.
    private static Object invokeDecoder(int cacheKey, char classKey, int classIndex, int classOffset,
                                        String name, Class<?>[] types, Object[] args) throws Throwable {
        try {
            // The cache is shared through ReflectionCache, so only the first call per key loads
            // the class and looks up the public method by name and parameter types.
            Object method = ReflectionCache.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass(classKey, classIndex, classOffset)).getMethod(name, types);
                ReflectionCache.methodCache.put(cacheKey, method);
            }
            // A null receiver means the target must be static.
            return ((Method) method).invoke(null, args);
        } catch (Throwable thr) {
            // Reflective calls wrap the method's own exception, so the cause is thrown to give
            // callers the original error; a throwable with no cause is rethrown as is.
            Throwable cause = thr.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thr;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any throwable passes through; the
     * return type lets callers write throw and end control flow.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
