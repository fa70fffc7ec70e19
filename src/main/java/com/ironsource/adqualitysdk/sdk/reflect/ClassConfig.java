/*
 * Holds a configuration record on top of ClassSpec, plus a Builder that fills one record through
 * named calls. Builder.invoke takes a call name and an argument list, and matches the name against
 * text rebuilt by decode or decodeTable. It then routes to a setter that writes straight into the
 * builder's single target ClassConfig and returns the builder, or it returns the target itself.
 * Both text routines rebuild strings from Builder's static key and table through static methods
 * found by reflection and kept in ReflectionCache.methodCache. The target is one object across all
 * calls on a builder, so setters applied after it is handed out still change it.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Values are written only by the nested Builder, which reaches the private fields directly. The
 * getters hand out live references, not copies.
 */
public class ClassConfig extends ClassSpec {
    private Class type;
    private int count;
    private boolean enabled;
    /**
     * Created once and only cleared by reset, never replaced, so a caller holding the list from
     * getClasses sees later additions and clears.
     */
    private List<Class> classes = new ArrayList<>();
    /**
     * Unlike classes, this list is swapped by reference in setTypes and set back to null by reset,
     * so null means no list was given.
     */
    private List<Class> extraTypes;
    /**
     * -1 is the unset value that reset restores.
     */
    private int index;

    /**
     * Construction goes through reset, so a new record starts with the same defaults as a reused
     * one: enabled true, index -1, count 0, no type.
     */
    public ClassConfig() {
        reset();
    }

    /**
     * Clears the ClassSpec part first, then this class's fields. Field initializers have already
     * run when the constructor calls this, so classes is non-null here.
     */
    @Override
    protected final void reset() {
        super.reset();
        type = null;
        count = 0;
        enabled = true;
        classes.clear();
        extraTypes = null;
        index = -1;
    }

    public final Class getType() {
        return type;
    }

