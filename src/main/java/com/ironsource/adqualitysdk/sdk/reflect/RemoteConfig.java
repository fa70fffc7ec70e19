/*
 * Holds a set of remote settings. The constructor decodes key names and built-in fallback values
 * and fills a defaults object. subscribe() asks an AdEvent for a JSON config string, both from its
 * direct return value and from a later callback, and stores the last one that parses. Each getter
 * decodes its JSON key name when it is called and reads configJson, falling back to a built-in
 * literal, list field or defaults object. Every string comes from one of two decoders. Both run
 * per-character steps through methods loaded by reflection and cached in
 * ReflectionCache.methodCache under fixed int ids.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig {
    /**
     * Shared source table for decodeIndexed; each call reads a slice of it given by an offset and
     * a length. It is set only by initKeys.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the key argument to the reflected mix step for every character in
     * decodeIndexed.
     */
    private static long streamKey;
    /**
     * Combined with a fixed constant and XORed into each transformed character in decodeKeyed.
     */
    private static long mixKey;
    private final List<String> primaryKeys;
    private final int primaryLimit;
    private final List<String> secondaryKeys;
    private final int secondaryLimit;
    private final List<String> fallbackKeys;
    private final String endpointKey;
    private final String nameKey;
    private final String tokenKey;
    private final String labelKey;
    private final String timeoutKey;
    private final String intervalKey;
    private final String ttlKey;
    /**
     * Replaced whole by parseConfig each time a result parses, never merged. It starts empty, so
     * getters return their fallbacks until a config arrives.
     */
    private JSONObject configJson;
    /**
     * Built once in the constructor. getNestedConfig returns this object itself, so changes a
     * caller makes to the returned object persist here.
     */
    private JSONObject defaultsJson;

    static {
        // Runs before any constructor or decoder call, so the tables and keys that the decoders
        // read are set first.
        initKeys();
    }

    /**
     * Every key string is decoded once here and interned, so equal decoded names share one String
     * instance.
     */
    RemoteConfig() {
        String[] primary = new String[3];
        Object[] firstPrimary = new Object[1];
        decodeKeyed("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48907, firstPrimary);
        primary[0] = ((String) firstPrimary[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] secondPrimary = new Object[1];
        decodeIndexed((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                15 - Gravity.getAbsoluteGravity(0, 0),
                android.os.Process.getThreadPriority(0) + 20 >> 6, secondPrimary);
        primary[1] = ((String) secondPrimary[0]).intern();
        primary[2] = "";
        // Arrays.asList gives a fixed-size list backed by the array: elements can be replaced, but
        // add or remove throws.
        primaryKeys = Arrays.asList(primary);
        primaryLimit = 7;
        // A mutable empty list, unlike the fixed-size primary list.
        secondaryKeys = new ArrayList<>();
        secondaryLimit = 2;
        String[] fallback = new String[4];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] firstFallback = new Object[1];
        decodeIndexed((char) (27811 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                37 - (KeyEvent.getMaxKeyCode() >> 16),
                15 - View.MeasureSpec.getMode(0), firstFallback);
        fallback[0] = ((String) firstFallback[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] secondFallback = new Object[1];
        decodeIndexed((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                View.getDefaultSize(0, 0) + 41,
                TextUtils.indexOf("", '0', 0, 0) + 53, secondFallback);
        fallback[1] = ((String) secondFallback[0]).intern();
        Object[] thirdFallback = new Object[1];
        decodeKeyed("", View.MeasureSpec.getMode(0) + 56431, thirdFallback);
        fallback[2] = ((String) thirdFallback[0]).intern();
        Object[] fourthFallback = new Object[1];
        decodeKeyed("", 54787 - (android.os.Process.myTid() >> 22), fourthFallback);
        fallback[3] = ((String) fourthFallback[0]).intern();
        fallbackKeys = Arrays.asList(fallback);
        Object[] endpoint = new Object[1];
        decodeKeyed("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20641, endpoint);
        endpointKey = ((String) endpoint[0]).intern();
        Object[] name = new Object[1];
        decodeIndexed((char) Color.green(0),
                4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                92 - ExpandableListView.getPackedPositionChild(0L), name);
        nameKey = ((String) name[0]).intern();
        Object[] token = new Object[1];
        decodeIndexed((char) KeyEvent.keyCodeFromString(""),
                3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                View.resolveSizeAndState(0, 0, 0) + 97, token);
        tokenKey = ((String) token[0]).intern();
        Object[] label = new Object[1];
        decodeIndexed((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                100 - Gravity.getAbsoluteGravity(0, 0), label);
        labelKey = ((String) label[0]).intern();
        char timeoutSeed = (char) (android.os.Process.myPid() >> 22);
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] timeout = new Object[1];
        decodeIndexed(timeoutSeed, 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                Color.rgb(0, 0, 0) + 16777320, timeout);
        timeoutKey = ((String) timeout[0]).intern();
        Object[] interval = new Object[1];
        decodeKeyed("", -16745747 - Color.rgb(0, 0, 0), interval);
        intervalKey = ((String) interval[0]).intern();
        Object[] ttl = new Object[1];
        decodeIndexed((char) Gravity.getAbsoluteGravity(0, 0),
                View.resolveSize(0, 0) + 4,
                MotionEvent.axisFromString("") + 108, ttl);
        ttlKey = ((String) ttl[0]).intern();
        // configJson starts empty, so every getter returns its fallback until parseConfig
        // succeeds.
        configJson = new JSONObject();
        defaultsJson = new JSONObject();
        // The same decoded value is stored under every fallback key. It is decoded again on each
        // pass. A repeated key overwrites its earlier entry.
        try {
            for (String key : fallbackKeys) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] value = new Object[1];
                decodeKeyed("", 39930 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), value);
                defaultsJson.put(key, ((String) value[0]).intern());
            }
        } catch (JSONException ignored) {}
    }

    // Decodes an obfuscated string through reflectively loaded cipher steps keyed by an int.
    private static void decodeKeyed(String encoded, int key, Object[] out) {
        try {
            // Pass one maps each input char through the reflected transform and the mix key. Pass
            // two narrows each stored long back to a char. Neither loop increments cursor.index
            // directly; only the reflected advance step moves it.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CharCursor cursor = new CharCursor();
            // The int key rides on the cursor object, so the reflected transform and advance steps
            // can read it without a separate argument.
            cursor.key = key;
            int length = chars.length;
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // Pass one ends once the cursor passes the last input char. The cursor is reset to
                // 0 and reused for pass two.
                if (cursor.index >= chars.length) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // The (char)(int) cast keeps only the low 16 bits of each decoded long.
                        decoded[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object advance = ReflectionCache.methodCache.get(2063911705);
                            if (advance == null) {
                                char seed = (char) View.getDefaultSize(0, 0);
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                advance = ((Class) ReflectionCache.loadClass(seed,
                                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 40,
                                        1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2063911705, advance);
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Breaks out of pass two with failure set. The outer break below then
                            // leads to the shared rethrow path.
                            break;
                        }
                    }
                    break;
                }
                int index = cursor.index;
                char encodedChar = chars[cursor.index];
                long mapped;
                try {
                    Object[] args = {(int) encodedChar, cursor, cursor};
                    Object transform = ReflectionCache.methodCache.get(154148718);
                    if (transform == null) {
                        char seed = (char) Color.green(0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        transform = ((Class) ReflectionCache.loadClass(seed,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 42,
                                android.os.Process.getGidForName("") + 1))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(154148718, transform);
                    }
                    // The reflected method must return a boxed Long. Any other result fails the
                    // cast, and that failure is handled like a reflective failure.
                    mapped = (Long) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // For example, if the transform returns 5 and the combined key has low bits
                // 0x0003, the stored value becomes 6. Only the low 16 bits survive the narrowing
                // in pass two.
                values[index] = mapped ^ (mixKey ^ 0xaddb3fb19381a525L);
                try {
                    Object[] args = {cursor, cursor};
                    Object advance = ReflectionCache.methodCache.get(2063911705);
                    if (advance == null) {
                        char seed = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        float volume = AudioTrack.getMaxVolume();
                        advance = ((Class) ReflectionCache.loadClass(seed, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 40,
                                ViewConfiguration.getScrollBarSize() >> 8))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(2063911705, advance);
                    }
                    ((Method) advance).invoke(null, args);
                    // Reached only when the advance step succeeded. Any exception skips it and
                    // falls to the break that leaves pass one.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invoke wraps exceptions from the target method, so the cause is rethrown
            // when present and the wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves the method unchecked, so callers need not
            // declare or catch it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two results can update the config: the value onEvent returns right away, and any string
     * later passed to the callback. Whichever parses last is what the getters see.
     */
    final void subscribe(AdEvent adEvent) {
        Object[] event = new Object[1];
        decodeIndexed((char) (ImageFormat.getBitsPerPixel(0) + 39873),
                8 - ImageFormat.getBitsPerPixel(0),
                110 - TextUtils.indexOf("", '0', 0), event);
        String eventName = ((String) event[0]).intern();
        Object[] argument = new Object[1];
        decodeKeyed("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 3967, argument);
        // The returned string is parsed straight away. The callback routes later output through
        // the same parseConfig, so both paths follow the same empty and invalid rules.
        parseConfig(adEvent.onEvent(eventName, ((String) argument[0]).intern(), new ResultCallback() {
            @Override
            public final void onResult(String output) {
                RemoteConfig.this.parseConfig(output);
            }
        }));
    }

    /**
     * A null or empty result, or text that is not a JSON object, leaves the previous configJson in
     * place. Only a successful parse replaces it.
     */
    private void parseConfig(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                this.configJson = new JSONObject(result);
            } catch (JSONException e) {
                return;
            }
        }
    }

    // Decodes an obfuscated string from the shared character table through reflectively loaded cipher steps.
    private static void decodeIndexed(char seed, int length, int offset, Object[] out) {
        // The input is the slice encodedChars[offset, offset + length). That range must lie inside
        // the table, or the read throws and the exception leaves as unchecked.
        try {
            CharCursor cursor = new CharCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index < length) {
                    int index = cursor.index;
                    // Each char is read by absolute position offset + index. For example, offset
                    // 93 and length 4 read table entries 93 to 96.
                    char encodedChar = encodedChars[offset + cursor.index];
                    long mapped;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object transform = ReflectionCache.methodCache.get(-352687891);
                        if (transform == null) {
                            transform = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352687891, transform);
                        }
                        mapped = (Long) ((Method) transform).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The character's position, the stream key and the seed all feed the mix step,
                    // so the same table char can decode differently at different positions or
                    // seeds.
                    long position = cursor.index;
                    long key = streamKey;
                    long decoded;
                    try {
                        Object[] args = {mapped, position, key, (int) seed};
                        Object mix = ReflectionCache.methodCache.get(1577964315);
                        if (mix == null) {
                            char loaderSeed = (char) TextUtils.indexOf("", "", 0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            mix = ((Class) ReflectionCache.loadClass(loaderSeed,
                                    41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1577964315, mix);
                        }
                        decoded = (Long) ((Method) mix).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Only the mix result is stored. The transform output is an input to mix and
                    // is not kept.
                    values[index] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        // Uses its own cache id, separate from decodeKeyed's advance step, so each
                        // decoder caches its own cursor-advance Method.
                        Object advance = ReflectionCache.methodCache.get(-719042026);
                        if (advance == null) {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            advance = ((Class) ReflectionCache.loadClass((char) (1
                                    - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                    42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    MotionEvent.axisFromString("") + 1)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-719042026, advance);
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Repeats pass one until the cursor reaches length. A zero length skips
                    // straight to building an empty string.
                    continue;
                }
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    // Narrowing keeps only the low 16 bits of each mixed value.
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object advance = ReflectionCache.methodCache.get(-719042026);
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0), 41 - Color.red(0),
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-719042026, advance);
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Same unwrap rule as decodeKeyed: the cause when present, otherwise the caught
            // throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The key name is decoded on each call. The constructor's primary list is passed to JsonStore
     * as the fallback argument.
     */
    final List<String> getPrimaryKeys() {
        Object[] key = new Object[1];
        decodeKeyed("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20641, key);
        return JsonStore.getStringList(this.configJson, ((String) key[0]).intern(), this.primaryKeys);
    }

    final int getRetryCount() {
        Object[] key = new Object[1];
        decodeIndexed((char) (TextUtils.indexOf("", '0') + 1),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 93, key);
        // optInt returns 7 when the key is missing or its value cannot be read as a number. The
        // literal equals primaryLimit, but the field itself is not read.
        return this.configJson.optInt(((String) key[0]).intern(), 7);
    }

    final List<String> getSecondaryKeys() {
        Object[] key = new Object[1];
        decodeIndexed((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                Color.blue(0) + 3,
                MotionEvent.axisFromString("") + 98, key);
        // Passes the constructor's empty mutable list as the fallback argument to JsonStore.
        return JsonStore.getStringList(this.configJson, ((String) key[0]).intern(), this.secondaryKeys);
    }

    final int getMaxAttempts() {
        Object[] key = new Object[1];
        decodeIndexed((char) View.getDefaultSize(0, 0),
                Color.alpha(0) + 4,
                99 - TextUtils.lastIndexOf("", '0', 0), key);
        // optInt falls back to 2, the same number as secondaryLimit, written here as a literal.
        return this.configJson.optInt(((String) key[0]).intern(), 2);
    }

    public final List<String> getExcludedNames() {
        Object[] key = new Object[1];
        decodeKeyed("", 31469 - KeyEvent.getDeadChar(0, 0), key);
        // A new empty list is built on every call and passed as the fallback, so callers do not
        // share one fallback instance.
        return JsonStore.getStringList(this.configJson, ((String) key[0]).intern(), new ArrayList<>());
    }

    final int getTimeoutMillis() {
        char seed = (char) (46269 - ExpandableListView.getPackedPositionType(0L));
        int length = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] key = new Object[1];
        decodeIndexed(seed, length, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 120, key);
        // optInt returns 3000 when the key is missing or not numeric.
        return this.configJson.optInt(((String) key[0]).intern(), 3000);
    }

    /**
     * Two strings are decoded: the JSON key and the built-in value returned when configJson lacks
     * that key.
     */
    public final String getEndpointUrl() {
        Object[] key = new Object[1];
        decodeIndexed((char) (TextUtils.getTrimmedLength("") + 47020),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                TextUtils.indexOf("", '0', 0) + 125, key);
        String name = ((String) key[0]).intern();
        Object[] fallback = new Object[1];
        decodeIndexed((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                3 - View.combineMeasuredStates(0, 0),
                TextUtils.indexOf("", '0', 0) + 129, fallback);
        // optString turns a non-string value into its string form. The decoded fallback is used
        // only when the key is absent.
        return this.configJson.optString(name, ((String) fallback[0]).intern());
    }

    /**
     * Returns the nested object under the decoded key. If that key is missing or does not hold a
     * JSON object, it returns the shared defaultsJson itself, not a copy.
     */
    public final JSONObject getNestedConfig() {
        char seed = (char) (10434 - Gravity.getAbsoluteGravity(0, 0));
        float minVolume = AudioTrack.getMinVolume();
        int length = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] key = new Object[1];
        decodeIndexed(seed, length, 131 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), key);
        JSONObject optJSONObject = this.configJson.optJSONObject(((String) key[0]).intern());
        if (optJSONObject == null) {
            optJSONObject = this.defaultsJson;
        }
        return optJSONObject;
    }

    /**
     * Package-visible and static, so calling it again resets the shared table and keys for all
     * instances and later decodes.
     */
    static void initKeys() {
        mixKey = -3991855754932343602L;
        streamKey = 7222931083911122654L;
        encodedChars = new char[]{};
    }

    /**
     * Like getExcludedNames, a fresh empty list is the fallback on each call.
     */
    public final List<String> listKeys() {
        Object[] key = new Object[1];
        decodeIndexed((char) TextUtils.indexOf("", ""),
                3 - View.getDefaultSize(0, 0),
                104 - (android.os.Process.myPid() >> 22), key);
        return JsonStore.getStringList(this.configJson, ((String) key[0]).intern(), new ArrayList<>());
    }

    /**
     * Erasure turns the cast to T into a no-op, so the checked throwable is thrown as is, without
     * a throws clause. The declared RuntimeException return lets callers write throw
     * sneakyThrow(...), so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
