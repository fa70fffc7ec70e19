/*
 * Holds a raw JSON string, a status code and message pair, and a timestamp, all set once in the
 * constructor with no setters. toJsonObject parses the string anew on each call.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord {

  private long timestamp;
  private Status info;
  private String json;
  public static final class Status {

    private int code;
    private String message;
    public Status(int code, String message) {
      this.code = code;
      this.message = message;
    }
    public final int getCode() {
      return code;
    }
    public final String getMessage() {
      return message;
    }
  }
  public JsonRecord(String json, int status, String info, long timestamp) {
    this.json = json;
    this.timestamp = timestamp;
    // The code and info text are grouped into one Status so callers get both from getInfo().
    this.info = new Status(status, info);
  }
  public final String getJson() {
    return json;
  }
  public final JSONObject toJsonObject() throws JSONException {
    // A null or empty string yields an empty JSONObject, while malformed text makes the JSONObject
    // constructor throw JSONException.
    if (!TextUtils.isEmpty(json)) {
      return new JSONObject(json);
    }
    return new JSONObject();
  }
  public final Status getInfo() {
    return info;
  }
  public final long getTimestamp() {
    return timestamp;
  }
}
