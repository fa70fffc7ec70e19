/*
 * Builds a JSONObject of ad parameters and merges extra data into it. build first adds up to two
 * boolean flags, then the label, each under a key string produced by decrypt. It then merges in
 * the object returned by AdCacheManager.dispatch and then cacheManager.getParameters(), using
 * JsonStore.mergeJsonObjects. decrypt runs a 16-round transform over each pair of characters, and
 * each half-round is a reflected static method cached in ReflectionCache.methodCache. The static
 * initializer calls initStatics before any decrypt call, and the int counters are updated modulo
 * 128 along the way.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class Payloads {
    /**
     * keyA and keyD are XORed with a 64-bit constant and then cut to 16 bits inside the mixing
     * expressions; keyB and keyC are passed straight to the reflected half-round method.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * counter and position are updated in turn: a constant is added to one and the result, modulo
     * 128, is stored in the other, so both stay in 0–127.
     */
    private static int counter;
    private static int position;

    /**
     * This is the pair of counters that decrypt uses; the parity of counterA + 41 chooses how each
     * block's two characters are loaded.
     */
    private static int counterA;
    private static int counterB;

    static {
        counterB = 1;
        position = 1;
        // This must run before build can reach decrypt, because decrypt reads keyA to keyD.
        initStatics();
        ExpandableListView.getPackedPositionChild(0L);
        View.MeasureSpec.getMode(0);
        int i = counter + 9;
        position = i % 128;
    }

    public static JSONObject build(String label, AdCacheManager cacheManager, boolean empty, SessionSettings deviceSettings) {
        JSONObject jSONObject = new JSONObject();
        try {
            // The expression is 31 only when empty is true, so the first flag is written only for
            // an empty request.
            if ((empty ? 31 : 16) != 16) {
                // Any scroll delay below 65536 ms shifts to 0, so i3 is 2, the number of
                // characters that decrypt keeps.
                int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2;
                Object[] array = new Object[1];
                decrypt("", i3, array);
                jSONObject.put(((String) array[0]).intern(), true);
            }
            // deviceSettings must be non-null; the ready flag is added only when isReady() returns
            // true.
            if (deviceSettings.isReady()) {
                int i = position + 99;
                counter = i % 128;
                // combineMeasuredStates(0, 0) ORs two zero states, which gives 0, so the key
                // length is 5.
                int readyKeyOffset = 5 - View.combineMeasuredStates(0, 0);
                Object[] readyKeyHolder = new Object[1];
                decrypt("", readyKeyOffset, readyKeyHolder);
                jSONObject.put(((String) readyKeyHolder[0]).intern(), true);
            }
            long currentTime = SystemClock.elapsedRealtime();
            // The sign of elapsedRealtime is normally 1 once the device has booted, which gives a
            // length of 4; a zero reading would give 5.
            int labelKeyOffset = 5 - (currentTime < 0L ? -1 : currentTime == 0L ? 0 : 1);
            Object[] labelKeyHolder = new Object[1];
            decrypt("", labelKeyOffset, labelKeyHolder);
            jSONObject.put(((String) labelKeyHolder[0]).intern(), label);
            int i5 = counter + 41;
            position = i5 % 128;
        } catch (JSONException e) {
            // Touch slops below 256 px shift to 0, which gives an offset of 26.
            int tagOffset = 26 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] tagHolder = new Object[1];
            decrypt("", tagOffset, tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            long uptime = SystemClock.uptimeMillis();
            // A positive uptime makes the sign 1, so the message length is 51.
            int messageOffset = 52 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            Object[] messageHolder = new Object[1];
            decrypt("", messageOffset, messageHolder);
            ErrorLogger.report(tag, ((String) messageHolder[0]).intern(), e);
        }
        // cacheManager must be non-null. Its identity hash is passed as the last dispatch
        // argument, and the dispatched object is merged before getParameters().
        JsonStore.mergeJsonObjects(jSONObject, (JSONObject) AdCacheManager.dispatch(new Object[]{cacheManager}, 1012816415, -1012816409, System.identityHashCode(cacheManager)));
        JsonStore.mergeJsonObjects(jSONObject, cacheManager.getParameters());
        int i3 = position + 105;
        counter = i3 % 128;
        return jSONObject;
    }

    // Decodes an obfuscated string, two characters per block, and stores its first len characters in out[0].
    private static void decrypt(String hex, int len, Object[] out) {
        try {
            // A null hex leaves chars null, and chars.length then throws a NullPointerException,
            // which reaches the caller through rethrow.
            char[] chars = hex != null ? hex.toCharArray() : null;
            CharCursor ptr = new CharCursor();
            // The loop consumes characters in pairs, so the input needs an even length; an odd
            // length overruns at chars[ptr.index + 1].
            char[] result = new char[chars.length];
            ptr.index = 0;
            char[] keys = new char[2];
            while (ptr.index < chars.length) {
                int cond = counterA + 41;
                counterB = cond % 128;
                if (cond % 2 != 0) {
                    keys[0] = chars[ptr.index];
                    keys[1] = chars[ptr.index + 1];
                } else {
                    keys[1] = chars[ptr.index];
                    keys[1] = chars[ptr.index % 1];
                }
                // delta starts at 58224 and loses 40503 each round, so rounds 1 to 3 use 58224,
                // 17721 and -22782. The int arithmetic wraps silently.
                int delta = 58224;
                int i2 = 0;
                while (i2 < 16) {
                    char second = keys[1];
                    char first = keys[0];
                    // Additive operators bind tighter than ^, so this is (first + delta) XOR
                    // ((first << 4) + the low 16 bits of keyA ^ constant).
                    int mixed = first + delta ^ (first << 4) + (char) (int) (keyA ^ 0x5ad579ea5e7c1ce6L);
                    int shifted = first >>> 5;
                    char key = keyB;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The half-round method is found once and stored under -1009445245. Both
                        // half-rounds use that key, so whichever one runs first loads it for both.
                        Object method = ReflectionCache.methodCache.get(-1009445245);
                        if (method == null) {
                            char id = (char) TextUtils.indexOf("", "", 0);
                            int size = 40 - android.os.Process.getGidForName("");
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(id, size,
                                    1 - (threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1009445245, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new value replaces keys[1] first and then feeds the update of keys[0],
                    // so the two steps must stay in this order.
                    keys[1] = value;
                    char c2 = keys[0];
                    int mixed2 = value + delta ^ (value << 4) + (char) (int) (keyD ^ 0x5ad579ea5e7c1ce6L);
                    int shifted2 = value >>> 5;
                    char key2 = keyC;
                    char value2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c2;
                        Object method = ReflectionCache.methodCache.get(-1009445245);
                        if (method == null) {
                            char id = (char) KeyEvent.keyCodeFromString("");
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(id, 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    ExpandableListView.getPackedPositionChild(0L) + 1))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1009445245, method);
                        }
                        value2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keys[0] = value2;
                    delta -= 40503;
                    i2++;
                }
                // The transformed pair is written back at the same two positions it was read from.
                result[ptr.index] = keys[0];
                result[ptr.index + 1] = keys[1];
                // Nothing else in the loop changes ptr.index, so this reflected call, which
                // receives ptr twice, must advance it or the loop never ends.
                try {
                    Object[] args = new Object[2];
                    args[1] = ptr;
                    args[0] = ptr;
                    Object method = ReflectionCache.methodCache.get(1822838306);
                    if (method == null) {
                        char id = (char) Color.green(0);
                        long uptime = SystemClock.uptimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(id, 42 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1822838306, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first len characters are kept, so len must not exceed the input length.
            String finalStr = new String(result, 0, len);
            int next = counterA + 123;
            counterB = next % 128;
            out[0] = finalStr;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static void initStatics() {
        keyA = '\ub8d3';
        keyB = '\u32e5';
        keyC = '\u4fbf';
        keyD = '\uc6a6';
    }

    /**
     * Because of erasure the cast to T is not checked, so any Throwable, checked ones included,
     * leaves undeclared. The return type lets callers write throw rethrow(e) as a statement that
     * ends the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
