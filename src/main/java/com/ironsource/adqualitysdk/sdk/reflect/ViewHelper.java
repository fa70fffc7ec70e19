/*
 * Static helpers that let scripts create and inspect Android views; each reads its arguments by
 * position from a list and delegates to ViewUtil.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class ViewHelper extends BridgeBase {
    private static int step = 1;
    private static char[] cipherChars;
    private static int state;

    static {
        initTable();
        int i = step + 41;
        state = i % 128;
    }

    /**
     * Arguments are [activity, int, String, List], and the last three are optional but must be
     * given in order. A missing int becomes -1, a missing string null, and a missing list a new
     * empty ArrayList. For example, [activity] creates the view with (-1, [], null), and
     * [activity, 3, "x"] with (3, [], "x").
     */
    public static WebView createWebView(List<Object> list) {
        Activity activity = getArg(list, 0, Activity.class);
        List listArg = new ArrayList<>();
        String stringArg = null;
        int intArg;
        if (list.size() > 1) {
            int i = state + 111;
            step = i % 128;
            intArg = getArg(list, 1, Integer.class).intValue();
            if (list.size() > 2) {
                stringArg = getArg(list, 2, String.class);
                if (list.size() > 3) {
                    listArg = getArg(list, 3, List.class);
                }
            }
        } else {
            intArg = -1;
        }
        WebView webView = ViewUtil.createView(activity, WebView.class, intArg, listArg, stringArg);
        int i3 = step + 7;
        state = i3 % 128;
        return webView;
    }

    /**
     * Reports ViewUtil.isVisible for the view at index 0.
     */
    public static boolean isViewVisible(List<Object> list) {
        int i = step + 11;
        state = i % 128;
        boolean isVisible = ViewUtil.isVisible(getArg(list, 0, View.class));
        int i2 = step + 97;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int zero = 62 / 0;
            return isVisible;
        }
        return isVisible;
    }

    /**
     * Searches from the view at index 0 for a view of the Class at index 1, passing the Boolean at
     * index 2 to ViewUtil as a flag. The cast to E is unchecked, so a type mismatch only appears
     * where the caller uses the result.
     */
    public static <E extends View> E findView(List<Object> list) {
        int i = step + 21;
        state = i % 128;
        i %= 2;
        View view = ViewUtil.findViewOfType(getArg(list, 0, View.class), getArg(list, 1, Class.class), getArg(list, 2, Boolean.class).booleanValue());
        i = state + 101;
        step = i % 128;
        i %= 2;
        return (E) view;
    }

    /**
     * Returns the root view that ViewUtil.findRoot finds for the Activity at index 0.
     */
    public static View getRootView(List<Object> list) {
        int i = state + 73;
        step = i % 128;
        View findRoot = ViewUtil.findRoot(getArg(list, 0, Activity.class));
        int i3 = step + 3;
        state = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return findRoot;
        }
        Object obj = null;
        obj.hashCode();
        return findRoot;
    }

    /**
     * Called once from the static initializer to set cipherChars.
     */
    static void initTable() {
        cipherChars = new char[]{};
    }
}
