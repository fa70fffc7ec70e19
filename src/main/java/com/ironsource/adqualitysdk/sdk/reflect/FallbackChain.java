package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Loop handler: primary runs once first, secondary is tested before every pass, fallback is the
 * body, and tertiary runs after each body pass that neither breaks nor returns.
 */
public final class FallbackChain extends Handler2 {

    // Keys mixed into every decoded character.
    private static char charKey = '\u0832';
    private static int intKey = -592494492;
    private static long longKey = -9075107554481192860L;

    /**
     * Only param is used. The opcode, key and seed arguments have no effect on the result.
     */
    public static Object dispatch(Object[] param, int opcode, int key, int seed) {
        return resolve(param);
    }

    /**
     * objArr must hold the resolver, the scope and the context at indexes 0, 1 and 2. A null
     * resolver yields EvalResult(null) instead of failing.
     */
    private static Object resolve(Object[] objArr) {
        ExpressionResolver expressionResolver = (ExpressionResolver) objArr[0];
        ScriptScope scriptScope = (ScriptScope) objArr[1];
        WebBridge executionContext = (WebBridge) objArr[2];

        return expressionResolver != null ? expressionResolver.resolve(scriptScope, executionContext) : new EvalResult(null);
    }

    private static EvalResult handleWith(ExpressionResolver expressionResolver, ScriptScope scriptScope, WebBridge executionContext) {
        // Same dispatch call that handle() makes for primary and tertiary, so a null resolver here
        // also gives EvalResult(null).
        return (EvalResult) dispatch(new Object[]{expressionResolver, scriptScope, executionContext}, 1189317176, -1189317176, (int) System.currentTimeMillis());
    }

    private final ExpressionResolver primary;
    private final ExpressionResolver secondary;
    private final ExpressionResolver tertiary;
    private final Handler2 fallback;

