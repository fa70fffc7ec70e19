/*
 * Provides a shared expression that evaluates to a result wrapping null, for places where a
 * resolver is needed but nothing should be computed. The static initializer sets the key constants
 * before it creates the shared instance, and getInstance hands that instance out. toString
 * produces its text through decodeString, which rebuilds a string from three encoded char
 * sequences. It does this with per-character values from reflectively loaded, cached methods and
 * with the key constants. Static counters are rewritten on nearly every call and steer the parity
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Singleton expression that always evaluates to an empty result.
 */
public final class EmptyExpression extends ExpressionResolver {

    // Counters that only feed the opaque branch conditions.
    private static int decodeCounter;
    private static int decodeIndex = 1;
    private static int stepIndex;
    private static int keyMask;
    /**
     * keyMask, keyLong and keyChar are set only by initKeys and are mixed into every character
     * that decodeString produces.
     */
    private static long keyLong;
    private static char keyChar;
    /**
     * Created once in the static initializer; getInstance returns this same object.
     */
    private static EmptyExpression instance;
    private static int stepCounter;

    static {
        stepCounter = 1;
        // Must run before any decoding, because decodeString XORs every output character with
        // these keys.
        initKeys();
        instance = new EmptyExpression();
        int next = stepIndex + 77;
        stepCounter = next % 128;
        if ((next % 2 == 0 ? 16 : 18) == 16) {
            try {
                int unused = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public EmptyExpression() {
        // Every instance carries the same fixed source position.
        super(SourcePosition.create("", -1));
    }

    /**
     * Synchronized static accessor; the arithmetic only advances the shared counters before the
     * parity check.
     */
    public static synchronized EmptyExpression getInstance() {
        int current = stepIndex;
        int next = current + 5;
        stepCounter = next % 128;
        if ((next % 2 == 0 ? 42 : 50) != 42) {
            EmptyExpression holder = instance;
            current++;
            stepCounter = current % 128;
            return holder;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime context) {
        // The result wraps null, so callers get an empty value rather than a null EvalResult.
        EvalResult result = new EvalResult(null);
        int next = stepCounter + 67;
        stepIndex = next % 128;
        if ((next % 2 != 0 ? 44 : 26) != 44) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        int next = stepCounter + 51;
        stepIndex = next % 128;
        // seed and shift are taken from platform calls and passed to decodeString along with three
        // fixed char sequences.
        char seed = (char) (16994 - KeyEvent.getDeadChar(0, 0));
        int shift = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] out = new Object[1];
        decodeString(seed, "\ud831\u8544\u3f0c\u8d2c", "\u4c31\ua294\u6260\u5742", shift, "\u3ee3\ufa09\u2bcc\ued9a", out);
        // The decoded text is interned, so repeated toString calls share one string.
        String text = ((String) out[0]).intern();
        int after = stepCounter + 97;
        stepIndex = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 54 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decodeString(char seed, String input, String keys, int shift, String shifts, Object[] out) {
        // Precondition: input, keys and shifts must be non-null, because their lengths are read
        // below.
        try {
            Object shiftSource;
            if ((shifts != null ? 97 : 29) != 97) {
                shiftSource = shifts;
            } else {
                shiftSource = shifts.toCharArray();
                int step = decodeCounter + 125;
                decodeIndex = step % 128;
            }
            char[] shiftChars = (char[]) shiftSource;
            Object keySource;
            if (keys != null) {
                int step = decodeCounter + 105;
                decodeIndex = step % 128;
                if (step % 2 == 0) {
                    keys.toCharArray();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                keySource = keys.toCharArray();
            } else {
                keySource = keys;
            }
            char[] keyChars = (char[]) keySource;
            char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
            CharCursor state = new CharCursor();
            int keyLength = keyChars.length;
            // Working copies are made so that the per-character updates below never touch the
            // arrays built from the arguments.
            char[] workKeys = new char[keyLength];
            int shiftLength = shiftChars.length;
            char[] workShifts = new char[shiftLength];
            System.arraycopy(keyChars, 0, workKeys, 0, keyLength);
            System.arraycopy(shiftChars, 0, workShifts, 0, shiftLength);
            // seed is XORed into the first key and shift is added to the third shift entry, so
            // keys needs at least one char and shifts at least three.
            workKeys[0] ^= seed;
            workShifts[2] += (char) shift;
            int inputLength = inputChars.length;
            char[] decoded = new char[inputLength];
            state.index = 0;
            int loopStep = decodeCounter + 31;
            decodeIndex = loopStep % 128;
            while (true) {
                int loopFlag = state.index < inputLength ? 99 : 62;
                int exitFlag = 8;
                if (loopFlag != 62) {
                    int step = decodeIndex + 123;
                    decodeCounter = step % 128;
                    Throwable failure;
                    dispatch: {
                        int rowIndex;
                        int columnIndex;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionCache.methodCache.get(-43407170);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((char) ((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 1),
                                        40 - TextUtils.indexOf("", '0', 0, 0),
                                        ViewConfiguration.getScrollBarSize() >> 8)).getMethod("y", Object.class);
                                ReflectionCache.methodCache.put(-43407170, method);
                            }
                            // Two cached reflective methods turn the cursor into a row index into
                            // workShifts and a column index into both work arrays; both indices
                            // must stay within those arrays' bounds.
                            rowIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] columnArgs = {state};
                            Object columnMethod = ReflectionCache.methodCache.get(1217194503);
                            if (columnMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                columnMethod = ((Class) ReflectionCache.loadClass((char) (1
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        -16777175 - Color.rgb(0, 0, 0), Color.argb(0, 0, 0, 0)))
                                        .getMethod("B", Object.class);
                                ReflectionCache.methodCache.put(1217194503, columnMethod);
                            }
                            columnIndex = (Integer) ((Method) columnMethod).invoke(null, columnArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break dispatch;
                        }
                        // The key slot cycles with the position: for index 5 it is workKeys[5 %
                        // 4], that is workKeys[1], so keys must hold at least four chars.
                        int mixedKey = workKeys[state.index % 4] * 32718;
                        char shiftValue = workShifts[rowIndex];
                        try {
                            // The cursor goes to this method together with the mixed key and the
                            // row's shift; state.current is read only after this call has run.
                            Object[] args = {state, mixedKey, (int) shiftValue};
                            Object method = ReflectionCache.methodCache.get(558242857);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                        (android.os.Process.myTid() >> 22) + 41, View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("D", Object.class, int.class, int.class);
                                ReflectionCache.methodCache.put(558242857, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break dispatch;
                        }
                        int mixedColumn = workKeys[columnIndex] * 32718;
                        char rowShift = workShifts[rowIndex];
                        char nextShift;
                        try {
                            Object[] args = {mixedColumn, (int) rowShift};
                            Object method = ReflectionCache.methodCache.get(-1546735498);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        41 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                        .getMethod("A", int.class, int.class);
                                ReflectionCache.methodCache.put(-1546735498, method);
                            }
                            // A fourth method combines the column's mixed key and the row's shift
                            // into the next shift value.
                            nextShift = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break dispatch;
                        }
                        // The column slot is updated in both arrays before the output char is
                        // computed, so the output uses the new key.
                        workShifts[columnIndex] = nextShift;
                        workKeys[columnIndex] = state.current;
                        int position = state.index;
                        char inputChar = inputChars[state.index];
                        // Each output char is the updated column key XORed with the input char and
                        // with the three key constants. Each constant is first XORed with the same
                        // 64-bit mask and narrowed back.
                        decoded[position] = (char) (int) (workKeys[columnIndex] ^ inputChar ^ (keyLong ^ 0x820ebdc2dcaf4064L)
                                ^ (int) (keyMask ^ 0x820ebdc2dcaf4064L) ^ (char) (int) (keyChar ^ 0x820ebdc2dcaf4064L));
                        // The index is advanced here, and the loop ends when it reaches the input
                        // length.
                        state.index++;
                        continue;
                    }
                    // The cause of a wrapped invoke exception is thrown when present; otherwise
                    // the failure itself is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                String text = new String(decoded);
                int finalStep = decodeCounter + 9;
                decodeIndex = finalStep % 128;
                if ((finalStep % 2 == 0 ? 16 : exitFlag) != 16) {
                    // The finished text is handed back in out[0] on this parity.
                    out[0] = text;
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Package-visible; the static initializer calls it before anything decodes.
     */
    static void initKeys() {
        keyMask = -592494492;
        keyChar = '\u4064';
        keyLong = 8040216222285332103L;
    }

    /**
     * The cast to the erased T is unchecked, so checked throwables from decodeString leave without
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
