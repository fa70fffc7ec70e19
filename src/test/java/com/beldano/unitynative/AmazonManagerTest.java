/*
 * Calls the activity's AmazonManager and reads each answer from the native log, where it appears
 * as "<callback name>: <json>". The test checks sign-in, profile fetch and sign-out with and
 * without a device account.
 */
package com.beldano.unitynative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AmazonManagerTest {

    /**
     * Takes and clears the native log, requires its last line to start with the callback name plus
     * ": ", and parses the rest. For example, "AmazonSignOutCallback: {...}" is cut at 21 + 2
     * characters.
     */
    private static AmazonAuthenticateInfo lastAnswer(String callback) {
        List<String> lines = LaunchedApp.takeNativeLog();
        String line = lines.get(lines.size() - 1);
        // The line itself is the failure message, so a wrong callback shows what was written.
        assertTrue(line, line.startsWith(callback + ": "));
        return MainActivity.gson.fromJson(line.substring(callback.length() + 2), AmazonAuthenticateInfo.class);
    }

    @Test
    public void withoutAccountSignInIsCancelledAndNoProfileIsFetched() {
        LaunchedApp.launch();

        MainActivity.amazonManager.Authenticate();
        assertTrue(lastAnswer("AmazonAuthenticateCallback").isCancel);

        MainActivity.amazonManager.FetchUserProfile();
        assertTrue(lastAnswer("AmazonFetchUserProfileCallback").isError);
    }

    @Test
    public void withAccountSignInFetchAndSignOut() {
        LaunchedApp.launch();
        // Set after launch(), because launch() clears the device account.
        AuthorizationManager.setDeviceAccount(new User("amzn1.account.1", "Player One", "one@example.com"));

        MainActivity.amazonManager.Authenticate();
        AmazonAuthenticateInfo signedIn = lastAnswer("AmazonAuthenticateCallback");
        assertTrue(signedIn.isSuccess);
        assertNotNull(signedIn.accessToken);
        assertEquals("amzn1.account.1", signedIn.userID);
        assertEquals("Player One", signedIn.userName);
        assertEquals("one@example.com", signedIn.userEmail);

        MainActivity.amazonManager.FetchUserProfile();
        AmazonAuthenticateInfo profile = lastAnswer("AmazonFetchUserProfileCallback");
        assertTrue(profile.isSuccess);
        assertEquals("Player One", profile.userName);

        MainActivity.amazonManager.SignOut();
        assertTrue(lastAnswer("AmazonSignOutCallback").isSuccess);
        MainActivity.amazonManager.FetchUserProfile();
        AmazonAuthenticateInfo afterSignOut = lastAnswer("AmazonFetchUserProfileCallback");
        assertTrue(afterSignOut.isError);
        assertFalse(afterSignOut.isSuccess);
    }
}
