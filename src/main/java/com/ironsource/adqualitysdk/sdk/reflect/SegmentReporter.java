/*
 * Sends a user segment to the SessionTracker as one event. report passes an interned event name
 * from decodeString together with the JSON that buildSegmentJson makes. buildSegmentJson starts
 * from the segment's custom data and adds each standard field only when it holds a set value,
 * keying each field with another decodeString result. decodeString converts a char array one char
 * at a time, from index four on, through two methods it finds by reflection once and keeps in
 * ReflectionCache.methodCache. Static counters, kept modulo 128, are advanced along the way, and
 * their parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentReporter {

    /**
     * Shared by every call to decodeString; each update stores guardSeedB plus a constant, modulo
     * 128, in guardSeedA.
     */
    private static int guardSeedA;
    private static int guardSeedB = 1;
    /**
     * XORed with a fixed constant before it goes to CharShuffler.shuffleByBits, and passed
     * unchanged as the third argument of the per-char method.
     */
    private static long keyMask = 2222201910511244976L;
    /**
     * Counters for report and buildSegmentJson: each step writes one of them from the other plus a
     * constant, modulo 128, so both stay in 0..127.
     */
    private static int guardIndexA;
    private static int guardIndexB = 1;

    private final SessionTracker reporter;

    public SegmentReporter(SessionTracker reporter) {
        this.reporter = reporter;
    }

    public final void report(ISAdQualitySegment segment) {
        // The parity of this sum chooses between two decodeString calls whose int argument is
        // computed from KeyEvent.getModifierMetaStateMask in different ways.
        int i = guardIndexB + 121;
        guardIndexA = i % 128;
        SessionTracker tracker;
        Object decoded;
        if (!(i % 2 != 0)) {
            tracker = this.reporter;
            Object[] os = new Object[1];
            decodeString("", -1 - (byte) KeyEvent.getModifierMetaStateMask(), os);
            decoded = os[0];
        } else {
            tracker = this.reporter;
            Object[] os = new Object[1];
            decodeString("", (byte) KeyEvent.getModifierMetaStateMask() * -1, os);
            decoded = os[0];
        }
        tracker.sendEvent(((String) decoded).intern(), buildSegmentJson(segment));
        int i2 = guardIndexA + 25;
        guardIndexB = i2 % 128;
    }

    private static JSONObject buildSegmentJson(ISAdQualitySegment segment) {
        // The JSON starts from the custom data map, and because JSONObject.put replaces an
        // existing key, a standard field with the same key overrides the custom value.
        JSONObject jSONObject = new JSONObject(segment.getCustomData());
        try {
            if (!TextUtils.isEmpty(segment.getName())) {
                Object[] os = new Object[1];
                decodeString("", -1 - ExpandableListView.getPackedPositionChild(0L), os);
                jSONObject.put(((String) os[0]).intern(), segment.getName());
            }
            // Age is skipped only when it equals -1, so 0 or any other negative value is still
            // added; the same holds for level below.
            if (!(segment.getAge() == -1)) {
                int i = guardIndexB + 125;
                guardIndexA = i % 128;
                Object[] os = new Object[1];
                if (!(i % 2 != 0)) {
                    decodeString("", ViewConfiguration.getFadingEdgeLength() >> 16, os);
                } else {
                    decodeString("", ViewConfiguration.getFadingEdgeLength() >>> 79, os);
                }
                jSONObject.put(((String) os[0]).intern(), segment.getAge());
            }
            if (!TextUtils.isEmpty(segment.getGender())) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] os = new Object[1];
                decodeString("", 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), os);
                jSONObject.put(((String) os[0]).intern(), segment.getGender());
            }
            if (!(segment.getLevel() == -1)) {
                int i2 = guardIndexA + 83;
                guardIndexB = i2 % 128;
                Object[] os = new Object[1];
                decodeString("", View.MeasureSpec.getMode(0), os);
                jSONObject.put(((String) os[0]).intern(), segment.getLevel());
            }
            // A null getIsPaying() means the value is unset; otherwise get() supplies the value
            // that is put.
            if (segment.getIsPaying() != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] os = new Object[1];
                decodeString("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, os);
                jSONObject.put(((String) os[0]).intern(), segment.getIsPaying().get());
            }
            // Compared exactly with -1.0. JSONObject.put rejects NaN and infinite values with
            // JSONException, which ends the block and leaves the creation date out.
            if (segment.getInAppPurchasesTotal() != -1.0d) {
                Object[] os = new Object[1];
                decodeString("", TextUtils.getOffsetBefore("", 0), os);
                jSONObject.put(((String) os[0]).intern(), segment.getInAppPurchasesTotal());
            }
            // A creation date of 0 counts as unset.
            if (segment.getUserCreationDate() != 0) {
                Object[] os = new Object[1];
                decodeString("", ViewConfiguration.getMinimumFlingVelocity() >> 16, os);
                jSONObject.put(((String) os[0]).intern(), segment.getUserCreationDate());
            }
        } catch (JSONException unused) {
        }
        // Returned even after a JSONException, holding only the fields put before the one that
        // failed.
        return jSONObject;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decodeString(String str, int i, Object[] out) {
        char[] cArr = str != null ? str.toCharArray() : null;
        CharShuffler shuffler = new CharShuffler();
        // From index four on, each char is XORed with one of the first four (at index % 4) before
        // it is converted, and only the chars after the fourth go into the result.
        char[] shuffleByBits = CharShuffler.shuffleByBits(keyMask ^ 0xf49bd991a18b64L, cArr, i);
        shuffler.startIndex = 4;
        int i2 = guardSeedB + 81;
        guardSeedA = i2 % 128;
        while (shuffler.startIndex < shuffleByBits.length) {
            int i4 = guardSeedB + 3;
            guardSeedA = i4 % 128;
            // endIndex is the position counted from the fifth char and is passed as the second
            // argument; for example, startIndex 6 gives 2.
            shuffler.endIndex = shuffler.startIndex - 4;
            int i6 = shuffler.startIndex;
            long mixed = shuffleByBits[shuffler.startIndex] ^ shuffleByBits[shuffler.startIndex % 4];
            long offset = shuffler.endIndex;
            long key = keyMask;
            char characterValue;
            try {
                Object[] args = {mixed, offset, key};
                // The Method is looked up by reflection once per cache key and reused on every
                // later pass and call.
                Object method = ReflectionCache.methodCache.get(83632198);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                            41 - (ViewConfiguration.getEdgeSlop() >> 16),
                            ViewConfiguration.getScrollDefaultDelay() >> 16))
                            .getMethod("", long.class, long.class, long.class);
                    ReflectionCache.methodCache.put(83632198, method);
                }
                // Failures come back wrapped, as InvocationTargetException for example, so the
                // cause is rethrown when present and callers see the method's own exception.
                characterValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
            // i6 was read before the calls, so the converted char is stored at the position being
            // processed even if a call moves startIndex.
            shuffleByBits[i6] = characterValue;
            try {
                // Nothing else in the loop changes startIndex, so this call, which gets the
                // shuffler as both arguments, is what moves the loop forward.
                Object[] args = {shuffler, shuffler};
                Object method = ReflectionCache.methodCache.get(-1807408869);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 41, TextUtils.indexOf("", '0', 0, 0) + 1))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1807408869, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
        }
        // Leaves out the four leading chars; for example, a shuffled array of 10 chars gives a
        // 6-char string.
        out[0] = new String(shuffleByBits, 4, shuffleByBits.length - 4);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) to end
     * a branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
