/*
 * Checks and requests Android runtime permissions and reports results to native code as
 * PermissionStatus values. The constructor registers the instance in
 * MainActivity.instance.onRequestPermissionsResultEvents, so MainActivity.instance must exist
 * before construction. GetStatus answers synchronously. RequestSingle and RequestMultiple answer
 * later through the native OnPermissionRequestSingleCallback or
 * OnPermissionRequestMultipleCallback, or at once with Granted below API 23. A private
 * SharedPreferences file records which permission names were already requested, and that record is
 * what separates Rejected from RejectedDontAskAgain.
 */
package com.beldano.unitynative;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PermissionManager implements IOnRequestPermissionsResult {

    private static final String LOG_TAG = "UnityNativePermission";

    private static final String TRIED_PERMISSIONS_SHARED_PREF = "TriedPermissions";

    /**
     * The two request codes route a result to the single or the multiple branch of
     * onRequestPermissionsResult; results carrying any other code are ignored.
     */
    private static final int SINGLE_REQUEST_CODE = 285870;
    private static final int MULTIPLE_REQUEST_CODE = 565163;

    public PermissionManager()
    {
        // Nothing in this class removes the entry, so each new instance adds another listener to
        // the list.
        MainActivity.instance.onRequestPermissionsResultEvents.add(this);
    }

    public int GetStatus(int permissionType)
    {
        String permissionName = PermissionName.GetName(permissionType);

        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetStatus] permissionType: " + permissionType + " | permissionName: " + permissionName);

        // Runtime permissions only exist from API 23 on; older versions grant at install time
        int nativeStatus = PackageManager.PERMISSION_GRANTED;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nativeStatus = MainActivity.instance.checkSelfPermission(permissionName);
        }
        int unityStatus = GetStatusValue(nativeStatus);

        if(unityStatus == PermissionStatus.Rejected) {
            // If the permission was denied, mark it as "never ask again" when necessary

            boolean andAsked = HasAskedPermission(permissionName);
            boolean canAsk = true;
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a permanent denial, so the stored asked flag tells the two apart. A
            // never-requested permission gives asked=false and stays Rejected. A plain denial
            // gives rationale=true and stays Rejected. A permanent denial gives asked=true and
            // rationale=false, which becomes RejectedDontAskAgain.
            if(andAsked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                canAsk = MainActivity.instance.shouldShowRequestPermissionRationale(permissionName);
            }

            if(andAsked && !canAsk) {
                unityStatus = PermissionStatus.RejectedDontAskAgain;
            }
        }

        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[GetStatus] nativeStatus: " + nativeStatus + " | unityStatus: " + unityStatus);

        return unityStatus;
    }

    public void RequestSingle(int permissionType)
    {
        String permissionName = PermissionName.GetName(permissionType);

        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[RequestSingle] Single | permissionType: " + permissionType + " | permissionName: " + permissionName);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MainActivity.instance.requestPermissions(new String[] { permissionName }, SINGLE_REQUEST_CODE);
        } else {
            // On old versions the native callback runs synchronously, before RequestSingle
            // returns.
            OnPermissionRequestSingleCallback(PermissionStatus.Granted);
        }
    }

    public void RequestMultiple(int[] permissionTypes)
    {
        String[] permissionNames = new String[permissionTypes.length];
        for(int i = 0; i < permissionTypes.length; ++i) {
            int permissionType = permissionTypes[i];
            String permissionName = PermissionName.GetName(permissionType);

            MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[RequestMultiple] Multi | permissionType: " + permissionType + " | permissionName: " + permissionName);

            permissionNames[i] = permissionName;
        }

        // Names keep the caller's order, so index i of the request matches permissionTypes[i].
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MainActivity.instance.requestPermissions(permissionNames, MULTIPLE_REQUEST_CODE);
        } else {
            int[] statuses = new int[permissionTypes.length];
            for(int i = 0; i < permissionNames.length; ++i) {
                statuses[i] = PermissionStatus.Granted;
            }

            // The caller's original type ids are echoed back here, while the API 23+ path rebuilds
            // ids from the returned names.
            OnPermissionRequestMultipleCallback(permissionTypes, statuses);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[onRequestPermissionsResult] requestCode: " + requestCode);

        if(requestCode == SINGLE_REQUEST_CODE) {
            // A cancelled dialog can deliver empty arrays; it is reported as Rejected so the
            // single callback is still invoked for it.
            if (permissions.length != 1) {
                MainActivity.instance.Log(LogType.Error, LOG_TAG, "[onRequestPermissionsResult] Unexpected permission count: " + permissions.length + " or status count: " + grantResults.length);
                OnPermissionRequestSingleCallback(PermissionStatus.Rejected);
                return;
            }

            String typeName = permissions[0];
            int typeValue = PermissionType.GetType(typeName);

            // The permissions length check above guarantees an index 0 exists in permissions.
            int nativeStatus = grantResults[0];
            int unityStatus = GetStatusValue(nativeStatus);

            if(unityStatus == PermissionStatus.Rejected) {
                // If the permission was denied, mark it as "never ask again" when necessary

                boolean andAsked = HasAskedPermission(typeName);
                boolean canAsk = true;
                if(andAsked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    canAsk = MainActivity.instance.shouldShowRequestPermissionRationale(typeName);
                }

                if(andAsked && !canAsk) {
                    unityStatus = PermissionStatus.RejectedDontAskAgain;
                }
            }

            MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[onRequestPermissionsResult] Single | typeName: " + typeName + " | typeValue: " + typeValue + " | nativeStatus: " + nativeStatus + " | unityStatus: " + unityStatus);

            // The flag is read above before it is written here, so the first result ever seen for
            // a name is never reported as RejectedDontAskAgain.
            SetAskedPermission(typeName); // Make sure it is remembered after the request was finished

            OnPermissionRequestSingleCallback(unityStatus);
        } else if(requestCode == MULTIPLE_REQUEST_CODE) {
            // Results are indexed by the permissions array the system returns. A name not listed
            // in PermissionType.GetType comes back as NONE (0) rather than the id the caller asked
            // for.
            int[] typeValues = new int[permissions.length];
            int[] unityStatuses = new int[permissions.length];

            for (int i = 0; i < permissions.length; ++i) {
                String typeName = permissions[i];
                int typeValue = PermissionType.GetType(typeName);

                int nativeStatus = grantResults[i];
                int unityStatus = GetStatusValue(nativeStatus);

                if(unityStatus == PermissionStatus.Rejected) {
                    // If the permission was denied, mark it as "never ask again" when necessary

                    boolean andAsked = HasAskedPermission(typeName);
                    boolean canAsk = true;
                    if(andAsked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        canAsk = MainActivity.instance.shouldShowRequestPermissionRationale(typeName);
                    }

                    if(andAsked && !canAsk) {
                        unityStatus = PermissionStatus.RejectedDontAskAgain;
                    }
                }

                MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[onRequestPermissionsResult] Multi | typeName: " + typeName + " | typeValue: " + typeValue + " | nativeStatus: " + nativeStatus + " | unityStatus: " + unityStatus);

                SetAskedPermission(typeName); // Make sure it is remembered after the request was finished

                typeValues[i] = typeValue;
                unityStatuses[i] = unityStatus;
            }

            OnPermissionRequestMultipleCallback(typeValues, unityStatuses);
        }
    }

    /**
     * Maps Android's codes onto PermissionStatus: PERMISSION_DENIED (-1) becomes Rejected (0) and
     * PERMISSION_GRANTED (0) becomes Granted (1). Any other value is logged and treated as
     * Rejected, so callers never receive an unmapped code.
     */
    private int GetStatusValue(int status)
    {
        switch(status) {
            case PackageManager.PERMISSION_DENIED:
                return PermissionStatus.Rejected;
            case PackageManager.PERMISSION_GRANTED:
                return PermissionStatus.Granted;
            default:
                MainActivity.instance.Log(LogType.Error, LOG_TAG, "[GetStatusValue] Unexpected nativeStatus: " + status);
                return PermissionStatus.Rejected;
        }
    }

    private boolean HasAskedPermission(String permissionName)
    {
        // A name never stored defaults to false. The file is app-private and persists across app
        // restarts, so the record survives relaunches.
        return MainActivity.instance.getSharedPreferences(TRIED_PERMISSIONS_SHARED_PREF, Context.MODE_PRIVATE).getBoolean(permissionName, false);
    }

    private void SetAskedPermission(String permissionName)
    {
        SharedPreferences.Editor editor = MainActivity.instance.getSharedPreferences(TRIED_PERMISSIONS_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(permissionName, true);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a HasAskedPermission call right after sees true.
        editor.apply();
    }

    /**
     * Implemented in native code via JNI. The native library must be loaded before any result
     * arrives, otherwise the call throws UnsatisfiedLinkError.
     */
    private static native void OnPermissionRequestSingleCallback(int status);
    private static native void OnPermissionRequestMultipleCallback(int[] types, int[] statuses);

}
