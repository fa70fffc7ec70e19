/*
 * Turns a JSON response into stored and applied configuration. A 2xx status has its body logged,
 * saved as a string in the owner's configStore, given a long and a token, and passed to applyJson.
 * Any other status goes to onError, which logs the code and schedules a retry unless it is 403.
 * Key names and log texts come from two private decoders. decryptString runs pairs of chars
 * through 16 reflected rounds; decryptChars takes a slice of a static table and may chain, rotate,
 * reverse and shift it. Both decoders cache the helper methods they resolve in ReflectionCache
 * under int keys, and all instances share the static counters.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Implements both ResponseListener callbacks for one owner; its instance fields are final, so the
 * only mutable state is the static fields shared by every instance.
 */
final class ReportCallback implements ResponseListener {

    /**
     * These four counters are reassigned throughout as (another counter + constant) % 128, which
     * keeps nonnegative sums in 0–127; where a branch follows, the parity of that sum chooses it.
     */
    private static int cipherState;
    private static int cipherCounter = 1;
    /**
     * Round-key material for decryptString: keyPart2 and keyPart4 go unchanged as the fourth
     * argument of the reflected round call, while keyPart1 and keyPart3 are XORed with a long
     * constant and cast to char, so only the low 16 bits of that XOR reach the mixed term.
     */
    private static char keyPart2 = '\u52e6';
    private static int flowCounter;
    private static char keyPart1 = '\u6e77';
    private static int flowState = 1;
    private static char keyPart4 = '\u89a1';
    private static char keyPart3 = '\u7bd7';
    /**
     * Source table that decryptChars slices; the decoded copy is held in a local, so this array is
     * never replaced or changed here.
     */
    private static char[] cipherTable = {};
    /**
     * Owner whose configStore, timing, listener and handler methods both callbacks use;
     * scheduleRetry also locks on it.
     */
    final AdQualityConfig.Impl impl;
    final Context context;
    final SessionSettings deviceSettings;

