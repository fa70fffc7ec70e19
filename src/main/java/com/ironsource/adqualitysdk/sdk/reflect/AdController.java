/*
 * Acts as the process-wide ad quality controller: public API calls come in here, are checked
 * against a few synchronized state flags, and are then either rejected with a logged message or
 * handed to collaborators and background tasks. initialize routes by context type to startSdk,
 * which validates the call, stores the init listener and posts an InitTask; the collaborator
 * fields and flags are later filled and read through the package-level static helpers at the
 * bottom, several of which route through dispatch. Most API methods first refuse once shutdown is
 * set, and several also require initStarted, so init has to be started before user id, revenue or
 * segment calls take effect. Every log tag and message is produced at run time by decode, which
 * reads slices of encodedChars filled once by the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class AdController extends IronSourceAdQuality {
    /**
     * Mixed into every character that decode produces, together with the caller's key; set once in
     * loadLookupTables.
     */
    private static long decodeKey;
    /**
     * Character table that decode reads from: a call with offset o and length n reads positions o
     * to o+n-1, so every call site must stay inside the table's 1415 entries.
     */
    private static char[] encodedChars;
    /**
     * Lazily created singleton; only createInstance assigns it, under the class lock.
     */
    private static AdController instance = null;

    /**
     * Filled through assignSessionTracker (dispatch default case) and read through
     * sessionTrackerOf; changeUserId asks it to report a session start and shutdownInternal shuts
     * it down.
     */
    private SessionTracker sessionTracker;
    /**
     * requestSender, prefStore, lifecycleTracker, context, segmentSerializer, revenueReporter and
     * adEvent are package-private and are filled only through the static assign helpers below. The
     * methods here dereference them without null checks (setSegment's task is the exception), so
     * each must be assigned before the method using it passes its state checks.
     */
    AdRequestSender requestSender;
    KeyValueStorage prefStore;
    AdCacheManager lifecycleTracker;
    Context context;
    SegmentReporter segmentSerializer;
    MediationRevenueReporter revenueReporter;
    /**
     * Written by setAdListener; null means no listener, which hasListeners reports as false.
     */
    ISAdQualityAdListener adListener;
    AdEvent adEvent;
    /**
     * Listener of the init currently in progress; notifyInitSuccess and notifyInitFailed call it
     * at most once and then clear it.
     */
    private ISAdQualityInitListener initListener;
    /**
     * Holds the current user id as its token; final, so getSessionStore always hands out this same
     * object.
     */
    private final SessionSettings userIdStore = new SessionSettings();
    /**
     * Set only through markInitStarted (dispatch case 3). User id changes, revenue reports,
     * segments and the teardown branch of shutdownInternal all require it.
     */
    private boolean initStarted = false;
    /**
     * Set to true when startSdk accepts a call and cleared only through resetLoggingEnabled; while
     * true, startSdk rejects every further init as already initialized.
     */
    private boolean loggingEnabled = false;
    /**
     * Once set by shutdownInternal nothing here clears it, so every guarded API call afterwards
     * just logs and returns.
     */
    private boolean shutdown = false;
    /**
     * Written through assignTestMode (dispatch case 7) and read through testModeOf.
     */
    private boolean testMode = false;
    /**
     * Set only by pauseSdk, read by isPaused.
     */
    private boolean paused = false;
    private boolean ready = true;
    /**
     * Created with the controller and exposed to collaborators through registryOf.
     */
    final AdQualityRegistry registry = new AdQualityRegistry();

    static {
        // Must run before any decode call, because decode indexes encodedChars; if loading throws,
        // sneakyThrow lets it escape and the class fails to initialize.
        loadLookupTables();
    }

    public static AdController getInstance() {
        // dispatch picks its case by selector + offset: -1452891664 + 1452891666 = 2, which
        // reaches createInstance. The clock value passed as noise does not change the sum.
        return (AdController) dispatch(new Object[0], -1452891664, 1452891666, (int) System.currentTimeMillis());
    }

    /**
     * Private so that createInstance is the only way to get an instance.
     */
    private AdController() {
    }

    @Override
    public void initialize(Context context,
                           String appKey) {
        // A null config is replaced by a default-built one in startSdk, or yields no listener in
        // the error branch.
        initialize(context, appKey, null);
    }

    @Override
    public void initialize(Context context,
                           String appKey,
                           final ISAdQualityConfig config) {
        // Routes by context type. An Application goes straight through. Any other non-null context
        // whose application context is an Application, such as a Service, takes the second branch.
        // A null context matches no branch, because instanceof is false for null and the null
        // check guards getApplicationContext, so it ends in the error branch.
        if (context instanceof Application) {
            startWithApplication(((Application) context), appKey, config);
        } else if (context != null && context.getApplicationContext() instanceof Application) {
            startWithApplication(((Application) context.getApplicationContext()), appKey, config);
        } else if (context instanceof Activity) {
            // Reached only when the context's application context is not an Application; the
            // activity's own Application is used instead.
            startWithActivity(((Activity) context), appKey, config);
        } else {
            // No usable context: logs a decoded tag and message and reports EXCEPTION_ON_INIT
            // without starting anything.
            Object[] messageHolder = new Object[1];
            decode((char) (TextUtils.lastIndexOf("", '0', 0) + 17822), TextUtils.lastIndexOf("", '0', 0, 0) + 75,
                    Color.rgb(0, 0, 0) + 16777216, messageHolder);
            final String contextErrorMessage = ((String) messageHolder[0]).intern();
            Object[] tagHolder = new Object[1];
            decode((char) (TextUtils.getCapsMode("", 0, 0) + 51750), TextUtils.lastIndexOf("", '0') + 13,
                    MotionEvent.axisFromString("") + 75, tagHolder);
            final String initializeErrorMessage = ((String) tagHolder[0]).intern();
            ErrorReporter.logError(initializeErrorMessage, contextErrorMessage);
            // The listener must be stored before notifyInitFailed, because the posted task reads
            // initListener when it runs; a null config leaves it null and the callback is skipped.
            initListener = config == null ? null : config.getAdQualityInitListener();
            notifyInitFailed(ISAdQualityInitError.EXCEPTION_ON_INIT, contextErrorMessage);
        }
    }

    /**
     * Holds the instance lock for the whole call, so the synchronized state accessors and API
     * methods wait until teardown finishes. There are three outcomes: already shut down (log
     * only), init started (notify, flag and tear down), or not started (log only, with no flag
     * set).
     */
    private synchronized void shutdownInternal(boolean validKey) {
        try {
            // A second shutdown request only logs, so collaborators are never torn down twice.
            if (isShutdown()) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] tagHolder = new Object[1];
                decode((char) (51751 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        11 - ImageFormat.getBitsPerPixel(0), TextUtils.getOffsetBefore("", 0) + 74, tagHolder);
                String tag = ((String) tagHolder[0]).intern();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object[] messageHolder = new Object[1];
                decode((char) TextUtils.indexOf("", ""), 36 - ExpandableListView.getPackedPositionGroup(0L),
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 341,
                        messageHolder);
                ErrorReporter.logError(tag, ((String) messageHolder[0]).intern());
                return;
            }

            // Teardown is allowed only after init was marked started.
            if (isInitStarted()) {
                Object[] errorHolder = new Object[1];
                decode((char) (4191 - TextUtils.indexOf("", '0', 0)), Drawable.resolveOpacity(0, 0) + 28,
                        TextUtils.indexOf("", "") + 437, errorHolder);
                String hexError = ((String) errorHolder[0]).intern();
                // runShutdown passes true and gets an extra decoded suffix on the message; the
                // public shutdown passes false.
                if (validKey) {
                    Object[] suffixHolder = new Object[1];
                    decode((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 22854),
                            KeyEvent.keyCodeFromString("") + 24,
                            465 - (ViewConfiguration.getDoubleTapTimeout() >> 16), suffixHolder);
                    hexError = hexError + ((String) suffixHolder[0]).intern();
                }
                Object[] tagHolder = new Object[1];
                decode((char) (51750 - Color.argb(0, 0, 0, 0)), 12 - (android.os.Process.myTid() >> 22),
                        74 - KeyEvent.normalizeMetaState(0), tagHolder);
                ErrorReporter.logDebug(((String) tagHolder[0]).intern(), hexError);
                // Notifies before teardown, so a listener still waiting on an init in progress
                // receives AD_QUALITY_SDK_WAS_SHUTDOWN and is then cleared.
                notifyInitFailed(ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, hexError);

                // The flag is set before the collaborators are released. If a teardown call
                // throws, the flag stays true, the later steps are skipped and the catch below
                // logs the exception.
                shutdown = true;

                // Teardown order is config release, profile update, lifecycle tracker destroy,
                // request sender stop, session tracker shutdown, then environment dispose. The
                // collaborator fields must already be assigned, or the first null one throws into
                // the catch.
                AdQualityConfig.getInstance().release();
                ProfileUpdater.getInstance(context).update();

                lifecycleTracker.destroy();
                requestSender.stop();
                sessionTracker.shutdown();
                AdsEnvironment.dispose();
                return;
            }

            // Neither shut down nor started: only an error is logged and shutdown stays false, so
            // a later initialize can still succeed.
            Object[] tagHolder = new Object[1];
            decode((char) ((android.os.Process.myTid() >> 22) + 51750), -16777204 - Color.rgb(0, 0, 0),
                    Gravity.getAbsoluteGravity(0, 0) + 74, tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            Object[] messageHolder = new Object[1];
            decode((char) (22679 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 59 - Color.alpha(0),
                    378 - (ViewConfiguration.getPressedStateDuration() >> 16), messageHolder);
            ErrorReporter.logError(tag, ((String) messageHolder[0]).intern());
        } catch (Exception e1) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] tagHolder = new Object[1];
            decode((char) (51750 - View.resolveSize(0, 0)),
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12,
                    TextUtils.lastIndexOf("", '0', 0) + 75, tagHolder);
            final String errorMessage = ((String) tagHolder[0]).intern();
            Object[] messageHolder = new Object[1];
            decode((char) (22499 - TextUtils.indexOf("", "")), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19,
                    View.resolveSize(0, 0) + 489, messageHolder);
            String contextErrorMessage = ((String) messageHolder[0]).intern();
            ErrorLogger.log(new Object[]{errorMessage, contextErrorMessage, e1, Boolean.valueOf(true),
                    Boolean.valueOf(false), Boolean.valueOf(true)}, 2028438426, -2028438426,
                    (int) System.currentTimeMillis());
        }
    }

    @Override
    public synchronized void shutdown() {
        shutdownInternal(false);
    }

    /**
     * Shares the instance monitor with shutdownInternal, so a caller checking this during teardown
     * blocks until the flag and teardown are done.
     */
    public final synchronized boolean isShutdown() {
        return shutdown;
    }

    /**
     * @return whether the app has set an ad listener
     */
    final synchronized boolean hasListeners() {
        return adListener != null;
    }

    @Override
    public void changeUserId(String userId) {
        try {
            // isUserIdValid logs its own reason for rejecting, so the call simply returns here.
            if (!isUserIdValid(userId)) {
                return; //allow only valid userId
            }

            // True when the new id differs from the stored token, including when no token has been
            // stored yet.
            boolean isInit = !userId.equals(getSessionStore().getToken());

            boolean isInForeground = ActivityLifecycleTracker.getInstance().isInForeground();

            // A session start is reported only when the id really changes and the app is in the
            // foreground.
            if (isInit && isInForeground) {
                sessionTracker.reportSessionStart();
            }
            // Argument order matters: the changed-id flag goes into clearSessionData and a literal
            // true into isInit. Example: stored token "a" and changeUserId("a") gives isInit
            // false, so there is no session start and no ScriptTask; the token is rewritten and
            // the config refreshed.
            setUserIdInternal(context, userId, isInit, true, isInForeground);
        } catch (Exception e1) {
            // Exceptions from the session tracker or setUserIdInternal are logged with the
            // offending userId appended to the decoded message, and are not rethrown.
            Object[] tagHolder = new Object[1];
            decode((char) (51750 - (ViewConfiguration.getTouchSlop() >> 8)),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 12, KeyEvent.normalizeMetaState(0) + 74, tagHolder);
            final String errorMessage = ((String) tagHolder[0]).intern();
            Object[] messageHolder = new Object[1];
            decode((char) (ImageFormat.getBitsPerPixel(0) + 6057),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 21, Drawable.resolveOpacity(0, 0) + 508,
                    messageHolder);
            String hexError = ((String) messageHolder[0]).intern() + userId;
            ErrorLogger.log(new Object[]{errorMessage, hexError, e1, Boolean.valueOf(true), Boolean.valueOf(false),
                    Boolean.valueOf(true)}, 2028438426, -2028438426, (int) System.currentTimeMillis());
        }
    }

    /**
     * Checks in order: not shut down, then init started, then a non-empty id; each failure logs
     * its own decoded message and returns false.
     */
    private boolean isUserIdValid(String userId) {
        if (isShutdown()) {
            Object[] tagHolder = new Object[1];
            decode((char) (-16725466 - Color.rgb(0, 0, 0)), 11 - android.os.Process.getGidForName(""),
                    TextUtils.indexOf("", '0', 0) + 75, tagHolder);
            final String tag = ((String) tagHolder[0]).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] messageHolder = new Object[1];
            decode((char) (5101 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    53 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), Color.green(0) + 529,
                    messageHolder);
            final String message = ((String) messageHolder[0]).intern();
            ErrorReporter.logError(tag, message);
            return false;
        }

        if (isInitStarted()) {
            // TextUtils.isEmpty treats null and an empty id alike, so both are rejected.
            if (!TextUtils.isEmpty(userId)) {
                return true;
            }
            float length = PointF.length(0.0F, 0.0F);
            Object[] tagHolder = new Object[1];
            decode((char) (51749 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getTapTimeout() >> 16) + 12,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 74, tagHolder);
            final String tag = ((String) tagHolder[0]).intern();
            Object[] messageHolder = new Object[1];
            decode((char) (20054 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                    33 - ExpandableListView.getPackedPositionChild(0L), 645 - ImageFormat.getBitsPerPixel(0),
                    messageHolder);
            final String message = ((String) messageHolder[0]).intern();
            ErrorReporter.logError(tag, message);
            return false;
        }

        // Reached when init has not started yet; the id is rejected and not stored for later.
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] tagHolder = new Object[1];
        decode((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51749),
                (ViewConfiguration.getTapTimeout() >> 16) + 12, TextUtils.getCapsMode("", 0, 0) + 74, tagHolder);
        final String tag = ((String) tagHolder[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] messageHolder = new Object[1];
        decode((char) TextUtils.getTrimmedLength(""),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64,
                (ViewConfiguration.getScrollBarSize() >> 8) + 581, messageHolder);
        final String message = ((String) messageHolder[0]).intern();
        ErrorReporter.logError(tag, message);
        return false;
    }

    @Override
    @Deprecated
    public void setUserConsent(boolean consent) {
        // The store and the boxed consent flag go to SessionSettings through its own dispatcher;
        // no shutdown or init check applies here.
        SessionSettings sessionStore = getSessionStore();
        SessionSettings.dispatch(new Object[]{sessionStore, Boolean.valueOf(consent)}, 1038158863, -1038158862,
                System.identityHashCode(sessionStore));
    }

    @Override
    public void setAdListener(final ISAdQualityAdListener listener) {
        // After shutdown a new listener is refused, so the one already stored, if any, is kept.
        if (isShutdown()) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] tagHolder = new Object[1];
            decode((char) (TextUtils.indexOf("", "", 0, 0) + 51750),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11,
                    (ViewConfiguration.getTapTimeout() >> 16) + 74, tagHolder);
            final String tag = ((String) tagHolder[0]).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] messageHolder = new Object[1];
            decode((char) (56624 - Color.blue(0)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 53,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1143, messageHolder);
            final String message = ((String) messageHolder[0]).intern();
            ErrorReporter.logError(tag, message);
            return;
        }

        // Overwrites any earlier listener; passing null clears it, which makes hasListeners return
        // false.
        adListener = listener;
    }

    @Override
    public void sendCustomMediationRevenue(final ISAdQualityCustomMediationRevenue customMediationRevenue) {
        // Revenue is forwarded only when not shut down and init has started; otherwise the report
        // is logged and dropped, not queued.
        if (isShutdown()) {
            Object[] tagHolder = new Object[1];
            decode((char) (ExpandableListView.getPackedPositionType(0L) + 51750),
                    KeyEvent.keyCodeFromString("") + 12, TextUtils.lastIndexOf("", '0') + 75, tagHolder);
            final String tag = ((String) tagHolder[0]).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] messageHolder = new Object[1];
            decode((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 67,
                    (android.os.Process.myTid() >> 22) + 1197, messageHolder);
            String message = ((String) messageHolder[0]).intern();
            ErrorReporter.logError(tag, message);
            return;
        }

        if (!isInitStarted()) {
            float complexToFloat = TypedValue.complexToFloat(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] tagHolder = new Object[1];
            decode((char) (TextUtils.getCapsMode("", 0, 0) + 51750),
                    12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 74, tagHolder);
            final String tag = ((String) tagHolder[0]).intern();
            Object[] messageHolder = new Object[1];
            decode((char) (50278 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 73, 1264 - Color.blue(0), messageHolder);
            String message = ((String) messageHolder[0]).intern();
            ErrorReporter.logError(tag, message);
            return;
        }

        // revenueReporter must have been assigned through assignRevenueReporter by this point,
        // since it is called without a null check.
        revenueReporter.report(customMediationRevenue);
    }

    @Override
    public void setSegment(final ISAdQualitySegment segment) {
        // The shutdown check runs on the caller's thread, while the init check runs later on the
        // background thread inside the task.
        if (isShutdown()) {
            Object[] tagHolder = new Object[1];
            decode((char) (51750 - TextUtils.getOffsetBefore("", 0)), 12 - Gravity.getAbsoluteGravity(0, 0),
                    Gravity.getAbsoluteGravity(0, 0) + 74, tagHolder);
            final String tag = ((String) tagHolder[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] messageHolder = new Object[1];
            decode((char) (31211 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    49 - (ViewConfiguration.getTapTimeout() >> 16),
                    1337 - (ViewConfiguration.getWindowTouchSlop() >> 8), messageHolder);
            final String message = ((String) messageHolder[0]).intern();
            ErrorReporter.logError(tag, message);
            return;
        }

        // Captured so the anonymous task can reach the controller through the static helpers.
        final AdController controller = this;
        // Because the init check runs only when the task executes, a segment set before init has
        // started is logged and dropped when the task runs.
        TaskRunner.postToBackground(new BaseTask() {
            // readBytes and readChars choose which input decodeText reads, seed feeds the mask
            // subtracted from each output char, and alphabet is the table the outputs are looked
            // up in.
            private static boolean readBytes = true;
            private static boolean readChars = true;
            private static int seed = 556463965;
            private static char[] alphabet = {};

            // Decodes a string against this task's own table into out[0].
            private static void decodeText(int offset, int[] indices, String chars, String bytes, Object[] out) {
                try {
                    byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
                    char[] charInput = chars != null ? chars.toCharArray() : null;
                    CharCursor cursor = new CharCursor();
                    // Each table entry is first passed through a reflectively loaded
                    // int-to-Character method. The mapped copy is used for this call only, and
                    // alphabet itself is never modified.
                    char[] table = alphabet;
                    if (table != null) {
                        int length = table.length;
                        char[] decodedTable = new char[length];
                        int i = 0;
                        while (i < length) {
                            char c = table[i];
                            char charValue;
                            try {
                                Object[] charArgs = {(int) c};
                                // Methods are cached in ReflectionCache.methodCache under a fixed
                                // int key, so the class load and getMethod happen only on the
                                // first call.
                                Object method = ReflectionCache.methodCache.get(-352181444);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            41 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-352181444, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, charArgs);
                            } catch (Throwable e) {
                                // Invocation wraps exceptions; rethrowing the cause lets callers
                                // see the exception the invoked method threw rather than the
                                // reflective wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedTable[i] = charValue;
                            i++;
                        }
                        table = decodedTable;
                    }
                    // The mask is derived from seed once per call and subtracted from every output
                    // character.
                    int mask;
                    try {
                        Object[] seedArgs = {seed};
                        Object method = ReflectionCache.methodCache.get(-352300608);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    View.MeasureSpec.getMode(0) + 41,
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352300608, method);
                        }
                        mask = (Integer) ((Method) method).invoke(null, seedArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Branch choice: with readBytes true the byte path below runs; with readBytes
                    // false, readChars picks the char path, and otherwise the indices path runs.
                    if (!readBytes) {
                        if (!readChars) {
                            // Indices path: the output is built in reverse order with offset
                            // subtracted. For example, with indices of length 2, result[0] uses
                            // indices[1] and result[1] uses indices[0].
                            cursor.length = indices.length;
                            char[] result = new char[cursor.length];
                            cursor.position = 0;
                            while (cursor.position < cursor.length) {
                                result[cursor.position] = (char) (table[indices[cursor.length - 1 - cursor.position]
                                        - offset] - mask);
                                cursor.position++;
                            }
                            out[0] = new String(result);
                            return;
                        }
                        // Char path: same reverse reading and offset subtraction, but
                        // cursor.position is moved only by the reflective call below, which
                        // receives the cursor twice.
                        cursor.length = charInput.length;
                        char[] result = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            result[cursor.position] = (char) (table[charInput[cursor.length - 1 - cursor.position]
                                    - offset] - mask);
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(1581764907);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char classKey = (char) (-1 - (packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1));
                                    int classLength = View.resolveSizeAndState(0, 0, 0) + 41;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                            1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1581764907, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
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
                    // Byte path: output position p reads byteInput[length-1-p] and adds offset.
                    // For example, with length 3 and offset 127, result[0] is table[byteInput[2] +
                    // 127] - mask.
                    cursor.length = byteInput.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        result[cursor.position] = (char) (table[byteInput[cursor.length - 1 - cursor.position]
                                + offset] - mask);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        41 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(result);
                } catch (Throwable undeclared) {
                    // sneakyThrow rethrows the original throwable unchanged, checked or not, so
                    // decodeText needs no throws clause.
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public final void doWork() {
                // Checked when the task runs rather than when setSegment was called, so
                // initialization must have started by then.
                if (!AdController.initStartedOf(controller)) {
                    Object[] tagHolder = new Object[1];
                    decodeText(127 - KeyEvent.normalizeMetaState(0), null, null,
                            "", tagHolder);
                    String tag = ((String) tagHolder[0]).intern();
                    Object[] messageHolder = new Object[1];
                    decodeText((ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, null, null,
                            "", messageHolder);
                    ErrorReporter.logError(tag, ((String) messageHolder[0]).intern());
                    return;
                }

                // The field is read twice; the null check covers the case where
                // assignSegmentSerializer has not run yet.
                if (AdController.segmentSerializerOf(controller) != null) {
                    AdController.segmentSerializerOf(controller).report(segment);
                }
            }
        });
    }

    /**
     * These small setters and getters share the instance monitor with the API methods, so flag
     * reads and writes never interleave with shutdownInternal or pauseSdk.
     */
    private synchronized void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    private synchronized boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    private synchronized void setLogLevel(final ISAdQualityLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public final synchronized ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Defaults to INFO until applyLogLevel changes it; field initializers run before the private
     * constructor body regardless of their position in the class.
     */
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;

    private synchronized void setInitStarted(boolean initStarted) {
        this.initStarted = initStarted;
    }

    private synchronized boolean isInitStarted() {
        return initStarted;
    }

    /**
     * Pausing is accepted only while the SDK is neither shut down nor initialized; once init has
     * started, the call logs and returns, and nothing here clears paused.
     */
    public final synchronized void pauseSdk() {
        if (isShutdown()) {
            Object[] tagHolder = new Object[1];
            decode((char) (51750 - (ViewConfiguration.getEdgeSlop() >> 16)), TextUtils.indexOf("", "", 0, 0) + 12,
                    74 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), tagHolder);
            final String tag = ((String) tagHolder[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] messageHolder = new Object[1];
            decode((char) (TextUtils.indexOf("", "", 0) + 62754),
                    61 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    ImageFormat.getBitsPerPixel(0) + 1000, messageHolder);
            String message = ((String) messageHolder[0]).intern();
            ErrorReporter.logError(tag, message);
            return;
        }

        if (isInitStarted()) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] tagHolder = new Object[1];
            decode((char) (TextUtils.indexOf("", '0', 0) + 51751),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 73, tagHolder);
            final String tag = ((String) tagHolder[0]).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] messageHolder = new Object[1];
            decode((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 47,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1059, messageHolder);
            String message = ((String) messageHolder[0]).intern();
            ErrorReporter.logError(tag, message);
            return;
        }

        paused = true;
    }

    /**
     * @return the receiver of the scripts' commands; nothing in this source hands the SDK one,
     * so there is none
     */
    final CommandHandler getCommandHandler() {
        return null;
    }

    public final synchronized boolean isPaused() {
        return paused;
    }

    final synchronized boolean isTestMode() {
        return testMode;
    }

    private synchronized void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public final synchronized void toggleReadyFlag() {
        ready = true;
    }

    public final synchronized AdCacheManager getLifecycleTracker() {
        return lifecycleTracker;
    }

    // Fills the encoded character table used by decode.
    static void loadLookupTables() {
        // decodeKey is set before the table so both are ready together. The get call needs at
        // least 2 × 1415 = 2830 bytes, read as big-endian byte pairs by ByteBuffer's default
        // order, or it throws BufferUnderflowException.
        try {
            decodeKey = 6434650619149433445L;
            char[] chars = new char[1415];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1415);
            encodedChars = chars;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The receiver forwards every matching intent to DeviceInfoCollector.collectBattery.
     */
    private void registerBroadcastReceiver(Context context) {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                DeviceInfoCollector.collectBattery(intent);
            }
        };

        float length = PointF.length(0.0F, 0.0F);
        Object[] actionHolder = new Object[1];
        decode((char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 37,
                1107 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), actionHolder);
        String broadcast = ((String) actionHolder[0]).intern();
        // Passing TaskRunner's background handler makes onReceive run on that handler's thread
        // instead of the main thread; the action string comes from decode.
        context.registerReceiver(broadcastReceiver, new IntentFilter(broadcast), null,
                TaskRunner.getBackgroundHandler());
    }

    private void startWithActivity(Activity context, String appKey,
                                   final ISAdQualityConfig config) {
        // The activity is kept and forwarded so that startSdk can hand it to
        // ActivityLifecycleTracker.register and InitTask.
        Application application = context.getApplication();

        startSdk(application, context, appKey, config);
    }

    private void startWithApplication(Application context, String appKey,
                                      final ISAdQualityConfig config) {
        // No activity is known on this path, so null is forwarded.
        startSdk(context, null, appKey, config);
    }

    private void startSdk(Application context,
                          final Activity activity,
                          final String appKey,
                          ISAdQualityConfig configParam) {
        // This decoded tag is shared by every rejection log below.
        float complexToFloat = TypedValue.complexToFloat(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] tagHolder = new Object[1];
        decode((char) (51750 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                74 - (android.os.Process.myTid() >> 22), tagHolder);
        String hexError = ((String) tagHolder[0]).intern();

        // A null config is replaced by a default-built one, so the getAdQualityInitListener calls
        // below never run on null.
        ISAdQualityConfig config = configParam == null ? new ISAdQualityConfig.Builder().build() : configParam;

        // Checks run in order: init already accepted, init already started, shut down, empty user
        // id, empty app key. The first one that fails ends the call.
        if (isLoggingEnabled()) {
            Object[] logHolder = new Object[1];
            decode((char) (14020 - (KeyEvent.getMaxKeyCode() >> 16)), 39 - android.os.Process.getGidForName(""),
                    86 - TextUtils.indexOf("", ""), logHolder);
            String hexLog = ((String) logHolder[0]).intern();
            ErrorReporter.logDebug(hexError, hexLog);
            // Rejections notify the listener from this call's config, not the stored initListener,
            // so a rejected second call neither replaces nor clears the listener of an init
            // already in progress.
            notifyInitListener(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED, hexLog);
            return;
        }

        if (isInitStarted()) {
            Object[] logHolder = new Object[1];
            decode((char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59,
                    126 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), logHolder);
            String tmpHexError = ((String) logHolder[0]).intern();
            ErrorReporter.logDebug(hexError, tmpHexError);
            notifyInitListener(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED, tmpHexError);
            return;
        }

        if (isShutdown()) {
            Object[] logHolder = new Object[1];
            decode((char) (27980 - TextUtils.lastIndexOf("", '0')), TextUtils.getTrimmedLength("") + 48,
                    185 - (ViewConfiguration.getTouchSlop() >> 8), logHolder);
            String tmph = ((String) logHolder[0]).intern();
            ErrorReporter.logError(hexError, tmph);
            notifyInitListener(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, tmph);
            return;
        }

        // Rejected only when a user id was explicitly set but is null or empty; a config that
        // never set one passes.
        if (TextUtils.isEmpty(config.getUserId()) && config.isUserIdSet()) {
            float length = PointF.length(0.0F, 0.0F);
            Object[] logHolder = new Object[1];
            decode((char) (2520 - TextUtils.lastIndexOf("", '0', 0)), View.resolveSizeAndState(0, 0, 0) + 60,
                    233 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), logHolder);
            String userIdError = ((String) logHolder[0]).intern();
            ErrorReporter.logError(hexError, userIdError);
            notifyInitListener(config.getAdQualityInitListener(), ISAdQualityInitError.ILLEGAL_USER_ID, userIdError);
            return;
        }

        if (TextUtils.isEmpty(appKey)) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] logHolder = new Object[1];
            decode((char) (AndroidCharacter.getMirror('0') + 30762), 49 - TextUtils.indexOf("", ""),
                    294 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), logHolder);
            String appKeyError = ((String) logHolder[0]).intern();
            ErrorReporter.logError(hexError, appKeyError);
            notifyInitListener(config.getAdQualityInitListener(), ISAdQualityInitError.ILLEGAL_APP_KEY, appKeyError);
            return;
        }

        //store init callback
        initListener = config.getAdQualityInitListener();

        // Set before the InitTask is posted, so any further initialize made while it runs is
        // caught by the first check above.
        setLoggingEnabled(true);

        // The lifecycle tracker, callback registry and device info provider are prepared on the
        // caller's thread before InitTask is posted to the background.
        ActivityLifecycleTracker.getInstance().register(context, activity);
        CallbackRegistry.getInstance().reset();
        DeviceInfoProvider.getInstance().attach();
        TaskRunner.postToBackground(new InitTask(this, config, appKey, context, activity));
    }

    /**
     * Always returns the same final SessionSettings instance, so callers can keep the reference.
     */
    final synchronized SessionSettings getSessionStore() {
        return userIdStore;
    }

    /**
     * Posts to the main thread and reads initListener when the task runs; clearing it afterwards
     * means a later success or failure finds null and does not call the listener again.
     */
    final void notifyInitSuccess() {
        final AdController controller = this;
        TaskRunner.runOnMainThread(new BaseTask() {
            @Override
            public final void doWork() {
                if (AdController.initListenerOf(controller) != null) {
                    AdController.initListenerOf(controller).adQualitySdkInitSuccess();
                    AdController.clearInitListener(controller);
                }
            }
        });
    }

    /**
     * Same one-shot rule as notifyInitSuccess; error and message are captured as finals for the
     * posted task.
     */
    final void notifyInitFailed(final ISAdQualityInitError error,
                                final String message) {
        final AdController controller = this;
        TaskRunner.runOnMainThread(new BaseTask() {
            @Override
            public final void doWork() {
                if (AdController.initListenerOf(controller) != null) {
                    AdController.initListenerOf(controller).adQualitySdkInitFailed(error, message);
                    AdController.clearInitListener(controller);
                }
            }
        });
    }

    /**
     * Calls the given listener directly and never touches initListener, which is why startSdk uses
     * it for rejected calls.
     */
    private void notifyInitListener(final ISAdQualityInitListener listener,
                                    final ISAdQualityInitError error,
                                    final String message) {
        TaskRunner.runOnMainThread(new BaseTask() {
            @Override
            public final void doWork() {
                if (listener != null) {
                    listener.adQualitySdkInitFailed(error, message);
                }
            }
        });
    }

    /**
     * clearSessionData decides whether lifecycleTracker is reinitialized; isInit and
     * isInForeground are only carried into the ScriptTask.
     */
    final void setUserIdInternal(Context context, String userId, boolean clearSessionData, boolean isInit, boolean isInForeground) {
        // Captured before setToken overwrites it, so the ScriptTask receives the id being
        // replaced.
        String previousUserId = getSessionStore().getToken();

        getSessionStore().setToken(userId);

        // A null id is still stored as the token before this error is logged, and the config
        // refresh below still runs.
        if (userId == null) {
            Object[] tagHolder = new Object[1];
            decode((char) (Color.alpha(0) + 51750), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 74, tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] logHolder = new Object[1];
            decode((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    92 - TextUtils.lastIndexOf("", '0', 0), TextUtils.indexOf("", "", 0) + 680, logHolder);
            String contextLog = ((String) logHolder[0]).intern();
            ErrorReporter.logError(tag, contextLog);
        } else {
            Object[] valueHolder = new Object[1];
            decode((char) (ExpandableListView.getPackedPositionGroup(0L) + 6434),
                    17 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", "", 0) + 773,
                    valueHolder);
            // A match with this decoded value logs an error with the id inserted between two
            // decoded parts, but does not stop the update; the token is already stored.
            if (userId.equals(((String) valueHolder[0]).intern())) {
                Object[] tagHolder = new Object[1];
                decode((char) (Color.red(0) + 51750), TextUtils.getOffsetAfter("", 0) + 12,
                        74 - TextUtils.getCapsMode("", 0, 0), tagHolder);
                String tag = ((String) tagHolder[0]).intern();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] prefixHolder = new Object[1];
                decode((char) (51556 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        KeyEvent.getDeadChar(0, 0) + 40, 790 - TextUtils.getOffsetAfter("", 0), prefixHolder);
                String contextLog = ((String) prefixHolder[0]).intern();
                Object[] suffixHolder = new Object[1];
                decode((char) (38834 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 77, 830 - TextUtils.indexOf("", "", 0, 0),
                        suffixHolder);
                ErrorReporter.logError(tag, contextLog + userId + ((String) suffixHolder[0]).intern());
            } else {
                Object[] tagHolder = new Object[1];
                decode((char) (51798 - AndroidCharacter.getMirror('0')), View.MeasureSpec.getSize(0) + 12,
                        73 - ExpandableListView.getPackedPositionChild(0L), tagHolder);
                String tag = ((String) tagHolder[0]).intern();
                Object[] logHolder = new Object[1];
                decode((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 59791),
                        View.resolveSizeAndState(0, 0, 0) + 33, Color.green(0) + 907, logHolder);
                String contextLog = ((String) logHolder[0]).intern();
                ErrorReporter.logInfo(tag, contextLog + userId);
            }
        }
        // Runs on every path, so the config always sees the session store holding the new token.
        AdQualityConfig.getInstance().refresh(context, getSessionStore(), true);

        // When clearSessionData is true the lifecycle tracker is reinitialized with a ScriptTask
        // carrying the previous id; lifecycleTracker must already be assigned.
        if (clearSessionData) {
            lifecycleTracker.init(context, new ScriptTask(this, isInit, previousUserId, isInForeground));
        }
    }

    /**
     * Moves one value from prefStore into a second KeyValueStorage opened with decoded name and
     * alias, then deletes it from prefStore.
     */
    private void persistSessionData(Context context) {
        float length = PointF.length(0.0F, 0.0F);
        Object[] keyHolder = new Object[1];
        decode((char) (14131 - KeyEvent.getDeadChar(0, 0)), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 10,
                TextUtils.lastIndexOf("", '0', 0, 0) + 941, keyHolder);
        String status = prefStore.getValue(((String) keyHolder[0]).intern());

        // A null or empty value means there is nothing to move, and neither store is touched.
        if (!TextUtils.isEmpty(status)) {
            Object[] nameHolder = new Object[1];
            decode((char) TextUtils.indexOf("", "", 0), TextUtils.indexOf("", "") + 25,
                    950 - TextUtils.indexOf("", "", 0, 0), nameHolder);
            String storeName = ((String) nameHolder[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] aliasHolder = new Object[1];
            decode((char) (36847 - TextUtils.getCapsMode("", 0, 0)),
                    24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    android.os.Process.getGidForName("") + 976, aliasHolder);
            String storeAlias = ((String) aliasHolder[0]).intern();
            KeyValueStorage tmpPrefStore = new KeyValueStorage(context, storeName, storeAlias);
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] putKeyHolder = new Object[1];
            decode((char) (Color.blue(0) + 14131), 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    Color.green(0) + 940, putKeyHolder);
            // The copy is written before the original is removed, so this method removes the value
            // from prefStore only after putValue has returned.
            tmpPrefStore.putValue(((String) putKeyHolder[0]).intern(), status);

            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] removeKeyHolder = new Object[1];
            decode((char) (14131 - View.MeasureSpec.getMode(0)), ImageFormat.getBitsPerPixel(0) + 11,
                    941 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), removeKeyHolder);
            prefStore.removeValue(((String) removeKeyHolder[0]).intern());
        }
    }

    // Decodes length characters of the lookup table, starting at offset, into out[0].
    private static void decode(char key, int length, int offset, Object[] out) {
        try {
            CharCursor counter = new CharCursor();
            // One long per output character; offset + length must not exceed the table's 1415
            // entries, or the read below throws ArrayIndexOutOfBoundsException, which sneakyThrow
            // passes on.
            long[] values = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                // The slot is captured before the reflective advance call below changes
                // counter.index, so the result lands in the slot that was read.
                int position = counter.index;
                char encoded = encodedChars[offset + counter.index];
                try {
                    Object[] charArgs = {(int) encoded};
                    Object charMethod = ReflectionCache.methodCache.get(-352687891);
                    if (charMethod == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        charMethod = ((Class) ReflectionCache.loadClass((char) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                Color.rgb(0, 0, 0) + 16777257, TextUtils.lastIndexOf("", '0', 0, 0) + 1))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352687891, charMethod);
                    }
                    // The encoded char is turned into a long by a cached reflective method, then
                    // combined with its index, decodeKey and the caller's key by a second cached
                    // method.
                    long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                    long index = counter.index;
                    long tableKey = decodeKey;
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = tableKey;
                    mixArgs[1] = index;
                    mixArgs[0] = charValue;
                    Object mixMethod = ReflectionCache.methodCache.get(1577964315);
                    if (mixMethod == null) {
                        mixMethod = ((Class) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                40 - ExpandableListView.getPackedPositionChild(0L),
                                ViewConfiguration.getTouchSlop() >> 8))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1577964315, mixMethod);
                    }
                    values[position] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    // counter.index is not changed anywhere else in this loop, so the loop moves
                    // on only through this reflective call, which receives the counter twice.
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = counter;
                    advanceArgs[0] = counter;
                    Object advanceMethod = ReflectionCache.methodCache.get(-719042026);
                    if (advanceMethod == null) {
                        // Both this site and the one in the second loop fill and read cache key
                        // -719042026, so only the class lookup that runs first is ever used
                        // afterwards.
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int classLength = 41 - View.resolveSizeAndState(0, 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        advanceMethod = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-719042026, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Each long is narrowed to char, keeping its low 16 bits; for example, 0x10041 becomes
            // 0x0041.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) values[counter.index];
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = counter;
                    advanceArgs[0] = counter;
                    Object advanceMethod = ReflectionCache.methodCache.get(-719042026);
                    if (advanceMethod == null) {
                        char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        int classLength = 41 - View.MeasureSpec.getSize(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        advanceMethod = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-719042026, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Routes to an accessor chosen by the sum of selector and offset.
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        // The switch expression is a bitwise form of selector + offset and gives the same sum for
        // any noise; checking each bit combination of selector, offset and noise confirms it.
        // Example: initStartedOf passes -2030141770 and 2030141774, the sum 4 selects
        // fetchInitStarted, and a sum of 0 or anything outside 1 to 7 falls to the default case.
        int inverted = ~noise;
        Object result;
        switch (selector * 217 + offset * -215 + ~(selector | noise) * 216 + (~offset | selector | inverted) * -216
                + (~(selector | inverted) | offset) * 216) {
            case 1:
                result = fetchSessionTracker(args);
                break;
            case 2:
                result = createInstance(args);
                break;
            case 3:
                result = flagInitStarted(args);
                break;
            case 4:
                result = fetchInitStarted(args);
                break;
            case 5:
                result = fetchRequestSender(args);
                break;
            // Case 6 stores the pref store inline and returns it, matching the assign helpers that
            // return what they set.
            case 6: {
                AdController controller = (AdController) args[0];
                KeyValueStorage store = (KeyValueStorage) args[1];
                result = store;
                controller.prefStore = store;
                break;
            }
            case 7:
                result = storeTestMode(args);
                break;
            default:
                result = storeSessionTracker(args);
                break;
        }
        return result;
    }

    private static Object fetchSessionTracker(Object[] args) {
        AdController controller = (AdController) args[0];
        return controller.sessionTracker;
    }

    /**
     * The class lock makes concurrent first calls create a single instance; later calls return the
     * same object.
     */
    private static Object createInstance(Object[] args) {
        synchronized (AdController.class) {
            if (instance == null) {
                instance = new AdController();
            }
        }
        return instance;
    }

    /**
     * Only path here that sets initStarted; it returns null because callers use no result.
     */
    private static Object flagInitStarted(Object[] args) {
        AdController controller = (AdController) args[0];
        controller.setInitStarted(true);
        return null;
    }

    private static Object fetchInitStarted(Object[] args) {
        AdController controller = (AdController) args[0];
        return controller.isInitStarted();
    }

    private static Object fetchRequestSender(Object[] args) {
        AdController controller = (AdController) args[0];
        return controller.requestSender;
    }

    private static Object storeTestMode(Object[] args) {
        AdController controller = (AdController) args[0];
        boolean enabled = (Boolean) args[1];
        controller.setTestMode(enabled);
        return null;
    }

    private static Object storeSessionTracker(Object[] args) {
        AdController controller = (AdController) args[0];
        SessionTracker tracker = (SessionTracker) args[1];
        controller.sessionTracker = tracker;
        return tracker;
    }

    /**
     * These package-level helpers give collaborators read and write access to private state. Every
     * assign helper returns the value it stored.
     */
    static SegmentReporter segmentSerializerOf(AdController controller) {
        return controller.segmentSerializer;
    }

    static ISAdQualityInitListener initListenerOf(AdController controller) {
        return controller.initListener;
    }

    /**
     * Always returns null; it is used by the notify tasks to make each stored listener fire only
     * once.
     */
    static ISAdQualityInitListener clearInitListener(AdController controller) {
        controller.initListener = null;
        return null;
    }

    static ISAdQualityAdListener adListenerOf(AdController controller) {
        return controller.adListener;
    }

    static KeyValueStorage prefStoreOf(AdController controller) {
        return controller.prefStore;
    }

    /**
     * Clears the flag that startSdk checks first, which lets a later initialize get past that
     * check.
     */
    static void resetLoggingEnabled(AdController controller) {
        controller.setLoggingEnabled(false);
    }

    static void runNotifyInitSuccess(AdController controller) {
        controller.notifyInitSuccess();
    }

    static AdCacheManager lifecycleTrackerOf(AdController controller) {
        return controller.lifecycleTracker;
    }

    static AdEvent adEventOf(AdController controller) {
        return controller.adEvent;
    }

    static Context contextOf(AdController controller) {
        return controller.context;
    }

    static SessionSettings sessionStoreOf(AdController controller) {
        return controller.getSessionStore();
    }

    static void applyLogLevel(AdController controller, ISAdQualityLogLevel level) {
        controller.setLogLevel(level);
    }

    static Context assignContext(AdController controller, Context context) {
        controller.context = context;
        return context;
    }

    static SegmentReporter assignSegmentSerializer(AdController controller, SegmentReporter serializer) {
        controller.segmentSerializer = serializer;
        return serializer;
    }

    static AdCacheManager assignLifecycleTracker(AdController controller, AdCacheManager tracker) {
        controller.lifecycleTracker = tracker;
        return tracker;
    }

    static AdRequestSender assignRequestSender(AdController controller, AdRequestSender sender) {
        controller.requestSender = sender;
        return sender;
    }

    static void reportInitFailed(AdController controller, ISAdQualityInitError error, String message) {
        controller.notifyInitFailed(error, message);
    }

    static MediationRevenueReporter assignRevenueReporter(AdController controller, MediationRevenueReporter reporter) {
        controller.revenueReporter = reporter;
        return reporter;
    }

    static void runPersistSessionData(AdController controller, Context context) {
        controller.persistSessionData(context);
    }

    static boolean testModeOf(AdController controller) {
        return controller.isTestMode();
    }

    static AdQualityRegistry registryOf(AdController controller) {
        return controller.registry;
    }

    static AdEvent assignAdEvent(AdController controller, AdEvent event) {
        controller.adEvent = event;
        return event;
    }

    /**
     * Passes clearSessionData true, so the lifecycle tracker is always reinitialized here, with
     * isInit false and foreground true carried into the ScriptTask.
     */
    static void runSetUserId(AdController controller, Context context, String userId) {
        controller.setUserIdInternal(context, userId, true, false, true);
    }

    /**
     * Passes true, which appends the extra decoded suffix to the shutdown message.
     */
    static void runShutdown(AdController controller) {
        controller.shutdownInternal(true);
    }

    static void runRegisterReceiver(AdController controller, Context context) {
        controller.registerBroadcastReceiver(context);
    }

    /**
     * Sum 4 selects fetchInitStarted, which returns the boxed flag.
     */
    static boolean initStartedOf(AdController controller) {
        return (Boolean) dispatch(new Object[]{controller}, -2030141770, 2030141774, (int) System.currentTimeMillis());
    }

    /**
     * Sum 3 selects flagInitStarted.
     */
    static void markInitStarted(AdController controller) {
        dispatch(new Object[]{controller}, -190483768, 190483771, (int) System.currentTimeMillis());
    }

    /**
     * Sum 1 selects fetchSessionTracker.
     */
    static SessionTracker sessionTrackerOf(AdController controller) {
        return (SessionTracker) dispatch(new Object[]{controller}, 1022848989, -1022848988,
                (int) System.currentTimeMillis());
    }

    /**
     * Sum 0 matches no case and falls to the default, storeSessionTracker.
     */
    static SessionTracker assignSessionTracker(AdController controller, SessionTracker tracker) {
        return (SessionTracker) dispatch(new Object[]{controller, tracker}, -968864911, 968864911,
                (int) System.currentTimeMillis());
    }

    /**
     * Sum 5 selects fetchRequestSender.
     */
    static AdRequestSender requestSenderOf(AdController controller) {
        return (AdRequestSender) dispatch(new Object[]{controller}, 860257553, -860257548,
                (int) System.currentTimeMillis());
    }

    /**
     * Sum 6 selects the inline pref store assignment.
     */
    static KeyValueStorage assignPrefStore(AdController controller, KeyValueStorage store) {
        return (KeyValueStorage) dispatch(new Object[]{controller, store}, -1716208223, 1716208229,
                (int) System.currentTimeMillis());
    }

    /**
     * Sum 7 selects storeTestMode, which unboxes args[1].
     */
    static void assignTestMode(AdController controller, boolean enabled) {
        dispatch(new Object[]{controller, Boolean.valueOf(enabled)}, -1328009283, 1328009290,
                (int) System.currentTimeMillis());
    }

    /**
     * T is erased, so the cast never fails and any throwable, checked or not, is thrown
     * undeclared; the return type only lets callers write throw sneakyThrow(x) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
