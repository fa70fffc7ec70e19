package com.beldano.unitynative;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    /** The system's permission dialog is the host's: answer the last request as the user would. */
    private static void answer(MainActivity activity, int... grantResults) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grantResults);
    }

    @Test
    public void statusFollowsGrantsAndEarlierAsks() {
        MainActivity activity = LaunchedApp.launch().get();
        PermissionManager permissions = MainActivity.permissionManager;

        assertEquals(PermissionStatus.Rejected, permissions.GetStatus(PermissionType.CAMERA));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PermissionStatus.Granted, permissions.GetStatus(PermissionType.CAMERA));

        permissions.RequestSingle(PermissionType.RECORD_AUDIO);
        answer(activity, PackageManager.PERMISSION_DENIED);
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
        MainActivity.permissionManager.RequestSingle(PermissionType.CAMERA);
        answer(activity, PackageManager.PERMISSION_DENIED);

        assertEquals(Arrays.asList(
                "OnPermissionRequestSingleCallback: " + PermissionStatus.Granted,
                "OnPermissionRequestSingleCallback: " + PermissionStatus.Rejected,
                "OnPermissionRequestSingleCallback: " + PermissionStatus.RejectedDontAskAgain),
                LaunchedApp.takeNativeLog());
    }

    @Test
    public void requestMultipleReportsTypesAndStatusesInOrder() {
        MainActivity activity = LaunchedApp.launch().get();
        LaunchedApp.takeNativeLog();

        MainActivity.permissionManager.RequestMultiple(new int[] { PermissionType.SEND_SMS, PermissionType.ACCESS_FINE_LOCATION });
        answer(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(1, new String[] { Manifest.permission.CAMERA }, new int[] { PackageManager.PERMISSION_GRANTED });

        assertEquals(Arrays.asList("OnPermissionRequestMultipleCallback: [20,7] | ["
                + PermissionStatus.Granted + "," + PermissionStatus.Rejected + "]"), LaunchedApp.takeNativeLog());
    }
}
