/*
 * Evaluates a map of named sub-expressions into a JSONObject and renders the same map as text. The
 * constructor copies the given map, normalizing each key with LiteralUnquoter. evaluate resolves
 * each value expression against the scope and bridge and stores the value under its key; entries
 * whose put fails are logged and skipped. toString builds its delimiters from short decoded
 * strings and appends each key followed by the value expression's own text. Equality and hashing
 * delegate to the entry map, and the methods advance static counters shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expression that evaluates its entries into a JSONObject.
 */
public final class MapValue extends ExpressionResolver {
    /**
     * Counters used only by decode. Each update keeps them within 0 to 127 by storing a sum modulo
     * 128.
     */
    private static int decoderCounter;
    private static int decoderParity = 1;
    /**
     * Fixed key passed, together with each shifted character, to the reflective per-character
     * transform in decode.
     */
    private static int charKey = 120324048;
    private static int branchCounter;
    private static int branchParity = 1;
    /**
     * Keys are normalized strings. Iteration follows HashMap order, so neither evaluation order
     * nor toString order matches the order of the source map.
     */
    private Map<String, ExpressionResolver> entries = new HashMap<>();

    public MapValue(Map<String, ExpressionResolver> map, SourcePosition source) {
        super(source);
        // If two source keys normalize to the same string, the one visited later overwrites the
        // earlier one, and which is later depends on the source map's iteration order.
        for (String key : map.keySet()) {
            entries.put(LiteralUnquoter.normalize(key), map.get(key));
        }
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        // A new JSONObject is built on each call, so repeated evaluation never carries values over
        // from an earlier run.
        JSONObject object = new JSONObject();
        Iterator<String> iterator = entries.keySet().iterator();
        while (true) {
            // Once no keys remain, the filled object is wrapped in an EvalResult. An empty map
            // yields an empty JSONObject.
            if ((iterator.hasNext() ? 0 : 1) != 0) {
                EvalResult result = new EvalResult(object);
                int step = branchParity + 45;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 48 : 50) != 48) {
                    return result;
                }
                try {
                    int unused = 66 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Each pass takes the next key, resolves its value expression with the same scope and
            // bridge, and puts the resulting value into the object under that key.
            int step = branchCounter + 55;
            branchParity = step % 128;
            JSONException error;
            putFailed: {
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    String key = iterator.next();
                    // Only JSONException from the put is caught. Any exception thrown while
                    // resolving the child expression ends the whole evaluation.
                    EvalResult value = entries.get(key).resolve(scope, bridge);
                    try {
                        // JSONObject.put throws JSONException for values it rejects, such as NaN
                        // or infinite numbers. That case goes to the logging code below instead of
                        // aborting the loop.
                        object.put(key, value.getValue());
                    } catch (JSONException e) {
                        error = e;
                        break putFailed;
                    }
                    try {
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            int unused = 33 / 0;
                            continue;
                        } catch (JSONException e) {
                            error = e;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    String key = iterator.next();
                    EvalResult value = entries.get(key).resolve(scope, bridge);
                    try {
                        object.put(key, value.getValue());
                        // On success the loop moves straight to the next key, so only a failed put
                        // reaches the logging code.
                        continue;
                    } catch (JSONException e) {
                        error = e;
                    }
                }
            }
            // A failed entry is logged and evaluation goes on with the next one.
            String tag = (String) ModuleRuntime.dispatch(new Object[]{bridge}, 1103778078, -1103778072, System.identityHashCode(bridge));
            StringBuilder builder = new StringBuilder();
            // AndroidCharacter.getMirror returns '0' unchanged because it has no mirrored form, so
            // the decoded message prefix has length 48 - 23 = 25.
            int length = AndroidCharacter.getMirror('0') - 23;
            int offset = 165 - TextUtils.indexOf("", "", 0, 0);
            int rotation = TextUtils.getOffsetBefore("", 0) + 21;
            Object[] decoded;
            Object[] decodedRef = decoded = new Object[1];
            decode(length, "",
                    offset, rotation, true, decoded);
            // The tag comes from the bridge through ModuleRuntime.dispatch. The message joins the
            // decoded prefix with describe(), and the caught JSONException is attached to the log
            // entry.
            LogHelper.logError(tag, builder.append(((String) decodedRef[0]).intern()).append(describe()).toString(), error);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Each delimiter is decoded on demand with its own length, offset, rotation and reverse
        // flag, all derived from platform calls.
        int length = KeyEvent.keyCodeFromString("") + 1;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = 194 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int rotation = -TextUtils.indexOf("", '0', 0, 0);
        Object[] decoded;
        Object[] decodedRef = decoded = new Object[1];
        decode(length, "", offset, rotation, true, decoded);
        builder.append(((String) decodedRef[0]).intern());
        Iterator<String> iterator = entries.keySet().iterator();
        // first stays 1 until the first entry has been written, so no separator comes before the
        // first key.
        int first = 1;
        while (iterator.hasNext()) {
            int step = branchCounter + 71;
            branchParity = step % 128;
            String key = iterator.next();
            // Separator before every entry but the first.
            if ((first == 0 ? 27 : 80) != 80) {
                int separatorStep = branchCounter + 11;
                branchParity = separatorStep % 128;
                Object separator;
                if ((separatorStep % 2 == 0 ? 1 : 0) != 0) {
                    int separatorLength = Color.green(0) * 3;
                    int separatorOffset = ViewConfiguration.getPressedStateDuration() / 44 * 95;
                    int separatorRotation = 0 << (ViewConfiguration.getKeyRepeatDelay() << 103);
                    Object[] separatorDecoded;
                    Object[] separatorRef = separatorDecoded = new Object[1];
                    decode(separatorLength, "", separatorOffset, separatorRotation, true, separatorDecoded);
                    separator = separatorRef[0];
                } else {
                    // Color.green(0) is 0, so this separator has length 2. The pressed-state
                    // duration and key-repeat delay shift to 0 when they are below 65536, which
                    // gives offset 108 and rotation 1.
                    int separatorLength = 2 - Color.green(0);
                    int separatorOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 108;
                    int separatorRotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                    Object[] separatorDecoded;
                    Object[] separatorRef = separatorDecoded = new Object[1];
                    decode(separatorLength, "", separatorOffset, separatorRotation, false, separatorDecoded);
                    separator = separatorRef[0];
                }
                builder.append(((String) separator).intern());
            }
            // View.MeasureSpec.getSize(0) is 0, so one character of decoded text is written before
            // each key.
            int prefixLength = 1 - View.MeasureSpec.getSize(0);
            int prefixOffset = (byte) KeyEvent.getModifierMetaStateMask() + 105;
            int prefixRotation = -TextUtils.indexOf("", '0', 0);
            Object[] prefixDecoded;
            Object[] prefixRef = prefixDecoded = new Object[1];
            decode(prefixLength, "", prefixOffset, prefixRotation, false, prefixDecoded);
            builder.append(((String) prefixRef[0]).intern());
            builder.append(key);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive global-action timeout makes the sign term 1, so the text between key and
            // value has length 4.
            int keySeparatorLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3;
            int keySeparatorOffset = 109 - KeyEvent.getDeadChar(0, 0);
            int keySeparatorRotation = (byte) KeyEvent.getModifierMetaStateMask() + 5;
            Object[] keySeparatorDecoded;
            Object[] keySeparatorRef = keySeparatorDecoded = new Object[1];
            decode(keySeparatorLength, "", keySeparatorOffset, keySeparatorRotation, false, keySeparatorDecoded);
            builder.append(((String) keySeparatorRef[0]).intern());
            // StringBuilder.append(Object) goes through String.valueOf, so a null value expression
            // is written as the text null rather than throwing.
            builder.append(entries.get(key));
            first = 0;
        }
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The suffix length is the sign of the process CPU time: 1 once the process has used any
        // CPU time, and 0 if the reported time is zero.
        int suffixLength = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        int suffixOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 195;
        int suffixRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        Object[] suffixDecoded;
        Object[] suffixRef = suffixDecoded = new Object[1];
        decode(suffixLength, "", suffixOffset, suffixRotation, false, suffixDecoded);
        return builder.append(((String) suffixRef[0]).intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Otherwise only an object of exactly the same class can
        // match, and the entry maps are compared with Map.equals, which checks the keys and each
        // value expression's own equals.
        if ((this == o ? 0 : 1) != 0) {
            if (o != null && getClass() == o.getClass()) {
                MapValue other = (MapValue) o;
                Map<String, ExpressionResolver> map = entries;
                Map<String, ExpressionResolver> otherMap = other.entries;
                if (map != null) {
                    return map.equals(otherMap);
                }
                if ((otherMap == null ? 0 : 1) != 0) {
                    return false;
                }
                int step = branchParity + 59;
                branchCounter = step % 128;
                return true;
            }
            return false;
        }
        int step = branchParity + 23;
        branchCounter = step % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        int step = branchParity + 113;
        branchCounter = step % 128;
        // Uses the entry map's hash, which Map defines as the sum of its entry hashes. It
        // therefore agrees with equals and does not depend on iteration order.
        Map<String, ExpressionResolver> map = entries;
        if ((map != null ? 1 : 0) != 0) {
            int hashCode = map.hashCode();
            int nextStep = branchCounter + 23;
            branchParity = nextStep % 128;
            return hashCode;
        }
        return 0;
    }

    /**
     * Decodes {@code length} characters: each is shifted by {@code offset} and transformed,
     * then the result is rotated by {@code rotation} and optionally reversed.
     */
    private static void decode(int length, String encoded, int offset, int rotation, boolean reverse, Object[] out) {
        try {
            int step = decoderCounter + 93;
            int next = step % 128;
            decoderParity = next;
            Object source;
            // A non-null encoded string is copied to a char array. The input must hold at least
            // length characters, because the loop reads input[index] for every index below length.
            if ((encoded != null ? 1 : 0) != 0) {
                next += 115;
                decoderCounter = next % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CharCursor cursor = new CharCursor();
            // Output is sized by length rather than by the input, so any extra input characters
            // are ignored.
            char[] output = new char[length];
            cursor.index = 0;
            Throwable error;
            decodeLoop: while (true) {
                // After every character has been transformed, post-processing runs in a fixed
                // order: rotation first, then the optional reversal.
                if (cursor.index >= length) {
                    if (rotation > 0) {
                        int rotateStep = decoderCounter + 29;
                        decoderParity = rotateStep % 128;
                        // Rotates left by rotation. With output abcde and rotation 2, the first
                        // two characters of the copy move to the end and the rest to the front,
                        // giving cdeab. A rotation larger than length makes arraycopy throw
                        // IndexOutOfBoundsException.
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, output, 0, length - cursor.shift);
                    }
                    // Reversal runs after rotation, so cdeab becomes baedc. The index is reset to
                    // 0 and advanced by the same reflective helper the main loop uses.
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while ((cursor.index < length ? 64 : 33) == 64) {
                            reversed[cursor.index] = output[length - cursor.index - 1];
                            // Advances the cursor to the next character.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(-536468703);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            40 - ImageFormat.getBitsPerPixel(0),
                                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-536468703, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decodeLoop;
                            }
                        }
                        output = reversed;
                    }
                    // The result goes into out[0] instead of being returned; every caller reads
                    // that slot and interns the string.
                    out[0] = new String(output);
                    return;
                }
                int charStep = decoderCounter + 23;
                decoderParity = charStep % 128;
                // Each character is first shifted by offset in int arithmetic and then narrowed to
                // char, so a sum above 65535 wraps around.
                cursor.current = input[cursor.index];
                output[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char shiftedChar = output[position];
                int key = charKey;
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shiftedChar;
                    // The transform is looked up once and kept in methodCache under its own key,
                    // which no other lookup in this class uses.
                    Object method = ReflectionCache.methodCache.get(1368680736);
                    if (method == null) {
                        char zeroChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(zeroChar,
                                42 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                TextUtils.indexOf("", '0') + 1)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1368680736, method);
                    }
                    // The shifted character and charKey are passed to a cached static two-int
                    // method, and its Character result replaces the shifted character.
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                output[position] = value;
                // Advances the cursor to the next character.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Uses the same cache key as the cursor helper in the reversal loop, so
                    // whichever path loads the method first serves both.
                    Object method = ReflectionCache.methodCache.get(-536468703);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 41 - Color.green(0),
                                ViewConfiguration.getLongPressTimeout() >> 16))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-536468703, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflective failures usually come wrapped in InvocationTargetException, so the cause
            // is thrown when present, and the error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged and undeclared through the generic cast in
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable pass as T. The RuntimeException return type exists
     * only so callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
