/*
 * Runs a scripted for loop built from three ExpressionResolver parts and a Statement body, and
 * gives it text and value equality. execute sends init and update through the static dispatch and
 * resolve pair, which tolerates a null part, while condition and body are called directly on every
 * pass. toString interleaves the four parts with separator pieces that decodeString rebuilds on
 * each call. decodeString steps through the data chars with a CharCursor and helper methods looked
 * up once and kept in ReflectionCache.methodCache. equals and hashCode cover the same four parts,
 * so they stay consistent with each other.
 */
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
 * Loop handler (a for statement): init runs once first, condition is tested before every pass,
 * body runs on each pass, and update runs after each body pass that neither breaks nor returns.
 */
public final class ForStatement extends Statement {

    // Keys mixed into every decoded character.
    private static char charKey = '\u0832';
    private static int intKey = -592494492;
    private static long longKey = -9075107554481192860L;

    /**
     * Only args is used. The opcode, key and seed arguments have no effect on the result.
     */
    public static Object dispatch(Object[] args, int opcode, int key, int seed) {
        return resolve(args);
    }

    /**
     * args must hold the resolver, the scope and the context at indexes 0, 1 and 2. A null
     * resolver yields EvalResult(null) instead of failing.
     */
    private static Object resolve(Object[] args) {
        // The casts throw ClassCastException on a wrong type, and the reads throw on an array
        // shorter than three. Scope and context may be null here, since they are only passed on.
        ExpressionResolver expressionResolver = (ExpressionResolver) args[0];
        ScriptScope scriptScope = (ScriptScope) args[1];
        ModuleRuntime executionContext = (ModuleRuntime) args[2];

        return expressionResolver != null ? expressionResolver.resolve(scriptScope, executionContext) : new EvalResult(null);
    }

    private static EvalResult handleWith(ExpressionResolver expressionResolver, ScriptScope scriptScope, ModuleRuntime executionContext) {
        // Same dispatch call that handle() makes for init and update, so a null resolver here
        // also gives EvalResult(null).
        return (EvalResult) dispatch(new Object[]{expressionResolver, scriptScope, executionContext}, 1189317176, -1189317176, (int) System.currentTimeMillis());
    }

    /**
     * Loop parts, fixed at construction with no null checks. init and update may be null,
     * condition must be non-null when execute runs, and body must be non-null once condition first
     * holds.
     */
    private final ExpressionResolver init;
    private final ExpressionResolver condition;
    private final ExpressionResolver update;
    private final Statement body;

