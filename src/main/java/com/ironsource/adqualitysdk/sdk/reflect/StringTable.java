/*
 * Builds strings at run time by decoding character sequences. Each instance decodes four names in
 * its constructor, and the static join and decryptConstant helpers decode further strings on
 * demand. All decoding goes through decodeInto, which converts the shared charTable through a
 * method it finds by reflection and caches in ReflectionCache. It then undoes a pair substitution
 * over a grid whose row width is what that method returns for fallbackChar, and finally XORs every
 * character with a fixed mask. initTables must fill the static tables before any decode, and the
 * static initializer makes sure it does.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringTable {

    /**
     * Only read in the shown code; decodeInto writes guardSeedB as guardSeedA plus a constant,
     * modulo 128, so guardSeedB stays within 0..127.
     */
    private static int guardSeedA;
    private static int guardSeedB = 1;
    /**
     * Paired with guardIndexB: each method sets one of them to the other plus a constant, modulo
     * 128, so both stay within 0..127 and their parity selects branches.
     */
    private static int guardIndexA = 1;
    /**
     * Set by initTables and passed through the reflective character method in decodeInto; the
     * result is the grid width used in every table index.
     */
    private static char fallbackChar;
    /**
     * Lookup alphabet for decoded pairs; decodeInto converts a per-call copy and indexes it as row
     * * width + column, so its length must cover every such index.
     */
    private static char[] charTable;
    private static int guardIndexB;

    /**
     * Decoded once in the constructor and interned; nameA and nameB serve as prefixes for the join
     * helpers, and nameA and nameC are returned by getters.
     */
    private String nameA;
    private String nameB;
    private String nameC;
    private final String nameD;

    static {
        // Runs first because every later decode reads fallbackChar and charTable.
        initTables();
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);
        // With guardIndexA starting at 1, guardIndexB becomes (1 + 101) % 128 = 102, which is
        // even, so initialisation continues past the check.
        int i = guardIndexA + 101;
        guardIndexB = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    /**
     * Returns args[0], then a freshly decoded middle string, then args[1], with a null on either
     * side treated as empty.
     */
    public static Object join(Object[] args, int token, int negatedToken, int identity) {
        String prefix = (String) args[0];
        String suffix = (String) args[1];
        StringBuilder builder = new StringBuilder();
        if (prefix == null) {
            prefix = "";
        } else {
            int i4 = guardIndexB + 41;
            guardIndexA = i4 % 128;
            int i6 = guardIndexA + 11;
            guardIndexB = i6 % 128;
        }
        builder.append(prefix);
        // The length and shift come from platform queries: a cache size below 2^24 gives a length
        // of 1, and a positive maximum volume gives a shift of 101 - 1 = 100.
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
        float maxVolume = AudioTrack.getMaxVolume();
        byte b = (byte) (101 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        decodeInto(length, b, "", out);
        builder.append(((String) out[0]).intern());
        if (suffix != null) {
            int i5 = guardIndexB + 105;
            guardIndexA = i5 % 128;
        } else {
            suffix = "";
        }
        return builder.append(suffix).toString();
    }

    /**
     * Decodes four strings in turn, each with its own length and shift derived from platform
     * calls, and interns them so that equal names share one instance.
     */
    public StringTable() {
        int i = 83 - AndroidCharacter.getMirror('0');
        byte b = (byte) (TextUtils.indexOf("", "") + 4);
        Object[] os = new Object[1];
        decodeInto(i, b, "", os);
        this.nameA = ((String) os[0]).intern();
        int i1 = android.os.Process.getGidForName("") + 36;
        byte b1 = (byte) (53 - (ViewConfiguration.getScrollBarSize() >> 8));
        Object[] os1 = new Object[1];
        decodeInto(i1, b1, "", os1);
        this.nameB = ((String) os1[0]).intern();
        int i2 = KeyEvent.getDeadChar(0, 0) + 35;
        byte b2 = (byte) (32 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] os2 = new Object[1];
        decodeInto(i2, b2, "", os2);
        this.nameC = ((String) os2[0]).intern();
        // Color.argb(0, 0, 0, 0) is 0, so nameD has length 15 and, with a key repeat timeout below
        // 65536, shift 45: the same values decryptConstant uses.
        int i3 = Color.argb(0, 0, 0, 0) + 15;
        byte b3 = (byte) (45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] os3 = new Object[1];
        decodeInto(i3, b3, "", os3);
        this.nameD = ((String) os3[0]).intern();
    }

    /**
     * Passes nameA as the prefix, so the result is nameA, the decoded middle string, then suffix,
     * or nothing after the middle if suffix is null.
     */
    public final String joinAfterNameA(String suffix) {
        int i = guardIndexA + 77;
        guardIndexB = i % 128;
        String str2 = (String) join(new Object[]{this.nameA, suffix}, 1718048064, -1718048064, (int) System.currentTimeMillis());
        int i2 = guardIndexB + 123;
        guardIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            return str2;
        }
        throw null;
    }

    /**
     * Same as joinAfterNameA but with nameB as the prefix; the parity of guardIndexB + 3 decides
     * which branch runs.
     */
    public final String joinAfterNameB(String suffix) {
        int i4 = guardIndexB + 3;
        guardIndexA = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return (String) join(new Object[]{this.nameB, suffix}, 1718048064, -1718048064, (int) System.currentTimeMillis());
        }
        String str3 = (String) join(new Object[]{this.nameB, suffix}, 1718048064, -1718048064, (int) System.currentTimeMillis());
        throw null;
    }

    /**
     * Returns the stored nameC without decoding again; the counter writes only touch the shared
     * static state.
     */
    public final String getNameC() {
        int i = guardIndexB + 53;
        guardIndexA = i % 128;
        String str = this.nameC;
        int i3 = guardIndexB + 55;
        guardIndexA = i3 % 128;
        return str;
    }

    /**
     * Sets guardIndexB from guardIndexA before reading nameA; which branch runs depends on the
     * parity of guardIndexA + 55 and of that sum + 79.
     */
    public final String getNameA() {
        int i = guardIndexA + 55;
        guardIndexB = i % 128;
        int i2 = 0;
        if (!(i % 2 != 0)) {
            String str = this.nameA;
            int i3 = i + 79;
            guardIndexA = i3 % 128;
            if (i3 % 2 == 0) {
                i2 = 1;
            }
            if (!(i2 != 0)) {
                return str;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Decodes again on every call, with length 15 and shift 45 when the maximum fling velocity is
     * below 65536; interning makes repeated calls return one instance.
     */
    public static String decryptConstant() {
        int i = guardIndexB + 103;
        guardIndexA = i % 128;
        int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
        byte b = (byte) (TextUtils.getOffsetBefore("", 0) + 45);
        Object[] os = new Object[1];
        decodeInto(i2, b, "", os);
        String intern = ((String) os[0]).intern();
        int i3 = guardIndexB + 53;
        guardIndexA = i3 % 128;
        return intern;
    }

    // Decodes a pair-substituted string of the given length; the result is stored in out[0].
    private static void decodeInto(int charCount, byte shift, String encoded, Object[] out) {
        char[] encodedChars;
        if (encoded != null) {
            int i2 = guardSeedA + 49;
            guardSeedB = i2 % 128;
            if (i2 % 2 == 0) {
                encodedChars = encoded.toCharArray();
                int i3 = 16 / 0;
            } else {
                encodedChars = encoded.toCharArray();
            }
        } else {
            encodedChars = null;
        }
        // The cursor holds the current pair index and its two encoded characters, and it is handed
        // to the reflective helpers alongside the row and column fields the branches below read.
        CharCursor cursor = new CharCursor();
        char[] table = charTable;
        // A null charTable is used as is; otherwise each character goes through the reflective
        // int-taking method into a new array, so charTable itself is never modified.
        if (table != null) {
            int length = table.length;
            char[] convertedTable = new char[length];
            for (int position = 0; position < length; position++) {
                int i5 = guardSeedA + 31;
                guardSeedB = i5 % 128;
                char c = table[position];
                char converted;
                try {
                    Object[] args = {(int) c};
                    // The Method is cached under a fixed key, so the class lookup and getMethod
                    // run only on the first miss.
                    Object method = ReflectionCache.methodCache.get(-352062280);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                View.combineMeasuredStates(0, 0) + 41, View.combineMeasuredStates(0, 0)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352062280, method);
                    }
                    converted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown unchecked when present, keeping the underlying error visible to
                    // callers.
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
                convertedTable[position] = converted;
            }
            table = convertedTable;
        }
        // The same cached method converts fallbackChar; its result is the grid width in all index
        // arithmetic below.
        char c = fallbackChar;
        char characterValue;
        try {
            Object[] args = {(int) c};
            Object method = ReflectionCache.methodCache.get(-352062280);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 41,
                        ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                ReflectionCache.methodCache.put(-352062280, method);
            }
            characterValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            throw sneakyThrow(cause != null ? cause : th);
        }
        char[] decoded = new char[charCount];
        int pairedLength;
        // An odd count leaves the last character unpaired, so it is only shifted. For charCount
        // 15, decoded[14] = encodedChars[14] - shift and the pairs cover indexes 0 to 13.
        if (charCount % 2 != 0) {
            pairedLength = charCount - 1;
            decoded[pairedLength] = (char) (encodedChars[pairedLength] - shift);
        } else {
            pairedLength = charCount;
        }
        if (pairedLength > 1) {
            cursor.index = 0;
            // Continues while the index is below pairedLength, advancing two characters per pass.
            while ((cursor.index < pairedLength ? '1' : '\"') != '\"') {
                cursor.charA = encodedChars[cursor.index];
                cursor.charB = encodedChars[cursor.index + 1];
                // A pair of equal characters is only shifted and never looked up in the table.
                if (cursor.charA == cursor.charB) {
                    decoded[cursor.index] = (char) (cursor.charA - shift);
                    decoded[cursor.index + 1] = (char) (cursor.charB - shift);
                } else {
                    int firstIndex;
                    try {
                        Object[] args = {cursor, cursor, (int) characterValue, cursor, cursor,
                                (int) characterValue, cursor, cursor, (int) characterValue, cursor,
                                cursor, (int) characterValue, cursor};
                        Object method = ReflectionCache.methodCache.get(699920762);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char c1 = (char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1);
                            int i2 = Color.rgb(0, 0, 0) + 16777257;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class<?>) ReflectionCache.loadClass(c1, i2, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))
                                    .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(699920762, method);
                        }
                        // The index returned here is compared with colOffsetA to choose among
                        // three lookup rules.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw sneakyThrow(cause != null ? cause : th);
                    }
                    // Matching case: a second reflective helper supplies the first character's
                    // table index, and the second character comes from rowB at column colOffsetA.
                    if (firstIndex == cursor.colOffsetA) {
                        int tableIndex;
                        try {
                            Object[] args = {cursor, cursor, (int) characterValue, (int) characterValue,
                                    cursor, cursor, (int) characterValue, (int) characterValue, cursor,
                                    (int) characterValue, cursor};
                            Object method = ReflectionCache.methodCache.get(-925323687);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) Color.blue(0), 40 - TextUtils.lastIndexOf("", '0'),
                                        -1 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                ReflectionCache.methodCache.put(-925323687, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw sneakyThrow(cause != null ? cause : th);
                        }
                        int intValue = (cursor.rowB * characterValue) + cursor.colOffsetA;
                        decoded[cursor.index] = table[tableIndex];
                        decoded[cursor.index + 1] = table[intValue];
                    } else if (!(cursor.rowA == cursor.rowB)) {
                        int intValue2 = (cursor.rowA * characterValue) + cursor.colOffsetA;
                        int intValue3 = (cursor.rowB * characterValue) + cursor.colOffsetB;
                        decoded[cursor.index] = table[intValue2];
                        decoded[cursor.index + 1] = table[intValue3];
                    } else {
                        // Same row: both columns step back one and wrap modulo the width, and
                        // adding the width before subtracting keeps column 0 from going negative
                        // (with width 5 it becomes 4). The new columns are then swapped between
                        // the two characters.
                        cursor.colOffsetB = ((cursor.colOffsetB + characterValue) - 1) % characterValue;
                        cursor.colOffsetA = ((cursor.colOffsetA + characterValue) - 1) % characterValue;
                        int intValue4 = (cursor.rowA * characterValue) + cursor.colOffsetB;
                        int intValue5 = (cursor.rowB * characterValue) + cursor.colOffsetA;
                        decoded[cursor.index] = table[intValue4];
                        decoded[cursor.index + 1] = table[intValue5];
                    }
                }
                // Moves to the next pair whichever branch handled this one.
                cursor.index += 2;
            }
        }
        // As the last step, every character, including an odd trailing one, is XORed with the
        // mask.
        for (int charIndex = 0; charIndex < charCount; charIndex++) {
            int i10 = guardSeedA + 67;
            guardSeedB = i10 % 128;
            decoded[charIndex] ^= 0x359a;
        }
        // The result is returned through out[0] rather than as a return value, matching how every
        // caller reads it.
        out[0] = new String(decoded);
    }

    /**
     * Sets the fallback character and an empty table; decodeInto converts a copy on each call, so
     * an empty table gives an empty converted table.
     */
    static void initTables() {
        fallbackChar = '\ue528';
        charTable = new char[]{};
    }

    /**
     * Works like the instance join helpers but with a prefix the caller supplies; a null on either
     * side becomes empty.
     */
    private static String decryptPair(String prefix, String suffix) {
        return (String) join(new Object[]{prefix, suffix}, 1718048064, -1718048064, (int) System.currentTimeMillis());
    }

    /**
     * The cast targets the inferred type parameter, which erases to Throwable, so checked
     * exceptions escape undeclared; the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
