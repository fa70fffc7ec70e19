/*
 * Integer status codes passed to native callbacks: Granted 1, Rejected 0, permanently rejected -1.
 */
package com.beldano.unitynative;

public final class PermissionStatus {

    public static final int Rejected = 0;
    public static final int Granted = 1;
    public static final int RejectedDontAskAgain = -1;

}
