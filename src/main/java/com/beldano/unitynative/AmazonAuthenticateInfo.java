/*
 * Result record for Amazon authentication calls, turned into JSON with the Gson instance held by
 * MainActivity. Each factory sets exactly one of the isSuccess, isError and isCancel flags and
 * leaves every other field at its default. AddUser adds user details to an existing result.
 */
package com.beldano.unitynative;

public class AmazonAuthenticateInfo
{
    public boolean isSuccess;
    public boolean isError;
    public boolean isCancel;

    /**
     * Holds the numeric value of the Amazon error type; only CreateError sets it.
     */
    public int errorCode;
    public String errorMessage;

    public String userID;
    public String userName;
    public String userEmail;

    /**
     * The four token fields are filled only by CreateSuccess.
     */
    public String clientID;
    public String accessToken;
    public String authorizationCode;
    public String redirectUri;

    /**
     * Uses the shared Gson instance instead of creating one on each call.
     */
    public String ToJson()
    {
        return MainActivity.gson.toJson(this, AmazonAuthenticateInfo.class);
    }

    public static AmazonAuthenticateInfo CreateSuccess(String accessToken, String authorizationCode, String clientID, String redirectUri)
    {
        var authenticateInfo = new AmazonAuthenticateInfo();
        authenticateInfo.isSuccess = true;
        authenticateInfo.accessToken = accessToken;
        authenticateInfo.authorizationCode = authorizationCode;
        authenticateInfo.clientID = clientID;
        authenticateInfo.redirectUri = redirectUri;
        return authenticateInfo;
    }

    /**
     * Overwrites all three user fields, so a null argument clears the matching field.
     */
    public void AddUser(String userID, String userName, String userEmail)
    {
        this.userID = userID;
        this.userName = userName;
        this.userEmail = userEmail;
    }

    public static AmazonAuthenticateInfo CreateError(int errorCode, String errorMessage)
    {
        var authenticateInfo = new AmazonAuthenticateInfo();
        authenticateInfo.isError = true;
        authenticateInfo.errorCode = errorCode;
        authenticateInfo.errorMessage = errorMessage;
        return authenticateInfo;
    }

    public static AmazonAuthenticateInfo CreateCancel()
    {
        var authenticateInfo = new AmazonAuthenticateInfo();
        authenticateInfo.isCancel = true;
        return authenticateInfo;
    }
}
