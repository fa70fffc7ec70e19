/*
 * Gathers device facts into JSON for the SDK: screen size, memory, received traffic, mobile
 * network and operator details, Wi-Fi state and battery. Screen size goes into a shared object
 * built on first use (baseInfo), which readers receive through JsonStore.copyJson. Battery results
 * replace a separate cached object that mergeCached merges into callers' JSON. JSON keys, service
 * names and log texts come from decodeShifted or decryptString. dispatch routes to the display,
 * Wi-Fi and base-limit handlers, and slot counters shared by every method choose between
 * alternative branches by their parity.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {
    /**
     * cursorA and cursorB are stepped by the two decoders, each stored modulo 128.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * decryptString checks byteMode first and charMode second; initConstants sets both to true.
     */
    private static boolean byteMode;
    /**
     * decodeShifted passes this to its per-character reflected transform together with each
     * character.
     */
    private static int xorKey;
    /**
     * slotA and slotB are stepped against each other by almost every method, each stored modulo
     * 128, and their parity chooses branches.
     */
    private static int slotA;
    private static boolean charMode;
    /**
     * decryptString passes this through a reflected int method and subtracts the result from every
     * output character.
     */
    private static int offsetKey;
    /**
     * Holds the last object built by collectBattery. It is read and written only under the class
     * lock, and callers get it through JsonStore.copyJson.
     */
    private static JSONObject cachedObject;
    /**
     * Symbol table for decryptString; each entry is passed through a reflected char method before
     * it is indexed.
     */
    private static char[] decodeChars;
    /**
     * Null until ensureBaseInfo first builds it with two entries of -1; putScreenSize then writes
     * real values into the same object.
     */
    private static JSONObject baseInfo;
    private static int slotB;

    static {
        cursorB = 1;
        slotA = 1;
        // initConstants has to run before any decoder call, because it sets the keys, table and
        // flags that both decoders read.
        initConstants();
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getJumpTapTimeout();
        ImageFormat.getBitsPerPixel(0);
        MotionEvent.axisFromString("");
        AndroidCharacter.getMirror('0');
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.getModifierMetaStateMask();
        AudioTrack.getMinVolume();
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.lastIndexOf("", '0');
        ExpandableListView.getPackedPositionGroup(0L);
        Color.red(0);
        ViewConfiguration.getTapTimeout();
        PointF.length(0.0f, 0.0f);
        Color.argb(0, 0, 0, 0);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getScrollBarFadeDuration();
        Color.argb(0, 0, 0, 0);
        TextUtils.indexOf("", "");
        KeyEvent.getMaxKeyCode();
        MotionEvent.axisFromString("");
        ViewConfiguration.getMinimumFlingVelocity();
        Color.green(0);
        KeyEvent.normalizeMetaState(0);
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getWindowTouchSlop();
        View.getDefaultSize(0, 0);
        ImageFormat.getBitsPerPixel(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", "", 0, 0);
        // Starting from null makes ensureBaseInfo build the object on first use.
        DeviceInfoCollector.baseInfo = null;
        // slotB starts at (1 + 41) % 128 = 42.
        slotB = ((slotA + 41) % 128);
    }

    public static Object dispatch(Object[] args, int idx, int mix, int key) {
        int notMix = ~mix;
        int idxOrKey = idx | key;
        // The bit terms cancel, so the selector is always idx + mix, whatever key is. For example,
        // -1856884489 + 1856884490 = 1 gives case 1, -435094362 + 435094364 = 2 gives case 2, and
        // -2040419301 + 2040419301 = 0 falls through to the Wi-Fi default. Callers pass the
        // current time as key, and it has no effect on the choice.
        int selector = idx * -1335 + mix * -667 + (~idxOrKey | notMix) * -668 + (idx | ~(key | notMix)) * 1336
                + (idxOrKey | notMix) * 668;
        Object result;
        switch (selector) {
            case 1:
                int tmp1 = slotB + 15;
                slotA = (tmp1 % 128);
                int tmp2 = (tmp1 % 2);
                // Case 1 reads one int from baseInfo, through JsonStore.copyJson. optInt gives 0
                // when the key is missing or not a number.
                JSONObject baseInfoObj = loadBaseInfo();
                int arg0 = -TextUtils.indexOf("", '0');
                int arg1 = 209 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int arg2 = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] mappedArgs = new Object[1];
                // Every shifted framework value here is 0, so the arguments come to (1, 209, 1,
                // true). ensureBaseInfo and putScreenSize build their second key from the same
                // values, so this reads the stored height, or -1 before any size is known. If any
                // of these expressions changes, the reader and the writers will use different
                // keys.
                decodeShifted(arg0, "", arg1, arg2, true, mappedArgs);
                int value = baseInfoObj.optInt(((String) mappedArgs[0]).intern());
                int tmp4 = slotA + 5;
                slotB = (tmp4 % 128);
                int tmp5 = (tmp4 % 2);
                result = value;
                break;
            case 2:
                // Case 2 expects a DisplayMetrics in args[0]. Every other selector expects a
                // Context in args[0] and a JSONObject in args[1].
                result = handleDisplay(args);
                break;
            default:
                result = handleWifi(args);
        }
        return result;
    }

    public static String getOsVersion() {
        int tmp1 = slotA + 3;
        slotB = (tmp1 % 128);
        int tmp2 = (tmp1 % 2);
        // The result is the platform release string from Build.VERSION; the counter steps around
        // it do not change it.
        String version = Build.VERSION.RELEASE;
        int tmp3 = slotA + 21;
        slotB = (tmp3 % 128);
        int tmp4 = (tmp3 % 2);
        return version;
    }

    /**
     * Stores the result of loadBaseInfo in the given object under a decoded key. On the branch
     * taken when the counter sum is odd, the decoder offset is the sign of
     * AudioTrack.getMaxVolume() plus 126, which is 127 because that volume is positive.
     */
    public static void putMaxVolume(JSONObject jsonObject) {
        int tmp1 = slotB + 63;
        slotA = (tmp1 % 128);
        int keyCode = (tmp1 % 2 == 0) ? 93 : 48;
        try {
            String key;
            if (keyCode != 93) {
                float maxVolume = AudioTrack.getMaxVolume();
                int arg0 = ((maxVolume > 0.0f) ? 1 : (maxVolume == 0.0f) ? 0 : -1) + 126;
                Object[] args = new Object[1];
                decryptString(arg0, null, null, "", args);
                key = ((String) args[0]).intern();
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                int arg0 = 96 / ((maxVolume > 1.0f) ? 1 : (maxVolume == 1.0f) ? 0 : -1);
                Object[] args = new Object[1];
                decryptString(arg0, null, null, "", args);
                key = ((String) args[0]).intern();
            }
            jsonObject.put(key, loadBaseInfo());
        } catch (JSONException ignored) {
            return;
        }
        int tmp5 = slotA + 33;
        slotB = (tmp5 % 128);
        int tmp6 = (tmp5 % 2);
    }

    /**
     * True only when code lies between 0 and getBaseInt() and version lies between 0 and the case
     * 1 value, both bounds inclusive. Example: before any screen size is stored both bounds are
     * -1, so every pair fails, because code >= 0 cannot also be <= -1.
     */
    public static boolean isInRange(int code, int version) {
        int tmp1 = slotA + 21;
        slotB = (tmp1 % 128);
        int tmp2 = (tmp1 % 2);
        if (code >= 0 && version >= 0 && code <= getBaseInt()) {
            int tmp3 = slotA + 53;
            slotB = (tmp3 % 128);
            if (tmp3 % 2 != 0) {
                ((Integer) dispatch(new Object[0], -1856884489, 1856884490, (int) System.currentTimeMillis())).intValue();
                ((Object) null).hashCode();
                throw null;
            }
            // The upper bound for version is re-read through dispatch selector 1 on every call.
            if (version <= ((Integer) dispatch(new Object[0], -1856884489, 1856884490,
                    (int) System.currentTimeMillis())).intValue()) {
                int tmp5 = slotB + 13;
                slotA = (tmp5 % 128);
                if (tmp5 % 2 == 0) {
                    int trap = 61 / 0;
                    return true;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads one int from baseInfo, through JsonStore.copyJson, under the key decoded below.
     */
    private static int getBaseInt() {
        int tmp1 = slotA + 123;
        slotB = (tmp1 % 128);
        int tmp2 = (tmp1 % 2);
        JSONObject baseInfoObj = loadBaseInfo();
        int arg0 = (KeyEvent.getMaxKeyCode() >> 16) + 1;
        int arg1 = ExpandableListView.getPackedPositionGroup(0L) + 224;
        int arg2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        Object[] args = new Object[1];
        // The shifted framework values are 0, so the arguments come to (1, 224, 1, false). These
        // match the first key written in ensureBaseInfo and in putScreenSize, so this returns the
        // stored width, or -1 before any size is known.
        decodeShifted(arg0, "", arg1, arg2, false, args);
        int result = baseInfoObj.optInt(((String) args[0]).intern());
        int tmp3 = slotA + 123;
        slotB = (tmp3 % 128);
        if (tmp3 % 2 != 0) {
            int trap = 98 / 0;
            return result;
        }
        return result;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeShifted(int len, String source, int offset, int shift, boolean reverse, Object[] out) {
        try {
            int diff = cursorA + 103;
            cursorB = (diff % 128);
            if (diff % 2 != 0) {
                char[] sourceChars = source != null ? source.toCharArray() : null;
                CharCursor cursor = new CharCursor();
                char[] chars = new char[len];
                try {
                    cursor.index = 0;
                    // The loop never increments cursor.index itself; it moves on only through the
                    // reflected call that takes the cursor at the end of each pass.
                    while (cursor.index < len) {
                        cursor.current = sourceChars[cursor.index];
                        chars[cursor.index] = (char) (offset + cursor.current);
                        int pos = cursor.index;
                        char c = chars[pos];
                        int key = xorKey;
                        // Both reflected methods are cached in ReflectionCache.methodCache under
                        // fixed int keys, so only the first character of the first call pays for
                        // loadClass and getMethod.
                        Object transform = ReflectionCache.methodCache.get(1368680736);
                        if (transform == null) {
                            transform = ((Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 41, Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1368680736, transform);
                        }
                        char charValue = (Character) ((Method) transform).invoke(null, new Object[]{(int) c, key});
                        chars[pos] = charValue;
                        Object advance = ReflectionCache.methodCache.get(-536468703);
                        if (advance == null) {
                            char first = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            advance = ((Class) ReflectionCache.loadClass(first,
                                    42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    KeyEvent.getMaxKeyCode() >> 16)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-536468703, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{cursor, cursor});
                    }
                    // The rotation needs shift between 1 and len; a shift of 0 or less leaves the
                    // order as it is.
                    if (shift > 0) {
                        int diff2 = cursorA + 87;
                        cursorB = (diff2 % 128);
                        int diff3 = (diff2 % 2);
                        cursor.shift = shift;
                        // Working from a copy lets the two arraycopy calls rotate without
                        // overwriting characters they still need. Example: with len 5 and shift 2,
                        // abcde becomes cdeab.
                        char[] copy = new char[len];
                        System.arraycopy(chars, 0, copy, 0, len);
                        System.arraycopy(copy, 0, chars, len - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, chars, 0, len - cursor.shift);
                    }
                    if (reverse) {
                        // reversed[i] takes chars[len - 1 - i], so cdeab from the rotation example
                        // becomes baedc.
                        char[] reversed = new char[len];
                        cursor.index = 0;
                        while (cursor.index < len) {
                            int diff2 = cursorB + 69;
                            cursorA = (diff2 % 128);
                            int diff3 = (diff2 % 2);
                            reversed[cursor.index] = chars[len - cursor.index - 1];
                            Object advance = ReflectionCache.methodCache.get(-536468703);
                            if (advance == null) {
                                advance = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                        41 - KeyEvent.getDeadChar(0, 0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-536468703, advance);
                            }
                            ((Method) advance).invoke(null, new Object[]{cursor, cursor});
                        }
                        int diff2 = cursorA + 85;
                        cursorB = (diff2 % 128);
                        int diff3 = (diff2 % 2);
                        chars = reversed;
                    }
                } catch (Throwable e) {
                    // Method.invoke wraps errors thrown by the target in an
                    // InvocationTargetException, so the cause is thrown in its place when there is
                    // one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result is returned through out[0], not as a return value.
                out[0] = new String(chars);
                return;
            }
            throw null;
        } catch (Throwable undeclared) {
            // Checked throwables leave through sneakyThrow, which is why the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Hands out baseInfo through JsonStore.copyJson, building it first if needed.
     */
    private static JSONObject loadBaseInfo() {
        int diff1 = slotB + 103;
        slotA = (diff1 % 128);
        if (diff1 % 2 != 0) {
            JSONObject result = JsonStore.copyJson(ensureBaseInfo());
            int diff3 = slotB + 25;
            slotA = (diff3 % 128);
            int diff4 = (diff3 % 2);
            return result;
        }
        JsonStore.copyJson(ensureBaseInfo());
        throw null;
    }

    /**
     * Synchronized on the class, so only one thread builds baseInfo and every later call gets the
     * same object. Both entries stay -1 until putScreenSize writes real sizes.
     */
    private static synchronized JSONObject ensureBaseInfo() {
        int diff1 = slotA + 107;
        slotB = (diff1 % 128);
        int diff2 = (diff1 % 2);
        if (DeviceInfoCollector.baseInfo == null) {
            // The field is set before the puts, so if a JSONException interrupts them, the partly
            // filled object stays in place and the catch returns it.
            JSONObject object = DeviceInfoCollector.baseInfo = new JSONObject();
            try {
                int arg0 = (ViewConfiguration.getTouchSlop() >> 8) + 1;
                int arg1 = TextUtils.indexOf("", "", 0, 0) + 224;
                int arg2 = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] args = new Object[1];
                decodeShifted(arg0, "", arg1, arg2, false, args);
                object.put(((String) args[0]).intern(), -1);
                int arg3 = -TextUtils.indexOf("", '0', 0);
                int arg4 = Color.alpha(0) + 209;
                int arg5 = 1 - ExpandableListView.getPackedPositionType(0L);
                Object[] args2 = new Object[1];
                decodeShifted(arg3, "", arg4, arg5, true, args2);
                DeviceInfoCollector.baseInfo.put(((String) args2[0]).intern(), -1);
            } catch (JSONException ignored) {
                return DeviceInfoCollector.baseInfo;
            }
            int diff3 = slotA + 45;
            slotB = (diff3 % 128);
            int diff4 = (diff3 % 2);
        }
        return DeviceInfoCollector.baseInfo;
    }

    /**
     * Updates the stored screen size from the activity's application context. A null activity
     * skips the update.
     */
    public static synchronized void onActivity(Activity activity) {
        if (activity != null) {
            int diff = slotA + 23;
            slotB = (diff % 128);
            int diff2 = (diff % 2);
            collectDisplay(activity.getApplicationContext());
        }
        int diff3 = slotA + 75;
        slotB = (diff3 % 128);
        if (diff3 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Does the same as onActivity, but starts from the Application; a null application skips the
     * update.
     */
    public static void init(Application application) {
        if (application != null) {
            int diff = slotB + 125;
            slotA = (diff % 128);
            if (diff % 2 == 0) {
                collectDisplay(application.getApplicationContext());
                ((Object) null).hashCode();
                throw null;
            }
            collectDisplay(application.getApplicationContext());
        }
        int diff2 = slotB + 105;
        slotA = (diff2 % 128);
        if (diff2 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * On API 30 and above it tries the current window bounds first. If the bounds call fails it
     * logs the throwable and goes on; if no bounds come back, or the API is older, it falls back
     * to the display metrics through dispatch case 2. A null context does nothing, and any other
     * failure is logged and ends the method.
     */
    private static synchronized void collectDisplay(Context context) {
        if (context != null) {
            int diff = slotB + 105;
            slotA = (diff % 128);
            int diff2 = (diff % 2);
            try {
                WindowManager windowManager;
                if (diff2 == 0) {
                    int arg0 = TextUtils.indexOf("", "") * 96;
                    int arg1 = 27639 >> ViewConfiguration.getScrollDefaultDelay() * 60;
                    int arg2 = 5 << ViewConfiguration.getKeyRepeatDelay() % 72;
                    Object[] args = new Object[1];
                    decodeShifted(arg0, "", arg1, arg2, true, args);
                    windowManager = (WindowManager) context.getSystemService(((String) args[0]).intern());
                } else {
                    // The window service name is decoded before getSystemService. A null manager
                    // sends the code straight to the metrics fallback.
                    int arg0 = TextUtils.indexOf("", "") + 6;
                    int arg1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 215;
                    int arg2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3;
                    Object[] args = new Object[1];
                    decodeShifted(arg0, "", arg1, arg2, false, args);
                    windowManager = (WindowManager) context.getSystemService(((String) args[0]).intern());
                }
                if (windowManager != null && Build.VERSION.SDK_INT >= 30) {
                    try {
                        // getCurrentWindowMetrics exists only from API 30, which is why the
                        // SDK_INT check comes first.
                        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        if (bounds != null) {
                            int diff3 = slotA + 119;
                            slotB = (diff3 % 128);
                            if (diff3 % 2 == 0) {
                                putScreenSize(bounds.height(), bounds.width());
                                return;
                            }
                            putScreenSize(bounds.height(), bounds.width());
                            int trap = 56 / 0;
                            return;
                        }
                    } catch (Throwable th) {
                        // A failure of the window call is logged here and the metrics fallback
                        // below still runs.
                        int arg0 = 127 - ExpandableListView.getPackedPositionType(0L);
                        Object[] args = new Object[1];
                        decryptString(arg0, null, null, "", args);
                        String tag = ((String) args[0]).intern();
                        int arg1 = 127 - TextUtils.indexOf("", "", 0);
                        Object[] fetchArgs = new Object[1];
                        decryptString(arg1, null, null, "", fetchArgs);
                        ErrorReporter.logWarningWithThrowable(tag, ((String) fetchArgs[0]).intern(), th);
                    }
                }
                Resources resources = context.getResources();
                if (resources != null) {
                    // -435094362 + 435094364 = 2, so dispatch reaches handleDisplay with these
                    // metrics.
                    dispatch(new Object[]{resources.getDisplayMetrics()}, -435094362, 435094364,
                            (int) System.currentTimeMillis());
                }
            } catch (Throwable th) {
                int arg0 = (KeyEvent.getMaxKeyCode() >> 16) + 127;
                Object[] args = new Object[1];
                decryptString(arg0, null, null, "", args);
                String tag = ((String) args[0]).intern();
                int arg2 = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] fetchArgs = new Object[1];
                decryptString(arg2, null, null, "", fetchArgs);
                ErrorReporter.logWarningWithThrowable(tag, ((String) fetchArgs[0]).intern(), th);
            }
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(int len, int[] nums, String keyPiece, String raw, Object[] out) {
        try {
            byte[] arg = null;
            if (raw != null) {
                int diff = cursorB + 71;
                cursorA = (diff % 128);
                if (diff % 2 != 0) {
                    raw.getBytes("");
                    throw null;
                }
                arg = raw.getBytes("");
            }
            char[] keyChars;
            if (keyPiece == null) {
                keyChars = null;
            } else {
                int diff2 = cursorB + 17;
                cursorA = (diff2 % 128);
                if (diff2 % 2 != 0) {
                    keyChars = keyPiece.toCharArray();
                    int trap = 65 / 0;
                } else {
                    keyChars = keyPiece.toCharArray();
                }
            }
            // The byte and char loops move on only through the reflected call that takes this
            // cursor; only the int loop increments it directly.
            CharCursor state = new CharCursor();
            // Only this local reference is replaced by the resolved table; decodeChars itself is
            // left as it was.
            char[] keyArr = decodeChars;
            try {
                if (keyArr != null) {
                    int diff2 = cursorB + 93;
                    cursorA = (diff2 % 128);
                    int length = keyArr.length;
                    char[] decoded = new char[length];
                    int i = (diff2 % 2 != 0) ? 1 : 0;
                    for (; i < length; i++) {
                        char c = keyArr[i];
                        // Cached under the same key that ContinueStatement.decode uses, so either
                        // class can fill the ReflectionCache entry for the other.
                        Object charMethod = ReflectionCache.methodCache.get(-352181444);
                        if (charMethod == null) {
                            charMethod = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                    View.resolveSizeAndState(0, 0, 0) + 41, ImageFormat.getBitsPerPixel(0) + 1))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352181444, charMethod);
                        }
                        char charValue = (Character) ((Method) charMethod).invoke(null, new Object[]{(int) c});
                        decoded[i] = charValue;
                    }
                    keyArr = decoded;
                }
                int keyVal = offsetKey;
                Object keyMethod = ReflectionCache.methodCache.get(-352300608);
                if (keyMethod == null) {
                    keyMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            View.MeasureSpec.getSize(0) + 41, android.os.Process.myTid() >> 22))
                            .getMethod("", int.class);
                    ReflectionCache.methodCache.put(-352300608, keyMethod);
                }
                // Worked out once per call and subtracted from every output character.
                int keyShift = (Integer) ((Method) keyMethod).invoke(null, new Object[]{keyVal});
                if (byteMode) {
                    int diff2 = cursorA + 109;
                    cursorB = (diff2 % 128);
                    char[] order;
                    if (diff2 % 2 == 0) {
                        state.length = arg.length;
                        order = new char[state.length];
                        state.index = 1;
                    } else {
                        state.length = arg.length;
                        order = new char[state.length];
                        state.index = 0;
                    }
                    while (state.index < state.length) {
                        int diff3 = cursorA + 55;
                        cursorB = (diff3 % 128);
                        // The byte path adds len to the input value to index the table; the char
                        // and int paths subtract it.
                        order[state.index] = (char) (keyArr[arg[state.length - 1 - state.index] + len] - keyShift);
                        Object advance = ReflectionCache.methodCache.get(1581764907);
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 1),
                                    KeyEvent.normalizeMetaState(0) + 41,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 1))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1581764907, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    }
                    // The reversed, shifted characters are returned through out[0], and the other
                    // input forms are skipped.
                    out[0] = new String(order);
                    return;
                }
                if (charMode) {
                    int diff2 = cursorB + 7;
                    cursorA = (diff2 % 128);
                    char[] order;
                    if (diff2 % 2 != 0) {
                        state.length = keyChars.length;
                        order = new char[state.length];
                        state.index = 1;
                    } else {
                        state.length = keyChars.length;
                        order = new char[state.length];
                        state.index = 0;
                    }
                    while ((state.index < state.length ? 86 : 78) == 86) {
                        order[state.index] = (char) (keyArr[keyChars[state.length - 1 - state.index] - len] - keyShift);
                        Object advance = ReflectionCache.methodCache.get(1581764907);
                        if (advance == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float maxVolume = AudioTrack.getMaxVolume();
                            advance = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                    (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 40,
                                    ViewConfiguration.getJumpTapTimeout() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1581764907, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    }
                    out[0] = new String(order);
                    return;
                }
                state.length = nums.length;
                char[] order = new char[state.length];
                state.index = 0;
                while ((state.index < state.length ? 88 : 73) != 73) {
                    // Example of the order: with three ints, output 0 reads nums[2] and output 2
                    // reads nums[0].
                    order[state.index] = (char) (keyArr[nums[state.length - 1 - state.index] - len] - keyShift);
                    state.index++;
                }
                out[0] = new String(order);
            } catch (Throwable e) {
                // Method.invoke wraps errors thrown by the target in an InvocationTargetException,
                // so the cause is thrown in its place when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Case 2 of dispatch. It stores the metrics' pixel height and width when the metrics are not
     * null, and always returns null.
     */
    private static Object handleDisplay(Object[] args) {
        DisplayMetrics metrics = (DisplayMetrics) args[0];
        int arg0 = slotA + 73;
        slotB = (arg0 % 128);
        if (arg0 % 2 == 0) {
            if (metrics != null) {
                putScreenSize(metrics.heightPixels, metrics.widthPixels);
            }
        } else {
            int trap = 45 / 0;
            if (metrics != null) {
                putScreenSize(metrics.heightPixels, metrics.widthPixels);
            }
        }
        arg0 = slotB + 3;
        slotA = (arg0 % 128);
        int diff2 = (arg0 % 2);
        return null;
    }

    /**
     * Sizes of zero or below are ignored, so a failed measurement never replaces a stored size.
     * The width goes under the first key and the height under the second, written straight into
     * the object ensureBaseInfo returns, so later reads through loadBaseInfo include them.
     */
    private static void putScreenSize(int height, int width) {
        int diff1 = slotB + 19;
        int next = diff1 % 128;
        slotA = next;
        int diff2 = (diff1 % 2);
        if (height > 0 && width > 0) {
            next += 83;
            slotB = (next % 128);
            int diff4 = (next % 2);
            try {
                JSONObject relevantJson = ensureBaseInfo();
                int arg0 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
                int arg1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 224;
                int arg2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
                Object[] args = new Object[1];
                // The arguments come to (1, 224, 1, false), the same as in ensureBaseInfo and
                // getBaseInt, so they name the same key.
                decodeShifted(arg0, "", arg1, arg2, false, args);
                relevantJson.put(((String) args[0]).intern(), width);
                int arg3 = -ImageFormat.getBitsPerPixel(0);
                int arg4 = 257 - AndroidCharacter.getMirror('0');
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                int arg5 = 1 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
                Object[] args2 = new Object[1];
                // The arguments come to (1, 209, 1, true), matching ensureBaseInfo and dispatch
                // case 1.
                decodeShifted(arg3, "", arg4, arg5, true, args2);
                relevantJson.put(((String) args2[0]).intern(), height);
            } catch (Throwable th) {
                int arg0 = 127 - Color.argb(0, 0, 0, 0);
                Object[] args = new Object[1];
                decryptString(arg0, null, null, "", args);
                String tag = ((String) args[0]).intern();
                int arg1 = 127 - Color.green(0);
                Object[] fetchArgs = new Object[1];
                decryptString(arg1, null, null, "", fetchArgs);
                ErrorReporter.logWarningWithThrowable(tag, ((String) fetchArgs[0]).intern(), th);
                return;
            }
        }
    }

    /**
     * Fills the given object with figures from ActivityManager.MemoryInfo, turned from bytes into
     * MiB by dividing by 1048576 (2^20). The division truncates: 3221225472 bytes become 3072, and
     * 1572863 bytes become 1. The low-memory flag is written only when it is true. Any failure is
     * logged with its message, and the keys already written stay.
     */
    public static void collectMemory(Context context, JSONObject jsonObject) {
        try {
            int arg0 = TextUtils.indexOf("", '0') + 128;
            Object[] args = new Object[1];
            decryptString(arg0, null, null, "", args);
            ActivityManager manager = (ActivityManager) context.getSystemService(((String) args[0]).intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            // getMemoryInfo fills the MemoryInfo object passed in rather than returning a new one.
            manager.getMemoryInfo(memoryInfo);
            int arg1 = Color.blue(0) + 127;
            Object[] fetchArgs = new Object[1];
            decryptString(arg1, null, null, "", fetchArgs);
            jsonObject.put(((String) fetchArgs[0]).intern(), memoryInfo.availMem / 1048576L);
            int arg2 = android.os.Process.getGidForName("") + 128;
            fetchArgs = new Object[1];
            decryptString(arg2, null, null, "", fetchArgs);
            jsonObject.put(((String) fetchArgs[0]).intern(), memoryInfo.threshold / 1048576L);
            if (memoryInfo.lowMemory) {
                int arg3 = 126 - android.os.Process.getGidForName("");
                fetchArgs = new Object[1];
                decryptString(arg3, null, null, "", fetchArgs);
                jsonObject.put(((String) fetchArgs[0]).intern(), memoryInfo.lowMemory);
                int diff1 = slotA + 23;
                slotB = (diff1 % 128);
                int diff2 = (diff1 % 2);
            }
            int diff3 = slotB + 89;
            slotA = (diff3 % 128);
            int diff4 = (diff3 % 2);
            int arg4 = KeyEvent.normalizeMetaState(0) + 4;
            int arg5 = 216 - (byte) KeyEvent.getModifierMetaStateMask();
            int arg6 = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] partialArgs = new Object[1];
            decodeShifted(arg4, "", arg5, arg6, false, partialArgs);
            jsonObject.put(((String) partialArgs[0]).intern(), memoryInfo.totalMem / 1048576L);
        } catch (Throwable th) {
            int arg0 = 127 - View.MeasureSpec.getMode(0);
            Object[] args = new Object[1];
            decryptString(arg0, null, null, "", args);
            String tag = ((String) args[0]).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int arg2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
            Object[] fetchArgs = new Object[1];
            decryptString(arg2, null, null, "", fetchArgs);
            ErrorReporter.logWarning(tag, ((String) fetchArgs[0]).intern() + th.getLocalizedMessage());
        }
    }

    /**
     * Stores a receive rate worked out from two TrafficStats readings, plus the later total.
     * TrafficStats gives -1 when these counters are unsupported, and then nothing is written.
     * Failures are logged with the throwable.
     */
    public static void collectTraffic(JSONObject jsonObject) {
        int diff1 = slotA + 21;
        slotB = (diff1 % 128);
        int diff2 = (diff1 % 2);
        try {
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            long start = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            if (totalRxBytes == -1L) {
                return;
            }
            long totalRxBytesAfter = TrafficStats.getTotalRxBytes();
            int bytes = Math.round((totalRxBytesAfter - totalRxBytes) * (1000.0f / (end - start)));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int arg2 = 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int arg3 = -16776997 - Color.rgb(0, 0, 0);
            int arg4 = 3 - ImageFormat.getBitsPerPixel(0);
            Object[] args = new Object[1];
            decodeShifted(arg2, "", arg3, arg4, false, args);
            jsonObject.put(((String) args[0]).intern(), bytes);
            float maxVolume = AudioTrack.getMaxVolume();
            int arg5 = (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 3;
            int arg6 = 220 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int arg7 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
            args = new Object[1];
            decodeShifted(arg5, "", arg6, arg7, true, args);
            jsonObject.put(((String) args[0]).intern(), totalRxBytesAfter);
        } catch (Throwable th) {
            int arg0 = 127 - Color.blue(0);
            Object[] logHolder = new Object[1];
            decryptString(arg0, null, null, "", logHolder);
            String tag = ((String) logHolder[0]).intern();
            int arg2 = 127 - TextUtils.indexOf("", "");
            logHolder = new Object[1];
            decryptString(arg2, null, null, "", logHolder);
            ErrorReporter.logWarningWithThrowable(tag, ((String) logHolder[0]).intern(), th);
            return;
        }
        int diff3 = slotA + 117;
        slotB = (diff3 % 128);
        int diff4 = (diff3 % 2);
    }

    /**
     * Merges what collectBattery cached into the given object through JsonStore.mergeJsonObjects.
     * While nothing is cached yet, which is null, the object is left as it is.
     */
    public static void mergeCached(JSONObject jsonObject) {
        int diff1 = slotA + 121;
        slotB = (diff1 % 128);
        int diff2 = (diff1 % 2);
        JSONObject cached = getCachedInfo();
        if (cached != null) {
            JsonStore.mergeJsonObjects(jsonObject, cached);
            int diff3 = slotA + 77;
            slotB = (diff3 % 128);
            int diff4 = (diff3 % 2);
        }
        int diff5 = slotB + 109;
        slotA = (diff5 % 128);
        if (diff5 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Looks up the connectivity and telephony services by decoded names and reads the network info
     * for type 0, which ConnectivityManager defines as TYPE_MOBILE. The state is written whenever
     * that info exists. Type, type name, subtype, subtype name and three operator values follow
     * only when the state is CONNECTED, and the two SIM operator values only when unused is true.
     */
    public static void collectNetwork(Context context, JSONObject jsonObject, boolean unused) {
        try {
            int arg0 = View.combineMeasuredStates(0, 0) + 12;
            int arg1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 214;
            int arg2 = View.resolveSizeAndState(0, 0, 0) + 2;
            Object[] args = new Object[1];
            decodeShifted(arg0, "", arg1, arg2, true, args);
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(((String) args[0]).intern());
            float complexToFloat = TypedValue.complexToFloat(0);
            int arg3 = 127 - ((complexToFloat > 0.0f) ? 1 : (complexToFloat == 0.0f) ? 0 : -1);
            Object[] keyHolder = new Object[1];
            decryptString(arg3, null, null, "", keyHolder);
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(((String) keyHolder[0]).intern());
            // When the device has no such network there is no info, and nothing is written.
            NetworkInfo networkInfo = connManager.getNetworkInfo(0);
            if (networkInfo != null) {
                arg3 = 126 - ImageFormat.getBitsPerPixel(0);
                keyHolder = new Object[1];
                decryptString(arg3, null, null, "", keyHolder);
                jsonObject.put(((String) keyHolder[0]).intern(), networkInfo.getState());
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    int diff = slotB + 33;
                    slotA = (diff % 128);
                    int diff2 = (diff % 2);
                    float maxVolume = AudioTrack.getMaxVolume();
                    arg3 = 126 + ((maxVolume > 0.0f) ? 1 : (maxVolume == 0.0f) ? 0 : -1);
                    keyHolder = new Object[1];
                    decryptString(arg3, null, null, "", keyHolder);
                    jsonObject.put(((String) keyHolder[0]).intern(), networkInfo.getType());
                    int arg4 = 127 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] fetchArgs = new Object[1];
                    decryptString(arg4, null, null, "", fetchArgs);
                    jsonObject.put(((String) fetchArgs[0]).intern(), networkInfo.getTypeName());
                    int arg5 = 127 + View.MeasureSpec.makeMeasureSpec(0, 0);
                    fetchArgs = new Object[1];
                    decryptString(arg5, null, null, "", fetchArgs);
                    jsonObject.put(((String) fetchArgs[0]).intern(), networkInfo.getSubtype());
                    int arg6 = 4 + Color.alpha(0);
                    int arg7 = 213 - Color.blue(0);
                    float complexToFloat2 = TypedValue.complexToFloat(0);
                    int arg8 = 3 - ((complexToFloat2 > 0.0f) ? 1 : (complexToFloat2 == 0.0f) ? 0 : -1);
                    fetchArgs = new Object[1];
                    decodeShifted(arg6, "", arg7, arg8, false, fetchArgs);
                    jsonObject.put(((String) fetchArgs[0]).intern(), networkInfo.getSubtypeName());
                    int arg9 = 127 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    fetchArgs = new Object[1];
                    decryptString(arg9, null, null, "", fetchArgs);
                    jsonObject.put(((String) fetchArgs[0]).intern(), telephonyManager.getNetworkOperator());
                    int arg10 = 127 - Gravity.getAbsoluteGravity(0, 0);
                    fetchArgs = new Object[1];
                    decryptString(arg10, null, null, "", fetchArgs);
                    jsonObject.put(((String) fetchArgs[0]).intern(), telephonyManager.getNetworkOperatorName());
                    int arg11 = 127 - Gravity.getAbsoluteGravity(0, 0);
                    fetchArgs = new Object[1];
                    decryptString(arg11, null, null, "", fetchArgs);
                    jsonObject.put(((String) fetchArgs[0]).intern(), telephonyManager.getNetworkCountryIso());
                    if (unused) {
                        int diff3 = slotB + 45;
                        slotA = (diff3 % 128);
                        int diff4 = (diff3 % 2);
                        int arg12 = 4 + (android.os.Process.myTid() >> 22);
                        int arg13 = 213 - TextUtils.getCapsMode("", 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int arg14 = ((scrollFriction > 0.0f) ? 1 : (scrollFriction == 0.0f) ? 0 : -1);
                        Object[] simKeyHolder = new Object[1];
                        decodeShifted(arg12, "", arg13, arg14, true, simKeyHolder);
                        jsonObject.put(((String) simKeyHolder[0]).intern(), telephonyManager.getSimOperator());
                        int arg15 = 4 + TextUtils.getOffsetAfter("", 0);
                        float complexToFloat3 = TypedValue.complexToFloat(0);
                        int arg16 = 213 - ((complexToFloat3 > 0.0f) ? 1 : (complexToFloat3 == 0.0f) ? 0 : -1);
                        float maxVolume2 = AudioTrack.getMaxVolume();
                        int arg17 = ((maxVolume2 > 0.0f) ? 1 : (maxVolume2 == 0.0f) ? 0 : -1);
                        simKeyHolder = new Object[1];
                        decodeShifted(arg15, "", arg16, arg17, false, simKeyHolder);
                        jsonObject.put(((String) simKeyHolder[0]).intern(), telephonyManager.getSimOperatorName());
                    }
                }
            }
        } catch (Throwable th) {
            int arg0 = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
            Object[] args = new Object[1];
            decryptString(arg0, null, null, "", args);
            String tag = ((String) args[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int arg2 = 34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int arg3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 199;
            int arg4 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23;
            Object[] fetchArgs = new Object[1];
            decodeShifted(arg2, "", arg3, arg4, true, fetchArgs);
            ErrorReporter.logWarningWithThrowable(tag, ((String) fetchArgs[0]).intern(), th);
            return;
        }
        int diff4 = slotB + 25;
        slotA = (diff4 % 128);
        int diff5 = (diff4 % 2);
    }

    /**
     * Default case of dispatch. args[0] is the Context and args[1] the JSON to fill. Without the
     * permission checked through PermissionChecker nothing is written. With it, the supplicant
     * state is always written, and the RSSI and link speed only once the state is COMPLETED,
     * meaning the connection is fully set up. Returns null in every case, failures included, which
     * are logged.
     */
    private static Object handleWifi(Object[] args) {
        Context ctx = (Context) args[0];
        JSONObject json = (JSONObject) args[1];
        int diff1 = slotA + 59;
        slotB = (diff1 % 128);
        int mode = (diff1 % 2 != 0) ? 10 : 56;
        try {
            boolean permitted;
            if (mode != 56) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                int arg1 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) * 24;
                Object[] permissionHolder = new Object[1];
                decryptString(arg1, null, null, "", permissionHolder);
                permitted = PermissionChecker.hasPermission(ctx, ((String) permissionHolder[0]).intern());
            } else {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int arg2 = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] permissionHolder = new Object[1];
                decryptString(arg2, null, null, "", permissionHolder);
                permitted = PermissionChecker.hasPermission(ctx, ((String) permissionHolder[0]).intern());
            }
            if (permitted) {
                int arg0 = 127 + (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] serviceHolder = new Object[1];
                decryptString(arg0, null, null, "", serviceHolder);
                // getConnectionInfo describes the current Wi-Fi connection, and its supplicant
                // state tells how far that connection has got.
                WifiInfo info = ((WifiManager) ctx.getSystemService(((String) serviceHolder[0]).intern())).getConnectionInfo();
                int arg3 = Color.rgb(0, 0, 0) + 16777220;
                int arg4 = TextUtils.lastIndexOf("", '0') + 219;
                int arg5 = 1 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] fetchArgs = new Object[1];
                decodeShifted(arg3, "", arg4, arg5, true, fetchArgs);
                json.put(((String) fetchArgs[0]).intern(), info.getSupplicantState());
                if (info.getSupplicantState() == SupplicantState.COMPLETED) {
                    int diff3 = slotB + 19;
                    slotA = (diff3 % 128);
                    int diff4 = (diff3 % 2);
                    int arg6 = Gravity.getAbsoluteGravity(0, 0) + 4;
                    int arg7 = View.getDefaultSize(0, 0) + 217;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    int arg8 = 4 - ((complexToFraction > 0.0f) ? 1 : (complexToFraction == 0.0f) ? 0 : -1);
                    Object[] partialArgs = new Object[1];
                    decodeShifted(arg6, "", arg7, arg8, false, partialArgs);
                    json.put(((String) partialArgs[0]).intern(), info.getRssi());
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int arg9 = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] linkSpeedKeyHolder = new Object[1];
                    decryptString(arg9, null, null, "", linkSpeedKeyHolder);
                    json.put(((String) linkSpeedKeyHolder[0]).intern(), info.getLinkSpeed());
                }
            }
            return null;
        } catch (Throwable th) {
            int arg0 = 127 - Color.argb(0, 0, 0, 0);
            Object[] logArgs = new Object[1];
            decryptString(arg0, null, null, "", logArgs);
            String tag = ((String) logArgs[0]).intern();
            int arg1 = 127 - Drawable.resolveOpacity(0, 0);
            Object[] fetchArgs = new Object[1];
            decryptString(arg1, null, null, "", fetchArgs);
            ErrorReporter.logWarningWithThrowable(tag, ((String) fetchArgs[0]).intern(), th);
            return null;
        }
    }

    /**
     * Reads status, level and scale from a battery intent into a new object and stores it as
     * cachedObject, replacing the previous one. The object is stored even when the intent is null,
     * in which case it stays empty, and even when reading fails partway. The percentage is
     * round(level * 100 / scale), worked in float; for example, level 45 of scale 50 gives 90.
     */
    public static void collectBattery(Intent intent) {
        JSONObject json = new JSONObject();
        if (intent != null) {
            try {
                int scale = -1;
                int status;
                int arg0 = -16777209 - Color.rgb(0, 0, 0);
                int arg1 = 211 - KeyEvent.keyCodeFromString("");
                int arg2 = TextUtils.getCapsMode("", 0, 0) + 4;
                Object[] statusArgs = new Object[1];
                decodeShifted(arg0, "", arg1, arg2, true, statusArgs);
                boolean hasStatus = intent.hasExtra(((String) statusArgs[0]).intern());
                // A missing status extra is recorded as -1.
                if (!hasStatus) {
                    status = -1;
                } else {
                    int diff = slotA + 23;
                    slotB = (diff % 128);
                    int diff2 = (diff % 2);
                    int arg3 = 7 - View.resolveSizeAndState(0, 0, 0);
                    int arg4 = 211 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int arg5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
                    Object[] statusKeyHolder = new Object[1];
                    decodeShifted(arg3, "", arg4, arg5, true, statusKeyHolder);
                    status = intent.getIntExtra(((String) statusKeyHolder[0]).intern(), -1);
                }
                int arg6 = Color.rgb(0, 0, 0) + 16777343;
                Object[] batteryArgs = new Object[1];
                decryptString(arg6, null, null, "", batteryArgs);
                json.put(((String) batteryArgs[0]).intern(), status);
                int arg7 = MotionEvent.axisFromString("") + 6;
                int arg8 = 212 - View.MeasureSpec.getSize(0);
                int arg9 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
                batteryArgs = new Object[1];
                decodeShifted(arg7, "", arg8, arg9, false, batteryArgs);
                int level;
                // A missing level extra leaves level at -1.
                if (!intent.hasExtra(((String) batteryArgs[0]).intern())) {
                    level = -1;
                } else {
                    int diff = slotA + 49;
                    slotB = (diff % 128);
                    int diff2 = (diff % 2);
                    String key;
                    if (diff2 == 0) {
                        int arg10 = TextUtils.indexOf("", '0', 0, 0) + 6;
                        int arg11 = (KeyEvent.getMaxKeyCode() >> 16) + 212;
                        int arg12 = View.getDefaultSize(0, 0) + 4;
                        Object[] rawKey = new Object[1];
                        decodeShifted(arg10, "", arg11, arg12, false, rawKey);
                        key = ((String) rawKey[0]).intern();
                    } else {
                        int arg10 = 97 - TextUtils.indexOf("", '[', 0, 1);
                        int arg11 = 250 % (KeyEvent.getMaxKeyCode() * 122);
                        int arg12 = 2 - View.getDefaultSize(1, 1);
                        Object[] batteryData = new Object[1];
                        decodeShifted(arg10, "", arg11, arg12, false, batteryData);
                        key = ((String) batteryData[0]).intern();
                    }
                    level = intent.getIntExtra(key, -1);
                }
                int arg15 = Color.argb(0, 0, 0, 0) + 5;
                int arg16 = View.resolveSizeAndState(0, 0, 0) + 209;
                int arg17 = 5 - (android.os.Process.myTid() >> 22);
                Object[] scaleFlagHolder = new Object[1];
                decodeShifted(arg15, "", arg16, arg17, false, scaleFlagHolder);
                // scale stays at -1 unless the intent carries the extra.
                if (intent.hasExtra(((String) scaleFlagHolder[0]).intern())) {
                    int arg19 = 5 - View.MeasureSpec.getSize(0);
                    int arg20 = TextUtils.lastIndexOf("", '0', 0) + 210;
                    int arg21 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                    Object[] entryArgs = new Object[1];
                    decodeShifted(arg19, "", arg20, arg21, false, entryArgs);
                    scale = intent.getIntExtra(((String) entryArgs[0]).intern(), -1);
                }
                int arg22 = View.resolveSizeAndState(0, 0, 0) + 127;
                Object[] percentKeyHolder = new Object[1];
                decryptString(arg22, null, null, "", percentKeyHolder);
                json.put(((String) percentKeyHolder[0]).intern(), Math.round(level * 100.0f / scale));
            } catch (Throwable th) {
                int arg0 = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] statusArgs = new Object[1];
                decryptString(arg0, null, null, "", statusArgs);
                String tag = ((String) statusArgs[0]).intern();
                int arg2 = TextUtils.indexOf("", "", 0) + 127;
                Object[] logArgs = new Object[1];
                decryptString(arg2, null, null, "", logArgs);
                ErrorReporter.logWarning(tag, ((String) logArgs[0]).intern() + th.getLocalizedMessage());
                setCached(json);
                return;
            }
        }
        int diff5 = slotB + 91;
        slotA = (diff5 % 128);
        int diff6 = (diff5 % 2);
        setCached(json);
    }

    /**
     * Returns cachedObject through JsonStore.copyJson, read under the class lock by getCached.
     */
    private static JSONObject getCachedInfo() {
        int diff1 = slotB + 111;
        slotA = (diff1 % 128);
        int diff2 = (diff1 % 2);
        JSONObject result = JsonStore.copyJson(getCached());
        int diff3 = slotB + 33;
        slotA = (diff3 % 128);
        if (diff3 % 2 != 0) {
            return result;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Reads the field under the class lock, the same lock setCached uses, so a value set on
     * another thread is seen.
     */
    private static synchronized JSONObject getCached() {
        int diff1 = slotA + 15;
        int next = slotB = (diff1 % 128);
        int diff2 = (diff1 % 2);
        JSONObject result = cachedObject;
        int diff3 = next + 97;
        slotA = (diff3 % 128);
        if (diff3 % 2 != 0) {
            return result;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Replaces cachedObject under the class lock and stores the argument itself, without copying
     * it.
     */
    private static synchronized void setCached(JSONObject json) {
        int diff1 = slotB + 107;
        int next = diff1 % 128;
        slotA = next;
        if (diff1 % 2 != 0) {
            cachedObject = json;
            next += 47;
            slotB = (next % 128);
            if (next % 2 == 0) {
                return;
            }
            int trap = 82 / 0;
            return;
        }
        cachedObject = json;
        throw null;
    }

    /**
     * Sets the decoders' keys, table and mode flags. The static initializer calls it before any
     * other code in the class runs.
     */
    static void initConstants() {
        DeviceInfoCollector.offsetKey = 556464007;
        DeviceInfoCollector.charMode = true;
        DeviceInfoCollector.byteMode = true;
        DeviceInfoCollector.decodeChars = new char[] {};
        DeviceInfoCollector.xorKey = 120324095;
    }

    public static void collectDeviceInfo(Context context, JSONObject info) {
        // -2040419301 + 2040419301 = 0, so dispatch takes its default and handleWifi receives the
        // context and the object.
        dispatch(new Object[]{context, info}, -2040419301, 2040419301, (int) System.currentTimeMillis());
    }

    private static void reportDisplay(DisplayMetrics metrics) {
        // Selector 2 sends the metrics to handleDisplay.
        dispatch(new Object[]{metrics}, -435094362, 435094364, (int) System.currentTimeMillis());
    }

    private static int getBaseLimit() {
        // Selector 1 returns the int that dispatch case 1 reads from baseInfo, the stored height
        // or -1.
        return ((Integer) dispatch(new Object[0], -1856884489, 1856884490, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown unchanged; the return type
     * only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