    public final int getCount() {
        return count;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<Class> getClasses() {
        return classes;
    }

    public final List<Class> getExtraTypes() {
        return extraTypes;
    }

    public final int getIndex() {
        return index;
    }

    /**
     * Collects settings into one ClassConfig. Each Builder owns exactly one target, created along
     * with it, so separate builders never share a record.
     */
    public static final class Builder extends ClassSpec.BaseBuilder implements EventHandler {
        /**
         * Filled once when the class loads. key is mixed into every character in decode, and table
         * supplies the round keys for decodeTable.
         */
        private static long key;
        private static int[] table;
        private ClassConfig target = new ClassConfig();

        static {
            initStatics();
        }

        /**
         * Sets both statics; the static initializer runs it once on class load.
         */
        static void initStatics() {
            key = -3219989060963430405L;
            table = new int[]{};
        }

        /**
         * Despite its name, this resets the target. The dispatch arguments sum to 125844713 +
         * (-125844712) = 1, which selects resetTarget, and the builder is returned.
         */
        private Builder self() {
            return (Builder) dispatch(new Object[]{this}, 125844713, -125844712, System.identityHashCode(this));
        }

        /**
         * ORs intValue into the target's options. The dispatch arguments sum to 0, not 1, so
         * dispatch takes the orFlags path.
         */
        private Builder withValue(int intValue) {
            return (Builder) dispatch(new Object[]{this, Integer.valueOf(intValue)}, 1076300003, -1076300003, intValue);
        }

        private Builder setType(Class type) {
            this.target.type = type;
            return this;
        }

        private Builder setCount(int count) {
            this.target.count = count;
            return this;
        }

        private Builder setEnabled(boolean enabled) {
            this.target.enabled = enabled;
            return this;
        }

        /**
         * Appends to the classes list; duplicates and nulls are kept as given, since an ArrayList
         * accepts both.
         */
        private Builder addType(Class type) {
            this.target.classes.add(type);
            return this;
        }

        /**
         * Stores the caller's list itself, so later changes by the caller show through
         * getExtraTypes.
         */
        private Builder setTypes(List<Class> types) {
            this.target.extraTypes = types;
            return this;
        }

        /**
         * Bits accumulate: a flag once set stays set until reset clears the record.
         */
        private Builder addFlags(int flags) {
            ClassConfig classConfig = this.target;
            classConfig.flags |= flags;
            return this;
        }

        private Builder setIndex(int index) {
            this.target.index = index;
            return this;
        }

        /**
         * invoke passes -1 for mode when only the strict argument is supplied.
         */
        private Builder setOptions(boolean strict, int mode) {
            this.target.strict = strict;
            this.target.mode = mode;
            return this;
        }

        /**
         * Slot 0 of the argument array is the builder. Slot 1 is any Number whose int value is
         * ORed into the target's options, a separate field from the flags that addFlags sets.
         */
        private static Object orFlags(Object[] objArr) {
            Builder builder = (Builder) objArr[0];
            int intValue = ((Number) objArr[1]).intValue();
            ClassSpec config = builder.target;
            config.options = intValue | config.options;
            return builder;
        }

        /**
         * The target is reset in place, not replaced, so references already obtained from
         * getTarget see the cleared values.
         */
        private static Object resetTarget(Object[] objArr) {
            Builder builder = (Builder) objArr[0];
            builder.target.reset();
            return builder;
        }

        // The mixed arithmetic picks the options-or path unless it evaluates to 1, which picks the reset path.
        public static Object dispatch(Object[] objArr, int first, int second, int third) {
            // Worked through bitwise, the sum below reduces to first + second in wrapping int
            // arithmetic. Every term holding third cancels, so the identity hash passed by callers
            // never affects the choice.
            int notSecond = ~second;
            int mask = ~(~third | second);
            int notFirst = ~first;
            // For example, 1076300003 + (-1076300003) = 0, so orFlags runs, while 125844713 +
            // (-125844712) = 1, so resetTarget runs.
            return first * -1939 + second * 971 + (~(notSecond | first) | mask) * -970 + ~(second | notFirst) * 1940
                    + (~(notFirst | notSecond) | mask) * 970 != 1
                    ? orFlags(objArr) : resetTarget(objArr);
        }

        private ClassConfig getTarget() {
            return this.target;
        }

        /**
         * Maps a call name and its arguments onto one builder action. The first switch narrows by
         * String.hashCode and confirms with equals against rebuilt text, setting c to an action
         * number. An unknown hash, or a hash hit whose text differs, sets c to 65535, which the
         * second switch turns into a null result. Setters return the builder, and action 10
         * returns the target record. Every path returns on the first pass, so the loop never
         * repeats.
         */
        @Override
        public final Object invoke(String str, List<Object> list, ModuleRuntime scriptInvoker) {
            while (true) {
                // A null name throws NullPointerException here, before any case is tried.
                int hashCode = str.hashCode();
                // Starts at action 9, the reset action, because one case only overwrites c on a
                // mismatch and relies on this value when the name matches.
                char c = '\t';
                switch (hashCode) {
                    case -2020212392: {
                        Object[] objArr = new Object[1];
                        decodeTable(new int[]{}, 21 - Color.argb(0, 0, 0, 0), objArr);
                        // equals compares content, so the match does not depend on interning.
                        if (str.equals(((String) objArr[0]).intern())) {
                            c = '\b';
                            break;
                        }
                        c = 65535;
                        break;
                    }
                    case -600792781: {
                        Object[] objArr = new Object[1];
                        decode("", 43271 - KeyEvent.keyCodeFromString(""), objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            c = 3;
                            break;
                        }
                        c = 65535;
                        break;
                    }
                    case 94094958: {
                        Object[] objArr = new Object[1];
                        decodeTable(new int[]{}, TextUtils.indexOf("", "", 0) + 5, objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            c = '\n';
                            break;
                        }
                        c = 65535;
                        break;
                    }
                    // This case assigns c only on a mismatch, so a match keeps the initial '\t'
                    // and selects the reset action.
                    case 108404047: {
                        float length = PointF.length(0.0F, 0.0F);
                        Object[] objArr = new Object[1];
                        decodeTable(new int[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5, objArr);
                        if (!str.equals(((String) objArr[0]).intern())) {
                            c = 65535;
                        }
                        break;
                    }
                    case 132643084: {
                        Object[] objArr = new Object[1];
                        decodeTable(new int[]{}, 21 - (ViewConfiguration.getTapTimeout() >> 16), objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            c = 2;
                            break;
                        }
                        c = 65535;
                        break;
                    }
                    case 200590504: {
                        Object[] objArr = new Object[1];
                        decode("", 42821 - KeyEvent.getDeadChar(0, 0), objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            c = 4;
                            break;
                        }
                        c = 65535;
                        break;
                    }
                    case 387034026: {
                        Object[] objArr = new Object[1];
                        decode("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 41953, objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            c = 7;
                            break;
                        }
                        c = 65535;
                        break;
                    }
                    case 391966482: {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] objArr = new Object[1];
                        decodeTable(new int[]{},
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21, objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            c = 5;
                            break;
                        }
                        c = 65535;
                        break;
                    }
                    case 393987200: {
                        float length = PointF.length(0.0F, 0.0F);
                        Object[] objArr = new Object[1];
                        decode("", 63487 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    }
                    case 1423210564: {
                        Object[] objArr = new Object[1];
                        decode("", 17317 - View.resolveSizeAndState(0, 0, 0), objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            c = 6;
                            break;
                        }
                        c = 65535;
                        break;
                    }
                    case 1773646829: {
                        Object[] objArr = new Object[1];
                        decode("", MotionEvent.axisFromString("") + 23720, objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    }
                    default:
                        c = 65535;
                        break;
                }
                // Every action reads argument slot 0. Only action 7 also reads slot 1, and only
                // when the list holds more than one element.
                switch (c) {
                    case 0:
                        return setType(getArg(list, 0, Class.class));
                    case 1:
                        return setTypes(getArg(list, 0, List.class));
                    case 2:
                        return setIndex(getArg(list, 0, Integer.class).intValue());
                    case 3:
                        return setCount(getArg(list, 0, Integer.class).intValue());
                    case 4:
                        return setEnabled(getArg(list, 0, Boolean.class).booleanValue());
                    case 5:
                        return addFlags(getArg(list, 0, Integer.class).intValue());
                    case 6: {
                        int intValue = getArg(list, 0, Integer.class).intValue();
                        // Same call as withValue: the arguments sum to 0, so the value is ORed
                        // into the target's options.
                        return (Builder) dispatch(new Object[]{this, Integer.valueOf(intValue)}, 1076300003,
                                -1076300003, intValue);
                    }
                    case 7:
                        return setOptions(getArg(list, 0, Boolean.class).booleanValue(),
                                list.size() > 1 ? getArg(list, 1, Integer.class).intValue() : -1);
                    case '\b':
                        return addType(getArg(list, 0, Class.class));
                    case '\t':
                        // Same call as self: the arguments sum to 1, so the target is reset and
                        // the builder returned.
                        return (Builder) dispatch(new Object[]{this}, 125844713, -125844712,
                                System.identityHashCode(this));
                    case '\n':
                        // Returns the live record, not a copy, so later calls on this builder keep
                        // changing it.
                        return getTarget();
                    default:
                        return null;
                }
            }
        }

        // Each character is turned into a long by a cached reflective helper, then mixed with the static key.
        private static void decode(String str, int seed, Object[] out) {
            // seed becomes the cursor's starting key. The first pass turns each char into a long
            // through a cached reflective method and masks it with the static key. The second pass
            // keeps the low 16 bits of each long as a char. A null str fails with
            // NullPointerException when its length is read, and that exception, like any other, is
            // rethrown unchanged by sneakyThrow.
            try {
                char[] chars = str == null ? null : str.toCharArray();
                CharCursor state = new CharCursor();
                state.key = seed;
                int length = chars.length;
                // One long per input char, so the result has the same length as str.
                long[] longs = new long[length];
                state.index = 0;
                // The loop body never increments state.index itself. Progress relies on the second
                // reflective call, which receives the cursor.
                while (state.index < chars.length) {
                    // The position is captured before the calls, so the value lands in the slot of
                    // the char just read even after the cursor has moved.
                    int position = state.index;
                    char c = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The lookup happens once per cache id; later iterations and later calls
                        // reuse the stored Method.
                        Object method = ReflectionCache.methodCache.get(154148718);
                        if (method == null) {
                            char classKey = (char) View.getDefaultSize(0, 0);
                            int classId = 41 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(classKey, classId,
                                    1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(154148718, method);
                        }
                        // This is a static invocation with a null receiver, and the result is
                        // unboxed from Long.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Unwrapping the cause rethrows the target's
                        // own exception instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // XOR with the static key combined with a fixed mask; applying the same
                    // combined value twice would restore the original long.
                    longs[position] = value ^ (key ^ 0xaddb3fb19381a525L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(2063911705);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                    Color.rgb(0, 0, 0) + 16777257,
                                    ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(2063911705, method);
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
                char[] result = new char[length];
                state.index = 0;
                while (state.index < chars.length) {
                    // Narrowing keeps only the low 16 bits: a long of 0x10041 becomes the char
                    // 0x0041.
                    result[state.index] = (char) (int) longs[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Shares cache id 2063911705 with the first pass, so whichever loop runs
                        // first stores the method and the other reuses it.
                        Object method = ReflectionCache.methodCache.get(2063911705);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                                    41 - (android.os.Process.myTid() >> 22),
                                    -1 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(2063911705, method);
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
                out[0] = new String(result);
            } catch (Throwable thrown) {
                // sneakyThrow lets checked throwables escape without a throws clause. The call
                // never returns; the throw keyword only ends the statement as the language
                // requires.
                throw sneakyThrow(thrown);
            }
        }

        // Block decryption of packed int pairs with 16 rounds over a reflectively transformed key table.
        private static void decodeTable(int[] input, int length, Object[] out) {
            // Decrypts input as 64-bit blocks of two consecutive ints, using 16 rounds and 18 keys
            // derived from table, writing four chars per block and keeping the first length chars.
            // When input is non-empty, it must hold an even number of ints and table must yield at
            // least 18 keys.
            try {
                CharCursor blockCipher = new CharCursor();
                char[] block = new char[4];
                char[] output = new char[input.length * 2];
                // Each table entry is passed through a cached reflective int-to-int method. A null
                // table skips this step and then fails when its length is read.
                int[] keys = table;
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int position = 0; position < keyCount; position++) {
                        int keyValue = keys[position];
                        int value;
                        try {
                            Object[] args = {keyValue};
                            Object method = ReflectionCache.methodCache.get(-352002698);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352002698, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[position] = value;
                    }
                    keys = transformed;
                }
                int keyCount = keys.length;
                // roundKeys is a separate array, so permuteKeys can change it without touching the
                // static table.
                int[] roundKeys = new int[keyCount];
                int[] source = table;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] transformed = new int[sourceCount];
                    int position = 0;
                    while (position < sourceCount) {
                        int keyValue = source[position];
                        int value;
                        try {
                            Object[] args = {keyValue};
                            Object method = ReflectionCache.methodCache.get(-352002698);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int classId = 41 - Color.red(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classKey, classId,
                                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352002698, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[position] = value;
                        position++;
                    }
                    source = transformed;
                }
                // Copies keyCount entries; both arrays come from the same table, so the lengths
                // match.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                blockCipher.blockIndex = 0;
                // blockIndex counts ints, not chars, and the loop never advances it. The closing
                // reflective call that receives the cursor must move it on.
                while (blockCipher.blockIndex < input.length) {
                    // Each int is split into its high and low 16-bit halves: 0x00410042 gives
                    // 0x0041 and 0x0042.
                    block[0] = (char) (input[blockCipher.blockIndex] >> 16);
                    block[1] = (char) input[blockCipher.blockIndex];
                    block[2] = (char) (input[blockCipher.blockIndex + 1] >> 16);
                    block[3] = (char) input[blockCipher.blockIndex + 1];
                    // Rejoining the halves makes left equal input[blockIndex] and right equal
                    // input[blockIndex + 1] as ints.
                    blockCipher.left = (block[0] << 16) + block[1];
                    blockCipher.right = (block[2] << 16) + block[3];
                    // Called before the rounds and again after them, so each block starts from the
                    // key array as the previous block left it.
                    BlockCipher.permuteKeys(roundKeys);
                    int round = 0;
                    // Each round XORs a key into left and feeds the mixed value to a reflective
                    // call along with the cursor. It then shifts: the old right becomes left, and
                    // the call's result becomes right.
                    while (round < 16) {
                        blockCipher.left ^= roundKeys[round];
                        int mixed = BlockCipher.roundFunction(blockCipher.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = blockCipher;
                            args[2] = blockCipher;
                            args[1] = mixed;
                            args[0] = blockCipher;
                            Object method = ReflectionCache.methodCache.get(1870167677);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        41 - ExpandableListView.getPackedPositionGroup(0L),
                                        ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(1870167677, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        blockCipher.left = blockCipher.right;
                        blockCipher.right = value;
                        round++;
                    }
                    // Undoes the last round's exchange, then XORs both halves with the two keys
                    // that follow the 16 round keys.
                    int swap = blockCipher.left;
                    blockCipher.left = blockCipher.right;
                    blockCipher.right = swap;
                    blockCipher.right ^= roundKeys[16];
                    blockCipher.left ^= roundKeys[17];
                    block[0] = (char) (blockCipher.left >>> 16);
                    block[1] = (char) blockCipher.left;
                    block[2] = (char) (blockCipher.right >>> 16);
                    block[3] = (char) blockCipher.right;
                    BlockCipher.permuteKeys(roundKeys);
                    // Two chars per int: blockIndex 2 fills output[4] through output[7].
                    output[blockCipher.blockIndex * 2] = block[0];
                    output[(blockCipher.blockIndex * 2) + 1] = block[1];
                    output[(blockCipher.blockIndex * 2) + 2] = block[2];
                    output[(blockCipher.blockIndex * 2) + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = blockCipher;
                        args[0] = blockCipher;
                        Object method = ReflectionCache.methodCache.get(-1507835394);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1507835394, method);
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
                // The output is cut to length chars. A length beyond output's size throws
                // StringIndexOutOfBoundsException, which sneakyThrow passes on.
                out[0] = new String(output, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Rethrows any Throwable, checked or not, without declaring it. The cast to the type
         * parameter is unchecked, so no check happens at runtime, and the method never returns
         * normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
