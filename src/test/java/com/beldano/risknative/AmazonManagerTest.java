/*
 * Drives AmazonManager's static calls on a launched activity and checks the JSON each call hands
 * to the callback, first with no account on the device and then with one. Results are read by
 * position, so the test relies on each call answering exactly once, at once, in the order the
 * calls were made.
 */
package com.beldano.risknative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.User;
import com.beldano.unitynative.LaunchedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AmazonManagerTest {
    private final List<AmazonResultInfo> results = new ArrayList<AmazonResultInfo>();
    /**
     * Each answer is parsed into AmazonResultInfo and appended, so results.get(n) is the answer to
     * the n-th call.
     */
    private final AmazonCallback callback = json -> results.add(Utility.gson.fromJson(json, AmazonResultInfo.class));

    @Test
    public void signInFetchAndSignOutThroughTheCallback() {
        // launch() clears the device account, so the first sign-in is cancelled and the profile
        // fetch reports ERROR_NOT_SIGNED_IN.
        LaunchedApp.launch();
        AmazonManager.OnResume();
        AmazonManager.Initialize();

        AmazonManager.Authenticate(callback);
        AmazonManager.FetchUserProfile(callback);
        assertTrue(results.get(0).isCancel);
        assertTrue(results.get(1).isError);
        assertEquals(AuthError.ERROR_TYPE.ERROR_NOT_SIGNED_IN.value(), results.get(1).errorCode);

        AuthorizationManager.setDeviceAccount(new User("amzn1.account.1", "Ann", "ann@example.com"));
        AmazonManager.Authenticate(callback);
        AmazonManager.FetchUserProfile(callback);
        AmazonManager.SignOut(callback);
        AmazonManager.FetchUserProfile(callback);

        // Indexes 2 to 5 are, in order, the second Authenticate, FetchUserProfile, SignOut and the
        // fetch after sign-out, which errors again.
        AmazonResultInfo signedIn = results.get(2);
        assertTrue(signedIn.isSuccess);
        assertNotNull(signedIn.accessToken);
        assertEquals("amzn1.account.1", signedIn.userID);
        AmazonResultInfo profile = results.get(3);
        assertTrue(profile.isSuccess);
        assertFalse(profile.isError);
        assertEquals("Ann", profile.userName);
        assertEquals("ann@example.com", profile.userEmail);
        assertTrue(results.get(4).isSuccess);
        assertTrue(results.get(5).isError);
        assertEquals(6, results.size());
    }
}
