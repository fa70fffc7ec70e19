/*
 * Sends every log and report overload to ErrorReporter.logErrorConditional, so the detail, extra
 * data and send flags some overloads accept are not used here. logScriptError instead joins its
 * parts with spaces and passes the result to ErrorReporter.logError. The array form of log either
 * unpacks its arguments or, for one selector pair, returns the root cause of a failure.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONException;

/**
 * Logs the SDK's caught failures through ErrorReporter. The SDK also sends them to its server,
 * which is not here.
 */
public final class ErrorLogger {

    /**
     * args: tag, message, the failure, then whether to print it and two more flags. With the
     * selector pair that sums to 1, args holds a failure alone and the result is its root cause.
     */
    public static Object log(Object[] args, int selector, int complement, int noise) {
        if (selector + complement == 1) {
            Throwable error = (Throwable) args[0];
            // Stops at the first throwable with no cause, or at one whose cause is itself, so a
            // self-caused error does not loop forever.
            while (error.getCause() != null && error.getCause() != error) {
                error = error.getCause();
            }
            return error;
        }
        // args[3] must be a non-null Boolean; a null would fail on unboxing and any other type on
        // the cast.
        log((String) args[0], (String) args[1], (Throwable) args[2], (Boolean) args[3]);
        return null;
    }

    public static void log(String tag, String message, Throwable error, boolean print) {
        ErrorReporter.logErrorConditional(tag, message, error, print);
    }

    public static void report(String tag, String message, Throwable error, boolean print, boolean send) {
        log(tag, message, error, print);
    }

    /**
     * The detail is what the SDK sends to its server along with the failure.
     */
    public static void report(String tag, String message, String detail, Throwable error) {
        log(tag, message, error, true);
    }

    public static void report(String tag, String message, Throwable error, boolean print) {
        log(tag, message, error, print);
    }

    /**
     * The detail and the extra data are what the SDK sends to its server along with the failure.
     */
    public static void log(String tag, String message, String detail, Throwable error, Object extra, boolean print) {
        log(tag, message, error, print);
    }

    /**
     * Logs a failure that a script running in a web view reported: its tag, message, detail and stack.
     */
    public static void logScriptError(String tag, String message, String detail, String stack) {
        // Parts are joined with single spaces: message "a", detail "b" and stack "c" give "a b c".
        ErrorReporter.logError(tag, message + ' ' + detail + ' ' + stack);
    }

    public static void report(String tag, String message, JSONException error) {
        log(tag, message, error, true);
    }
}
