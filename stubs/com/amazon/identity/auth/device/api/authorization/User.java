// Stand-in for Login with Amazon's User: the signed-in account's profile.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

public class User {
    private final String userId;
    private final String userName;
    private final String userEmail;

    public User(String userId, String userName, String userEmail) {
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    /** Answers the signed-in user, or an error when nobody is signed in. */
    public static void fetch(Context context, Listener<User, AuthError> listener) {
        // Answers at once from the stub's sign-in state; the library fetches the profile over the
        // network.
        User user = AuthorizationManager.signedInUser;
        if (user != null) {
            listener.onSuccess(user);
        } else {
            listener.onError(new AuthError("No user is signed in", AuthError.ERROR_TYPE.ERROR_NOT_SIGNED_IN));
        }
    }
}