    public FallbackChain(ExpressionResolver primary, ExpressionResolver secondary, ExpressionResolver tertiary, Handler2 fallback) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.fallback = fallback;
    }

    @Override
    public EvalResult execute(ScriptScope scope, WebBridge context) {
        // Runs primary once, then repeats fallback and tertiary while secondary holds.
        dispatch(new Object[]{this.primary, scope, context}, 1189317176, -1189317176, (int) System.currentTimeMillis());
        // Tested before the first pass as well, so a false condition at the start means fallback
        // never runs. secondary is dereferenced directly, so it must be non-null, unlike primary
        // and tertiary.
        while (secondary.resolve(scope, context).toBoolean()) {
            EvalResult current = fallback.execute(scope, context);
            // A breaking result stops the loop but is not passed on. The method then returns a fresh
            // EvalResult(null).
            if (current.isBreaking()) {
                break;
            }
            // A returning result leaves at once and is returned as is, skipping tertiary for this
            // pass.
            if (current.isReturning()) {
                return current;
            }
            // Runs only after a body pass that was neither breaking nor returning. A null tertiary is
            // tolerated because resolve() turns it into EvalResult(null).
            dispatch(new Object[]{this.tertiary, scope, context}, 1189317176, -1189317176, (int) System.currentTimeMillis());
        }
        return new EvalResult(null);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        final Object[] array1 = new Object[1];
        decodeString((char) (17790 - TextUtils.lastIndexOf("", '0', 0)), "\u0c5a\u7cd8\ub778\u8582\uce67", "\u091f\u1109\u7f7dE",
                2098268425 - (android.os.Process.myTid() >> 22), "\0\0\0\0", array1);
        sb.append(((String) array1[0]).intern());
        // primary and tertiary are left out of the text when null, but secondary and fallback are
        // always appended, printing "null" if absent.
        if (this.primary != null) {
            sb.append(this.primary);
        }
        final Object[] array2 = new Object[1];
        decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 42635), "\u38ff\ub846", "\u3e6b\u4df6\u8b9b\u06a6",
                android.os.Process.myTid() >> 22, "\0\0\0\0", array2);
        sb.append(((String) array2[0]).intern());
        sb.append(this.secondary);
        final Object[] array3 = new Object[1];
        decodeString((char) (42634 - MotionEvent.axisFromString("")), "\u38ff\ub846", "\u3e6b\u4df6\u8b9b\u06a6",
                -1 - (byte) KeyEvent.getModifierMetaStateMask(), "\0\0\0\0", array3);
        sb.append(((String) array3[0]).intern());
        if (this.tertiary != null) {
            sb.append(this.tertiary);
        }
        final Object[] array4 = new Object[1];
        decodeString((char) (14604 - ExpandableListView.getPackedPositionType(0L)), "\u62b9\udc8f", "\u7b52\uc1f8\u0c28\u2d39",
                Color.alpha(0), "\0\0\0\0", array4);
        return sb.append(((String) array4[0]).intern()).append(this.fallback).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a FallbackChain. All
        // four parts are compared null-aware, matching hashCode().
        if (o != null && this.getClass() == o.getClass()) {
            final FallbackChain fallbackChain = (FallbackChain) o;
            if (this.primary != null) {
                if (!this.primary.equals(fallbackChain.primary)) {
                    return false;
                }
            }
            else if (fallbackChain.primary != null) {
                return false;
            }
            if (this.secondary != null) {
                if (!this.secondary.equals(fallbackChain.secondary)) {
                    return false;
                }
            }
            else if (fallbackChain.secondary != null) {
                return false;
            }
            if (this.tertiary != null) {
                if (!this.tertiary.equals(fallbackChain.tertiary)) {
                    return false;
                }
            }
            else if (fallbackChain.tertiary != null) {
                return false;
            }
            if (this.fallback != null) {
                return this.fallback.equals(fallbackChain.fallback);
            }
            return fallbackChain.fallback == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.primary != null) {
            hashCode = this.primary.hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (this.secondary != null) {
            hashCode2 = this.secondary.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        int hashCode3;
        if (this.tertiary != null) {
            hashCode3 = this.tertiary.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        // Null parts count as 0. For part hashes 1, 2, 3 and 4 this gives 31*(31*(31*1+2)+3)+4 =
        // 31810.
        return 31 * (31 * (31 * hashCode + hashCode2) + hashCode3) + ((this.fallback != null) ? this.fallback.hashCode() : 0);
    }

    // Decodes an obfuscated string into out[0] with the reflectively loaded decoder steps.
    private static void decodeString(char xorKey, String data, String key, int shift, String table, Object[] out) {
        try {
            // Null arguments are not rejected here. The length reads below then throw, and the
            // exception surfaces through sneakyThrow.
            char[] tableChars = table != null ? table.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            CharCursor state = new CharCursor();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // Work on copies so the per-step writes into key and table chars never touch the
            // caller's data.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // key needs at least 4 chars, because indexing uses index % 4, and table needs at
            // least 3, because slot 2 is adjusted.
            keyCopy[0] ^= xorKey;
            tableCopy[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int tableIndex;
                int keyIndex;
                try {
                    // The reflective method is looked up once and cached under a fixed int id.
                    // Later calls reuse it without reloading the class.
                    Object method = ReflectionCache.methodCache.get(-43407170);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                (android.os.Process.myPid() >> 22) + 41,
                                ViewConfiguration.getFadingEdgeLength() >> 16)).getMethod("y", Object.class);
                        ReflectionCache.methodCache.put(-43407170, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                    Object method2 = ReflectionCache.methodCache.get(1217194503);
                    if (method2 == null) {
                        method2 = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("B", Object.class);
                        ReflectionCache.methodCache.put(1217194503, method2);
                    }
                    keyIndex = (Integer) ((Method) method2).invoke(null, new Object[]{state});
                } catch (Throwable e) {
                    // Reflective calls wrap failures, so the cause is rethrown when present to
                    // surface the real exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Must be computed before the call below, which updates state before the second
                // key read.
                int mixedKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object method = ReflectionCache.methodCache.get(558242857);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41,
                                android.os.Process.myPid() >> 22))
                                .getMethod("D", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(558242857, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, mixedKey, (int) tableChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedKey2 = keyCopy[keyIndex] * 32718;
                char tableChar2 = tableCopy[tableIndex];
                char nextChar;
                try {
                    Object method = ReflectionCache.methodCache.get(-1546735498);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                41 - (ViewConfiguration.getEdgeSlop() >> 16), ImageFormat.getBitsPerPixel(0) + 1))
                                .getMethod("A", int.class, int.class);
                        ReflectionCache.methodCache.put(-1546735498, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, new Object[]{mixedKey2, (int) tableChar2});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes back into the working copies. Later positions depend on these updates, so
                // the steps must stay in this order.
                tableCopy[keyIndex] = nextChar;
                keyCopy[keyIndex] = state.value;
                int position = state.index;
                char dataChar = dataChars[state.index];
                // Uses the key char just stored for keyIndex, so this line has to follow the write
                // above.
                result[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (longKey ^ 0x820ebdc2dcaf4064L)
                        ^ (int) (intKey ^ 0x820ebdc2dcaf4064L) ^ (char) (int) (charKey ^ 0x820ebdc2dcaf4064L));
                state.index++;
            }
            // out[0] is set only on success. On failure the exception propagates and out[0] keeps
            // its prior value.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so checked throwables pass through without a throws clause. This
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
