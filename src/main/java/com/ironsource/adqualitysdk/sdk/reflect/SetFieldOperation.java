/*
 * Evaluates an assignment in the script interpreter by resolving the key and value expressions,
 * then the container, and storing the value in a way chosen by the container's runtime type:
 * JSONObject by String key, Map by raw key, and JSONArray, List or Object[] by integer index.
 * Unsupported containers, and exceptions thrown while resolving the container or storing, are
 * logged through LogHelper instead of propagating, and the resolved value is returned either way.
 * The log tag comes from ModuleRuntime.dispatch, and the message text is assembled from
 * decodeString output, this node's toString and describe(). Most methods also rewrite the shared
 * static counters, whose parity picks branches in computeHash, getValueResolver and decodeString.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Assignment node: it writes the result of the value expression into a container, at the slot
 * given by the key expression, and yields that value.
 */
public final class SetFieldOperation extends IndexAccessExpression {
    /**
     * offsetCounterB and offsetCounterA are written only inside decodeString, each derived from
     * the other modulo 128, and their parity selects branches there.
     */
    private static int offsetCounterB;
    private static int offsetCounterA = 1;
    private static short[] shortTable;
    /**
     * stateIndex and stateCounter are shared by every instance and static method; each update
     * takes the other counter plus a constant modulo 128, so after any update the value lies in
     * 0..127.
     */
    private static int stateIndex;
    private static int stateCounter = 1;
    /**
     * seedValue, keyValue and maskValue are fixed ints passed into the reflected helpers in
     * decodeString; keyValue is also mixed into the table positions it reads.
     */
    private static int seedValue = 334013472;
    private static int keyValue = 1071166941;
    /**
     * Read by decodeString only; the code never writes into this array, and its transform loops
     * put their results into fresh arrays.
     */
    private static byte[] byteTable = {-70, 69, 78, 126, 68, 86, 121, 74, 124, 89, 15, -80, 69, 79, 20, -80, 72, 77, 125, 85,
            116, 91, 119, 74, 25, -125, 67, 79, 127, 89, 112, 83, 81, 113, 91, 15, -74, 73, 71, 68, 55, 65, -28, 23, 18,
            29, 10, -90, 81, 22, 4, 27, 26, 22, 21, 18, 27, 24, 12, -88, 75, 22, -90, 90, 27, -46, 82, 11, 23, -88, 68,
            18, -87, 76, 12, 24, 5, 30, 23, -87, 63, -90, -100, -29, -29, -29};
    private static int maskValue = -243574554;
    /**
     * The expression whose result is stored; the constructor accepts null, which equals and
     * computeHash handle but toString does not.
     */
    private ExpressionResolver valueResolver;

    /**
     * Static form of hashCode: args[0] must be the SetFieldOperation to hash, and the three int
     * parameters are not read. A null value resolver contributes 0, so two operations that differ only in
     * a null value resolver hash alike.
     */
    public static Object computeHash(Object[] args, int dispatchKey, int dispatchMask, int identity) {
        // Left at 0 when the value resolver is null, so only the base hash counts in that case.
        int valueHash = 0;
        SetFieldOperation operation = (SetFieldOperation) args[0];
        // Advances the shared counter by 53, and the parity of that sum picks one of the two
        // branches below.
        int counter = stateCounter + 53;
        stateIndex = counter % 128;
        int baseHash;
        int branchCounter;
        // Both branches add the value resolver's hash to a value taken from the base hash. Which branch
        // runs depends only on the parity of the shared static counter, not on the operation.
        if (counter % 2 != 0) {
            // Java's % keeps the sign of the dividend, so a base hash of -40 gives -7 and 40 gives
            // 7.
            baseHash = operation.superHashCode() % 33;
            // The 67 and 83 pair is only a null test on the value resolver.
            if ((operation.valueResolver != null ? 67 : 83) == 67) {
                valueHash = operation.valueResolver.hashCode();
            } else {
                // Only the null-resolver case bumps the counter again; it has no effect on the
                // returned hash.
                branchCounter = stateCounter + 11;
                stateIndex = branchCounter % 128;
            }
        } else {
            // For example, a base hash of 2 becomes 62, and a value-resolver hash of 5 then makes
            // the result 67.
            baseHash = operation.superHashCode() * 31;
            if ((operation.valueResolver != null ? 8 : 34) == 8) {
                valueHash = operation.valueResolver.hashCode();
            } else {
                branchCounter = stateCounter + 11;
                stateIndex = branchCounter % 128;
            }
        }
        // Plain int addition, so a large sum wraps around rather than failing.
        return baseHash + valueHash;
    }

