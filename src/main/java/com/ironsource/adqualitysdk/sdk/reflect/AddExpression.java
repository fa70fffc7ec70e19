package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class AddExpression extends BinaryExpression {

    public AddExpression(ExpressionResolver left, ExpressionResolver right, SourcePosition source) {
        super(left, right, source);
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        int i = stepCounter + 5;
        phase = i % 128;
        EvalResult left = getLeft().resolve(scope, bridge);
        EvalResult right = getRight().resolve(scope, bridge);
        boolean leftIsString = left.getValue() instanceof String;
        if (i % 2 != 0) {
            int trap = 11 / 0;
        }
        // Numeric addition unless either side is a string
        if (!leftIsString && !(right.getValue() instanceof String)) {
            Number first = left.toNumber();
            Number second = right.toNumber();
            if (!(first instanceof Double) && !(second instanceof Double)) {
                if (first instanceof Long || second instanceof Long) {
                    return new EvalResult(first.longValue() + second.longValue());
                }
                return new EvalResult(first.intValue() + second.intValue());
            }
            return new EvalResult(first.doubleValue() + second.doubleValue());
        }
        EvalResult concatenated = new EvalResult(new StringBuilder().append(left.getValue()).append(right.getValue()).toString());
        int j = stepCounter + 47;
        phase = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return concatenated;
    }

    private static void decodeString(String payload, boolean flag, int[] params, Object[] out) {
        try {
            byte[] flags = null;
            if (payload != null) {
                int i = rotationB + 119;
                rotationA = i % 128;
                if (i % 2 != 0) {
                    payload.getBytes("ISO-8859-1");
                    throw null;
                }
                flags = payload.getBytes("ISO-8859-1");
                int i3 = rotationB + 29;
                rotationA = i3 % 128;
            }
            CharCursor cursor = new CharCursor();
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] key = keyChars;
            Throwable failure;
            decode: {
                if (key != null) {
                    char[] expandedKey = new char[key.length];
                    for (int k = 0; k < expandedKey.length; k++) {
                        int step = rotationB + 49;
                        rotationA = step % 128;
                        char expanded;
                        try {
                            Object[] args = {(int) key[k]};
                            Object method = ReflectionCache.methodCache.get(-352330399);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(
                                        (char) Color.green(0),
                                        41 - KeyEvent.normalizeMetaState(0),
                                        ExpandableListView.getPackedPositionGroup(0L))).getMethod("o", int.class);
                                ReflectionCache.methodCache.put(-352330399, method);
                            }
                            expanded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        expandedKey[k] = expanded;
                    }
                    int i21 = rotationB + 27;
                    rotationA = i21 % 128;
                    key = expandedKey;
                }
                char[] data = new char[length];
                System.arraycopy(key, start, data, 0, length);
                if (flags != null) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    char b = 0;
                    while (cursor.index < length) {
                        int i11 = rotationA + 85;
                        rotationB = i11 % 128;
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = data[cursor.index];
                            char decoded;
                            try {
                                Object[] args = {(int) current, (int) b};
                                Object method = ReflectionCache.methodCache.get(-1896231770);
                                if (method == null) {
                                    char selector = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class<?>) ReflectionCache.loadClass(selector,
                                            42 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                            TextUtils.indexOf("", '0') + 1)).getMethod("q", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1896231770, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            result[position] = decoded;
                        } else {
                            int position = cursor.index;
                            char current = data[cursor.index];
                            char decoded;
                            try {
                                Object[] args = {(int) current, (int) b};
                                Object method = ReflectionCache.methodCache.get(-121224408);
                                if (method == null) {
                                    char selector = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    float complexValue = TypedValue.complexToFloat(0);
                                    method = ((Class<?>) ReflectionCache.loadClass(selector,
                                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 41,
                                            Gravity.getAbsoluteGravity(0, 0))).getMethod("s", int.class, int.class);
                                    ReflectionCache.methodCache.put(-121224408, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            result[position] = decoded;
                        }
                        b = result[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(734471463);
                            if (method == null) {
                                char selector = (char) (Color.rgb(0, 0, 0) + 16777216);
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class<?>) ReflectionCache.loadClass(selector,
                                        42 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                        -1 - MotionEvent.axisFromString(""))).getMethod("r", Object.class, Object.class);
                                ReflectionCache.methodCache.put(734471463, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    data = result;
                }
                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(data, 0, temp, 0, length);
                    int shift = length - rotation;
                    System.arraycopy(temp, 0, data, shift, rotation);
                    System.arraycopy(temp, rotation, data, 0, shift);
                }
                if (flag) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = data[(length - cursor.index) - 1];
                        cursor.index++;
                    }
                    data = reversed;
                }
                if (offset > 0) {
                    cursor.index = 0;
                    for ( ; cursor.index < length; cursor.index++) {
                        data[cursor.index] = (char) (data[cursor.index] - params[2]);
                    }
                }
                out[0] = new String(data);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final String symbol() {
        int i = phase + 79;
        stepCounter = i % 128;
        Object decoded;
        if (i % 2 == 0) {
            Object[] out = new Object[1];
            decodeString("\u0001", true, new int[]{0, 1, 0, 0}, out);
            decoded = out[0];
        } else {
            Object[] out = new Object[1];
            decodeString("\u0001", false, new int[]{0, 1, 0, 0}, out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    private static int rotationA = 0;
    private static int rotationB = 1;

    private static int stepCounter = 1;

    private static char[] keyChars = {
        '\u1446'
    };
    private static int phase = 0;

    private static <T extends Throwable> RuntimeException rethrow(Throwable undeclaredThrowable) throws T {
        throw (T) undeclaredThrowable;
    }
}
