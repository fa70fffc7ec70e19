/*
 * Connects Login with Amazon to native code: each outcome is packed into an AmazonAuthenticateInfo
 * and sent as JSON through one of three static native callbacks. The constructor creates one
 * RequestContext, registers the listener that receives the results of Authenticate, and subscribes
 * to activity resume events so the context can be resumed. Authenticate only starts the request.
 * FetchUserProfile and SignOut pass their own one-off listeners, so their outcomes do not go
 * through the request context.
 */
package com.beldano.unitynative;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.ProfileScope;
import com.amazon.identity.auth.device.api.authorization.ScopeFactory;
import com.amazon.identity.auth.device.api.authorization.User;
import com.amazon.identity.auth.device.api.workflow.RequestContext;

public class AmazonManager implements IOnResume
{
    private static final String LOG_TAG = "UnityNativeAmazon";
    /**
     * Extra scope requested alongside the basic profile scope in Authenticate.
     */
    private static final String SCOPE_PRIME_STATUS = "prime:benefit_status";

    /**
     * Created once in the constructor; Authenticate builds its requests on it, which is how the
     * listener registered below receives their outcomes.
     */
    private RequestContext requestContext;

    //
    // Constructor & Callbacks
    //

    public AmazonManager()
    {
        // Added before the context is assigned; the null check in onResume covers a resume that
        // arrives before the context exists.
        MainActivity.instance.onResumeEvents.add(this);

        requestContext = RequestContext.create(MainActivity.instance);
        // This listener receives the result of every authorize request made with this context, so
        // each Authenticate call ends in exactly one of these three methods.
        requestContext.registerListener(new AuthorizeListener()
        {
            @Override
            public void onSuccess(AuthorizeResult result)
            {
                MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[Authenticate] onSuccess");
                var user = result.getUser();

                var info = AmazonAuthenticateInfo.CreateSuccess(result.getAccessToken(), result.getAuthorizationCode(), result.getClientId(), result.getRedirectURI());

                // The result may carry no user; the token fields are still sent and the user
                // fields stay unset.
                if (user != null)
                {
                    info.AddUser(user.getUserId(), user.getUserName(), user.getUserEmail());
                }

                AmazonAuthenticateCallback(info.ToJson());
            }

            @Override
            public void onError(AuthError e)
            {
                MainActivity.instance.Log(LogType.Error, LOG_TAG, "[Authenticate] onError | Error: " + e);
                // The error code is the numeric value of the Amazon error type, not a BillingError
                // value.
                var info = AmazonAuthenticateInfo.CreateError(e.getType().value(), e.getMessage());
                AmazonAuthenticateCallback(info.ToJson());
            }

            @Override
            public void onCancel(AuthCancellation authCancellation)
            {
                MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[Authenticate] onCancel");
                AmazonAuthenticateCallback(AmazonAuthenticateInfo.CreateCancel().ToJson());
            }
        });
    }

    @Override
    public void onResume()
    {
        if (requestContext != null)
        {
            // Forwarding the activity's resume lets the request context complete an authorization
            // that returns to the activity; without it the listener above may never be called.
            requestContext.onResume();
        }
    }

    //
    // Authentication Methods
    //

    public void Authenticate()
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[Authenticate]");
        var request = new AuthorizeRequest.Builder(requestContext);

        // Asks for the basic profile plus the extra scope. The grant type requests an access token
        // for the success result.
        request.addScopes(ProfileScope.profile(), ScopeFactory.scopeNamed(SCOPE_PRIME_STATUS));
        request.forGrantType(AuthorizeRequest.GrantType.ACCESS_TOKEN);

        // Returns at once; the outcome arrives later in the listener registered in the
        // constructor.
        AuthorizationManager.authorize(request.build());
    }

    public void FetchUserProfile()
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[FetchUserProfile]");
        // Uses a one-off listener, so every outcome of this fetch goes to
        // AmazonFetchUserProfileCallback and never to the authenticate callback.
        User.fetch(MainActivity.instance, new Listener<User, AuthError>()
        {
            @Override
            public void onSuccess(User user)
            {
                MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[FetchUserProfile] onSuccess");
                // Only the user fields and the success flag are set; there are no token fields
                // for a profile fetch.
                var info = new AmazonAuthenticateInfo();
                info.isSuccess = true;
                info.AddUser(user.getUserId(), user.getUserName(), user.getUserEmail());

                AmazonFetchUserProfileCallback(info.ToJson());
            }

            @Override
            public void onError(AuthError ae)
            {
                MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[FetchUserProfile] onError | Error" + ae);
                // Same error packing as in the authorize listener, so receivers can parse both
                // callbacks the same way.
                var info = AmazonAuthenticateInfo.CreateError(ae.getType().value(), ae.getMessage());

                AmazonFetchUserProfileCallback(info.ToJson());
            }
        });
    }

    public void SignOut()
    {
        MainActivity.instance.Log(LogType.Debug, LOG_TAG, "[SignOut]");
        AuthorizationManager.signOut(MainActivity.instance, new Listener<Void, AuthError>()
        {
            @Override
            public void onSuccess(Void aVoid)
            {
                // A sign-out success carries only the isSuccess flag; every other field stays at
                // its default.
                var info = new AmazonAuthenticateInfo();
                info.isSuccess = true;

                AmazonSignOutCallback(info.ToJson());
            }

            @Override
            public void onError(AuthError ae)
            {
                var info = AmazonAuthenticateInfo.CreateError(ae.getType().value(), ae.getMessage());
                AmazonSignOutCallback(info.ToJson());
            }
        });
    }

    //
    // Callbacks
    //

    public static native void AmazonAuthenticateCallback(String authenticateInfoJson);

    /**
     * Each of these native callbacks receives an AmazonAuthenticateInfo as a JSON string.
     */
    public static native void AmazonFetchUserProfileCallback(String authenticateInfoJson);

    public static native void AmazonSignOutCallback(String authenticateInfoJson);
}