    /**
     * The object and key resolvers are kept by the base class; the value resolver is stored here
     * without any check.
     */
    public SetFieldOperation(ExpressionResolver objectResolver, ExpressionResolver keyResolver,
            ExpressionResolver valueResolver, SourcePosition position) {
        super(objectResolver, keyResolver, position);
        this.valueResolver = valueResolver;
    }

    /**
     * Key and value are resolved before the container, so their side effects happen first, and an
     * exception from either of them escapes, because only container resolution and the stores sit
     * inside try blocks.
     */
    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        EvalResult key = getKeyResolver().resolve(scope, bridge);
        EvalResult value = getValueResolver().resolve(scope, bridge);
        Exception error;
        // Breaking out of jsonArray runs the JSONArray store and breaking out of map runs the Map
        // store; breaking out of failed skips both and goes to the error log with the caught
        // exception.
        failed: {
            Object container;
            jsonArray: {
                map: {
                    try {
                        // A null container fails every instanceof test, so container.getClass()
                        // below throws NullPointerException, which is caught and logged.
                        container = getObjectResolver().resolve(scope, bridge).getValue();
                        // JSONObject is tested first, and its store is the put just after this if
                        // block, followed by the counter update and return.
                        if ((container instanceof JSONObject ? 1 : 0) != 1) {
                            if (container instanceof JSONArray) {
                                break jsonArray;
                            }
                            if (container instanceof Map) {
                                break map;
                            }
                            // List.set replaces an existing slot; the index comes from
                            // key.toNumber().intValue(), so a key of 2.7 writes slot 2, and an
                            // index outside the list throws and is logged.
                            if (container instanceof List) {
                                ((List) container).set(key.toNumber().intValue(), value.getValue());
                                return value;
                            }
                            // Only array containers reach the cast; a primitive array such as
                            // int[] throws ClassCastException there, and that exception is caught
                            // and logged.
                            if ((container.getClass().isArray() ? 0 : 1) != 1) {
                                ((Object[]) container)[key.toNumber().intValue()] = value.getValue();
                                return value;
                            }
                            // No type matched, so nothing is stored; the failure is logged with a
                            // null throwable and the value is still returned.
                            String tag = (String) ModuleRuntime.dispatch(new Object[]{bridge}, 1103778078, -1103778072,
                                    System.identityHashCode(bridge));
                            StringBuilder builder = new StringBuilder();
                            // The five values built from platform calls here are the arguments to
                            // decodeString and pick the segment it decodes for the message prefix.
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            short offset = (short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 90);
                            int start = MotionEvent.axisFromString("") + 828117699;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int lengthKey = 38 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            byte xorKey = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int base = 493618050 - TextUtils.indexOf("", "", 0);
                            Object[] decoded = new Object[1];
                            decodeString(offset, start, lengthKey, xorKey, base, decoded);
                            // The message is the decoded prefix, this node's text, describe(), a
                            // second decoded piece and then the container itself.
                            StringBuilder message = builder.append(((String) decoded[0]).intern()).append(this)
                                    .append(describe());
                            // A second argument set for decodeString, producing the text placed
                            // before the container.
                            short suffixOffset = (short) (10 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int suffixStart = 828117739 - TextUtils.indexOf("", "", 0);
                            int suffixLengthKey = TextUtils.lastIndexOf("", '0') + 37;
                            byte suffixXorKey = (byte) View.resolveSizeAndState(0, 0, 0);
                            int suffixBase = (ViewConfiguration.getScrollBarSize() >> 8) + 493618039;
                            Object[] suffix = new Object[1];
                            decodeString(suffixOffset, suffixStart, suffixLengthKey, suffixXorKey, suffixBase, suffix);
                            LogHelper.logError(tag, message.append(((String) suffix[0]).intern()).append(container).toString(), null);
                            return value;
                        }
                        ((JSONObject) container).put((String) key.getValue(), value.getValue());
                    } catch (Exception caught) {
                        error = caught;
                        break failed;
                    }
                    // Reached only after JSONObject.put succeeds; a non-String key fails the
                    // (String) cast before that, with an exception that is caught and logged.
                    int counter = stateIndex + 93;
                    stateCounter = counter % 128;
                    return value;
                }
                // Map path: Map.put takes the raw key object, so numbers and strings are stored
                // unchanged.
                int counter = stateIndex + 59;
                stateCounter = counter % 128;
                try {
                    ((Map) container).put(key.getValue(), value.getValue());
                    return value;
                } catch (Exception caught) {
                    error = caught;
                    break failed;
                }
            }
            // On Android, JSONArray.put(int, Object) fills gaps with nulls, so index 5 on a
            // two-element array grows it to six; a negative index throws, and the exception is
            // logged.
            int counter = stateIndex + 27;
            stateCounter = counter % 128;
            try {
                ((JSONArray) container).put(key.toNumber().intValue(), value.getValue());
                return value;
            } catch (Exception caught) {
                error = caught;
            }
        }
        // Common failure log for all three try blocks; unlike the unsupported-container log, it
        // passes the caught exception to LogHelper.
        String tag = (String) ModuleRuntime.dispatch(new Object[]{bridge}, 1103778078, -1103778072, System.identityHashCode(bridge));
        StringBuilder builder = new StringBuilder();
        // Argument set for the decoded prefix of the failure message.
        short offset = (short) (89 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int start = 828117698 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int lengthKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 36;
        byte xorKey = (byte) KeyEvent.keyCodeFromString("");
        int base = KeyEvent.normalizeMetaState(0) + 493618050;
        Object[] decoded = new Object[1];
        decodeString(offset, start, lengthKey, xorKey, base, decoded);
        // The message is the decoded prefix, this node's text and describe(), with the exception
        // attached.
        LogHelper.logError(tag, builder.append(((String) decoded[0]).intern()).append(this).append(describe()).toString(), error);
        return value;
    }

    /**
     * Every call rewrites stateIndex; on the branch where stateCounter plus 57 is even, it returns
     * the field and advances the counter again.
     */
    private ExpressionResolver getValueResolver() {
        int counter = stateCounter;
        int next = counter + 57;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 10 : 18) == 18) {
            ExpressionResolver expressionResolver = valueResolver;
            counter += 67;
            stateIndex = counter % 128;
            return expressionResolver;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Text form: the base description, a fixed separator, then the value resolver's own text. A null
     * value resolver makes this throw.
     */
    @Override
    public final String toString() {
        // The text starts with the base class's own toString.
        StringBuilder builder = new StringBuilder().append(super.toString());
        // Argument set for decodeString, which yields the separator placed between the base text
        // and the value text.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short offset = (short) (-98 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
        int start = 828117779 + TextUtils.getOffsetBefore("", 0);
        int lengthKey = -3 - ImageFormat.getBitsPerPixel(0);
        byte xorKey = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
        int base = 493618013 - TextUtils.indexOf("", "");
        Object[] decoded = new Object[1];
        decodeString(offset, start, lengthKey, xorKey, base, decoded);
        String str = builder.append(((String) decoded[0]).intern()).append(getValueResolver().toString()).toString();
        // The counter update comes after the string is complete and does not change the result.
        int counter = stateCounter + 81;
        stateIndex = counter % 128;
        return str;
    }

    /**
     * Checks run in this order: identity, then null, then exact class, then base-class equality,
     * then the value resolvers.
     */
    @Override
    public final boolean equals(Object other) {
        // The 58 and 24 pair encodes the identity test; an identical reference returns true
        // without any field comparison.
        if ((this == other ? 58 : 24) != 58) {
            if (other != null) {
                int counter = stateIndex + 83;
                stateCounter = counter % 128;
                // Compares exact runtime classes instead of using instanceof, which keeps equals
                // symmetric.
                if ((getClass() != other.getClass() ? 42 : 33) != 42) {
                    // Base-class fields are checked before the value resolver, so a mismatch there ends
                    // the comparison early.
                    if (!super.equals(other)) {
                        int falseCounter = stateIndex + 113;
                        stateCounter = falseCounter % 128;
                        return false;
                    }
                    SetFieldOperation setFieldOperation = (SetFieldOperation) other;
                    ExpressionResolver expressionResolver = valueResolver;
                    // The 72 and 56 pair records whether this side has a value resolver.
                    int hasTarget = expressionResolver != null ? 72 : 56;
                    ExpressionResolver otherResolver = setFieldOperation.valueResolver;
                    // This side has no resolver: the result is true only when the other side has
                    // none too.
                    if (hasTarget != 72) {
                        if ((otherResolver == null ? 66 : 76) != 76) {
                            int trueCounter = stateIndex + 89;
                            stateCounter = trueCounter % 128;
                            return true;
                        }
                        return false;
                    }
                    // Equality is delegated to the value resolver's own equals, which keeps it consistent
                    // with hashCode using valueResolver.hashCode.
                    return expressionResolver.equals(otherResolver);
                }
            }
            return false;
        }
        int counter = stateIndex + 49;
        stateCounter = counter % 128;
        return true;
    }

    // Decodes an obfuscated string from the static tables and stores it in out[0].
    private static void decodeString(short offset, int start, int lengthKey, byte xorKey, int base, Object[] out) {
        // Any Throwable from the steps below, checked ones included, is rethrown through
        // sneakyThrow, so callers get it without a throws clause.
        try {
            CharCursor decodeState = new CharCursor();
            StringBuilder builder = new StringBuilder();
            int mask = maskValue;
            Throwable error;
            failed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = lengthKey;
                    // Reflected helpers are cached in ReflectionCache.methodCache under int keys;
                    // the first lookup loads the class through ReflectionCache.loadClass and calls
                    // getMethod, and later calls reuse the cached Method. Three sites share key
                    // -1293830307, so whichever of them runs first fills it for all three.
                    Object method = ReflectionCache.methodCache.get(-1293830307);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (48 - AndroidCharacter.getMirror('0')),
                                TextUtils.indexOf("", '0') + 42, ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                .getMethod("h", int.class, int.class);
                        ReflectionCache.methodCache.put(-1293830307, method);
                    }
                    // Static call to helper h with lengthKey and maskValue; the result is either
                    // the length to decode or -1.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                int noLength;
                // A result of -1 switches to the branch that takes the length from the table.
                if (count == -1) {
                    noLength = 1;
                } else {
                    noLength = 0;
                }
                // Entered only when h returned -1.
                if ((noLength != 0 ? 30 : 12) != 12) {
                    // Each table byte goes through reflected helper j, and the results fill a new
                    // array of the same length.
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decodedTable = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte entry = table[i];
                            byte decodedByte;
                            try {
                                Object[] byteArgs = {(int) entry};
                                Object byteMethod = ReflectionCache.methodCache.get(-352479354);
                                if (byteMethod == null) {
                                    byteMethod = ((Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                            41 - ExpandableListView.getPackedPositionType(0L),
                                            ViewConfiguration.getWindowTouchSlop() >> 8)).getMethod("j", int.class);
                                    ReflectionCache.methodCache.put(-352479354, byteMethod);
                                }
                                decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            decodedTable[i] = decodedByte;
                        }
                        table = decodedTable;
                    }
                    if (table != null) {
                        // The parity of offsetCounterB plus 35 picks one of two branches; both
                        // call h with start and keyValue to get a table index, then derive the
                        // length from the byte at that index.
                        int counter = offsetCounterB + 35;
                        offsetCounterA = counter % 128;
                        int decodedCount;
                        if (counter % 2 == 0) {
                            byte[] source = byteTable;
                            int key = keyValue;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = key;
                                indexArgs[0] = start;
                                Object indexMethod = ReflectionCache.methodCache.get(-1293830307);
                                if (indexMethod == null) {
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    indexMethod = ((Class) ReflectionCache.loadClass(classKey,
                                            42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))
                                            .getMethod("h", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1293830307, indexMethod);
                                }
                                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            decodedCount = (byte) (int) (source[tableIndex] * -6226002584143177501L)
                                    >>> (int) (maskValue + -6226002584143177501L);
                        } else {
                            byte[] source = byteTable;
                            int key = keyValue;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = key;
                                indexArgs[0] = start;
                                Object indexMethod = ReflectionCache.methodCache.get(-1293830307);
                                if (indexMethod == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    indexMethod = ((Class) ReflectionCache.loadClass((char) (fraction > 0.0F ? 1
                                            : fraction == 0.0F ? 0 : -1),
                                            41 - (android.os.Process.myTid() >> 22), TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("h", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1293830307, indexMethod);
                                }
                                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            decodedCount = (byte) (int) (source[tableIndex] ^ 0xa998cba2f17b58e3L) + (int) (maskValue ^ 0xa998cba2f17b58e3L);
                        }
                        // Narrowing to byte keeps the length in -128..127.
                        count = (byte) decodedCount;
                    } else {
                        count = (short) ((short) (int) (shortTable[start + (int) (keyValue ^ 0xa998cba2f17b58e3L)]
                                ^ 0xa998cba2f17b58e3L) + (int) (maskValue ^ 0xa998cba2f17b58e3L));
                    }
                }
                // A length of zero or less skips decoding, and out[0] becomes an empty string.
                if (count > 0) {
                    // The starting table position is derived from start, the length and keyValue;
                    // reading then moves backwards from it.
                    decodeState.index = start + count - 2 + (int) (keyValue ^ 0xa998cba2f17b58e3L) + ((noLength != 0 ? 0 : 1) ^ 1);
                    int seed = seedValue;
                    Object result;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = seed;
                        appendArgs[1] = base;
                        appendArgs[0] = decodeState;
                        Object appendMethod = ReflectionCache.methodCache.get(-1410392836);
                        if (appendMethod == null) {
                            appendMethod = ((Class) ReflectionCache.loadClass((char) Color.blue(0), 41 - (android.os.Process.myTid() >> 22),
                                    -1 - TextUtils.indexOf("", '0')))
                                    .getMethod("g", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1410392836, appendMethod);
                        }
                        // Helper g receives the cursor, base, seedValue and the builder, sets the
                        // first character in decodeState.current and returns a StringBuilder that
                        // gets that character appended.
                        result = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    ((StringBuilder) result).append(decodeState.current);
                    // previous holds the last character, because each new character is computed
                    // relative to it.
                    decodeState.previous = decodeState.current;
                    byte[] table = byteTable;
                    if ((table != null ? 48 : 32) != 32) {
                        int length = table.length;
                        byte[] decodedTable = new byte[length];
                        int i = 0;
                        while (i < length) {
                            int counter = offsetCounterA + 57;
                            offsetCounterB = counter % 128;
                            if ((counter % 2 != 0 ? 1 : 0) != 1) {
                                decodedTable[i] = (byte) (int) (table[i] ^ 0xa998cba2f17b58e3L);
                                i++;
                                continue;
                            }
                            decodedTable[i] = (byte) (int) (table[i] | 0xa998cba2f17b58e3L);
                            i *= 0;
                        }
                        table = decodedTable;
                    }
                    // Records which table the loop below reads from.
                    int hasTable = table != null ? 1 : 0;
                    // The counter starts at 1 because helper g already produced the first
                    // character, so the loop adds count minus 1 more.
                    decodeState.counter = 1;
                    while (decodeState.counter < count) {
                        if (hasTable != 0) {
                            // Each character is the previous one plus ((entry + offset) ^ xorKey);
                            // for example, previous 65, entry 3, offset 2 and xorKey 0 give 70.
                            byte entry = (byte) (int) (byteTable[decodeState.index--] ^ 0xa998cba2f17b58e3L);
                            decodeState.current = (char) (decodeState.previous + ((byte) (entry + offset) ^ xorKey));
                        } else {
                            short entry = (short) (int) (shortTable[decodeState.index--] ^ 0xa998cba2f17b58e3L);
                            decodeState.current = (char) (decodeState.previous + ((short) (entry + offset) ^ xorKey));
                        }
                        builder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.counter++;
                    }
                }
                // The result goes into out[0] because a Java method has a single return value and
                // this one returns void.
                out[0] = builder.toString();
                return;
            }
            // Reflective invoke wraps helper failures in InvocationTargetException, so the cause
            // is rethrown when one is present and the caught Throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        // args[0] is this node; the three int arguments are ignored by computeHash.
        return ((Integer) computeHash(new Object[]{this}, -204148780, 204148780, System.identityHashCode(this))).intValue();
    }

    /**
     * The cast to the type parameter T is erased, so any Throwable is thrown unchanged without
     * being declared; the RuntimeException return type exists only so callers can write throw
     * sneakyThrow(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static computeHash access to the base class's hashCode, which it cannot reach
     * through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
