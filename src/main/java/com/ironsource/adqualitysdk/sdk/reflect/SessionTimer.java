/*
 * Tracks timing for one ad session: a config-update listener copies start and end values from the
 * configured AdEventReporter into this timer, derives an active flag and two spans, and save later
 * shifts a JSON event's timestamp and counters by one of those spans. The listener reads and
 * writes the instance fields only through the static accessors and dispatch, and dispatch picks
 * the start-time or paused-span setter from its two selector ints. JSON key names are built at run
 * time by two decoders, a pairwise round cipher and a table decoder, which call methods looked up
 * by reflection and cached in ReflectionCache.methodCache. Two pairs of static counters step
 * modulo 128 in most methods, and the parity of a step picks between branches; all instances share
 * them without synchronization.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance is created with a session type and filled in by the listener registered in its
 * constructor whenever the config reports an update; save writes nothing until that listener has
 * run at least once and set the active flag.
 */
final class SessionTimer {
    /**
     * Step counter for the outer decoders; each write is a sum taken modulo 128, so it stays in
     * 0..127.
     */
    private static int decodeIndex;
    /**
     * Starts at 1; its parity when a loop runs chooses how pairs and table chars are loaded.
     */
    private static int decodeCounter = 1;
    /**
     * Source table for decodeFromTable; each char is unmasked through a reflected method before a
     * slice is copied out, so the stored chars are not returned as they are. Assigned only in
     * initKeys.
     */
    private static char[] cipherTable;
    /**
     * Starts at 1 and, with flowIndex, is stepped by fixed odd amounts modulo 128; the static
     * initializer relies on this start value (see there).
     */
    private static int flowCounter = 1;
    /**
     * Round keys for the pair cipher in the outer decryptString, assigned in initKeys; keys 1 and
     * 3 are folded into the mixing term, and keys 2 and 4 are passed to the reflected round
     * method.
     */
    private static char roundKey1;
    private static char roundKey2;
    private static char roundKey3;
    private static char roundKey4;
    private static int flowIndex;
    /**
     * Set from AdEventReporter.dispatch on each config update; isWithinTolerance subtracts endTime
     * from it, and onUpdated subtracts it from the update's reference value to get pausedElapsed.
     */
    private long startTime;
    /**
     * Reporter end value, copied on each update and used both for elapsed and for the tolerance
     * span.
     */
    private long endTime;
    /**
     * Reference value minus startTime; added to the event timestamp and counters when the event is
     * handled as not active.
     */
    private long pausedElapsed;
    /**
     * Reference value minus endTime; the span added when the event matches this session type or
     * when its stored span is within tolerance.
     */
    private long elapsed;
    /**
     * Stays null until the first config update; save refuses to write while it is null, and
     * afterwards it records whether the reporter start value was non-zero.
     */
    private Boolean active = null;
    /**
     * Compared with an int field of the event JSON, which defaults to 1 when absent, to decide
     * whether elapsed applies without the tolerance check.
     */
    private int sessionType;

