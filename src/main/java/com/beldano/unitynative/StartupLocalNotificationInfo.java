/*
 * Holds the notification, message and action identifiers as plain public strings.
 */
package com.beldano.unitynative;

public class StartupLocalNotificationInfo {
    public String notificationId;
    public String messageId;
    public String actionId;

}
