/*
 * Pairs each startup notification kind with a fixed integer code, which FromValue maps back to its
 * constant.
 */
package com.beldano.unitynative;

public enum StartupNotificationType {
    None(0),
    Local(1),
    LocalAction(2),
    Push(3);

    private final int value;

    StartupNotificationType(int value) {
        this.value = value;
    }

    public int GetValue() { return value; }

    public static StartupNotificationType FromValue(int value) {
        for(StartupNotificationType item : StartupNotificationType.values()) {
            if(item.GetValue() == value) {
                return item;
            }
        }

        // Codes matching no constant, such as 4, return null.
        return null;
    }
}
