/*
 * Sends a JSON payload as an Intent broadcast. sendBroadcast serializes props into a single extra
 * and hands the Intent to the BroadcastDispatcher instance for the given Context, and a static
 * initializer sets up three empty maps.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class IntentBroadcaster {

  private static int counter = 1;
  private static int seed;
  private static Map<String, Object> objectCache;
  private static Map<String, Integer> intCache;
  private static Map<String, Integer> tagCache;
  private static int state;

  static {
    initConstants();
    ViewConfiguration.getJumpTapTimeout();
    ViewConfiguration.getMinimumFlingVelocity();
    Color.red(0);
    objectCache = new HashMap<>();
    intCache = new HashMap<>();
    tagCache = new HashMap<>();
    int next = counter + 39;
    state = next % 128;
  }

  public static void sendBroadcast(Context context, String action, JSONObject props, Object... info) {

    // props.toString() is stored under AdEventKeys.EXTRA_PAYLOAD; a null props throws before
    // anything is sent. The varargs info values are not put on the intent.
    Intent intent = new Intent(action).putExtra(AdEventKeys.EXTRA_PAYLOAD, props.toString());
    int length = info.length;
    BroadcastDispatcher.getInstance(context).sendBroadcast(intent);
    int next = state + 115;
    // Same modulo-128 counter update as in the static block.
    counter = next % 128;
    if ((next % 2 == 0 ? 86 : 40) != 86) {
      return;
    }
    try {
      int trap = 16 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  static void initConstants() {
    seed = 120323989;
  }
}
