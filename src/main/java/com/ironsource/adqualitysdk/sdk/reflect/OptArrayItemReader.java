/*
 * Reads each array element with JSONArray.opt, so mapJsonArray receives raw elements, including
 * JSONObject.NULL.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONArray;

final class OptArrayItemReader implements JsonStore.JsonArrayItemReader {
    OptArrayItemReader() {
    }

    @Override
    public final Object itemAt(JSONArray jSONArray, int i) {
        return jSONArray.opt(i);
    }
}
