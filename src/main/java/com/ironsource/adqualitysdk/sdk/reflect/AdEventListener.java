/*
 * Lets a script answer each event that the SDK passes to it, with a JSON object or null.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONObject;

/**
 * A script's receiver of the events that the SDK passes to the script; it answers each with a JSON
 * object (or null).
 */
public interface AdEventListener {

    JSONObject onEvent(String event, JSONObject message);
}
