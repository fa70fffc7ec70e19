/*
 * Wraps an EventPayload and reads and writes fields of its JSON payload. Each JSON key is produced
 * at call time by decodeString, which builds the key's characters through methods looked up by
 * reflection and cached in ReflectionCache. Entries sort by a timestamp field and then by a
 * sequence field. Equality and hashing go through the payload's uuid. compareTo and getSource both
 * go through dispatch. Every method also advances the shared static counters mainIndex and
 * sideIndex, and the parity of those counters picks which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Comparable is used raw, so compareTo takes Object and casts it to JsonEntry; passing any other
 * type throws ClassCastException.
 */
public final class JsonEntry implements Comparable {
    /**
     * decodeMain and decodeSide are touched only inside decodeString. They are static and shared
     * by all calls, and nothing guards them.
     */
    private static int decodeMain;
    private static int decodeSide = 1;
    /**
     * Passed as the second int argument to the reflected per-character transform in decodeString,
     * for every character of every key.
     */
    private static int decodeKey = 120324093;
    /**
     * sideIndex and mainIndex are static, so all instances share them. They start at 0 and 1 and
     * are always reassigned as a non-negative sum modulo 128, which keeps them in 0..127. The
     * synchronized methods lock only their own instance, so these fields are not guarded across
     * instances.
     */
    private static int sideIndex;
    private static int mainIndex = 1;
    /**
     * Owner of the JSON payload and uuid. It is never reassigned after construction.
     */
    private EventPayload source;

    /**
     * Routes to the comparison or to the source lookup, depending on the
     * value computed from the three selector arguments.
     */
    public static Object dispatch(Object[] args, int left, int right, int salt) {
        // The routing result depends only on the arithmetic expression below. A value of exactly 1
        // selects sourceOf and anything else selects compareImpl. Callers cast the result, so
        // compareTo must land on the Integer path and getSource on the EventPayload path.
        int notRight = ~right;
        int mixed = ~(notRight | salt);
        return left * -244 + right * 246 + (~(~salt | notRight) | ~(notRight | left)) * -245 + mixed * -245
                + (left | mixed) * 245 != 1 ? compareImpl(args)
                : sourceOf(args);
    }

    @Override
    public final int compareTo(Object other) {
        int counter = mainIndex + 1;
        sideIndex = counter % 128;
        int result = ((Integer) dispatch(new Object[]{this, (JsonEntry) other}, -2052079302, 2052079302,
                System.identityHashCode(this))).intValue();
        int next = sideIndex + 71;
        mainIndex = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int trap = 72 / 0;
        return result;
    }

    /**
     * The source is stored as given and is not checked for null here. A null source fails later,
     * at the first payload or uuid access.
     */
    public JsonEntry(EventPayload source) {
        this.source = source;
    }

