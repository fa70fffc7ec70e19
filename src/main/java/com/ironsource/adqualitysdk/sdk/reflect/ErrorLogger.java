package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONException;

/**
 * Logs the SDK's caught failures through ErrorReporter. The SDK also sends them to its server,
 * which is not here.
 */
public final class ErrorLogger {

    /**
     * args: tag, message, the failure, then whether to print it and two more flags.
     */
    public static Object log(Object[] args, int selector, int complement, int noise) {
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

    public static void report(String tag, String message, JSONException error) {
        log(tag, message, error, true);
    }
}
