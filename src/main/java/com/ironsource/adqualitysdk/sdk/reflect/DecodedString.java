/*
 * Represents a string literal expression whose constructor stores a normalized value and whose
 * toString wraps that value between a prefix and a suffix decoded at run time. decodeString does
 * the decoding: it maps a static key table and key character through a reflectively loaded method,
 * then turns an encoded char array into output two characters at a time, either by subtracting a
 * delta or by reading positions from the mapped table as a grid, and finally XORs every character
 * with a constant. Reflected methods are looked up once and kept in ReflectionCache.methodCache.
 * The static counters and key fields are state shared by every call, and both methods update them
 * without synchronization.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * String literal expression.
 */
public final class DecodedString extends LiteralExpression<String> {

    // Counters that only feed the opaque branch conditions.
    private static int stepCounter;
    private static int stepIndex = 1;
    /**
     * keyChar is mapped through the reflected method x on each decode to give key, which
     * decodeString uses as the grid width.
     */
    private static char keyChar = '\ue52f';
    private static int keyIndex = 1;
    private static int keyOffset = 0;
    /**
     * Each entry is mapped through x into a local copy on every decode; the shown code never
     * writes to this array or replaces it.
     */
    private static char[] keyTable = {'\ud096'};

    public DecodedString(String key, SourcePosition literal) {
        // The stored value is the normalized key, not the raw argument.
        super(LiteralUnquoter.normalize(key), literal);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Length and delta for the prefix come from ViewConfiguration values read at call time.
        // Prefix and suffix decode the same encoded text, each with its own length and delta.
        int prefixLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
        byte prefixDelta = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 81);
        Object[] prefix = new Object[1];
        decodeString(prefixLength, prefixDelta, "\u3609", prefix);
        // decodeString reports its result through out[0]; intern returns the canonical String
        // instance for that text.
        builder = builder.append(((String) prefix[0]).intern());
        // The literal's own text from LiteralExpression sits between the decoded prefix and
        // suffix.
        builder = builder.append(super.toString());
        int suffixLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
        byte suffixDelta = (byte) (Color.rgb(0, 0, 0) + 16777297);
        Object[] suffix = new Object[1];
        decodeString(suffixLength, suffixDelta, "\u3609", suffix);
        builder = builder.append(((String) suffix[0]).intern());
        String text = builder.toString();
        // Every toString call updates the shared keyIndex counter as a side effect.
        int next = keyOffset + 61;
        keyIndex = next % 128;
        if ((next % 2 == 0 ? 71 : 4) != 4) {
            try {
                int unused = 32 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Decodes an obfuscated string of the given length and stores it in {@code out[0]}.
     */
    private static void decodeString(int keyTableLen, byte deltaKeyTable, String encoded, Object[] out) {
        try {
            // A null encoded gives a null array rather than an immediate failure. Any later read
            // of chars then throws NullPointerException, which the outer catch passes through
            // rethrow.
            char[] chars = (char[]) ((encoded != null ? 17 : 39) != 17 ? encoded : encoded.toCharArray());
            // The cursor holds the current pair index, the two raw characters, and the rowA, rowB,
            // colA and colB values read by the grid lookups.
            CharCursor state = new CharCursor();
            // Working on a local reference means the mapped table replaces only this call's view
            // of keyTable.
            char[] editableKeyTable = keyTable;
            Throwable failure;
            // A reflective failure leaves this labeled block with failure set. Normal completion
            // returns from inside it, so the code after the block runs only on error.
            decode: {
                if ((editableKeyTable != null ? 50 : 2) != 2) {
                    int tableLength = editableKeyTable.length;
                    char[] tempKeys = new char[tableLength];
                    int i = 0;
                    while (i < tableLength) {
                        int step = stepIndex + 83;
                        stepCounter = step % 128;
                        if ((step % 2 != 0 ? 1 : 0) != 0) {
                            char original = editableKeyTable[i];
                            char decoded;
                            try {
                                Object[] args = {(int) original};
                                // Methods are cached under an int key, so loadClass and getMethod
                                // run only when the cache has no entry. Every call site that
                                // resolves x shares this same key.
                                Object method = ReflectionCache.methodCache.get(-352062280);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                            41 - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0') + 1))
                                            .getMethod("x", int.class);
                                    ReflectionCache.methodCache.put(-352062280, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            tempKeys[i] = decoded;
                            i %= 0;
                            continue;
                        }
                        // Each table char is passed as an int to the static method x, and its
                        // Character result becomes the mapped entry.
                        char original = editableKeyTable[i];
                        char decoded;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(-352062280);
                            if (method == null) {
                                char classSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int classOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(classSeed, classOffset,
                                        1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)))
                                        .getMethod("x", int.class);
                                ReflectionCache.methodCache.put(-352062280, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        tempKeys[i] = decoded;
                        i++;
                    }
                    int done = stepCounter + 67;
                    stepIndex = done % 128;
                    // From here on the mapped copy is the lookup grid.
                    editableKeyTable = tempKeys;
                }
                char key;
                try {
                    // keyChar is mapped the same way to give key, which is used below both as the
                    // grid width and as the modulus for column wrapping.
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methodCache.get(-352062280);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                41 - ExpandableListView.getPackedPositionGroup(0L), Color.alpha(0)))
                                .getMethod("x", int.class);
                        ReflectionCache.methodCache.put(-352062280, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // keyTableLen is the output length, not the key table's length. It also bounds
                // reads from chars, so encoded must hold at least that many characters.
                char[] dataChars = new char[keyTableLen];
                int evenLength;
                // An odd length leaves one final unpaired character, which is only shifted by
                // deltaKeyTable. For example, length 3 pairs indexes 0 and 1 and shifts index 2.
                if (keyTableLen % 2 != 0) {
                    evenLength = keyTableLen - 1;
                    dataChars[evenLength] = (char) (chars[evenLength] - deltaKeyTable);
                } else {
                    evenLength = keyTableLen;
                }
                if (evenLength > 1) {
                    int step = stepCounter + 79;
                    stepIndex = step % 128;
                    // The parity of the shared counter picks a start index of 0 or 1 for pair
                    // processing.
                    if (step % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < evenLength) {
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        // A pair of equal characters bypasses the grid, and each character is
                        // reduced by deltaKeyTable.
                        if ((state.first == state.second ? 81 : 34) != 34) {
                            dataChars[state.index] = (char) (state.first - deltaKeyTable);
                            dataChars[state.index + 1] = (char) (state.second - deltaKeyTable);
                        } else {
                            int rowA;
                            try {
                                // The reflected method u receives the cursor and key. Its Integer
                                // result is compared with state.colB to choose one of three grid
                                // rules.
                                Object[] args = {state, state, (int) key, state, state, (int) key,
                                        state, state, (int) key, state, state, (int) key, state};
                                Object method = ReflectionCache.methodCache.get(699920762);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                            TextUtils.getTrimmedLength("") + 41, Drawable.resolveOpacity(0, 0)))
                                            .getMethod("u", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(699920762, method);
                                }
                                rowA = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            if (rowA == state.colB) {
                                int branchStep = stepIndex + 5;
                                stepCounter = branchStep % 128;
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) key, (int) key, state, state,
                                            (int) key, (int) key, state, (int) key, state};
                                    Object method = ReflectionCache.methodCache.get(-925323687);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                                40 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                TextUtils.indexOf("", '0', 0) + 1))
                                                .getMethod("w", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-925323687, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Table positions are row * key + column, so the mapped table is
                                // read as a grid key columns wide. For example, with key 5, row 2
                                // column 3 is entry 13.
                                int secondIndex = state.colA * key + state.colB;
                                dataChars[state.index] = editableKeyTable[firstIndex];
                                dataChars[state.index + 1] = editableKeyTable[secondIndex];
                            } else if ((state.rowA == state.colA ? 53 : 7) != 7) {
                                // When rowA equals colA, rowB and colB each move one column left
                                // and wrap. With key 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and
                                // column 3 becomes 2.
                                state.rowB = (state.rowB + key - 1) % key;
                                state.colB = (state.colB + key - 1) % key;
                                int firstIndex = state.rowA * key + state.rowB;
                                int secondIndex = state.colA * key + state.colB;
                                dataChars[state.index] = editableKeyTable[firstIndex];
                                dataChars[state.index + 1] = editableKeyTable[secondIndex];
                            } else {
                                // Otherwise the column values are swapped between the two rows,
                                // taking the opposite corners of the rectangle they span.
                                int firstIndex = state.rowA * key + state.colB;
                                int secondIndex = state.colA * key + state.rowB;
                                dataChars[state.index] = editableKeyTable[firstIndex];
                                dataChars[state.index + 1] = editableKeyTable[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }

                // Every output character, including the delta-shifted ones, is XORed with the same
                // constant as the last step.
                for (int i = 0; i < keyTableLen; ++i) {
                    dataChars[i] ^= 13722;
                }

                out[0] = new String(dataChars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present, bringing out the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T is erased, so the throwable is thrown as it is, whatever its type.
     * The RuntimeException return type only lets callers write throw rethrow(...); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
