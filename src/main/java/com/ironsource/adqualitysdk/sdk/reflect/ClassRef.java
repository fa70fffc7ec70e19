/*
 * Resolves a stored class name to a class at evaluation time and wraps that class as the
 * expression's result. The constructor normalizes the name once through LiteralUnquoter. evaluate
 * decodes a fixed string with the private block decoder, combines it with the name through
 * StringHelper.trimToLength, and asks the bridge's network object to resolve the class. Equality
 * and hashing look only at the normalized name. The public methods also update static counters
 * shared by every instance, and the parity of those counters picks between branches on later
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Expression that resolves a class by its name.
 */
public final class ClassRef extends ExpressionResolver {
    /**
     * Counters read and written only by decode. Each update stores a sum modulo 128, so they stay
     * between 0 and 127, and the parity of the sum decides how each block is loaded.
     */
    private static int decoderCounter;
    private static int decoderParity = 1;
    /**
     * Counters shared by evaluate, toString, equals and hashCode across all instances. Each method
     * writes its step modulo 128 into one of them, so what one call sees depends on the calls made
     * before it.
     */
    private static int branchCounter;
    private static int branchParity = 1;
    /**
     * Four key characters used by the decode rounds. The XOR keys are added into the mixed value
     * of each half-block, and the round keys are passed as the fourth argument to the reflective
     * round function.
     */
    private static char secondXorKey = '\u345d';
    private static char firstXorKey = '\u8571';
    private static char secondRoundKey = '\u1660';
    private static char firstRoundKey = '\u76d7';
    /**
     * Set once in the constructor and never reassigned in this class. evaluate, toString, equals
     * and hashCode all read it.
     */
    private String className;