    public ForStatement(ExpressionResolver init, ExpressionResolver condition, ExpressionResolver update, Statement body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public EvalResult execute(ScriptScope scope, ModuleRuntime context) {
        // Runs init once, then repeats body and update while condition holds.
        dispatch(new Object[]{this.init, scope, context}, 1189317176, -1189317176, (int) System.currentTimeMillis());
        // Tested before the first pass as well, so a false condition at the start means body
        // never runs. condition is dereferenced directly, so it must be non-null, unlike init
        // and update.
        while (condition.resolve(scope, context).toBoolean()) {
            // Every part gets the same scope and context objects on every pass, so any state they
            // hold carries from one pass into the next.
            EvalResult current = body.execute(scope, context);
            // A breaking result stops the loop but is not passed on. The method then returns a fresh
            // EvalResult(null).
            if (current.isBreaking()) {
                break;
            }
            // A returning result leaves at once and is returned as is, skipping update for this
            // pass.
            if (current.isReturning()) {
                return current;
            }
            // Runs only after a body pass that was neither breaking nor returning. A null update is
            // tolerated because resolve() turns it into EvalResult(null).
            dispatch(new Object[]{this.update, scope, context}, 1189317176, -1189317176, (int) System.currentTimeMillis());
        }
        // Reached once condition turns false or after a break; both endings produce this same
        // null-holding result.
        return new EvalResult(null);
    }

    @Override
    public String toString() {
        // Each call decodes the four separator pieces afresh. intern() then hands back the pooled
        // instance of each, so repeated calls share the same string objects.
        final StringBuilder sb = new StringBuilder();
        final Object[] array1 = new Object[1];
        // The first argument is a constant shifted by a platform call result. decodeString mixes
        // it into the first key char, so it has to stay exactly as written for the piece to come
        // out.
        decodeString((char) (17790 - TextUtils.lastIndexOf("", '0', 0)), "\u0c5a\u7cd8\ub778\u8582\uce67", "\u091f\u1109\u7f7dE",
                2098268425 - (android.os.Process.myTid() >> 22), "\0\0\0\0", array1);
        sb.append(((String) array1[0]).intern());
        // init and update are left out of the text when null, but condition and body are
        // always appended, printing "null" if absent.
        if (this.init != null) {
            sb.append(this.init);
        }
        final Object[] array2 = new Object[1];
        // The second and third pieces share their data and key strings and differ only in the
        // computed xor key and shift arguments.
        decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 42635), "\u38ff\ub846", "\u3e6b\u4df6\u8b9b\u06a6",
                android.os.Process.myTid() >> 22, "\0\0\0\0", array2);
        sb.append(((String) array2[0]).intern());
        sb.append(this.condition);
        final Object[] array3 = new Object[1];
        decodeString((char) (42634 - MotionEvent.axisFromString("")), "\u38ff\ub846", "\u3e6b\u4df6\u8b9b\u06a6",
                -1 - (byte) KeyEvent.getModifierMetaStateMask(), "\0\0\0\0", array3);
        sb.append(((String) array3[0]).intern());
        if (this.update != null) {
            sb.append(this.update);
        }
        final Object[] array4 = new Object[1];
        decodeString((char) (14604 - ExpandableListView.getPackedPositionType(0L)), "\u62b9\udc8f", "\u7b52\uc1f8\u0c28\u2d39",
                Color.alpha(0), "\0\0\0\0", array4);
        return sb.append(((String) array4[0]).intern()).append(this.body).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a ForStatement. All
        // four parts are compared null-aware, matching hashCode().
        if (o != null && this.getClass() == o.getClass()) {
            final ForStatement other = (ForStatement) o;
            if (this.init != null) {
                if (!this.init.equals(other.init)) {
                    return false;
                }
            }
            else if (other.init != null) {
                return false;
            }
            // condition gets the same null-aware test as init, although execute itself requires it
            // to be non-null.
            if (this.condition != null) {
                if (!this.condition.equals(other.condition)) {
                    return false;
                }
            }
            else if (other.condition != null) {
                return false;
            }
            if (this.update != null) {
                if (!this.update.equals(other.update)) {
                    return false;
                }
            }
            else if (other.update != null) {
                return false;
            }
            if (this.body != null) {
                // Reached only after init, condition and update all matched, so body alone decides
                // the result.
                return this.body.equals(other.body);
            }
            return other.body == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each part contributes through its own hashCode, so the result changes if a part's hash
        // does, even though the fields are final.
        int initHash;
        if (this.init != null) {
            initHash = this.init.hashCode();
        }
        else {
            initHash = 0;
        }
        int conditionHash;
        if (this.condition != null) {
            conditionHash = this.condition.hashCode();
        }
        else {
            conditionHash = 0;
        }
        int updateHash;
        if (this.update != null) {
            updateHash = this.update.hashCode();
        }
        else {
            updateHash = 0;
        }
        // Null parts count as 0. For part hashes 1, 2, 3 and 4 this gives 31*(31*(31*1+2)+3)+4 =
        // 31810.
        return 31 * (31 * (31 * initHash + conditionHash) + updateHash) + ((this.body != null) ? this.body.hashCode() : 0);
    }

    // Decodes an obfuscated string into out[0] with the reflectively loaded decoder steps.
    private static void decodeString(char xorKey, String data, String key, int shift, String table, Object[] out) {
        // Every failure in this body, whether a lookup, an invoke or an index out of range,
        // reaches the single catch at the end.
        try {
            // Null arguments are not rejected here. The length reads below then throw, and the
            // exception surfaces through sneakyThrow.
            char[] tableChars = table != null ? table.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            // One cursor serves the whole call. Its index is the position being decoded, and its
            // value is read back as the new key char after the helpers have been given the cursor.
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
            // shift is cast to char before the add, so it wraps modulo 65536. A shift of -1
            // becomes 65535, and the add lowers the char by one.
            tableCopy[2] += (char) shift;
            int length = dataChars.length;
            // One output char per data char, so the string has exactly the data's length. Data of
            // length zero skips the loop and makes no reflective call.
            char[] result = new char[length];
            state.index = 0;
            // The position lives in the cursor, which is handed to the helpers on each pass.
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
                    // tableIndex and keyIndex come from the helpers. They must fall inside
                    // tableCopy and keyCopy, or the array reads below throw
                    // ArrayIndexOutOfBoundsException, which leaves through the outer catch
                    // unchanged.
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
                // The helper called in this block has its return value ignored.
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
                // No int overflow can occur: the largest char, 65535, gives 65535 * 32718 =
                // 2144174130, just below Integer.MAX_VALUE. The same holds for mixedKey above.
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
                    // The Character result is unboxed, so a null return from the helper throws
                    // NullPointerException here.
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
                // Whatever the cursor's value holds after the helper calls becomes the key char
                // for keyIndex. That char feeds both later positions and this output char.
                keyCopy[keyIndex] = state.value;
                int position = state.index;
                // The output and data positions are the same index, so output char n depends only
                // on data char n and the working copies built so far.
                char dataChar = dataChars[state.index];
                // Uses the key char just stored for keyIndex, so this line has to follow the write
                // above.
                result[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (longKey ^ 0x820ebdc2dcaf4064L)
                        ^ (int) (intKey ^ 0x820ebdc2dcaf4064L) ^ (char) (int) (charKey ^ 0x820ebdc2dcaf4064L));
                // Advanced only after every read for this position, so the key read with index %
                // 4, the data read and the write all use the same position.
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
