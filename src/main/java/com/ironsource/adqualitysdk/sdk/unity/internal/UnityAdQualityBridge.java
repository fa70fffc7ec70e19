/*
 * Forwards static calls from the Unity side to the IronSource Ad Quality SDK. initialize builds an
 * ISAdQualityConfig from its flags and passes it, with UnityPlayer.currentActivity, to
 * IronSourceAdQuality.getInstance(). changeUserId, setUserConsent, sendMediationRevenue and
 * setSegmentFromJson forward to the same SDK singleton. A single bridge instance holds the
 * Unity-side init listener, and the SDK-side adapter reads that listener only when a callback
 * fires. The segment JSON keys are decoded once at class load by decodeString, which needs
 * decodeKey to be set before the first call.
 */
package com.ironsource.adqualitysdk.sdk.unity.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.crypto.Counter;
import com.ironsource.adqualitysdk.sdk.unity.crypto.MethodRegistry;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONObject;

public class UnityAdQualityBridge {

    /**
     * The one bridge object, reached through getInstance; its initListener field is the only
     * per-instance state.
     */
    private static final UnityAdQualityBridge instance = new UnityAdQualityBridge();
    /**
     * Stays null until setInitListener runs; while it is null, both init callbacks in initialize
     * do nothing.
     */
    private UnityISAdQualityInitListener initListener = null;
    
    // Counters whose parity selects between the normal path and an unreachable throwing path.
    private static int flowStateCurrent = 1, flowStateHigh = 0, flowStateNext = 0, flowStateLow = 1;
    /**
     * XOR mask applied to every decoded char; initDecodeKey must set it before the first
     * decodeString call, or every decoded string comes out different.
     */
    private static long decodeKey = 0;
    
    /**
     * Keys that setSegmentFromJson compares each JSON key against; each is assigned once in the
     * static initializer and interned.
     */
    private static final String userCreationDateKey, isPayingKey, inAppPurchasesTotalKey, levelKey,
            genderKey, ageKey, segmentNameKey, decodedNameH;

    /**
     * Only args is used: it goes to changeUserIdFromArgs, which reads args[0] as the user id
     * string.
     */
    public static Object dispatchChangeUserId(Object[] args, int selector, int complement, int noise) {
        return changeUserIdFromArgs(args);
    }

