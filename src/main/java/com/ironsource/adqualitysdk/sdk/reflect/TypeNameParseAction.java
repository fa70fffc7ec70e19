/*
 * Parse step that accepts an expression only when it is a class reference or a name. It asks the
 * owning ExpressionParser, through ExpressionParser.dispatch, to parse the tokens. It returns the
 * result when it is a ClassRef or NameExpression; otherwise it reports an error through
 * ExpressionParser.reportErrorOf and returns null. The error text starts with a string that
 * decodeChars rebuilds from a static table. decodeChars maps the table through a cached reflective
 * method, turns marker into a grid width the same way, undoes a grid substitution applied two
 * characters at a time, and XORs every character with a fixed constant. The static counters are
 * shared by all instances without locking.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

final class TypeNameParseAction implements ExpressionParser.ParseAction {
    private static int stateHigh;
    private static int stateLow = 1;
    /**
     * Mapped through the same reflective method as the table; the result is the grid width used in
     * every row and column calculation.
     */
    private static char marker = '\ue52b';
    private static int phase = 1;
    private static int tempIndex;
    /**
     * The grid, read row by row: the entry at row r, column c sits at index r * width + c.
     */
    private static char[] encoded = {};

    /**
     * The parser this action serves; it is both the parse target and where errors are reported.
     */
    private ExpressionParser owner;

    /**
     * Decodes count characters of text into out[0], rethrowing any failure unchecked.
     */
    private static void decodeChars(int count, byte shift, String text, Object[] out) {
        try {
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            CharCursor cipher = new CharCursor();
            char[] table = encoded;
            // The mapped copy replaces the table for this call only; encoded keeps its stored
            // values.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int idx1 = stateLow + 99;
                stateHigh = idx1 % 128;
                for (int k = 0; (k < length ? 0 : 1) == 0; k++) {
                    int i = k;
                    char ch = table[i];
                    char mappedChar;
                    try {
                        Object[] args = new Object[]{(int) ch};
                        Object cached = ReflectionCache.methodCache.get(-352062280);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    41 - TextUtils.getCapsMode("", 0, 0),
                                    -1 - (byte) KeyEvent.getModifierMetaStateMask()
                            )).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352062280, cached);
                        }
                        mappedChar = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective failures surface their underlying cause
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    mapped[i] = mappedChar;
                }
                table = mapped;
            }
            char ch = marker;
            char mappedChar;
            try {
                Object[] args = new Object[]{(int) ch};
                Object cached = ReflectionCache.methodCache.get(-352062280);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.loadClass(
                            (char) ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                            View.combineMeasuredStates(0, 0)
                    )).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-352062280, cached);
                }
                mappedChar = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            char[] result = new char[count];
            int idx1;
            // With an odd count, one character falls outside the pairs. On one branch here that
            // last character is decoded alone, by subtracting shift and masking to 16 bits, and
            // the pair loop is limited to count - 1. An even count uses the full length.
            if ((count % 2 != 0 ? 73 : 84) != 84) {
                int idx2 = stateHigh + 41;
                stateLow = idx2 % 128;
                if (idx2 % 2 == 0) {
                    idx1 = count + 111;
                    result[idx1] = (char) (chars[idx1] >>> shift);
                } else {
                    idx1 = count - 1;
                    result[idx1] = (char) (chars[idx1] - shift & 0xFFFF);
                }
            } else {
                idx1 = count;
            }
            // Pairs are decoded only when at least two characters remain in range.
            if ((idx1 > 1 ? 65 : 60) != 60) {
                cipher.index = 0;
                while ((cipher.index < idx1 ? 64 : 103) == 64) {
                    cipher.first = chars[cipher.index];
                    cipher.second = chars[cipher.index + 1];
                    // An identical pair is not looked up in the grid. Each character just drops by
                    // shift, masked so that, for example, 10 - 20 becomes 0xFFF6 instead of a
                    // negative value.
                    if (cipher.first == cipher.second) {
                        result[cipher.index] = (char) (cipher.first - shift & 0xFFFF);
                        result[cipher.index + 1] = (char) (cipher.second - shift & 0xFFFF);
                    } else {
                        int intValue;
                        try {
                            // The row and column fields read below are never assigned in this
                            // method; they come from the cursor passed to these reflective calls.
                            Object[] args2 = new Object[]{cipher, cipher, (int) mappedChar,
                                    cipher, cipher, (int) mappedChar, cipher, cipher,
                                    (int) mappedChar, cipher, cipher, (int) mappedChar, cipher};
                            Object cached2 = ReflectionCache.methodCache.get(699920762);
                            if (cached2 == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                cached2 = ((Class) ReflectionCache.loadClass(
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 41,
                                        ViewConfiguration.getLongPressTimeout() >> 16
                                )).getMethod("", Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(699920762, cached2);
                            }
                            intValue = (Integer) ((Method) cached2).invoke(null, args2);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        // A match with cipher.colB selects the same-column case. Its first output
                        // index comes from a second reflective method, and its second is rowB *
                        // width + colB.
                        if (intValue == cipher.colB) {
                            int idx2 = stateLow + 69;
                            stateHigh = idx2 % 128;
                            idx2 %= 2;
                            int intValue1;
                            try {
                                Object[] args3 = new Object[]{cipher, cipher, (int) mappedChar,
                                        (int) mappedChar, cipher, cipher, (int) mappedChar,
                                        (int) mappedChar, cipher, (int) mappedChar, cipher};
                                Object cached3 = ReflectionCache.methodCache.get(-925323687);
                                if (cached3 == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    cached3 = ((Class) ReflectionCache.loadClass(
                                            (char) (-1 - (packedPositionForChild < 0L ? -1
                                                    : (packedPositionForChild == 0L ? 0 : 1))),
                                            41 - View.getDefaultSize(0, 0),
                                            KeyEvent.getMaxKeyCode() >> 16
                                    )).getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-925323687, cached3);
                                }
                                intValue1 = (Integer) ((Method) cached3).invoke(null, args3);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            int pos2 = cipher.rowB * mappedChar + cipher.colB;
                            result[cipher.index] = table[intValue1];
                            result[cipher.index + 1] = table[pos2];
                            idx2 = stateLow + 17;
                            stateHigh = idx2 % 128;
                            idx2 %= 2;
                        } else if (cipher.rowA == cipher.rowB) {
                            int idx2 = stateLow + 3;
                            stateHigh = idx2 % 128;
                            // Same row: both columns step one to the left with wraparound. With
                            // width 5, column 3 becomes 2 and column 0 becomes (0 + 4) % 5 = 4.
                            // Adding width - 1 instead of subtracting 1 keeps the value
                            // non-negative before the modulo.
                            cipher.colA = (cipher.colA + mappedChar - 1) % mappedChar;
                            cipher.colB = (cipher.colB + mappedChar - 1) % mappedChar;
                            int pos1 = cipher.rowA * mappedChar + cipher.colA;
                            int pos2 = cipher.rowB * mappedChar + cipher.colB;
                            result[cipher.index] = table[pos1];
                            result[cipher.index + 1] = table[pos2];
                        } else {
                            // Different row and column: each character takes the other's column.
                            // With width 5, (1, 3) and (2, 0) become indexes 1*5+0 = 5 and 2*5+3 =
                            // 13.
                            int pos1 = cipher.rowA * mappedChar + cipher.colB;
                            int pos2 = cipher.rowB * mappedChar + cipher.colA;
                            result[cipher.index] = table[pos1];
                            result[cipher.index + 1] = table[pos2];
                        }
                    }
                    // Steps over both characters of the pair.
                    cipher.index += 2;
                }
            }
            int i2 = 0;
            while ((i2 < count ? 0 : 1) == 0) {
                int idx2 = stateHigh + 51;
                stateLow = idx2 % 128;
                idx2 %= 2;
                // The XOR runs over all count characters after the pair decoding, including
                // identical pairs and an odd tail.
                result[i2] = (char) (result[i2] ^ 0x359a);
                i2++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    TypeNameParseAction(final ExpressionParser parser) {
        super();
        this.owner = parser;
    }

    /**
     * The raw List is handed to resolve unchecked; its elements must be Token objects.
     */
    @Override
    public final Object apply(List tokens) {
        int idx = phase + 73;
        tempIndex = idx % 128;
        Object result = resolve(tokens);
        idx = tempIndex + 101;
        phase = idx % 128;
        return result;
    }

    private ExpressionResolver resolve(List<Token> tokens) {
        int idx = tempIndex + 91;
        phase = idx % 128;
        int flag = idx % 2;
        if (flag != 0) {
            // The owner and the tokens go to ExpressionParser.dispatch, whose result is the
            // expression to check.
            ExpressionResolver base = (ExpressionResolver) ExpressionParser.dispatch(
                    new Object[]{owner, tokens}, 1133040296,
                    -1133040289, (int) System.currentTimeMillis());
            int count = 8;
            // The condition is true for a ClassRef, since that picks 3 rather than 8, or for a
            // NameExpression. A null base passes neither test and is reported.
            if ((!(base instanceof ClassRef) ? count : 3) != count || base instanceof NameExpression) {
                idx = phase + 107;
                tempIndex = idx % 128;
                if (idx % 2 == 0) {
                    return base;
                }
                throw null;
            }
            ExpressionParser parser = owner;
            StringBuilder sb = new StringBuilder();
            // The length and shift of the error prefix are computed from ViewConfiguration values
            // at run time.
            int messageLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32;
            byte messageShift = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 68);
            Object[] out = new Object[1];
            decodeChars(messageLength, messageShift, "", out);
            String message = sb.append(((String) out[0]).intern()).append(base).toString();
            // After reporting, null is returned, so the caller receives no expression for these
            // tokens.
            ExpressionParser.reportErrorOf(parser, message);
            return null;
        }
        ExpressionResolver base = (ExpressionResolver) ExpressionParser.dispatch(
                new Object[]{owner, tokens}, 1133040296,
                -1133040289, (int) System.currentTimeMillis());
        boolean isClassRef = base instanceof ClassRef;
        throw null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: the throwable leaves as it is, without a throws clause.
        throw (T) thrown;
    }
}
