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
        int i2 = i % 2;
    }

    public static int compareStrings(List<Object> list) {
        String str;
        String str2;
        int i = stringMix + 37;
        stringSeed = i % 128;
        if ((i % 2 == 0 ? (char) 4 : '+') != '+') {
            str = (String) BridgeBase.getArg(list, 1, String.class);
            str2 = (String) BridgeBase.getArg(list, 0, String.class);
        } else {
            str = (String) BridgeBase.getArg(list, 0, String.class);
            str2 = (String) BridgeBase.getArg(list, 1, String.class);
        }
        int compareVersions = StringHelper.compareVersions(str, str2);
        int i2 = stringMix + 109;
        stringSeed = i2 % 128;
        int i3 = i2 % 2;
        return compareVersions;
    }

    public static List<String> getStringList(List<Object> list) {
        int i = stringSeed + 11;
        stringMix = i % 128;
        int i1 = i % 2;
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

    public static List<String> getStringListFromJson(List<Object> list) {
        String str;
        int i = stringMix + 121;
        stringSeed = i % 128;
        boolean isString;
        if ((i % 2 == 0 ? (char) 3 : '/') != '/') {
            str = (String) BridgeBase.getArg(list, 1, String.class);
            isString = list.get(0) instanceof String;
        } else {
            str = (String) BridgeBase.getArg(list, 0, String.class);
            isString = list.get(1) instanceof String;
        }
        if (isString) {
            List<String> findAll = StringHelper.findAll(str, (String) BridgeBase.getArg(list, 1, String.class));
            int i2 = stringSeed + 37;
            stringMix = i2 % 128;
            int i3 = i2 % 2;
            return findAll;
        }
        return (List<String>) StringHelper.dispatchCall(new Object[]{str, new JSONArray((List) BridgeBase.getArg(list, 1, List.class))}, 1107304576, -1107304575, (int) System.currentTimeMillis());
    }

    public static String getStringValue(List<Object> list) {
        boolean z;
        String str;
        int i = stringSeed + 63;
        stringMix = i % 128;
        boolean z2 = i % 2 != 0;
        String str2 = (String) BridgeBase.getArg(list, 0, String.class);
        if (z2 ? list.size() > 4 : list.size() > 2) {
            z = ((Boolean) BridgeBase.getArg(list, 2, Boolean.class)).booleanValue();
            int i2 = stringMix + 17;
            stringSeed = i2 % 128;
            int i3 = i2 % 2;
        } else {
            z = !z2;
        }
        if (list.get(1) instanceof String) {
            str = (String) StringHelper.dispatchCall(new Object[]{str2, (String) BridgeBase.getArg(list, 1, String.class), Boolean.valueOf(z)}, -1431275802, 1431275802, (int) System.currentTimeMillis());
        } else {
            str = StringHelper.findFirstInArray(str2, new JSONArray((List) BridgeBase.getArg(list, 1, List.class)), z);
        }
        return str;
    }

    static void initCipherData() {
        cipherInts = new int[]{};
    }
}