    static {
        // Must come first, because each decodeString call below XORs with decodeKey.
        initDecodeKey();
        // One shared output slot: each decodeString call overwrites output[0], so each result is
        // read and interned before the next call.
        Object[] output = new Object[1];
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Each seed is a literal offset by the result of a framework call; the seed and decodeKey
        // together decide the decoded text.
        decodeString("", 58363 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), output);
        userCreationDateKey = ((String) output[0]).intern();
        decodeString("", 64217 - (ViewConfiguration.getScrollDefaultDelay() >> 16), output);
        isPayingKey = ((String) output[0]).intern();
        decodeString("", 3988 - MotionEvent.axisFromString(""), output);
        inAppPurchasesTotalKey = ((String) output[0]).intern();
        decodeString("", 27539 - KeyEvent.normalizeMetaState(0), output);
        levelKey = ((String) output[0]).intern();
        decodeString("", 51192 - TextUtils.lastIndexOf("", '0', 0, 0), output);
        genderKey = ((String) output[0]).intern();
        decodeString("", 23530 - ImageFormat.getBitsPerPixel(0), output);
        ageKey = ((String) output[0]).intern();
        decodeString("", 61781 - Gravity.getAbsoluteGravity(0, 0), output);
        segmentNameKey = ((String) output[0]).intern();
        decodeString("", 56821 - TextUtils.getOffsetBefore("", 0), output);
        decodedNameH = ((String) output[0]).intern();
        // flowStateNext is still 0 at this point, so flowStateCurrent becomes 31.
        int i = flowStateNext + 31;
        flowStateCurrent = i % 128;
    }

    /**
     * Synchronized on the class. Example: right after class load flowStateCurrent is 31, so i is
     * 38, which is even, and the instance is returned; an odd sum throws NullPointerException
     * instead.
     */
    private static synchronized UnityAdQualityBridge getInstance() {
        int i = flowStateCurrent + 7;
        flowStateNext = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return instance;
    }

    /**
     * The activity is fetched before the config is built. Test mode, log level, COPPA and device
     * id type are always set; the source, listener and user id are set only under their
     * conditions.
     */
    public static void initialize(String appKey, String userId, boolean isUserId, boolean testMode, ISAdQualityLogLevel logLevel, String initializationSource, boolean isCoppa, ISAdQualityDeviceIdType deviceIdType, boolean isInitListener) {
        Activity activity = getCurrentActivity();
        ISAdQualityConfig.Builder config = new ISAdQualityConfig.Builder()
                .setTestMode(testMode)
                .setLogLevel(logLevel);

        // A null source leaves the builder's own default in place.
        if (initializationSource != null) {
            config.setInitializationSource(initializationSource);
            int i2 = flowStateCurrent + 105;
            flowStateNext = i2 % 128;
            if (i2 % 2 != 0) {
            }
        }
        config.setCoppa(isCoppa);

        config.setDeviceIdType(deviceIdType);

        // The adapter looks up the Unity listener at callback time, not now. A listener passed to
        // setInitListener after initialize still gets the result if it is set before the callback
        // fires.
        if (isInitListener) {
            config.setAdQualityInitListener(new ISAdQualityInitListener() {
                @Override
                public void adQualitySdkInitSuccess() {
                    UnityISAdQualityInitListener currentInitListener = getInitListener();
                    if (currentInitListener != null) {
                        currentInitListener.adQualitySdkInitSuccess();
                    }
                }

                @Override
                public void adQualitySdkInitFailed(ISAdQualityInitError initError, String reason) {
                    UnityISAdQualityInitListener currentInitListener = getInitListener();
                    if (currentInitListener != null) {
                        // The Unity listener receives initError.getValue() rather than the enum
                        // itself, plus the reason string unchanged.
                        currentInitListener.adQualitySdkInitFailed(initError.getValue(), reason);
                    }
                }
            });
            int i3 = flowStateCurrent + 5;
            flowStateNext = i3 % 128;
        }

        // When isUserId is false, userId is ignored even if it is non-null.
        if (isUserId) {
            int i4 = flowStateNext + 3;
            flowStateCurrent = i4 % 128;
            // On an even sum the id is set and NullPointerException is thrown before initialize is
            // reached; on an odd sum only the id is set.
            if (i4 % 2 == 0) {
                config.setUserId(userId);
                throw new NullPointerException();
            }
            config.setUserId(userId);
        }
        // The SDK receives the activity read at entry, the app key as given, and the finished
        // config.
        IronSourceAdQuality.getInstance().initialize(activity, appKey, config.build());
    }

    // Decodes an encoded string char by char through reflectively resolved helpers; the result goes to result[0].
    private static void decodeString(String encoded, int seed, Object[] result) {
        // flowStateLow takes (flowStateHigh + 49) % 128 on entry; the branch below then steers on
        // it.
        int i = flowStateHigh + 49;
        int i2 = i % 128;
        flowStateLow = i2;
        char[] chars = null;
        if (encoded != null) {
            i2 += 123;
            flowStateHigh = i2 % 128;
            if (i2 % 2 != 0) {
                encoded.toCharArray();
                throw new NullPointerException();
            }
            chars = encoded.toCharArray();
            int i3 = flowStateLow + 35;
            flowStateHigh = i3 % 128;
        }
        // The Counter carries the seed and the running index through both reflective helpers, and
        // each helper receives it twice.
        Counter counter = new Counter();
        counter.seed = seed;
        int length = chars.length;
        long[] tmp = new long[length];
        try {
            counter.index = 0;
            // First pass: the transform helper maps each char, with the counter state, to a long.
            // The advance helper then moves the loop forward, because this loop never increments
            // counter.index itself.
            while (counter.index < chars.length) {
                int tmpIndex = counter.index;
                char c = chars[counter.index];
                Object[] transformArgs = new Object[]{(int) c, counter, counter};
                // The helper Method is cached under a fixed key; only a cache miss loads the class
                // and resolves the method by reflection.
                Object transform = MethodRegistry.methodCache.get(1543953382);
                if (transform == null) {
                    transform = ((Class<?>) MethodRegistry.loadClass(47 - View.MeasureSpec.getMode(0),
                            View.resolveSizeAndState(0, 0, 0), (char) (45316 - Color.blue(0))))
                            .getMethod("", int.class, Object.class, Object.class);
                    MethodRegistry.methodCache.put(1543953382, transform);
                }
                long value = (Long) ((Method) transform).invoke(null, transformArgs);
                // Stored at the index read before the helper call, since the helper receives the
                // counter itself. The value is masked with decodeKey and a constant.
                tmp[tmpIndex] = value ^ (decodeKey ^ 0x390ac196cb3146cbL);
                Object[] advanceArgs = new Object[]{counter, counter};
                Object advance = MethodRegistry.methodCache.get(-1264355939);
                if (advance == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int classId = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46;
                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    advance = ((Class<?>) MethodRegistry.loadClass(classId, normalizeMetaState,
                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45316)))
                            .getMethod("", Object.class, Object.class);
                    MethodRegistry.methodCache.put(-1264355939, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            // Second pass: each stored long is narrowed to a char, which keeps its low 16 bits.
            // Again the index moves only through the advance helper.
            char[] data = new char[length];
            counter.index = 0;
            while (counter.index < chars.length) {
                data[counter.index] = (char) tmp[counter.index];
                Object[] advanceArgs = new Object[]{counter, counter};
                Object advance = MethodRegistry.methodCache.get(-1264355939);
                if (advance == null) {
                    advance = ((Class<?>) MethodRegistry.loadClass(47 - TextUtils.indexOf("", "", 0),
                            TextUtils.getTrimmedLength(""),
                            (char) (45316 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                            .getMethod("", Object.class, Object.class);
                    MethodRegistry.methodCache.put(-1264355939, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            // The decoded text is handed back through result[0], since the method returns nothing.
            result[0] = new String(data);
        } catch (Throwable e) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is rethrown to surface the original. Any other throwable is rethrown as is. Inside
            // the static initializer either one fails class loading.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable passes through unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) and end the path for the compiler.
        throw (T) thrown;
    }

    /**
     * Package-visible setter for the mask that decodeString reads; the static initializer calls it
     * before any decoding.
     */
    static void initDecodeKey() {
        decodeKey = 5721693744636535714L;
    }

    private static Object changeUserIdFromArgs(Object[] input) {
        // Throws ClassCastException if input[0] is not a String, before the SDK is called.
        String userId = (String) input[0];
        int i = flowStateCurrent + 11;
        flowStateNext = i % 128;
        // Both branches forward the id to the SDK. Only the odd-sum branch then throws
        // NullPointerException; the even branch returns null.
        if (i % 2 == 0) {
            IronSourceAdQuality.getInstance().changeUserId(userId);
        } else {
            IronSourceAdQuality.getInstance().changeUserId(userId);
            throw new NullPointerException();
        }
        return null;
    }

    public static void changeUserId(String userId) {
        // The three int arguments do not change the outcome; the id travels in a one-element
        // array.
        dispatchChangeUserId(new Object[]{userId}, 891852676, -891852676, (int) System.currentTimeMillis());
    }

    public static void setUserConsent(boolean hasUserConsent) {
        int i = flowStateNext + 123;
        flowStateCurrent = i % 128;
        // The consent flag reaches the SDK in both branches; on an even sum NullPointerException
        // follows the call.
        if (i % 2 == 0) {
            IronSourceAdQuality.getInstance().setUserConsent(hasUserConsent);
            throw new NullPointerException();
        } else {
            IronSourceAdQuality.getInstance().setUserConsent(hasUserConsent);
        }
    }

    public static void sendMediationRevenue(int mediationNetwork, int adType, String placement, double mediationRevenue) {
        // The network and ad type arrive as ints and are converted with fromInt. Placement and
        // revenue pass through unchanged.
        ISAdQualityCustomMediationRevenue customMediationRevenue = new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.fromInt(mediationNetwork))
                .setAdType(ISAdQualityAdType.fromInt(adType))
                .setPlacement(placement)
                .setRevenue(mediationRevenue)
                .build();
        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(customMediationRevenue);
        // Runs after the revenue is sent, so it has no effect on what the SDK received.
        int i = flowStateNext + 75;
        flowStateCurrent = i % 128;
        if (i % 2 != 0) {
        }
    }

    // Builds a segment from a JSON object; keys that match no known field become custom data.
    public static void setSegmentFromJson(String segment) {
        // Any exception, such as malformed JSON, is caught and printed, and setSegment is then not
        // called. A bad string therefore leaves the SDK's segment unchanged.
        try {
            ISAdQualitySegment.Builder segmentBuilder = new ISAdQualitySegment.Builder();
            JSONObject segmentObject = new JSONObject(segment);
            // Each key is checked against the known keys in this chain's order, and the first
            // match wins.
            Iterator<String> keys = segmentObject.keys();
            while (keys.hasNext()) {
                int i = flowStateNext + 41;
                flowStateCurrent = i % 128;
                String key = keys.next();
                if (key.equals(segmentNameKey)) {
                    int i2 = flowStateNext + 89;
                    flowStateCurrent = i2 % 128;
                    segmentBuilder.setSegmentName(segmentObject.optString(key));
                    if (i2 % 2 == 0) {
                        int i3 = 96 / 0;
                    }
                } else if (key.equals(ageKey)) {
                    // org.json optInt yields 0 when the value cannot be read as an int, so an
                    // unreadable age is sent as 0.
                    segmentBuilder.setAge(segmentObject.optInt(key));
                } else if (key.equals(genderKey)) {
                    int i2 = flowStateNext + 107;
                    flowStateCurrent = i2 % 128;
                    segmentBuilder.setGender(segmentObject.optString(key));
                } else if (key.equals(levelKey)) {
                    segmentBuilder.setLevel(segmentObject.optInt(key));
                } else if (key.equals(inAppPurchasesTotalKey)) {
                    // A missing or non-numeric total becomes -1.0; for example "abc" yields -1.0.
                    segmentBuilder.setInAppPurchasesTotal(segmentObject.optDouble(key, -1.0));
                } else if (key.equals(isPayingKey)) {
                    int i2 = flowStateNext + 89;
                    flowStateCurrent = i2 % 128;
                    // Any nonzero int means paying: 1 gives true and 0 gives false.
                    boolean isPaying = true;
                    if (segmentObject.optInt(key) != 0) {
                        int i3 = flowStateCurrent + 19;
                        flowStateNext = i3 % 128;
                    } else {
                        int i3 = flowStateNext + 93;
                        flowStateCurrent = i3 % 128;
                        isPaying = false;
                    }
                    segmentBuilder.setIsPaying(isPaying);
                } else if (!key.equals(userCreationDateKey)) {
                    segmentBuilder.setCustomData(key, segmentObject.optString(key));
                } else {
                    // optLong gives 0 when the value cannot be read as a long.
                    segmentBuilder.setUserCreationDate(segmentObject.optLong(key));
                    int i2 = flowStateCurrent + 81;
                    flowStateNext = i2 % 128;
                }
            }
            // The segment is built and sent once, after every key has been processed.
            IronSourceAdQuality.getInstance().setSegment(segmentBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored on the singleton, where the init adapter reads it when a callback fires. A later call
     * replaces the earlier listener.
     */
    public static void setInitListener(UnityISAdQualityInitListener listener) {
        int i = flowStateNext + 71;
        flowStateCurrent = i % 128;
        if (i % 2 == 0) {
            getInstance().initListener = listener;
            throw new NullPointerException();
        } else {
            getInstance().initListener = listener;
        }
    }

    private static UnityISAdQualityInitListener getInitListener() {
        int i = flowStateCurrent + 59;
        flowStateNext = i % 128;
        // Reads from the singleton, so the adapter always sees the most recent setInitListener
        // value.
        UnityISAdQualityInitListener initListener = getInstance().initListener;
        int i3 = flowStateCurrent + 117;
        flowStateNext = i3 % 128;
        if (i3 % 2 != 0) {
        }
        return initListener;
    }

    private static Activity getCurrentActivity() {
        int i = flowStateCurrent + 65;
        flowStateNext = i % 128;
        // Example: with flowStateCurrent at 31, i is 96, which is even, so the ternary yields 9
        // and this branch runs. i2 is then 64, also even, so 31 is compared with 31 and the
        // activity is returned. An odd i skips to the throw below.
        if ((i % 2 != 0 ? 26 : (char) 9) != 26) {
            Activity currentActivity = UnityPlayer.currentActivity;
            int i2 = flowStateCurrent + 33;
            flowStateNext = i2 % 128;
            if ((i2 % 2 != 0 ? (char) 27 : (char) 31) != 31) {
                int i3 = 30 / 0;
                return currentActivity;
            }
            return currentActivity;
        }
        Activity currentActivity2 = UnityPlayer.currentActivity;
        throw new NullPointerException();
    }
}
