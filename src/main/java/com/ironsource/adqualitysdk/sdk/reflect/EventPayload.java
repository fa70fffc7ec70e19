/*
 * Wraps a JSON event payload with an identifier and turns both into one JSON object. The
 * single-argument constructor gives each payload a fresh random UUID. toJson puts the payload and
 * the UUID under two keys whose names come from decodeString. decodeString builds text from the
 * static char table in several stages: a per-char mapping, slicing, optional masking, rotation,
 * reversal and a subtractive shift. Each mapping method is resolved by reflection once and then
 * served from ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayload {
    // Counters behind the opaque branch conditions.
    private static int decodeCounter;
    private static int decodeValue = 1;
    private static int flowCounter = 1;
    private static int flowValue;
    private static char[] encodedChars = {};
    /**
     * The JSON object given at construction, returned as-is by getPayload and nested whole inside
     * toJson's result.
     */
    private JSONObject payload;
    /**
     * Set only through the three-argument constructor; the one-argument form always passes false.
     */
    private boolean wrapped;
    /**
     * The identifier that toJson emits beside the payload.
     */
    private String uuid;

    /**
     * Each payload built this way gets its own random UUID, so two events with equal JSON still
     * get different identifiers.
     */
    EventPayload(JSONObject payload) {
        this(payload, false, UUID.randomUUID().toString());
    }

    EventPayload(JSONObject payload, boolean wrapped, String uuid) {
        this.payload = payload;
        this.wrapped = wrapped;
        this.uuid = uuid;
    }

    /**
     * Builds a new two-entry object on each call: the first key maps to the payload object itself,
     * not a copy, and the second maps to the uuid string. Both key names come from decodeString
     * through its one-slot result array.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject root = new JSONObject();
        int[] firstKeyParams = {};
        Object[] firstKey = new Object[1];
        decodeString("", false, firstKeyParams, firstKey);
        // The decoded key is interned before use as a map key, so repeated calls share one String
        // instance for the name.
        root.put(((String) firstKey[0]).intern(), payload);
        int[] secondKeyParams = {};
        Object[] secondKey = new Object[1];
        decodeString("", false, secondKeyParams, secondKey);
        root.put(((String) secondKey[0]).intern(), uuid);
        int step = flowCounter + 37;
        flowValue = step % 128;
        return root;
    }

    public final JSONObject getPayload() {
        int step = flowValue + 91;
        flowCounter = step % 128;
        JSONObject payload;
        if ((step % 2 == 0 ? 36 : 38) != 38) {
            payload = this.payload;
            try {
                int result = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            payload = this.payload;
        }
        return payload;
    }

    public final String getUuid() {
        int value = EventPayload.flowValue;
        int step = value + 97;
        flowCounter = step % 128;
        String uuid = this.uuid;
        int next = value + 63;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            return uuid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(String mask, boolean reverse, int[] params, Object[] result) {
        try {
            // With a null mask the masking stage below is skipped entirely. Otherwise each byte of
            // the mask chooses, per position, which of two mapping methods handles that char.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            CharCursor state = new CharCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            Throwable failure;
            decoding: {
                // Every char of the static table goes through a reflected int-to-char method. The
                // slice below is then cut from the mapped table, not from the raw one.
                if ((table != null ? 1 : 0) != 0) {
                    int tableLength = table.length;
                    char[] converted = new char[tableLength];
                    for (int index = 0; (index < tableLength ? 33 : 7) != 7; index++) {
                        int step = decodeCounter + 101;
                        decodeValue = step % 128;
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // The method cache is keyed by a fixed int. A miss loads the class and
                            // method once and stores it, so later chars and later calls skip the
                            // reflective lookup.
                            Object method = ReflectionCache.methodCache.get(-352330399);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                        ViewConfiguration.getTouchSlop() >> 8)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352330399, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        converted[index] = charValue;
                    }
                    table = converted;
                }
                char[] chars = new char[length];
                // Copies length chars starting at offset. An offset plus length beyond the table
                // makes arraycopy throw, which the outer catch rethrows unchecked.
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    state.index = 0;
                    // Each masked char is mapped together with the previous output char, so the
                    // result at one position depends on every position before it.
                    char previous = '\0';
                    while (state.index < length) {
                        // A mask byte of 1 picks one mapping method; any other value picks the
                        // second one.
                        if (maskBytes[state.index] == 1) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1896231770);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            TextUtils.indexOf("", '0', 0) + 42, KeyEvent.keyCodeFromString("")))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1896231770, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            unmasked[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-121224408);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), Color.red(0) + 41,
                                            TextUtils.indexOf("", "", 0))).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-121224408, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            unmasked[position] = charValue;
                        }
                        // The output char, not the input char, becomes the chaining value for the
                        // next position.
                        previous = unmasked[state.index];
                        try {
                            Object[] args = new Object[2];
                            // The shared cursor is passed to a reflected method. The loop body
                            // never increments state.index itself, so the loop can only advance
                            // through this call.
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(734471463);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1), TextUtils.indexOf("", "", 0, 0) + 41,
                                        TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(734471463, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation positions. For example, with length 5 and rotation 2,
                // split is 3, so copy[0..1] lands at chars[3..4] and copy[2..4] lands at
                // chars[0..2]; "abcde" becomes "cdeab".
                if ((rotation > 0 ? 73 : 60) != 60) {
                    int step = decodeCounter + 45;
                    decodeValue = step % 128;
                    if ((step % 2 == 0 ? 48 : 3) != 48) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 1, length);
                        System.arraycopy(copy, 1, chars, length << rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length % rotation);
                    }
                }
                // When reverse is true, output position i takes chars[length - i - 1]; for
                // example, "cdeab" becomes "baedc".
                if ((reverse ? 0 : 1) == 0) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int step = decodeCounter + 53;
                        decodeValue = step % 128;
                        int next;
                        if ((step % 2 == 0 ? 1 : 0) != 0) {
                            reversed[state.index] = chars[length / state.index % 1];
                            next = state.index * 0;
                        } else {
                            reversed[state.index] = chars[length - state.index - 1];
                            next = state.index + 1;
                        }
                        state.index = next;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char. For example, with a shift of 3, 'd' (100)
                // becomes 'a' (97).
                if (shift > 0) {
                    state.index = 0;
                    while ((state.index < length ? 58 : 19) == 58) {
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // A reflective invoke wraps the target's exception, so the cause, when present, is
            // rethrown in place of the wrapper. That way the caller sees the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows every throwable, checked ones included, without the method declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
