/*
 * Models a two-way conditional in the script tree. execute evaluates the ExpressionResolver
 * condition once against the shared ScriptScope and ModuleRuntime, then runs one Statement branch
 * and hands back that branch's EvalResult. toString rebuilds source-like text by joining fixed
 * text fragments, each produced by decode, with the renderings of the condition and the branches.
 * equals and hashCode work over the same three fields. Every method also advances two static step
 * counters that all instances share. decode reads static keys and a byte table that the static
 * initializer sets once, before any call.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

// Conditional node: runs the first branch when the condition holds, otherwise the second branch if there is one
public final class IfStatement extends Statement {
    /**
     * The condition, of which only the boolean value matters. execute calls it without a null
     * check, while toString, equals and hashCode all accept a null here.
     */
    private ExpressionResolver primary;
    /**
     * Branch run when the condition is true. execute calls it unchecked, and toString prints the
     * text null when it is absent.
     */
    private Statement left;
    /**
     * Optional branch for a false condition. A null here means there is no else part: execute then
     * returns Boolean.FALSE and toString leaves the whole else text out.
     */
    private Statement right;

    /**
     * Stores the three parts as given, with no checks. A null right is the normal form of an if
     * without an else.
     */
    public IfStatement(ExpressionResolver primary, Statement left, Statement right) {
        this.primary = primary;
        this.left = left;
        this.right = right;
    }

    @Override
    public final EvalResult execute(ScriptScope scope, ModuleRuntime bridge) {
        // The step counters are static and shared by every instance, and they are kept within
        // 0..127 by the modulo. Only their parity picks a path, and the evaluation result never
        // depends on them.
        int step = stepSeed + 3;
        // Worked trace on a freshly loaded class: stepSeed is 1, so step is 4, counter becomes 4,
        // and the even path below is taken.
        counter = step % 128;
        if (step % 2 == 0) {
            // The condition is evaluated exactly once, and only its boolean value is used. A true
            // result runs the left branch, and that branch's result is returned as is.
            if ((primary.evaluate(scope, bridge).toBoolean() ? 0 : 1) != 1) {
                EvalResult result = left.execute(scope, bridge);
                // Continuing that trace, counter 4 gives next 57, so stepSeed becomes 57. The
                // returned result is untouched by this bookkeeping.
                int next = counter + 53;
                stepSeed = next % 128;
                return result;
            }
            // A false condition with no else branch yields Boolean.FALSE rather than null, so
            // callers always receive an EvalResult.
            Statement otherwise = right;
            // The 13/89 ternary is only a null test on right, and 89 means there is no else
            // branch.
            if ((otherwise != null ? 13 : 89) != 13) {
                return new EvalResult(Boolean.FALSE);
            }
            // A counter update whose parity picks the path that runs the else branch.
            int next = stepSeed + 13;
            counter = next % 128;
            if (next % 2 == 0) {
                // When there is an else branch, its result becomes the result of the whole node.
                return otherwise.execute(scope, bridge);
            }
            otherwise.execute(scope, bridge);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        primary.evaluate(scope, bridge).toBoolean();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        // The text is built in a fixed order: a fragment, the condition, a fragment, the left
        // branch, and then, only when right is set, two fragments and the right branch.
        StringBuilder builder = new StringBuilder();
        // Each fragment is built from five decode arguments, in order: delta, start, lengthKey,
        // mask and seed. Each argument is a constant offset by a platform call made on zero or
        // empty input.
        short shift = (short) (-80 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int start = -1410048497 - View.combineMeasuredStates(0, 0);
        int lengthKey = (ViewConfiguration.getFadingEdgeLength() >> 16) - 94;
        byte mask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int seed = TextUtils.getOffsetAfter("", 0) - 470061873;
        Object[] out;
        Object[] result = out = new Object[1];
        // Each decode call writes one string into out[0]. The one-element array serves as the
        // output slot.
        decode(shift, start, lengthKey, mask, seed, out);
        // Interning makes repeated renders share one String instance per fragment.
        builder.append(((String) result[0]).intern());
        // StringBuilder.append(Object) uses the condition's own toString, or writes null when
        // primary is null.
        builder.append(primary);
        // Second fragment, which sits between the condition and the left branch. It is built the
        // same way, with its own five arguments.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short shift2 = (short) (-55 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        long uptimeMillis = SystemClock.uptimeMillis();
        int start2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1410048494;
        int lengthKey2 = ImageFormat.getBitsPerPixel(0) - 93;
        byte mask2 = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        int seed2 = -470061936 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
        Object[] out2;
        Object[] result2 = out2 = new Object[1];
        // The result is read from out2 through the alias result2; both names refer to the same
        // one-element array.
        decode(shift2, start2, lengthKey2, mask2, seed2, out2);
        builder.append(((String) result2[0]).intern());
        // The fragment before the left branch differs depending on whether left is a BlockStatement.
        // The branch's own toString then supplies the rest.
        if (left instanceof BlockStatement) {
            // Arguments for the fragment used when left is a BlockStatement.
            short shift3 = (short) ((android.os.Process.myPid() >> 22) + 74);
            int start3 = -1410048444 - AndroidCharacter.getMirror('0');
            int lengthKey3 = -94 - TextUtils.getOffsetAfter("", 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte mask3 = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int seed3 = -470061946 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] out3 = new Object[1];
            decode(shift3, start3, lengthKey3, mask3, seed3, out3);
            builder.append(((String) out3[0]).intern());
            // Counter bookkeeping only; the text being built does not depend on it.
            int next = stepSeed + 9;
            counter = next % 128;
        } else {
            // Arguments for the fragment used when left is any other Statement.
            short shift3 = (short) (-14 - (ViewConfiguration.getTouchSlop() >> 8));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int start3 = -1410048490 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int lengthKey3 = -94 - View.MeasureSpec.makeMeasureSpec(0, 0);
            byte mask3 = (byte) Color.red(0);
            int seed3 = View.MeasureSpec.getMode(0) - 470061968;
            Object[] out3 = new Object[1];
            decode(shift3, start3, lengthKey3, mask3, seed3, out3);
            builder.append(((String) out3[0]).intern());
        }
        // left renders through its own toString, so nested statements print recursively.
        builder.append(left);
        Statement otherwise = right;
        // The else part appears in the output only when right is non-null, so a node without a
        // branch prints no trailing fragments.
        if (otherwise != null) {
            int next = stepSeed + 37;
            counter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                boolean chained = otherwise instanceof BlockStatement;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The first fragment of the else part also depends on whether right is a
            // BlockStatement, and it follows directly after the left branch.
            if (otherwise instanceof BlockStatement) {
                short shift3 = (short) (TextUtils.indexOf("", '0', 0) + 75);
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int start3 = (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) - 1410048492;
                float length = PointF.length(0.0F, 0.0F);
                int lengthKey3 = -94 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                byte mask3 = (byte) ExpandableListView.getPackedPositionGroup(0L);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int seed3 = -470061945 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] out3 = new Object[1];
                decode(shift3, start3, lengthKey3, mask3, seed3, out3);
                builder.append(((String) out3[0]).intern());
            } else {
                short shift3 = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 14);
                int start3 = ExpandableListView.getPackedPositionChild(0L) - 1410048490;
                int lengthKey3 = Color.alpha(0) - 94;
                byte mask3 = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                int seed3 = -470061968 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] out3 = new Object[1];
                decode(shift3, start3, lengthKey3, mask3, seed3, out3);
                builder.append(((String) out3[0]).intern());
            }
            // This fragment is always added whenever right is set, between the two fragments that
            // depend on BlockStatement.
            short shift4 = (short) (-3 - TextUtils.indexOf("", "", 0));
            int start4 = View.MeasureSpec.getMode(0) - 1410048490;
            int lengthKey4 = -16777310 - Color.rgb(0, 0, 0);
            byte mask4 = (byte) (MotionEvent.axisFromString("") + 1);
            int seed4 = -470061877 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out4 = new Object[1];
            decode(shift4, start4, lengthKey4, mask4, seed4, out4);
            builder.append(((String) out4[0]).intern());
            // The fragment placed before the right branch depends on whether right is a
            // BlockStatement, the same rule used for left.
            if ((right instanceof BlockStatement ? 67 : 90) != 67) {
                // 67 marks a BlockStatement, so this branch handles a right that is not a block.
                short shift5 = (short) (-14 - (ViewConfiguration.getLongPressTimeout() >> 16));
                int start5 = TextUtils.indexOf("", "") - 1410048491;
                int lengthKey5 = -94 - TextUtils.getCapsMode("", 0, 0);
                byte mask5 = (byte) TextUtils.indexOf("", "");
                int seed5 = -470061968 - TextUtils.indexOf("", "");
                Object[] out5;
                Object[] result5 = out5 = new Object[1];
                decode(shift5, start5, lengthKey5, mask5, seed5, out5);
                builder.append(((String) result5[0]).intern());
                int next2 = stepSeed + 31;
                counter = next2 % 128;
            } else {
                // Arguments for the fragment used when right is a BlockStatement.
                short shift5 = (short) ((ViewConfiguration.getEdgeSlop() >> 16) + 74);
                int start5 = -1410048492 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int lengthKey5 = TextUtils.indexOf("", '0', 0) - 93;
                byte mask5 = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                int seed5 = -470061946 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] out5;
                Object[] result5 = out5 = new Object[1];
                decode(shift5, start5, lengthKey5, mask5, seed5, out5);
                builder.append(((String) result5[0]).intern());
            }
            // right renders recursively like left. It is non-null at this point because of the
            // enclosing check.
            builder.append(right);
            int next3 = stepSeed + 47;
            counter = next3 % 128;
        }
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        int step = stepSeed + 93;
        counter = step % 128;
        if (step % 2 == 0) {
            // 94 marks identity, so the same instance is equal at once, before any field is read.
            if ((this == o ? 94 : 56) != 56) {
                return true;
            }
            // Classes must match exactly, so a subclass or any other Statement is never equal. The
            // three fields are then compared null-safely.
            if (o != null && getClass() == o.getClass()) {
                IfStatement other = (IfStatement) o;
                ExpressionResolver primary = this.primary;
                // If both conditions are null they count as equal. If only one is null the nodes
                // differ. Otherwise the comparison delegates to the condition's own equals.
                if ((primary != null ? 0 : 1) != 0 ? other.primary != null : !primary.equals(other.primary)) {
                    return false;
                }
                // left is compared with the same null-safe rule as primary: both null counts as a
                // match, and only one null counts as a mismatch.
                Statement ownLeft = left;
                if (ownLeft != null) {
                    int next = counter + 69;
                    stepSeed = next % 128;
                    if (next % 2 == 0) {
                        boolean equals = ownLeft.equals(other.left);
                        try {
                            int zero = 31 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!equals) {
                            return false;
                        }
                    } else if (!ownLeft.equals(other.left)) {
                        return false;
                    }
                } else if ((other.left != null ? 45 : 65) == 45) {
                    return false;
                }
                // right is compared last. When this right is set, the result of its equals decides
                // the whole comparison.
                Statement ownRight = right;
                if (ownRight != null) {
                    int next = counter + 85;
                    stepSeed = next % 128;
                    int parity = next % 2;
                    Statement otherRight = other.right;
                    if (parity != 0) {
                        return ownRight.equals(otherRight);
                    }
                    ownRight.equals(otherRight);
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // With this right branch null, the nodes are equal only if the other's right
                // branch is also null.
                return (other.right == null ? 0 : 1) == 0;
            }
            // Reached when o is null or of a different class, and that always ends in false.
            int next = stepSeed + 77;
            counter = next % 128;
            if ((next % 2 == 0 ? 32 : 77) != 32) {
                try {
                    int zero = 29 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as (h(primary)*31 + h(left))*31 + h(right), using 0 for any
        // null field. This matches the fields that equals compares, so equal nodes hash alike.
        ExpressionResolver primary = this.primary;
        int rightHash = 0;
        int primaryHash;
        if (primary != null) {
            int next = stepSeed + 17;
            counter = next % 128;
            primaryHash = primary.hashCode();
        } else {
            primaryHash = 0;
        }
        int partial = primaryHash * 31;
        Statement ownLeft = left;
        int leftHash;
        // The 0/1 ternary is a null test on left.
        if ((ownLeft != null ? 0 : 1) != 1) {
            int next = counter + 5;
            stepSeed = next % 128;
            leftHash = ownLeft.hashCode();
        } else {
            leftHash = 0;
        }
        // Multiplying by 31 makes the result depend on field order, so swapping the left and right
        // branches usually changes the hash. Overflow wraps silently, which is acceptable for a
        // hash.
        int combined = (partial + leftHash) * 31;
        Statement ownRight = right;
        // 76 means right is set. Otherwise rightHash keeps its initial 0.
        if ((ownRight != null ? 76 : 83) == 76) {
            int next = counter + 23;
            stepSeed = next % 128;
            rightHash = ownRight.hashCode();
        }
        // Example: field hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026. With right null the
        // result is 1023.
        return combined + rightHash;
    }

    /**
     * Counters that decode updates as it runs. Their parity chooses between paths inside decode,
     * including which of two formulas yields a table-read length.
     */
    private static int tempIndexA;
    private static int tempIndexB;
    /**
     * keyA is passed to the character helper. keyB offsets every table position and is sent with
     * start to the position helper. keyC goes with lengthKey to the first reflective call and also
     * enters both length formulas.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * Byte table that decode reads characters from. It is assigned in the static block below.
     */
    private static byte[] encodedBytes;
    /**
     * decode reads this table instead whenever encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Shared step counters of execute, toString, equals and hashCode. Every update takes a value
     * modulo 128, which keeps both in 0..127.
     */
    private static int stepSeed;
    private static int counter;

    static {
        // Runs once when the class loads, so every decode call sees these keys and the byte table.
        // counter and tempIndexA keep their default of 0.
        tempIndexB = 1;
        stepSeed = 1;
        keyA = -310391943;
        keyB = -1519322862;
        keyC = -243574594;
        encodedBytes = new byte[]{68, -69, -23, -82, 71, 71, 71, 68, 22, -23, -23};
    }

    // Decodes an obfuscated string literal and stores it in out[0]
    private static void decode(short delta, int start, int lengthKey, byte xorMask, int seed, Object[] out) {
        // decode works in steps. It first gets a length from a reflective call on lengthKey and
        // keyC. On -1 it replaces that with a length read from a table at a position derived from
        // start. It then produces that many characters: the first comes from a reflective helper,
        // and each later one is the previous character plus a shifted, masked table entry.
        try {
            // The CharCursor carries the read index, the current and previous characters and the
            // loop step, passing them between the helper call and the loop.
            CharCursor state = new CharCursor();
            StringBuilder builder = new StringBuilder();
            int key = keyC;
            Throwable failure;
            // Any failing reflective call breaks out of this labelled block with failure set, so
            // out[0] is never written on that path.
            failed: {
                int length;
                try {
                    // The helper receives its arguments in the order lengthKey, then keyC.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    // Reflective Method lookups are cached under a fixed integer key in
                    // ReflectionCache.methodCache, so getMethod runs only on the first use. The same key is
                    // used on every path that needs this method, so all of them share one cached
                    // entry.
                    Object method = ReflectionCache.methodCache.get(-1293830307);
                    // On a cache miss the class comes from ReflectionCache.loadClass, with three
                    // arguments computed from platform calls, and its static method h(int, int) is
                    // stored.
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int offset = 41 - Color.blue(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(c, offset,
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .getMethod("h", int.class, int.class);
                        ReflectionCache.methodCache.put(-1293830307, method);
                    }
                    // The value returned here either is the length directly or, when it is -1,
                    // tells decode to read the length from the tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int fromBytes;
                // A length of -1 selects the byte table, and it also adds 1 to the start index
                // further down.
                if (length == -1) {
                    // Bookkeeping for tempIndexA. The fact that matters here is that fromBytes is
                    // set to 1.
                    int next = tempIndexB + 35;
                    tempIndexA = next % 128;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                if (fromBytes != 0) {
                    int next = tempIndexB + 37;
                    tempIndexA = next % 128;
                    if (next % 2 != 0) {
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Each byte is first mapped through a reflective call. Any failure there
                    // abandons the whole decode.
                    byte[] bytes = encodedBytes;
                    // The mapping writes into a fresh array, so the static encodedBytes itself
                    // stays unchanged.
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-352479354);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0')),
                                            ExpandableListView.getPackedPositionGroup(0L) + 41,
                                            View.resolveSizeAndState(0, 0, 0))).getMethod("j", int.class);
                                    ReflectionCache.methodCache.put(-352479354, method);
                                }
                                // The helper must return a Byte. Any other return type fails the
                                // cast and abandons the decode through the catch.
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            converted[index] = byteValue;
                        }
                        bytes = converted;
                    }
                    // The length is read from the table at a position computed reflectively from
                    // start, and narrowing to byte bounds the result to -128..127.
                    if (bytes != null) {
                        // Both formulas below read encodedBytes directly rather than the mapped
                        // copy. Only the parity of tempIndexA + 105 decides which formula applies.
                        int next2 = tempIndexA + 105;
                        tempIndexB = next2 % 128;
                        int adjusted;
                        if ((next2 % 2 == 0 ? 0 : 1) != 1) {
                            byte[] table = encodedBytes;
                            int tableKey = keyB;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = tableKey;
                                args[0] = start;
                                Object method = ReflectionCache.methodCache.get(-1293830307);
                                if (method == null) {
                                    char c = (char) View.resolveSizeAndState(0, 0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(c,
                                            40
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            ViewConfiguration.getScrollBarSize() >> 8))
                                            .getMethod("h", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1293830307, method);
                                }
                                // The position comes from h(start, keyB). A position outside the
                                // table makes the array read below throw outside this try, and the
                                // outer handler rethrows it.
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // Even-parity formula: the table entry and keyC are combined with
                            // subtraction.
                            adjusted = (byte) (int) (table[position] - -6226002584143177501L)
                                    - (int) (keyC & 0xa998cba2f17b58e3L);
                        } else {
                            byte[] table = encodedBytes;
                            int tableKey = keyB;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = tableKey;
                                args[0] = start;
                                Object method = ReflectionCache.methodCache.get(-1293830307);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                            41 - View.combineMeasuredStates(0, 0),
                                            ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                            .getMethod("h", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1293830307, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // Odd-parity formula: the table entry and keyC are combined with xor
                            // and addition.
                            adjusted = (byte) (int) (table[position] ^ 0xa998cba2f17b58e3L)
                                    + (int) (keyC ^ 0xa998cba2f17b58e3L);
                        }
                        // Because of the narrowing, a length read from the table never exceeds 127
                        // characters, and a negative one produces an empty string.
                        length = (byte) adjusted;
                    } else {
                        // Used when encodedBytes is null. The short at start plus the keyB term is
                        // adjusted with keyC and narrowed to short.
                        length = (short) ((short) (int) (encodedShorts[start + (int) (keyB ^ 0xa998cba2f17b58e3L)]
                                ^ 0xa998cba2f17b58e3L) + (int) (keyC ^ 0xa998cba2f17b58e3L));
                    }
                }
                // A length of zero or below skips character generation entirely, so out[0]
                // receives an empty string and no exception is thrown.
                if (length > 0) {
                    // Characters are read backwards from this index. The index is decremented once
                    // per character after the first.
                    int index = start + length - 2 + (int) (keyB ^ 0xa998cba2f17b58e3L);
                    // Example: start 5 and length 3 put the first read at 6 plus the keyB term,
                    // plus 1 more when the length came from a table.
                    int extra;
                    if (fromBytes != 0) {
                        int next = tempIndexA + 69;
                        tempIndexB = next % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // The first character is produced by the reflective helper, which writes it
                    // into state.current. The characters after it are derived by the loop.
                    state.index = index + extra;
                    int appendKey = keyA;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendKey;
                        args[1] = seed;
                        args[0] = state;
                        // The character helper is cached the same way under its own key, and on a
                        // miss it is g(Object, int, int, Object) loaded through ReflectionCache.
                        Object method = ReflectionCache.methodCache.get(-1410392836);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 41, TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("g", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1410392836, method);
                        }
                        // The returned object is cast to StringBuilder and receives the first
                        // character. Later characters go to builder, and out[0] is built from
                        // builder alone.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each character after the first is the previous character plus a masked
                    // offset. The order therefore matters: previousValue has to be updated after
                    // every append.
                    state.previousValue = state.current;
                    // This copy is xor-mapped into a fresh array. The loop below still reads
                    // encodedBytes itself and uses bytes only to decide which table to read.
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 69 : 53) == 69) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int i = 0; i < count; i++) {
                            converted[i] = (byte) (int) (bytes[i] ^ 0xa998cba2f17b58e3L);
                        }
                        bytes = converted;
                    }
                    // useBytes is 1 whenever encodedBytes is non-null.
                    int useBytes = bytes != null ? 1 : 0;
                    state.step = 1;
                    // The loop starts at step 1 because the first character is already in the
                    // builder, so exactly length characters are produced.
                    while ((state.step < length ? 96 : 41) == 96) {
                        if ((useBytes != 0 ? 1 : 0) != 1) {
                            // state.index-- reads an entry and then steps back, so the characters
                            // come from descending table positions.
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0xa998cba2f17b58e3L);
                            // The sum is narrowed to char and wraps modulo 65536.
                            state.current = (char) (state.previousValue + ((short) (value + delta) ^ xorMask));
                        } else {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xa998cba2f17b58e3L);
                            // Example: previous character 'a' (97), a byte that gives 3 after the
                            // xor and delta, and mask 0 together yield 'd' (100).
                            state.current = (char) (state.previousValue + ((byte) (value + delta) ^ xorMask));
                        }
                        builder.append(state.current);
                        state.previousValue = state.current;
                        state.step++;
                    }
                }
                // out[0] is written only here, so a caller sees a value only after the whole
                // string has been built.
                out[0] = builder.toString();
                return;
            }
            // A failing reflective call is unwrapped to its cause, so the caller sees the
            // underlying exception rather than the reflection wrapper. If there is no cause, the
            // failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable leaves through sneakyThrow, so decode needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged and no
        // RuntimeException is ever returned. Callers write throw sneakyThrow(...) so the statement
        // ends the code path.
        throw (T) thrown;
    }
}
