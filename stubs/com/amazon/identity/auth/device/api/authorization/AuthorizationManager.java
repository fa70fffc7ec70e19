// Stand-in for Login with Amazon's AuthorizationManager (a sign-in service is not rebuilt here).
// It holds at most one device account, which only a test's or a run's own call to setDeviceAccount
// gives it (none by default). Signing in with no account is cancelled; with one, it succeeds with a
// newly made access token and that account's user.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

import java.util.UUID;

public class AuthorizationManager {
    static User deviceAccount;
    static User signedInUser;

    public static void setDeviceAccount(User account) {
        deviceAccount = account;
        signedInUser = null;
    }

    public static void authorize(AuthorizeRequest request) {
        // Ignores the request's scopes and answers at once on the caller's thread; the library
        // shows its own sign-in screen and answers later.
        AuthorizeListener listener = request.requestContext.getListener();
        if (deviceAccount == null) {
            listener.onCancel(new AuthCancellation("No account on this device"));
            return;
        }
        signedInUser = deviceAccount;
        String token = UUID.randomUUID().toString();
        String code = request.grantType == AuthorizeRequest.GrantType.AUTHORIZATION_CODE ? UUID.randomUUID().toString() : null;
        String clientId = request.requestContext.getContext().getPackageName();
        listener.onSuccess(new AuthorizeResult(token, code, clientId, "amzn://" + clientId, signedInUser));
    }

    public static void signOut(Context context, Listener<Void, AuthError> listener) {
        signedInUser = null;
        listener.onSuccess(null);
    }
}
