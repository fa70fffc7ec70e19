/*
 * Holds the process-wide ad-quality configuration as a lazily created singleton. Its Impl loads
 * cached JSON from a key-value store during init and fans that JSON out to an options reader, an
 * event reporter and a session-id provider, all built around one RemoteConfig. It then serves
 * typed settings by looking up keys in the base config JSON, falling back to built-in defaults.
 * refresh clears the ready flag and sends a new config request with a ReportCallback;
 * flushListeners, when called, marks the config ready and notifies listeners on the main-thread
 * handler. Lookup keys are decoded at call time by decryptA and decryptB from static decoder
 * state.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Impl, created by getInstance, is the only concrete form in this file. Callers must call init
 * before the getters, because the storage, handler, components and listener lists are all created
 * there.
 */
public abstract class AdQualityConfig extends BaseConfig {

    /**
     * Created on the first getInstance call and shared afterwards; guarded by the class lock.
     */
    private static AdQualityConfig instance;

    /**
     * The byte argument is ignored. It exists only to give Impl a constructor it can call with
     * (byte) 0 that chains to the private no-argument constructor.
     */
    AdQualityConfig(byte ignored) {
        this();
    }

    /**
     * Synchronized, so two threads racing on the first call still create a single Impl. This call
     * does not run init.
     */
    public static synchronized AdQualityConfig getInstance() {
        if (instance == null) {
            instance = new AdQualityConfig.Impl();
        }
        return instance;
    }

    private AdQualityConfig() {
    }

    /**
     * Sets up the storage, the config components and the listener lists and applies the cached config.
     */
    public abstract void init(
        Context context,
        AdRequestSender storage,
        StringTable sourceInfo,
        AdQualityConfig.Callback callback,
        boolean testMode);

    public abstract int getRequestTimeout();

    public abstract OptionsReader getStorage();

    public abstract AdEventReporter getReporter();

    public abstract SessionIdProvider getDispatcher();

    public abstract Map<String, PlacementRule> getPlacements();

    public abstract void addListener(ConfigListener listener);

    public abstract void removeListener(ConfigListener listener);

    public abstract boolean isFeatureEnabled();

    public abstract String getFallbackKey();

    /**
     * @return config in JSON object form
     */
    public abstract JSONObject getConfigObject();

    public abstract double getSamplingRatio();

    public abstract double getScoreThreshold();

    /**
     * @return milliseconds to postpone the attempt
     */
    public abstract int getRetryLimit();

    public abstract boolean isUseCache();

    public abstract boolean isDefaultEnabled();

    public abstract int getSocketTimeout();

    public abstract int getCacheSize();

    public abstract String getSourceLabel();

    public abstract List getAdTypes();

    public abstract long getLastUpdateTime();

    public abstract void setEventSink(AdEvent sink);

    public abstract boolean isTestMode();

    public abstract void refresh(Context context, SessionSettings deviceSettings, boolean forceUpdateIfNotReady);

    public abstract boolean isBlocked(String placement, String tag);

    public abstract boolean isCollectionEnabled();

    public abstract void release();

    public abstract boolean isReady();

    /**
     * In Impl, used only by refresh when it is asked to force an update. onSuccess fires when the
     * connection monitor disallows requests. onFailure fires when the config is still not ready
     * after the retry delay.
     */
    public interface Callback {

        void onSuccess();

        void onFailure();
    }

    static final class Impl extends AdQualityConfig {

        /**
         * Chooses the byte-input branch of decryptA; it is checked before useCharInput.
         */
        private static boolean useByteInput;
        /**
         * Chooses the char-input branch of decryptA when useByteInput is false.
         */
        private static boolean useCharInput;
        /**
         * Not used directly: decryptA passes it through a reflective method and subtracts that
         * method's result from every table entry it reads.
         */
        private static int tableShift;
        /**
         * XORed with a fixed constant to form the shuffle key in decryptB, and also passed to the
         * per-character reflective method there.
         */
        private static long streamKey;
        /**
         * When non-null, decryptA maps each entry through a reflective method into a fresh array
         * before lookup, so this static array itself is never rewritten.
         */
        private static char[] charTable;

