/*
 * Keeps per-app session state and reports it. It persists a launch count and a generated user id
 * in KeyValueStorage, and installs a process-wide crash handler that chains to the one it
 * replaces. It sends start and end events when activities resume and pause, forwards named events
 * to EventSender unless the reporter excludes them, and batches JsonEntry items. Strings it needs
 * are built at run time by decryptString and decodeString. Private operations are reached through
 * the static dispatch, keyed by three ints, and through static accessors ending in Of. Every
 * method shares the static counters stateIndex and stateIndexNext.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionTracker {
    /**
     * stateA and stateB are a separate counter pair that only the string decoders use. Each step
     * adds a fixed number and keeps the result modulo 128. Inside the decoder loops, the parity of
     * the new value picks which of two branches a step takes.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Every instance and every static helper shares these two counters. Nearly each method adds a
     * fixed step to one of them and stores the result modulo 128 in the other, so both stay in
     * 0..127. For example, the static initializer takes stateIndex 1, adds 75 and stores 76 in
     * stateIndexNext. The parity of such a value then picks between two branches.
     */
    static int stateIndex = 1;
    static int stateIndexNext;

    // --- Tables used by the string decoders ---
    private static byte[] byteTable;
    /**
     * keyTable holds eighteen words. decryptString maps them through a reflected method into a
     * per-call roundKeys array. It uses entries 0 to 15 for the rounds and 16 and 17 for the final
     * XOR after the rounds, so the table must keep at least eighteen entries.
     */
    private static int[] keyTable;
    private static int seedValue;
    /**
     * keyOffset and baseSeed are never used as stored. decodeString first XORs each with the same
     * 64-bit constant and narrows the result to int, then uses it as a table offset or as a length
     * adjustment.
     */
    private static int keyOffset;
    private static int baseSeed;
    private static short[] shortTable;

    /**
     * The constructor and shutdown set this false, and markInitialized sets it true.
     * flushSessionEvents reads it through the synchronized isInitialized and does nothing while it
     * is false.
     */
    private boolean initialized;
    /**
     * flushSessionEvents sets this true before it asks configLoader for items, so a second flush
     * does not request again. Only deactivateSessionOf clears it. It is read and written only
     * through the synchronized isSessionActive and setSessionActive.
     */
    private boolean sessionActive;
    /**
     * The handler is bound to the looper of a HandlerThread started in the constructor. shutdown
     * and resumeSession drop all of its queued work with removeCallbacksAndMessages(null).
     */
    Handler handler;
    private Context context;
    ConfigLoader configLoader;
    EventSender eventSender;
    AdRequestSender requestSender;
    /**
     * addEventListener adds to this list under the instance lock. notifyListeners copies the list
     * under the same lock before it hands the copy to the main thread, so a later add cannot
     * change a delivery that is already running.
     */
    private List<EventListener> eventListeners = new ArrayList<>();
    /**
     * getStateListeners returns this list object itself, not a copy. Whoever holds the result sees
     * later additions and works on the same list.
     */
    private List<StateListener> stateListeners = new ArrayList<>();
    RateLimiter rateLimiter;
    StringTable stringTable;
    EventCallback eventCallback;
    /**
     * This flag starts as the inverse of the constructor's disabled argument. resumeSession sets
     * it true. endSession sends an end report only while it is true and then clears it.
     */
    private boolean trackingEnabled;
    private String appKey;
    /**
     * This is the process-wide handler captured before the constructor installs its own. The
     * installed handler forwards each crash to it after reporting. It is null when no default
     * handler was set before.
     */
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;
    private ConnectionListener connectionListener;
    /**
     * The activity and config callbacks added in registerCallbacks act only while this field is
     * non-null. unregisterCallbacks disposes the monitor and sets the field to null, which turns
     * those callbacks off.
     */
    private ForegroundMonitor foregroundMonitor;

    static {
        // decodeString and decryptString read the static tables, so the tables must be filled
        // first. The JVM runs this initializer before any constructor or static method of the
        // class, so every later decode finds them set.
        initTables();
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getZoomControlsTimeout();
        KeyEvent.getMaxKeyCode();
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "", 0);
        // The initializer seeds stateIndexNext from stateIndex. With the declared value 1 this
        // gives 1 + 75 = 76, and 76 % 128 = 76.
        int step = stateIndex + 75;
        stateIndexNext = step % 128;
    }

    // ---- dispatch ----
    // Routes to the handler chosen by the three key values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The switch value mixes the three keys with AND, OR and NOT terms. Callers pass a fixed
        // first and second key. The third is an identity hash, the current time cut to int, or an
        // argument. Each case casts args in its own order, so the array a caller builds must match
        // the case its keys select.
        int inverted = ~first;
        Object result;
        switch (first * -380 + second * 382 + (second | third | inverted) * -381
                + (~(first | second) | (~(~third | second) | ~(~second | inverted))) * 381
                + ~(inverted | second) * 381) {
            case 1:
                result = checkLimit(args);
                break;
            case 2:
                result = sendEventJson(args);
                break;
            case 3:
                result = fetchUserId(args);
                break;
            case 4:
                result = getSessionId(args);
                break;
            case 5:
                result = getStateListeners(args);
                break;
            case 6:
                {
                    // Argument order is fixed by sendBatchOf: tracker, entry list, callback.
                    SessionTracker tracker = (SessionTracker) args[0];
                    List entries = (List) args[1];
                    ResponseListener callback = (ResponseListener) args[2];
                    int step = stateIndex + 29;
                    stateIndexNext = step % 128;
                    tracker.sendBatch(entries, callback);
                    int nextStep = stateIndexNext + 85;
                    stateIndex = nextStep % 128;
                    // sendBatch returns nothing, so case 6 gives the caller null after moving the
                    // counters before and after the call.
                    result = null;
                    break;
                }
            case 7:
                result = getDefaultHandler(args);
                break;
            default:
                // Any value outside 1 to 7 lands here. This branch casts args[0] to SessionTracker
                // and args[1] to JSONObject, so an argument array of another shape throws
                // ClassCastException.
                result = stripExcludedKeys(args);
                break;
        }
        return result;
    }

    // ---- dispatch cases ----

    private static Object stripExcludedKeys(Object[] args) {
        // Removes, in place, every key the reporter lists as removable from the given JSON object,
        // then returns null. A listed key that the object does not hold is passed over, because
        // JSONObject.remove returns null for it.
        SessionTracker tracker = (SessionTracker) args[0];
        JSONObject object = (JSONObject) args[1];
        // The reporter comes from AdQualityConfig through the synchronized getReporter. The
        // removable-key collection is fetched once and iterated, so keys added to it during the
        // loop are not seen.
        Iterator<String> iterator = tracker.getReporter().getRemovableKeys().iterator();
        while (true) {
            if ((iterator.hasNext() ? 0 : 1) != 0) {
                int step = stateIndex + 111;
                stateIndexNext = step % 128;
                if (step % 2 != 0) {
                    try {
                        int trap = 46 / 0;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }
            int step = stateIndex + 73;
            stateIndexNext = step % 128;
            if ((step % 2 != 0 ? 10 : 37) == 37) {
                object.remove(iterator.next());
                continue;
            }
            object.remove(iterator.next());
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Case 2 takes the tracker, the event name, the data and the extra object. Extra is null when
     * the call comes from sendEvent. The method logs the attempt, drops names found in the
     * reporter's key set, and otherwise hands the event to eventSender. Each path that returns
     * gives null.
     */
    private static Object sendEventJson(Object[] args) {
        // The same Boolean false is passed twice among the three flags of the error report in the
        // catch block.
        Boolean falseValue = false;
        SessionTracker tracker = (SessionTracker) args[0];
        String eventName = (String) args[1];
        JSONObject data = (JSONObject) args[2];
        JSONObject extra = (JSONObject) args[3];
        int[] encryptedLabel = {-1716091475, 732137110, -1697180536, -1990458488, -647532131, -711303290};
        int labelLength = 9 - KeyEvent.normalizeMetaState(0);
        Object[] labelOut = new Object[1];
        // The label array has six ints, which decryptString turns into twelve chars. labelLength
        // keeps only the leading chars of that output.
        decryptString(encryptedLabel, labelLength, labelOut);
        String label = ((String) labelOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        short offset = (short) (-25 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int index = -1016300397 - ExpandableListView.getPackedPositionType(0L);
        int count = Color.rgb(0, 0, 0) + 16777167;
        long uptimeMillis = SystemClock.uptimeMillis();
        byte mask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        int seed = -595682771 - Color.red(0);
        Object[] prefixOut = new Object[1];
        // The message prefix comes from the byte table. Its start, length and mask all come from
        // the values computed just above.
        decodeString(offset, index, count, mask, seed, prefixOut);
        StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(eventName);
        int[] encryptedSuffix = {586360366, -246183415, -1586150443, -1802174803, 488307248, -632328435, 550160770,
                1895406232, -995921585, 37330330};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int suffixLength = 18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] suffixOut = new Object[1];
        decryptString(encryptedSuffix, suffixLength, suffixOut);
        // ErrorReporter.dispatch gets the label, the message built as prefix, event name and
        // suffix, and the raw data object. Its last argument is the current time in milliseconds
        // cut to int.
        ErrorReporter.dispatch(new Object[]{label, message.append(((String) suffixOut[0]).intern()).toString(), data},
                -504746374, 504746377, (int) System.currentTimeMillis());
        try {
            // Names in the reporter's key set are logged with a debug message and dropped here. An
            // excluded name never reaches eventSender.
            if (tracker.getReporter().getKeys().contains(eventName)) {
                int[] encryptedSkipLabel = {-1716091475, 732137110, -1697180536, -1990458488, -647532131, -711303290};
                int skipLabelLength = 8 - ImageFormat.getBitsPerPixel(0);
                Object[] skipLabelOut = new Object[1];
                decryptString(encryptedSkipLabel, skipLabelLength, skipLabelOut);
                String skipLabel = ((String) skipLabelOut[0]).intern();
                StringBuilder skipBuilder = new StringBuilder();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                short skipOffset = (short) (5
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                int skipIndex = -1016300376 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int skipCount = TextUtils.getOffsetBefore("", 0) - 42;
                byte skipMask = (byte) (android.os.Process.myTid() >> 22);
                int skipSeed = -595682777 - ExpandableListView.getPackedPositionType(0L);
                Object[] skipOut = new Object[1];
                decodeString(skipOffset, skipIndex, skipCount, skipMask, skipSeed, skipOut);
                StringBuilder skipMessage = skipBuilder.append(((String) skipOut[0]).intern()).append(eventName);
                short tailOffset = (short) (58 - Color.argb(0, 0, 0, 0));
                int tailIndex = View.resolveSize(0, 0) - 1016300348;
                int tailCount = -50 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                float minVolume = AudioTrack.getMinVolume();
                byte tailMask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int tailSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 595682823;
                Object[] tailOut = new Object[1];
                decodeString(tailOffset, tailIndex, tailCount, tailMask, tailSeed, tailOut);
                ErrorReporter.logDebug(skipLabel, skipMessage.append(((String) tailOut[0]).intern()).toString());
                return null;
            }
            int[] encryptedSendLabel = {-1716091475, 732137110, -1697180536, -1990458488, -647532131, -711303290};
            int sendLabelLength = 9 - Color.red(0);
            Object[] sendLabelOut = new Object[1];
            decryptString(encryptedSendLabel, sendLabelLength, sendLabelOut);
            String sendLabel = ((String) sendLabelOut[0]).intern();
            StringBuilder sendBuilder = new StringBuilder();
            short sendOffset = (short) (11 - View.MeasureSpec.getMode(0));
            int sendIndex = View.MeasureSpec.makeMeasureSpec(0, 0) - 1016300328;
            int sendCount = -39 - (ViewConfiguration.getTouchSlop() >> 8);
            byte sendMask = (byte) Color.argb(0, 0, 0, 0);
            int sendSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 595682771;
            Object[] sendOut = new Object[1];
            decodeString(sendOffset, sendIndex, sendCount, sendMask, sendSeed, sendOut);
            ErrorReporter.logDebug(sendLabel, sendBuilder.append(((String) sendOut[0]).intern()).append(eventName).toString());
            // The network type is read at send time from the request sender's connection monitor.
            // EventResponseCallback gets the tracker, so the outcome of the send can come back to
            // this instance.
            tracker.eventSender.dispatchEvent(eventName, data, extra,
                    tracker.requestSender.getConnectionMonitor().getNetworkType(), new EventResponseCallback(tracker));
        } catch (Exception exception) {
            int[] encryptedErrorLabel = {-1716091475, 732137110, -1697180536, -1990458488, -647532131, -711303290};
            int errorLabelLength = 9 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] errorLabelOut = new Object[1];
            decryptString(encryptedErrorLabel, errorLabelLength, errorLabelOut);
            String errorLabel = ((String) errorLabelOut[0]).intern();
            int[] encryptedErrorText = {-776086549, -1159411386, -1847868198, 248723320, -584187443, 1609460038,
                    99501020, 238473891, -624830246, 184860651};
            int errorTextLength = Color.red(0) + 18;
            Object[] errorTextOut = new Object[1];
            decryptString(encryptedErrorText, errorTextLength, errorTextOut);
            // The report carries the label, a decoded text, the exception and three flags: false,
            // false and true, in that order. The method then returns null, so the caller of
            // trackEvent or sendEvent never sees the failure.
            ErrorReporter.dispatch(new Object[]{errorLabel, ((String) errorTextOut[0]).intern(), exception, falseValue,
                    falseValue, Boolean.valueOf(true)}, 2028438426, -2028438426, (int) System.currentTimeMillis());
            return null;
        }
        int step = stateIndex + 103;
        stateIndexNext = step % 128;
        return null;
    }

    private static Object getSessionId(Object[] args) {
        // Case 4 returns the reporter's label when AdQualityConfig is in test mode and the
        // reporter's default value otherwise. In the else-if, the ternary gives 74 only when
        // isTestMode is true, and 74 != 94 picks the label.
        int zero = 0;
        SessionTracker tracker = (SessionTracker) args[0];
        int step = stateIndex + 125;
        stateIndexNext = step % 128;
        if (step % 2 != 0) {
            boolean overridden = AdQualityConfig.getInstance().isTestMode();
            int flag;
            try {
                int trap = 63 / 0;
                flag = overridden ? 1 : zero;
            } catch (Throwable e) {
                throw e;
            }
            if (flag != 0) {
                return tracker.getReporter().getLabel();
            }
        } else if ((!AdQualityConfig.getInstance().isTestMode() ? 94 : 74) != 94) {
            return tracker.getReporter().getLabel();
        }
        String value = tracker.getReporter().getDefaultValue();
        int nextStep = stateIndexNext + 75;
        stateIndex = nextStep % 128;
        return value;
    }

    private static Object fetchUserId(Object[] args) {
        // Case 3 takes a KeyValueStorage and reads an id under a decoded key. If the stored value
        // is missing or empty, the method creates a random UUID string, stores it under the key
        // and returns it. Later reads of the same store then find this id instead of making
        // another.
        KeyValueStorage store = (KeyValueStorage) args[0];
        int[] encryptedKey = {-323943415, -1257031353, 1174846442, -1690341365, 1862078563, -160005301, -1432015392,
                -52913813};
        int keyLength = 15 - TextUtils.indexOf("", '0', 0);
        Object[] keyOut = new Object[1];
        decryptString(encryptedKey, keyLength, keyOut);
        String value = store.getValue(((String) keyOut[0]).intern());
        // TextUtils.isEmpty counts both null and the empty string as missing, so an empty stored
        // value is replaced just like an absent one.
        if ((TextUtils.isEmpty(value) ? 39 : 23) == 39) {
            int step = stateIndexNext + 41;
            stateIndex = step % 128;
            Object storeKey;
            if ((step % 2 == 0 ? 10 : 1) != 1) {
                // UUID.randomUUID gives a random 36-character string of hex digits and hyphens in
                // the 8-4-4-4-12 pattern.
                value = UUID.randomUUID().toString();
                int[] encryptedStoreKey = {-323943415, -1257031353, 1174846442, -1690341365, 1862078563, -160005301,
                        -1432015392, -52913813};
                int storeKeyLength = 11 >> ViewConfiguration.getTapTimeout() - 100;
                Object[] storeKeyOut = new Object[1];
                decryptString(encryptedStoreKey, storeKeyLength, storeKeyOut);
                storeKey = storeKeyOut[0];
            } else {
                value = UUID.randomUUID().toString();
                int[] encryptedStoreKey = {-323943415, -1257031353, 1174846442, -1690341365, 1862078563, -160005301,
                        -1432015392, -52913813};
                int storeKeyLength = (ViewConfiguration.getTapTimeout() >> 16) + 16;
                Object[] storeKeyOut = new Object[1];
                decryptString(encryptedStoreKey, storeKeyLength, storeKeyOut);
                storeKey = storeKeyOut[0];
            }
            // The new id is written under the decoded key before it is returned, so the next read
            // of this key returns the same id.
            store.putValue(((String) storeKey).intern(), value);
        }
        int step = stateIndexNext + 93;
        stateIndex = step % 128;
        return value;
    }

    private static Object checkLimit(Object[] args) {
        // Case 1 takes the tracker and a Number. It compares the Number's int value in
        // isLimitReached and returns the boxed Boolean, which isLimitReachedOf unboxes.
        SessionTracker tracker = (SessionTracker) args[0];
        int value = ((Number) args[1]).intValue();
        int step = stateIndex + 37;
        stateIndexNext = step % 128;
        if ((step % 2 != 0 ? 28 : 90) != 28) {
            boolean reached = tracker.isLimitReached(value);
            int nextStep = stateIndex + 105;
            stateIndexNext = nextStep % 128;
            return reached;
        }
        tracker.isLimitReached(value);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object getStateListeners(Object[] args) {
        // Case 5 returns the tracker's stateListeners field itself, not a copy, without taking the
        // instance lock. Later additions show up in the returned list.
        SessionTracker tracker = (SessionTracker) args[0];
        int step = stateIndexNext + 113;
        int current = stateIndex = step % 128;
        List<StateListener> listeners = tracker.stateListeners;
        int nextStep = current + 11;
        stateIndexNext = nextStep % 128;
        if ((nextStep % 2 != 0 ? 98 : 18) != 98) {
            return listeners;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object getDefaultHandler(Object[] args) {
        // Case 7 returns the handler captured in the constructor before it installed its own. The
        // value is null when no default handler had been set.
        SessionTracker tracker = (SessionTracker) args[0];
        int step = stateIndexNext + 107;
        stateIndex = step % 128;
        int parity = step % 2 == 0 ? 1 : 0;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = tracker.defaultExceptionHandler;
        if (parity != 0) {
            try {
                int trap = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return uncaughtExceptionHandler;
    }

    // ---- accessors ----

    static Handler handlerOf(SessionTracker tracker) {
        // The static methods ending in Of let the nested callbacks and other classes in this
        // package reach private fields and methods. Each one reads or calls a single member and
        // moves the shared counters.
        int current = stateIndex;
        int step = current + 1;
        stateIndexNext = step % 128;
        Handler trackerHandler = tracker.handler;
        int nextStep = current + 63;
        stateIndexNext = nextStep % 128;
        if ((nextStep % 2 != 0 ? 34 : 59) != 59) {
            try {
                int trap = 38 / 0;
                return trackerHandler;
            } catch (Throwable e) {
                throw e;
            }
        }
        return trackerHandler;
    }

    static AdRequestSender requestSenderOf(SessionTracker tracker) {
        int step = stateIndex + 125;
        stateIndexNext = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        // The request sender is set once in the constructor and the field is never reassigned, so
        // this returns the same instance for the tracker's whole life.
        AdRequestSender sender = tracker.requestSender;
        if (parity != 1) {
            return sender;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static int percentageOf(SessionTracker tracker) {
        int step = stateIndexNext + 107;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 98 : 71) != 98) {
            // getPercentage returns 100 when there is no reporter or when test mode is on, and the
            // reporter's own percentage otherwise.
            int percentage = tracker.getPercentage();
            int nextStep = stateIndex + 29;
            stateIndexNext = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return percentage;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        tracker.getPercentage();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static EventSender eventSenderOf(SessionTracker tracker) {
        int step = stateIndexNext + 65;
        int current = stateIndex = step % 128;
        // The event sender is built once in the constructor with the launch count and user id of
        // that run.
        EventSender sender = tracker.eventSender;
        int nextStep = current + 29;
        stateIndexNext = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return sender;
        }
        try {
            int trap = 94 / 0;
            return sender;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String sessionIdOf(SessionTracker tracker) {
        int step = stateIndex + 35;
        stateIndexNext = step % 128;
        if ((step % 2 != 0 ? 69 : 33) == 33) {
            // This goes through dispatch with the key pair getSessionString also uses. It passes
            // only the tracker and casts the result to String.
            return (String) dispatch(new Object[]{tracker}, 1259559708, -1259559704, System.identityHashCode(tracker));
        }
        String sessionString = (String) dispatch(new Object[]{tracker}, 1259559708, -1259559704,
                System.identityHashCode(tracker));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static StringTable stringTableOf(SessionTracker tracker) {
        int step = stateIndex + 113;
        int current = step % 128;
        stateIndexNext = current;
        int parity = step % 2 != 0 ? 1 : 0;
        StringTable table = tracker.stringTable;
        if (parity != 0) {
            try {
                int trap = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 57;
        stateIndex = current % 128;
        return table;
    }

    static ConfigLoader configLoaderOf(SessionTracker tracker) {
        int step = stateIndex + 99;
        int current = stateIndexNext = step % 128;
        // configLoader is assigned before the first postStateChange in the constructor, so every
        // path that reads it after construction finds it set.
        ConfigLoader loader = tracker.configLoader;
        int nextStep = current + 41;
        stateIndex = nextStep % 128;
        return loader;
    }

    static void endSessionOf(SessionTracker tracker) {
        int step = stateIndexNext + 77;
        stateIndex = step % 128;
        // The activity-paused callback in registerCallbacks calls this. endSession sends at most
        // one end report per period of tracking.
        tracker.endSession();
        int nextStep = stateIndex + 89;
        stateIndexNext = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void flushSessionEventsOf(SessionTracker tracker) {
        int step = stateIndex + 107;
        stateIndexNext = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        // flushSessionEvents is synchronized on the tracker, so this call waits while another
        // thread holds the instance lock, for example during shutdown.
        tracker.flushSessionEvents();
        if (parity == 1) {
            try {
                int trap = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void markInitializedOf(SessionTracker tracker) {
        int step = stateIndex + 67;
        stateIndexNext = step % 128;
        // The config-updated callback in registerCallbacks calls this. markInitialized sets
        // initialized to true and posts a state change with true.
        tracker.markInitialized((step % 2 != 0 ? 3 : 2) != 3);
    }

    static void deactivateSessionOf(SessionTracker tracker) {
        int step = stateIndexNext + 39;
        stateIndex = step % 128;
        // Clearing sessionActive lets the next flushSessionEvents ask configLoader for items
        // again.
        tracker.setSessionActive(false);
        int nextStep = stateIndexNext + 89;
        stateIndex = nextStep % 128;
    }

    static void postStateChangeOf(SessionTracker tracker) {
        int step = stateIndex + 113;
        stateIndexNext = step % 128;
        // This posts with false, as handleConnectionChange does. Only the constructor,
        // markInitialized and resumeSession post with true.
        tracker.postStateChange(false);
        int nextStep = stateIndexNext + 21;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void handleConnectionChangeOf(SessionTracker tracker) {
        int step = stateIndex + 47;
        stateIndexNext = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        // The ConnectionListener created in registerCallbacks calls this on each connectivity
        // change. The change ends up as postStateChange(false).
        tracker.handleConnectionChange();
        if (parity == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static RateLimiter rateLimiterOf(SessionTracker tracker) {
        int step = stateIndexNext + 103;
        stateIndex = step % 128;
        int parity = step % 2 == 0 ? 1 : 0;
        // The rate limiter is built in the constructor from the launch count. sendBatch asks it
        // whether each entry may also go to the config loader.
        RateLimiter limiter = tracker.rateLimiter;
        if (parity == 0) {
            return limiter;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static EventCallback eventCallbackOf(SessionTracker tracker) {
        int step = stateIndex + 31;
        stateIndexNext = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        // The event callback was passed to the constructor. reportSessionStart and
        // reportSessionEnd notify it before they send their events.
        EventCallback callback = tracker.eventCallback;
        if (parity != 0) {
            return callback;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void handleEventOf(SessionTracker tracker, JSONObject object, BaseTask task) {
        int step = stateIndex + 79;
        stateIndexNext = step % 128;
        // This is the entry point for events from outside the class. handleEvent drops them once
        // configLoader reports finished.
        tracker.handleEvent(object, task);
        int nextStep = stateIndex + 59;
        stateIndexNext = nextStep % 128;
    }

    static boolean checkRuleOf(SessionTracker tracker, JsonEntry entry) {
        int step = stateIndex + 115;
        stateIndexNext = step % 128;
        int marker = step % 2 != 0 ? 44 : 8;
        // The result is true when AdQualityConfig blocks the entry's name for the app key this
        // tracker was built with.
        boolean blocked = tracker.checkRule(entry);
        if (marker != 8) {
            try {
                int trap = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return blocked;
    }

    static List stateListenersOf(SessionTracker tracker) {
        // Through the case 5 key pair this returns the tracker's own listener list rather than a
        // copy. The time cut to int serves as the third key.
        return (List) dispatch(new Object[]{tracker}, 2110510757, -2110510752, (int) System.currentTimeMillis());
    }

    static void sendBatchOf(SessionTracker tracker, List list, ResponseListener callback) {
        // The first two keys are fixed, and the third is the current time in milliseconds cut to
        // int, so it differs from call to call.
        dispatch(new Object[]{tracker, list, callback}, 1119617452, -1119617446, (int) System.currentTimeMillis());
    }

    static boolean isLimitReachedOf(SessionTracker tracker, int value) {
        // The limit value is passed both in args[1] and as the third key. The Boolean that comes
        // back is unboxed for the caller.
        return (Boolean) dispatch(new Object[]{tracker, Integer.valueOf(value)}, 668689325, -668689324, value);
    }

    static Thread.UncaughtExceptionHandler defaultExceptionHandlerOf(SessionTracker tracker) {
        // The crash handler installed by the constructor uses these same keys to find the handler
        // it forwards to.
        return (Thread.UncaughtExceptionHandler) dispatch(new Object[]{tracker}, -485807700, 485807707,
                (int) System.currentTimeMillis());
    }

    // ---- decryptString ----
    private static void decryptString(int[] data, int length, Object[] result) {
        // Decrypts pairs of ints as 64-bit blocks through sixteen Feistel rounds and writes the
        // first length chars of the output to result[0]. Key mapping, the round step and the block
        // advance are done by reflected static methods. Each method is cached in
        // ReflectionCache.methodCache under a fixed id, so class loading and getMethod run once
        // per id. Any throwable from these calls is unwrapped to its cause and thrown on.
        try {
            CharCursor cipher = new CharCursor();
            // These four slots hold the 16-bit halves of the current block, first while the block
            // is read in and again when it is written out.
            char[] charPairs = new char[4];
            // The output buffer holds two chars for each input int. For example, six ints give
            // twelve chars, and the chars past length are dropped when the String is built.
            char[] outputChars = new char[data.length * 2];

            // Resolve key table
            int[] resolvedKeys = keyTable;
            Throwable failure;
            failed: {
                // When keyTable is set, each entry goes through the reflected method z into a
                // fresh array. The static table itself is never overwritten here.
                if (resolvedKeys != null) {
                    int step = stateB + 5;
                    stateA = step % 128;
                    int keyLength;
                    int[] tempKeys;
                    if ((step % 2 != 0 ? 61 : 5) != 5) {
                        keyLength = resolvedKeys.length;
                        tempKeys = new int[keyLength];
                    } else {
                        keyLength = resolvedKeys.length;
                        tempKeys = new int[keyLength];
                    }
                    int i = 0;
                    while (i < keyLength) {
                        int loopStep = stateA + 71;
                        stateB = loopStep % 128;
                        if ((loopStep % 2 == 0 ? 1 : 0) != 0) {
                            int key = resolvedKeys[i];
                            int resolved;
                            try {
                                Object[] args = {key};
                                // The lookup uses a fixed int id. On a miss,
                                // ReflectionCache.loadClass loads the class from three computed
                                // arguments, getMethod finds z, and the result is stored for later
                                // calls.
                                Object method = ReflectionCache.methodCache.get(-352002698);
                                if (method == null) {
                                    char tag = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(tag,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 41,
                                            Color.argb(0, 0, 0, 0))).getMethod("z", int.class);
                                    ReflectionCache.methodCache.put(-352002698, method);
                                }
                                // invoke wraps any exception thrown by z in
                                // InvocationTargetException. The break to failed sends it to the
                                // code after the block, which unwraps the cause.
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            tempKeys[i] = resolved;
                            i %= 1;
                            continue;
                        }
                        int key = resolvedKeys[i];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-352002698);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 41,
                                        TextUtils.indexOf("", ""))).getMethod("z", int.class);
                                ReflectionCache.methodCache.put(-352002698, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        tempKeys[i] = resolved;
                        i++;
                    }
                    resolvedKeys = tempKeys;
                }
                // roundKeys is a per-call array. BlockCipher.permuteKeys receives it before and
                // after each block, so whatever those calls do to it stays inside this call and
                // never touches keyTable.
                int keyLength = resolvedKeys.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int sourceLength = sourceKeys.length;
                    int[] tempKeys = new int[sourceLength];
                    int i = 0;
                    while ((i < sourceLength ? 0 : 1) != 1) {
                        int loopStep = stateB + 93;
                        stateA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            int key = sourceKeys[i];
                            int resolved;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methodCache.get(-352002698);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char tag = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1);
                                    int classIndex = 41 - Color.green(0);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(tag, classIndex,
                                            pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))
                                            .getMethod("z", int.class);
                                    ReflectionCache.methodCache.put(-352002698, method);
                                }
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            tempKeys[i] = resolved;
                            i >>>= 0;
                        } else {
                            int key = sourceKeys[i];
                            int resolved;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methodCache.get(-352002698);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            40 - MotionEvent.axisFromString(""),
                                            ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                            .getMethod("z", int.class);
                                    ReflectionCache.methodCache.put(-352002698, method);
                                }
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            tempKeys[i] = resolved;
                            i++;
                        }
                    }
                    sourceKeys = tempKeys;
                }
                // keyLength and sourceKeys both come from keyTable's length, so the copy fills
                // roundKeys exactly.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);

                // Process two 32-bit values at a time
                cipher.index = 0;
                // Nothing in this loop changes cipher.index. Only the reflected method I, which
                // receives the cipher state after each block, can move it, so the loop depends on
                // that call to reach data.length.
                blocks: while (true) {
                    if (cipher.index < data.length) {
                        // The block is split into four 16-bit halves and put back together.
                        // Because char zero-extends, (high << 16) + low gives back each original
                        // int exactly.
                        charPairs[0] = (char) (data[cipher.index] >> 16);
                        charPairs[1] = (char) data[cipher.index];
                        charPairs[2] = (char) (data[cipher.index + 1] >> 16);
                        charPairs[3] = (char) data[cipher.index + 1];
                        cipher.left = (charPairs[0] << 16) + charPairs[1];
                        cipher.right = (charPairs[2] << 16) + charPairs[3];
                        BlockCipher.permuteKeys(roundKeys);
                        int step = stateB + 77;
                        stateA = step % 128;

                        // 16 Feistel rounds
                        int round = 0;
                        // Each round XORs the left half with roundKeys[round], runs
                        // BlockCipher.roundFunction on it, and passes the result with the cipher
                        // state to the reflected C. C's return value becomes the new right half,
                        // and the old right half becomes the left.
                        while ((round < 16 ? 91 : 15) == 91) {
                            int roundStep = stateB + 5;
                            stateA = roundStep % 128;
                            if (roundStep % 2 != 0) {
                                cipher.left ^= roundKeys[round];
                                int mixed = BlockCipher.roundFunction(cipher.left);
                                int newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = cipher;
                                    args[2] = cipher;
                                    args[1] = mixed;
                                    args[0] = cipher;
                                    Object method = ReflectionCache.methodCache.get(1870167677);
                                    if (method == null) {
                                        char tag = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.loadClass(tag,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40,
                                                packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))
                                                .getMethod("C", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1870167677, method);
                                    }
                                    newRight = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break blocks;
                                }
                                cipher.left = cipher.right;
                                cipher.right = newRight;
                                round += 71;
                                continue;
                            }
                            cipher.left ^= roundKeys[round];
                            int mixed = BlockCipher.roundFunction(cipher.left);
                            int newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Object method = ReflectionCache.methodCache.get(1870167677);
                                if (method == null) {
                                    char tag = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int classIndex = 41 - (ViewConfiguration.getTouchSlop() >> 8);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(tag, classIndex,
                                            1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                            .getMethod("C", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1870167677, method);
                                }
                                newRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = newRight;
                            round++;
                        }

                        // The swap after the last round is undone, and the last two key words are
                        // XORed in, 16 on the right and 17 on the left.
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;

                        cipher.right ^= roundKeys[16];
                        cipher.left ^= roundKeys[17];

                        int leftCopy = cipher.left;
                        int rightCopy = cipher.right;

                        charPairs[0] = (char) (cipher.left >>> 16);
                        charPairs[1] = (char) cipher.left;
                        charPairs[2] = (char) (cipher.right >>> 16);
                        charPairs[3] = (char) cipher.right;

                        BlockCipher.permuteKeys(roundKeys);

                        // The block at int index i fills chars 2i to 2i + 3 of the output buffer.
                        outputChars[cipher.index * 2] = charPairs[0];
                        outputChars[cipher.index * 2 + 1] = charPairs[1];
                        outputChars[cipher.index * 2 + 2] = charPairs[2];
                        outputChars[cipher.index * 2 + 3] = charPairs[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Object method = ReflectionCache.methodCache.get(-1507835394);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41,
                                        TextUtils.getCapsMode("", 0, 0))).getMethod("I", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1507835394, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    String decrypted = new String(outputChars, 0, length);
                    int step = stateA + 3;
                    stateB = step % 128;
                    result[0] = decrypted;
                    return;
                }
            }
            // When a reflected call failed, its cause is thrown if it has one, so callers see the
            // original throwable rather than InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method even though it declares none.
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from the byte or short table.
    private static void decodeString(short delta, int index, int count, byte mask, int seed, Object[] result) {
        // The first char comes from the reflected method g. Each later char is the previous one
        // plus the next table value, read backwards, shifted by delta and XORed with mask. index
        // sets where the string sits in the table, count goes into the length step, and seed goes
        // to g. A length of zero or less gives an empty string.
        try {
            CharCursor state = new CharCursor();
            StringBuilder sb = new StringBuilder();
            int base = baseSeed;
            Throwable failure;
            failed: {
                int length;
                int marker;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = count;
                    Object method = ReflectionCache.methodCache.get(-1293830307);
                    if (method == null) {
                        char tag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(tag,
                                42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                -1 - android.os.Process.getGidForName(""))).getMethod("h", int.class, int.class);
                        ReflectionCache.methodCache.put(-1293830307, method);
                    }
                    // The reflected h combines count with baseSeed. A result of -1 means the
                    // length must be read from the table instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                    marker = length == -1 ? 1 : 60;
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int useTable;
                if (marker != 60) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if ((useTable != 0 ? 14 : 34) == 14) {
                    int step = stateA + 21;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] resolvedBytes = new byte[bytesLength];
                        int i = 0;
                        while (i < bytesLength) {
                            int loopStep = stateA + 25;
                            stateB = loopStep % 128;
                            if ((loopStep % 2 == 0 ? 43 : 20) != 20) {
                                byte value = bytes[i];
                                byte resolvedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methodCache.get(-352479354);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(
                                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                                View.MeasureSpec.getMode(0) + 41,
                                                -1 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("j", int.class);
                                        ReflectionCache.methodCache.put(-352479354, method);
                                    }
                                    resolvedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                resolvedBytes[i] = resolvedValue;
                                i--;
                                continue;
                            }
                            byte value = bytes[i];
                            byte resolvedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-352479354);
                                if (method == null) {
                                    char tag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int classIndex = 41 - TextUtils.getOffsetBefore("", 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(tag, classIndex,
                                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                            .getMethod("j", int.class);
                                    ReflectionCache.methodCache.put(-352479354, method);
                                }
                                resolvedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            resolvedBytes[i] = resolvedValue;
                            i++;
                        }
                        bytes = resolvedBytes;
                    }
                    if (bytes != null) {
                        int tableStep = stateB + 119;
                        stateA = tableStep % 128;
                        byte[] table = byteTable;
                        int offset = keyOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = index;
                            Object method = ReflectionCache.methodCache.get(-1293830307);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 42, TextUtils.getTrimmedLength("")))
                                        .getMethod("h", int.class, int.class);
                                ReflectionCache.methodCache.put(-1293830307, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The length read from the table is narrowed to a byte, so it falls in
                        // -128..127. A value that is not positive skips decoding, and the result
                        // is an empty string.
                        length = (byte) ((byte) (int) (table[position] ^ 0xa998cba2f17b58e3L)
                                + (int) (baseSeed ^ 0xa998cba2f17b58e3L));
                    } else {
                        // This branch runs only when the mapped byte table is null. The length
                        // then comes from shortTable, unmasked the same way and narrowed to a
                        // short.
                        length = (short) ((short) (int) (shortTable[index + (int) (keyOffset ^ 0xa998cba2f17b58e3L)]
                                ^ 0xa998cba2f17b58e3L) + (int) (baseSeed ^ 0xa998cba2f17b58e3L));
                    }
                }
                if ((length > 0 ? 0 : 1) == 0) {
                    // Decoding starts near the end of the string's slice, at index + length - 2
                    // plus the unmasked keyOffset. The start moves one further when the length
                    // came from the table. state.pos then counts down.
                    int start = index + length - 2 + (int) (keyOffset ^ 0xa998cba2f17b58e3L);
                    int extra;
                    if (useTable != 0) {
                        int extraStep = stateA + 87;
                        stateB = extraStep % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.pos = start + extra;
                    int seedCopy = seedValue;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seedCopy;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1410392836);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    41 - ExpandableListView.getPackedPositionGroup(0L), View.getDefaultSize(0, 0)))
                                    .getMethod("g", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1410392836, method);
                        }
                        // g receives the cursor, seed, seedValue and the builder. Its return value
                        // is used as the builder, and the first char appended is whatever state.ch
                        // holds after g returns.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.ch);
                    state.prev = state.ch;
                    // The loop below reads byteTable directly and unmasks each byte with the same
                    // XOR as it goes. hasBytes only records whether the byte table exists.
                    byte[] bytes = byteTable;
                    if ((bytes != null ? 96 : 53) != 53) {
                        int bytesLength = bytes.length;
                        byte[] decodedBytes = new byte[bytesLength];
                        for (int i = 0; i < bytesLength; i++) {
                            decodedBytes[i] = (byte) (int) (bytes[i] ^ 0xa998cba2f17b58e3L);
                        }
                        bytes = decodedBytes;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because g already produced the first char, so the loop
                    // adds length - 1 more. With length 3, for example, g gives the first char and
                    // two steps read table positions pos and pos - 1.
                    while ((state.count < length ? 5 : 36) != 36) {
                        int loopStep = stateB + 71;
                        stateA = loopStep % 128;
                        if (hasBytes != 0) {
                            byte obfByte = (byte) (int) (byteTable[state.pos--] ^ 0xa998cba2f17b58e3L);
                            // The byte sum wraps before the XOR, and the char cast keeps 16 bits.
                            // For example, prev 65 with value 3, delta 2 and mask 0 gives 65 + 5 =
                            // 70.
                            state.ch = (char) (state.prev + ((byte) (obfByte + delta) ^ mask));
                        } else {
                            short obfShort = (short) (int) (shortTable[state.pos--] ^ 0xa998cba2f17b58e3L);
                            state.ch = (char) (state.prev + ((short) (obfShort + delta) ^ mask));
                        }
                        sb.append(state.ch);
                        state.prev = state.ch;
                        state.count++;
                    }
                }
                result[0] = sb.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initTables() {
        // The static initializer calls this once. The decoders never use these numbers directly:
        // keyOffset and baseSeed are unmasked with a 64-bit XOR, and keyTable entries go through a
        // reflected method first.
        keyOffset = -840377543;
        seedValue = -755351868;
        byteTable = new byte[]{-69, -95, -34, -96, -74, -80, -40, -74, -104, -9, -91, -99, -29, -80, 102, -24, -77, -87,
                -92, -90, -87, -87, -44, -91, 48, 5, 0, 42, 62, 8, 44, 18, 47, 58, 98, 115, -113, 99, 112, -120, -100,
                110, -110, 112, -115, -104, -38, -33, -86, -93, -83, -36, -88, -90, -127, -11, -67, -60, -96, -111, -11,
                -95, 113, 22, -85, 111, 18, -91, -93, -96, -109, -114, -100, -105, 101, -127, -75, -114, -79, -115, 85,
                35, 35, 47, -38, -94, -54, -40, -86, -48, 107, 10, -35, -37, -40, -85, 99, 23, -41, -93, -93, -40, -35,
                -97, 10, -35, -37, -40, -117, 28, 60, -4, -63, -21, -55, -67, 54, -20, -63, -24, -113, 41, -9, -114, 49,
                -15, -3, -22, -61, -44, 1, 50, 23, -21, 12, -87, 87, 19, -28, 13, -80, 75, -31, -26, 8, -18, -94, 86,
                22, -30, -30, 17, -26, 13, -84, 75, -30, -2, -98, 48, 86, 41, 48, 91, -6, -114, 62, -21, 97, 38, 36, 86,
                44, 44, 82, 58, -32, 45, 56, 41, 14, -30, 11, -96, 78, 10, -29, 4, -81, 66, 24, 29, 7, -27, -39, 82, 8,
                29, 4, -85, 69, 19, -86, 77, 13, 25, 6, 31, -16, 4, 27, -29, -29, -29, -29, -29, -29, -29, -29, -29,
                -29, -29, -29, -29};
        baseSeed = -243574620;
        keyTable = new int[]{762240832, -1688954797, 285323026, -1230742937, -815491958, 374455432, -1412714075,
                1126006944, -1987174980, 1204233379, -709892123, -1769757407, 1402066313, -1764898486, 54832720,
                1956295875, 521579581, 785258860};
    }

    // ---- Constructor ----
    public SessionTracker(Context context, SessionSettings deviceSettings, StringTable stringTable, boolean disabled,
            String appKey, EventCallback eventCallback) {
        // The constructor's order matters. The crash handler comes first, then storage, the config
        // loader, the launch count and user id, the senders, and the handler thread.
        // postStateChange and registerCallbacks come last because they read fields set before
        // them.
        this.eventCallback = eventCallback;
        // The old handler is captured before it is replaced, so the new one can forward to
        // whatever was installed first. The value is null if no default handler existed.
        this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        SessionTracker tracker = this;
        // This replaces the default handler for every thread in the process. It keeps a reference
        // to this tracker through the captured local.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            private static int roundA;
            private static int roundB = 1;
            private static int handlerStep;
            private static long cipherKey = -5080127938154707712L;
            private static int handlerState = 1;
            private static char[] encodedChars = {'\u6df9', '\u456e', '\u3ca9', '\u17fc', '\ucf21', '\ua654', '\u9981',
                    '\u70d3', '\u280b', '\u6ded', '\u456e', '\u3cab', '\u17f1', '\ucf2d', '\ua647', '\u9980', '\u70c4',
                    '\u2858', '\u03a5', '\ufaf0', '\ud233', '\u857d', '\u7c90', '\u57dc', '\u0f19', '\ue657', '\ud9ee',
                    '\u6dec', '\u4572', '\u3ca9', '\u17f3', '\ucf3d', '\ua642', '\u9989', '\u70d3', '\u2813'};

            // Decodes length chars of encodedChars starting at offset. The reflected c expands
            // each char. The reflected e combines the result with its position, cipherKey and key,
            // and the value is narrowed to char. The reflected a receives the position cursor
            // after each step. offset plus length must stay within the 36 entries of encodedChars.
            private static void decodeMessage(char key, int length, int offset, Object[] out) {
                try {
                    CharCursor position = new CharCursor();
                    long[] values = new long[length];
                    position.value = 0;
                    int step = roundA + 39;
                    roundB = step % 128;
                    Throwable failure;
                    while (true) {
                        // Nothing in this loop changes position.value except the reflected a, so
                        // each pass depends on that call to move it forward.
                        if (position.value < length) {
                            int index = position.value;
                            char encoded = encodedChars[offset + position.value];
                            long expanded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(-352687891);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                            Color.red(0) + 41, ViewConfiguration.getJumpTapTimeout() >> 16))
                                            .getMethod("c", int.class);
                                    ReflectionCache.methodCache.put(-352687891, method);
                                }
                                expanded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            long currentIndex = position.value;
                            long currentKey = cipherKey;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = currentKey;
                                args[1] = currentIndex;
                                args[0] = expanded;
                                Object method = ReflectionCache.methodCache.get(1577964315);
                                if (method == null) {
                                    char tag = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41;
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(tag, classIndex,
                                            packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))
                                            .getMethod("e", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(1577964315, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            values[index] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = position;
                                args[0] = position;
                                Object method = ReflectionCache.methodCache.get(-719042026);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                            41 - (android.os.Process.myPid() >> 22), Color.blue(0)))
                                            .getMethod("a", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-719042026, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            int loopStep = roundA + 123;
                            roundB = loopStep % 128;
                            continue;
                        }
                        // The second pass resets the cursor and copies each decoded long, narrowed
                        // to char, into the result array.
                        char[] chars = new char[length];
                        position.value = 0;
                        int charStep = roundA + 7;
                        roundB = charStep % 128;
                        while (true) {
                            if (position.value >= length) {
                                out[0] = new String(chars);
                                return;
                            }
                            int copyStep = roundA + 43;
                            roundB = copyStep % 128;
                            chars[position.value] = (char) (int) values[position.value];
                            try {
                                Object[] args = new Object[2];
                                args[1] = position;
                                args[0] = position;
                                Object method = ReflectionCache.methodCache.get(-719042026);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            40 - TextUtils.indexOf("", '0'), View.MeasureSpec.getMode(0)))
                                            .getMethod("a", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-719042026, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final void uncaughtException(Thread thread, Throwable error) {
                // Reports the crash with three decoded strings and the throwable through
                // ErrorLogger, then calls resumeSession. It then forwards the same thread and
                // throwable to the handler captured in the constructor, which it fetches with the
                // defaultExceptionHandlerOf key pair.
                int step = handlerState + 27;
                handlerStep = step % 128;
                int zero = 0;
                char firstKey = (char) View.getDefaultSize(0, 0);
                int firstLength = (KeyEvent.getMaxKeyCode() >> 16) + 9;
                int firstOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                Object[] firstOut = new Object[1];
                decodeMessage(firstKey, firstLength, firstOffset, firstOut);
                String firstText = ((String) firstOut[0]).intern();
                char secondKey = (char) Color.alpha(0);
                int secondLength = 18 - Color.blue(0);
                int secondOffset = 9 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] secondOut = new Object[1];
                decodeMessage(secondKey, secondLength, secondOffset, secondOut);
                String secondText = ((String) secondOut[0]).intern();
                char thirdKey = (char) View.resolveSize(0, 0);
                int thirdLength = TextUtils.getOffsetAfter("", 0) + 9;
                int thirdOffset = TextUtils.lastIndexOf("", '0', 0) + 28;
                Object[] thirdOut = new Object[1];
                decodeMessage(thirdKey, thirdLength, thirdOffset, thirdOut);
                ErrorLogger.report(firstText, secondText, ((String) thirdOut[0]).intern(), error);
                // resumeSession catches its own Exceptions, so a failure there does not stop the
                // crash from being forwarded below.
                tracker.resumeSession();
                ((Thread.UncaughtExceptionHandler) SessionTracker.dispatch(new Object[]{tracker}, -485807700, 485807707,
                        (int) System.currentTimeMillis())).uncaughtException(thread, error);
                int nextStep = handlerState + 71;
                handlerStep = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        // The store name comes from decodeString and its key from decryptString. getUserId builds
        // its store from the same twelve-int key array.
        this.stringTable = stringTable;
        this.context = context;
        short offset = (short) (-72 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int index = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1016300506;
        float maxVolume = AudioTrack.getMaxVolume();
        int count = -45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte mask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        int seed = -595682739 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(offset, index, count, mask, seed, out);
        String storeName = ((String) out[0]).intern();
        int[] encryptedStoreKey = {1575475495, -1989765418, 1838893220, -1241055429, 325771916, -1248506176,
                -1918597459, -1766951299, -2144752542, 835373585, 1360461845, 434054638};
        int storeKeyLength = 24 - KeyEvent.getDeadChar(0, 0);
        Object[] storeKeyOut = new Object[1];
        decryptString(encryptedStoreKey, storeKeyLength, storeKeyOut);
        String storeKey = ((String) storeKeyOut[0]).intern();
        KeyValueStorage store = new KeyValueStorage(context, storeName, storeKey);
        int[] encryptedFirst = {-185541565, -1841853176, -1848637031, -1522280058};
        int firstLength = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] firstOut = new Object[1];
        decryptString(encryptedFirst, firstLength, firstOut);
        String loaderFirst = ((String) firstOut[0]).intern();
        int[] encryptedSecond = {695577425, -1197125737, 2109371187, 356064045};
        float maxVolumeAgain = AudioTrack.getMaxVolume();
        int secondLength = 7 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1);
        Object[] secondOut = new Object[1];
        decryptString(encryptedSecond, secondLength, secondOut);
        String loaderSecond = ((String) secondOut[0]).intern();
        // The config loader takes two decoded strings and the store. It is assigned here because
        // postStateChange at the end of the constructor uses it.
        this.configLoader = new ConfigLoader(loaderFirst, loaderSecond, store);
        // The launch count is read and incremented before EventSender and RateLimiter are built,
        // because both take it.
        int launchCount = getOrIncrementCount(store);
        // This reads the persistent user id, or creates it on first run, through the key pair
        // readUserId and getUserId also use.
        String userId = (String) dispatch(new Object[]{store}, -1722356680, 1722356683,
                (int) System.currentTimeMillis());
        long lastUpdateTime = AdQualityConfig.getInstance().getLastUpdateTime();
        this.eventSender = new EventSender(context, deviceSettings, launchCount, userId, lastUpdateTime);
        this.requestSender = new AdRequestSender(context);
        this.initialized = false;
        int[] encryptedThreadName = {-1628799043, 1275411216, 189748431, 39915383, -1929067929, -386626622,
                -1707726485, 1779910122};
        int threadNameLength = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] threadNameOut = new Object[1];
        decryptString(encryptedThreadName, threadNameLength, threadNameOut);
        String threadName = ((String) threadNameOut[0]).intern();
        // getLooper waits until the started thread has prepared its looper, so the handler is
        // never built on a null looper.
        HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        this.handler = new Handler(looper);
        this.rateLimiter = new RateLimiter(launchCount);
        // A tracker built with disabled set to true sends no end report on the first pause,
        // because endSession checks this flag. The first resumeSession turns tracking on.
        this.trackingEnabled = !disabled;
        this.appKey = appKey;
        // postStateChange needs configLoader and registerCallbacks needs requestSender, so both
        // calls must stay after the assignments above.
        postStateChange(true);
        registerCallbacks();
    }

    // ---- Lifecycle Methods ----

    public final synchronized void shutdown() {
        // initialized is cleared first, under the instance lock that flushSessionEvents also
        // takes, so a flush after shutdown finds nothing to do. Then queued handler work is
        // dropped, the request sender stops and the callbacks are detached.
        int zero = 0;
        this.initialized = false;
        Handler currentHandler = this.handler;
        if ((currentHandler != null ? 0 : 1) != 1) {
            int step = stateIndexNext + 73;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 1 : zero) == 0) {
                currentHandler.removeCallbacksAndMessages(null);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            currentHandler.removeCallbacksAndMessages(null);
        }
        this.requestSender.stop();
        unregisterCallbacks();
        int step = stateIndex + 67;
        stateIndexNext = step % 128;
    }

    private synchronized void markInitialized(boolean flag) {
        int step = stateIndexNext + 93;
        stateIndex = step % 128;
        // This marks the tracker ready and posts a state change with true. It is what allows
        // flushSessionEvents to act.
        this.initialized = true;
        postStateChange(true);
        int nextStep = stateIndexNext + 59;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 51 : 37) != 51) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final synchronized void addEventListener(EventListener eventListener) {
        int step = stateIndex + 121;
        stateIndexNext = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Duplicates are kept. A listener added twice is notified twice for each event that
            // notifyListeners delivers.
            this.eventListeners.add(eventListener);
            return;
        }
        this.eventListeners.add(eventListener);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final synchronized void addStateListener(StateListener stateListener) {
        int step = stateIndexNext + 75;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 55 : 52) == 52) {
            // Adding under the instance lock keeps this from overlapping with other synchronized
            // methods of the tracker. getStateListeners still hands out the list itself.
            this.stateListeners.add(stateListener);
            return;
        }
        this.stateListeners.add(stateListener);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void endSession() {
        // The end report is sent only while tracking is on, and then tracking is switched off. Two
        // pauses in a row send one end event, and another needs resumeSession to turn tracking
        // back on.
        if ((this.trackingEnabled ? 16 : 27) == 16) {
            int step = stateIndex + 95;
            stateIndexNext = step % 128;
            if ((step % 2 != 0 ? 67 : 13) == 67) {
                reportSessionEnd();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            reportSessionEnd();
        }
        this.trackingEnabled = false;
        int step = stateIndexNext + 113;
        stateIndex = step % 128;
    }

    // ---- Session Management Methods ----

    public final void reportSessionStart() {
        // First eventCallback is notified with one decoded name. Then a second decoded name is
        // sent with an empty JSON object through sendEvent, which reaches the sending path with no
        // extra data.
        EventCallback callback = this.eventCallback;
        float minVolume = AudioTrack.getMinVolume();
        short offset = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35);
        int index = Gravity.getAbsoluteGravity(0, 0) - 1016300482;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int count = -59 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte mask = (byte) View.MeasureSpec.getMode(0);
        int seed = Drawable.resolveOpacity(0, 0) - 595682739;
        Object[] out = new Object[1];
        decodeString(offset, index, count, mask, seed, out);
        callback.onEvent(((String) out[0]).intern());
        short eventOffset = (short) (KeyEvent.keyCodeFromString("") + 35);
        float friction = ViewConfiguration.getScrollFriction();
        int eventIndex = -1016300481 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
        float complexToFloat = TypedValue.complexToFloat(0);
        int eventCount = -60 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        byte eventMask = (byte) (-16777216 - Color.rgb(0, 0, 0));
        int eventSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 595682738;
        Object[] eventOut = new Object[1];
        decodeString(eventOffset, eventIndex, eventCount, eventMask, eventSeed, eventOut);
        sendEvent(((String) eventOut[0]).intern(), new JSONObject());
        int step = stateIndex + 73;
        stateIndexNext = step % 128;
        if ((step % 2 != 0 ? 11 : 76) != 76) {
            try {
                int trap = 65 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void reportSessionEnd() {
        // This mirrors reportSessionStart: one decoded name goes to eventCallback, then another
        // goes through sendEvent with an empty JSON object.
        EventCallback callback = this.eventCallback;
        short offset = (short) (MotionEvent.axisFromString("") - 126);
        int index = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1016300472;
        int count = -58 - View.resolveSize(0, 0);
        byte mask = (byte) Color.red(0);
        int seed = -595682739 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int one = 1;
        Object[] out = new Object[1];
        decodeString(offset, index, count, mask, seed, out);
        callback.onEvent(((String) out[0]).intern());
        short eventOffset = (short) (-127 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int eventIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1016300472;
        int eventCount = android.os.Process.getGidForName("") - 57;
        byte eventMask = (byte) (android.os.Process.myTid() >> 22);
        int eventSeed = -595682739 - KeyEvent.getDeadChar(0, 0);
        Object[] eventOut = new Object[1];
        decodeString(eventOffset, eventIndex, eventCount, eventMask, eventSeed, eventOut);
        sendEvent(((String) eventOut[0]).intern(), new JSONObject());
        int step = stateIndex + 83;
        stateIndexNext = step % 128;
        if ((step % 2 != 0 ? 0 : one) != 0) {
            return;
        }
        try {
            int trap = 42 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void resumeSession() {
        // Tracking is turned on before the start report. Under the lock, queued handler work is
        // dropped and a state change with true is posted. Any Exception is logged through
        // ErrorReporter and swallowed, which the crash handler relies on before it forwards.
        try {
            this.trackingEnabled = true;
            reportSessionStart();
            synchronized (this) {
                Handler currentHandler = this.handler;
                if (currentHandler != null) {
                    currentHandler.removeCallbacksAndMessages(null);
                }
                postStateChange(true);
            }
            return;
        } catch (Exception exception) {
            int[] encryptedLabel = {-1716091475, 732137110, -1697180536, -1990458488, -647532131, -711303290};
            int labelLength = 8 - MotionEvent.axisFromString("");
            Object[] labelOut = new Object[1];
            decryptString(encryptedLabel, labelLength, labelOut);
            String label = ((String) labelOut[0]).intern();
            short offset = (short) (View.MeasureSpec.getMode(0) - 67);
            int index = -1016300461 - TextUtils.lastIndexOf("", '0', 0);
            int count = -46 - ImageFormat.getBitsPerPixel(0);
            byte mask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
            int seed = -595682786 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeString(offset, index, count, mask, seed, out);
            ErrorReporter.logErrorConditional(label, ((String) out[0]).intern(), exception, false);
            return;
        }
    }

    public static JSONObject createPayload(String first, String second, String third, String optional,
            JSONObject extra) {
        // Builds a JSON object with three values under decoded keys, then adds the fourth only
        // when it is non-empty, and merges extra when it is non-null. A JSONException from any put
        // or the merge is logged, and the partly filled object is still returned. A null first,
        // second or third leaves that key out, because JSONObject.put with a null value removes
        // the mapping.
        JSONObject payload = new JSONObject();
        done: {
            JSONException failure;
            failed: {
                boolean empty;
                try {
                    int[] encryptedKey = {630140193, -415572085, -1175370720, -182559198};
                    int keyLength = 5 - TextUtils.getOffsetAfter("", 0);
                    Object[] keyOut = new Object[1];
                    decryptString(encryptedKey, keyLength, keyOut);
                    payload.put(((String) keyOut[0]).intern(), first);
                    short secondOffset = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 121);
                    int secondIndex = -1016300435 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int secondCount = (ViewConfiguration.getWindowTouchSlop() >> 8) - 66;
                    byte secondMask = (byte) TextUtils.getCapsMode("", 0, 0);
                    int secondSeed = -595682754 - KeyEvent.keyCodeFromString("");
                    Object[] secondOut = new Object[1];
                    decodeString(secondOffset, secondIndex, secondCount, secondMask, secondSeed, secondOut);
                    payload.put(((String) secondOut[0]).intern(), second);
                    short thirdOffset = (short) (Gravity.getAbsoluteGravity(0, 0) - 97);
                    int thirdIndex = -1016300430 + TextUtils.indexOf("", '0');
                    int thirdCount = (byte) KeyEvent.getModifierMetaStateMask() - 64;
                    byte thirdMask = (byte) TextUtils.getOffsetBefore("", 0);
                    int thirdSeed = View.resolveSize(0, 0) - 595682754;
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdOffset, thirdIndex, thirdCount, thirdMask, thirdSeed, thirdOut);
                    payload.put(((String) thirdOut[0]).intern(), third);
                    // TextUtils.isEmpty counts null and the empty string as empty, so optional is
                    // skipped in both cases.
                    empty = TextUtils.isEmpty(optional);
                } catch (JSONException e) {
                    failure = e;
                    break failed;
                }
                if (!empty) {
                    int step = stateIndexNext + 101;
                    stateIndex = step % 128;
                    try {
                        short optionalOffset = (short) (View.resolveSize(0, 0) + 65);
                        int optionalIndex = -1016300426 - View.resolveSize(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int optionalCount = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 66;
                        byte optionalMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int optionalSeed = -595682755 + (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        Object[] optionalOut = new Object[1];
                        decodeString(optionalOffset, optionalIndex, optionalCount, optionalMask, optionalSeed,
                                optionalOut);
                        payload.put(((String) optionalOut[0]).intern(), optional);
                    } catch (JSONException e) {
                        failure = e;
                        break failed;
                    }
                    int nextStep = stateIndex + 63;
                    stateIndexNext = nextStep % 128;
                }
                // A null extra ends the method here without merging, and the payload keeps only
                // the keys added above.
                if ((extra != null ? 17 : 11) != 17) {
                    break done;
                }
                int step = stateIndex + 59;
                stateIndexNext = step % 128;
                int parity = step % 2;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    if ((parity != 0 ? 0 : 1) == 1) {
                        // mergeJsonObjects receives the payload first and extra second. Which
                        // value wins on a shared key is decided inside that method.
                        JsonStore.mergeJsonObjects(payload, extra);
                        break done;
                    }
                    JsonStore.mergeJsonObjects(payload, extra);
                } catch (JSONException e) {
                    failure = e;
                    break failed;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The error path logs the JSONException with a decoded label and text. Control then
            // falls through to return the payload as far as it was built.
            int[] encryptedLabel = {-1716091475, 732137110, -1697180536, -1990458488, -647532131, -711303290};
            float complexToFloat = TypedValue.complexToFloat(0);
            int labelLength = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] labelOut = new Object[1];
            decryptString(encryptedLabel, labelLength, labelOut);
            String label = ((String) labelOut[0]).intern();
            short offset = (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 59);
            int index = -1016300422 - ExpandableListView.getPackedPositionType(0L);
            int count = TextUtils.lastIndexOf("", '0') - 44;
            byte mask = (byte) TextUtils.getOffsetBefore("", 0);
            int seed = -595682786 - Color.red(0);
            Object[] out = new Object[1];
            decodeString(offset, index, count, mask, seed, out);
            ErrorReporter.logErrorWithThrowable(label, ((String) out[0]).intern(), failure);
        }
        int step = stateIndexNext + 21;
        stateIndex = step % 128;
        return payload;
    }

    private static int getOrIncrementCount(KeyValueStorage store) {
        // Reads the stored count under a decoded key, writes the new value back and returns it. A
        // missing or empty value gives 1. In the incrementing branch a stored "4" becomes 5. A
        // stored value that Integer.parseInt cannot read throws NumberFormatException, which
        // leaves the constructor.
        int[] encryptedKey = {-386861292, 1318957725, 1790839937, 1283988282, 1790560261, 953005999};
        int keyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
        Object[] keyOut = new Object[1];
        decryptString(encryptedKey, keyLength, keyOut);
        String stored = store.getValue(((String) keyOut[0]).intern());
        int count;
        if ((!TextUtils.isEmpty(stored) ? 11 : 19) != 11) {
            count = 1;
        } else {
            int step = stateIndexNext + 11;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 80 : 54) != 80) {
                count = Integer.parseInt(stored) + 1;
            } else {
                count = Integer.parseInt(stored) / 1;
            }
            int nextStep = stateIndexNext + 121;
            stateIndex = nextStep % 128;
        }
        int[] encryptedStoreKey = {-386861292, 1318957725, 1790839937, 1283988282, 1790560261, 953005999};
        int storeKeyLength = 10 - View.combineMeasuredStates(0, 0);
        Object[] storeKeyOut = new Object[1];
        decryptString(encryptedStoreKey, storeKeyLength, storeKeyOut);
        // The count is stored as a decimal string through String.valueOf, which is the form
        // parseInt reads back on the next launch.
        store.putValue(((String) storeKeyOut[0]).intern(), String.valueOf(count));
        return count;
    }

    // ---- Getters/Setters ----

    public final String getUserId() {
        // Each call builds a new KeyValueStorage from the context and the decoded name and key.
        // The id is then read or created through dispatch, so on a device with no stored id the
        // first call stores a new UUID.
        Context ctx = this.context;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short offset = (short) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 72);
        int index = -1016300507 - TextUtils.lastIndexOf("", '0');
        int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 46;
        byte mask = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
        int seed = -595682739 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out = new Object[1];
        decodeString(offset, index, count, mask, seed, out);
        String storeName = ((String) out[0]).intern();
        int[] encryptedStoreKey = {1575475495, -1989765418, 1838893220, -1241055429, 325771916, -1248506176,
                -1918597459, -1766951299, -2144752542, 835373585, 1360461845, 434054638};
        int storeKeyLength = 24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] storeKeyOut = new Object[1];
        decryptString(encryptedStoreKey, storeKeyLength, storeKeyOut);
        String storeKey = ((String) storeKeyOut[0]).intern();
        String storedValue = (String) dispatch(new Object[]{new KeyValueStorage(ctx, storeName, storeKey)},
                -1722356680, 1722356683, (int) System.currentTimeMillis());
        int step = stateIndexNext + 9;
        stateIndex = step % 128;
        return storedValue;
    }

    private synchronized boolean isSessionActive() {
        // sessionActive is read under the instance lock, so this waits for any synchronized method
        // running on the same tracker.
        int step = stateIndexNext + 13;
        int current = stateIndex = step % 128;
        boolean active = this.sessionActive;
        int nextStep = current + 17;
        stateIndexNext = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return active;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private synchronized void setSessionActive(boolean active) {
        int step = stateIndex + 107;
        int current = stateIndexNext = step % 128;
        this.sessionActive = active;
        int nextStep = current + 55;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 49 : 96) != 49) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private synchronized AdEventReporter getReporter() {
        // The reporter is fetched from AdQualityConfig on each call rather than cached, so every
        // caller gets whatever the config currently holds. getPercentage treats a null reporter as
        // 100 percent.
        int step = stateIndexNext + 55;
        stateIndex = step % 128;
        AdEventReporter reporter;
        if ((step % 2 == 0 ? 54 : 25) != 54) {
            reporter = AdQualityConfig.getInstance().getReporter();
        } else {
            reporter = AdQualityConfig.getInstance().getReporter();
            try {
                int trap = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return reporter;
    }

    private synchronized boolean isInitialized() {
        // initialized is read under the instance lock, and flushSessionEvents, also synchronized,
        // calls this while it already holds that lock.
        int step = stateIndex + 7;
        int current = stateIndexNext = step % 128;
        boolean value = this.initialized;
        int nextStep = current + 73;
        stateIndex = nextStep % 128;
        return value;
    }

    // ---- Event/State Reporting ----

    private synchronized void postStateChange(boolean value) {
        // Asks configLoader for a count and hands the result to a DelayedPostListener that carries
        // this tracker and the flag. True comes from construction, initialization and resume;
        // false comes from connectivity changes.
        this.configLoader.loadCount(new DelayedPostListener(this, value));
        int step = stateIndex + 125;
        stateIndexNext = step % 128;
        if ((step % 2 != 0 ? 78 : 50) != 78) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private boolean isLimitReached(int value) {
        // The limit is reached when value is at least the reporter's threshold, fetched through
        // AdEventReporter.dispatch. With a threshold of 10, values 10 and above return true and 9
        // returns false.
        int step = stateIndexNext + 115;
        stateIndex = step % 128;
        AdEventReporter reporter = getReporter();
        if ((value >= ((Integer) AdEventReporter.dispatch(new Object[]{reporter}, -1554429321, 1554429322,
                System.identityHashCode(reporter))).intValue() ? 93 : 99) != 99) {
            int nextStep = stateIndex + 101;
            stateIndexNext = nextStep % 128;
            if ((nextStep % 2 != 0 ? 15 : 38) != 15) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    final synchronized void flushSessionEvents() {
        // Acts only when the tracker is initialized, the event sender's session has a non-empty
        // token, and no session is active. sessionActive is set before the request, so repeat
        // calls do nothing until it is cleared. The request asks for the same threshold that
        // isLimitReached compares against.
        if (isInitialized()) {
            int step = stateIndex + 69;
            stateIndexNext = step % 128;
            if ((step % 2 != 0 ? 27 : 37) == 27) {
                TextUtils.isEmpty(this.eventSender.getSession().getToken());
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (!TextUtils.isEmpty(this.eventSender.getSession().getToken()) && !isSessionActive()) {
                setSessionActive(true);
                int[] encryptedLabel = {-1716091475, 732137110, -1697180536, -1990458488, -647532131, -711303290};
                int labelLength = TextUtils.lastIndexOf("", '0') + 10;
                Object[] labelOut = new Object[1];
                decryptString(encryptedLabel, labelLength, labelOut);
                String label = ((String) labelOut[0]).intern();
                int[] encryptedText = {282811345, -668778433, 1063467097, 1525382317, 695577425, -1197125737,
                        -1328437239, -1431517404, -1969812737, 2102397055, -1348058922, -1498097125, 468806153,
                        12875525};
                int textLength = TextUtils.indexOf("", "", 0) + 25;
                Object[] textOut = new Object[1];
                decryptString(encryptedText, textLength, textOut);
                ErrorReporter.logDebug(label, ((String) textOut[0]).intern());
                ConfigLoader configLoader = this.configLoader;
                AdEventReporter reporter = getReporter();
                configLoader.requestItems(((Integer) AdEventReporter.dispatch(new Object[]{reporter}, -1554429321,
                        1554429322, System.identityHashCode(reporter))).intValue(), new PriorityListHandler(this));
            }
        }
        int step = stateIndexNext + 119;
        stateIndex = step % 128;
    }

    private boolean checkRule(JsonEntry jsonEntry) {
        // The result is true when AdQualityConfig blocks the entry's name for the app key given to
        // the constructor.
        int step = stateIndexNext + 1;
        stateIndex = step % 128;
        boolean blocked;
        if ((step % 2 == 0 ? 5 : 93) != 93) {
            blocked = AdQualityConfig.getInstance().isBlocked(jsonEntry.getName(), this.appKey);
            try {
                int trap = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            blocked = AdQualityConfig.getInstance().isBlocked(jsonEntry.getName(), this.appKey);
        }
        int nextStep = stateIndex + 35;
        stateIndexNext = nextStep % 128;
        if ((nextStep % 2 != 0 ? 52 : 88) != 52) {
            return blocked;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // ---- Batch Sending ----

    private void sendBatch(List<JsonEntry> list, ResponseListener callback) {
        // Builds one JSONArray from the whole list and sends it in a single request. Each entry's
        // JSON is changed in place along the way. Entries the limiter allows also go to
        // configLoader.
        JSONArray batch = new JSONArray();
        Iterator<JsonEntry> iterator = list.iterator();
        int step = stateIndex + 3;
        stateIndexNext = step % 128;
        while (true) {
            if ((iterator.hasNext() ? 30 : 44) != 30) {
                // The batch is sent once, after the loop. An empty list still produces a request
                // with an empty array. BatchCallback keeps the array, the original list and the
                // caller's listener.
                this.eventSender.sendBatchRequest(batch, this.requestSender.getConnectionMonitor().getNetworkType(),
                        new BatchCallback(this, batch, list, callback));
                return;
            }
            JsonEntry jsonEntry = iterator.next();
            JSONObject json = jsonEntry.getJson();
            short offset = (short) (android.os.Process.getGidForName("") + 25);
            int index = Gravity.getAbsoluteGravity(0, 0) - 1016300297;
            int count = -68 - TextUtils.getCapsMode("", 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte mask = (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) - 595682755;
            Object[] out = new Object[1];
            decodeString(offset, index, count, mask, seed, out);
            skip: {
                // An entry whose JSON lacks the first decoded key gets a field added under a
                // second decoded key.
                if (!json.has(((String) out[0]).intern())) {
                    int missingStep = stateIndexNext + 25;
                    stateIndex = missingStep % 128;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        short keyOffsetValue = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23);
                        int keyIndex = -1016300297 + (ViewConfiguration.getEdgeSlop() >> 16);
                        int keyCount = -68 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte keyMask = (byte) (android.os.Process.myTid() >> 22);
                        int keySeed = -595682756 - TextUtils.indexOf("", '0', 0, 0);
                        Object[] keyOut = new Object[1];
                        decodeString(keyOffsetValue, keyIndex, keyCount, keyMask, keySeed, keyOut);
                        // optLong returns 0 when the timestamp key is absent or cannot be read as
                        // a number, so every entry that reaches this line gets a numeric value.
                        json.put(((String) keyOut[0]).intern(), json.optLong(AdEventKeys.TIMESTAMP));
                    } catch (JSONException e) {
                        // A failed put skips only this addition. The entry still goes through the
                        // limiter check and into the batch.
                        break skip;
                    }
                    int putStep = stateIndex + 41;
                    stateIndexNext = putStep % 128;
                }
            }
            // Entries the limiter allows are also handed to the config loader without a task.
            if ((this.rateLimiter.allow(json) ? 0 : 1) == 0) {
                int limitStep = stateIndexNext + 39;
                stateIndex = limitStep % 128;
                if ((limitStep % 2 == 0 ? 1 : 0) == 1) {
                    this.configLoader.loadData((EventPayload) JsonEntry.dispatch(new Object[]{jsonEntry}, -2016336515,
                            2016336516, System.identityHashCode(jsonEntry)), null);
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The payload is taken from the entry through JsonEntry.dispatch, with the entry
                // as the only argument. It is handed to configLoader with no task.
                this.configLoader.loadData((EventPayload) JsonEntry.dispatch(new Object[]{jsonEntry}, -2016336515,
                        2016336516, System.identityHashCode(jsonEntry)), null);
            }
            // Every entry goes into the batch, whether or not the limiter allowed it.
            batch.put(json);
        }
    }

    // ---- Event Handling ----

    private void handleEvent(JSONObject event, BaseTask task) {
        // Once configLoader reports finished, events are dropped here and never reach the loader,
        // the listeners or the main thread.
        int step = stateIndexNext + 89;
        stateIndex = step % 128;
        if (this.configLoader.isFinished()) {
            int nextStep = stateIndex + 81;
            stateIndexNext = nextStep % 128;
            if ((nextStep % 2 != 0 ? 23 : 82) != 23) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The event goes through the key pair removeExcludedKeys uses before it is parsed, so the
        // parse and everything after it work on the object as that call left it.
        dispatch(new Object[]{this, event}, -1478332118, 1478332118, System.identityHashCode(this));
        JsonEntry entry = new JsonEntry(ConfigLoader.parse(event));
        // The reporter's current status is stored on the entry before its payload is extracted, so
        // the loader and the listeners both see it.
        entry.putState(getReporter().getStatus());
        this.configLoader.loadData((EventPayload) JsonEntry.dispatch(new Object[]{entry}, -2016336515, 2016336516,
                System.identityHashCode(entry)), task);
        // Listeners receive the entry's JSON. Then the same task given to loadData is run on the
        // main thread through TaskRunner.
        notifyListeners(entry.getJson());
        TaskRunner.runOnMainThread(task);
    }

    private void notifyListeners(JSONObject event) {
        // Nothing is copied or posted unless AdController reports listeners. The copy is taken
        // under the instance lock so the main-thread loop works on a fixed snapshot.
        if (((AdController) AdController.dispatch(new Object[0], -1452891664, 1452891666,
                (int) System.currentTimeMillis())).hasListeners()) {
            List arrayList;
            synchronized (this) {
                arrayList = new ArrayList<>(this.eventListeners);
            }
            TaskRunner.runOnMainThread(new BaseTask() {
                @Override
                public final void doWork() {
                    for (EventListener listener : (List<EventListener>) arrayList) {
                        listener.onEventReceived(event);
                    }
                }
            });
        }
    }

    final int getPercentage() {
        // Returns 100 when there is no reporter or test mode is on. Otherwise it returns the
        // reporter's own percentage.
        int step = stateIndex + 79;
        stateIndexNext = step % 128;
        if (step % 2 != 0) {
            AdEventReporter reporter = getReporter();
            int zero = 0;
            int missing;
            try {
                int trap = 95 / 0;
                missing = reporter == null ? 1 : zero;
            } catch (Throwable e) {
                throw e;
            }
            if (missing != 0) {
                return 100;
            }
        } else if (getReporter() == null) {
            return 100;
        }
        int nextStep = stateIndexNext + 93;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 80 : 76) == 80) {
            AdQualityConfig.getInstance().isTestMode();
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (!AdQualityConfig.getInstance().isTestMode()) {
            int percentage = getReporter().getPercentage();
            int lastStep = stateIndexNext + 19;
            stateIndex = lastStep % 128;
            return percentage;
        }
        return 100;
    }

    public final void trackEvent(String eventName, JSONObject data, JSONObject extra) {
        // This is the public entry point for named events. It passes the name, data and extra
        // through the key pair sendEvent also uses, with this tracker's identity hash as the third
        // key.
        dispatch(new Object[]{this, eventName, data, extra}, 1352872225, -1352872223,
                System.identityHashCode(this));
    }

    private void removeExcludedKeys(JSONObject data) {
        dispatch(new Object[]{this, data}, -1478332118, 1478332118, System.identityHashCode(this));
    }

    public final void sendEvent(String eventName, JSONObject data) {
        // Takes the same path as trackEvent, but with extra set to null.
        int step = stateIndex + 49;
        stateIndexNext = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            dispatch(new Object[]{this, eventName, data, null}, 1352872225, -1352872223,
                    System.identityHashCode(this));
        } else {
            dispatch(new Object[]{this, eventName, data, null}, 1352872225, -1352872223,
                    System.identityHashCode(this));
            try {
                int trap = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = stateIndexNext + 81;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 33 : 9) != 33) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String getSessionString() {
        // This is the instance form of sessionIdOf: the same keys, with only this tracker in the
        // argument array.
        return (String) dispatch(new Object[]{this}, 1259559708, -1259559704, System.identityHashCode(this));
    }

    private static String readUserId(KeyValueStorage store) {
        // This is the static form of the user-id lookup, with the store as the only argument and
        // the time cut to int as the third key.
        return (String) dispatch(new Object[]{store}, -1722356680, 1722356683, (int) System.currentTimeMillis());
    }

    // ---- Callback Registration ----

    private void handleConnectionChange() {
        // Each connectivity change posts a state change with false through configLoader.
        int step = stateIndex + 45;
        stateIndexNext = step % 128;
        postStateChange(false);
        int nextStep = stateIndexNext + 95;
        stateIndex = nextStep % 128;
    }

    private void registerCallbacks() {
        // Registers three listeners. Connectivity changes repost state. Activity resumes and
        // pauses start and end the session. Config updates mark the tracker initialized. The
        // activity and config listeners act only while foregroundMonitor is non-null.
        SessionTracker tracker = this;
        this.connectionListener = new ConnectionListener() {
            @Override
            public final void onConnectionChanged() {
                SessionTracker.handleConnectionChangeOf(tracker);
            }
        };
        // This is the only listener that unregisterCallbacks removes again, which is why it is
        // kept in a field.
        this.requestSender.getConnectionMonitor().addListener(this.connectionListener);
        this.foregroundMonitor = new ForegroundMonitor(new ForegroundCallback(this));
        ActivityLifecycleTracker.getInstance().addListener(new ActivityCallbacks() {
            @Override
            public final void onActivityResumed(Activity activity) {
                // The null check stops resumes from restarting the session after
                // unregisterCallbacks has cleared foregroundMonitor.
                if (tracker.foregroundMonitor != null) {
                    tracker.resumeSession();
                }
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                if (tracker.foregroundMonitor != null) {
                    SessionTracker.endSessionOf(tracker);
                }
            }
        });
        AdQualityConfig.getInstance().addListener(new ConfigListener() {
            @Override
            public final void onUpdated() {
                if (tracker.foregroundMonitor != null) {
                    SessionTracker.markInitializedOf(tracker);
                }
            }
        });
        int step = stateIndex + 19;
        stateIndexNext = step % 128;
    }

    /**
     * Removes the connection listener only if one was registered. foregroundMonitor is disposed without a
     * null check, so this must not run twice.
     */
    private void unregisterCallbacks() {
        // The activity and config listeners from registerCallbacks are not removed here. They stay
        // registered and check foregroundMonitor, which this method sets to null.
        int step = stateIndex + 19;
        stateIndexNext = step % 128;
        listenerSet: {
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                if (this.connectionListener == null) {
                    break listenerSet;
                }
            } else {
                ConnectionListener listener = this.connectionListener;
                try {
                    int trap = 60 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (listener == null) {
                    break listenerSet;
                }
            }
            this.requestSender.getConnectionMonitor().removeListener(this.connectionListener);
            int removeStep = stateIndex + 21;
            stateIndexNext = removeStep % 128;
        }
        this.foregroundMonitor.dispose();
        this.foregroundMonitor = null;
        int nextStep = stateIndexNext + 51;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 81 : 82) != 81) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The cast to the inferred type T is unchecked, so checked throwables pass through without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(e),
     * although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
