/*
 * Flushes the pending session events of a listener's owning SessionTracker when run as a posted
 * task. If the flush throws, it rebuilds a log tag and a log message from the static tables,
 * reports the throwable through ErrorReporter and deactivates the session. decodeString resolves
 * its helper methods by reflection and caches each one in ReflectionCache.methodCache under an
 * integer key, so only the first call pays for the lookup. The static flow and work counters are
 * advanced modulo 128 on many steps, and their parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * A task posted by DelayedPostListener; it keeps only the listener, to reach that listener's
 * owner.
 */
final class DeferredCheckTask extends BaseTask {

    /**
     * Source of the SessionTracker whose events doWork flushes or whose session it deactivates.
     */
    private DelayedPostListener outer;
    /**
     * Shared counters kept in 0..127 by the modulo 128 updates; the parity of a sum picks a branch
     * in decodeString and doWork.
     */
    private static int flowState;
    private static int flowSeed = 1;
    private static int workState;
    private static int workSeed = 1;
    /**
     * Tables and keys that decodeString reads; the keys are XORed with a 64-bit constant before
     * use, and encodedShorts is read only when the byte table is null.
     */
    private static short[] encodedShorts;
    private static int offsetKey = 190718788;
    private static int seedKey = 1181438805;
    private static byte[] encodedBytes = {-96, 58, 3, 57, -85, -87, 1, -53, -76, 12, 21, -71, 86, 70, -71, -76, 11, 81, 100, -70,
            17, 8, -86, -32, 76, 120, -72, 12, 12, -127, 8, -123, 38, 105, 22, -76, 23, -28, -29, -29};
    private static int lengthKey = -243574603;

