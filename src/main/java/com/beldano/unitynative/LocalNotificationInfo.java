/*
 * Plain data holder describing one local notification, with public fields and no logic, plus
 * string key constants. Every field except delayMs has a matching key constant, but the key text
 * does not always equal the field name.
 */
package com.beldano.unitynative;

public class LocalNotificationInfo {
    public int notificationId;
    public long delayMs;
    public String title;
    public String message;
    public String ticker;
    public boolean useSound;
    public boolean useVibration;
    public boolean useLights;
    public String soundName;
    public String channelId;
    public String largeIconResource;
    public String smallIconResource;
    public int backgroundColor;
    public String messageId;
    public String bundle;

    /**
     * Key text differs from field names in several places: channelId uses "channel", the icons use
     * "l_icon" and "s_icon", backgroundColor uses "color", useSound uses "sound", and useVibration
     * uses "vibrate".
     */
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String MESSAGE_ID = "messageId";
    public static final String NOTIFICATION_ID = "notificationId";
    public static final String TICKER = "ticker";
    public static final String SOUND = "sound";
    public static final String SOUND_NAME = "soundName";
    public static final String CHANNEL_ID = "channel";
    public static final String BUNDLE = "bundle";
    public static final String LARGE_ICON = "l_icon";
    public static final String SMALL_ICON = "s_icon";
    public static final String COLOR = "color";
    public static final String USE_VIBRATE = "vibrate";
    public static final String USE_LIGHTS = "lights";
}
