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

    private static int guardSeedA;
    private static int guardSeedB = 1;
    private static int guardIndexA = 1;
    private static char fallbackChar;
    private static char[] charTable;
    private static int guardIndexB;

    private String nameA;
    private String nameB;
    private String nameC;
    private final String nameD;

    static {
        initTables();
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);
        int i = guardIndexA + 101;
        guardIndexB = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    public static Object decryptCore(Object[] args, int i, int i1, int i2) {
        String prefix = (String) args[0];
        String suffix = (String) args[1];
        StringBuilder builder = new StringBuilder();
        if (prefix == null) {
            prefix = "";
        } else {
            int i4 = guardIndexB + 41;
            guardIndexA = i4 % 128;
            int i5 = i4 % 2;
            int i6 = guardIndexA + 11;
            guardIndexB = i6 % 128;
            int i7 = i6 % 2;
        }
        builder.append(prefix);
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
        float maxVolume = AudioTrack.getMaxVolume();
        byte b = (byte) (101 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        decodeInto(length, b, "", out);
        builder.append(((String) out[0]).intern());
        if (suffix != null) {
            int i5 = guardIndexB + 105;
            guardIndexA = i5 % 128;
            int i6 = i5 % 2;
        } else {
            suffix = "";
        }
        return builder.append(suffix).toString();
    }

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
        int i3 = Color.argb(0, 0, 0, 0) + 15;
        byte b3 = (byte) (45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] os3 = new Object[1];
        decodeInto(i3, b3, "", os3);
        this.nameD = ((String) os3[0]).intern();
    }

    public final String decryptA(String str) {
        int i = guardIndexA + 77;
        guardIndexB = i % 128;
        int i1 = i % 2;
        String str2 = (String) decryptCore(new Object[]{this.nameA, str}, 1718048064, -1718048064, (int) System.currentTimeMillis());
        int i2 = guardIndexB + 123;
        guardIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            return str2;
        }
        throw null;
    }

    public final String decryptB(String str) {
        int i4 = guardIndexB + 3;
        guardIndexA = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return (String) decryptCore(new Object[]{this.nameB, str}, 1718048064, -1718048064, (int) System.currentTimeMillis());
        }
        String str3 = (String) decryptCore(new Object[]{this.nameB, str}, 1718048064, -1718048064, (int) System.currentTimeMillis());
        throw null;
    }

    public final String getNameC() {
        int i = guardIndexB + 53;
        guardIndexA = i % 128;
        int i2 = i % 2;
        String str = this.nameC;
        int i3 = guardIndexB + 55;
        guardIndexA = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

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

    public static String decryptConstant() {
        int i = guardIndexB + 103;
        guardIndexA = i % 128;
        int i1 = i % 2;
        int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
        byte b = (byte) (TextUtils.getOffsetBefore("", 0) + 45);
        Object[] os = new Object[1];
        decodeInto(i2, b, "", os);
        String intern = ((String) os[0]).intern();
        int i3 = guardIndexB + 53;
        guardIndexA = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    // Decodes a pair-substituted string of the given length; the result is stored in objArr[0].
    private static void decodeInto(int i, byte b, String str, Object[] objArr) {
        char[] cArr2;
        if (str != null) {
            int i2 = guardSeedA + 49;
            guardSeedB = i2 % 128;
            if (i2 % 2 == 0) {
                cArr2 = str.toCharArray();
                int i3 = 16 / 0;
            } else {
                cArr2 = str.toCharArray();
            }
        } else {
            cArr2 = null;
        }
        CharCursor appendable = new CharCursor();
        char[] cArr3 = charTable;
        if (cArr3 != null) {
            int length = cArr3.length;
            char[] cArr4 = new char[length];
            for (int i4 = 0; i4 < length; i4++) {
                int i5 = guardSeedA + 31;
                guardSeedB = i5 % 128;
                int i6 = i5 % 2;
                char c = cArr3[i4];
                char converted;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methodCache.get(-352062280);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                View.combineMeasuredStates(0, 0) + 41, View.combineMeasuredStates(0, 0)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352062280, method);
                    }
                    converted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
                cArr4[i4] = converted;
            }
            cArr3 = cArr4;
        }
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
        char[] cArr5 = new char[i];
        int i8;
        if (i % 2 != 0) {
            i8 = i - 1;
            cArr5[i8] = (char) (cArr2[i8] - b);
        } else {
            i8 = i;
        }
        if (i8 > 1) {
            appendable.index = 0;
            while ((appendable.index < i8 ? '1' : '\"') != '\"') {
                appendable.charA = cArr2[appendable.index];
                appendable.charB = cArr2[appendable.index + 1];
                if (appendable.charA == appendable.charB) {
                    cArr5[appendable.index] = (char) (appendable.charA - b);
                    cArr5[appendable.index + 1] = (char) (appendable.charB - b);
                } else {
                    int firstIndex;
                    try {
                        Object[] args = {appendable, appendable, (int) characterValue, appendable, appendable,
                                (int) characterValue, appendable, appendable, (int) characterValue, appendable,
                                appendable, (int) characterValue, appendable};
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
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw sneakyThrow(cause != null ? cause : th);
                    }
                    if (firstIndex == appendable.colOffsetA) {
                        int tableIndex;
                        try {
                            Object[] args = {appendable, appendable, (int) characterValue, (int) characterValue,
                                    appendable, appendable, (int) characterValue, (int) characterValue, appendable,
                                    (int) characterValue, appendable};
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
                        int intValue = (appendable.rowB * characterValue) + appendable.colOffsetA;
                        cArr5[appendable.index] = cArr3[tableIndex];
                        cArr5[appendable.index + 1] = cArr3[intValue];
                    } else if (!(appendable.rowA == appendable.rowB)) {
                        int intValue2 = (appendable.rowA * characterValue) + appendable.colOffsetA;
                        int intValue3 = (appendable.rowB * characterValue) + appendable.colOffsetB;
                        cArr5[appendable.index] = cArr3[intValue2];
                        cArr5[appendable.index + 1] = cArr3[intValue3];
                    } else {
                        appendable.colOffsetB = ((appendable.colOffsetB + characterValue) - 1) % characterValue;
                        appendable.colOffsetA = ((appendable.colOffsetA + characterValue) - 1) % characterValue;
                        int intValue4 = (appendable.rowA * characterValue) + appendable.colOffsetB;
                        int intValue5 = (appendable.rowB * characterValue) + appendable.colOffsetA;
                        cArr5[appendable.index] = cArr3[intValue4];
                        cArr5[appendable.index + 1] = cArr3[intValue5];
                    }
                }
                appendable.index += 2;
            }
        }
        for (int i9 = 0; i9 < i; i9++) {
            int i10 = guardSeedA + 67;
            guardSeedB = i10 % 128;
            int i11 = i10 % 2;
            cArr5[i9] ^= 0x359a;
        }
        objArr[0] = new String(cArr5);
    }

    static void initTables() {
        fallbackChar = '\ue528';
        charTable = new char[]{};
    }

    private static String decryptPair(String str, String str2) {
        return (String) decryptCore(new Object[]{str, str2}, 1718048064, -1718048064, (int) System.currentTimeMillis());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
