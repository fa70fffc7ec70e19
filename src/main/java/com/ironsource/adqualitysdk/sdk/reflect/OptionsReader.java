/*
 * Exposes settings from a RemoteConfig held by BaseConfig and reads two boolean switches from the
 * config's JSON object. The list and count getters forward straight to the remote config.
 * getStatusCode goes through the static callReadProviderCode, which returns the config's max
 * attempts. The switches' JSON keys are rebuilt by decodeString through static methods loaded via
 * ReflectionCache. Each switch falls back to true when its key is missing or its value cannot be
 * read as a boolean.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public final class OptionsReader extends BaseConfig {

    /**
     * XORed with a second constant to form the mask applied to every decoded value.
     */
    private static long keyMask = 1818250796058518045L;

    private final boolean isEnabledA = true;
    private final boolean isEnabledB = true;

    public OptionsReader(RemoteConfig remoteConfig) {
        setConfig(remoteConfig);
    }

    public final List<String> getItemNames() {
        return getRemoteConfig().getPrimaryKeys();
    }

    public final int getItemCount() {
        return getRemoteConfig().getRetryCount();
    }

    public final List<String> getAltNames() {
        return getRemoteConfig().getSecondaryKeys();
    }

    /**
     * Only args is used; the three ints are ignored.
     */
    public static Object callReadProviderCode(Object[] args, int key, int negatedKey, int identityHash) {
        return readProviderCode(args);
    }

    private static Object readProviderCode(Object[] args) {
        // args[0] must be an OptionsReader or the cast throws ClassCastException.
        OptionsReader mainConfig = (OptionsReader) args[0];
        int code = mainConfig.getRemoteConfig().getMaxAttempts();
        return Integer.valueOf(code);
    }

    public final int getStatusCode() {
        // The Integer returned by readProviderCode is unboxed here, so the status code equals the
        // config's max attempts.
        return ((Integer) callReadProviderCode(new Object[]{this}, 138818382, -138818382, System.identityHashCode(this))).intValue();
    }

    public final boolean isOptionEnabled() {
        JSONObject options = getJsonObject();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The key is a base constant moved by the sign, -1, 0 or 1, of a framework result.
        int key = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10937;
        Object[] out = new Object[1];
        decodeString("\u075f\u2df6\u523c\u8770", key, out);
        // The second argument is the value used when the key is absent or not a boolean.
        return options.optBoolean(((String) out[0]).intern(), true);
    }

    public final boolean isSecondOptionEnabled() {
        JSONObject options = getJsonObject();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The key is a base constant minus the sign, -1, 0 or 1, of a framework result.
        int key = 11970 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString("\u075f\u298e\u5ad9\u8b18", key, out);
        return options.optBoolean(((String) out[0]).intern(), true);
    }

    // Each character is transformed by methods of a dynamically loaded class that are looked up once and cached.
    private static void decodeString(String str, int key, Object[] out) {
        try {
            char[] charArray = str.toCharArray();
            CharCursor longCursor = new CharCursor();
            // The cursor carries the key in index and the current character position in pos;
            // methods b and d receive it as their state.
            longCursor.index = key;
            long[] decoded = new long[charArray.length];
            longCursor.pos = 0;
            while (longCursor.pos < charArray.length) {
                int position = longCursor.pos;
                float zeroLength = PointF.length(0.0F, 0.0F);
                // Method b converts one character using the cursor state into a long.
                long value = (Long) invokeDecoder(154148718,
                        (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                        40 - TextUtils.lastIndexOf("", '0'), TextUtils.lastIndexOf("", '0', 0) + 1,
                        "b", new Class<?>[]{int.class, Object.class, Object.class},
                        new Object[]{(int) charArray[longCursor.pos], longCursor, longCursor});
                // The result is XORed with the combined mask before it is stored.
                decoded[position] = value ^ (keyMask ^ 0xaddb3fb19381a525L);
                // The loop body does not advance pos itself, so the loop ends only because method
                // d moves the cursor on.
                invokeDecoder(2063911705, (char) (ViewConfiguration.getTapTimeout() >> 16),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 41, ViewConfiguration.getKeyRepeatDelay() >> 16,
                        "d", new Class<?>[]{Object.class, Object.class}, new Object[]{longCursor, longCursor});
            }
            char[] chars = new char[decoded.length];
            // The second pass reuses the cursor from position 0, again relying on method d to
            // advance it.
            longCursor.pos = 0;
            while (longCursor.pos < charArray.length) {
                // Narrowing to char keeps the low 16 bits of the decoded long.
                chars[longCursor.pos] = (char) ((int) decoded[longCursor.pos]);
                float complexZero = TypedValue.complexToFloat(0);
                invokeDecoder(2063911705, (char) (complexZero > 0.0F ? 1 : complexZero == 0.0F ? 0 : -1),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41, TextUtils.indexOf("", "", 0, 0),
                        "d", new Class<?>[]{Object.class, Object.class}, new Object[]{longCursor, longCursor});
            }
            // An empty input string gives an empty key.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resolves the named static method (cached by key) and invokes it, unwrapping the reflective wrapper exception.
    private static Object invokeDecoder(int cacheKey, char classKey, int classIndex, int classOffset,
                                        String name, Class<?>[] types, Object[] args) throws Throwable {
        try {
            Object method = ReflectionCache.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass(classKey, classIndex, classOffset)).getMethod(name, types);
                ReflectionCache.methodCache.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable thr) {
            Throwable cause = thr.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thr;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