    /**
     * Synchronized on the instance, so payload reads done through here do not interleave with
     * putState on the same entry.
     */
    public final synchronized JSONObject getJson() {
        int counter = sideIndex + 109;
        mainIndex = counter % 128;
        JSONObject result = source.getPayload();
        int next = mainIndex + 123;
        sideIndex = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Does nothing when the payload is null. Otherwise it passes the payload, the state value and
     * the one-key list from keyList to JsonStore.sanitizeKeys.
     */
    public final synchronized void putState(int state) {
        int counter = mainIndex + 123;
        sideIndex = counter % 128;
        if (counter % 2 != 0) {
            JSONObject payload = source.getPayload();
            int trap = 82 / 0;
            if (payload == null) {
                return;
            }
        } else if (source.getPayload() == null) {
            return;
        }
        int next = sideIndex + 101;
        mainIndex = next % 128;
        if (next % 2 == 0) {
            JsonStore.sanitizeKeys(source.getPayload(), state, keyList());
            ((Object) null).hashCode();
            throw null;
        }
        JsonStore.sanitizeKeys(source.getPayload(), state, keyList());
    }

    /**
     * Builds a new single-element list on every call. Arrays.asList returns a fixed-size list, so
     * a callee cannot add to or remove from it.
     */
    private static List<String> keyList() {
        int counter = mainIndex + 13;
        sideIndex = counter % 128;
        List<String> list = Arrays.asList(new String[]{AdEventKeys.SANITIZE_KEY});
        int next = mainIndex + 97;
        sideIndex = next % 128;
        if (next % 2 == 0) {
            return list;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Target of dispatch for getSource. It reads the field of the entry in args[0] directly
     * instead of going through a getter.
     */
    private static Object sourceOf(Object[] args) {
        JsonEntry entry = (JsonEntry) args[0];
        int counter = sideIndex + 55;
        mainIndex = counter % 128;
        EventPayload entrySource = entry.source;
        if (counter % 2 != 0) {
            return entrySource;
        }
        throw null;
    }

    /**
     * Reads the first sort key. The key name comes from decodeString, with arguments that depend
     * on counter parity.
     */
    private long getTimestamp() {
        int counter = mainIndex + 55;
        sideIndex = counter % 128;
        JSONObject json;
        String key;
        if (counter % 2 != 0) {
            json = getJson();
            key = decodeString(Color.alpha(1) + 3, "", 10882 << Gravity.getAbsoluteGravity(1, 1),
                    5 << KeyEvent.normalizeMetaState(0), false);
        } else {
            json = getJson();
            key = decodeString(2 - Color.alpha(0), "", Gravity.getAbsoluteGravity(0, 0) + 222,
                    2 - KeyEvent.normalizeMetaState(0), false);
        }
        // optLong returns 0 when the key is missing or not numeric. Entries lacking the field
        // therefore sort as if their timestamp were 0.
        long value = json.optLong(key.intern());
        int next = mainIndex + 19;
        sideIndex = next % 128;
        if (next % 2 == 0) {
            return value;
        }
        throw null;
    }

    /**
     * Reads the tie-breaker used when two timestamps are equal.
     */
    private long getSequence() {
        int counter = sideIndex + 75;
        mainIndex = counter % 128;
        JSONObject json = getJson();
        String key = decodeString(2 - (ViewConfiguration.getWindowTouchSlop() >> 8), "",
                212 - (ViewConfiguration.getTouchSlop() >> 8),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1, false);
        // optInt yields an int, which is widened to long. A missing or non-numeric value becomes
        // 0.
        long value = json.optInt(key.intern());
        int next = mainIndex + 101;
        sideIndex = next % 128;
        return value;
    }

    /**
     * The uuid from the source is the identity used by equals and hashCode.
     */
    private String getId() {
        int counter = mainIndex + 21;
        sideIndex = counter % 128;
        String str;
        if (counter % 2 != 0) {
            str = source.getUuid();
            int trap = 88 / 0;
        } else {
            str = source.getUuid();
        }
        int next = sideIndex + 117;
        mainIndex = next % 128;
        if (next % 2 != 0) {
            return str;
        }
        throw null;
    }

    /**
     * Returns the name field of the payload. The JSON key is built through decodeString.
     */
    public final String getName() {
        int counter = mainIndex + 99;
        sideIndex = counter % 128;
        JSONObject json;
        String key;
        if (counter % 2 == 0) {
            json = getJson();
            int count = TextUtils.getOffsetBefore("", 0) + 4;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int offset = 216 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int rotation = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
            key = decodeString(count, "", offset, rotation, false);
        } else {
            json = getJson();
            int count = 5 % TextUtils.getOffsetBefore("", 1);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int offset = 7034 / (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int rotation = 1 >> ViewConfiguration.getScrollBarFadeDuration() / 122;
            key = decodeString(count, "", offset, rotation, false);
        }
        // optString returns an empty string, not null, when the key is absent.
        return json.optString(key.intern());
    }

    /**
     * Unlike getName, this method passes true for the reverse flag. It also passes null as the
     * fallback, so a missing field is reported as null rather than an empty string.
     */
    public final String getDescription() {
        int counter = mainIndex + 1;
        sideIndex = counter % 128;
        JSONObject json = getJson();
        String key = decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3, "",
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 214,
                2 - (android.os.Process.getThreadPriority(0) + 20 >> 6), true);
        // The explicit null fallback distinguishes "field absent" from an empty string value.
        String value = json.optString(key.intern(), null);
        int next = sideIndex + 47;
        mainIndex = next % 128;
        return value;
    }

    /**
     * Writes the name under a decoded key. Under the JSONObject contract, putting a null value
     * removes the mapping instead of storing null.
     */
    public final void setName(String name) {
        int counter = mainIndex + 37;
        sideIndex = counter % 128;
        try {
            // getJson is synchronized, but the put that follows runs outside that lock, so
            // concurrent setName calls on one entry can race on the JSONObject.
            JSONObject json = getJson();
            String key = decodeString(3 - TextUtils.getOffsetBefore("", 0), "", ImageFormat.getBitsPerPixel(0) + 215,
                    2 - (ViewConfiguration.getEdgeSlop() >> 16), true);
            json.put(key.intern(), name);
        } catch (JSONException e) {
            // a failed put leaves the entry unchanged
            return;
        }
        int next = sideIndex + 103;
        mainIndex = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final String toString() {
        int counter = sideIndex + 37;
        mainIndex = counter % 128;
        String text = getJson().toString();
        int next = sideIndex + 27;
        mainIndex = next % 128;
        if (next % 2 != 0) {
            return text;
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true before any uuid lookup.
        if (this == obj) {
            int counter = mainIndex + 79;
            sideIndex = counter % 128;
            return true;
        }
        if (obj != null) {
            int counter = sideIndex + 43;
            mainIndex = counter % 128;
            if (counter % 2 == 0) {
                // Exact class comparison rather than instanceof. Since the class is final, this
                // only rejects non-JsonEntry objects.
                Class<?> ownClass = getClass();
                Class<?> otherClass = obj.getClass();
                int trap = 60 / 0;
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            // Two distinct entries are equal when their sources report equal uuids, whatever their
            // payload contents.
            JsonEntry other = (JsonEntry) obj;
            return getId().equals(other.getId());
        }
        return false;
    }

    /**
     * Shifts each character by the offset, passes it through a reflectively
     * resolved transform, then optionally rotates and reverses the result.
     */
    private static String decodeString(int count, String endString, int offset, int key, boolean order) {
        try {
            // The input characters are read by position, so endString must hold at least count
            // characters; otherwise the index read fails.
            char[] inputChars = endString != null ? endString.toCharArray() : null;
            CharCursor cursor = new CharCursor();
            // count fixes the key length, and the output buffer is filled one character per loop
            // pass.
            char[] outputChars = new char[count];
            cursor.index = 0;
            Throwable error;
            decode:
            while (true) {
                // The loop finishes once cursor.index reaches count. Nothing in this loop changes
                // cursor.index except the reflected call that receives the cursor, so termination
                // depends on that call.
                if (cursor.index >= count) {
                    // When key > 0 the buffer is rotated left by key places. For example, count 4,
                    // key 1 and "abcd": copy[0..1) goes to the end and copy[1..4) to the front,
                    // giving "bcda". A key larger than count makes arraycopy throw.
                    if (key > 0) {
                        int counter = decodeMain + 115;
                        decodeSide = counter % 128;
                        cursor.shift = key;
                        char[] copy = new char[count];
                        System.arraycopy(outputChars, 0, copy, 0, count);
                        System.arraycopy(copy, 0, outputChars, count - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, outputChars, 0, count - cursor.shift);
                    }
                    // With order set, the rotated buffer is reversed, so reversed[i] takes the
                    // character at position count - i - 1. For example, "bcda" becomes "adcb".
                    if (order) {
                        char[] reversed = new char[count];
                        cursor.index = 0;
                        while (cursor.index < count) {
                            int counter = decodeMain + 111;
                            decodeSide = counter % 128;
                            if (counter % 2 != 0) {
                                reversed[cursor.index] = outputChars[count - cursor.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // The reflected method is resolved once and stored under a
                                    // fixed cache id. Later calls reuse the cached Method and skip
                                    // loadClass and getMethod.
                                    Object method = ReflectionCache.methodCache.get(-536468703);
                                    if (method == null) {
                                        char classKey = (char) Color.red(0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                                -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-536468703, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    error = th;
                                    break decode;
                                }
                            } else {
                                reversed[cursor.index] = outputChars[count - cursor.index << 0];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-536468703);
                                    if (method == null) {
                                        Method resolved = ((Class) ReflectionCache.loadClass(
                                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                                41 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                ViewConfiguration.getJumpTapTimeout() >> 16))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-536468703, resolved);
                                        method = resolved;
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    error = th;
                                    break decode;
                                }
                            }
                        }
                        outputChars = reversed;
                    }
                    return new String(outputChars);
                }
                int counter = decodeMain + 45;
                decodeSide = counter % 128;
                // Each output character starts as the input character plus offset, truncated to a
                // char. For example, offset 3 on 'a' gives 'd' before the transform.
                cursor.current = inputChars[cursor.index];
                outputChars[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char current = outputChars[position];
                // The shifted character and decodeKey go to a static two-int reflected method. Its
                // returned Character replaces the buffer slot.
                int transformKey = decodeKey;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = transformKey;
                    args[0] = (int) current;
                    // The per-character transform has its own cache id, separate from the
                    // cursor-advancing method, so each is looked up only once.
                    Object method = ReflectionCache.methodCache.get(1368680736);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int classIndex = 41 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float distance = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1368680736, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                outputChars[position] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-536468703);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                TextUtils.lastIndexOf("", '0', 0) + 42, KeyEvent.getMaxKeyCode() >> 16))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-536468703, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful cursor call continues to the next character. Any Throwable from
                    // either reflected call is kept in error and ends the loop.
                    continue;
                } catch (Throwable th) {
                    error = th;
                }
                break;
            }
            // Reflective invoke wraps a callee's exception in InvocationTargetException. The cause
            // is rethrown when present so the callee's own exception reaches the caller.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without declaring it, so key lookups in the
            // getters surface decode failures unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        int counter = sideIndex + 17;
        mainIndex = counter % 128;
        String id = getId();
        if (id == null) {
            return 0;
        }
        int result = id.hashCode();
        int next = mainIndex + 121;
        sideIndex = next % 128;
        return result;
    }

    /**
     * Orders by timestamp first. On equal timestamps it falls back to compareSequence. For
     * example, timestamps 5 and 5 with sequences 2 and 7 give -1.
     */
    private static Object compareImpl(Object[] args) {
        JsonEntry first = (JsonEntry) args[0];
        JsonEntry second = (JsonEntry) args[1];
        int counter = mainIndex + 49;
        sideIndex = counter % 128;
        if (counter % 2 == 0) {
            long firstTime = first.getTimestamp();
            long secondTime = second.getTimestamp();
            if (firstTime < secondTime) {
                int next = mainIndex + 125;
                sideIndex = next % 128;
                if (next % 2 == 0) {
                    return -1;
                }
                throw null;
            }
            if (firstTime == secondTime) {
                int next = mainIndex + 55;
                sideIndex = next % 128;
                boolean odd = next % 2 != 0;
                int result = first.compareSequence(second);
                if (odd) {
                    int trap = 65 / 0;
                    return result;
                }
                return result;
            }
            // Reached only when the first timestamp is strictly greater.
            return 1;
        }
        first.getTimestamp();
        second.getTimestamp();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Returns -1, 0 or 1 by comparing the two sequence values as longs, so no subtraction is done
     * and no overflow can occur.
     */
    private int compareSequence(JsonEntry other) {
        long own = getSequence();
        long others = other.getSequence();
        if (own < others) {
            int counter = mainIndex + 107;
            sideIndex = counter % 128;
            return -1;
        }
        if (own != others) {
            return 1;
        }
        int counter = sideIndex + 5;
        mainIndex = counter % 128;
        return 0;
    }

    /**
     * Uses the same dispatch arguments as compareTo, so it yields the same ordering without going
     * through the Object cast.
     */
    private int compareWith(JsonEntry other) {
        return ((Integer) dispatch(new Object[]{this, other}, -2052079302, 2052079302, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Returns the wrapped EventPayload through dispatch, and from there through sourceOf.
     */
    public final EventPayload getSource() {
        return (EventPayload) dispatch(new Object[]{this}, -2016336515, 2016336516, System.identityHashCode(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
