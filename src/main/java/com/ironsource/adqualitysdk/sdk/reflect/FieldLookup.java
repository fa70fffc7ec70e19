/*
 * Serves field lookups to callers that pass their arguments as an Object list: each entry point
 * reads its arguments with BridgeBase.getArg and passes them to the field scanner held by
 * AdsEnvironment. Whether the first argument is a Class or an instance decides which scanner
 * method is used. The static initializer runs initCipherData first, then sets the lookupSeed and
 * lookupMix counters, whose values modulo 128 steer some branches.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldLookup extends BridgeBase {
    private static int cipherKey;

    private static boolean cipherPrimary;

    private static boolean cipherSecondary;

    private static char[] cipherChars;

    private static int lookupMix;

    private static int lookupSeed;

    static {
        lookupSeed = 1;
        initCipherData();
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.green(0);
        TextUtils.indexOf("", '0', 0, 0);
        AudioTrack.getMaxVolume();
        int i = lookupMix + 45;
        lookupSeed = i % 128;
    }

    /**
     * Reads the argument list from args[0] and expects a Class at index 0 and a ClassSpec at index
     * 1; a wrong type at either index fails in getArg with ClassCastException.
     */
    public static Object lookupBySpec(Object[] args, int selector, int complement, int noise) {
        List list = (List) args[0];
        int i4 = lookupMix + 23;
        lookupSeed = i4 % 128;
        Class cls = (Class) BridgeBase.getArg(list, 0, Class.class);
        ClassSpec spec = (ClassSpec) BridgeBase.getArg(list, 1, ClassSpec.class);
        return AdsEnvironment.getInstance().getFieldScanner().findFieldBySpec(cls, spec);
    }



    /**
     * With a Class first, the fields matching the ClassSpec at index 1 are returned, and a lone
     * Class gives an empty list. Otherwise element 0 is an instance whose runtime class is scanned
     * by collectFields, with an optional Boolean at index 1, defaulting to false, as its second
     * argument.
     */
    public static List<Field> getFields(List<Object> list) {

        int i = lookupMix + 123;

        lookupSeed = i % 128;


        if (list.get(0) instanceof Class) {

            int i2 = lookupMix + 125;

            lookupSeed = i2 % 128;


            if (list.size() > 1) {

                return AdsEnvironment.getInstance().getFieldScanner().getFieldsBySpec(
                        (Class) BridgeBase.getArg(list, 0, Class.class),
                        (ClassSpec) BridgeBase.getArg(list, 1, ClassSpec.class));

            }

        } else {

            Object obj = BridgeBase.getArg(list, 0, Object.class);

            boolean fullRecursive = list.size() > 1

                    ? ((Boolean) BridgeBase.getArg(list, 1, Boolean.class)).booleanValue()

                    : false;

            AdsEnvironment.getInstance().getFieldScanner();

            Field[] fields = FieldScanner.collectFields(

                    obj.getClass(),

                    fullRecursive,

                    -1,

                    null);

            if (fields != null) {


                int i2 = lookupSeed + 105;

                lookupMix = i2 % 128;

                boolean odd = i2 % 2 != 0;

                // Arrays.asList gives a fixed-size view over the scanner's array, so callers
                // cannot add or remove entries; a null array falls through to a new empty
                // ArrayList.
                List asList = Arrays.asList(fields);

                if (odd) {

                    int i4 = 47 / 0;

                }

                return asList;

            }

        }

        return new ArrayList<>();

    }



    /**
     * Needs at least two elements. With a Class at index 0, a Class at index 1 selects
     * findFieldOfType and any other value is read as a ClassSpec; with an instance at index 0, its
     * runtime class is searched for a field of the Class at index 1, and a null instance fails at
     * getClass with NullPointerException.
     */
    public static Field getField(List<Object> list) {

        int i = lookupMix + 69;

        lookupSeed = i % 128;


        if (list.get(0) instanceof Class) {

            Class cls = (Class) BridgeBase.getArg(list, 0, Class.class);

            if (list.get(1) instanceof Class) {

                int i2 = lookupSeed + 3;

                lookupMix = i2 % 128;


                Class cls2 = (Class) BridgeBase.getArg(list, 1, Class.class);

                return AdsEnvironment.getInstance().getFieldScanner().findFieldOfType(cls, cls2);

            }

            return AdsEnvironment.getInstance().getFieldScanner().findFieldBySpec(cls, (ClassSpec) BridgeBase.getArg(list, 1, ClassSpec.class));

        }

        Object obj = BridgeBase.getArg(list, 0, Object.class);

        Class cls = (Class) BridgeBase.getArg(list, 1, Class.class);

        return AdsEnvironment.getInstance().getFieldScanner().findFieldOfType(obj.getClass(), cls);

    }



    /**
     * Looks up a field by the String name at index 1 in the Class at index 0.
     */
    public static Field findField(List<Object> list) {

        int i = lookupSeed + 7;

        lookupMix = i % 128;


        Field field = AdsEnvironment.getInstance().getFieldScanner().findFieldByName((Class) BridgeBase.getArg(list, 0, Class.class), (String) BridgeBase.getArg(list, 1, String.class));

        int i3 = lookupSeed + 11;

        lookupMix = i3 % 128;

        if (i3 % 2 == 0) {

            return field;

        }

        ((Object) null).hashCode();

        throw null;

    }



    public static ClassSpec.Info getCache() {

        int i = lookupSeed + 63;

        lookupMix = i % 128;


        AdsEnvironment.getInstance().getFieldScanner();

        ClassSpec.Info f = FieldScanner.getSpecInfo();

        int i3 = lookupMix + 119;

        lookupSeed = i3 % 128;


        return f;

    }



    /**
     * Wraps the list in a one-element array because lookupBySpec reads its argument list from
     * args[0].
     */
    public static Field getFieldByArgs(List<Object> list) {

        return (Field) lookupBySpec(new Object[]{list}, -636411590,

                636411590,

                (int) System.currentTimeMillis());

    }



    static void initCipherData() {

        cipherKey = 556463999;

        cipherPrimary = true;

        cipherSecondary = true;

        cipherChars = new char[]{};

    }

}