        /**
         * These eight strings are decoded once in the constructor and interned, so equal values
         * share one instance.
         */
        private final String firstTableKey;
        private final String secondTableKey;
        private final String firstStreamKey;
        private final String thirdTableKey;
        private final String secondStreamKey;
        private final String thirdStreamKey;
        private final String fourthStreamKey;
        private final String fourthTableKey;

        private final boolean defaultReady;
        private final boolean defaultCollect;

        /**
         * 24 hours, that is 86,400,000 ms, which fits in an int (maximum about 2.147 billion).
         */
        private final int cacheTtlMs;

        /**
         * 5,000 ms; the default that getFlushInterval returns when the key is absent.
         */
        private final int syncIntervalMs;
        /**
         * 12 hours, that is 43,200,000 ms; the default that getMaxCacheSize returns.
         */
        private final int reportIntervalMs;

        /**
         * 3,000 ms; the default of getRetryLimit, which refresh uses as the delay before checking
         * readiness.
         */
        private final int retryIntervalMs;
        /**
         * 10,000 ms; the default of getRequestTimeout.
         */
        private final int requestTimeoutMs;
        /**
         * Defaults: 5.0 for getScoreThreshold, 1.0 for getSamplingRatio and 100 for getCacheSize.
         */
        private final double defaultScore;
        private final double defaultRate;
        private final int defaultCacheSize;
        private final boolean defaultFlag;

        /**
         * Used by refresh to build the request path through joinAfterNameA.
         */
        private StringTable sourceInfo;
        /**
         * Created in init; it holds the cached config JSON and the last-update timestamp under
         * decoded keys.
         */
        KeyValueStorage configStore;
        /**
         * The sender passed to init as its storage argument; getRequestSender returns it for
         * refresh and its delayed check.
         */
        private AdRequestSender configLoader;
        /**
         * A main-looper handler. It becomes null after release, and from then on addListener,
         * removeListener and flushListeners return without posting anything.
         */
        private Handler handler;

        /**
         * Ensures setLastUpdateTime writes at most once for this instance.
         */
        private boolean reported;

        /**
         * All three components are built around the same RemoteConfig in init and receive the same
         * JSON in applyJson.
         */
        private OptionsReader storage;
        private AdEventReporter reporter;
        private SessionIdProvider dispatcher;

        /**
         * Set false by init and at the start of refresh, and set true by the task that
         * flushListeners posts. It is read and written only through synchronized methods.
         */
        private boolean ready;
        private boolean testMode;
        private Callback callback;
        /**
         * A single listener set through the default branch of dispatch. flushListeners notifies it
         * before all other listeners.
         */
        private ConfigListener currentListener;
        /**
         * One-time listeners: each flush notifies a copy of this list and then empties it.
         */
        private List<ConfigListener> pendingListeners;
        /**
         * Persistent listeners. After init, this list is changed only inside tasks posted to the
         * main-looper handler or run by TaskRunner.runOnMainThread.
         */
        private List<ConfigListener> activeListeners;

        /**
         * Memoizes getAdTypes. Once built, the same list is returned on later calls; nothing in
         * this class resets it.
         */
        private List adTypeCache = null;

        static {
            // Runs before any instance exists, so the decoder state is in place when the
            // constructor first calls decryptA and decryptB.
            initDecoderState();
        }

        // selects the operation from the sum of the first two codes; the last argument is not used
        public static Object dispatch(Object[] args, int code, int offset, int seed) {
            int notCode = ~code;
            int mixed = notCode | ~offset;
            Object result;
            switch (code * -1831 + offset * 917 + ~(notCode | offset) * 2748 + mixed * -916
                    + (~(code | offset) | ~mixed) * 916) {
                case 1:
                    result = ((Impl) args[0]).currentListener;
                    break;
                case 2:
                    result = ((Impl) args[0]).dispatcher;
                    break;
                case 3:
                    ((Impl) args[0]).removeListener((ConfigListener) args[1]);
                    result = null;
                    break;
                case 4:
                    result = ((Impl) args[0]).getRetryLimit();
                    break;
                case 5:
                    result = ((Impl) args[0]).handler;
                    break;
                case 6:
                    ((Impl) args[0]).setEventSink((AdEvent) args[1]);
                    result = null;
                    break;
                case 7:
                    result = ((Impl) args[0]).getCacheSize();
                    break;
                default:
                    ((Impl) args[0]).currentListener = (ConfigListener) args[1];
                    result = args[1];
                    break;
            }
            return result;
        }

