/*
 * Mutable data holder describing one notification channel (identity, text, importance, vibration,
 * lights and sound settings), with public fields and no logic.
 */
package com.beldano.unitynative;

public class NotificationChannelInfo {
    public String id;
    public String name;
    public String description;
    public int importance;
    public boolean useVibration;
    public long[] vibrationPattern;
    public boolean useLights;
    public int lightColor;
    public String soundName;
    public String bundle;
}