    public ClassRef(String name, SourcePosition source) {
        super(source);
        // The name is stored after normalization, so lookup, text output and equality all work on
        // the normalized form rather than the raw source text.
        className = LiteralUnquoter.normalize(name);
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        // The network object from the bridge does the actual class lookup. If the bridge returns
        // null here, the resolveClass call below throws NullPointerException.
        AdBase provider = bridge.getNetwork();
        String name = className;
        // The decoded length comes from a device value. When the maximum drawing cache size is
        // below 2^24, the shift yields 0 and the length is 6.
        int length = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] decoded = new Object[1];
        // decode fills decoded[0] with a String of exactly length characters. The cast below
        // depends on that slot being set, which holds because any failure inside decode is
        // rethrown instead of leaving the slot empty.
        decode("", length, decoded);
        // The class is looked up by the class name combined with a decoded string.
        Class type = provider.resolveClass(StringHelper.trimToLength(name, ((String) decoded[0]).intern()));
        EvalResult result = new EvalResult(type);
        // With branchParity at its initial value of 1, step is 100. That is even, so the test
        // below picks 8 and the method returns the wrapped class.
        int step = branchParity + 99;
        branchCounter = step % 128;
        // Obfuscation control flow: the other branch always fails.
        if ((step % 2 != 0 ? 39 : 8) != 39) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        // Only the normalized name is returned; the counter arithmetic just updates the shared
        // statics. Starting from branchCounter 0, step is 121, which is odd, so the plain
        // assignment runs. next then becomes 124, which is even, so the name is returned.
        int step = branchCounter + 121;
        int next = step % 128;
        branchParity = next;
        String name;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            name = className;
            try {
                int unused = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            name = className;
        }
        next += 3;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 42 : 99) == 99) {
            return name;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        // Identity is checked first. Otherwise only another object of exactly the same runtime
        // class can be equal. The name comparison is null-safe: two null names are equal, and a
        // null name never equals a non-null one.
        if ((this == o ? 1 : 0) != 1) {
            if ((o != null ? 4 : 85) != 85 && getClass() == o.getClass()) {
                ClassRef other = (ClassRef) o;
                String name = className;
                if ((name != null ? 1 : 0) != 1) {
                    return other.className == null;
                }
                int step = branchCounter + 43;
                branchParity = step % 128;
                return name.equals(other.className);
            }
            return false;
        }
        int step = branchCounter + 119;
        branchParity = step % 128;
        return (step % 2 == 0 ? 0 : 1) == 1 ? true : result;
    }

    @Override
    public final int hashCode() {
        // Matches equals: a null name hashes to 0, and otherwise the String hash of the normalized
        // name is used, so equal ClassRef values give equal hashes.
        int step = branchParity + 97;
        branchCounter = step % 128;
        String name = className;
        int zero = 0;
        if ((name != null ? 91 : 23) != 91) {
            return 0;
        }
        int hashCode = name.hashCode();
        int nextStep = branchParity + 7;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) == 1) {
            return hashCode;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes the given characters block by block and stores the first {@code length}
     * characters of the result in {@code out[0]}.
     */
    private static void decode(String encoded, int length, Object[] out) {
        try {
            Object source;
            if ((encoded != null ? 1 : 0) != 1) {
                source = encoded;
            } else {
                int step = decoderCounter + 35;
                decoderParity = step % 128;
                source = encoded.toCharArray();
            }
            // Output has the same length as the input, and blocks are written back at the position
            // they were read from, two characters at a time. An odd input length makes the read of
            // the second character throw ArrayIndexOutOfBoundsException.
            char[] input = (char[]) source;
            CharCursor cursor = new CharCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];
            // Each iteration decodes one two-character block at the cursor. It then advances the
            // cursor through a reflectively invoked helper that receives the cursor as both
            // arguments.
            while ((cursor.position < input.length ? 97 : 25) == 97) {
                int step = decoderParity + 81;
                decoderCounter = step % 128;
                int round;
                // The parity of the shared counter decides how the block is loaded. The branch
                // that starts at round 0 reads the character at the cursor and the one after it.
                if ((step % 2 != 0 ? 73 : 32) != 73) {
                    block[0] = input[cursor.position];
                    block[1] = input[cursor.position + 1];
                    round = 0;
                } else {
                    block[1] = input[cursor.position];
                    block[0] = input[cursor.position - 1];
                    round = 1;
                }
                int nextStep = decoderCounter + 121;
                decoderParity = nextStep % 128;
                // The running sum starts at a fixed value and drops by a fixed step after every
                // round, so each of the 16 rounds mixes in a different value.
                int sum = 58224;
                while (true) {
                    Throwable error;
                    rounds: {
                        // Each round updates both halves in turn: first block[1] is computed from
                        // block[0], then block[0] is computed from the new block[1].
                        if (round < 16) {
                            char high = block[1];
                            char low = block[0];
                            // Operator precedence makes this the XOR of (half + sum) with ((half
                            // << 4) + key character). The arithmetic is done in int and is
                            // narrowed to char only through the reflected function's Character
                            // result.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstXorKey ^ 0x5ad579ea5e7c1ce6L);
                            int shifted = low >>> 5;
                            char firstKey = firstRoundKey;
                            char value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The round function is looked up once and cached in
                                // ReflectionCache.methodCache under a fixed key. Later rounds and
                                // later calls reuse the cached Method instead of loading the class
                                // again.
                                Object method = ReflectionCache.methodCache.get(-1009445245);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            ImageFormat.getBitsPerPixel(0) + 42, -1 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1009445245, method);
                                }
                                // Invoked as a static method with four int arguments, and its
                                // Character result becomes the new half. Any failure leaves the
                                // rounds block with the error kept so it can be rethrown below.
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            block[1] = value;
                            char current = block[0];
                            int secondMixed = value + sum ^ (value << 4) + (char) (int) (secondXorKey ^ 0x5ad579ea5e7c1ce6L);
                            int secondShifted = value >>> 5;
                            char secondKey = secondRoundKey;
                            char secondValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = secondShifted;
                                args[1] = secondMixed;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1009445245);
                                if (method == null) {
                                    // Reached only while the cache entry is still missing. The
                                    // class-loading arguments are derived from platform calls
                                    // instead of constants.
                                    char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(deadChar,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 41, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1009445245, method);
                                }
                                secondValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            block[0] = secondValue;
                            // Advances the sum and the round count. continue goes back to the top
                            // of the rounds loop, not to the outer block loop.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteenth round, both halves are copied into output at the
                        // position where the block was read.
                        output[cursor.position] = block[0];
                        output[cursor.position + 1] = block[1];
                        // Advances the cursor to the next block.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1822838306);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                        41 - (android.os.Process.myTid() >> 22), KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1822838306, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Breaking here returns control to the outer loop, which then tests
                            // the cursor position the helper has just advanced.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective failures usually arrive wrapped in InvocationTargetException, so
                    // the underlying cause is thrown when there is one, and the error itself
                    // otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters are kept. A length larger than the decoded output
            // makes this String constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection are rethrown unchanged without being declared, by
            // way of the generic cast in sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable. The
     * RuntimeException return type is never produced; it only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
