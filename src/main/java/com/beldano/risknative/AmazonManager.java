/*
 * Connects Login with Amazon to Unity by turning each SDK outcome into AmazonResultInfo JSON and
 * passing it to an AmazonCallback. Initialize must run first. It builds the shared RequestContext
 * from the current Unity activity and registers one authorize listener on it, and Authenticate
 * builds its request from that context. Authenticate stores its callback in a static field that
 * the listener reads later, so the most recent caller receives the outcome. FetchUserProfile and
 * SignOut capture their callbacks in their own listeners instead, and OnResume forwards the
 * activity's resume to the shared context.
 */
package com.beldano.risknative;

import android.util.Log;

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
import com.unity3d.player.UnityPlayer;

public class AmazonManager
{
    /**
     * Custom scope requested next to the two profile scopes in Authenticate.
     */
    private static final String SCOPE_PRIME_STATUS = "prime:benefit_status";

    /**
     * Null until Initialize runs, then reused by Authenticate and OnResume.
     */
    private static RequestContext requestContext;
    /**
     * Each Authenticate call overwrites this and the Initialize listener reads it. A second
     * Authenticate made before the first one ends sends that outcome to the newer callback.
     */
    private static AmazonCallback authenticateCallback;

    public static void Initialize()
    {
        // Bound to whichever activity is current at call time; calling Initialize again builds a
        // new context with its own listener.
        requestContext = RequestContext.create(UnityPlayer.currentActivity);

        // Log in with listener
        requestContext.registerListener(new AuthorizeListener() {

            /**
             * Called when authorization succeeds.
             *
             * @param authorizeResult the authorization result
             */
            @Override
            public void onSuccess(AuthorizeResult authorizeResult){

                // Log
                Log.v(Utility.LOG_TAG, "[Authenticate] onSuccess");

                // Get user and result info
                User user = authorizeResult.getUser();
                // Copies the four authorization fields into a success record; any the SDK leaves
                // null stay unset in the JSON.
                AmazonResultInfo resultInfo = AmazonResultInfo.CreateSuccess(
                        authorizeResult.getAccessToken(),
                        authorizeResult.getAuthorizationCode(),
                        authorizeResult.getClientId(),
                        authorizeResult.getRedirectURI());
                // Without a user, the JSON carries the authorization fields and no user fields.
                if(user != null)
                {
                    resultInfo.AddUser(user.getUserId(), user.getUserName(), user.getUserEmail());
                }

                // Handle result
                if(authenticateCallback != null)
                {
                    // If Authenticate was never called, or was called with null, the result is
                    // built and only logged.
                    authenticateCallback.OnCallback(resultInfo.ToJson());
                }
            }

            /**
             * Called if an error occurs during authorization.
             *
             * @param ae the error that occurred during authorization
             */
            public void onError(AuthError ae) {

                // Log
                Log.e(Utility.LOG_TAG, "[Authenticate] onError | Error: " + ae);

                // Get result info
                AmazonResultInfo resultInfo = AmazonResultInfo.CreateError(ae.getType().value(), ae.getMessage());

                // Handle result
                if(authenticateCallback != null)
                {
                    authenticateCallback.OnCallback(resultInfo.ToJson());
                }
            }

            /**
             * Called if the user cancelled the authorization request from the authorization page rendered by the
             * Authorization Service.
             *
             * @param authCancellation the authorization cancellation
             */
            public void onCancel(AuthCancellation authCancellation) {

                // Log
                Log.v(Utility.LOG_TAG, "[Authenticate] onCancel");

                // Get result info
                AmazonResultInfo resultInfo = AmazonResultInfo.CreateCancel();

                // Handle result
                if(authenticateCallback != null)
                {
                    // A cancel reports only isCancel as true, with no token, user or error fields.
                    authenticateCallback.OnCallback(resultInfo.ToJson());
                }
            }
        });
    }

