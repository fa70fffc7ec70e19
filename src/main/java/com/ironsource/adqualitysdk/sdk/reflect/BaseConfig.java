/*
 * Holds, for each config part, the RemoteConfig it reads from and the JSON it last applied. Every
 * accessor locks on the instance, so a value set on one thread is seen by the next get on another.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONObject;

/**
 * Base of the SDK's config parts: the RemoteConfig they read from and the config JSON last applied.
 */
public abstract class BaseConfig {
    private RemoteConfig remoteConfig;
    /**
     * Starts as an empty object, so getJsonObject has a value to return before applyJson runs.
     */
    private JSONObject jsonObject = new JSONObject();

    public final synchronized void setConfig(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public final synchronized RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public synchronized void applyJson(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public final synchronized JSONObject getJsonObject() {
        return jsonObject;
    }
}
