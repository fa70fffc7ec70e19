/*
 * Runs as a BaseTask for a loader listener and reports the outcome of initializing that listener's
 * EventDispatcher. On success, doWork initializes the dispatcher, posts a SUCCESS result mode for
 * the listener's tag to the main thread, and logs a debug line. On failure, reportError marks a
 * flag false in the owner's network events for the dispatcher's label, posts Level.SECOND, and
 * logs the error twice. Every log tag, message fragment and JSON key is produced at run time by
 * decode rather than written as a literal. decode and both task paths share static counters that
 * only steer parity branches, so no result depends on their values.
 */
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

final class DispatcherInitTask extends BaseTask {
    /**
     * decode rewrites decodeSeed and decodeMix, and doWork and reportError rewrite callSeed and
     * callMix; the modulo keeps each of them below 128.
     */
    private static int decodeSeed;
    private static int decodeMix = 1;
    private static int callSeed;
    private static int callMix = 1;
    /**
     * Passed through a cached reflective method to get the shift that is subtracted from every
     * decoded character.
     */
    private static int decodeKey = 556464012;
    /**
     * useBytes wins over useChars; when both are false, decode reads the int codes instead.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * Shared lookup table; decode maps a copy of it on each call and never writes it back.
     */
    private static char[] alphabet = {};
    /**
     * Supplies the owner, the dispatcher and the event tag that both task paths use.
     */
    private AdCacheManager$7 listener;