        // decodes a stream-encoded string into out[0]
        private static void decryptB(String encoded, int seed, Object[] out) {
            try {
                char[] input = encoded != null ? encoded.toCharArray() : null;
                CharCursor cursor = new CharCursor();
                char[] chars = CharShuffler.shuffleByBits(streamKey ^ 0xf49bd991a18b64L, input, seed);
                cursor.position = 4;
                while (cursor.position < chars.length) {
                    cursor.offset = cursor.position - 4;
                    int index = cursor.position;
                    // The first four characters act as a repeating key. For example, at position 6
                    // the input is chars[6] ^ chars[2] with offset 2.
                    long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                    long offset = cursor.offset;
                    long key = streamKey;
                    char value;
                    try {
                        Object[] args = {mixed, offset, key};
                        // The method is resolved once and cached in ReflectionCache.methodCache
                        // under a fixed integer, so later iterations and later calls skip the
                        // class lookup.
                        Object method = ReflectionCache.methodCache.get(83632198);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                    MotionEvent.axisFromString("") + 42,
                                    length > 0.0F ? 1 : length == 0.0F ? 0 : -1))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(83632198, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[index] = value;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1807408869);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                                    41 - ExpandableListView.getPackedPositionType(0L),
                                    Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1807408869, method);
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
                // Skips the four key characters. For example, a 10-character shuffled array yields
                // a 6-character string.
                out[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // decodes a table-encoded string into out[0]
        private static void decryptA(int offset, int[] codes, String text, String byteText, Object[] out) {
            try {
                byte[] bytes = byteText != null ? byteText.getBytes("") : null;
                char[] chars = text != null ? text.toCharArray() : null;
                CharCursor cursor = new CharCursor();
                char[] table = charTable;
                // With a null table the remap is skipped and the static array is indexed directly.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value;
                        try {
                            Object[] args = {(int) table[index]};
                            Object method = ReflectionCache.methodCache.get(-352181444);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41,
                                        1 - Long.compare(threadTime, -1L)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352181444, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = value;
                    }
                    table = decodedTable;
                }
                int shift;
                try {
                    Object[] args = {tableShift};
                    Object method = ReflectionCache.methodCache.get(-352300608);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41,
                                Long.compare(cpuTime, 0L) - 1))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352300608, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (useByteInput) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Java bytes are signed, so a byte of -1 indexes table[offset - 1].
                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                        // The cursor is advanced by a reflective call here, as in decryptB. The
                        // int-codes branch below advances it directly instead.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        TextUtils.indexOf("", '0', 0, 0) + 42, View.MeasureSpec.getMode(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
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
                    return;
                }
                if (useCharInput) {
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 42,
                                        ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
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
                    return;
                }
                // Reached only when both static flags are false.
                cursor.length = codes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shift);
                    cursor.index++;
                }
                out[0] = new String(result);
            } catch (Throwable thrown) {
                // Passes any Throwable, checked or not, to the caller without wrapping it.
                throw rethrow(thrown);
            }
        }

        /**
         * Decodes the eight key strings, then fixes the defaults. The offsets passed to the
         * decoders are computed from platform calls each time the constructor runs.
         */
        public Impl() {
            super((byte) 0);
            Object[] out = new Object[1];
            decryptA(127 - (ViewConfiguration.getJumpTapTimeout() >> 16), null, null, "", out);
            firstTableKey = ((String) out[0]).intern();
            out = new Object[1];
            decryptA(Long.compare(SystemClock.uptimeMillis(), 0L) + 126, null, null, "", out);
            secondTableKey = ((String) out[0]).intern();
            out = new Object[1];
            decryptB("", Color.red(0) + 1, out);
            firstStreamKey = ((String) out[0]).intern();
            out = new Object[1];
            decryptA(Color.red(0) + 127, null, null, "", out);
            thirdTableKey = ((String) out[0]).intern();
            out = new Object[1];
            decryptB("", TextUtils.indexOf("", "") + 1, out);
            secondStreamKey = ((String) out[0]).intern();
            out = new Object[1];
            decryptB("", Long.compare(SystemClock.currentThreadTimeMillis(), -1L), out);
            thirdStreamKey = ((String) out[0]).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            out = new Object[1];
            decryptB("", scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, out);
            fourthStreamKey = ((String) out[0]).intern();
            out = new Object[1];
            decryptA((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, null, "", out);
            fourthTableKey = ((String) out[0]).intern();

            defaultReady = true;
            defaultCollect = true;

            cacheTtlMs = (int) TimeUnit.HOURS.toMillis(24);
            syncIntervalMs = (int) TimeUnit.SECONDS.toMillis(5);
            reportIntervalMs = (int) TimeUnit.HOURS.toMillis(12);
            retryIntervalMs = (int) TimeUnit.SECONDS.toMillis(3);
            requestTimeoutMs = (int) TimeUnit.SECONDS.toMillis(10);
            defaultScore = 5;
            defaultRate = 1;
            defaultCacheSize = 100;
            defaultFlag = false;
            adTypeCache = null;
            reported = false;
        }

        /**
         * The order matters. configStore must exist before loadConfigJson reads it, and the three
         * components must exist before applyJson forwards JSON to them. The config is applied
         * before setConfig, and the listener lists are created last.
         */
        @Override
        public final void init(Context context,
                         AdRequestSender storage,
                         StringTable sourceInfo,
                         Callback callback,
                         boolean testMode) {
            Object[] nameOut = new Object[1];
            decryptB("", -(byte) KeyEvent.getModifierMetaStateMask(), nameOut);
            String storeName = ((String) nameOut[0]).intern();
            Object[] keyOut = new Object[1];
            decryptA(128 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), null, null, "", keyOut);
            String storeKey = ((String) keyOut[0]).intern();
            this.configStore = new KeyValueStorage(context, storeName, storeKey);
            configLoader = storage;
            ready = false;
            this.testMode = testMode;
            this.sourceInfo = sourceInfo;

            // Using the main looper makes every listener task posted later run on the main thread.
            this.handler = new Handler(Looper.getMainLooper());
            RemoteConfig config = new RemoteConfig();
            this.storage = new OptionsReader(config);
            this.reporter = new AdEventReporter(config);
            this.dispatcher = new SessionIdProvider(config);
            // loadConfigJson never returns null, so applyJson always receives an object, possibly
            // an empty one.
            applyJson(loadConfigJson());
            setConfig(config);
            this.callback = callback;
            pendingListeners = new ArrayList<>();
            activeListeners = new ArrayList<>();
        }

        @Override
        public final OptionsReader getStorage() {
            return storage;
        }

        @Override
        public final AdEventReporter getReporter() {
            return reporter;
        }

        @Override
        public final SessionIdProvider getDispatcher() {
            return dispatcher;
        }

        @Override
        public final boolean isTestMode() {
            return testMode;
        }

        /**
         * After this call, handler is null, so listener registration and flushing become no-ops.
         * The lists are cleared on the main thread, where the posted listener tasks also run. The
         * method is synchronized together with flushListeners.
         */
        @Override
        public final synchronized void release() {
            //remove all callbacks from handler
            handler.removeCallbacksAndMessages(null);
            handler = null;
            TaskRunner.runOnMainThread(new BaseTask() {
                @Override
                public final void doWork() {
                    pendingListeners.clear();
                    activeListeners.clear();
                    currentListener = null;
                }
            });
        }

        public final synchronized AdRequestSender getRequestSender() {
            return configLoader;
        }

        @Override
        public final synchronized void applyJson(JSONObject jsonObject) {
            super.applyJson(jsonObject);
            storage.applyJson(jsonObject);
            reporter.applyJson(jsonObject);
            dispatcher.applyJson(jsonObject);
        }

        public final synchronized void setReadyFlag(boolean readyFlag) {
            ready = readyFlag;
        }

        @Override
        public final synchronized boolean isReady() {
            return ready;
        }

        /**
         * Returns an empty JSONObject when the cached value is missing or fails to parse, so a
         * corrupt cache falls back to defaults.
         */
        private JSONObject loadConfigJson() {
            Object[] out = new Object[1];
            decryptA(127 - KeyEvent.getDeadChar(0, 0), null, null, "", out);
            final String cached = configStore.getValue(((String) out[0]).intern());
            if (cached != null) {
                try {
                    return new JSONObject(cached);
                } catch (JSONException e) {
                    //no-op
                }
            }
            return new JSONObject();
        }

        @Override
        public final void refresh(final Context context, final SessionSettings deviceSettings, boolean forceUpdateIfNotReady) {
            if (forceUpdateIfNotReady) {
                //report to the callback after the retry delay
                TaskRunner.invokePostDelayed(new Object[]{new BaseTask() {
                    @Override
                    public final void doWork() {
                        if (!getRequestSender().getConnectionMonitor().isAllowed()) {
                            callback.onSuccess();
                            return;
                        }

                        if (!isReady()) {
                            callback.onFailure();
                        }
                    }
                }, Long.valueOf(getInstance().getRetryLimit())}, -599783877, 599783877, (int) System.currentTimeMillis());
            }

            // Cleared before sending, so isReady and the delayed check report not ready until
            // flushListeners runs again.
            setReadyFlag(false);

            // If ConfigRequest throws a JSONException, the warning is logged and the empty object
            // is sent as the body.
            JSONObject configJson = new JSONObject();
            try {
                configJson = new ConfigRequest(context, deviceSettings, getLastUpdateTime())
                              .request(new JSONObject(), getRequestSender().getConnectionMonitor().isAllowed(), true, false);
            } catch (JSONException e) {
                Object[] tagOut = new Object[1];
                decryptB("", Long.compare(android.os.Process.getElapsedCpuTime(), 0L), tagOut);
                String tag = ((String) tagOut[0]).intern();
                Object[] messageOut = new Object[1];
                decryptA(126 - ImageFormat.getBitsPerPixel(0), null, null, "", messageOut);
                ErrorReporter.logWarningWithThrowable(tag, ((String) messageOut[0]).intern(), e);
            }

            Object[] out = new Object[1];
            decryptA(-16777089 - Color.rgb(0, 0, 0), null, null, "", out);
            getRequestSender().sendRequest(
                    sourceInfo.joinAfterNameA(((String) out[0]).intern()), configJson,
                    new ReportCallback(this, context, deviceSettings));
        }

        /**
         * Returns quietly after release. Otherwise the posted task sets ready first, so listeners
         * that call isReady inside onUpdated already see true. It then notifies currentListener,
         * the one-time listeners and the persistent listeners, in that order.
         */
        final synchronized void flushListeners() {
            if (handler == null) {
                return;
            }
            handler.post(new BaseTask() {
                @Override
                public final void doWork() {
                    setReadyFlag(true);
                    if (currentListener != null) {
                        currentListener.onUpdated();
                    }

                    // Each list is iterated as a copy, so a listener that changes a list inside
                    // onUpdated cannot disturb the iteration.
                    final List<ConfigListener> oneTimeListeners
                            = new ArrayList<>(pendingListeners);

                    final Iterator cursor = oneTimeListeners.iterator();
                    while (cursor.hasNext()) {
                        ConfigListener current = (ConfigListener) cursor.next();
                        current.onUpdated();
                    }

                    // Emptied after notifying, so each one-time listener hears one flush only.
                    pendingListeners.clear();

                    final Iterator listenersCursor
                            = new ArrayList<>(activeListeners).iterator();
                    while (listenersCursor.hasNext()) {
                        ConfigListener listener = (ConfigListener) listenersCursor.next();
                        listener.onUpdated();
                    }
                }
            });
        }

        @Override
        public final void addListener(final ConfigListener listener) {
            if (handler == null) {
                return;
            }
            handler.post(new BaseTask() {
                @Override
                public final void doWork() {
                    activeListeners.add(listener);
                    if (isReady()) {
                        listener.onUpdated();
                    }
                }
            });
        }

        @Override
        public final void removeListener(final ConfigListener listener) {
            if (handler == null) {
                return;
            }
            handler.post(new BaseTask() {
                @Override
                public final void doWork() {
                    activeListeners.remove(listener);
                }
            });
        }

        @Override
        public final boolean isCollectionEnabled() {
            Object[] out = new Object[1];
            decryptB("", -ImageFormat.getBitsPerPixel(0), out);
            return getJsonObject().optBoolean(((String) out[0]).intern(), false);
        }

        @Override
        public final double getScoreThreshold() {
            Object[] out = new Object[1];
            decryptA(126 - TextUtils.indexOf("", '0', 0), null, null, "", out);
            return getJsonObject().optDouble(((String) out[0]).intern(), defaultScore);
        }

        @Override
        public final double getSamplingRatio() {
            Object[] out = new Object[1];
            decryptB("", -TextUtils.lastIndexOf("", '0', 0, 0), out);
            return getJsonObject().optDouble(((String) out[0]).intern(), defaultRate);
        }

        @Override
        public final int getSocketTimeout() {
            final RemoteConfig config = getRemoteConfig();
            return (config == null) ? 3000 : config.getTimeoutMillis();
        }

        @Override
        public final int getRequestTimeout() {
            Object[] out = new Object[1];
            decryptA(Color.rgb(0, 0, 0) + 16777343, null, null, "", out);
            return getJsonObject().optInt(((String) out[0]).intern(), requestTimeoutMs);
        }

        @Override
        public final boolean isDefaultEnabled() {
            Object[] out = new Object[1];
            decryptB("", 1 - ExpandableListView.getPackedPositionType(0L), out);
            return getJsonObject().optBoolean(((String) out[0]).intern(), true);
        }

        @Override
        public final boolean isUseCache() {
            Object[] out = new Object[1];
            decryptA(ExpandableListView.getPackedPositionGroup(0L) + 127, null, null, "", out);
            return getJsonObject().optBoolean(((String) out[0]).intern(), true);
        }

        /**
         * Defaults to 5,000 ms.
         */
        public final int getFlushInterval() {
            Object[] out = new Object[1];
            decryptA(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, null, "", out);
            return getJsonObject().optInt(((String) out[0]).intern(), syncIntervalMs);
        }

        @Override
        public final synchronized int getCacheSize() {
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] out = new Object[1];
            decryptA(Long.compare(childPosition, 0L) + 128, null, null, "", out);
            return getJsonObject().optInt(((String) out[0]).intern(), defaultCacheSize);
        }

        @Override
        public final int getRetryLimit() {
            Object[] out = new Object[1];
            decryptB("", 1 - TextUtils.indexOf("", ""), out);
            return getJsonObject().optInt(((String) out[0]).intern(), retryIntervalMs);
        }

        /**
         * Defaults to 43,200,000 ms, taken from reportIntervalMs.
         */
        public final int getMaxCacheSize() {
            float minVolume = AudioTrack.getMinVolume();
            Object[] out = new Object[1];
            decryptB("", 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), out);
            return getJsonObject().optInt(((String) out[0]).intern(), reportIntervalMs);
        }

        @Override
        public final Map<String, PlacementRule> getPlacements() {
            try {
                Object[] out = new Object[1];
                decryptB("", 1 - (ViewConfiguration.getJumpTapTimeout() >> 16), out);
                final String holder =
                        getJsonObject().optString(((String) out[0]).intern());
                if (!TextUtils.isEmpty(holder)) {
                    return JsonStore.mapJsonObject(new JSONObject(holder),
                            new JsonStore.JsonValueReader() {
                                @Override
                                public final Object valueFor(JSONObject json, String key) {
                                    return new PlacementRule(json.optJSONObject(key));
                                }
                            });
                }
            } catch (JSONException e) {
                Object[] tagOut = new Object[1];
                decryptB("", -TextUtils.lastIndexOf("", '0', 0), tagOut);
                String tag = ((String) tagOut[0]).intern();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] messageOut = new Object[1];
                decryptB("", scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, messageOut);
                ErrorLogger.log(tag, ((String) messageOut[0]).intern(), e, false);
            }
            return new HashMap<>();
        }

        @Override
        public final boolean isBlocked(String tag, String placement) {
            if (tag == null) {
                return true;
            }

            final PlacementRule rule = getPlacements().get(tag);
            if (rule == null) {
                return true;
            }

            return !rule.matches(placement);
        }

        /**
         * Only when the row has the checked key, a value is written under a second key. That value
         * is the long under a third key, or 0 if absent, plus half the duration. Integer division
         * applies, so a duration of 5 adds 2.
         */
        static void accumulateTime(JSONObject eventRow, long duration) {
            Object[] out = new Object[1];
            decryptB("", TextUtils.indexOf("", "", 0, 0) + 1, out);
            if (eventRow.has(((String) out[0]).intern())) {
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] putOut = new Object[1];
                    decryptB("", 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), putOut);
                    String key = ((String) putOut[0]).intern();
                    Object[] readOut = new Object[1];
                    decryptB("", View.combineMeasuredStates(0, 0) + 1, readOut);
                    eventRow.put(key, eventRow.optLong(((String) readOut[0]).intern()) + duration / 2L);
                } catch (JSONException e) {
                    //no-op
                }
            }
        }

        @Override
        public final String getSourceLabel() {
            Object[] out = new Object[1];
            decryptA((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null, null, "", out);
            return getJsonObject().optString(((String) out[0]).intern());
        }

        @Override
        public final List getAdTypes() {
            if (adTypeCache != null) {
                return adTypeCache;
            }
            Object[] out = new Object[1];
            decryptB("", 1 - TextUtils.indexOf("", "", 0, 0), out);
            adTypeCache = JsonStore.mapJsonArray(getJsonObject().optJSONArray(((String) out[0]).intern()),
                    new JsonStore.JsonArrayItemReader() {
                        @Override
                        public final Object itemAt(JSONArray jsonObject, int index) {
                            return ISAdQualityAdType.fromInt(jsonObject.optInt(index));
                        }
                    });
            return adTypeCache;
        }

        @Override
        public final boolean isFeatureEnabled() {
            Object[] out = new Object[1];
            decryptB("", 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16), out);
            return getJsonObject().optBoolean(((String) out[0]).intern());
        }

        @Override
        public final void setEventSink(AdEvent sink) {
            getRemoteConfig().subscribe(sink);
        }

        @Override
        public final String getFallbackKey() {
            if (getJsonObject() != null) {
                Object[] out = new Object[1];
                decryptB("", 1 - View.resolveSize(0, 0), out);
                String value = getJsonObject().optString(((String) out[0]).intern());
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
                return getRemoteConfig().getEndpointUrl();
            }
            return null;
        }

        @Override
        public final long getLastUpdateTime() {
            Object[] out = new Object[1];
            decryptA(TextUtils.lastIndexOf("", '0', 0) + 128, null, null, "", out);
            String lastUpdate = configStore.getValue(((String) out[0]).intern());

            return !TextUtils.isEmpty(lastUpdate) ? Long.parseLong(lastUpdate) : 0;
        }

        /**
         * Only the first call on an instance writes. For example, calls with 100 and then 200
         * leave "100" stored.
         */
        public final void setLastUpdateTime(long lastUpdate) {
            if (!reported) {
                Object[] out = new Object[1];
                decryptA(127 - TextUtils.indexOf("", ""), null, null, "", out);
                configStore.putValue(((String) out[0]).intern(), String.valueOf(lastUpdate));
                reported = true;
            }
        }

        @Override
        public final JSONObject getConfigObject() {
            return getRemoteConfig() != null ? getRemoteConfig().getNestedConfig() : null;
        }

        /**
         * Both flags are true, so decryptA takes the byte branch. The table is non-null but empty,
         * so its remap loop runs zero times.
         */
        static void initDecoderState() {
            tableShift = 556463973;
            useCharInput = true;
            useByteInput = true;
            charTable = new char[]{};
            streamKey = 3446379841423536545L;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
