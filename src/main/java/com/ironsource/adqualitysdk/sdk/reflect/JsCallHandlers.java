/*
 * Adapts JSON operations for callers that pass their arguments as an Object list: mergeJson and
 * copyWithoutInternalKey unpack JSONObject arguments and an optional Boolean flag for JsonStore,
 * and getData and setData read and replace the JSONObject held by a ModuleRuntime. Each call
 * advances the callSeed and callMix counters modulo 128, and in some handlers their parity chooses
 * which branch reads the arguments.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONObject;

public final class JsCallHandlers extends BridgeBase {
    private static char[] cipherChars;
    private static int callSeed = 1;
    private static long cipherKey;
    private static int callMix;

    static {
        initCipherData();
        TextUtils.indexOf("", '0', 0, 0);
        MotionEvent.axisFromString("");
        Color.red(0);
        ViewConfiguration.getTouchSlop();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getScrollBarSize();
        Color.green(0);
        ViewConfiguration.getEdgeSlop();
        AudioTrack.getMinVolume();
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.keyCodeFromString("");
        int i = callSeed + 65;
        callMix = i % 128;
    }

    public static Object mergeJson(List<Object> list) {
        int i = callMix + 15;
        callSeed = i % 128;
        JSONObject target;
        JSONObject source;
        if (i % 2 == 0) {
            target = (JSONObject) BridgeBase.getArg(list, 0, JSONObject.class);
            source = (JSONObject) BridgeBase.getArg(list, 0, JSONObject.class);
            if (list.size() <= 4) {
                JsonStore.mergeJson(target, source, false);
                return null;
            }
        } else {
            // Target and source are the first two elements; with no third element the merge runs
            // with its flag set to true, and otherwise a later Boolean element supplies the flag.
            // The handler returns null, so callers get no merge result back.
            target = (JSONObject) BridgeBase.getArg(list, 0, JSONObject.class);
            source = (JSONObject) BridgeBase.getArg(list, 1, JSONObject.class);
            if (list.size() <= 2) {
                JsonStore.mergeJson(target, source, true);
                return null;
            }
        }
        int i2 = callMix + 81;
        callSeed = i2 % 128;
        boolean removeInternal = ((Boolean) BridgeBase.getArg(list, i2 % 2 != 0 ? 2 : 5, Boolean.class)).booleanValue();
        JsonStore.mergeJson(target, source, removeInternal);
        return null;
    }

    /**
     * Copies the JSONObject at index 0 through JsonStore.copyWithoutInternalKey; the Boolean at
     * index 1 is optional and defaults to true, and a non-Boolean value there fails in getArg with
     * ClassCastException.
     */
    public static JSONObject copyWithoutInternalKey(List<Object> list) {
        int i = callMix + 121;
        callSeed = i % 128;
        JSONObject json;
        if ((i % 2 != 0 ? '7' : '\\') != '7') {
            json = (JSONObject) BridgeBase.getArg(list, 0, JSONObject.class);
            if (list.size() <= 1) {
                return JsonStore.copyWithoutInternalKey(json, true);
            }
        } else {
            json = (JSONObject) BridgeBase.getArg(list, 0, JSONObject.class);
            if (list.size() <= 1) {
                return JsonStore.copyWithoutInternalKey(json, true);
            }
        }
        boolean removeInternal = ((Boolean) BridgeBase.getArg(list, 1, Boolean.class)).booleanValue();
        int i2 = callMix + 117;
        callSeed = i2 % 128;
        return JsonStore.copyWithoutInternalKey(json, removeInternal);
    }

    /**
     * Returns the ModuleRuntime's current data object as the handler result.
     */
    public static JSONObject getData(ModuleRuntime bridge) {
        int i = callMix + 85;
        callSeed = i % 128;
        if (i % 2 != 0) {
            JSONObject config = bridge.getData();
            int i2 = callSeed + 29;
            callMix = i2 % 128;
            if (i2 % 2 == 0) {
                return config;
            }
            ((Object) null).hashCode();
            throw null;
        }
        bridge.getData();
        throw null;
    }

    /**
     * Replaces the runtime's data with the JSONObject at index 0; a null element passes getArg and
     * reaches setData as null. Returns null, so the call yields no value.
     */
    public static Object setData(ModuleRuntime bridge, List<Object> list) {
        int i = callSeed + 115;
        callMix = i % 128;
        bridge.setData((JSONObject) BridgeBase.getArg(list, 0, JSONObject.class));
        int i3 = callSeed + 15;
        callMix = i3 % 128;
        return null;
    }

    static void initCipherData() {
        cipherKey = 5141744313520234158L;
        cipherChars = new char[]{};
    }
}
