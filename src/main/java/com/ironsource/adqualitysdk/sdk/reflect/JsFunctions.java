/*
 * Exposes SDK state and actions to a script runtime: static getters read configuration, device
 * data, the current activity and values from a bridge's dispatcher, while instance methods turn a
 * script function into an event listener and forward named commands to a handler. Five small
 * wrappers route through invokeById, which picks a case from its integer arguments. Most methods
 * step two shared counters, seedA2 and seedB2, whose fixed parity decides which branch every
 * parity check takes, so each new update must add an odd constant to the other counter.
 * transformChars builds a string through helper methods loaded by reflection and cached, masking
 * with a key set by initKeys.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class JsFunctions extends BridgeBase {
    /**
     * flowIndex and flowSeed are the counter pair used only by transformChars; flowSeed stays 1
     * here, so its parity check always takes the same path.
     */
    private static int flowIndex;
    private static int flowSeed = 1;
    /**
     * Mixed with a constant to mask every value the helper returns in transformChars; set by
     * initKeys before any method can run.
     */
    private static long xorKeyA;
    // Control-flow counters: seedA2 stays odd and seedB2 even, so the
    // parity checks below never reach their throwing branches.
    private static int seedA2 = 1;
    private static long xorKeyB;
    /**
     * Starts at 0 but is set to 126 at the end of the static initializer, which gives it its even
     * parity.
     */
    private static int seedB2;

    static {
        // Runs first in the static initializer so xorKeyA holds its value before transformChars is
        // ever called.
        initKeys();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getJumpTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.myPid();
        TextUtils.indexOf("", "", 0);
        ImageFormat.getBitsPerPixel(0);
        Color.blue(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getEdgeSlop();
        android.os.Process.myPid();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getTrimmedLength("");
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0');
        SystemClock.elapsedRealtime();
        android.os.Process.myTid();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getKeyRepeatDelay();
        // (1 + 125) % 128 = 126, so seedB2 starts even and seedA2 odd; every later update keeps
        // that split.
        seedB2 = (seedA2 + 125) % 128;
    }

    /**
     * Maps an integer triple to one of five SDK lookups and returns the result boxed, so each
     * wrapper below unboxes or casts it to its own type.
     */
    public static Object invokeById(Object[] args, int selector, int complement, int noise) {
        int selectorOnly = ~(~selector | complement);
        int notNoise = ~noise;
        int notComplement = ~complement;
        // These intermediates feed the weighted sum for choice; noise cancels out, so the current
        // time passed by the wrappers never changes the case.
        int noiseOnly = ~(notNoise | selector);
        // Mixed boolean-arithmetic selector; it evaluates to selector + complement
        int choice = selector * 595 + complement * -1187 + (~(notNoise | complement) | selectorOnly) * -1188
                + (~(noise | notComplement) | selectorOnly | noiseOnly) * 594
                + (~(selector | notComplement) | ~(notComplement | notNoise) | noiseOnly) * 594;

        Object result;
        // Example: getSamplingRatio passes 2056785072 and -2056785068, which sum to 4 and select
        // case 4; isSdkAvailable's pair sums to 0, which no case matches, so it falls to the
        // default.
        switch (choice) {
            case 1:
                result = getAdTypeName(args);
                break;
            case 2:
                result = getConfigJson(args);
                break;
            case 3:
                seedA2 = (seedB2 + 99) % 128;
                // The dispatcher returns a boxed Long that is unboxed here and reboxed as result,
                // which getCurrentTime unboxes again.
                long ts = ((Long) CallDispatcher.dispatchLong(new Object[0], 768673422, -768673422,
                        (int) System.currentTimeMillis())).longValue();
                seedA2 = (seedB2 + 123) % 128;
                result = ts;
                break;
            case 4:
                seedB2 = (seedA2 + 59) % 128;
                double ratio = AdQualityConfig.getInstance().getSamplingRatio();
                seedB2 = (seedA2 + 71) % 128;
                result = ratio;
                break;
            default:
                result = isAvailable(args);
                break;
        }
        return result;
    }

    /**
     * args[0] must be a List whose first element is an int ad type; fromInt maps it to the enum
     * and the lowercased constant name is returned.
     */
    private static Object getAdTypeName(Object[] args) {
        List list = (List) args[0];
        seedB2 = (seedA2 + 37) % 128;
        String name = ISAdQualityAdType.fromInt(getArg(list, 0, Integer.class).intValue()).name().toLowerCase();
        int step = seedA2 + 53;
        seedB2 = step % 128;
        // seedA2 is odd, so seedA2 + 53 is even and name is returned.
        if (step % 2 == 0) {
            return name;
        }
        throw null;
    }

    /**
     * Reports whether AdQualityConfig is ready; with seedA2 odd, seedA2 + 25 is even, so the flag
     * is returned.
     */
    private static Object isAvailable(Object[] args) {
        seedB2 = (seedA2 + 101) % 128;
        boolean available = AdQualityConfig.getInstance().isReady();
        int step = seedA2 + 25;
        seedB2 = step % 128;
        if (step % 2 == 0) {
            return available;
        }
        int quotient = 84 / 0;
        return available;
    }

    /**
     * Returns the config object; both parity checks see seedB2 plus an odd number. Example: seedB2
     * = 126 gives step 215, odd, and seedA2 = 87, so neither throwing path runs.
     */
    private static Object getConfigJson(Object[] args) {
        int step = seedB2 + 89;
        seedA2 = step % 128;
        JSONObject config = AdQualityConfig.getInstance().getConfigObject();
        if (step % 2 == 0) {
            int quotient = 22 / 0;
        }
        step = seedB2 + 15;
        seedA2 = step % 128;
        if (step % 2 != 0) {
            return config;
        }
        throw null;
    }

    /**
     * seedA2 + 47 is even, so the check below is false and the feature flag is returned.
     */
    public static boolean isEnabled() {
        int step = seedA2 + 47;
        seedB2 = step % 128;
        boolean enabled = AdQualityConfig.getInstance().isFeatureEnabled();
        if (step % 2 != 0) {
            int quotient = 75 / 0;
        }
        return enabled;
    }

    /**
     * Passes argument 0 as a String and argument 1 as a JSONObject to the bridge, then returns
     * null to the script.
     */
    public static Object sendEvent(ModuleRuntime bridge, List<Object> args) {
        seedA2 = (seedB2 + 49) % 128;
        bridge.handleMessage(
                getArg(args, 0, String.class),
                getArg(args, 1, JSONObject.class));
        seedB2 = (seedA2 + 105) % 128;
        return null;
    }

    /**
     * Wraps the script function in argument 0 as the bridge's event listener; with no function, no
     * listener is set.
     */
    public final Object registerCallback(ModuleRuntime bridge, List<Object> args, ScriptScope closureScope) {
        seedA2 = (seedB2 + 79) % 128;
        final Callable listener = getArg(args, 0, Callable.class);
        if (listener != null) {
            bridge.setEventListener(new AdEventListener() {
                @Override
                public final JSONObject onEvent(String event, JSONObject message) {
                    // Event name first, then message, in the order the script function receives
                    // its parameters.
                    List<Object> callArgs = Arrays.asList(new Object[]{event, message});
                    // Runs the function in the scope captured at registration; a result that is
                    // not a JSONObject makes this cast throw ClassCastException.
                    return (JSONObject) listener.evaluate(closureScope, bridge, callArgs).getValue();
                }
            });
        }
        int step = seedB2 + 109;
        seedA2 = step % 128;
        // seedB2 is even, so seedB2 + 109 is odd and null is returned.
        if (step % 2 != 0) {
            return null;
        }
        throw null;
    }

    /**
     * Forwards a command name and its argument list to the current command handler.
     */
    public final Object dispatchCommand(List<Object> list) {
        seedB2 = (seedA2 + 1) % 128;
        String name = getArg(list, 0, String.class);
        List<Object> commandArgs = getListArg(list, 1);
        // The handler is fetched from AdController on each call; when it is null the command is
        // dropped and null is still returned.
        CommandHandler handler = ((AdController) AdController.dispatch(new Object[0], -1452891664, 1452891666,
                (int) System.currentTimeMillis())).getCommandHandler();
        if (handler != null) {
            seedA2 = (seedB2 + 29) % 128;
            handler.handleCommand(name, commandArgs);
        }
        return null;
    }

    public static String getDescriptorName(ModuleRuntime bridge) {
        seedA2 = (seedB2 + 39) % 128;
        String value = bridge.getDispatcher().getDescriptorName();
        seedA2 = (seedB2 + 113) % 128;
        return value;
    }

    /**
     * seedB2 + 105 is odd, so the check below never runs and the dispatcher is returned.
     */
    public static Object getDispatcher(ModuleRuntime bridge) {
        int step = seedB2 + 105;
        seedA2 = step % 128;
        Object result = bridge.getDispatcher();
        if (step % 2 == 0) {
            int quotient = 17 / 0;
        }
        return result;
    }

    /**
     * The result of ModuleRuntime.dispatch for this bridge is cast to Context; any other type
     * throws ClassCastException.
     */
    public static Object getContext(ModuleRuntime bridge) {
        seedB2 = (seedA2 + 89) % 128;
        Context ctx = (Context) ModuleRuntime.dispatch(new Object[]{bridge}, -1983535004, 1983535005,
                System.identityHashCode(bridge));
        seedA2 = (seedB2 + 95) % 128;
        return ctx;
    }

    /**
     * seedB2 + 31 is odd, so the first branch returns the bridge's data and leaves seedB2 even
     * again with seedA2 + 7.
     */
    public static JSONObject getData(ModuleRuntime bridge) {
        int step = seedB2 + 31;
        seedA2 = step % 128;
        if (step % 2 != 0) {
            JSONObject data = bridge.getData();
            seedB2 = (seedA2 + 7) % 128;
            return data;
        }
        bridge.getData();
        throw null;
    }

    /**
     * Packs four device values, in this order, into one JSON payload through JsonStore.
     */
    public static JSONObject getDeviceInfo() {
        seedA2 = (seedB2 + 83) % 128;
        DeviceInfo info = getInfo();
        JSONObject payload = JsonStore.buildJsonPayload(
                info.getFirstNumber(),
                info.getSecondNumber(),
                info.getLaunchTime(),
                info.getVersionCode());
        // seedA2 + 115 adds two odd numbers, so step is even and the payload is returned.
        int step = seedA2 + 115;
        seedB2 = step % 128;
        if (step % 2 == 0) {
            return payload;
        }
        throw null;
    }

    public static String getNetworkSdkVersion(ModuleRuntime bridge) {
        seedA2 = (seedB2 + 81) % 128;
        String version = bridge.getNetwork().getSdkVersion();
        seedB2 = (seedA2 + 17) % 128;
        return version;
    }

    public static String getDescription(ModuleRuntime bridge) {
        seedA2 = (seedB2 + 119) % 128;
        String appName = bridge.getDispatcher().getDescription();
        int step = seedB2 + 49;
        seedA2 = step % 128;
        if (step % 2 == 0) {
            int quotient = 71 / 0;
        }
        return appName;
    }

    /**
     * Reads the same launch time that getDeviceInfo packs, through the shared getInfo.
     */
    public static long getLaunchTime() {
        seedA2 = (seedB2 + 115) % 128;
        long launchTime = getInfo().getLaunchTime();
        seedB2 = (seedA2 + 63) % 128;
        return launchTime;
    }

    /**
     * Returns the activity ActivityLifecycleTracker currently holds; seedB2 + 121 is odd, so the
     * check after it is false.
     */
    public static Activity getCurrentActivity() {
        seedA2 = (seedB2 + 41) % 128;
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        int step = seedB2 + 121;
        seedA2 = step % 128;
        if (step % 2 == 0) {
            int quotient = 15 / 0;
        }
        return activity;
    }

    /**
     * The parity check is true on every call because seedB2 + 121 is odd, so the token is returned
     * from the first branch.
     */
    public static String getToken(ModuleRuntime bridge) {
        int step = seedB2 + 121;
        seedA2 = step % 128;
        EventDispatcher result = bridge.getDispatcher();
        if (step % 2 != 0) {
            return result.getToken();
        }
        result.getToken();
        throw null;
    }

    /**
     * seedB2 + 93 is odd, so the source string comes from the first branch.
     */
    public static String getSource(ModuleRuntime bridge) {
        int step = seedB2 + 93;
        seedA2 = step % 128;
        EventDispatcher result = bridge.getDispatcher();
        if (step % 2 != 0) {
            return result.getSource();
        }
        result.getSource();
        throw null;
    }

    public static String getSdkVersion() {
        seedA2 = (seedB2 + 97) % 128;
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        seedA2 = (seedB2 + 17) % 128;
        return sdkVersion;
    }

    /**
     * Returns a new AdConfigPayload on each call; seedB2 + 49 is odd, so the first return is
     * taken.
     */
    public static AdConfigPayload createScratchPad() {
        AdConfigPayload payload = new AdConfigPayload();
        int step = seedB2 + 49;
        seedA2 = step % 128;
        if (step % 2 != 0) {
            return payload;
        }
        int quotient = 70 / 0;
        return payload;
    }

    /**
     * Logs argument 0 through ErrorReporter under a tag that transformChars builds and that is
     * then interned.
     */
    public static Object logDebug(List<Object> arguments) {
        seedB2 = (seedA2 + 15) % 128;
        int flowSize = View.MeasureSpec.makeMeasureSpec(0, 0) + 8599;
        Object[] out = new Object[1];
        transformChars("", flowSize, out);
        ErrorReporter.logDebug(((String) out[0]).intern(), getArg(arguments, 0, String.class));
        seedA2 = (seedB2 + 55) % 128;
        return null;
    }

    /**
     * New ResultSlot per call; seedA2 + 63 is even, so it is returned directly.
     */
    public static ResultSlot createResultSlot() {
        ResultSlot slot = new ResultSlot();
        int step = seedA2 + 63;
        seedB2 = step % 128;
        if (step % 2 == 0) {
            return slot;
        }
        throw null;
    }

    /**
     * seedA2 + 17 is even, so the check is false and the new ReportEvent is returned.
     */
    public static ReportEvent createReportEvent() {
        ReportEvent event = new ReportEvent();
        int step = seedA2 + 17;
        seedB2 = step % 128;
        if (step % 2 != 0) {
            int quotient = 20 / 0;
            return event;
        }
        return event;
    }

    public static Flags createFlags() {
        Flags flags = new Flags();
        seedB2 = (seedA2 + 93) % 128;
        return flags;
    }

    /**
     * Shared lookup for getDeviceInfo and getLaunchTime; each call asks DeviceInfoProvider afresh.
     */
    private static DeviceInfo getInfo() {
        seedA2 = (seedB2 + 25) % 128;
        DeviceInfo info = DeviceInfoProvider.getInstance().getDeviceInfo();
        seedB2 = (seedA2 + 11) % 128;
        return info;
    }

    /**
     * Each wrapper passes a selector and complement whose sum is its case number in invokeById;
     * here 4.
     */
    public static double getSamplingRatio() {
        return ((Double) invokeById(new Object[0], 2056785072, -2056785068, (int) System.currentTimeMillis())).doubleValue();
    }

    public static boolean isSdkAvailable() {
        // Pair sums to 0, which reaches the default case.
        return (Boolean) invokeById(new Object[0], -757859563, 757859563, (int) System.currentTimeMillis());
    }

    public static String getAdType(List<Object> list) {
        // Pair sums to 1; the list goes in as args[0] for getAdTypeName.
        return (String) invokeById(new Object[]{list}, 1075960186, -1075960185, (int) System.currentTimeMillis());
    }

    public static JSONObject getConfig() {
        return (JSONObject) invokeById(new Object[0], -2021505562, 2021505564, (int) System.currentTimeMillis());
    }

    public static long getCurrentTime() {
        return ((Long) invokeById(new Object[0], -1881869068, 1881869071, (int) System.currentTimeMillis())).longValue();
    }

    /**
     * T is erased, so the cast does not check and a checked throwable leaves without being
     * declared; the return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }

    // Decodes text char by char through reflectively loaded helpers; the result goes to results[0].
    private static void transformChars(String text, int flowSize, Object[] results) {
        try {
            flowIndex = (flowSeed + 111) % 128;
            char[] blob;
            if (text == null) {
                blob = null;
            } else {
                int step = flowSeed + 117;
                flowIndex = step % 128;
                // flowSeed is 1, so step is 118, even, and this branch never runs.
                if (step % 2 != 0) {
                    text.toCharArray();
                    throw null;
                }
                blob = text.toCharArray();
                flowIndex = (flowSeed + 103) % 128;
            }
            // The cursor carries the key and the current index; both helpers receive it twice and
            // read or move it.
            CharCursor iterator = new CharCursor();
            iterator.key = flowSize;
            // A null text leaves blob null, so this line throws NullPointerException, which the
            // outer handler rethrows.
            int length = blob.length;
            long[] encoded = new long[length];

            try {
                iterator.index = 0;
                while (iterator.index < blob.length) {
                    int pos = iterator.index;
                    char c = blob[iterator.index];
                    // Helper methods are cached by fixed int keys; the first call loads the class
                    // and method by reflection and stores them for reuse.
                    Object mixChar = ReflectionCache.methodCache.get(154148718);
                    if (mixChar == null) {
                        mixChar = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                ExpandableListView.getPackedPositionGroup(0L) + 41,
                                ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(154148718, mixChar);
                    }
                    // The helper mixes the char code with the cursor state; its result is masked
                    // with xorKeyA and a constant before storage.
                    long mixed = (Long) ((Method) mixChar).invoke(null, new Object[]{(int) c, iterator, iterator});
                    encoded[pos] = mixed ^ (xorKeyA ^ 0xaddb3fb19381a525L);

                    // The index is not incremented in the loop itself, so the advance helper must
                    // move the cursor for the loop to end.
                    Object advance = ReflectionCache.methodCache.get(2063911705);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                                TextUtils.indexOf("", "", 0, 0) + 41,
                                ViewConfiguration.getJumpTapTimeout() >> 16))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(2063911705, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{iterator, iterator});
                }

                // Second pass keeps only the low 16 bits of each masked value as a char.
                char[] restored = new char[length];
                iterator.index = 0;
                while (iterator.index < blob.length) {
                    restored[iterator.index] = (char) (int) encoded[iterator.index];
                    // Same key as the first pass, so the method is normally already cached.
                    Object advance = ReflectionCache.methodCache.get(2063911705);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 42,
                                TextUtils.getOffsetAfter("", 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(2063911705, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{iterator, iterator});
                }
                results[0] = new String(restored);
            } catch (Throwable e) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Rethrows any failure without wrapping, checked or not.
            throw sneakyThrow(t);
        }
    }

    /**
     * Called from the static initializer before any other code reads xorKeyA.
     */
    static void initKeys() {
        xorKeyA = 6104462271986128247L;
        xorKeyB = 6475953695784737120L;
    }
}
