/*
 * Pairs a script's text with a position and prints them with a separator string between the two.
 * The separator comes from decrypt. decrypt first passes every entry of a static character table
 * through a method found by reflection, then gets a subtraction key from seedValue through a
 * second reflective method. It then builds each output character from an input code read back to
 * front: the code, moved by an offset, indexes the table, and the key is taken off. Reflective
 * lookups are cached in ReflectionCache.methodCache under fixed integer keys, so only the first
 * call runs loadClass and getMethod. All static fields are shared by every call without locking.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class SourcePosition {
    private static int stateHigh;
    private static int stateLow = 1;
    private static int tickCounter;
    private static boolean useFirstPass = true;
    private static int tickSequence = 1;
    private static boolean useSecondPass = true;
    private static int seedValue = 556463683;
    /**
     * The table that decrypt indexes into. Each call remaps it into a new local array, so this
     * array keeps its stored values.
     */
    private static char[] keyChars = {'\uf61d'};

    private String text;
    private int position;

    /**
     * Instances come only from here, since the constructor is private. Callers must be ready for
     * null: on the path shown, when the controller obtained from AdController.dispatch does not
     * report test mode, no position is built and null is returned.
     */
    public static SourcePosition create(String text, int position) {
        int idx = tickCounter + 53;
        tickSequence = idx % 128;
        if ((idx % 2 == 0 ? 82 : 88) != 82) {
            if (((AdController) AdController.dispatch(
                    new Object[0], -1452891664, 1452891666,
                    (int) System.currentTimeMillis())).isTestMode()) {
                SourcePosition result = new SourcePosition(text, position);
                idx = tickSequence + 93;
                tickCounter = idx % 128;
                if ((idx % 2 != 0 ? 57 : 14) != 57) {
                    return result;
                }
                throw null;
            }
            return null;
        }
        ((AdController) AdController.dispatch(
                new Object[0], -1452891664, 1452891666,
                (int) System.currentTimeMillis())).isTestMode();
        throw null;
    }

    private SourcePosition(String text, int position) {
        this.text = text;
        this.position = position;
    }

    /**
     * Returns the stored position unchanged; the counter arithmetic around it alters only static
     * fields.
     */
    public final int getPosition() {
        int idx = tickSequence;
        idx += 57;
        tickCounter = idx % 128;
        int value = position;
        idx = tickSequence + 17;
        tickCounter = idx % 128;
        idx %= 2;
        return value;
    }

    @Override
    public final String toString() {
        // The printed form is the text, then the decoded separator, then the position in decimal.
        StringBuilder sb = new StringBuilder().append(text);
        // decrypt adds this offset to each signed input byte before using it as a table index.
        int offset = 127 - KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        // Only the byte input is supplied; ints and charText are null, so this call depends on
        // useFirstPass selecting the byte branch.
        decrypt(offset, null, null, "", out);
        // The decoded string is interned, so repeated calls share one String instance.
        String result = sb.append(((String) out[0]).intern())
                .append(position)
                .toString();
        int idx = tickCounter + 89;
        tickSequence = idx % 128;
        return result;
    }

    /**
     * Writes its result to out[0] instead of returning it, and reports any failure by throwing the
     * original throwable unchecked. Output index i always reads input index length - 1 - i, so the
     * output comes out reversed: for three codes, out[0] is built from the third, then the second,
     * then the first.
     */
    private static void decrypt(int offset, int[] ints, String charText, String byteText, Object[] out) {
        try {
            // Java bytes are signed, so a character above 0x7F gives a negative byte here; the
            // offset is added to each byte before indexing.
            byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes("ISO-8859-1") : byteText);
            // A null charText leaves chars null rather than failing; only the char branch reads
            // it.
            char[] chars = (char[]) ((charText != null ? 61 : 6) != 61 ? charText : charText.toCharArray());
            CharCursor cursor = new CharCursor();
            char[] table = keyChars;
            char[] mapped;
            if ((table != null ? 64 : 67) == 64) {
                int length = table.length;
                mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    int idx = stateLow + 121;
                    stateHigh = idx % 128;
                    char ch = table[i];
                    char result;
                    try {
                        Object[] args = new Object[]{(int) ch};
                        // The char-mapping Method comes from the shared cache. On a miss it is
                        // resolved through ReflectionCache.loadClass with three arguments computed
                        // at run time and then stored, so later calls reuse it, including calls
                        // from other classes that use the same key.
                        Object cached = ReflectionCache.methodCache.get(-352181444);
                        if (cached == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char first = (char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 1);
                            int second = MotionEvent.axisFromString("") + 42;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            cached = ((Class) ReflectionCache.loadClass(
                                    first,
                                    second,
                                    packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)
                            )).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352181444, cached);
                        }
                        // Invoked as a static method, hence the null receiver; the returned
                        // Character is unboxed into the mapped table.
                        result = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective failures surface their underlying cause
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    mapped[i] = result;
                }
                table = mapped;
            }
            // The subtraction key is what a second cached static method returns for seedValue;
            // UnsupportedNetworkReportTask uses the same cache key.
            int keyValue = seedValue;
            int shiftReference;
            try {
                Object[] args = new Object[]{keyValue};
                Object cached = ReflectionCache.methodCache.get(-352300608);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.loadClass(
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                            TextUtils.indexOf("", "")
                    )).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-352300608, cached);
                }
                shiftReference = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // When useFirstPass is true the byte input is used; otherwise useSecondPass picks the
            // char input when true and the int array when false.
            if ((useFirstPass ? 25 : 59) != 25) {
                if ((useSecondPass ? 69 : 49) != 49) {
                    cursor.length = chars.length;
                    mapped = new char[cursor.length];
                    cursor.index = 0;
                    while ((cursor.index < cursor.length ? 1 : 0) != 0) {
                        int idx = stateHigh + 9;
                        stateLow = idx % 128;
                        // Each output character is the table entry at (input code - offset) minus
                        // the key, cast to char so it wraps into 16 bits.
                        mapped[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - shiftReference);
                        // This loop has no increment of its own: cursor.index changes only through
                        // the method invoked with the cursor.
                        try {
                            Object[] instruction = new Object[]{cursor, cursor};
                            Object cached = ReflectionCache.methodCache.get(1581764907);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass(
                                        (char) Color.green(0), 41 - TextUtils.indexOf("", "", 0, 0),
                                        TextUtils.getOffsetBefore("", 0)
                                )).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, cached);
                            }
                            ((Method) cached).invoke(null, instruction);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                    }
                    String decoded = new String(mapped);
                    int idx = stateLow + 57;
                    stateHigh = idx % 128;
                    out[0] = decoded;
                } else {
                    // The int path advances the cursor itself instead of calling the reflective
                    // step method.
                    cursor.length = ints.length;
                    mapped = new char[cursor.length];
                    cursor.index = 0;
                    while ((cursor.index < cursor.length ? 0 : 1) == 0) {
                        mapped[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - shiftReference);
                        cursor.index++;
                    }
                    out[0] = new String(mapped);
                }
            } else {
                cursor.length = bytes.length;
                mapped = new char[cursor.length];
                cursor.index = 0;
                while ((cursor.index < cursor.length ? 1 : 0) != 0) {
                    // Unlike the char and int paths, the byte path adds the offset to the code
                    // before the lookup.
                    mapped[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shiftReference);
                    try {
                        Object[] instruction = new Object[]{cursor, cursor};
                        Object cached = ReflectionCache.methodCache.get(1581764907);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    41 - (ViewConfiguration.getTouchSlop() >> 8),
                                    ViewConfiguration.getKeyRepeatDelay() >> 16
                            )).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1581764907, cached);
                        }
                        ((Method) cached).invoke(null, instruction);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                out[0] = new String(mapped);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls or getBytes leave through sneakyThrow
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is; the declared
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