    static {
        // initKeys must run before anything decodes, because the cipher reads the round keys and
        // the table decoder reads cipherTable.
        initKeys();
        android.os.Process.myTid();
        // With flowCounter at its start value 1 the step is 56, which is even, so the branch below
        // is skipped when the class loads.
        int step = flowCounter + 55;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            try {
                int unused = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // The selector evaluates to first + second; 1 stores the paused elapsed time, anything else the start time.
    public static Object dispatch(Object[] components, int first, int second, int third) {
        // With the selector pairs used in this class, setStartTime passes -718228194 and 718228194
        // (sum 0, not 1) and reaches applyStartTime, while setPausedElapsed and onUpdated pass
        // -1476798449 and 1476798450 (sum 1) and reach applyPausedElapsed; third carries the
        // current time truncated to int.
        int notSecond = ~second;
        int notThird = ~third;
        return first * -405 + second * 407 + (~(notSecond | third) | ~(notThird | first | second)) * -406
                + ~(notSecond | notThird | first) * -406
                + (~(~first | third) | ~(second | notThird)) * 406 != 1 ? applyStartTime(components)
                        : applyPausedElapsed(components);
    }

    /**
     * Stores the elapsed span and returns it unchanged; onUpdated discards the return value.
     */
    static long setElapsed(SessionTimer timer, long value) {
        int step = flowCounter + 11;
        int next = flowIndex = step % 128;
        timer.elapsed = value;
        int after = next + 57;
        flowCounter = after % 128;
        return value;
    }

    /**
     * Dispatch target for any selector other than 1. components[0] must be a SessionTimer and
     * components[1] any Number, otherwise the casts throw ClassCastException; the value is
     * narrowed with longValue and returned boxed as a Long, which dispatch callers unbox.
     */
    private static Object applyStartTime(Object[] components) {
        SessionTimer timer = (SessionTimer) components[0];
        long longValue = ((Number) components[1]).longValue();
        int step = flowIndex + 75;
        flowCounter = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        timer.startTime = longValue;
        if (odd != 0) {
            return longValue;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads endTime for the listener's elapsed calculation, stepping the counters on the way.
     */
    static long getEndTime(SessionTimer timer) {
        int step = flowCounter + 53;
        int next = flowIndex = step % 128;
        long value = timer.endTime;
        int after = next + 89;
        flowCounter = after % 128;
        return value;
    }

    /**
     * Dispatch target for selector 1; it takes the same argument layout as applyStartTime and
     * stores the paused span.
     */
    private static Object applyPausedElapsed(Object[] components) {
        SessionTimer timer = (SessionTimer) components[0];
        long longValue = ((Number) components[1]).longValue();
        int step = flowIndex + 107;
        flowCounter = step % 128;
        int marker = step % 2 == 0 ? 70 : 76;
        timer.pausedElapsed = longValue;
        if (marker != 76) {
            try {
                int unused = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return longValue;
    }

    /**
     * Reads startTime for onUpdated, after the listener has already stored the new start value.
     */
    static long getStartTime(SessionTimer timer) {
        int base = flowCounter;
        int step = base + 7;
        flowIndex = step % 128;
        long value;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            value = timer.startTime;
        } else {
            value = timer.startTime;
            try {
                int unused = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        base += 37;
        flowIndex = base % 128;
        return value;
    }

    /**
     * Writes endTime; onUpdated calls it before getEndTime, so the elapsed span uses this update's
     * end value rather than the previous one.
     */
    static long setEndTime(SessionTimer timer, long value) {
        int step = flowIndex + 67;
        int next = step % 128;
        flowCounter = next;
        int marker = step % 2 == 0 ? 29 : 16;
        timer.endTime = value;
        if (marker != 29) {
            next += 21;
            flowIndex = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return value;
            }
            try {
                int unused = 86 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes the tri-state active flag; passing null would put save back into its write-nothing
     * state.
     */
    static Boolean setActive(SessionTimer timer, Boolean value) {
        int base = flowIndex;
        int step = base + 99;
        flowCounter = step % 128;
        int marker = step % 2 == 0 ? 41 : 9;
        timer.active = value;
        if (marker == 41) {
            try {
                int unused = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        base += 85;
        flowCounter = base % 128;
        return value;
    }

    /**
     * sessionType is fixed at construction, while the listener captures this instance as session
     * and overwrites the other fields on every onUpdated call.
     */
    SessionTimer(int sessionType) {
        this.sessionType = sessionType;
        SessionTimer session = this;
        // The anonymous listener declares its own counters, keys and decoder, which shadow the
        // outer statics, so decoding here does not step the outer decodeCounter.
        AdQualityConfig.getInstance().addListener(new ConfigListener() {
            private static int decodeIndex;
            private static int decodeCounter = 1;
            private static int flowIndex;
            private static int flowCounter = 1;
            // These keys are set inline, so the listener's decoder needs no initKeys call; they
            // differ from the outer class's keys.
            private static char roundKey4 = '\u829b';
            private static char roundKey2 = '\ub2c2';
            private static char roundKey1 = '\u3938';
            private static char roundKey3 = '\u011e';

            @Override
            public final void onUpdated() {
                int step = flowIndex + 33;
                flowCounter = step % 128;
                AdEventReporter reporter = AdQualityConfig.getInstance().getReporter();
                long id = reporter.getStartTime();
                // A non-zero reporter start value marks the session active and becomes the
                // reference value; zero marks it inactive, and the reference falls back to
                // AdEventReporter.dispatch.
                boolean started = id != 0;
                if (started) {
                    SessionTimer.setActive(session, Boolean.TRUE);
                } else {
                    SessionTimer.setActive(session, Boolean.FALSE);
                    // This call uses the same selector arguments as the startTime call below.
                    id = ((Long) AdEventReporter.dispatch(new Object[]{reporter}, 1555579027, -1555579027,
                            System.identityHashCode(reporter))).longValue();
                    // The decoded tag and message are logged without an exception, recording the
                    // inactive case.
                    int tagLength = TextUtils.getTrimmedLength("") + 21;
                    Object[] tagHolder = new Object[1];
                    decryptString("",
                            tagLength, tagHolder);
                    String tag = ((String) tagHolder[0]).intern();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // complexToFloat(0) is 0.0, so the sign term adds 0 and the message length is
                    // 33.
                    int messageLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 33;
                    Object[] messageHolder = new Object[1];
                    decryptString("",
                            messageLength, messageHolder);
                    ErrorLogger.log(tag, ((String) messageHolder[0]).intern(), null, false);
                }
                // endTime and startTime must be stored before the subtractions below, because
                // those read the fields back through getEndTime and getStartTime.
                SessionTimer.setEndTime(session, reporter.getEndTime());
                ((Long) SessionTimer.dispatch(new Object[]{session,
                        Long.valueOf(((Long) AdEventReporter.dispatch(new Object[]{reporter}, 1555579027, -1555579027,
                        System.identityHashCode(reporter))).longValue())}, -718228194, 718228194,
                        (int) System.currentTimeMillis())).longValue();
                SessionTimer target = session;
                // elapsed is the reference minus the end value with no clamp, so an end value
                // later than the reference gives a negative span.
                SessionTimer.setElapsed(target, id - SessionTimer.getEndTime(target));
                // The paused span goes through dispatch with selectors summing to 1, so it lands
                // in applyPausedElapsed; the Long result is discarded.
                SessionTimer current = session;
                ((Long) SessionTimer.dispatch(new Object[]{current, Long.valueOf(id - SessionTimer.getStartTime(current))},
                        -1476798449, 1476798450, (int) System.currentTimeMillis())).longValue();
                int after = flowIndex + 107;
                flowCounter = after % 128;
                if ((after % 2 == 0 ? 42 : 30) != 30) {
                    try {
                        int unused = 20 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Decrypts pairs of chars with a 16-round block cipher whose round function is resolved by reflection.
            private static void decryptString(String encoded, int length, Object[] result) {
                try {
                    int start = decodeCounter;
                    int step = start + 97;
                    decodeIndex = step % 128;
                    Object source;
                    // A null encoded value is passed through and then fails at input.length with a
                    // NullPointerException, which sneakyThrow rethrows.
                    if (encoded != null) {
                        start += 27;
                        decodeIndex = start % 128;
                        source = encoded.toCharArray();
                    } else {
                        source = encoded;
                    }
                    char[] input = (char[]) source;
                    CharCursor cursor = new CharCursor();
                    // output has the input's length, and each outer pass writes two chars at
                    // cursor.position, so the input is expected to have an even length; an odd
                    // length reads past the end at position + 1.
                    char[] output = new char[input.length];
                    cursor.position = 0;
                    char[] pair = new char[2];
                    // The loop has no increment of its own; it ends only when the reflected call
                    // at the bottom moves cursor.position to or past input.length.
                    while ((cursor.position < input.length ? 0 : 1) != 1) {
                        int branch = decodeCounter + 91;
                        decodeIndex = branch % 128;
                        // The parity of decodeCounter + 91 picks how the pair is loaded; the even
                        // branch takes position and position + 1 as the left and right halves.
                        if (branch % 2 != 0) {
                            pair[1] = input[cursor.position];
                            pair[1] = input[cursor.position >>> 0];
                        } else {
                            pair[0] = input[cursor.position];
                            pair[1] = input[cursor.position + 1];
                        }
                        // sum starts at 58224 and drops by 40503 in each of 16 rounds, ending at
                        // -589824, well inside int range.
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                            Throwable failure;
                            failed: {
                                if ((round < 16 ? 0 : 1) == 0) {
                                    char right = pair[1];
                                    char left = pair[0];
                                    // Because + binds tighter than ^, this is (left + sum) XOR
                                    // ((left << 4) + key), where key is the low 16 bits, after the
                                    // char cast, of roundKey1 XOR the long constant.
                                    int mixed = left + sum ^ (left << 4) + (char) (int) (roundKey1 ^ 0x5ad579ea5e7c1ce6L);
                                    int shifted = left >>> 5;
                                    char key = roundKey2;
                                    char newRight;
                                    try {
                                        Object[] args = new Object[4];
                                        // The arguments are the current right half, the mixed
                                        // term, left shifted right by 5, and roundKey2; the
                                        // reflected static method returns the new right half as a
                                        // Character.
                                        args[3] = (int) key;
                                        args[2] = shifted;
                                        args[1] = mixed;
                                        args[0] = (int) right;
                                        // Both half-rounds and both decoders use cache key
                                        // -1009445245, so whichever lookup runs first decides the
                                        // method that all of them invoke; later rounds skip
                                        // loadClass and getMethod.
                                        Object method = ReflectionCache.methodCache.get(-1009445245);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                                    41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                    View.resolveSizeAndState(0, 0, 0)))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methodCache.put(-1009445245, method);
                                        }
                                        newRight = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break failed;
                                    }
                                    // The new right half is stored before the left update, so the
                                    // second half-round mixes the updated value.
                                    pair[1] = newRight;
                                    char oldLeft = pair[0];
                                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (roundKey3 ^ 0x5ad579ea5e7c1ce6L);
                                    int shiftedRight = newRight >>> 5;
                                    char secondKey = roundKey4;
                                    char newLeft;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) secondKey;
                                        args[2] = shiftedRight;
                                        args[1] = mixedRight;
                                        args[0] = (int) oldLeft;
                                        Object method = ReflectionCache.methodCache.get(-1009445245);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41,
                                                    KeyEvent.keyCodeFromString("")))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methodCache.put(-1009445245, method);
                                        }
                                        newLeft = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break failed;
                                    }
                                    pair[0] = newLeft;
                                    sum -= 40503;
                                    round++;
                                    continue;
                                }
                                // After round 16 the pair is written back at the positions it was
                                // read from.
                                output[cursor.position] = pair[0];
                                output[cursor.position + 1] = pair[1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // The cursor is passed as both arguments to a reflected
                                    // two-argument method; only this call can advance
                                    // cursor.position for the outer loop.
                                    Object method = ReflectionCache.methodCache.get(1822838306);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                                TextUtils.indexOf("", "", 0) + 41, ViewConfiguration.getTouchSlop() >> 8))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1822838306, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // break leaves only the inner round loop, so the outer loop
                                    // moves on to the next pair.
                                    break;
                                } catch (Throwable error) {
                                    failure = error;
                                }
                            }
                            // An InvocationTargetException carries the real error as its cause;
                            // rethrowing the cause surfaces that error instead of the reflective
                            // wrapper.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    // Only the first length chars become the result, so length may drop trailing
                    // chars but must not exceed the input length, or the String constructor throws
                    // IndexOutOfBoundsException.
                    result[0] = new String(output, 0, length);
                } catch (Throwable error) {
                    // Checked exceptions, such as the rethrown causes, leave this void method
                    // without a throws clause.
                    throw sneakyThrow(error);
                }
            }
        });
    }

    /**
     * Save time related data to given json.
     */
    final boolean save(JSONObject json) {
        int step = flowCounter + 61;
        flowIndex = step % 128;
        // An event that already holds one of the keys tested in containsKeys is left untouched,
        // and save returns false.
        if (!containsKeys(json)) {
            int next = flowIndex + 125;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 27 : 65) == 27) {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // While active is still null no update has arrived, so nothing is written and the
            // result is false.
            if ((active != null ? 1 : 0) != 0) {
                try {
                    updateCounters(json);
                } catch (Exception e) {
                    int tagLength = TextUtils.lastIndexOf("", '0', 0) + 22;
                    Object[] tagHolder = new Object[1];
                    decryptString("",
                            tagLength, tagHolder);
                    String tag = ((String) tagHolder[0]).intern();
                    int[] layout = {};
                    Object[] messageHolder = new Object[1];
                    decodeFromTable("",
                            false, layout, messageHolder);
                    ErrorLogger.log(tag, ((String) messageHolder[0]).intern(), e, false);
                    return false;
                }
                int after = flowCounter + 25;
                flowIndex = after % 128;
                // True means updateCounters returned normally; a JSONException inside it is
                // absorbed there, so true does not guarantee that every key was written.
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses between the elapsed and paused spans, then writes the shifted TIMESTAMP, an inactive
     * flag and the follow-up counters. An event whose int field equals sessionType, or whose
     * stored span is within tolerance of this timer's, gets elapsed and is treated as active; any
     * other event gets pausedElapsed. Every JSONException ends the method early without
     * propagating.
     */
    private void updateCounters(JSONObject json) {
        long timestamp;
        boolean wasActive;
        JSONException e;
        computed: {
            useElapsed: {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0, 0) is 0.0, so the key length is 3.
                    int keyLength = 3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] keyHolder = new Object[1];
                    decryptString("", keyLength, keyHolder);
                    // optInt falls back to 1 when the key is missing, so a timer built with
                    // session type 1 matches events that lack the field.
                    if (json.optInt(((String) keyHolder[0]).intern(), 1) == sessionType) {
                        break useElapsed;
                    }
                } catch (JSONException caught) {
                    e = caught;
                    return;
                }
                int step = flowCounter + 37;
                flowIndex = step % 128;
                int parity = step % 2;
                usePaused: {
                    boolean withinTolerance;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        // With even parity the tolerance test alone picks the span: within
                        // tolerance jumps to the elapsed path after this block, otherwise to the
                        // paused path in the try below.
                        if (parity == 0) {
                            if ((isWithinTolerance(json) ? 36 : 87) != 87) {
                                break useElapsed;
                            }
                            break usePaused;
                        }
                        withinTolerance = isWithinTolerance(json);
                    } catch (JSONException caught) {
                        e = caught;
                        return;
                    }
                    try {
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            int unused = 31 / 0;
                        } catch (JSONException caught) {
                            e = caught;
                            return;
                        }
                    } catch (Throwable caught) {
                        throw caught;
                    }
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        if (withinTolerance) {
                            break useElapsed;
                        }
                    } catch (JSONException caught) {
                        e = caught;
                        return;
                    }
                }
                try {
                    int[] layout = {};
                    Object[] keyHolder = new Object[1];
                    decodeFromTable("", true, layout, keyHolder);
                    // Example: a stored value of 10000 and a pausedElapsed of 4000 give a
                    // timestamp of 14000, and 4000 is also written under the second key.
                    timestamp = json.optLong(((String) keyHolder[0]).intern()) + this.pausedElapsed;
                    int nameLength = TextUtils.indexOf("", '0') + 4;
                    Object[] nameHolder = new Object[1];
                    decryptString("", nameLength, nameHolder);
                    json.put(((String) nameHolder[0]).intern(), this.pausedElapsed);
                    // wasActive records which span was applied, so addElapsed and applyDeltas add
                    // the same one.
                    wasActive = false;
                    break computed;
                } catch (JSONException caught) {
                    e = caught;
                    return;
                }
            }
            try {
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the key length is 2.
                int keyLength = Color.rgb(0, 0, 0) + 16777218;
                Object[] keyHolder = new Object[1];
                decryptString("", keyLength, keyHolder);
                timestamp = json.optLong(((String) keyHolder[0]).intern()) + elapsed;
                // getBitsPerPixel returns -1 for format 0, so the name length is 3.
                int nameLength = ImageFormat.getBitsPerPixel(0) + 4;
                Object[] nameHolder = new Object[1];
                decryptString("", nameLength, nameHolder);
                json.put(((String) nameHolder[0]).intern(), elapsed);
                wasActive = true;
            } catch (JSONException caught) {
                e = caught;
                return;
            }
        }
        flagWritten: {
            try {
                // TIMESTAMP is written before the flag, so both paths get the shifted time; active
                // is non-null here because save checked it.
                json.put(AdEventKeys.TIMESTAMP, timestamp);
                // The flag key is written as false only when the session is inactive; an active
                // session leaves any existing value in place.
                if ((!active.booleanValue() ? 49 : 20) != 49) {
                    break flagWritten;
                }
                int[] layout = {};
                Object[] keyHolder = new Object[1];
                decodeFromTable("", true, layout, keyHolder);
                json.put(((String) keyHolder[0]).intern(), false);
            } catch (JSONException caught) {
                e = caught;
                return;
            }
            int step = flowIndex + 77;
            flowCounter = step % 128;
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            // addElapsed runs before applyDeltas, and both take the span choice from wasActive
            // rather than from the current active flag.
            addElapsed(json, wasActive);
            applyDeltas(json, wasActive);
        } catch (JSONException caught) {
            e = caught;
        }
    }

    // Decrypts pairs of chars with a 16-round block cipher whose round function is resolved by reflection.
    private static void decryptString(String encoded, int length, Object[] result) {
        try {
            Object source;
            // Unlike the listener's copy, this one updates decodeCounter from decodeIndex on the
            // non-null path, so its counters interact with decodeFromTable's.
            if (encoded != null) {
                source = encoded.toCharArray();
                int step = decodeIndex + 117;
                decodeCounter = step % 128;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CharCursor cursor = new CharCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // It uses the same pair layout and end condition as the listener's decoder: two chars
            // per pass, an even input length expected, and progress only through the reflected
            // cursor call.
            while (cursor.position < input.length) {
                int branch = decodeCounter + 35;
                decodeIndex = branch % 128;
                // Here even parity of decodeCounter + 35 loads position and position + 1 as the
                // left and right halves.
                int even = branch % 2 != 0 ? 0 : 1;
                int sum = 58224;
                if (even != 0) {
                    pair[0] = input[cursor.position];
                    pair[1] = input[cursor.position + 1];
                } else {
                    pair[1] = input[cursor.position];
                    pair[0] = input[cursor.position % 1];
                }
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // The mixing terms fold in this class's roundKey1 and roundKey3, while
                            // roundKey2 and roundKey4 go to the reflected method.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (roundKey1 ^ 0x5ad579ea5e7c1ce6L);
                            int shifted = left >>> 5;
                            char key = roundKey2;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // This lookup shares cache key -1009445245 with the listener's
                                // decoder, so a method cached by either one is reused by both,
                                // even though the loadClass arguments differ.
                                Object method = ReflectionCache.methodCache.get(-1009445245);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass((char) (1
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41,
                                            ViewConfiguration.getScrollDefaultDelay() >> 16))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1009445245, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            pair[1] = newRight;
                            char oldLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (roundKey3 ^ 0x5ad579ea5e7c1ce6L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = roundKey4;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) oldLeft;
                                Object method = ReflectionCache.methodCache.get(-1009445245);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                                            41 - TextUtils.getOffsetBefore("", 0),
                                            ViewConfiguration.getWindowTouchSlop() >> 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1009445245, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Cache key 1822838306 is likewise shared with the listener's cursor
                            // step.
                            Object method = ReflectionCache.methodCache.get(1822838306);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        40 - ImageFormat.getBitsPerPixel(0),
                                        ViewConfiguration.getJumpTapTimeout() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1822838306, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The same rule applies to length: it must not exceed the input length.
            result[0] = new String(output, 0, length);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns true when the event already has the first decoded key or, failing that, the second;
     * only an event lacking both yields false. Which branch decodes the first key depends on the
     * parity of flowCounter + 43.
     */
    private static boolean containsKeys(JSONObject json) {
        int step = flowCounter + 43;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 64 : 85) != 85) {
            int keyLength = 2 / TextUtils.indexOf("", "", 1);
            Object[] keyHolder = new Object[1];
            decryptString("", keyLength, keyHolder);
            if (json.has(((String) keyHolder[0]).intern())) {
                return true;
            }
        } else {
            int keyLength = 3 - TextUtils.indexOf("", "", 0);
            Object[] keyHolder = new Object[1];
            decryptString("", keyLength, keyHolder);
            if ((!json.has(((String) keyHolder[0]).intern()) ? 10 : 6) != 10) {
                return true;
            }
        }
        // Window touch slop shifted right by 8 adds 0 for any slop under 256, giving a key length
        // of 3.
        int otherLength = 3 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] otherHolder = new Object[1];
        decryptString("", otherLength, otherHolder);
        if (!json.has(((String) otherHolder[0]).intern())) {
            int next = flowIndex + 75;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 46 : 55) != 46) {
                return false;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * Adds the chosen span to a counter that already exists: if the key checked first is absent
     * nothing changes, otherwise the stored value plus elapsed (active) or pausedElapsed
     * (inactive) is written under the key decoded at the end. A JSONException from put is ignored.
     */
    private void addElapsed(JSONObject json, boolean isActive) {
        int step = flowCounter + 77;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            int keyLength = 2 - TextUtils.indexOf("", '0');
            Object[] keyHolder = new Object[1];
            decryptString("", keyLength, keyHolder);
            if (!json.has(((String) keyHolder[0]).intern())) {
                return;
            }
        } else {
            int keyLength = 5 >> TextUtils.indexOf("", 'j');
            Object[] keyHolder = new Object[1];
            decryptString("", keyLength, keyHolder);
            if ((json.has(((String) keyHolder[0]).intern()) ? 1 : 0) == 0) {
                return;
            }
        }
        long currentElapsed;
        // The source key differs by branch, table-decoded on the active path and cipher-decoded on
        // the inactive one; optLong returns 0 for a missing key, so the sum is then just the span.
        // Example: a stored 300 with elapsed 2000 writes 2300.
        if ((isActive ? 42 : 27) != 27) {
            int[] layout = {};
            Object[] keyHolder = new Object[1];
            decodeFromTable("", true, layout, keyHolder);
            currentElapsed = json.optLong(((String) keyHolder[0]).intern()) + elapsed;
            int after = flowCounter + 53;
            flowIndex = after % 128;
        } else {
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the key length is 3.
            int keyLength = 3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] keyHolder = new Object[1];
            decryptString("", keyLength, keyHolder);
            currentElapsed = json.optLong(((String) keyHolder[0]).intern()) + pausedElapsed;
        }
        try {
            // Fading edge length shifted right by 16 adds 0 for any length under 65536, giving 3.
            int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
            Object[] keyHolder = new Object[1];
            decryptString("", keyLength, keyHolder);
            json.put(((String) keyHolder[0]).intern(), currentElapsed);
        } catch (JSONException e) {}
    }

    /**
     * Extends one positive counter inside a nested object of the event: the active path adds
     * elapsed and the inactive path adds pausedElapsed. A missing nested object, or a counter that
     * is zero, negative or missing, leaves the event unchanged.
     */
    private void applyDeltas(JSONObject json, boolean isActive) {
        JSONObject devicesNode;
        JSONException e;
        try {
            if (false) {
                throw (JSONException) null;
            }
            int[] layout = {};
            Object[] keyHolder = new Object[1];
            decodeFromTable("", true, layout, keyHolder);
            devicesNode = json.optJSONObject(((String) keyHolder[0]).intern());
            // optJSONObject returns null when the key is absent or holds a non-object, and the
            // method then returns.
            if ((devicesNode != null ? 12 : 49) != 12) {
                return;
            }
        } catch (JSONException caught) {
            e = caught;
            return;
        }
        int base = flowCounter;
        int step = base + 53;
        flowIndex = step % 128;
        Long newValue = null;
        computed: {
            if (isActive) {
                base += 19;
                flowIndex = base % 128;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    int keyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                    Object[] keyHolder = new Object[1];
                    decryptString("", keyLength, keyHolder);
                    long idleTime = devicesNode.optLong(((String) keyHolder[0]).intern());
                    // Example: a stored 1500 with elapsed 2000 writes 3500, while a stored 0 or a
                    // missing key writes nothing.
                    if ((idleTime > 0L ? 0 : 1) != 0) {
                        break computed;
                    }
                    newValue = idleTime + elapsed;
                } catch (JSONException caught) {
                    e = caught;
                    return;
                }
                int after = flowCounter + 81;
                flowIndex = after % 128;
            } else {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    int[] layout = {};
                    Object[] keyHolder = new Object[1];
                    decodeFromTable("", false, layout, keyHolder);
                    long idleTime = devicesNode.optLong(((String) keyHolder[0]).intern());
                    if (idleTime > 0L) {
                        newValue = idleTime + pausedElapsed;
                    }
                } catch (JSONException caught) {
                    e = caught;
                    return;
                }
            }
        }
        try {
            if ((newValue != null ? 25 : 15) == 15) {
                return;
            }
            int[] layout = {};
            Object[] keyHolder = new Object[1];
            // Both paths write through a key decoded with the same arguments as the inactive
            // path's read key.
            decodeFromTable("", false, layout, keyHolder);
            devicesNode.put(((String) keyHolder[0]).intern(), newValue);
        } catch (JSONException caught) {
            e = caught;
            return;
        }
        int after = flowIndex + 125;
        flowCounter = after % 128;
    }

    // True when the span stored in the json differs from the local span by at most 10.
    private boolean isWithinTolerance(JSONObject json) {
        int step = flowIndex + 25;
        flowCounter = step % 128;
        // Example: startTime 4000 and endTime 1000 give 3000; stored values of 9005 and 6000 give
        // 3005; the difference of 5 is within 10, so the result is true.
        long localSpan = startTime - endTime;
        int[] layout = {};
        Object[] firstHolder = new Object[1];
        decodeFromTable("", true, layout, firstHolder);
        long storedEnd = json.optLong(((String) firstHolder[0]).intern());
        int secondLength = (ViewConfiguration.getTapTimeout() >> 16) + 2;
        Object[] secondHolder = new Object[1];
        decryptString("", secondLength, secondHolder);
        if ((Math.abs(localSpan - (storedEnd - json.optLong(((String) secondHolder[0]).intern()))) <= 10L ? 1 : 0) != 0) {
            int next = flowIndex + 31;
            flowCounter = next % 128;
            return true;
        }
        int next = flowIndex + 67;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 16 : 27) != 16) {
            return false;
        }
        try {
            int unused = 56 / 0;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a slice of the char table, optionally mixing, rotating, reversing and shifting it.
    private static void decodeFromTable(String encoded, boolean reverse, int[] layout, Object[] result) {
        try {
            int step = decodeCounter + 91;
            decodeIndex = step % 128;
            // getBytes takes a charset name, and an unknown name throws
            // UnsupportedEncodingException, which sneakyThrow rethrows; a null encoded skips the
            // flag-driven mixing step.
            byte[] flags = (byte[]) ((encoded != null ? 1 : 0) != 0 ? encoded.getBytes("") : encoded);
            CharCursor cursor = new CharCursor();
            // layout must hold at least four ints: the offset and count of the slice, a shift
            // subtracted from each char, and a left-rotation amount; fewer throw
            // ArrayIndexOutOfBoundsException, which is rethrown.
            int offset = layout[0];
            int count = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = cipherTable;
            Throwable failure;
            decoded: {
                // Each table char is unmasked through a one-argument reflected method into a fresh
                // array, so cipherTable itself keeps its stored form across calls.
                if ((table != null ? 1 : 0) == 1) {
                    int tableLength = table.length;
                    char[] unmasked = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char masked = table[index];
                        char plain;
                        try {
                            Object[] args = {(int) masked};
                            Object method = ReflectionCache.methodCache.get(-352330399);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40,
                                        KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352330399, method);
                            }
                            plain = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoded;
                        }
                        unmasked[index] = plain;
                    }
                    int next = decodeIndex + 1;
                    decodeCounter = next % 128;
                    table = unmasked;
                }
                char[] chars = new char[count];
                // The slice must fit in the table: offset plus count beyond its length makes
                // arraycopy throw.
                System.arraycopy(table, offset, chars, 0, count);
                if ((flags != null ? 0 : 1) != 1) {
                    int next = decodeCounter + 75;
                    decodeIndex = next % 128;
                    char[] mixed = new char[count];
                    cursor.position = 0;
                    char previous = '\0';
                    while (true) {
                        // Mixing walks the slice once in order; each output char depends on the
                        // current char and the previous output char, starting from '\0'.
                        if ((cursor.position < count ? 98 : 72) != 98) {
                            chars = mixed;
                            break;
                        }
                        // A flag byte of 1 selects the method cached under -1896231770 and any
                        // other byte the one under -121224408; flags must be at least count bytes
                        // long.
                        if ((flags[cursor.position] == 1 ? 85 : 64) != 64) {
                            int branch = decodeCounter + 29;
                            decodeIndex = branch % 128;
                            if (branch % 2 != 0) {
                                int target = cursor.position;
                                char current = chars[cursor.position];
                                char plain;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(-1896231770);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41,
                                                KeyEvent.getMaxKeyCode() >> 16)).getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-1896231770, method);
                                    }
                                    plain = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoded;
                                }
                                mixed[target] = plain;
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable error) {
                                    throw error;
                                }
                            }
                            int target = cursor.position;
                            char current = chars[cursor.position];
                            char plain;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1896231770);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                            40 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1896231770, method);
                                }
                                plain = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoded;
                            }
                            mixed[target] = plain;
                        } else {
                            int target = cursor.position;
                            char current = chars[cursor.position];
                            char plain;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-121224408);
                                if (method == null) {
                                    char loaderKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int loaderOffset = 89 - AndroidCharacter.getMirror('0');
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(loaderKey, loaderOffset,
                                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-121224408, method);
                                }
                                plain = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoded;
                            }
                            mixed[target] = plain;
                        }
                        // previous takes the value just produced, not the input char, so each step
                        // feeds on the decoded result.
                        previous = mixed[cursor.position];
                        // The cursor advances only through this reflected call, so the loop
                        // depends on it to finish.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(734471463);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                                        TextUtils.getTrimmedLength("") + 41,
                                        ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(734471463, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoded;
                        }
                    }
                }
                // Example: count 5 and rotation 2 turn "abcde" into "cdeab" with split 3; a
                // rotation above count makes split negative, and arraycopy throws.
                if ((rotation > 0 ? 0 : 1) == 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // The even branch maps index i to count - 1 - i, building the reversed slice in a
                // new array.
                if (reverse) {
                    char[] reversed = new char[count];
                    cursor.position = 0;
                    while (cursor.position < count) {
                        int branch = decodeCounter + 111;
                        decodeIndex = branch % 128;
                        int nextPosition;
                        if (branch % 2 != 0) {
                            reversed[cursor.position] = chars[(count << cursor.position) * 1];
                            nextPosition = cursor.position % 0;
                        } else {
                            reversed[cursor.position] = chars[count - cursor.position - 1];
                            nextPosition = cursor.position + 1;
                        }
                        cursor.position = nextPosition;
                    }
                    chars = reversed;
                }
                // layout[2] equals shift; subtraction works on char values, so a char below the
                // shift wraps to the top of the char range instead of failing.
                if (shift > 0) {
                    cursor.position = 0;
                    while (cursor.position < count) {
                        chars[cursor.position] = (char) (chars[cursor.position] - layout[2]);
                        cursor.position++;
                    }
                }
                // The result goes back through the holder array because the method is void.
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Assigns the outer class's cipher keys and table; the static initializer calls it first so
     * every decode sees these values, and calling it again sets the same values.
     */
    static void initKeys() {
        roundKey1 = '\u295d';
        roundKey2 = '\ueded';
        roundKey4 = '\u0b04';
        roundKey3 = '\u4492';
        cipherTable = new char[]{};
    }

    /**
     * Routes through dispatch with selectors summing to 1, so the value lands in
     * applyPausedElapsed and is returned unchanged.
     */
    static long setPausedElapsed(SessionTimer timer, long value) {
        return ((Long) dispatch(new Object[]{timer, Long.valueOf(value)}, -1476798449, 1476798450,
                (int) System.currentTimeMillis())).longValue();
    }

    /**
     * Routes through dispatch with selectors summing to 0, so the value lands in applyStartTime
     * and is returned unchanged.
     */
    static long setStartTime(SessionTimer timer, long value) {
        return ((Long) dispatch(new Object[]{timer, Long.valueOf(value)}, -718228194, 718228194, (int) System.currentTimeMillis()))
                .longValue();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
