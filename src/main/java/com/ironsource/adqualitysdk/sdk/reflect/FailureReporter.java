package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

final class FailureReporter extends BaseTask {
    private static int decodeSeed;
    private static int decodeMix = 1;
    private static int callSeed;
    private static int callMix = 1;
    private static int decodeKey = 556464012;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static char[] alphabet = {};
    private AdCacheManager$7 listener;

    /**
     * Decodes an encoded string through the shared alphabet and stores the result in {@code out[0]}.
     */
    private static void decode(int offset, int[] codes, String chars, String bytesSource, Object[] out) {
        try {
            byte[] bytes = (byte[]) ((bytesSource != null ? 64 : 8) == 64 ? bytesSource.getBytes("") : bytesSource);
            Object charsValue;
            if (chars != null) {
                int i1 = decodeSeed + 109;
                decodeMix = i1 % 128;
                int i2 = i1 % 2;
                charsValue = chars.toCharArray();
            } else {
                charsValue = chars;
            }
            char[] charArray = (char[]) charsValue;
            CharCursor arm = new CharCursor();
            char[] table = alphabet;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int i1 = decodeMix + 53;
                    decodeSeed = i1 % 128;
                    int length;
                    char[] mapped;
                    if (i1 % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                    } else {
                        length = table.length;
                        mapped = new char[length];
                    }
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-352181444);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        ImageFormat.getBitsPerPixel(0) + 42,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 1)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352181444, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                        mapped[i2] = charValue;
                    }
                    table = mapped;
                }
                int key = decodeKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-352300608);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1), 40 - ImageFormat.getBitsPerPixel(0),
                                ViewConfiguration.getWindowTouchSlop() >> 8)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352300608, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decoding;
                }
                if (useBytes) {
                    arm.length = bytes.length;
                    char[] result = new char[arm.length];
                    arm.index = 0;
                    while ((arm.index < arm.length ? 0 : 1) != 1) {
                        int i2 = decodeMix + 19;
                        decodeSeed = i2 % 128;
                        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                            result[arm.index] = (char) (table[bytes[arm.length - 1 - arm.index] + offset] - shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = arm;
                                args[0] = arm;
                                Object method = ReflectionCache.methodCache.get(1581764907);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1),
                                            41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1581764907, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                        } else {
                            result[arm.index] = (char) (table[bytes[arm.length % 0 << arm.index] - offset] / shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = arm;
                                args[0] = arm;
                                Object method = ReflectionCache.methodCache.get(1581764907);
                                if (method == null) {
                                    char c = (char) (android.os.Process.myTid() >> 22);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(c,
                                            41
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1581764907, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useChars) {
                    arm.length = charArray.length;
                    char[] result = new char[arm.length];
                    arm.index = 0;
                    while (arm.index < arm.length) {
                        result[arm.index] = (char) (table[charArray[arm.length - 1 - arm.index] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = arm;
                            args[0] = arm;
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int i2 = Color.rgb(0, 0, 0) + 16777257;
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(c, i2, length > 0.0F ? 1 : length == 0.0F ? 0 : -1))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                arm.length = codes.length;
                char[] result = new char[arm.length];
                arm.index = 0;
                while (arm.index < arm.length) {
                    int i2 = decodeSeed + 49;
                    decodeMix = i2 % 128;
                    int next;
                    if ((i2 % 2 == 0 ? 67 : 94) != 67) {
                        result[arm.index] = (char) (table[codes[arm.length - 1 - arm.index] - offset] - shift);
                        next = arm.index + 1;
                    } else {
                        result[arm.index] = (char) (table[codes[(arm.length << 1) / arm.index] << offset] >> shift);
                        next = arm.index * 1;
                    }
                    arm.index = next;
                    int i4 = decodeSeed + 91;
                    decodeMix = i4 % 128;
                    int i5 = i4 % 2;
                }
                out[0] = new String(result);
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

    FailureReporter(AdCacheManager$7 loaderListener) {
        this.listener = loaderListener;
    }

    @Override
    public final void doWork() {
        listener.dispatcher.initialize();
        CallbackRegistry callbackRegistry = AdCacheManager.getRegistry(listener.owner);
        String eventName = listener.tag;
        CallbackEntry.ResultMode status = CallbackEntry.ResultMode.SUCCESS;
        TaskRunner.postToMainThread(new EventTracker2(callbackRegistry, eventName, status));
        int i = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        Object[] objArr = new Object[1];
        decode(i, null, null, "", objArr);
        String intern = ((String) objArr[0]).intern();
        StringBuilder sb = new StringBuilder();
        EventDispatcher eventDispatcher = listener.dispatcher;
        StringBuilder sb1 = sb.append((String) EventDispatcher.invokeSwitch(new Object[]{eventDispatcher}, 1110228851, -1110228851,
                System.identityHashCode(eventDispatcher)));
        int defaultSize = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
        Object[] objArr2 = new Object[1];
        decode(defaultSize, null, null, "", objArr2);
        ErrorReporter.logDebug(intern, sb1.append(((String) objArr2[0]).intern()).toString());
        int i2 = callMix + 103;
        callSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void reportError(Throwable th) {
        int i = callSeed + 45;
        callMix = i % 128;
        int i1 = i % 2;
        try {
            JSONObject jSONObject = (JSONObject) AdCacheManager.getNetworkEvents(listener.owner).get(listener.dispatcher.getLabel());
            int defaultSize = View.getDefaultSize(0, 0) + 127;
            Object[] objArr = new Object[1];
            decode(defaultSize, null, null, "", objArr);
            jSONObject.put(((String) objArr[0]).intern(), false);
        } catch (JSONException e) {
            int i2 = TextUtils.indexOf("", "", 0) + 127;
            Object[] objArr2 = new Object[1];
            decode(i2, null, null, "", objArr2);
            String intern = ((String) objArr2[0]).intern();
            int i3 = TextUtils.indexOf("", "", 0, 0) + 127;
            Object[] objArr3 = new Object[1];
            decode(i3, null, null, "", objArr3);
            ErrorReporter.logWarningWithThrowable(intern, ((String) objArr3[0]).intern(), e);
        }
        CallbackRegistry callbackRegistry = AdCacheManager.getRegistry(listener.owner);
        String eventName = listener.tag;
        CallbackEntry.Level level = CallbackEntry.Level.SECOND;
        TaskRunner.postToMainThread(new EventTracker(callbackRegistry, eventName, level));
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 128;
        Object[] objArr4 = new Object[1];
        decode(bitsPerPixel, null, null, "", objArr4);
        String intern2 = ((String) objArr4[0]).intern();
        StringBuilder sb = new StringBuilder();
        int mode = 127 - View.MeasureSpec.getMode(0);
        Object[] objArr5 = new Object[1];
        decode(mode, null, null, "", objArr5);
        StringBuilder sb1 = sb.append(((String) objArr5[0]).intern());
        EventDispatcher eventDispatcher = listener.dispatcher;
        StringBuilder sb2 = sb1.append((String) EventDispatcher.invokeSwitch(new Object[]{eventDispatcher}, 1110228851, -1110228851,
                System.identityHashCode(eventDispatcher)));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i4 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
        Object[] objArr6 = new Object[1];
        decode(i4, null, null, "", objArr6);
        ErrorLogger.log(new Object[]{intern2, sb2.append(((String) objArr6[0]).intern()).toString(), th, Boolean.valueOf(true),
                Boolean.valueOf(true), Boolean.valueOf(true)}, 2028438426, -2028438426,
                (int) System.currentTimeMillis());
        int i5 = 126 - TextUtils.indexOf("", '0');
        Object[] objArr7 = new Object[1];
        decode(i5, null, null, "", objArr7);
        String intern3 = ((String) objArr7[0]).intern();
        StringBuilder sb3 = new StringBuilder();
        int capsMode = 127 - TextUtils.getCapsMode("", 0, 0);
        Object[] objArr8 = new Object[1];
        decode(capsMode, null, null, "", objArr8);
        StringBuilder sb4 = sb3.append(((String) objArr8[0]).intern());
        EventDispatcher eventDispatcher2 = listener.dispatcher;
        StringBuilder sb5 = sb4.append((String) EventDispatcher.invokeSwitch(new Object[]{eventDispatcher2}, 1110228851, -1110228851,
                System.identityHashCode(eventDispatcher2)));
        int absoluteGravity = 127 - Gravity.getAbsoluteGravity(0, 0);
        Object[] objArr9 = new Object[1];
        decode(absoluteGravity, null, null, "", objArr9);
        ErrorReporter.logError(intern3, sb5.append(((String) objArr9[0]).intern()).toString());
        int i8 = callSeed + 65;
        callMix = i8 % 128;
        int i9 = i8 % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
