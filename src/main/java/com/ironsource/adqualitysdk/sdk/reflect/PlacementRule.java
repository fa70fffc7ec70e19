/*
 * Represents one placement's rule built from a config JSON object, and answers through matches
 * whether it applies to a placement name.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONObject;

/**
 * A placement's rule from the config. The rule's fields sit under keys that are hidden strings,
 * which this project does not have.
 */
public final class PlacementRule {
    public PlacementRule(JSONObject rule) {
    }

    public final boolean matches(String placement) {
        throw new UnsupportedOperationException();
    }
}
