/*
 * Holds a push message's raw JSON alongside its delivery metadata as public fields.
 */
package com.beldano.unitynative;

public class StartupPushNotificationInfo {
    public String json;

    public long sentTime;
    public String from;
    public String googleMessageId;
    public String collapseKey;
    public String priority;
    public int timeToLive;
}