    // Decodes a string with a 16-round block cipher whose round function is looked up reflectively.
    private static void decryptString(String str, int length, Object[] result) {
        // Any Throwable from the body, including the unwrapped cause of a reflective call, leaves
        // through rethrow unchanged, so callers see the original type rather than a wrapper.
        try {
            Object source;
            // A null str leaves source null, so input.length throws NullPointerException; callers
            // must pass a non-null string.
            if (str != null) {
                int flow = cipherCounter + 103;
                cipherState = flow % 128;
                if ((flow % 2 != 0 ? 33 : 47) == 33) {
                    str.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] input = (char[]) source;
            // charCursor.charAt marks the current pair; no statement in this method changes it,
            // and it is handed to a reflected call after each pair.
            CharCursor charCursor = new CharCursor();
            // output matches the input's length, but only its first length chars become the
            // result, so length must not exceed the input length or the String constructor throws.
            char[] output = new char[input.length];
            charCursor.charAt = 0;
            char[] block = new char[2];
            // Each step reads input[charAt] and input[charAt + 1], so both positions must lie
            // inside the input.
            while ((charCursor.charAt < input.length ? 32 : 99) == 32) {
                int flow = cipherCounter + 97;
                cipherState = flow % 128;
                int order = flow % 2 != 0 ? 76 : 1;
                // sum is reset for every pair and drops by 40503 after each of the 16 rounds:
                // 58224, 17721, -22782, and so on.
                int sum = 58224;
                if (order != 76) {
                    block[0] = input[charCursor.charAt];
                    block[1] = input[charCursor.charAt + 1];
                } else {
                    block[1] = input[charCursor.charAt];
                    block[0] = input[charCursor.charAt / 0];
                }
                // Each round updates the two halves in turn: block[1] is recomputed from block[0],
                // then block[0] from the new block[1], and both results replace the halves before
                // the next round.
                int round = 0;
                while (true) {
                    Throwable failure;
                    // The labelled block gathers a failure from any of the three reflective calls;
                    // breaking out of it jumps to the unwrapping code below, while a finished pair
                    // leaves the while(true) through the break after the cursor call.
                    invokeFailed: {
                        if ((round < 16 ? 1 : 0) != 0) {
                            int roundFlow = cipherCounter + 21;
                            cipherState = roundFlow % 128;
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + key term); e.g. left 1 with sum 58224 puts 58225 on the left of
                            // the XOR and 16 plus the key term on the right.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyPart1 ^ 0x5ad579ea5e7c1ce6L);
                            int shiftedLeft = left >>> 5;
                            char firstRoundKey = keyPart2;
                            char newRight;
                            try {
                                // Arguments follow the reflected four-int method's order: old
                                // right half, mixed term, left >>> 5, and the raw round key.
                                Object[] args = new Object[4];
                                args[3] = (int) firstRoundKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // Both half-updates share cache key -1009445245, so the first miss
                                // loads the class and method and every later round, pair and call
                                // reuses the cached Method; the two miss branches differ only in
                                // how they compute the loadClass arguments.
                                Object method = ReflectionCache.methodCache.get(-1009445245);
                                if (method == null) {
                                    // The three loadClass arguments come from platform calls at
                                    // run time; only the resulting Class is used, through
                                    // getMethod with four int parameters.
                                    char classKey = (char) (android.os.Process.getGidForName("") + 1);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            41
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            ViewConfiguration.getKeyRepeatDelay() >> 16))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1009445245, method);
                                }
                                // The static method is invoked with a null receiver; its boxed
                                // result is cast to Character and unboxed into the new half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyPart3 ^ 0x5ad579ea5e7c1ce6L);
                            int shiftedRight = newRight >>> 5;
                            char secondRoundKey = keyPart4;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondRoundKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.methodCache.get(-1009445245);
                                if (method == null) {
                                    char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41,
                                            minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1009445245, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            block[0] = newLeft;
                            // sum changes only after both halves are updated, so the two halves of
                            // one round use the same value.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the positions it was read
                        // from, so output keeps the input's layout.
                        output[charCursor.charAt] = block[0];
                        output[charCursor.charAt + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = charCursor;
                            args[0] = charCursor;
                            // The cursor is passed as both arguments of this cached two-Object
                            // method; this call is the only step here through which charAt can
                            // change before the next pair.
                            Object method = ReflectionCache.methodCache.get(1822838306);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")),
                                        TextUtils.getCapsMode("", 0, 0) + 41,
                                        ViewConfiguration.getJumpTapTimeout() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1822838306, method);
                            }
                            ((Method) method).invoke(null, args);
                            // A successful call ends the inner loop; the outer loop then tests
                            // charAt against the input length again.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is thrown when present; otherwise
                    // the failure itself, such as a lookup error, is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Truncating to length lets the returned text be shorter than output; the trailing
            // chars are dropped.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a slice of the char table, optionally chaining, rotating, reversing and shifting it.
    private static void decryptChars(String str, boolean reverse, int[] params, Object[] result) {
        try {
            // flags is non-null only when str is non-null; it then holds one byte per position,
            // and during chaining a byte equal to 1 selects a different reflected method than any
            // other value.
            byte[] flags = (byte[]) (str != null ? str.getBytes("") : str);
            CharCursor cursor = new CharCursor();
            // params holds offset, length, shift and rotation in that order; it needs at least
            // four entries, and offset + length must lie within the table.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = cipherTable;
            Throwable failure;
            invokeFailed: {
                // When a table is present, each char is first mapped into a fresh array through a
                // cached one-int reflective method, so cipherTable keeps its encoded form and is
                // decoded again on every call.
                if ((table != null ? 81 : 41) == 81) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-352330399);
                            if (method == null) {
                                char classKey = (char) Color.green(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352330399, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        decodedTable[index] = decoded;
                        index++;
                        int flow = cipherCounter + 119;
                        cipherState = flow % 128;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                // Only the slice [offset, offset + length) of the decoded table is kept; e.g.
                // offset 4 and length 3 take table[4], table[5] and table[6].
                System.arraycopy(table, offset, chars, 0, length);
                // Chaining computes each output char from the current slice char and the previous
                // output char, starting from '\0', so one char's result feeds into the next.
                if ((flags != null ? 1 : 0) == 1) {
                    char[] chained = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        if (cursor.index >= length) {
                            chars = chained;
                            break;
                        }
                        // A flag byte of 1 uses the method cached under -1896231770, and any other
                        // byte uses the one under -121224408; both take (current, previous) as
                        // ints.
                        if (flags[cursor.index] == 1) {
                            int flow = cipherState + 47;
                            cipherCounter = flow % 128;
                            if ((flow % 2 == 0 ? 6 : 50) != 6) {
                                int position = cursor.index;
                                char current = chars[cursor.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(-1896231770);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                                                ViewConfiguration.getWindowTouchSlop() >> 8))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-1896231770, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                                chained[position] = decoded;
                            } else {
                                int position = cursor.index;
                                char current = chars[cursor.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(-1896231770);
                                    if (method == null) {
                                        char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        int classIndex = TextUtils.indexOf("", "", 0, 0) + 41;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-1896231770, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                                chained[position] = decoded;
                                try {
                                    int unused = 10 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-121224408);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                            android.os.Process.getGidForName("") + 42,
                                            ViewConfiguration.getWindowTouchSlop() >> 8))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-121224408, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            chained[position] = decoded;
                        }
                        // previous comes from the transformed array, not the input slice, which
                        // links each char to the one before it.
                        previous = chained[cursor.index];
                        // As in decryptString, the cursor is handed twice to this cached
                        // reflective call, and no statement here changes cursor.index before the
                        // loop test.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(734471463);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                        41 - Gravity.getAbsoluteGravity(0, 0), KeyEvent.keyCodeFromString("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(734471463, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                    }
                }
                // A positive rotation rotates left: chars[i] takes copy[i + rotation] and the
                // first rotation chars move to the end, e.g. "abcde" with rotation 2 becomes
                // "cdeab"; rotation must not exceed length or split turns negative and arraycopy
                // throws.
                if ((rotation > 0 ? 0 : 1) != 1) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation and the two do not commute: "abcde" rotated by 2
                // then reversed gives "baedc".
                if (reverse) {
                    int flow = cipherState + 55;
                    cipherCounter = flow % 128;
                    char[] reversed;
                    int next;
                    if (flow % 2 == 0) {
                        reversed = new char[length];
                        next = 0;
                    } else {
                        next = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        cursor.index = next;
                        if ((cursor.index < length ? 0 : 1) == 1) {
                            break;
                        }
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // Each char has params[2], equal to shift, subtracted from it, e.g. a shift of 3
                // turns 'd' into 'a'; the starting index, 0 or 1, follows the parity of
                // cipherCounter + 3.
                if (shift > 0) {
                    int flow = cipherCounter + 3;
                    cipherState = flow % 128;
                    int next = (flow % 2 != 0 ? 46 : 96) != 46 ? 0 : 1;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        next = cursor.index + 1;
                    }
                }
                // Every step keeps exactly length chars, so the result is always length chars
                // long.
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The fields are assigned once here, and the callbacks only read them.
     */
    ReportCallback(AdQualityConfig.Impl impl, Context context, SessionSettings deviceSettings) {
        this.impl = impl;
        this.context = context;
        this.deviceSettings = deviceSettings;
    }

    @Override
    public final void onResponse(JsonRecord response) {
        int parityFallback = 21;
        // Three nested labels route control: break unsuccessful sends a non-2xx status to onError
        // and returns, break failed reports the caught exception, and both the failed path and
        // break finished on success end with flushListeners and a retry.
        finished: {
            Exception error;
            failed: {
                String message;
                unsuccessful: {
                    int statusCode;
                    try {
                        statusCode = response.getInfo().getCode();
                        message = response.getInfo().getMessage();
                        // Only codes from 200 to 299 count as success; e.g. 199 or 304 go to
                        // onError with the response message, while 200 and 299 continue.
                        if (statusCode < 200) {
                            break unsuccessful;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    int flow = flowCounter + 21;
                    flowState = flow % 128;
                    JSONObject json;
                    noReset: {
                        try {
                            if ((statusCode > 299 ? 58 : 85) == 58) {
                                break unsuccessful;
                            }
                            // The body is parsed only after the status check, so a non-2xx
                            // response never reaches toJsonObject.
                            json = response.toJsonObject();
                            // View.MeasureSpec.getSize(0) is 0, so the decoded key has length 3;
                            // if json holds true at that key, the AdController returned by
                            // dispatch has toggleReadyFlag called first, and a missing key counts
                            // as false through optBoolean.
                            int flagKeyLength = 3 - View.MeasureSpec.getSize(0);
                            Object[] flagKey = new Object[1];
                            decryptString("", flagKeyLength, flagKey);
                            if (!json.optBoolean(((String) flagKey[0]).intern())) {
                                break noReset;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int resetFlow = flowCounter + 41;
                        flowState = resetFlow % 128;
                        try {
                            ((AdController) AdController.dispatch(new Object[0], -1452891664, 1452891666, (int) System.currentTimeMillis())).toggleReadyFlag();
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int doneFlow = flowCounter + 67;
                        flowState = doneFlow % 128;
                    }
                    // All steps below share one try, so the first exception stops processing and
                    // goes to ErrorLogger; e.g. if storing the config throws, the owner never
                    // receives applyJson.
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the tag has length 12; the message has
                        // length 29 because getMode(0) is 0.
                        int logTagLength = 12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] logTag = new Object[1];
                        decryptString("", logTagLength, logTag);
                        String tag = ((String) logTag[0]).intern();
                        int logMessageLength = 29 - View.MeasureSpec.getMode(0);
                        Object[] logMessage = new Object[1];
                        decryptString("", logMessageLength, logMessage);
                        // The parsed JSON is passed with the tag and message to
                        // ErrorReporter.dispatch before any field is changed.
                        ErrorReporter.dispatch(new Object[]{tag, ((String) logMessage[0]).intern(), json}, -504746374, 504746377,
                                (int) System.currentTimeMillis());
                        // The stored copy is taken before json gains its two extra fields, so the
                        // saved config lacks them; the key removed below is dropped only from the
                        // copy, while json keeps it for applyJson.
                        JSONObject copyJson = JsonStore.copyJson(json);
                        AdQualityConfig.Impl owner = impl;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int longKeyLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5;
                        Object[] longKey = new Object[1];
                        decryptString("", longKeyLength, longKey);
                        // optLong with default 0L sets the last update time to 0 when the value is
                        // missing or not a number.
                        owner.setLastUpdateTime(copyJson.optLong(((String) longKey[0]).intern(), 0L));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int removedKeyLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2;
                        Object[] removedKey = new Object[1];
                        decryptString("", removedKeyLength, removedKey);
                        copyJson.remove(((String) removedKey[0]).intern());
                        KeyValueStorage configStorage = impl.configStore;
                        int[] storageKeyParams = {};
                        Object[] storageKey = new Object[1];
                        decryptChars("", false, storageKeyParams, storageKey);
                        // The copy is saved in its string form under a key decoded from the static
                        // table.
                        configStorage.putValue(((String) storageKey[0]).intern(), copyJson.toString());
                        int valueKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 3;
                        Object[] valueKey = new Object[1];
                        decryptString("", valueKeyLength, valueKey);
                        // json receives a long from CallDispatcher.dispatchLong and a token from
                        // CallDispatcher.nextToken under two decoded keys; accumulateTime is then
                        // called with json and the response timestamp before applyJson hands the
                        // object to the owner.
                        json.put(((String) valueKey[0]).intern(),
                                ((Long) CallDispatcher.dispatchLong(new Object[0], 768673422, -768673422, (int) System.currentTimeMillis()))
                                .longValue());
                        int[] extraKeyParams = {};
                        Object[] extraKey = new Object[1];
                        decryptChars("", false, extraKeyParams, extraKey);
                        json.put(((String) extraKey[0]).intern(), CallDispatcher.nextToken());
                        AdQualityConfig.Impl.accumulateTime(json, response.getTimestamp());
                        impl.applyJson(json);
                        // Success leaves through finished, which skips the error report but still
                        // flushes listeners and schedules the next run.
                        break finished;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Reached only for a status outside 200–299; onError logs and may schedule its own
                // retry, and this path returns without flushListeners or the getMaxCacheSize
                // retry.
                try {
                    onError(response, message);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int errorFlow = flowCounter + 51;
                flowState = errorFlow % 128;
                return;
            }
            // makeMeasureSpec(0, 0) is 0, so the decoded tag has length 12.
            int tagLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 12;
            Object[] tagResult = new Object[1];
            decryptString("", tagLength, tagResult);
            String tag = ((String) tagResult[0]).intern();
            int[] reportParams = {};
            Object[] reportMessage = new Object[1];
            decryptChars("", false, reportParams, reportMessage);
            // false and true are passed unchanged to ErrorLogger.report; afterwards control falls
            // through to the shared flush and retry.
            ErrorLogger.report(tag, ((String) reportMessage[0]).intern(), error, false, true);
        }
        // Listeners are flushed and the next run is scheduled both after success and after a
        // caught exception, with getMaxCacheSize() as the delay.
        impl.flushListeners();
        scheduleRetry(impl.getMaxCacheSize());
        int flow = flowCounter + 5;
        flowState = flow % 128;
        if ((flow % 2 != 0 ? 72 : parityFallback) != 72) {
            try {
                int unused = 96 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onError(JsonRecord response, String message) {
        // A null response is recorded as status -1, so it is logged and retried like any other
        // status except 403.
        int statusCode;
        if ((response != null ? 0 : 1) != 0) {
            statusCode = -1;
        } else {
            statusCode = response.getInfo().getCode();
            int flow = flowState + 83;
            flowCounter = flow % 128;
        }
        // The logged text is a decoded prefix, reversed inside decryptChars, followed by the
        // status code, e.g. the prefix then 500 or -1.
        StringBuilder builder = new StringBuilder();
        int[] prefixParams = {};
        Object[] prefix = new Object[1];
        decryptChars("", true, prefixParams, prefix);
        String text = builder.append(((String) prefix[0]).intern()).append(statusCode).toString();
        // getScrollBarFadeDuration() >> 16 is 0 for any fade duration below 65536, which gives a
        // tag of length 12.
        int tagLength = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] tag = new Object[1];
        decryptString("", tagLength, tag);
        ErrorReporter.logError(((String) tag[0]).intern(), text);
        // Only status 403 skips the retry; every other code, including -1 for a null response, is
        // rescheduled after getFlushInterval().
        if (statusCode != 403) {
            int retryFlow = flowState + 45;
            flowCounter = retryFlow % 128;
            if ((retryFlow % 2 != 0 ? 86 : 33) != 33) {
                scheduleRetry(impl.getFlushInterval());
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            scheduleRetry(impl.getFlushInterval());
        }
    }

    /**
     * Holding the owner's lock makes the Handler check and the post a single step for other code
     * that locks the same object; if dispatch returns null, no task is posted and nothing is
     * retried.
     */
    private void scheduleRetry(int delay) {
        synchronized (impl) {
            if ((Handler) AdQualityConfig.Impl.dispatch(new Object[]{impl}, 241127849, -241127844, (int) System.currentTimeMillis())
                    != null) {
                // RetryTask receives this callback, and the caller sets the delay:
                // getMaxCacheSize() after a handled response, getFlushInterval() after an error.
                TaskRunner.postToBackgroundDelayed(new RetryTask(this), delay);
            }
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves unchanged; the
     * RuntimeException return type lets callers write throw rethrow(e), so the compiler sees that
     * the method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
