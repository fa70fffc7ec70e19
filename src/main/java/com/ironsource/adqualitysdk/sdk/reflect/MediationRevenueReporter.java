/*
 * Validates a custom mediation revenue report and, when it passes, sends it to an AdCacheManager
 * as a named event on a background task after a configured delay. shouldReport checks the report
 * in a fixed order, and each rejection logs a tag and message through ErrorReporter. The event
 * payload is built by toJson, which fills a Flags builder with revenue, network name and
 * placement. Event names, log texts and network names come from local decoder routines whose
 * per-character steps run through reflected static methods cached in ReflectionCache. The static
 * dispatch method routes calls to either the network name lookup or the JSON builder.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.lang.reflect.Method;
import java.util.Collections;

import org.json.JSONObject;

public final class MediationRevenueReporter {

    /**
     * Receiver of every accepted report; the background task hands it the event name and a
     * one-element list of payloads.
     */
    final AdCacheManager sender;

    /**
     * Becomes true only after a background task has passed an event to sender without throwing;
     * being package-private, other code in the package can read it.
     */
    boolean sent;

    public MediationRevenueReporter(AdCacheManager adCacheManager) {
        this.sender = adCacheManager;
        // Each new reporter registers its own ReporterListener with the shared tracker instance,
        // so building several reporters adds several listeners.
        ActivityLifecycleTracker activityProvider = ActivityLifecycleTracker.getInstance();
        activityProvider.addListener(new ReporterListener(this));
    }

    /**
     * Validation runs on the caller's thread, so a rejected report is logged and dropped at once,
     * while an accepted one is sent only when the delayed task runs; the delay is the configured
     * socket timeout.
     */
    public final void report(final ISAdQualityCustomMediationRevenue ironSourceAdQualityCustomMediationRevenue) {
        if (!shouldReport(ironSourceAdQualityCustomMediationRevenue)) {
            return;
        }
        TaskRunner.postToBackgroundDelayed(new BaseTask() {

            @Override
            public final void doWork() {
                Object[] eventName = new Object[1];
                decodeName("", 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), eventName);
                // The argument array puts the reporter first and the revenue object second,
                // because buildRevenueJson reads the revenue from index 1.
                sender.notifyEventWithArgs(((String) eventName[0]).intern(), Collections.singletonList((JSONObject) dispatch(new Object[]{MediationRevenueReporter.this, ironSourceAdQualityCustomMediationRevenue}, -1318945450, 1318945451, (int) System.currentTimeMillis())));
                // Not reached if notifyEventWithArgs or the JSON build throws, so the flag records
                // a completed hand-off only.
                sent = true;
            }
        }, AdQualityConfig.getInstance().getSocketTimeout());
    }

    /**
     * Checks run in order: null (rejected with no log), negative revenue, missing or unnamed
     * network, unsupported ad type; only a report passing all of them returns true.
     */
    private boolean shouldReport(ISAdQualityCustomMediationRevenue ironSourceAdQualityCustomMediationRevenue) {
        if (ironSourceAdQualityCustomMediationRevenue == null) {
            return false;
        }
        // Only strictly negative values fail, so 0.0 is accepted and -0.01 is rejected.
        if (ironSourceAdQualityCustomMediationRevenue.getRevenue() < 0.0d) {
            Object[] tag = new Object[1];
            decodeNamePrev("", 49102 - ExpandableListView.getPackedPositionChild(0L), tag);
            String tagText = ((String) tag[0]).intern();
            Object[] message = new Object[1];
            decodeString("", Drawable.resolveOpacity(0, 0) + 1, message);
            String messageText = ((String) message[0]).intern();
            ErrorReporter.logError(tagText, messageText);
            return false;
        } else if (!isNetworkNameValid(ironSourceAdQualityCustomMediationRevenue.getMediationNetwork())) {
            Object[] tag = new Object[1];
            decodeNamePrev("", TextUtils.lastIndexOf("", '0') + 49104, tag);
            String tagText = ((String) tag[0]).intern();
            Object[] message = new Object[1];
            decodeString("", Color.alpha(0) + 1, message);
            String messageText = ((String) message[0]).intern();
            ErrorReporter.logError(tagText, messageText);
            return false;
        } else if (isSupportedAdType(ironSourceAdQualityCustomMediationRevenue.getAdType())) {
            return true;
        } else {
            Object[] tag = new Object[1];
            decodeNamePrev("", TextUtils.lastIndexOf("", '0') + 49104, tag);
            String tagText = ((String) tag[0]).intern();
            Object[] message = new Object[1];
            decodeString("", TextUtils.getTrimmedLength("") + 1, message);
            String messageText = ((String) message[0]).intern();
            ErrorReporter.logError(tagText, messageText);
            return false;
        }
    }

    /**
     * A null network is rejected directly; otherwise the name is resolved through dispatch, and a
     * network that resolveNetworkName does not match yields "" and is rejected by the emptiness
     * check.
     */
    private static boolean isNetworkNameValid(ISAdQualityMediationNetwork ironSourceAdQualityMediationNetwork) {
        boolean valid = true;
        if (ironSourceAdQualityMediationNetwork == null) {
            return false;
        }
        if (TextUtils.isEmpty(getNetworkName(ironSourceAdQualityMediationNetwork))) {
            valid = false;
        }
        return valid;
    }

    /**
     * Accepts exactly four ad types by identity comparison; null and every other constant fall
     * through to false.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType adqualityAdTypes) {
        if (adqualityAdTypes == ISAdQualityAdType.INTERSTITIAL || adqualityAdTypes == ISAdQualityAdType.VIDEO || adqualityAdTypes == ISAdQualityAdType.REWARDED_VIDEO || adqualityAdTypes == ISAdQualityAdType.REWARDED) {
            return true;
        }
        return false;
    }

    // The selector expression evaluates to 1 for the revenue JSON builder, otherwise the network name is resolved
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // Mixes salt into the selector through a bitwise OR with its complement, so the chosen
        // branch depends on the first and second arguments and the bitwise terms, not on a fixed
        // flag.
        int mixed = ~salt | first;
        // Only a result of exactly 1 reaches buildRevenueJson; every other value goes to
        // resolveNetworkName, which casts args[0] to a network.
        return first * -494 + second * -494 + ~(first | second) * -495 + mixed * 495 + (~(~first | ~second) | ~mixed) * 495 != 1 ? resolveNetworkName(args) : buildRevenueJson(args);
    }

    /**
     * keyLow feeds decodeNamePrev and keyHigh feeds decodeString; each is XORed with a mask before
     * use.
     */
    private static final long keyLow = 1652251876928354003L;
    private static final long keyHigh = 1697063153369550965L;

    // Round keys of the pairwise block decoder
    private static final char firstMixKey = '\u13cb';
    /**
     * The mix keys are XORed with a long mask and cut to a char before being added in each round,
     * while the round keys are passed as ints to the cached routine.
     */
    private static final char firstRoundKey = '\u6228';
    private static final char secondMixKey = '\u63b7';
    private static final char secondRoundKey = '\u3800';

    /**
     * The salt is the current time cut to an int, so the selector expression must give the network
     * branch for whatever time value is passed.
     */
    private static String getNetworkName(ISAdQualityMediationNetwork ironSourceAdQualityMediationNetwork) {
        return (String) dispatch(new Object[]{ironSourceAdQualityMediationNetwork}, -1640309252, 1640309252, (int) System.currentTimeMillis());
    }

    /**
     * Compares the network by identity against eight constants and returns the interned string
     * decoded for the match; a null or unmatched value returns "".
     */
    private static Object resolveNetworkName(Object[] args) {
        ISAdQualityMediationNetwork ironSourceAdQualityMediationNetwork = (ISAdQualityMediationNetwork) args[0];

        if (ironSourceAdQualityMediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            Object[] name = new Object[1];
            decodeNamePrev("", View.MeasureSpec.getSize(0) + 47189, name);
            return ((String) name[0]).intern();
        }
        if (ironSourceAdQualityMediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            Object[] name = new Object[1];
            decodeString("", -(byte) KeyEvent.getModifierMetaStateMask(), name);
            return ((String) name[0]).intern();
        }
        if (ironSourceAdQualityMediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            Object[] name = new Object[1];
            decodeNamePrev("", 10614 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), name);
            return ((String) name[0]).intern();
        }
        if (ironSourceAdQualityMediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            Object[] name = new Object[1];
            decodeString("", TextUtils.getOffsetBefore("", 0) + 1, name);
            return ((String) name[0]).intern();
        }
        if (ironSourceAdQualityMediationNetwork == ISAdQualityMediationNetwork.MAX) {
            Object[] name = new Object[1];
            decodeNamePrev("", (ViewConfiguration.getEdgeSlop() >> 16) + 15973, name);
            return ((String) name[0]).intern();
        }
        if (ironSourceAdQualityMediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            Object[] name = new Object[1];
            decodeString("", Color.blue(0) + 1, name);
            return ((String) name[0]).intern();
        }
        // The negated test sends SELF_MEDIATED past the inner block to the final decode, while
        // OTHER and unmatched values are handled inside.
        if (!(ironSourceAdQualityMediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED)) {
            if (ironSourceAdQualityMediationNetwork == ISAdQualityMediationNetwork.OTHER) {
                Object[] name = new Object[1];
                decodeString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1, name);
                return ((String) name[0]).intern();
            }
            return "";
        }
        Object[] name = new Object[1];
        decodeNamePrev("", 33311 - View.getDefaultSize(0, 0), name);
        return ((String) name[0]).intern();
    }

    /**
     * The revenue goes in through Flags.dispatch rather than a setter, and the network name is
     * resolved again here instead of reusing the result from validation.
     */
    private static JSONObject toJson(ISAdQualityCustomMediationRevenue ironSourceAdQualityCustomMediationRevenue) {
        Flags Flags = new Flags();
        Flags.setEnabled(true);
        Flags.dispatch(new Object[]{Flags, Double.valueOf(ironSourceAdQualityCustomMediationRevenue.getRevenue())}, -986447503, 986447505, System.identityHashCode(Flags));
        Flags.setNetwork((String) dispatch(new Object[]{ironSourceAdQualityCustomMediationRevenue.getMediationNetwork()}, -1640309252, 1640309252, (int) System.currentTimeMillis()));
        Flags.setPlacement(ironSourceAdQualityCustomMediationRevenue.getPlacement());
        return Flags.build();
    }

    /**
     * Index 1 holds the revenue object because report passes the reporter at index 0.
     */
    private static JSONObject buildRevenueJson(Object[] args) {
        return toJson((ISAdQualityCustomMediationRevenue) args[1]);
    }

    // Looks up a decoder routine once, caches it under the given key and invokes it
    private static Object callCached(int cacheKey, char classKey, int classLength, int classOffset, Class<?>[] parameterTypes, Object... args) {
        try {
            // The integer key alone identifies a routine: on the first call the class is loaded
            // and its public method looked up, then later calls with the same key reuse the cached
            // Method and ignore their class arguments.
            Object method = ReflectionCache.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass(classKey, classLength, classOffset)).getMethod("", parameterTypes);
                ReflectionCache.methodCache.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps a thrown exception in an InvocationTargetException, so the cause is
            // unwrapped to let callers see the routine's own exception.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Shuffles the characters with a key built from keyHigh and offset, then rewrites each
     * character from index 4 on through a cached routine; the first four characters only act as
     * keys and are dropped from the result.
     */
    private static void decodeString(String source, int offset, Object[] result) {
        char[] chars = source != null ? source.toCharArray() : null;
        CharShuffler cursor = new CharShuffler();
        chars = CharShuffler.shuffleByBits(keyHigh ^ 0xf49bd991a18b64L, chars, offset);
        cursor.startIndex = 4;
        // The loop ends only because the second cached routine moves cursor.startIndex forward.
        while (cursor.startIndex < chars.length) {
            cursor.endIndex = cursor.startIndex - 4;
            int position = cursor.startIndex;
            // Each character is XORed with one of the first four by index modulo 4; at index 6
            // that is chars[2], and relative is then 2.
            long xored = chars[cursor.startIndex] ^ chars[cursor.startIndex % 4];
            long relative = cursor.endIndex;
            long key = keyHigh;
            chars[position] = (Character) callCached(83632198,
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    View.resolveSizeAndState(0, 0, 0) + 41, ViewConfiguration.getTouchSlop() >> 8,
                    new Class<?>[]{long.class, long.class, long.class}, xored, relative, key);
            callCached(-1807408869, (char) ExpandableListView.getPackedPositionGroup(0L),
                    41 - (ViewConfiguration.getEdgeSlop() >> 16), -1 - TextUtils.indexOf("", '0'),
                    new Class<?>[]{Object.class, Object.class}, cursor, cursor);
        }
        result[0] = new String(chars, 4, chars.length - 4);
    }

    // Decodes character pairs with 16 rounds each
    private static void decodeName(String source, int offset, Object[] result) {
        // Decodes two characters per step through 16 rounds in which each half is updated from the
        // other; the result keeps only the first offset characters of the buffer.
        char[] chars = source != null ? source.toCharArray() : null;
        CharCursor cursor = new CharCursor();
        char[] buffer = new char[chars.length];
        cursor.index = 0;

        char[] pair = new char[2];
        while (cursor.index < chars.length) {
            pair[0] = chars[cursor.index];
            pair[1] = chars[cursor.index + 1];

            // The seed starts at 58224 and drops by 40503 each round, giving 17721 after the first
            // round and negative values after that.
            int seed = 58224;
            for (int k = 0; k < 16; k++) {
                char second = pair[1];
                char first = pair[0];
                // Java precedence groups this as (first + seed) XOR ((first << 4) + key), so the
                // shift and the key are added before the XOR.
                int mixed = first + seed ^ (first << 4) + (char) (int) (firstMixKey ^ 0x5ad579ea5e7c1ce6L);
                int shifted = first >>> 5;
                pair[1] = (Character) callCached(-1009445245,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        -16777175 - Color.rgb(0, 0, 0), Color.argb(0, 0, 0, 0),
                        new Class<?>[]{int.class, int.class, int.class, int.class},
                        (int) second, mixed, shifted, (int) firstRoundKey);

                // The second half uses the pair[1] just written, so the two updates within a round
                // must stay in this order.
                char updatedFirst = pair[0];
                int mixedSecond = pair[1] + seed ^ (pair[1] << 4) + (char) (int) (secondMixKey ^ 0x5ad579ea5e7c1ce6L);
                int shiftedSecond = pair[1] >>> 5;
                long uptimeMillis = SystemClock.uptimeMillis();
                float complexToFloat = TypedValue.complexToFloat(0);
                // Shares cache key -1009445245 with the call above, so the same routine updates
                // both halves and its class arguments only matter if this call performs the first
                // lookup.
                pair[0] = (Character) callCached(-1009445245,
                        (char) (Long.signum(uptimeMillis) - 1),
                        TextUtils.getCapsMode("", 0, 0) + 41,
                        complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                        new Class<?>[]{int.class, int.class, int.class, int.class},
                        (int) updatedFirst, mixedSecond, shiftedSecond, (int) secondRoundKey);
                seed -= 40503;
            }

            buffer[cursor.index] = pair[0];
            buffer[cursor.index + 1] = pair[1];

            // Moves cursor.index on to the next pair; without it the loop would never end.
            callCached(1822838306, (char) TextUtils.getCapsMode("", 0, 0), Color.alpha(0) + 41,
                    -1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    new Class<?>[]{Object.class, Object.class}, cursor, cursor);
        }
        result[0] = new String(buffer, 0, offset);
    }

    /**
     * Runs two passes: the first maps each character through a cached routine into a long and XORs
     * it with the masked keyLow, and the second cuts each long down to a char.
     */
    private static void decodeNamePrev(String source, int offset, Object[] result) {
        char[] chars = source != null ? source.toCharArray() : null;

        CharCursor cursor = new CharCursor();

        // The cursor carries offset to the routine, which gets the cursor rather than the offset
        // as an argument.
        cursor.offset = offset;
        int length = chars.length;
        long[] encoded = new long[length];

        cursor.index = 0;
        while (cursor.index < chars.length) {
            int position = cursor.index;
            char current = chars[cursor.index];
            long hash = (Long) callCached(154148718, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    Color.red(0) + 41, View.MeasureSpec.makeMeasureSpec(0, 0),
                    new Class<?>[]{int.class, Object.class, Object.class}, (int) current, cursor, cursor);
            encoded[position] = hash ^ (keyLow ^ 0xaddb3fb19381a525L);
            callCached(2063911705, (char) KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41, TextUtils.getOffsetAfter("", 0),
                    new Class<?>[]{Object.class, Object.class}, cursor, cursor);
        }

        char[] buffer = new char[length];
        // The index is reset because the first pass left it at the end of the input.
        cursor.index = 0;
        while (cursor.index < chars.length) {
            // The cast keeps only the low 16 bits of each encoded long.
            buffer[cursor.index] = (char) (int) encoded[cursor.index];
            float maxVolume = AudioTrack.getMaxVolume();
            callCached(2063911705, (char) Color.blue(0),
                    42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), KeyEvent.getMaxKeyCode() >> 16,
                    new Class<?>[]{Object.class, Object.class}, cursor, cursor);
        }
        result[0] = new String(buffer);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape without being declared;
     * the RuntimeException return type only lets callers write throw rethrow(...), as the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
