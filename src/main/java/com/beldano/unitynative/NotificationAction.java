/*
 * Carries one notification action's id, title, icon and foreground flag across an Android Parcel,
 * where writeToParcel and the nested Creator must handle the same four fields in the same order.
 */
package com.beldano.unitynative;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * NotificationAction is an Android Parcelable implementation
 * that describes a notification action.
 */
public class NotificationAction implements Parcelable {

    public static final String ACTION_INDEX = "actionIndex";
    public static final String ACTION_ID = "actionId";
    public static final String FOREGROUND = "foreground";

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel.
     */
    public static final NotificationAction.Creator CREATOR = new Creator();
    public String id;
    public String title;
    public String icon;
    public boolean foreground;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(icon);
        // The flag is stored as an int: true becomes 1 and false becomes 0.
        dest.writeInt(foreground ? 1 : 0);
    }

    private static class Creator implements Parcelable.Creator<NotificationAction> {
        @Override
        public NotificationAction createFromParcel(Parcel source) {
            NotificationAction na = new NotificationAction();
            // Fields are read back in the order they were written, so changing one order without
            // the other shifts every later field.
            na.id = source.readString();
            na.title = source.readString();
            na.icon = source.readString();
            // Only 1 reads as true, and any other int reads as false.
            na.foreground = source.readInt() == 1;
            return na;
        }

        @Override
        public NotificationAction[] newArray(int size) {
            return new NotificationAction[size];
        }
    }
}
