/*
 * Numeric ids for Android runtime permissions, with a lookup that turns a Manifest.permission
 * string back into its id. PermissionManager applies GetType to each name in a permission result
 * and passes the ids to the native multiple-result callback. Ids run from 1 through 26 with no
 * gaps, and 0 means "no known permission".
 */
package com.beldano.unitynative;

import android.Manifest;

public final class PermissionType {

    /**
     * NONE is returned for any unlisted name. The ids travel unchanged to
     * OnPermissionRequestMultipleCallback, so renumbering changes what native code receives.
     */
    public static final int NONE = 0;
    public static final int READ_CALENDAR = 1;
    public static final int WRITE_CALENDAR = 2;
    public static final int CAMERA = 3;
    public static final int READ_CONTACTS = 4;
    public static final int WRITE_CONTACTS = 5;
    public static final int GET_ACCOUNTS = 6;
    public static final int ACCESS_FINE_LOCATION = 7;
    public static final int ACCESS_COARSE_LOCATION = 8;
    public static final int RECORD_AUDIO = 9;
    public static final int READ_PHONE_STATE = 10;
    public static final int READ_PHONE_NUMBERS = 11;
    public static final int CALL_PHONE = 12;
    public static final int ANSWER_PHONE_CALLS = 13;
    public static final int READ_CALL_LOG = 14;
    public static final int WRITE_CALL_LOG = 15;
    public static final int ADD_VOICEMAIL = 16;
    public static final int USE_SIP = 17;
    public static final int PROCESS_OUTGOING_CALLS = 18;
    public static final int BODY_SENSORS = 19;
    public static final int SEND_SMS = 20;
    public static final int RECEIVE_SMS = 21;
    public static final int READ_SMS = 22;
    public static final int RECEIVE_WAP_PUSH = 23;
    public static final int RECEIVE_MMS = 24;
    public static final int READ_EXTERNAL_STORAGE = 25;
    public static final int WRITE_EXTERNAL_STORAGE = 26;

    /**
     * A String switch compares by equals, so "android.permission.CAMERA"
     * (Manifest.permission.CAMERA) returns 3. A null typeName throws NullPointerException. The
     * case labels are compile-time constants inlined into this class, so names added in later API
     * levels, such as READ_PHONE_NUMBERS, still match on older devices.
     */
    public static int GetType(String typeName)
    {
        switch(typeName) {
            case Manifest.permission.READ_CALENDAR:
                return READ_CALENDAR;
            case Manifest.permission.WRITE_CALENDAR:
                return WRITE_CALENDAR;
            case Manifest.permission.CAMERA:
                return CAMERA;
            case Manifest.permission.READ_CONTACTS:
                return READ_CONTACTS;
            case Manifest.permission.WRITE_CONTACTS:
                return WRITE_CONTACTS;
            case Manifest.permission.GET_ACCOUNTS:
                return GET_ACCOUNTS;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return ACCESS_FINE_LOCATION;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return ACCESS_COARSE_LOCATION;
            case Manifest.permission.RECORD_AUDIO:
                return RECORD_AUDIO;
            case Manifest.permission.READ_PHONE_STATE:
                return READ_PHONE_STATE;
            case Manifest.permission.READ_PHONE_NUMBERS:
                return READ_PHONE_NUMBERS;
            case Manifest.permission.CALL_PHONE:
                return CALL_PHONE;
            case Manifest.permission.ANSWER_PHONE_CALLS:
                return ANSWER_PHONE_CALLS;
            case Manifest.permission.READ_CALL_LOG:
                return READ_CALL_LOG;
            case Manifest.permission.WRITE_CALL_LOG:
                return WRITE_CALL_LOG;
            case Manifest.permission.ADD_VOICEMAIL:
                return ADD_VOICEMAIL;
            case Manifest.permission.USE_SIP:
                return USE_SIP;
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
                return PROCESS_OUTGOING_CALLS;
            case Manifest.permission.BODY_SENSORS:
                return BODY_SENSORS;
            case Manifest.permission.SEND_SMS:
                return SEND_SMS;
            case Manifest.permission.RECEIVE_SMS:
                return RECEIVE_SMS;
            case Manifest.permission.READ_SMS:
                return READ_SMS;
            case Manifest.permission.RECEIVE_WAP_PUSH:
                return RECEIVE_WAP_PUSH;
            case Manifest.permission.RECEIVE_MMS:
                return RECEIVE_MMS;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return READ_EXTERNAL_STORAGE;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return WRITE_EXTERNAL_STORAGE;
            // Unknown or differently spelled names fall back to NONE instead of failing, so
            // callers must treat 0 as unrecognised.
            default:
                return NONE;
        }
    }

}