    // Rebuilds an encoded string from the static tables and stores it in out[0].
    private static void decodeString(short offset, int start, int lengthIndex, byte mask, int seed, Object[] out) {
        // Any Throwable, including the rethrown cause, leaves through rethrow, so checked
        // exceptions reach the caller undeclared.
        try {
            CharCursor state = new CharCursor();
            StringBuilder builder = new StringBuilder();
            int key = lengthKey;
            Throwable error;
            // Every reflective failure stores its Throwable and breaks out of this block, skipping
            // the result and going to the unwrapping below.
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthIndex;
                    // The helper is looked up by integer key; on a miss its class is loaded from
                    // arguments built from platform calls and the method is cached for later
                    // calls.
                    Object method = ReflectionCache.methodCache.get(-1293830307);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                TextUtils.getTrimmedLength("") + 41, TextUtils.indexOf("", "", 0)))
                                .getMethod("h", int.class, int.class);
                        ReflectionCache.methodCache.put(-1293830307, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int fromTable;
                // A result of -1 means the length has to be read from a table instead.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = encodedBytes;
                    // The ternary only tests for null; a non-null table is first run byte by byte
                    // through the reflective helper "j".
                    if ((bytes != null ? 72 : 24) == 72) {
                        int turn = flowSeed + 49;
                        flowState = turn % 128;
                        int count;
                        byte[] decoded;
                        // Both branches allocate an array of the same size; the parity test only
                        // advances the counter.
                        if (turn % 2 != 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                        }
                        int pos = 0;
                        while (pos < count) {
                            int step = flowSeed + 7;
                            flowState = step % 128;
                            if (step % 2 != 0) {
                                byte raw = bytes[pos];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.methodCache.get(-352479354);
                                    if (method == null) {
                                        char classKey = (char) KeyEvent.keyCodeFromString("");
                                        int classLength = android.os.Process.getGidForName("") + 42;
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                                1 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1))).getMethod("j", int.class);
                                        ReflectionCache.methodCache.put(-352479354, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                decoded[pos] = value;
                                pos >>>= 1;
                                continue;
                            }
                            byte raw = bytes[pos];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(-352479354);
                                if (method == null) {
                                    char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            KeyEvent.getMaxKeyCode() >> 16)).getMethod("j", int.class);
                                    ReflectionCache.methodCache.put(-352479354, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decoded[pos] = value;
                            pos++;
                        }
                        bytes = decoded;
                    }
                    // With the byte table present, the length is read from it at an index computed
                    // by "h"; otherwise it is taken from the short table.
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int tableKey = offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(-1293830307);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                        41 - KeyEvent.getDeadChar(0, 0),
                                        ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                        .getMethod("h", int.class, int.class);
                                ReflectionCache.methodCache.put(-1293830307, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // Casting to int and then to byte keeps only the low bits of the XOR with
                        // the 64-bit constant, so the length lies in -128..127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa998cba2f17b58e3L)
                                + (int) (lengthKey ^ 0xa998cba2f17b58e3L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[start + (int) (offsetKey ^ 0xa998cba2f17b58e3L)]
                                ^ 0xa998cba2f17b58e3L) + (int) (lengthKey ^ 0xa998cba2f17b58e3L));
                    }
                }
                // A length of zero or below skips decoding, and out[0] then receives an empty
                // string.
                if ((length > 0 ? 0 : 1) != 1) {
                    int turn = flowSeed;
                    int next = turn + 1;
                    flowState = next % 128;
                    // Decoding starts near the end of the entry and walks backwards; a length read
                    // from the table adds one to the start position.
                    int position = start + length - 2 + (int) (offsetKey ^ 0xa998cba2f17b58e3L);
                    int extra;
                    if ((fromTable != 0 ? 1 : 0) != 1) {
                        extra = 0;
                    } else {
                        turn += 45;
                        flowState = turn % 128;
                        extra = 1;
                    }
                    // The index must be set before "g" is called, because "g" is given the same
                    // cursor object along with the seed, seedKey and the builder.
                    state.index = position + extra;
                    int seedValue = seedKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1410392836);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                    41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0)))
                                    .getMethod("g", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1410392836, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // The byte table is present here only to decide below whether the loop reads
                    // bytes or shorts; the XORed copy itself is not used later.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int pos = 0; pos < count; pos++) {
                            int step = flowSeed + 3;
                            flowState = step % 128;
                            decoded[pos] = (byte) (int) (bytes[pos] ^ 0xa998cba2f17b58e3L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    // Bytes are read only when the table exists and the counter sum is odd; in
                    // every other case the short table is used.
                    if (bytes != null) {
                        int step = flowState + 23;
                        flowSeed = step % 128;
                        if (step % 2 != 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // The counter starts at 1 because the first character has already been
                    // appended; length 5 yields four more characters, read from index, index-1 and
                    // so on.
                    state.counter = 1;
                    while ((state.counter < length ? 0 : 1) == 0) {
                        int step = flowState + 117;
                        flowSeed = step % 128;
                        if (useBytes != 0) {
                            byte current = (byte) (int) (encodedBytes[state.index--] ^ 0xa998cba2f17b58e3L);
                            // Each character is a delta from the one before it: with previous 'a'
                            // (97), current+offset 3 and mask 0, the next character is 100, 'd'.
                            state.current = (char) (state.previous + ((byte) (current + offset) ^ mask));
                        } else {
                            short current = (short) (int) (encodedShorts[state.index--] ^ 0xa998cba2f17b58e3L);
                            state.current = (char) (state.previous + ((short) (current + offset) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in its cause, so the cause is thrown when
            // present to report the real failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called by DelayedPostListener.onCount with itself, so the task can reach that listener's
     * owner.
     */
    DeferredCheckTask(DelayedPostListener delayedPostListener) {
        super();
        this.outer = delayedPostListener;
    }

    @Override 
    public final void doWork() {
        // An odd sum takes the branch that flushes and then executes throw null; that raises a
        // NullPointerException, which the catch below handles like a failed flush.
        int turn = workSeed + 19;
        workState = turn % 128;
        int branch = turn % 2 != 0 ? 72 : 99;
        try {
            if (branch != 99) {
                SessionTracker.flushSessionEventsOf(this.outer.owner);
                throw null;
            }
            SessionTracker.flushSessionEventsOf(this.outer.owner);
        } catch (Throwable th) {
            // The arguments for the tag are built from platform calls combined with constants,
            // then decoded into tagOut.
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            short tagOffset = (short) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 22);
            int tagStart = 98206808 - (byte) KeyEvent.getModifierMetaStateMask();
            int tagLengthIndex = -29 - AndroidCharacter.getMirror('0');
            byte tagMask = (byte) (62 - (ViewConfiguration.getScrollBarSize() >> 8));
            int tagSeed = 1223685259 - TextUtils.indexOf("", "");
            Object[] tagOut = new Object[1];
            decodeString(tagOffset, tagStart, tagLengthIndex, tagMask, tagSeed, tagOut);
            // Both decoded strings are interned before they are passed to the error reporter.
            String tag = ((String) tagOut[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short messageOffset = (short) (-38 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            float maxVolume = AudioTrack.getMaxVolume();
            int messageStart = 98206816 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int messageLengthIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 56;
            byte messageMask = (byte) (Color.green(0) - 51);
            int messageSeed = 1223685263 - View.MeasureSpec.getSize(0);
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageStart, messageLengthIndex, messageMask, messageSeed, messageOut);
            ErrorReporter.logErrorWithThrowable(tag, ((String) messageOut[0]).intern(), th);
            // The session is deactivated only after the failure has been logged, so it does not
            // stay active after a failed flush.
            SessionTracker.deactivateSessionOf(this.outer.owner);
            return;
        }
        // The counter advances here only when the flush returned normally.
        int nextTurn = workSeed + 97;
        workState = nextTurn % 128;
    }

    /**
     * The unchecked generic cast lets any Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
