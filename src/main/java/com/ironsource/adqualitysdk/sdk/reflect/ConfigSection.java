/*
 * Wraps the one JSON object from which the web view section of a script configuration is read. The
 * static dispatch receives the section in args[0], and the getters expose the prefix and suffix
 * that go around the script.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONObject;

/**
 * The web view part of a script configuration (see ConfigReader.getConfig): the script that
 * WebViewScriptInjector runs in the ad's web views, with the prefix and the suffix that it puts in.
 * They sit in the JSON under keys that are hidden strings, which this project does not have, so
 * they cannot be read here.
 */
public final class ConfigSection {
    /**
     * The constructor stores the caller's object without copying it, so later changes to that
     * object show through this section.
     */
    private final JSONObject json;

    public ConfigSection(JSONObject json) {
        this.json = json;
    }

    /**
     * args[0] is the section; gives its script.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        throw new UnsupportedOperationException();
    }

    public String getPrefix() {
        throw new UnsupportedOperationException();
    }

    public String getSuffix() {
        throw new UnsupportedOperationException();
    }
}
