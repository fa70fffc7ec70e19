/*
 * Contract for receiving runtime permission request results; PermissionManager implements it.
 */
package com.beldano.unitynative;

public interface IOnRequestPermissionsResult {

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
