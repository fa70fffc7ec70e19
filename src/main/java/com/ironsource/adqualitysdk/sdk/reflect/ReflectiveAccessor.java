package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveAccessor<T> extends BridgeBase implements EventHandler, HookResult<T> {


    private static int callIndex = 0;


    private static int sideCounterA = 1;


    private static int stateCounter;


    private static char teaKey1;


    private static char teaKey0;


    private static char teaKey2;


    private static char[] keyChars;


    private static char teaKey3;


    private static int stateIndex;


    private Field field;


    private Object target;


    private HookResult delegate;


    private Collection collection;


    private Map map;

    static {
        stateIndex = 1;
        initKeys();
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.blue(0);
        TextUtils.indexOf("", '0', 0, 0);
        Color.red(0);
        int i = stateCounter + 101;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 61 / 0;
        }
    }


    // The arithmetic on the three keys picks either the null check or the field read.
    public static Object selectAccessor(Object[] args, int selector, int complement, int noise) {
        int notSelector = ~selector;
        return selector * 236 + complement * 471 + (~(~noise | notSelector) | complement) * -235 + (~(notSelector | noise) | complement) * -470
                + (~(selector | ~complement) | ~(complement | notSelector | noise)) * 235 != 1 ? hasField(args) : fieldOf(args);
    }


    ReflectiveAccessor(Field field, Object target, HookResult delegate) {

        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }


    ReflectiveAccessor(Collection collection, Object target, HookResult delegate) {

        this.collection = collection;
        this.target = target;
        this.delegate = delegate;
    }


    ReflectiveAccessor(Map map, Object target, HookResult delegate) {

        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final Field getField() {
        return (Field) ReflectiveAccessor.selectAccessor(new Object[]{this}, -832532575,
                832532576, System.identityHashCode(this));
    }

    @Override
    public final T getValue() {
        int i = stateIndex + 83;
        stateCounter = i % 128;
        if (checkField()) {
            try {
                return (T) field.get(target);
            } catch (Exception unused) {
            }
        } else if (hasCollection() || hasMap()) {
            return (T) target;
        }
        int i3 = stateIndex + 75;
        stateCounter = i3 % 128;
        return null;
    }

    private void setValue(T obj) {
        int i = stateIndex + 75;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            if (checkField()) {
                int i2 = stateIndex + 45;
                stateCounter = i2 % 128;
                boolean stored = false;
                try {
                    this.field.set(this.target, obj);
                    stored = i2 % 2 == 0;
                } catch (Exception unused) {
                }
                if (stored) {
                    int i3 = stateCounter + 59;
                    stateIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        return;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
            }
            int i4 = stateIndex + 3;
            stateCounter = i4 % 128;
            if (i4 % 2 == 0) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }
        checkField();
        throw null;
    }


    private static Object fieldOf(Object[] args) {
        ReflectiveAccessor accessor = (ReflectiveAccessor) args[0];
        int i = stateIndex + 1;
        int i2 = stateCounter = i % 128;
        Field field = accessor.field;
        int i4 = i2 + 115;
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            return field;
        }
        ((Object) null).hashCode();
        throw null;
    }


    // Decodes the input two chars at a time, 16 rounds each, through reflectively resolved helpers.
    private static void decodePairs(String encoded, int charCount, Object[] out) {
        try {
            int i2 = sideCounterA;
            int i3 = i2 + 61;
            callIndex = i3 % 128;
            Object o;
            if (encoded != null) {
                i2 += 9;
                callIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                o = encoded.toCharArray();
            } else {
                o = encoded;
            }
            char[] encodedChars = (char[]) o;
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[encodedChars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < encodedChars.length) {
                pair[0] = encodedChars[cursor.index];
                pair[1] = encodedChars[cursor.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char c = pair[1];
                    char c1 = pair[0];
                    int i6 = c1 + sum ^ (c1 << 4) + (char) (int) (teaKey0 ^ 0x5ad579ea5e7c1ce6L);
                    int i7 = c1 >>> 5;
                    char c2 = teaKey1;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c2;
                        args[2] = i7;
                        args[1] = i6;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(-1009445245);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41,
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1009445245, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = charValue;
                    char c3 = pair[0];
                    int i8 = charValue + sum ^ (charValue << 4) + (char) (int) (teaKey2 ^ 0x5ad579ea5e7c1ce6L);
                    int i9 = charValue >>> 5;
                    char c4 = teaKey3;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c4;
                        args[2] = i9;
                        args[1] = i8;
                        args[0] = (int) c3;
                        Object method = ReflectionCache.methodCache.get(-1009445245);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char c5 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int i10 = (KeyEvent.getMaxKeyCode() >> 16) + 41;
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(c5, i10, length > 0.0F ? 1 : length == 0.0F ? 0 : -1))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1009445245, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue1;
                    sum -= 40503;
                }
                decoded[cursor.index] = pair[0];
                decoded[cursor.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1822838306);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41,
                                ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1822838306, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decoded, 0, charCount);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    private static Object hasField(Object[] args) {
        ReflectiveAccessor accessor = (ReflectiveAccessor) args[0];
        int i = stateCounter + 83;
        int i2 = i % 128;
        stateIndex = i2;
        boolean even = i % 2 == 0;
        Field field = accessor.field;
        if (!even) {
            if (field != null) {
                return true;
            }
            i2 += 65;
            stateCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return false;
            }
            ((Object) null).hashCode();
            throw null;
        }
        ((Object) null).hashCode();
        throw null;
    }


    private boolean hasCollection() {
        Collection collection = this.collection;
        if (collection != null) {
            int i = stateIndex + 47;
            stateCounter = i % 128;
            return true;
        }
        int i3 = stateIndex + 97;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 14 / 0;
            return false;
        }
        return false;
    }

    private boolean hasMap() {
        int i = stateCounter + 77;
        int i2 = i % 128;
        stateIndex = i2;
        if (this.map == null) {
            return false;
        }
        i2 += 7;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 23 / 0;
            return true;
        }
        return true;
    }


    private Collection getCollection() {
        int i = stateCounter;
        int i2 = i + 27;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Collection collection = this.collection;
            i += 119;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                return collection;
            }
            int i3 = 61 / 0;
            return collection;
        }
        throw null;
    }


    private Map getMap() {
        int i = stateIndex + 41;
        int i2 = i % 128;
        stateCounter = i2;
        if (i % 2 == 0) {
            Map map = this.map;
            i2++;
            stateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                return map;
            }
            ((Object) null).hashCode();
            throw null;
        }
        ((Object) null).hashCode();
        throw null;
    }


    private HookResult getDelegate() {
        int i = stateIndex + 1;
        stateCounter = i % 128;
        HookResult delegate;
        if (i % 2 == 0) {
            delegate = this.delegate;
        } else {
            delegate = this.delegate;
            int i2 = 22 / 0;
        }
        return delegate;
    }


    private Object getTarget() {
        int i = stateIndex + 21;
        int i2 = stateCounter = i % 128;
        Object obj = this.target;
        int i4 = i2 + 67;
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            return obj;
        }
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public final Object invoke(String methodName, List<Object> args, ModuleRuntime callContext) {
        int i = stateIndex + 109;
        stateCounter = i % 128;
        int action = 2;
        switch (methodName.hashCode()) {
            case -2039060844: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeChars("", true, is, objArr);
                if (methodName.equals(((String) objArr[0]).intern())) {
                    int i3 = stateCounter + 91;
                    stateIndex = i3 % 128;
                    if (i3 % 2 == 0) {
                        action = 3;
                        break;
                    }
                    action = 5;
                    break;
                }
                action = -1;
                break;
            }
            case -1661939189: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeChars("", true, is, objArr);
                if (methodName.equals(((String) objArr[0]).intern())) {
                    action = 9;
                    break;
                }
                action = -1;
                break;
            }
            case -1249356250: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeChars("", true, is, objArr);
                if (methodName.equals(((String) objArr[0]).intern())) {
                    int i3 = stateCounter + 71;
                    stateIndex = i3 % 128;
                    action = i3 % 2 == 0 ? 125 : 7;
                    break;
                }
                action = -1;
                break;
            }
            case 100472786: {
                int i3 = 5 - Gravity.getAbsoluteGravity(0, 0);
                Object[] objArr = new Object[1];
                decodePairs("", i3, objArr);
                if (methodName.equals(((String) objArr[0]).intern())) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            }
            case 429960040: {
                int i3 = 12 - (android.os.Process.myPid() >> 22);
                Object[] objArr = new Object[1];
                decodePairs("", i3, objArr);
                if (methodName.equals(((String) objArr[0]).intern())) {
                    action = 4;
                    break;
                }
                action = -1;
                break;
            }
            case 700591008: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeChars("", false, is, objArr);
                if (methodName.equals(((String) objArr[0]).intern())) {
                    action = 8;
                    break;
                }
                action = -1;
                break;
            }
            case 1406685743: {
                int i3 = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] objArr = new Object[1];
                decodePairs("", i3, objArr);
                if (methodName.equals(((String) objArr[0]).intern())) {
                    int i4 = stateIndex + 29;
                    stateCounter = i4 % 128;
                    if (i4 % 2 == 0) {
                        action = 1;
                        break;
                    }
                    action = 0;
                    break;
                }
                action = -1;
                break;
            }
            case 1953253188: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeChars("", false, is, objArr);
                if (methodName.equals(((String) objArr[0]).intern())) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            }
            case 1967798203: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeChars("", false, is, objArr);
                if (methodName.equals(((String) objArr[0]).intern())) {
                    int i3 = stateIndex + 61;
                    stateCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        action = 1;
                        break;
                    }
                    action = 0;
                    break;
                }
                action = -1;
                break;
            }
            case 2058833392: {
                int i3 = TextUtils.indexOf("", "") + 7;
                Object[] objArr = new Object[1];
                decodePairs("", i3, objArr);
                if (methodName.equals(((String) objArr[0]).intern())) {
                    break;
                }
                action = -1;
                break;
            }
            default:
                action = -1;
                break;
        }
        switch (action) {
            case 0:
                return getValue();
            case 1:
                setValue((T) getArg(args, 0, Object.class));
                return null;
            case 2:
                return checkField();
            case 3:
                return (Field) selectAccessor(new Object[]{this}, -832532575, 832532576, System.identityHashCode(this));
            case 4:
                return hasCollection();
            case 5:
                return getCollection();
            case 6:
                return hasMap();
            case 7:
                return getMap();
            case 8:
                return getDelegate();
            case 9:
                return getTarget();
            default:
                return null;
        }
    }

    // Decodes a slice of keyChars: per-char transforms, optional rotation, reversal and offset.
    private static void decodeChars(String encoded, boolean reverse, int[] layout, Object[] out) {
        try {
            byte[] flags = encoded != null ? encoded.getBytes("") : null;
            CharCursor cursor = new CharCursor();
            int start = layout[0];
            int count = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = keyChars;
            if (table != null) {
                int i5 = sideCounterA + 111;
                callIndex = i5 % 128;
                int length;
                char[] convertedTable;
                int i6;
                if (i5 % 2 != 0) {
                    length = table.length;
                    convertedTable = new char[length];
                    i6 = 1;
                } else {
                    length = table.length;
                    convertedTable = new char[length];
                    i6 = 0;
                }
                for (; i6 < length; i6++) {
                    char c = table[i6];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-352330399);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    41 - Drawable.resolveOpacity(0, 0), Color.alpha(0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352330399, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    convertedTable[i6] = charValue;
                }
                int i7 = sideCounterA + 85;
                callIndex = i7 % 128;
                table = convertedTable;
            }
            char[] slice = new char[count];
            System.arraycopy(table, start, slice, 0, count);
            if (flags != null) {
                int i5 = callIndex + 15;
                sideCounterA = i5 % 128;
                char[] transformed;
                char c;
                if (i5 % 2 != 0) {
                    transformed = new char[count];
                    c = '\0';
                    cursor.index = 0;
                } else {
                    transformed = new char[count];
                    cursor.index = 0;
                    c = '\u0001';
                }
                while (cursor.index < count) {
                    if (flags[cursor.index] != 1) {
                        int i6 = cursor.index;
                        char c1 = slice[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c;
                            args[0] = (int) c1;
                            Object method = ReflectionCache.methodCache.get(-121224408);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 41,
                                        ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-121224408, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[i6] = charValue;
                    } else {
                        int i6 = cursor.index;
                        char c1 = slice[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c;
                            args[0] = (int) c1;
                            Object method = ReflectionCache.methodCache.get(-1896231770);
                            if (method == null) {
                                char c2 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(c2, 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        View.resolveSize(0, 0))).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1896231770, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[i6] = charValue;
                    }
                    c = transformed[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(734471463);
                        if (method == null) {
                            char c1 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            int i6 = 41 - TextUtils.getOffsetBefore("", 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(c1, i6, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(734471463, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                slice = transformed;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(slice, 0, copy, 0, count);
                int i5 = count - rotation;
                System.arraycopy(copy, 0, slice, i5, rotation);
                System.arraycopy(copy, rotation, slice, 0, i5);
            }
            if (reverse) {
                int i5 = sideCounterA + 123;
                callIndex = i5 % 128;
                char[] reversed = new char[count];
                cursor.index = 0;
                while (cursor.index < count) {
                    int i7 = callIndex + 7;
                    sideCounterA = i7 % 128;
                    reversed[cursor.index] = slice[count - cursor.index - 1];
                    cursor.index++;
                    int i9 = sideCounterA + 5;
                    callIndex = i9 % 128;
                }
                int i7 = sideCounterA + 27;
                callIndex = i7 % 128;
                slice = reversed;
            }
            if (shift > 0) {
                int next = 0;
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= count) {
                        break;
                    }
                    int i5 = sideCounterA + 75;
                    callIndex = i5 % 128;
                    if (i5 % 2 == 0) {
                        slice[cursor.index] = (char) (slice[cursor.index] - layout[2]);
                        next = cursor.index + 1;
                        continue;
                    }
                    slice[cursor.index] = (char) (slice[cursor.index] / layout[5]);
                    next = cursor.index >>> 0;
                }
            }
            out[0] = new String(slice);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        keyChars = new char[]{};
        teaKey0 = '\uc5f4';
        teaKey1 = '\udf87';
        teaKey3 = '\u6890';
        teaKey2 = '\u6865';
    }


    private boolean checkField() {
        return (Boolean) selectAccessor(new Object[]{this}, -1553237462, 1553237462, System.identityHashCode(this));
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }


}
