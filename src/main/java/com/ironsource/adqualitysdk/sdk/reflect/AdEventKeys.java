/*
 * Names of the fields in the SDK's event JSON, kept as compile-time constants. The code that
 * builds events and the code that reads them share them, so both sides use the same names.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Keys of the SDK's event JSON. In the SDK they are hidden strings; their text is not restored here.
 */
public final class AdEventKeys {
    /**
     * These are static final String constants, so javac inlines their values into the classes that
     * use them. If a value changes here, those classes must be recompiled too.
     */
    public static final String KEY_INTERNAL = "";
    public static final String SANITIZE_KEY = "";
    public static final String TIMESTAMP = "";
    public static final String WHITELIST = "";
    public static final String BLACKLIST = "";
    public static final String EXTRAS = "";
    public static final String RETRIES = "";
    public static final String QUEUE = "";
    public static final String MARKER = "";
    public static final String FIRST_VALUE = "";
    public static final String SECOND_VALUE = "";
    public static final String PAYLOAD = "";
    public static final String EXTRA_PAYLOAD = "";
    public static final String NAME = "";
    public static final String VERSION = "";
    public static final String TOKEN = "";
    public static final String SOURCE = "";
    /**
     * A URL's host, path, query, scheme and port are each stored under a key of their own.
     */
    public static final String HOST = "";
    public static final String PATH = "";
    public static final String QUERY = "";
    public static final String SCHEME = "";
    public static final String PORT = "";
    public static final String EXCLUDED_FIELD = "";
    public static final String ATTACHED = "";
    public static final String MESSAGE = "";
    public static final String ACTION = "";
    public static final String ACTION_VALUE = "";
    public static final String ERROR = "";
    public static final String URL = "";
    public static final String EVENT_TYPE = "";
    public static final String ORIGINAL_URL = "";
    public static final String FLAGGED = "";
}
