/*
 * Runs a braced sequence of script statements in a child scope and stops at the first return,
 * break or continue. toString prints the block by wrapping each statement's text in pieces of text
 * decoded at run time. The decoding is a 16-round Feistel scheme. Each key word first passes
 * through a helper that is loaded by reflection, and the schedule is permuted around every block.
 * A second reflective helper mixes each round, and a third moves the shared cursor on. Lookups are
 * cached by id in ReflectionCache.methodCache, so only the first call loads a class, and failures
 * come out as the helper's own exception.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public final class BlockStatement extends Statement {
    /**
     * decrypt reads this twice on every call: once for the schedule's length and once for its
     * contents. Each time, every word passes through the helper cached under -352002698.
     */
    private static int[] cipherKey = {1415309642, -15095909, 1968991439, -2030191895, 494104042, 2125271093, 810244440,
            2120299254, -1385559622, -1157993054, 1135525603, 1495583022, -345506552, 377092380, -1838073370, 956364107,
            -792565742, 241272112};
    /**
     * Fixed at construction; execute and toString both walk it in order.
     */
    private Statement[] statements;

    /**
     * The list is copied into an array once, so later changes to the list do not affect this
     * chain.
     */
    public BlockStatement(List<Statement> statements) {

        this.statements = new Statement[statements.size()];
        statements.toArray(this.statements);

    }

    @Override
    public final EvalResult execute(ScriptScope scope, ModuleRuntime webBridge) {
        // With no statements the loop never runs and this empty result is returned.
        EvalResult evalResult = new EvalResult(null);
        ScriptScope blockScope = new ScriptScope(scope);
        // All statements receive the same copy of the scope, so a change one statement makes is seen
        // by the statements after it, while the caller's scope stays untouched.
        for (Statement statement : this.statements) {
            evalResult = statement.execute(blockScope, webBridge);
            // The block stops at the first statement whose result is decisive.
            if (evalResult.isReturning() || evalResult.isBreaking() || evalResult.isContinuing())
                break;
        }
        // If no statement is decisive, the result of the last statement is returned.
        return evalResult;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] head = new Object[1];
        // View.resolveSize(0, 0) returns 0 for a spec in the unspecified mode, so the head keeps
        // the first 2 decoded chars.
        decrypt(new int[]{-2135286705, 455055437}, View.resolveSize(0, 0) + 2, head);
        // intern returns the canonical copy of the text, so repeated toString calls share one
        // String instance for each piece.
        sb.append(((String) head[0]).intern());
        // Each statement's text is placed between a prefix and a suffix, and the whole sequence is
        // enclosed by a head and a tail.
        for (Statement statement : this.statements) {
            Object[] prefix = new Object[1];
            // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the prefix
            // length is 3 - (-1) = 4.
            decrypt(new int[]{-975840439, -100266655}, 3 - TextUtils.lastIndexOf("", '0'), prefix);
            sb.append(((String) prefix[0]).intern());
            // Every list entry's toString is called here, so a null entry throws
            // NullPointerException (and likewise in execute).
            sb.append(statement.toString());
            Object[] suffix = new Object[1];
            decrypt(new int[]{-736169640, 1533805744}, -MotionEvent.axisFromString(""), suffix);
            sb.append(((String) suffix[0]).intern());
        }
        Object[] tail = new Object[1];
        decrypt(new int[]{-1224494098, -1874944169}, KeyEvent.getDeadChar(0, 0) + 1, tail);
        return sb.append(((String) tail[0]).intern()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && getClass() == obj.getClass()) {
            BlockStatement chainHandler = (BlockStatement) obj;
            return this.statements != null ? this.statements.equals(chainHandler.statements) : chainHandler.statements == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.statements == null) return 0;
        return this.statements.hashCode();
    }

    /**
     * Decodes pairs of ints into four chars each and keeps the first length chars. data must have
     * an even length, and length may be at most twice data.length.
     */
    private static void decrypt(int[] data, int length, Object[] out) {
        // The cursor carries the block halves and the pair index between this loop and the
        // reflective helpers, which read and update it in place.
        CharCursor block = new CharCursor();
        char[] chars = new char[4];
        // Two ints make four chars, so the buffer is twice the input's length: a 2-int input gives
        // room for 4 chars.
        char[] decoded = new char[data.length * 2];
        // Each key word is passed through the reflective helper on every call. Only the Method
        // lookup is cached, not the transformed words.
        int[] key = cipherKey;
        // cipherKey is assigned only where it is declared, so in the shown code this branch always
        // runs.
        if (key != null) {
            int keyLength = key.length;
            int[] transformed = new int[keyLength];
            for (int j = 0; j < keyLength; j++) {
                int value;
                try {
                    // Reflective helpers are resolved once and cached by id.
                    Object method = ReflectionCache.methodCache.get(-352002698);
                    if (method == null) {
                        // These values from platform calls are worked out only when the cache
                        // misses. They are the arguments that pick which class
                        // ReflectionCache.loadClass returns.
                        char c = (char) View.MeasureSpec.getMode(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class<?>) ReflectionCache.loadClass(c,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40,
                                Color.red(0))).getMethod("z", int.class);
                        ReflectionCache.methodCache.put(-352002698, method);
                    }
                    // The helper returns a boxed Integer, which is unboxed here. A null return
                    // would throw NullPointerException.
                    value = (Integer) ((Method) method).invoke(null, key[j]);
                } catch (Throwable e) {
                    // rethrowCause never returns normally, and the throw in front lets the
                    // compiler treat value as assigned after the catch.
                    throw rethrowCause(e);
                }
                transformed[j] = value;
            }
            key = transformed;
        }
        // The transformed key has as many words as cipherKey, so this length and the copy below
        // line up.
        int keyLength = key.length;
        // The schedule needs at least 18 entries: 16 rounds, then subkeys[16] and subkeys[17]
        // after the last round. cipherKey has exactly 18.
        int[] subkeys = new int[keyLength];
        int[] source = cipherKey;
        if (source != null) {
            int sourceLength = source.length;
            int[] transformed = new int[sourceLength];
            for (int j = 0; j < sourceLength; j++) {
                int value;
                try {
                    // This uses the same cache id as the first loop, so after that loop the lookup
                    // always hits and the class-loading arguments below are never worked out
                    // again.
                    Object method = ReflectionCache.methodCache.get(-352002698);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char c = (char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                        int classIndex = -16777175 - Color.rgb(0, 0, 0);
                        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                        method = ((Class<?>) ReflectionCache.loadClass(c, classIndex,
                                (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)
                                - 1)).getMethod("z", int.class);
                        ReflectionCache.methodCache.put(-352002698, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, source[j]);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                transformed[j] = value;
            }
            source = transformed;
        }
        // subkeys is sized from the transformed key but filled from a separate transformation of
        // the same cipherKey.
        System.arraycopy(source, 0, subkeys, 0, keyLength);
        // block.i also decides where each block's four chars land in decoded: at twice its value.
        block.i = 0;
        // For an empty data array the loop never runs, and only a length of 0 can then be taken
        // from the empty buffer.
        while (block.i < data.length) {
            // Each int is split into its high and low 16-bit halves and then rebuilt, so one int
            // pair gives four output chars.
            chars[0] = (char) (data[block.i] >> 16);
            chars[1] = (char) data[block.i];
            chars[2] = (char) (data[block.i + 1] >> 16);
            chars[3] = (char) data[block.i + 1];
            block.left = (chars[0] << 16) + chars[1];
            block.right = (chars[2] << 16) + chars[3];
            // The schedule is expanded before and after each block, so each block sees it in a
            // different state and the order of blocks matters.
            BlockCipher.permuteKeys(subkeys);
            for (int round = 0; round < 16; round++) {
                // Each round mixes the left half with that round's subkey, subkeys[0] to
                // subkeys[15], before passing it to the round function.
                block.left ^= subkeys[round];
                int mixed = BlockCipher.roundFunction(block.left);
                int value;
                try {
                    Object method = ReflectionCache.methodCache.get(1870167677);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                41 - (android.os.Process.myPid() >> 22), View.MeasureSpec.getSize(0)))
                                .getMethod("C", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1870167677, method);
                    }
                    // The helper gets the cursor three times plus the mixed value. Only its int
                    // result is used here, as the new right half.
                    value = (Integer) ((Method) method).invoke(null, block, mixed, block, block);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                // Feistel step: the new right half is the helper's output, and the old right half
                // becomes the left half.
                block.left = block.right;
                block.right = value;
            }
            // The final swap undoes the swap of the last round before the two closing subkeys are
            // applied.
            int swap = block.left;
            block.left = block.right;
            block.right = swap;
            block.right ^= subkeys[16];
            block.left ^= subkeys[17];
            // The unsigned shift keeps the top half free of sign bits before the narrowing to
            // char.
            chars[0] = (char) (block.left >>> 16);
            chars[1] = (char) block.left;
            chars[2] = (char) (block.right >>> 16);
            chars[3] = (char) block.right;
            // Permuting again after the block leaves the schedule in the state that the next
            // block's first permute builds on.
            BlockCipher.permuteKeys(subkeys);
            // The four chars fill positions 2*i to 2*i+3, so pair index 2 writes decoded[4] to
            // decoded[7].
            decoded[block.i * 2] = chars[0];
            decoded[(block.i * 2) + 1] = chars[1];
            decoded[(block.i * 2) + 2] = chars[2];
            decoded[(block.i * 2) + 3] = chars[3];
            // Advances the block to the next pair of input words.
            try {
                // The advance helper has its own cache id and gets the same cursor as both of its
                // arguments.
                Object method = ReflectionCache.methodCache.get(-1507835394);
                if (method == null) {
                    char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int classIndex = ImageFormat.getBitsPerPixel(0) + 42;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class<?>) ReflectionCache.loadClass(c, classIndex,
                            1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("I", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1507835394, method);
                }
                ((Method) method).invoke(null, block, block);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        }
        // Chars past length come from padding in the last block and are dropped.
        out[0] = new String(decoded, 0, length);
    }

    /**
     * Reflective calls wrap the real failure, so the cause is rethrown when one is present.
     * Otherwise the original throwable is rethrown.
     */
    private static RuntimeException rethrowCause(Throwable thrown) {
        // For an InvocationTargetException from a helper, the helper's own exception is the cause,
        // and that is what the caller sees.
        Throwable cause = thrown.getCause();
        return rethrow(cause != null ? cause : thrown);
    }

    /**
     * The unchecked cast lets a checked exception be thrown without declaring it. The
     * RuntimeException return type only lets callers write "throw", so the compiler sees the
     * branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
