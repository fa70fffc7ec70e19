/*
 * Flat record of one Amazon auth outcome, serialized with the shared Gson into the string given to
 * callbacks. Each factory sets exactly one of isSuccess, isError or isCancel, and AddUser adds
 * user fields on top.
 */
package com.beldano.risknative;

public class AmazonResultInfo
{
    /**
     * Field names become the JSON keys, so renaming any of them changes what the receiver must
     * read.
     */
    public boolean isSuccess;
    public String accessToken;
    public String authorizationCode;
    public String clientID;
    public String redirectUri;

    public boolean isCancel;

    public boolean isError;
    /**
     * Stays 0 when there is no error, because int defaults to 0; test isError rather than this
     * value.
     */
    public int errorCode;
    public String errorMessage;

    public String userName;
    public String userID;
    public String userEmail;

    public static AmazonResultInfo CreateSuccess(String accessToken, String authorizationCode, String clientID,
                                                 String redirectUri)
    {
        AmazonResultInfo resultInfo = new AmazonResultInfo();
        resultInfo.isSuccess = true;
        resultInfo.accessToken = accessToken;
        resultInfo.authorizationCode = authorizationCode;
        resultInfo.clientID = clientID;
        resultInfo.redirectUri = redirectUri;

        return resultInfo;
    }

    public static AmazonResultInfo CreateError(int errorCode, String errorMessage)
    {
        AmazonResultInfo resultInfo = new AmazonResultInfo();
        resultInfo.isError = true;
        resultInfo.errorCode = errorCode;
        resultInfo.errorMessage = errorMessage;

        return resultInfo;
    }

    public static AmazonResultInfo CreateCancel()
    {
        AmazonResultInfo resultInfo = new AmazonResultInfo();
        resultInfo.isCancel = true;

        return resultInfo;
    }

    /**
     * Overwrites all three user fields, with nulls too.
     */
    public void AddUser(String userID, String userName, String userEmail)
    {
        this.userID = userID;
        this.userName = userName;
        this.userEmail = userEmail;
    }

    public String ToJson()
    {
        return Utility.gson.toJson(this, AmazonResultInfo.class);
    }
}
