/*
 * Bridges string utilities to callers that pass their arguments as an Object list: version
 * comparison and search go through StringHelper, and string collection goes through the field
 * scanner. A pattern argument may be a single String or a List, and a List is turned into a
 * JSONArray before the call. Some String cases use StringHelper.dispatchCall with fixed selector
 * values instead of a direct method. The stringSeed and stringMix counters advance modulo 128, and
 * their parity picks branches.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.util.List;

import org.json.JSONArray;

public final class StringHandlers extends BridgeBase {
    private static int stringSeed = 1;
    private static int stringMix;

    private static int[] cipherInts;
    static {
        initCipherData();
        Color.blue(0);
        MotionEvent.axisFromString("");
        Color.alpha(0);
        Drawable.resolveOpacity(0, 0);
        int i = stringSeed + 113;
        stringMix = i % 128;
    }

    public static int compareVersions(List<Object> list) {
        String first;
        String second;
        int i = stringMix + 37;
        stringSeed = i % 128;
        if ((i % 2 == 0 ? (char) 4 : '+') != '+') {
            first = (String) BridgeBase.getArg(list, 1, String.class);
            second = (String) BridgeBase.getArg(list, 0, String.class);
        } else {
            // Index 0 is the first version and index 1 the second, and StringHelper's int result
            // is returned unchanged.
            first = (String) BridgeBase.getArg(list, 0, String.class);
            second = (String) BridgeBase.getArg(list, 1, String.class);
        }
        int compareVersions = StringHelper.compareVersions(first, second);
        int i2 = stringMix + 109;
        stringSeed = i2 % 128;
        return compareVersions;
    }

    /**
     * Hands the object at index 0, the List at index 1 and the Integer at index 2 to the scanner's
     * collectStrings; a null Integer fails on intValue with NullPointerException.
     */
    public static List<String> collectStrings(List<Object> list) {
        int i = stringSeed + 11;
        stringMix = i % 128;
        List<String> strings = AdsEnvironment.getInstance().getFieldScanner().collectStrings(
                BridgeBase.getArg(list, 0, Object.class),
                (List) BridgeBase.getArg(list, 1, List.class),
                ((Integer) BridgeBase.getArg(list, 2, Integer.class)).intValue());
        int i2 = stringSeed + 117;
        stringMix = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 3 / 0;
        }
        return strings;
    }

    public static List<String> findAll(List<Object> list) {
        String text;
        int i = stringMix + 121;
        stringSeed = i % 128;
        boolean isString;
        if ((i % 2 == 0 ? (char) 3 : '/') != '/') {
            text = (String) BridgeBase.getArg(list, 1, String.class);
            isString = list.get(0) instanceof String;
        } else {
            text = (String) BridgeBase.getArg(list, 0, String.class);
            isString = list.get(1) instanceof String;
        }
        // When the checked element is a String, the pattern at index 1 goes to
        // StringHelper.findAll; otherwise index 1 must hold a List, which is wrapped in a
        // JSONArray and sent through dispatchCall with the current time as its last argument.
        if (isString) {
            List<String> findAll = StringHelper.findAll(text, (String) BridgeBase.getArg(list, 1, String.class));
            int i2 = stringSeed + 37;
            stringMix = i2 % 128;
            return findAll;
        }
        return (List<String>) StringHelper.dispatchCall(new Object[]{text, new JSONArray((List) BridgeBase.getArg(list, 1, List.class))}, 1107304576, -1107304575, (int) System.currentTimeMillis());
    }

    public static String findFirst(List<Object> list) {
        boolean ensure;
        String found;
        int i = stringSeed + 63;
        stringMix = i % 128;
        boolean oddStep = i % 2 != 0;
        String text = (String) BridgeBase.getArg(list, 0, String.class);
        // The ensure flag comes from the Boolean at index 2 when the list is long enough; on the
        // path that needs more than two elements, a missing flag defaults to true.
        if (oddStep ? list.size() > 4 : list.size() > 2) {
            ensure = ((Boolean) BridgeBase.getArg(list, 2, Boolean.class)).booleanValue();
            int i2 = stringMix + 17;
            stringSeed = i2 % 128;
        } else {
            ensure = !oddStep;
        }
        // A String at index 1 is searched through dispatchCall with the text, pattern and flag;
        // otherwise the List at index 1 becomes a JSONArray for findFirstInArray.
        if (list.get(1) instanceof String) {
            found = (String) StringHelper.dispatchCall(new Object[]{text, (String) BridgeBase.getArg(list, 1, String.class), Boolean.valueOf(ensure)}, -1431275802, 1431275802, (int) System.currentTimeMillis());
        } else {
            found = StringHelper.findFirstInArray(text, new JSONArray((List) BridgeBase.getArg(list, 1, List.class)), ensure);
        }
        return found;
    }

    static void initCipherData() {
        cipherInts = new int[]{};
    }
}
