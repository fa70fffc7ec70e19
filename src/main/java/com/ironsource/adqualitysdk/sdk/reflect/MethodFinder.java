/*
 * Resolves reflective Method objects for script calls. The first list element is the target:
 * either a Class, or an object whose runtime class is used. The second element is a ClassConfig
 * that MethodResolver matches against. findMethod returns a single match and findMethods returns
 * every match. newBuilder gives callers the ClassConfig.Builder used to build that configuration.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodFinder extends BridgeBase {
    private static int state;
    private static int step = 1;
    /**
     * The four key chars are assigned by initKeys when the class loads.
     */
    private static char thirdKey;
    private static char secondKey;
    private static char firstKey;
    private static char fourthKey;

    static {
        initKeys();
        ExpandableListView.getPackedPositionType(0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getJumpTapTimeout();
        int i = step + 103;
        state = i % 128;
        if ((i % 2 != 0 ? '[' : 'R') != 'R') {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static Method findMethod(List<Object> list) {
        ClassConfig classConfig = getArg(list, 1, ClassConfig.class);
        // A Class argument is used as the lookup target directly. Any other object is resolved
        // against its getClass(), so passing an instance searches its concrete class rather than a
        // declared supertype.
        if (!(list.get(0) instanceof Class)) {
            Method resolve = MethodResolver.resolve(getArg(list, 0, Object.class).getClass(), classConfig);
            int i = step + 19;
            state = i % 128;
            return resolve;
        }
        int i3 = state + 81;
        step = i3 % 128;
        return MethodResolver.resolve(getArg(list, 0, Class.class), classConfig);
    }

    /**
     * Same argument layout and target rule as findMethod, but it returns
     * MethodResolver.resolveAll's list of all methods that match.
     */
    public static List<Method> findMethods(List<Object> list) {
        int i = step + 89;
        state = i % 128;
        ClassConfig classConfig = getArg(list, 1, ClassConfig.class);
        if (!(list.get(0) instanceof Class)) {
            List<Method> resolveAll = MethodResolver.resolveAll(getArg(list, 0, Object.class).getClass(), classConfig);
            int i3 = state + 75;
            step = i3 % 128;
            return resolveAll;
        }
        int i5 = step + 45;
        state = i5 % 128;
        return MethodResolver.resolveAll(getArg(list, 0, Class.class), classConfig);
    }

    /**
     * Returns a new, unconfigured builder on each call, so configurations are never shared between
     * callers.
     */
    public static ClassConfig.Builder newBuilder() {
        ClassConfig.Builder builder = new ClassConfig.Builder();
        int i = state + 39;
        step = i % 128;
        return builder;
    }

    static void initKeys() {
        firstKey = 9533;
        secondKey = 51091;
        thirdKey = 31247;
        fourthKey = 57936;
    }
}
