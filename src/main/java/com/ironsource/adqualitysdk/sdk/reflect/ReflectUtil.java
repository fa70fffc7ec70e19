/*
 * Resolves constructors and methods by reflection when the caller holds only a target object or
 * class, a name and a list of argument values. lookupMethod turns the values into a MethodKey and
 * checks a shared concurrent cache. On a miss it walks public methods through searchMethods,
 * argumentsMatch and isArgumentAssignable, which accept boxed values for primitive parameters
 * under Java's widening rules. newInstance uses the same matching through findConstructor and
 * dispatch, while findMethod and newInstanceWithTypes take exact parameter types. Log text and one
 * package prefix are rebuilt at run time by the two decryptString routines, and dispatch routes
 * three helpers by the sum of two integer keys.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectUtil {
    /**
     * These four counters are advanced modulo 128 throughout the class; their values drive only
     * parity tests on branches and hold no lookup state.
     */
    private static int rotationSeed = 1;
    private static int primaryRotation = 0;
    private static int rotationIndex = 0;
    private static int secondaryRotation = 1;
    /**
     * Maps a MethodKey to its resolved Method and is filled by lookupMethod only after a
     * successful search. The concurrent map lets threads share entries without extra locking and
     * rejects null values, so misses are never stored.
     */
    private static Map<MethodKey, Method> methodCache;
    /**
     * Character source that the outer decryptString slices by offset and length; it is assigned by
     * initDecodeTable in the static initializer.
     */
    private static char[] decodeTable;

    static {
        // The table must be assigned before any decryptString call, because the logging paths and
        // isAllowedPackage read it.
        initDecodeTable();
        methodCache = new ConcurrentHashMap<>();
        int step = primaryRotation + 59;
        secondaryRotation = step % 128;
    }

    /**
     * Calls the public constructor whose declared parameter types equal parameterTypes exactly, so
     * args must follow the same order and count. A missing constructor raises
     * NoSuchMethodException and a throwing constructor surfaces as InvocationTargetException; both
     * reach the caller.
     */
    public static Object newInstanceWithTypes(Class clazz, List<Object> args, Class... parameterTypes) throws Exception {
        int step = secondaryRotation + 51;
        primaryRotation = step % 128;
        Object instance = clazz.getConstructor(parameterTypes).newInstance(args.toArray());
        int step2 = primaryRotation + 107;
        secondaryRotation = step2 % 128;
        return instance;
    }

    /**
     * Unlike newInstanceWithTypes, picks the constructor from the runtime classes of args, so a
     * list holding Integer 5 can reach a constructor taking long. If no public constructor fits,
     * findConstructor returns null and the newInstance call fails with NullPointerException rather
     * than a reflective exception.
     */
    public static Object newInstance(Class clazz, List<Object> args) throws Exception {
        int step = secondaryRotation + 49;
        primaryRotation = step % 128;
        Object instance = findConstructor(clazz, args).newInstance(args.toArray());
        int step2 = primaryRotation + 91;
        secondaryRotation = step2 % 128;
        if (step2 % 2 == 0) {
            try {
                int zero = 96 / 0;
                return instance;
            } catch (Throwable e) {
                throw e;
            }
        }
        return instance;
    }

    /**
     * Returns the first public constructor whose parameter count equals args.size() and whose
     * types accept every argument according to constructorMatches. With several compatible
     * overloads, the winner depends on the order getConstructors reports, and null means none fit.
     */
    private static Constructor findConstructor(Class clazz, List<Object> args) {
        int step = secondaryRotation + 57;
        primaryRotation = step % 128;
        Constructor[] constructors;
        int length;
        if (step % 2 == 0) {
            constructors = clazz.getConstructors();
            length = constructors.length;
        } else {
            constructors = clazz.getConstructors();
            length = constructors.length;
        }
        for (int i = 0; i < length; i++) {
            Constructor constructor = constructors[i];
            // The arity filter runs first, so argumentsMatch never indexes past the end of args.
            if (constructor.getParameterTypes().length != args.size()) {
                continue;
            }
            int step2 = secondaryRotation + 99;
            primaryRotation = step2 % 128;
            if (constructorMatches(constructor, args)) {
                int step3 = secondaryRotation + 25;
                primaryRotation = step3 % 128;
                return constructor;
            }
        }
        return null;
    }

    /**
     * The key records Object for every null argument, so a cached method found for one call may
     * not fit another call with the same key. For that reason a cached entry is rechecked against
     * the actual values. On a miss, a Class target is searched for static methods first and then
     * for instance methods of java.lang.Class itself, so a call such as getName on a class object
     * still resolves. Any other target is searched for instance methods of its runtime class.
     */
    public static Method lookupMethod(Object target, String methodName, List<Object> args) {
        MethodKey methodKey = new MethodKey(target, methodName, toClassList(args));
        Method method = methodCache.get(methodKey);
        if (method != null) {
            int step = secondaryRotation + 21;
            primaryRotation = step % 128;
            if (step % 2 != 0) {
                argumentsMatch(method.getParameterTypes(), args);
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else if (argumentsMatch(method.getParameterTypes(), args)) {
                return method;
            } else {
                // The cached method does not fit these values, so an error naming the key is
                // logged and control falls through to a fresh search; the put below then replaces
                // the stale entry.
                int[] iArr = {};
                Object[] objArr = new Object[1];
                decryptString("", true, iArr, objArr);
                String intern = ((String) objArr[0]).intern();
                StringBuilder sb = new StringBuilder();
                int[] iArr2 = {};
                Object[] objArr2 = new Object[1];
                decryptString("", true, iArr2, objArr2);
                LogHelper.logError(intern, sb.append(((String) objArr2[0]).intern()).append(methodKey).toString(), null);
            }
        }
        // A Class target means a static call on that class, or a call on the Class object itself
        // when no static method fits.
        if (target instanceof Class) {
            int step2 = secondaryRotation + 73;
            primaryRotation = step2 % 128;
            method = searchMethods((Class) target, methodName, args, true);
            if (method == null) {
                method = findInstanceMethod(Class.class, methodName, args);
            }
        } else {
            method = findInstanceMethod(target, methodName, args);
        }
        // Only non-null results are cached, so a failed lookup is searched again on every call.
        if (method != null) {
            methodCache.put(methodKey, method);
        }
        return method;
    }

    /**
     * Maps each argument to its runtime class, using Object for null; for example ["a", null, 3]
     * becomes [String, Object, Integer]. This list is the parameter part of MethodKey and so
     * decides cache hits.
     */
    private static List<Class> toClassList(List<Object> args) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : args) {
            int step = secondaryRotation + 63;
            primaryRotation = step % 128;
            if (obj != null) {
                int step2 = primaryRotation + 59;
                secondaryRotation = step2 % 128;
                arrayList.add(obj.getClass());
                if (step2 % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } else {
                arrayList.add(Object.class);
            }
        }
        return arrayList;
    }

    /**
     * Searches non-static public methods of the target's runtime class; when target is Class.class
     * this is Class itself, because Class.class.getClass() is Class.class.
     */
    private static Method findInstanceMethod(Object target, String methodName, List<Object> args) {
        int step = primaryRotation + 45;
        secondaryRotation = step % 128;
        Method method = searchMethods(target.getClass(), methodName, args, false);
        int step2 = secondaryRotation + 87;
        primaryRotation = step2 % 128;
        if (!(step2 % 2 != 0)) {
            return method;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Scans getMethods linearly, which lists public methods including inherited ones. A method
     * qualifies when its name and parameter count match, its static flag equals isStatic, and
     * methodMatches accepts the values. The first qualifier in array order wins, and null means
     * none qualified.
     */
    private static Method searchMethods(Class type, String methodName, List<Object> args, boolean isStatic) {
        Method[] methods = type.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                return null;
            }
            int step = primaryRotation + 109;
            secondaryRotation = step % 128;
            Method method = methods[i];
            boolean nameMatches = method.getName().equals(methodName);
            if (step % 2 == 0) {
                try {
                    int zero = 21 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            if (nameMatches) {
                int step2 = primaryRotation + 65;
                secondaryRotation = step2 % 128;
                if (method.getParameterTypes().length == args.size()) {
                    int step3 = primaryRotation + 103;
                    secondaryRotation = step3 % 128;
                    if (Modifier.isStatic(method.getModifiers()) == isStatic && methodMatches(method, args)) {
                        return method;
                    }
                }
            }
            i++;
        }
    }

    /**
     * Applies argumentsMatch to the method's declared parameter types.
     */
    private static boolean methodMatches(Method method, List<Object> args) {
        int step = secondaryRotation + 53;
        primaryRotation = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        Class<?>[] parameterTypes = method.getParameterTypes();
        if (parity != 1) {
            return argumentsMatch(parameterTypes, args);
        }
        argumentsMatch(parameterTypes, args);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Checks each parameter position against the value at the same index, so args must hold at
     * least parameterTypes.length entries; callers ensure this by comparing counts first. A null
     * value passes any reference parameter but fails a primitive one, because isAssignableFrom on
     * Object is false for primitive classes. For example, null for an int parameter makes the
     * whole match false. Non-null values go to isArgumentAssignable, and the first failure ends
     * the scan.
     */
    private static boolean argumentsMatch(Class[] parameterTypes, List<Object> args) {
        int step = primaryRotation + 1;
        secondaryRotation = step % 128;
        int i = step % 2 == 0 ? 1 : 0;
        while (i < parameterTypes.length) {
            Object obj = args.get(i);
            if (obj != null || Object.class.isAssignableFrom(parameterTypes[i])) {
                if (obj == null) {
                    i++;
                    continue;
                }
                int step2 = primaryRotation + 79;
                secondaryRotation = step2 % 128;
                if (step2 % 2 == 0) {
                    isArgumentAssignable(parameterTypes[i], obj);
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (isArgumentAssignable(parameterTypes[i], obj)) {
                    i++;
                    continue;
                }
            }
            int step3 = secondaryRotation + 125;
            primaryRotation = step3 % 128;
            if (step3 % 2 != 0) {
                try {
                    int zero = 71 / 0;
                    return false;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Accepts a boxed value for a primitive parameter where primitive widening allows it. byte
     * takes Byte; short takes Short or Byte; int takes Integer, Short or Byte; long adds Long;
     * float adds Float; double adds Double; boolean takes Boolean. Primitive Class objects are
     * assignable only from themselves, so each expect.isAssignableFrom(X.TYPE) test is true only
     * for that exact primitive. Expect long with an Integer value returns true. Expect int with a
     * Long value falls through every rule to the final reference check, which is false.
     */
    private static boolean isArgumentAssignable(Class expect, Object actualArg) {
        int step = primaryRotation + 95;
        secondaryRotation = step % 128;
        // actualArg is non-null here because argumentsMatch handles nulls before calling.
        Class actualClass = actualArg.getClass();
        if ((!expect.isAssignableFrom(Byte.TYPE) || !actualClass.isAssignableFrom(Byte.class))
                && (!expect.isAssignableFrom(Short.TYPE) || !actualClass.isAssignableFrom(Short.class))
                && (!expect.isAssignableFrom(Short.TYPE) || !actualClass.isAssignableFrom(Byte.class))
                && (!expect.isAssignableFrom(Integer.TYPE) || !actualClass.isAssignableFrom(Integer.class))
                && (!expect.isAssignableFrom(Integer.TYPE) || !actualClass.isAssignableFrom(Short.class))) {
            if (expect.isAssignableFrom(Integer.TYPE)) {
                int step2 = secondaryRotation + 117;
                primaryRotation = step2 % 128;
                if (step2 % 2 != 0) {
                    actualClass.isAssignableFrom(Byte.class);
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (actualClass.isAssignableFrom(Byte.class)) {
                    return true;
                }
            }
            if ((!expect.isAssignableFrom(Long.TYPE) || !actualClass.isAssignableFrom(Long.class))
                    && (!expect.isAssignableFrom(Long.TYPE) || !actualClass.isAssignableFrom(Integer.class))) {
                if (expect.isAssignableFrom(Long.TYPE)) {
                    int step3 = secondaryRotation + 103;
                    primaryRotation = step3 % 128;
                    if (actualClass.isAssignableFrom(Short.class)) {
                        return true;
                    }
                }
                if ((!expect.isAssignableFrom(Long.TYPE) || !actualClass.isAssignableFrom(Byte.class))
                        && (!expect.isAssignableFrom(Float.TYPE) || !actualClass.isAssignableFrom(Float.class))
                        && (!expect.isAssignableFrom(Float.TYPE) || !actualClass.isAssignableFrom(Long.class))
                        && (!expect.isAssignableFrom(Float.TYPE) || !actualClass.isAssignableFrom(Integer.class))) {
                    if (expect.isAssignableFrom(Float.TYPE)) {
                        int step4 = primaryRotation + 21;
                        secondaryRotation = step4 % 128;
                        if (step4 % 2 == 0) {
                            boolean assignable = actualClass.isAssignableFrom(Short.class);
                            try {
                                int zero = 96 / 0;
                            } catch (Throwable th2) {
                                throw th2;
                            }
                            if (assignable) {
                                return true;
                            }
                        } else if (actualClass.isAssignableFrom(Short.class)) {
                            return true;
                        }
                    }
                    if (expect.isAssignableFrom(Float.TYPE)) {
                        int step5 = secondaryRotation + 91;
                        primaryRotation = step5 % 128;
                        if (step5 % 2 != 0) {
                            actualClass.isAssignableFrom(Byte.class);
                            try {
                                throw null;
                            } catch (Throwable th3) {
                                throw th3;
                            }
                        }
                        if (actualClass.isAssignableFrom(Byte.class)) {
                            return true;
                        }
                    }
                    if (!expect.isAssignableFrom(Double.TYPE) || !actualClass.isAssignableFrom(Double.class)) {
                        if (expect.isAssignableFrom(Double.TYPE)) {
                            int step6 = secondaryRotation + 101;
                            primaryRotation = step6 % 128;
                            if (actualClass.isAssignableFrom(Float.class)) {
                                return true;
                            }
                        }
                        if ((!expect.isAssignableFrom(Double.TYPE) || !actualClass.isAssignableFrom(Long.class))
                                && (!expect.isAssignableFrom(Double.TYPE) || !actualClass.isAssignableFrom(Integer.class))
                                && (!expect.isAssignableFrom(Double.TYPE) || !actualClass.isAssignableFrom(Short.class))
                                && (!expect.isAssignableFrom(Double.TYPE) || !actualClass.isAssignableFrom(Byte.class))) {
                            if (expect.isAssignableFrom(Boolean.TYPE)) {
                                int step7 = primaryRotation + 105;
                                secondaryRotation = step7 % 128;
                                if (actualClass.isAssignableFrom(Boolean.class)) {
                                    return true;
                                }
                            }
                            // Reference parameters use ordinary assignability, so a String value
                            // fits a CharSequence or Object parameter.
                            return expect != null && expect.isAssignableFrom(actualClass);
                        }
                    }
                }
            }
        }
        // Reached whenever one of the widening rules above matched.
        return true;
    }

    /**
     * Resolves by exact declared parameter types instead of argument values, and does not touch
     * methodCache. For a Class target it tries that class's public methods, then those of
     * java.lang.Class. A NoSuchMethodException from either attempt, or from an instance target's
     * runtime class, is logged with the method name and target and becomes null.
     */
    public static Method findMethod(Object target, String methodName, List<Class> parameterTypes) {
        Method method;
        int step = primaryRotation + 119;
        secondaryRotation = step % 128;
        try {
            Class[] classes = toClassArray(parameterTypes);
            if (target instanceof Class) {
                try {
                    return ((Class) target).getMethod(methodName, classes);
                } catch (NoSuchMethodException e) {
                    return Class.class.getMethod(methodName, classes);
                }
            } else {
                method = target.getClass().getMethod(methodName, classes);
                int step2 = secondaryRotation + 31;
                primaryRotation = step2 % 128;
            }
            return method;
        } catch (NoSuchMethodException e2) {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decryptString("", true, iArr, objArr);
            String intern = ((String) objArr[0]).intern();
            StringBuilder sb = new StringBuilder();
            int[] iArr2 = {};
            Object[] objArr2 = new Object[1];
            decryptString("", false, iArr2, objArr2);
            StringBuilder message = sb.append(((String) objArr2[0]).intern()).append(methodName);
            int[] iArr3 = {};
            Object[] objArr3 = new Object[1];
            decryptString("", false, iArr3, objArr3);
            LogHelper.logError(intern, message.append(((String) objArr3[0]).intern()).append(target).toString(), e2);
            return null;
        }
    }

    /**
     * Decodes a string from the obfuscated character table and stores it in result[0].
     * ids holds the table offset, the length, the character shift and the rotation.
     */
    private static void decryptString(String encoded, boolean reverse, int[] ids, Object[] result) {
        // flags comes from the bytes of encoded and chooses, per character, which of two
        // reflective transforms applies; a null encoded skips that stage. ids must hold offset,
        // length, shift and rotation in that order.
        try {
            byte[] flags = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            CharCursor cursor = new CharCursor();
            int offset = ids[0];
            int length = ids[1];
            int shift = ids[2];
            int rotation = ids[3];
            char[] table = decodeTable;
            Throwable error;
            decode:
            {
                // Every table character is first mapped through a reflective static method into a
                // fresh array, leaving the shared decodeTable unchanged. The Method is looked up
                // on first use and kept in ReflectionCache.methodCache under a fixed key.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char ch = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) ch};
                            Object method = ReflectionCache.methodCache.get(-352330399);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                        TextUtils.getOffsetBefore("", 0) + 41, -1 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352330399, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[index] = charValue;
                    }
                    table = decoded;
                }
                // Takes length characters starting at offset; a slice outside the table throws
                // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    int i = rotationSeed + 91;
                    rotationIndex = i % 128;
                    char[] transformed = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    // Each output character depends on the current input character and the
                    // previous output character, so characters must be processed strictly left to
                    // right. The flag byte at the same index selects which of the two cached
                    // transform methods runs.
                    while (cursor.index < length) {
                        int step = rotationSeed + 33;
                        rotationIndex = step % 128;
                        if ((step % 2 != 0 ? 1 : 0) != 0 ? flags[cursor.index] == 1 : flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(-1896231770);
                                if (method == null) {
                                    char marker = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(marker,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41,
                                            ViewConfiguration.getFadingEdgeLength() >> 16))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1896231770, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            transformed[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(-121224408);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                            40 - ImageFormat.getBitsPerPixel(0),
                                            ViewConfiguration.getWindowTouchSlop() >> 8))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-121224408, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            transformed[position] = charValue;
                        }
                        // Chains this result into the next character's transform.
                        previous = transformed[cursor.index];
                        // The loop body has no increment of its own, so it relies on this
                        // reflective call on the cursor to move cursor.index forward.
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(734471463);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                        41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        -16777216 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(734471463, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    chars = transformed;
                }
                // Rotates left by rotation positions: with length 5 and rotation 2, the first two
                // characters move to the end, so abcde becomes cdeab. A rotation larger than
                // length makes the split negative and the copy throws.
                if (rotation > 0) {
                    int step = rotationIndex + 47;
                    rotationSeed = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length + rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length / rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reverses the order; for example cdeab becomes baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    for (cursor.index = 0; cursor.index < length; cursor.index++) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                    }
                    chars = reversed;
                }
                // Subtracts shift from each character code, wrapping within the 16-bit char range;
                // for example shift 3 turns d into a.
                if (shift > 0) {
                    for (cursor.index = 0; cursor.index < length; cursor.index++) {
                        chars[cursor.index] = (char) (chars[cursor.index] - shift);
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reflection wraps exceptions from the invoked method in InvocationTargetException, so
            // the cause is thrown when present to report the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns a new array holding all of first followed by all of second; the inputs are not
     * modified and both must be non-null.
     */
    public static Method[] concatMethods(Method[] first, Method[] second) {
        int step = primaryRotation + 123;
        secondaryRotation = step % 128;
        step = step % 2 == 0 ? (byte) 1 : (byte) 0;
        Method[] joined = new Method[(first.length + second.length)];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        int step2 = secondaryRotation + 107;
        primaryRotation = step2 % 128;
        if (step2 % 2 == 0) {
            return joined;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Copies the list, in order, into the array form that Class.getMethod expects.
     */
    private static Class[] toClassArray(List<Class> parameterTypes) {
        int step = secondaryRotation + 103;
        primaryRotation = step % 128;
        int i = step % 2 == 0 ? (byte) 1 : (byte) 0;
        Class[] array = new Class[parameterTypes.size()];
        for (int i2 = 0; i2 < parameterTypes.size(); i2++) {
            int step2 = primaryRotation + 97;
            secondaryRotation = step2 % 128;
            array[i2] = (Class) parameterTypes.get(i2);
        }
        return array;
    }

    /**
     * A null class is never allowed, and a null or empty list allows everything. Otherwise an
     * entry allows a class whose fully qualified name starts with it. One special entry value is
     * instead compared with the class's package, and a class with no package also matches it. If
     * no entry matches, the fallback below decides.
     */
    public static boolean isAllowedPackage(Class clazz, List<String> allowedPackageNames) {
        int step = primaryRotation + 45;
        secondaryRotation = step % 128;
        if (clazz != null) {
            if (allowedPackageNames == null || allowedPackageNames.isEmpty()) {
                return true;
            }
            Iterator<String> iterator = allowedPackageNames.iterator();
            while (iterator.hasNext()) {
                int step2 = secondaryRotation + 79;
                primaryRotation = step2 % 128;
                if (step2 % 2 == 0) {
                    String str = iterator.next();
                    if (str.equals("")) {
                        if (clazz.getPackage() == null) {
                            return true;
                        }
                        int step3 = primaryRotation + 3;
                        secondaryRotation = step3 % 128;
                        if (step3 % 2 == 0) {
                            boolean equals = clazz.getPackage().getName().equals("");
                            try {
                                int zero = 52 / 0;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (equals) {
                                return true;
                            }
                        } else if (clazz.getPackage().getName().equals("")) {
                            return true;
                        }
                    }
                    if (str.equals("") || !clazz.getName().startsWith(str)) {
                        int step4 = secondaryRotation + 95;
                        primaryRotation = step4 % 128;
                        continue;
                    }
                    return true;
                }
                iterator.next().equals("");
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // Fallback: when this class's own name does not start with a prefix rebuilt by
            // decryptString, a class is allowed if it shares ReflectUtil's package, or if both
            // have no package. When the name does start with that prefix, the method ends with
            // false.
            String name = ReflectUtil.class.getName();
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decryptString("", false, iArr, objArr);
            if (!name.startsWith(((String) objArr[0]).intern())) {
                int step5 = primaryRotation + 37;
                secondaryRotation = step5 % 128;
                if (step5 % 2 != 0) {
                    if (ReflectUtil.class.getPackage() == null) {
                        int step6 = primaryRotation + 85;
                        secondaryRotation = step6 % 128;
                        if (step6 % 2 == 0) {
                            clazz.getPackage();
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        if (clazz.getPackage() == null) {
                            return true;
                        }
                    }
                    if (ReflectUtil.class.getPackage() != null) {
                        int step7 = secondaryRotation + 51;
                        primaryRotation = step7 % 128;
                        if (ReflectUtil.class.getPackage().equals(clazz.getPackage())) {
                            return true;
                        }
                    }
                    return false;
                }
                ReflectUtil.class.getPackage();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int step8 = secondaryRotation + 13;
        primaryRotation = step8 % 128;
        return false;
    }

    /**
     * Called from the static initializer to assign the character source used by the outer
     * decryptString.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{};
    }

    /**
     * Routed through dispatch with keys summing to 2, which selects forNameInternal; the timestamp
     * argument does not affect the choice.
     */
    public static Class loadClass(String className, boolean logExceptionOnError) {
        return (Class) dispatch(new Object[]{className, Boolean.valueOf(logExceptionOnError)}, 407977044, -407977042, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 1, which selects dispatch's field concatenation; the result is a new array of
     * first followed by second.
     */
    public static Field[] concatFields(Field[] first, Field[] second) {
        return (Field[]) dispatch(new Object[]{first, second}, -1491121532, 1491121533, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 0, which falls to dispatch's default branch and runs argumentsMatch on the
     * constructor's parameter types.
     */
    private static boolean constructorMatches(Constructor constructor, List<Object> args) {
        return (Boolean) dispatch(new Object[]{constructor, args}, -2119588713, 2119588713, (int) System.currentTimeMillis());
    }

    /**
     * Selects field concatenation, class loading or constructor matching from the mixed key arguments.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        // The expression reduces to selector + complement for any noise value. The first two OR
        // terms add bitwise to selector | complement, and neither is selector & complement, so the
        // three 576 terms total 576 times the sum, against -575 times the sum. With concatFields'
        // keys -1491121532 and 1491121533 the choice is 1; any sum other than 1 or 2 reaches the
        // constructor branch. Overflow wraps consistently, so the result is unaffected.
        int notSelector = ~selector;
        int notComplement = ~complement;
        int neither = ~(notSelector | notComplement);
        int choice = selector * -575 + complement * -575 + (~(notComplement | noise) | neither) * 576
                + (~(selector | (~noise | notComplement)) | ~(complement | notSelector)) * 576 + neither * 576;
        Object result;
        if (choice != 1) {
            if (choice != 2) {
                Constructor constructor = (Constructor) args[0];
                List list = (List) args[1];
                int step = primaryRotation + 125;
                secondaryRotation = step % 128;
                boolean matches = argumentsMatch(constructor.getParameterTypes(), list);
                int step2 = primaryRotation + 11;
                secondaryRotation = step2 % 128;
                result = matches;
            } else {
                result = forNameInternal(args);
            }
        } else {
            Field[] first = (Field[]) args[0];
            Field[] second = (Field[]) args[1];
            int step = secondaryRotation + 79;
            primaryRotation = step % 128;
            Field[] joined = new Field[(first.length + second.length)];
            System.arraycopy(first, 0, joined, 0, first.length);
            System.arraycopy(second, 0, joined, first.length, second.length);
            int step2 = secondaryRotation + 7;
            primaryRotation = step2 % 128;
            step2 %= 2;
            result = joined;
        }
        return result;
    }

    /**
     * Loads a class by name with Class.forName, which also initializes it. On any failure,
     * including ClassNotFoundException or an error thrown by a static initializer, it logs the
     * name and cause when requested and returns null.
     */
    private static Object forNameInternal(Object[] args) {
        String className = (String) args[0];
        boolean logExceptionOnError = (Boolean) args[1];
        int step = secondaryRotation + 109;
        primaryRotation = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        try {
            if (parity == 1) {
                Class.forName(className);
                throw null;
            }
            return Class.forName(className);
        } catch (Throwable th) {
            if (logExceptionOnError) {
                int[] iArr = {};
                Object[] objArr = new Object[1];
                decryptString("", true, iArr, objArr);
                String intern = ((String) objArr[0]).intern();
                StringBuilder sb = new StringBuilder();
                int[] iArr2 = {};
                Object[] objArr2 = new Object[1];
                decryptString("", true, iArr2, objArr2);
                StringBuilder message = sb.append(((String) objArr2[0]).intern()).append(className);
                int[] iArr3 = {};
                Object[] objArr3 = new Object[1];
                decryptString("", true, iArr3, objArr3);
                LogHelper.logError(intern, message.append(((String) objArr3[0]).intern()).toString(), th);
            }
            int step2 = secondaryRotation + 13;
            primaryRotation = step2 % 128;
            if ((step2 % 2 != 0 ? 84 : 89) == 89) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked and removed, so any Throwable, checked
     * or not, leaves unchanged without a throws clause at the callers. The RuntimeException return
     * type only lets callers write throw rethrowUnchecked(e) so the compiler sees the branch end;
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Cache key for a resolved method: owner class, method name and argument types.
     */
    static final class MethodKey {
        /**
         * These counters are advanced modulo 128 by equals, hashCode and decryptString and feed
         * parity tests only.
         */
        private static int rotationIndex = 0;
        private static int rotationSeed = 1;
        private static int rotationCounterB = 1;
        /**
         * Round constants read by decryptString; keyA and keyD are first XORed with a fixed long
         * and truncated to char.
         */
        private static char keyA = '\u9b9e';
        private static char keyB = '\ub631';
        private static char keyC = '\u5b12';
        private static char keyD = '\uc933';
        private static int rotationCounter = 0;
        /**
         * Class on which the method is looked up. A Class target is stored as is, and an instance
         * is stored as its runtime class, so a class object and an instance of that class yield
         * equal owners.
         */
        private Class owner;
        private String methodName;
        /**
         * Runtime classes of the call's arguments as built by toClassList, with Object standing
         * for null; List.equals compares them, so order matters.
         */
        private List<Class> parameterTypes;

        /**
         * Deciphers the given text in 16-round character pairs and stores the first length characters in result[0].
         */
        private static void decryptString(String param, int length, Object[] result) {
            // Processes characters two at a time, so an odd input length makes val[cursor.index +
            // 1] throw ArrayIndexOutOfBoundsException. Each pair runs 16 rounds in which each half
            // is replaced by a reflective combination of the other half with a running sum, a key
            // character and a shifted value. The sum changes by a fixed step every round.
            try {
                Object source;
                if (param == null) {
                    source = param;
                } else {
                    source = param.toCharArray();
                    int step = rotationIndex + 7;
                    rotationSeed = step % 128;
                }
                char[] val = (char[]) source;
                CharCursor cursor = new CharCursor();
                char[] r = new char[val.length];
                cursor.index = 0;
                char[] pair = new char[2];
                while (cursor.index < val.length) {
                    int step = rotationIndex + 31;
                    rotationSeed = step % 128;
                    pair[0] = val[cursor.index];
                    pair[1] = val[cursor.index + 1];
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        rounds:
                        {
                            // Within a round, the second half is updated from the first, then the
                            // first from the new second, both through the same cached method.
                            if (round < 16) {
                                char second = pair[1];
                                char first = pair[0];
                                int mixed = first + sum ^ (first << 4) + (char) (int) (keyA ^ 0x5ad579ea5e7c1ce6L);
                                int shifted = first >>> 5;
                                char key = keyB;
                                char charValue;
                                try {
                                    Object[] callArgs = {(int) second, mixed, shifted, (int) key};
                                    Object method = ReflectionCache.methodCache.get(-1009445245);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1),
                                                41 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                ViewConfiguration.getScrollBarSize() >> 8))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-1009445245, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break rounds;
                                }
                                pair[1] = charValue;
                                char firstAgain = pair[0];
                                int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyD ^ 0x5ad579ea5e7c1ce6L);
                                int shifted2 = charValue >>> 5;
                                char key2 = keyC;
                                char charValue1;
                                try {
                                    Object[] callArgs = {(int) firstAgain, mixed2, shifted2, (int) key2};
                                    Object method = ReflectionCache.methodCache.get(-1009445245);
                                    if (method == null) {
                                        char marker = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass(marker,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                                View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-1009445245, method);
                                    }
                                    charValue1 = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break rounds;
                                }
                                pair[0] = charValue1;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After the 16 rounds, the finished pair is written back to the same
                            // positions; the reflective call on the cursor is the only step that
                            // moves cursor.index on to the next pair.
                            r[cursor.index] = pair[0];
                            r[cursor.index + 1] = pair[1];
                            try {
                                Object[] callArgs = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(1822838306);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                            - 1), 41 - Color.green(0), -1 - TextUtils.indexOf("", '0', 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1822838306, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                // Leaves the round loop for this pair; errors instead fall through
                                // to the rethrow below.
                                break;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        // Unwraps InvocationTargetException so the invoked method's own failure is
                        // thrown.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Characters beyond length are discarded; a length larger than the input throws
                // IndexOutOfBoundsException.
                result[0] = new String(r, 0, length);
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * owner must be non-null, since an instance owner is reduced to its runtime class through
         * getClass.
         */
        public MethodKey(Object owner, String methodName, List<Class> parameterTypes) {
            if (owner instanceof Class) {
                this.owner = (Class) owner;
            } else {
                this.owner = owner.getClass();
            }
            this.methodName = methodName;
            this.parameterTypes = parameterTypes;
        }

        /**
         * Keys match when owner, method name and the ordered parameter-type list are equal, which
         * are the same fields hashCode combines.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                int i = rotationCounter + 95;
                rotationCounterB = i % 128;
                if (getClass() == obj.getClass()) {
                    MethodKey methodKey = (MethodKey) obj;
                    if (!owner.equals(methodKey.owner)) {
                        int i2 = rotationCounter + 53;
                        rotationCounterB = i2 % 128;
                        return i2 % 2 == 0;
                    }
                    if (!methodName.equals(methodKey.methodName)) {
                        int i3 = rotationCounterB + 39;
                        rotationCounter = i3 % 128;
                        return false;
                    }
                    return parameterTypes.equals(methodKey.parameterTypes);
                }
            }
            return false;
        }

        /**
         * Combines owner, name and parameter list with multiplier 31, using the same fields as
         * equals so equal keys hash alike. Owner hash a, name hash b and list hash c give (a*31 +
         * b)*31 + c, with int overflow wrapping.
         */
        @Override
        public final int hashCode() {
            int i = rotationCounterB + 45;
            rotationCounter = i % 128;
            int hash = ((owner.hashCode() * 31 + methodName.hashCode()) * 31) + parameterTypes.hashCode();
            int i2 = rotationCounterB + 67;
            rotationCounter = i2 % 128;
            return hash;
        }

        /**
         * Builds a readable description from decoded text fragments followed by the owner, the
         * quoted method name and the parameter list, closed by a brace; lookupMethod appends it to
         * its mismatch log message.
         */
        @Override
        public final String toString() {
            int i = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] objArr = new Object[1];
            decryptString("", i, objArr);
            StringBuilder stringBuilder = new StringBuilder(((String) objArr[0]).intern());
            i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13;
            objArr = new Object[1];
            decryptString("", i, objArr);
            stringBuilder.append(((String) objArr[0]).intern()).append(owner);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            i = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
            objArr = new Object[1];
            decryptString("", i, objArr);
            stringBuilder.append(((String) objArr[0]).intern()).append(methodName).append('\'');
            i = AndroidCharacter.getMirror('0') - 34;
            objArr = new Object[1];
            decryptString("", i, objArr);
            stringBuilder.append(((String) objArr[0]).intern()).append(parameterTypes);
            String text = stringBuilder.append('}').toString();
            i = rotationCounter + 41;
            rotationCounterB = i % 128;
            return text;
        }

        /**
         * Same unchecked rethrow as the outer class's helper, used by this nested class's
         * decryptString.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
