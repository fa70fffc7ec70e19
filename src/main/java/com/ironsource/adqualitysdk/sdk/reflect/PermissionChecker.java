/*
 * Reports whether the calling process or the app itself holds a permission, by comparing
 * checkCallingOrSelfPermission against PERMISSION_GRANTED.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker {

    /**
     * @return whether the app holds the given permission
     */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
