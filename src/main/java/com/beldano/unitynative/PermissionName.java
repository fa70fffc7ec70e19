/*
 * Maps the integer permission IDs defined in PermissionType to the permission strings in Android's
 * Manifest.permission. The strings can then be passed to the platform's permission checks and
 * requests. GetName is a stateless switch, so it can be called from any thread and in any order.
 */
package com.beldano.unitynative;

import android.Manifest;

/**
 * Android permission names for the IDs of PermissionType; the reverse of PermissionType.GetType.
 */
public final class PermissionName {

    /**
     * Returns null for NONE or any ID that PermissionType does not list.
     */
    public static String GetName(int permissionType)
    {
        // Each case pairs one PermissionType constant with the Manifest.permission constant of the
        // same name. For example, GetName(PermissionType.CAMERA) returns
        // Manifest.permission.CAMERA. Java requires case labels to be compile-time constants, so
        // the PermissionType IDs must stay constant ints. Any ID added to PermissionType needs a
        // matching case here, or it falls to the default.
        switch(permissionType) {
            case PermissionType.READ_CALENDAR:
                return Manifest.permission.READ_CALENDAR;
            case PermissionType.WRITE_CALENDAR:
                return Manifest.permission.WRITE_CALENDAR;
            case PermissionType.CAMERA:
                return Manifest.permission.CAMERA;
            case PermissionType.READ_CONTACTS:
                return Manifest.permission.READ_CONTACTS;
            case PermissionType.WRITE_CONTACTS:
                return Manifest.permission.WRITE_CONTACTS;
            case PermissionType.GET_ACCOUNTS:
                return Manifest.permission.GET_ACCOUNTS;
            case PermissionType.ACCESS_FINE_LOCATION:
                return Manifest.permission.ACCESS_FINE_LOCATION;
            case PermissionType.ACCESS_COARSE_LOCATION:
                return Manifest.permission.ACCESS_COARSE_LOCATION;
            case PermissionType.RECORD_AUDIO:
                return Manifest.permission.RECORD_AUDIO;
            case PermissionType.READ_PHONE_STATE:
                return Manifest.permission.READ_PHONE_STATE;
            case PermissionType.READ_PHONE_NUMBERS:
                return Manifest.permission.READ_PHONE_NUMBERS;
            case PermissionType.CALL_PHONE:
                return Manifest.permission.CALL_PHONE;
            case PermissionType.ANSWER_PHONE_CALLS:
                return Manifest.permission.ANSWER_PHONE_CALLS;
            case PermissionType.READ_CALL_LOG:
                return Manifest.permission.READ_CALL_LOG;
            case PermissionType.WRITE_CALL_LOG:
                return Manifest.permission.WRITE_CALL_LOG;
            case PermissionType.ADD_VOICEMAIL:
                return Manifest.permission.ADD_VOICEMAIL;
            case PermissionType.USE_SIP:
                return Manifest.permission.USE_SIP;
            case PermissionType.PROCESS_OUTGOING_CALLS:
                return Manifest.permission.PROCESS_OUTGOING_CALLS;
            case PermissionType.BODY_SENSORS:
                return Manifest.permission.BODY_SENSORS;
            case PermissionType.SEND_SMS:
                return Manifest.permission.SEND_SMS;
            case PermissionType.RECEIVE_SMS:
                return Manifest.permission.RECEIVE_SMS;
            case PermissionType.READ_SMS:
                return Manifest.permission.READ_SMS;
            case PermissionType.RECEIVE_WAP_PUSH:
                return Manifest.permission.RECEIVE_WAP_PUSH;
            case PermissionType.RECEIVE_MMS:
                return Manifest.permission.RECEIVE_MMS;
            case PermissionType.READ_EXTERNAL_STORAGE:
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            case PermissionType.WRITE_EXTERNAL_STORAGE:
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            // Callers must check for null before they hand the result to a permission API, because
            // an unmatched ID reaches here.
            default:
                return null;
        }
    }

}
