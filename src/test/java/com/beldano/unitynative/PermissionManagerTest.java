/*
 * Checks how PermissionManager reports permission status and request results, with Robolectric
 * standing in for the system permission dialog. A test calls a request method on the manager,
 * answers it through deliver or answer, then reads either GetStatus or the callback lines drained
 * from LaunchedApp.takeNativeLog. Results are judged by the order of those lines, so each test
 * drains the log once right after launch.
 */
package com.beldano.unitynative;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    /**
     * The system's permission dialog is the host's: answer the last request as the user would, through the
     * activity's own dispatch, which also ends the request. Null data is a dialog that was interrupted.
     */
    private static void deliver(MainActivity activity, Intent data) {
        // dispatchRequestPermissionsResult is not public on Activity, so it is called by name with
        // explicit parameter types; passing the recorded request code lets the app match the
        // answer to its own request.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, shadowOf(activity).getLastRequestedPermission().requestCode),
                ClassParameter.from(Intent.class, data));
    }

    /**
     * Grant results pair with the requested permissions by position, so give one result per
     * permission, in the order they were asked.
     */
    private static void answer(MainActivity activity, int... grantResults) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        deliver(activity, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grantResults));
    }

    @Test
    public void statusFollowsGrantsAndEarlierAsks() {
        MainActivity activity = LaunchedApp.launch().get();
        PermissionManager permissions = MainActivity.permissionManager;

        // Never granted, never asked, and no rationale flag set: Rejected.
        assertEquals(PermissionStatus.Rejected, permissions.GetStatus(PermissionType.CAMERA));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PermissionStatus.Granted, permissions.GetStatus(PermissionType.CAMERA));

        permissions.RequestSingle(PermissionType.RECORD_AUDIO);
        answer(activity, PackageManager.PERMISSION_DENIED);
        // After one denial, with the rationale flag still false, the status reads
        // RejectedDontAskAgain; once the flag is set, the same permission reads Rejected again.
        assertEquals(PermissionStatus.RejectedDontAskAgain, permissions.GetStatus(PermissionType.RECORD_AUDIO));
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        assertEquals(PermissionStatus.Rejected, permissions.GetStatus(PermissionType.RECORD_AUDIO));
    }

    @Test
    public void requestSingleReportsGrantedRejectedThenRejectedDontAskAgain() {
        MainActivity activity = LaunchedApp.launch().get();
        LaunchedApp.takeNativeLog();

        MainActivity.permissionManager.RequestSingle(PermissionType.READ_CONTACTS);
        assertArrayEquals(new String[] { Manifest.permission.READ_CONTACTS }, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        MainActivity.permissionManager.RequestSingle(PermissionType.CAMERA);
        answer(activity, PackageManager.PERMISSION_DENIED);
        // Denying the same permission a second time is expected to move the callback from Rejected
        // to RejectedDontAskAgain.
        MainActivity.permissionManager.RequestSingle(PermissionType.CAMERA);
        answer(activity, PackageManager.PERMISSION_DENIED);
        MainActivity.permissionManager.RequestSingle(PermissionType.CAMERA);
        // An interrupted dialog reports Rejected, even after the permission had reached
        // RejectedDontAskAgain.
        deliver(activity, null);

        assertEquals(Arrays.asList(
                "OnPermissionRequestSingleCallback: " + PermissionStatus.Granted,
                "OnPermissionRequestSingleCallback: " + PermissionStatus.Rejected,
                "OnPermissionRequestSingleCallback: " + PermissionStatus.RejectedDontAskAgain,
                "OnPermissionRequestSingleCallback: " + PermissionStatus.Rejected),
                LaunchedApp.takeNativeLog());
    }

    @Test
    public void requestMultipleReportsTypesAndStatusesInOrder() {
        MainActivity activity = LaunchedApp.launch().get();
        LaunchedApp.takeNativeLog();

        MainActivity.permissionManager.RequestMultiple(new int[] { PermissionType.SEND_SMS, PermissionType.ACCESS_FINE_LOCATION });
        answer(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        // A direct result for request code 1 with CAMERA adds no callback line, since the expected
        // log below holds a single entry.
        activity.onRequestPermissionsResult(1, new String[] { Manifest.permission.CAMERA }, new int[] { PackageManager.PERMISSION_GRANTED });

        // Types come first and statuses second, each list in the order the permissions were
        // requested.
        assertEquals(Arrays.asList("OnPermissionRequestMultipleCallback: [20,7] | ["
                + PermissionStatus.Granted + "," + PermissionStatus.Rejected + "]"), LaunchedApp.takeNativeLog());
    }
}
