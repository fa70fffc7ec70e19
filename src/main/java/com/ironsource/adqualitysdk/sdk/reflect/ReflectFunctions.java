package com.ironsource.adqualitysdk.sdk.reflect;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ReflectFunctions extends BridgeBase {
    private static int decodeSeed;
    private static int decodeState = 1;
    private static int seed;
    private static char[] charTable;
    private static int state;

    static {
        state = 1;
        initCharTable();
        int i = seed + 107;
        state = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static Object invokeReflective(ModuleRuntime executionContext, List<Object> list) {
        Class cls = getArg(list, 0, Class.class);
        List arguments = new ArrayList<>();
        if (list.size() > 1) {
            int i = seed + 93;
            state = i % 128;
            arguments = getArg(list, 1, List.class);
        }
        List types;
        if (list.size() > 2) {
            types = getArg(list, 2, List.class);
        } else {
            types = null;
        }
        Exception error;
        if (types == null) {
            try {
                return ReflectUtil.newInstance(cls, arguments);
            } catch (Exception e) {
                error = e;
            }
        } else {
            int i = seed + 57;
            state = i % 128;
            try {
                Class[] typeArray = new Class[types.size()];
                types.toArray(typeArray);
                return ReflectUtil.newInstanceWithTypes(cls, arguments, typeArray);
            } catch (Exception e) {
                error = e;
            }
        }
        String tag = executionContext.getDispatcher().getDescription();
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        decode("", true, new int[]{}, prefix);
        StringBuilder withClass = builder.append(((String) prefix[0]).intern()).append(cls.getName());
        Object[] argumentsLabel = new Object[1];
        decode("", false, new int[]{}, argumentsLabel);
        StringBuilder withArguments = withClass.append(((String) argumentsLabel[0]).intern()).append(arguments);
        String typesPart;
        if (types != null) {
            StringBuilder typesBuilder = new StringBuilder();
            Object[] typesLabel = new Object[1];
            decode("", true, new int[]{}, typesLabel);
            typesPart = typesBuilder.append(((String) typesLabel[0]).intern()).append(types).toString();
        } else {
            typesPart = "";
        }
        LogHelper.logError(tag, withArguments.append(typesPart).toString(), error);
        return null;
    }

    public static char toChar(List<Object> list) {
        int i = seed + 25;
        state = i % 128;
        char value = (char) getArg(list, 0, Number.class).intValue();
        int i2 = seed + 23;
        state = i2 % 128;
        return value;
    }

    public static Class arrayClass(List<Object> list) {
        int i = seed + 91;
        state = i % 128;
        Class componentType = (i % 2 == 0
                ? Array.newInstance(getArg(list, 0, Class.class), 1)
                : Array.newInstance(getArg(list, 0, Class.class), 0)).getClass();
        int i1 = state + 47;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            return componentType;
        }
        throw null;
    }

    public static boolean hasMethod(List<Object> list) {
        int i = seed + 51;
        state = i % 128;
        boolean found;
        if (i % 2 == 0) {
            found = ReflectUtil.lookupMethod(getArg(list, 0, Object.class), getArg(list, 0, String.class),
                    getArg(list, 4, List.class)) != null;
        } else {
            found = ReflectUtil.lookupMethod(getArg(list, 0, Object.class), getArg(list, 1, String.class),
                    getArg(list, 2, List.class)) != null;
        }
        if (found) {
            int i1 = seed + 69;
            state = i1 % 128;
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(String str, boolean reverse, int[] params, Object[] out) {
        try {
            byte[] flags = (byte[]) (str != null ? str.getBytes("") : str);
            CharCursor counter = new CharCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int i4 = decodeSeed + 19;
                decodeState = i4 % 128;
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int k = 0; k < tableLength; k++) {
                    char c = table[k];
                    char value;
                    try {
                        Object[] invokeArgs = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-352330399);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41,
                                    ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352330399, method);
                        }
                        value = (Character) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[k] = value;
                }
                table = mapped;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                int i4 = decodeSeed + 21;
                decodeState = i4 % 128;
                char[] decoded = new char[length];
                counter.index = 0;
                char previous = '\u0000';
                while (counter.index < length) {
                    if (flags[counter.index] == 1) {
                        int i6 = decodeSeed + 87;
                        decodeState = i6 % 128;
                        int position = counter.index;
                        char current = chars[counter.index];
                        char value;
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = (int) previous;
                            invokeArgs[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-1896231770);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40,
                                        ViewConfiguration.getEdgeSlop() >> 16)).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1896231770, method);
                            }
                            value = (Character) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[position] = value;
                    } else {
                        int position = counter.index;
                        char current = chars[counter.index];
                        char value;
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = (int) previous;
                            invokeArgs[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-121224408);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass((char) (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1),
                                        41 - TextUtils.indexOf("", "", 0, 0),
                                        -1 - android.os.Process.getGidForName("")))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-121224408, method);
                            }
                            value = (Character) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[position] = value;
                    }
                    previous = decoded[counter.index];
                    try {
                        Object[] invokeArgs = new Object[2];
                        invokeArgs[1] = counter;
                        invokeArgs[0] = counter;
                        Object method = ReflectionCache.methodCache.get(734471463);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                                    41 - View.MeasureSpec.makeMeasureSpec(0, 0), Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(734471463, method);
                        }
                        ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                int i4 = decodeSeed + 31;
                decodeState = i4 % 128;
                char[] reversed = new char[length];
                counter.index = 0;
                while (counter.index < length) {
                    reversed[counter.index] = chars[length - counter.index - 1];
                    counter.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                counter.index = 0;
                int i4 = decodeState + 101;
                decodeSeed = i4 % 128;
                while (counter.index < length) {
                    chars[counter.index] = (char) (chars[counter.index] - params[2]);
                    counter.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