    /**
     * Decodes an encoded string through the shared alphabet and stores the result in {@code out[0]}.
     */
    private static void decode(int offset, int[] codes, String chars, String bytesSource, Object[] out) {
        try {
            // The branch that runs reads its source's length directly, so that source must be
            // non-null; a null bytesSource is passed through unchanged here.
            byte[] bytes = (byte[]) ((bytesSource != null ? 64 : 8) == 64 ? bytesSource.getBytes("") : bytesSource);
            Object charsValue;
            if (chars != null) {
                int i1 = decodeSeed + 109;
                decodeMix = i1 % 128;
                charsValue = chars.toCharArray();
            } else {
                charsValue = chars;
            }
            char[] charArray = (char[]) charsValue;
            CharCursor arm = new CharCursor();
            char[] table = alphabet;
            Throwable failure;
            decoding: {
                // Each table char is mapped through a reflectively found static method, and the
                // mapped copy replaces table for this call only.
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
                            // The Method is looked up only on a cache miss and stored under a
                            // fixed key, so later calls skip the class load.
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
                    // shift is computed once per call and applied to every output character.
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
                            // Characters are read from the end of the source: for a length of 3,
                            // result[0] comes from bytes[2] and result[2] from bytes[0]. Each byte
                            // plus offset indexes table, and shift is subtracted from the value
                            // found.
                            result[arm.index] = (char) (table[bytes[arm.length - 1 - arm.index] + offset] - shift);
                            try {
                                Object[] args = new Object[2];
                                // The cursor is passed to the cached method after each character;
                                // nothing else here changes arm.index, so the loop depends on that
                                // call to advance it.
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
                    // Once every position is filled, the decoded text is returned through out[0]
                    // and the other branches do not run.
                    out[0] = new String(result);
                    return;
                }
                // Same reversed lookup over the chars array, except that the table index is the
                // char minus offset rather than plus offset.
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
                // With both flags false, the int codes are read in the same reversed order, and
                // this loop advances the index itself instead of through a reflective call.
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
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps the target's exception, so the cause is thrown when present to
            // surface the original error; otherwise the throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps the listener so that doWork or reportError can read its fields when the task runs.
     */
    DispatcherInitTask(AdCacheManager$7 loaderListener) {
        this.listener = loaderListener;
    }

    @Override
    public final void doWork() {
        // The dispatcher is initialized first, so a throw here prevents both the success result
        // and the debug log.
        listener.dispatcher.initialize();
        CallbackRegistry callbackRegistry = AdCacheManager.getRegistry(listener.owner);
        String eventName = listener.tag;
        CallbackEntry.ResultMode status = CallbackEntry.ResultMode.SUCCESS;
        // The success mode is applied on the main thread through TaskRunner, not here.
        TaskRunner.postToMainThread(new ApplyResultModeTask(callbackRegistry, eventName, status));
        int tagOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        Object[] tagHolder = new Object[1];
        // The decoded result arrives in the holder's first slot and is interned before use.
        decode(tagOffset, null, null, "", tagHolder);
        String tag = ((String) tagHolder[0]).intern();
        StringBuilder sb = new StringBuilder();
        EventDispatcher eventDispatcher = listener.dispatcher;
        // The dispatcher's text comes from EventDispatcher.invokeSwitch, which receives the
        // dispatcher as its only array element and the dispatcher's identity hash as the last
        // argument.
        StringBuilder message = sb.append((String) EventDispatcher.invokeSwitch(new Object[]{eventDispatcher}, 1110228851, -1110228851,
                System.identityHashCode(eventDispatcher)));
        int suffixOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
        Object[] suffixHolder = new Object[1];
        decode(suffixOffset, null, null, "", suffixHolder);
        // The message is the dispatcher's text followed by a decoded suffix, logged at debug level
        // under the decoded tag.
        ErrorReporter.logDebug(tag, message.append(((String) suffixHolder[0]).intern()).toString());
        int i2 = callMix + 103;
        callSeed = i2 % 128;
    }

    @Override
    public final void reportError(Throwable th) {
        int i = callSeed + 45;
        callMix = i % 128;
        try {
            // The owner's network events are looked up by the dispatcher's label, the entry is
            // cast to a JSONObject, and its decoded key is then set to false.
            JSONObject jSONObject = (JSONObject) AdCacheManager.getNetworkEvents(listener.owner).get(listener.dispatcher.getLabel());
            int keyOffset = View.getDefaultSize(0, 0) + 127;
            Object[] keyHolder = new Object[1];
            decode(keyOffset, null, null, "", keyHolder);
            jSONObject.put(((String) keyHolder[0]).intern(), false);
        } catch (JSONException e) {
            int tagOffset = TextUtils.indexOf("", "", 0) + 127;
            Object[] tagHolder = new Object[1];
            decode(tagOffset, null, null, "", tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            int messageOffset = TextUtils.indexOf("", "", 0, 0) + 127;
            Object[] messageHolder = new Object[1];
            decode(messageOffset, null, null, "", messageHolder);
            ErrorReporter.logWarningWithThrowable(tag, ((String) messageHolder[0]).intern(), e);
        }
        CallbackRegistry callbackRegistry = AdCacheManager.getRegistry(listener.owner);
        String eventName = listener.tag;
        CallbackEntry.Level level = CallbackEntry.Level.SECOND;
        // Posts Level.SECOND for the listener's tag on the main thread, the failure counterpart of
        // the SUCCESS mode that doWork posts.
        TaskRunner.postToMainThread(new ApplyLevelTask(callbackRegistry, eventName, level));
        // Each decode offset here is a platform call's result added to a fixed base.
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 128;
        Object[] errorTagHolder = new Object[1];
        decode(bitsPerPixel, null, null, "", errorTagHolder);
        String errorTag = ((String) errorTagHolder[0]).intern();
        StringBuilder sb = new StringBuilder();
        int mode = 127 - View.MeasureSpec.getMode(0);
        Object[] errorPrefixHolder = new Object[1];
        decode(mode, null, null, "", errorPrefixHolder);
        StringBuilder errorPrefixed = sb.append(((String) errorPrefixHolder[0]).intern());
        EventDispatcher eventDispatcher = listener.dispatcher;
        StringBuilder errorMessage = errorPrefixed.append((String) EventDispatcher.invokeSwitch(new Object[]{eventDispatcher}, 1110228851, -1110228851,
                System.identityHashCode(eventDispatcher)));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int errorSuffixOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
        Object[] errorSuffixHolder = new Object[1];
        decode(errorSuffixOffset, null, null, "", errorSuffixHolder);
        // ErrorLogger receives the tag, the prefixed message, the throwable and three true flags,
        // plus two fixed ints and the current time cut to an int. It is the only sink here that
        // receives th.
        ErrorLogger.log(new Object[]{errorTag, errorMessage.append(((String) errorSuffixHolder[0]).intern()).toString(), th, Boolean.valueOf(true),
                Boolean.valueOf(true), Boolean.valueOf(true)}, 2028438426, -2028438426,
                (int) System.currentTimeMillis());
        int tagOffset = 126 - TextUtils.indexOf("", '0');
        Object[] tagHolder = new Object[1];
        decode(tagOffset, null, null, "", tagHolder);
        String tag = ((String) tagHolder[0]).intern();
        StringBuilder builder = new StringBuilder();
        int capsMode = 127 - TextUtils.getCapsMode("", 0, 0);
        Object[] prefixHolder = new Object[1];
        decode(capsMode, null, null, "", prefixHolder);
        StringBuilder prefixed = builder.append(((String) prefixHolder[0]).intern());
        EventDispatcher dispatcher = listener.dispatcher;
        StringBuilder message = prefixed.append((String) EventDispatcher.invokeSwitch(new Object[]{dispatcher}, 1110228851, -1110228851,
                System.identityHashCode(dispatcher)));
        int absoluteGravity = 127 - Gravity.getAbsoluteGravity(0, 0);
        Object[] suffixHolder = new Object[1];
        decode(absoluteGravity, null, null, "", suffixHolder);
        // A second message with its own decoded tag, prefix and suffix goes to ErrorReporter at
        // error level, without the throwable.
        ErrorReporter.logError(tag, message.append(((String) suffixHolder[0]).intern()).toString());
        // Counter update only; it changes no output.
        int i8 = callSeed + 65;
        callMix = i8 % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
