/*
 * Executes a script while loop: the condition resolver is evaluated against the scope and bridge
 * before each pass, and the body statement runs while the condition holds. The body's result
 * steers the loop: a breaking result ends it with an empty result, a returning result is handed to
 * the caller, and anything else continues. Static counters, shared by all instances and threads,
 * are stepped modulo 128 in every method, and their parity picks which branch runs. toString
 * builds its text from pieces produced by decodeString, which runs each pair of chars through 16
 * rounds of a mixing routine reached by reflection.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Runs `second` repeatedly while `first` evaluates to true, like a while loop over a condition
 * expression and a body handler.
 */
public final class WhileStatement extends Statement {

    /**
     * The loop condition. equals and hashCode accept a null here, while execute dereferences it on
     * every pass.
     */
    private ExpressionResolver first;
    /**
     * The loop body. The flags of its EvalResult decide whether the loop goes on.
     */
    private Statement second;

    /**
     * Both parts are stored as given, with no copying or null checks.
     */
    public WhileStatement(ExpressionResolver first, Statement second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final EvalResult execute(ScriptScope scope, ModuleRuntime bridge) {
        // Each pass re-evaluates `first`. The loop only ends on a false condition, a breaking body
        // result, or a returning body result.
        while (true) {
            // The condition gets the same scope and bridge that were passed to execute, so
            // anything the body writes into that scope is visible to the next check.
            if (this.first.evaluate(scope, bridge).toBoolean()) {
                // The branch depends on the parity of flowState + 125. With flowState still at its
                // initial 0, step is 125 and flowStep becomes 125, and the odd value sends control
                // to the ordinary body run below.
                int step = flowState + 125;
                flowStep = step % 128;
                if (step % 2 == 0) {
                    this.second.execute(scope, bridge).isBreaking();
                    throw null;
                }
                // The body runs once per pass in which the condition holds. Its result is only
                // inspected; nothing is accumulated across passes.
                EvalResult result = this.second.execute(scope, bridge);
                // A body result that is neither breaking nor returning means "keep looping". The result
                // is dropped and the condition is checked again.
                if (!result.isBreaking()) {
                    // Returning is tested only when the result is not breaking, so a result that
                    // is both breaking and returning ends the loop with the empty result rather
                    // than with itself.
                    if (result.isReturning()) {
                        // With flowState at 0, next is 65, which is odd, so the returning result
                        // goes back to the caller.
                        int next = flowState + 65;
                        flowStep = next % 128;
                        if (next % 2 != 0) {
                            // A returning body result leaves the loop and is returned as is, so the
                            // caller sees it rather than an empty result.
                            return result;
                        }
                        throw null;
                    }
                    continue;
                }
            }
            // Reached when the condition is false or the body result is breaking. Both cases yield an
            // EvalResult wrapping null.
            EvalResult empty = new EvalResult((Object) null);
            // Leaving the loop writes flowState from flowStep. For example, after a pass that set
            // flowStep to 125, flowState becomes (125 + 67) % 128 = 64.
            int step = flowStep + 67;
            flowState = step % 128;
            return empty;
        }
    }

    @Override
    public final String toString() {
        // The text is the first decoded piece, then the condition, then the second decoded piece,
        // then the body.
        StringBuilder builder = new StringBuilder();
        // The length passed to the decoder is derived from the current thread id plus 7. It must
        // stay within the 8 encoded chars, or building the string fails.
        int timeSlice = (android.os.Process.myTid() >> 22) + 7;
        Object[] firstPartOut = new Object[1];
        // Decoded text is interned, so repeated toString calls share one String instance for each
        // literal.
        decodeString("\uc46c\u140a\u3cc4\ud2be\uffa8\u7d34\uc9d2\u4965", timeSlice, firstPartOut);
        // For a thread id below 2^22, myTid() >> 22 is 0, so 7 of the 8 decoded chars are kept
        // here.
        builder.append(((String) firstPartOut[0]).intern());
        // StringBuilder.append(Object) uses the condition's toString, and it writes "null" when
        // the field is null.
        builder.append(first);
        // ImageFormat.getBitsPerPixel returns -1 for format 0, so this length is 2, which matches
        // the two encoded chars decoded next.
        int customizationBits = 1 - ImageFormat.getBitsPerPixel(0);
        Object[] secondPartOut = new Object[1];
        decodeString("\ud215\uf5a4", customizationBits, secondPartOut);
        builder.append(((String) secondPartOut[0]).intern());
        builder.append(this.second);

        String text = builder.toString();
        // The counters are stepped here too, so even toString changes shared state.
        int step = flowStep + 83;
        flowState = step % 128;
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares `first` and `second` by value. Two null fields count as equal, and a
        // null field never equals a non-null one.
        if (this == other) {
            // Identity ends the comparison before any field is compared.
            int step = flowState + 27;
            flowStep = step % 128;
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            WhileStatement that = (WhileStatement) other;
            if (this.first != null) {
                if (!this.first.equals(that.first)) {
                    return false;
                }
            } else if (that.first != null) {
                return false;
            }

            if (this.second == null) {
                // A null body equals only a null body, and equals on the other body is never
                // called.
                return that.second == null;
            }
            int step = flowState + 75;
            flowStep = step % 128;
            return this.second.equals(that.second);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The parity of flowState + 41 picks the path. From the initial flowState of 0, step is 41
        // and parity is 1, so the hash is computed.
        int step = flowState + 41;
        flowStep = step % 128;
        int parity = step % 2;
        // The hash is 31 * hash(first) + hash(second), with a null field hashing to 0. This
        // matches the field-by-field equals above.
        int secondHash = 0;
        if (parity != 0) {
            // Example: if first hashes to 2 and second to 5, the result is 2 * 31 + 5 = 67.
            int hash = (this.first != null ? this.first.hashCode() : 0) * 31;
            if (this.second != null) {
                int next = flowStep + 31;
                flowState = next % 128;
                secondHash = this.second.hashCode();
            }
            return hash + secondHash;
        }
        throw null;
    }

    // Decodes pairs of encoded chars in 16 rounds and stores the first `length` chars in out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            // Each call steps the shared decodeState and decodeStep counters, and their values
            // carry over to later calls.
            int step = decodeStep + 113;
            decodeState = step % 128;
            Object source;
            if (step % 2 != 0) {
                int fault = 54 / 0;
                if (encoded != null) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // Input is consumed two chars at a time, so its length must be even. With an odd
            // length, reading input[index + 1] throws ArrayIndexOutOfBoundsException.
            char[] input = (char[]) source;
            // Each call gets a fresh cursor starting at 0, so decoding one string never continues
            // from another string's position.
            CharCursor cursor = new CharCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            // A two-char work buffer, reused for every pair and rewritten in place by each round.
            char[] pair = new char[2];
            int pairStep = decodeStep + 7;
            decodeState = pairStep % 128;
            while (cursor.index < input.length) {
                pair[0] = input[cursor.index];
                pair[1] = input[cursor.index + 1];
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                // It ends at 58224 - 16 * 40503 = -589824, in plain int arithmetic.
                int sum = 58224;
                int round = 0;

                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            int roundStep = decodeState + 105;
                            decodeStep = roundStep % 128;
                            // Each round first computes a new right half from the right half,
                            // together with values derived from the left half, the sum and the
                            // first pair of keys.
                            char right = pair[1];
                            char left = pair[0];
                            // Addition binds tighter than XOR, so this is (left + sum) ^ ((left <<
                            // 4) + k). Adding parentheses around the XOR would change every
                            // decoded char.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstSumKey ^ 0x5ad579ea5e7c1ce6L);
                            int shifted = left >>> 5;
                            char key = firstMixKey;
                            char value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The resolved Method is cached under a fixed key. Both
                                // half-rounds share key -1009445245, so whichever resolves first
                                // serves every later call.
                                Object method = ReflectionCache.methodCache.get(-1009445245);
                                // The method is looked up once and then cached, so later rounds
                                // and later calls skip loadClass and getMethod.
                                if (method == null) {
                                    char classKey = (char) TextUtils.indexOf("", "", 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classKey, 42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                            .getMethod("n", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1009445245, method);
                                }
                                // The method is called as a static method with four boxed ints,
                                // and its boxed Character result is unboxed into value.
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Leaves the labelled block with failure set, which skips the rest
                                // of the round and reaches the unwrap-and-rethrow code.
                                break rounds;
                            }

                            // The right half is replaced before the left half is mixed. The second
                            // step reads this new value, so the two steps cannot be swapped.
                            pair[1] = value;
                            char otherLeft = pair[0];
                            // Mirrors the first half with the roles swapped: the new right half
                            // now feeds the mix, together with the second pair of keys.
                            int mixedNext = value + sum ^ (value << 4) + (char) (int) (secondSumKey ^ 0x5ad579ea5e7c1ce6L);
                            int shiftedNext = value >>> 5;
                            char nextKey = secondMixKey;
                            char nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextKey;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) otherLeft;
                                Object method = ReflectionCache.methodCache.get(-1009445245);
                                if (method == null) {
                                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40,
                                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                            .getMethod("n", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1009445245, method);
                                }
                                // The same cached method as in the first half, now producing the
                                // new left half.
                                nextValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }

                            pair[0] = nextValue;
                            // The sum changes only after both halves of a round are done, so both
                            // halves of one round see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }

                        // After all 16 rounds, the pair is written back at the same position it
                        // was read from.
                        output[cursor.index] = pair[0];
                        output[cursor.index + 1] = pair[1];

                        // Nothing else in this loop changes cursor.index. The outer loop only
                        // moves on to the next pair if this call advances the cursor.
                        try {
                            // The same cursor is passed as both arguments to the cached method m.
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1822838306);
                            if (method == null) {
                                char classKey = (char) View.getDefaultSize(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                                        ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("m", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1822838306, method);
                            }

                            ((Method) method).invoke(null, args);
                            // Leaves the inner loop after a successful advance, so the outer loop
                            // reads the next pair.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Reflective calls wrap the callee's exception. The cause is unwrapped so the
                    // underlying throwable propagates, not the wrapper.
                    Throwable cause = failure.getCause();
                    // A failure without a cause is rethrown unchanged.
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            // Only the first `length` decoded chars are kept, and `length` must not exceed the
            // input length. For example, 8 input chars with length 7 gives a 7-char string.
            String result = new String(output, 0, length);
            int endStep = decodeState + 117;
            decodeStep = endStep % 128;
            // The result is handed back through the one-element array rather than as a return
            // value.
            out[0] = result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets a caller write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Counters stepped modulo 128 by decodeString. Being static, they are shared by every instance
     * and thread.
     */
    private static int decodeState;
    private static int decodeStep = 1;
    /**
     * flowStep and flowState are stepped by execute, toString, equals and hashCode. flowState
     * starts at 0 and flowStep at 1.
     */
    private static int flowStep = 1;
    /**
     * Fixed keys for each decoding round: the first pair serves the first half of a round and the
     * second pair serves the second half.
     */
    private static char firstMixKey = '\u45c4';
    private static char secondSumKey = '\u4af8';
    private static char firstSumKey = '\u5ab5';
    private static char secondMixKey = '\ucb1f';
    private static int flowState;
}
