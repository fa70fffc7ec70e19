/*
 * Sends the SDK's log calls to android.util.Log at debug, info, error and verbose priority. Public
 * entry points either call a level helper directly or go through dispatch, which picks a handler
 * from its key arguments and unpacks an Object[] holding a tag, a level tag, the message, an
 * optional context and a gate flag. Each handler asks the AdController instance for two things. In
 * test mode the message is printed under the first tag; otherwise it is printed only when the gate
 * is set and the configured log level allows that priority, under the second tag. Tag prefixes and
 * the context separator come from decryptString, which relies on cipherKey being set by the static
 * initializer first.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.Method;

public final class ErrorReporter {

    /**
     * XOR seed for decryptString, assigned in the static initializer so it holds before any tag is
     * formatted.
     */
    private static long cipherKey;

    static {
        initializeKey();
        android.view.ViewConfiguration.getWindowTouchSlop();
    }

    public static void logError(String tag, String message) {
        logErrorWithThrowable(tag, message, null);
    }

    /**
     * For any noise value the switch expression reduces to selector + complement, because its
     * bitwise terms add up bit by bit to selector - complement. For example, 423385059 and
     * -423385058 give 1 (debug), -1655553412 and 1655553412 give 0 (info), -1149461779 and
     * 1149461781 give 2, and -504746374 and 504746377 give 3. The clock-fed noise argument never
     * changes the branch, but args must match the chosen handler's layout or the casts and
     * indexing fail.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        // The handler is selected by a mixed boolean-arithmetic expression over the key arguments
        return switch (selector * -337 + complement * 339
                + (~(~complement | selector) | ~(~noise | ~selector) | ~(selector | noise)) * -338
                + ~(~selector | complement) * 338 + (~(selector | complement | noise) | ~(~noise | ~selector)) * 338) {
            case 1 -> dispatchDebug(args);
            // Case 2 takes {tag, message, context} and re-dispatches to case 1 with the gate
            // false, so outside test mode these messages are never printed.
            case 2 -> {
                String tag = (String) args[0];
                String message = (String) args[1];
                Object context = args[2];
                dispatch(new Object[]{tag, tag, message, context, false}, 423385059, -423385058, (int) System.currentTimeMillis());
                yield null;
            }
            case 3 -> dispatchError(args);
            default -> dispatchInfo(args);
        };
    }

    /**
     * Error priority with the gate set, so outside test mode only the configured level decides
     * whether it prints.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        logErrorImpl(tag, tag, message, throwable, true);

    }
    /**
     * Case 3 handler reached from logTrace; it re-enters dispatch through dispatchTagged with the
     * gate set, so the message ends at debug priority.
     */
    private static Object dispatchError(Object[] args) {
        String tag = (String) args[0];
        String message = (String) args[1];
        Object context = args[2];
        dispatchTagged(tag, tag, message, context);
        return null;
    }

    public static void logWarning(String tag, String message) {
        logWarningWithThrowable(tag, message, null);
    }


    /**
     * Follows the same path as logErrorWithThrowable but with the gate false, so it prints only in
     * test mode and still uses Log.e.
     */
    public static void logWarningWithThrowable(String tag, String message, Throwable throwable) {
        logErrorImpl(tag, tag, message, throwable, false);
    }

    public static void logWarningConditional(String tag, String message, boolean flag) {
        logWarningTagged(tag, tag, message, flag);
    }

    /**
     * Gate true with selector sum 0, which makes it an info message that also prints outside test
     * mode when the level allows it.
     */
    public static void logInfo(String tag, String message) {
        dispatch(new Object[]{tag, tag, message, true}, -1655553412, 1655553412, (int) System.currentTimeMillis());
    }

    /**
     * Identical to logInfo except for the false gate, which limits printing to test mode.
     */
    public static void logInfoInternal(String tag, String message) {
        dispatch(new Object[]{tag, tag, message, false}, -1655553412, 1655553412, (int) System.currentTimeMillis());
    }

    /**
     * Case 1 handler with layout {forcedTag, tag, message, context, gated}; forcedTag is used only
     * in test mode.
     */
    private static Object dispatchDebug(Object[] args) {
        String forcedTag = (String) args[0];
        String tag = (String) args[1];
        String message = (String) args[2];
        Object context = args[3];
        boolean gated = (Boolean) args[4];
        // A non-null context is appended after a decrypted separator through its toString, before
        // either branch runs.
        if (context != null) {
            Object[] decoded = new Object[1];
            decryptString("", TextUtils.indexOf("", "", 0, 0) + 32359, decoded);
            message = message + ((String) decoded[0]).intern() + context.toString();
        }
        if (!isNativeLogging()) {
            if (gated && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                android.util.Log.d(formatTag(tag), message);
            }
            return null;
        }
        android.util.Log.d(formatTag(forcedTag), message);
        return null;
    }

    private static void logInfoFlag(String tag, String levelTag, String message, boolean gated) {
        dispatch(new Object[]{tag, levelTag, message, gated}, -1655553412 , 1655553412,(int) System.currentTimeMillis());
    }

    public static void logEvent(String tag, String eventType) {
        dispatch(new Object[]{tag, eventType, null}, -1149461779, 1149461781, (int) System.currentTimeMillis());
    }

    public static void logVerbose(String tag, String message) {
        dispatchVerbose(tag, tag, message);
    }

    /**
     * Default handler with layout {tag, levelTag, message, gated}; any sum other than 1, 2 or 3
     * lands here.
     */
    private static Object dispatchInfo(Object[] args) {
        String tag = (String) args[0];
        String levelTag = (String) args[1];
        String message = (String) args[2];
        boolean gated = (Boolean) args[3];
        if (!isNativeLogging()) {
            if (gated && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                android.util.Log.i(formatTag(levelTag), message);
            }
            return null;
        }
        android.util.Log.i(formatTag(tag), message);
        return null;
    }

    /**
     * Packs the five-slot case 1 layout with the gate fixed to true.
     */
    private static void dispatchTagged(String tag, String levelTag, String message, Object context) {
        dispatch(new Object[]{tag, levelTag, message, context, true}, 423385059 , -423385058,(int) System.currentTimeMillis());
    }

    /**
     * Shared by every error and warning entry point; the throwable is passed straight to Log.e in
     * both branches.
     */
    private static void logErrorImpl(String tag, String levelTag, String message, Throwable throwable, boolean gated) {
        if (!isNativeLogging()) {
            if (gated && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                android.util.Log.e(formatTag(levelTag), message, throwable);
            }
        } else {
            android.util.Log.e(formatTag(tag), message, throwable);
        }
    }

    /**
     * Selector sum 2, so arg becomes the context and the message is printed at debug priority only
     * in test mode.
     */
    public static void logAssert(String tag, String message, Object arg) {
        dispatch(new Object[]{tag, message, arg}, -1149461779, 1149461781,(int) System.currentTimeMillis());
    }

    public static void logWarningTagged(String tag, String levelTag, String message, boolean gated) {
        logErrorImpl(tag, levelTag, message, null, gated);
    }

    /**
     * Verbose has no gate flag, so outside test mode the configured level alone decides whether it
     * prints.
     */
    private static void dispatchVerbose(String tag, String levelTag, String message) {
        if (!isNativeLogging()) {
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
                android.util.Log.v(formatTag(levelTag), message);
            }
        } else {
            android.util.Log.v(formatTag(tag), message);
        }
    }

    public static void logErrorConditional(String tag, String message, Throwable throwable, boolean flag) {
        logErrorImpl(tag, tag, message, throwable, flag);
    }

    /**
     * The prefix is decrypted on every call; intern makes repeated results share one String
     * instance.
     */
    private static String formatTag(String tag) {
        Object[] decoded = new Object[1];
        decryptString("", MotionEvent.axisFromString("") + 40064, decoded);
        return (((String) decoded[0]).intern() + tag);
    }

    public static void logDebug(String tag, String message) {
        dispatchTagged(tag, tag, message, null);
    }

    /**
     * Fetches the AdController on each call, so a level change applies to the next log line.
     */
    private static ISAdQualityLogLevel getLogLevel() {
        return ((AdController) AdController.dispatch(new Object[0], -1452891664, 1452891666, (int) System.currentTimeMillis())).getLogLevel();
    }

    /**
     * Selector sum 3 routes through dispatchError, so the message prints at debug priority with
     * the gate set.
     */
    public static void logTrace(String tag, String message, Object arg) {
        dispatch(new Object[]{tag, message, arg}, -504746374, 504746377,(int) System.currentTimeMillis());
    }

    /**
     * Passes caller-chosen tags, context and gate straight to the case 1 debug handler.
     */
    public static void logMessage(String tag, String levelTag, String message, Object arg, boolean gated) {
        dispatch(new Object[]{tag, levelTag, message, arg, gated}, 423385059, -423385058, (int) System.currentTimeMillis());
    }

    /**
     * Returns the AdController's test-mode flag, fetched on each call like the log level.
     */
    private static boolean isNativeLogging() {
        return ((AdController) AdController.dispatch(new Object[0], -1452891664, 1452891666, (int) System.currentTimeMillis())).isTestMode();
    }

    /**
     * The unchecked generic cast lets a checked Throwable propagate without being declared; it
     * never returns normally, so callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Must run before decryptString, whose mask at the XOR step reads cipherKey.
     */
    static void initializeKey() {
        cipherKey = 1808926012258719576L;
    }

    /**
     * Decodes in two passes over a CharCursor whose index is advanced by a reflected step method,
     * and returns the result through output[0] instead of a return value.
     */
    private static void decryptString(String input, int key, Object[] output) {
        try {
            char[] encryptedChars = input != null ? input.toCharArray() : null;
            CharCursor ref = new CharCursor();
            ref.key = key;
            int length = encryptedChars.length;
            long[] encryptedLongs = new long[length];
            ref.index = 0;
            Throwable error;
            decode:
            while (true) {
                // When the cursor passes the last input char, a second pass narrows each decoded
                // long to a char and advances the cursor again.
                if (ref.index >= encryptedChars.length) {
                    char[] result = new char[length];
                    ref.index = 0;
                    while (ref.index < encryptedChars.length) {
                        result[ref.index] = (char) (int) encryptedLongs[ref.index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = ref;
                            advanceArgs[0] = ref;
                            // Reflected methods are cached in ReflectionCache.methodCache under
                            // fixed integer keys, so the class load and getMethod lookup happen
                            // only on first use.
                            Object advanceMethod = ReflectionCache.methodCache.get(2063911705);
                            if (advanceMethod == null) {
                                char c = (char) (android.os.Process.myTid() >> 22);
                                float length1 = PointF.length(0.0F, 0.0F);
                                advanceMethod = ((Class<?>) ReflectionCache.loadClass(c, 41 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                        Color.blue(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2063911705, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            error = t;
                            // The labeled break leaves both loops, so a failure in the second pass
                            // reaches the same rethrow as one in the first.
                            break decode;
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                int index = ref.index;
                char c = encryptedChars[ref.index];
                long value;
                try {
                    Object[] cipherArgs = new Object[3];
                    cipherArgs[2] = ref;
                    cipherArgs[1] = ref;
                    cipherArgs[0] = (int) c;
                    // Per-char transform, called with the char code and the cursor, that returns a
                    // long.
                    Object cipherMethod = ReflectionCache.methodCache.get(154148718);
                    if (cipherMethod == null) {
                        char c1 = (char) TextUtils.getTrimmedLength("");
                        int i3 = View.resolveSizeAndState(0, 0, 0) + 41;
                        float maxVolume = AudioTrack.getMaxVolume();
                        cipherMethod = ((Class<?>) ReflectionCache.loadClass(c1, i3, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(154148718, cipherMethod);
                    }
                    value = (Long) ((Method) cipherMethod).invoke(null, cipherArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The result is masked with cipherKey XOR a fixed constant, so decoding depends on
                // initializeKey having run.
                encryptedLongs[index] = value ^ (cipherKey ^ 0xaddb3fb19381a525L);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = ref;
                    advanceArgs[0] = ref;
                    Object advanceMethod = ReflectionCache.methodCache.get(2063911705);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class<?>) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0), 41 - TextUtils.indexOf("", "", 0),
                                ViewConfiguration.getPressedStateDuration() >> 16))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(2063911705, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // Every failure, including checked ones, leaves this method unchecked through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

}