    /**
     * Precondition: Initialize has run, because the builder takes requestContext. The result
     * arrives later through the listener, not as a return value.
     */
    public static void Authenticate(AmazonCallback resultCallback)
    {
        // Log
        Log.v(Utility.LOG_TAG, "[Authenticate]");

        // Save callback
        authenticateCallback = resultCallback;

        // Request
        AuthorizeRequest.Builder builder = new AuthorizeRequest.Builder(requestContext);
        // Requests the user ID scope, the basic profile scope and the custom scope.
        builder.addScopes(ProfileScope.userId(), ProfileScope.profile(), ScopeFactory.scopeNamed(SCOPE_PRIME_STATUS));
        builder.forGrantType(AuthorizeRequest.GrantType.ACCESS_TOKEN);
        // Success, error or cancel comes back through the listener registered on requestContext.
        AuthorizationManager.authorize(builder.build());
    }

    /**
     * Does not touch requestContext or authenticateCallback; each call's callback is captured by
     * its own listener, so overlapping fetches each get their own result.
     */
    public static void FetchUserProfile(AmazonCallback resultCallback)
    {
        //Log
        Log.v(Utility.LOG_TAG, "[FetchUserProfile]");

        User.fetch(UnityPlayer.currentActivity, new Listener<User, AuthError>() {

            /* fetch succeeded. */
            public void onSuccess(User user) {

                // Log
                Log.v(Utility.LOG_TAG, "[FetchUserProfile] onSuccess");

                // Get result info
                AmazonResultInfo resultInfo = new AmazonResultInfo();
                // Only the user fields and the success flag are set; there are no token fields
                // for a profile fetch.
                resultInfo.isSuccess = true;
                resultInfo.AddUser(user.getUserId(), user.getUserName(), user.getUserEmail());

                // Handle result
                if(resultCallback != null)
                {
                    resultCallback.OnCallback(resultInfo.ToJson());
                }
            }

            /* fetch failed. */
            public void onError(AuthError ae) {
                Log.e(Utility.LOG_TAG, "[FetchUserProfile] onError | Error" + ae);

                // Get result info
                AmazonResultInfo resultInfo = AmazonResultInfo.CreateError(ae.getType().value(), ae.getMessage());

                // Handle result
                if(resultCallback != null)
                {
                    resultCallback.OnCallback(resultInfo.ToJson());
                }
            }
        });
    }

    /**
     * Success is reported as a record with only isSuccess set. Failure becomes an error record
     * with the SDK error type's numeric value and its message.
     */
    public static void SignOut(AmazonCallback resultCallback)
    {
        //Log
        Log.v(Utility.LOG_TAG, "[SignOut]");

        AuthorizationManager.signOut(
                UnityPlayer.currentActivity,
                new Listener<Void, AuthError>() {

                    @Override
                    public void onSuccess(Void ignore){

                        // Log
                        Log.v(Utility.LOG_TAG, "[SignOut] onSuccess");

                        AmazonResultInfo resultInfo = new AmazonResultInfo();
                        resultInfo.isSuccess = true;

                        // Handle result
                        if(resultCallback != null)
                        {
                            resultCallback.OnCallback(resultInfo.ToJson());
                        }
                    }

                    @Override
                    public void onError(AuthError ae) {

                        // Log
                        Log.e(Utility.LOG_TAG, "[SignOut] onError");

                        // The numeric code lets the receiver branch on the error kind without
                        // parsing the message.
                        AmazonResultInfo resultInfo = AmazonResultInfo.CreateError(ae.getType().value(), ae.getMessage());

                        // Handle result
                        if(resultCallback != null)
                        {
                            resultCallback.OnCallback(resultInfo.ToJson());
                        }
                    }
                });
    }

    /* You must capture the onResume event in your main activity. */
    public static void OnResume() {
        // Before Initialize the context is null and the call does nothing.
        if(requestContext != null)
        {
            requestContext.onResume();
        }
    }
}
