/*
 * Connects a host runtime to an ads SDK. resolveClass turns a requested name into one of that
 * SDK's classes, or into null. buildHandlers registers named handlers that read placement IDs,
 * attach listeners, return the dynamic loader or an adapter's placement type, and wrap a map of
 * views. Several handlers reach their targets through dispatchCall, whose selector reduces to the
 * sum of two int arguments. The string keys and names come from two decoders, decodeWithKey and
 * decodeWithTable. Both read static state that initDecodeState sets in the static initializer, and
 * both call helper methods found by reflection and cached in ReflectionCache.methodCache.
 * ViewReferenceMap is a WeakHashMap from views to weak references that reports each put to the
 * owning bridge before storing the entry.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdsBridge extends AdBase {
    /**
     * decodeCounter and decodeCounterNext are stepped only inside the decoders. Each step adds a
     * constant to one of them and stores the sum mod 128 in the other, so both stay in 0..127.
     * Their values are read only for parity tests and for the next step.
     */
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    /**
     * flowCounter and flowCounterNext form the same kind of pair for the non-decoding methods.
     * They are static and unsynchronized, so calls from several threads interleave their steps.
     * Only the parity of a stepped value is ever tested.
     */
    private static int flowCounter = 1;
    /**
     * decodeChars and decodeBytes select the input path in decodeWithTable. When decodeBytes is
     * true the byte path runs. Otherwise decodeChars picks the char path over the int-array path.
     * initDecodeState sets both to true.
     */
    private static boolean decodeChars;
    /**
     * xorKey is combined with a fixed long in decodeWithKey and XORed into every intermediate
     * value. Changing it changes every string that decoder produces.
     */
    private static long xorKey;
    private static boolean decodeBytes;
    /**
     * charOffset is passed to a reflected int helper in decodeWithTable. The helper's result is
     * added to or subtracted from every output char.
     */
    private static int charOffset;
    /**
     * charTable is the substitution table that decodeWithTable indexes. Each call maps it through
     * a reflected helper into a fresh copy, so the static array itself is never modified.
     */
    private static char[] charTable;
    private static int flowCounterNext;

    static {
        // This must run before anything else in the initializer, because the decoders read
        // charOffset, charTable, xorKey and the two path flags. A decode that ran earlier would
        // see default values.
        initDecodeState();
        // Each of these calls takes constant arguments and its result is discarded. None of them
        // sets a field or feeds the counters or the decode state.
        Color.green(0);
        View.MeasureSpec.getMode(0);
        Color.red(0);
        TypedValue.complexToFloat(0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getPressedStateDuration();
        MotionEvent.axisFromString("");
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", '0');
        ExpandableListView.getPackedPositionGroup(0L);
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "", 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getWindowTouchSlop();
        View.resolveSize(0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0');
        KeyEvent.keyCodeFromString("");
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getDoubleTapTimeout();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.getTrimmedLength("");
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getEdgeSlop();
        // Seeds flowCounterNext from flowCounter, so the first method to step the pair starts from
        // a defined value. With flowCounter at 1 this stores 50.
        int i = flowCounter + 49;
        flowCounterNext = i % 128;
    }

    // Picks the target from a value computed out of the three selector arguments.
    public static Object dispatchCall(Object[] args, int first, int second, int salt) {
        // mask1 equals first & ~second and mask2 equals second & ~first, so mask1 | mask2 is first
        // ^ second. The two salted terms below are (first ^ second) | (second & ~salt) and (first
        // ^ second) | (second & salt).
        int mask1 = ~(~first | second);
        int notSecond = ~second;
        int mask2 = ~(notSecond | first);
        // For each bit, those two salted terms add up to 2*(first ^ second) + (first & second),
        // whatever salt is. Substituting first + second = (first ^ second) + 2*(first & second)
        // and first | second = (first ^ second) + (first & second), the coefficients reduce to 1
        // on the XOR and 2 on the AND. The selector is therefore just first + second in int
        // arithmetic, and the salt that callers take from the clock never changes the choice.
        int selector = first * 399 + second * 399 + (mask1 | mask2 | ~(notSecond | salt)) * 398 + (first | second) * -1194
                + (~(~salt | notSecond) | mask1 | mask2) * 398;
        // The callers' values trace as follows: 21850261 + -21850258 = 3 picks applyAdListener;
        // -1428112265 + 1428112267 = 2 picks resolveAdType; -1316326441 + 1316326442 = 1 picks
        // wrapViewMap. 1332883304 + -1332883304 = 0 falls to the default,
        // resolvePlacementIdFromAd. Any other sum also reaches the default, which casts args[0] to
        // Ad.
        switch (selector) {
            case 1:
                return wrapViewMap(args);
            case 2:
                return resolveAdType(args);
            case 3:
                return applyAdListener(args);
            default:
                return resolvePlacementIdFromAd(args);
        }
    }

    /**
     * Returns the loader from DynamicLoaderFactory by way of getDynamicLoader. One handler in
     * buildHandlers returns this result unchanged to the runtime.
     */
    static DynamicLoader loadDynamicLoader() {
        int i = flowCounter + 87;
        flowCounterNext = i % 128;
        DynamicLoader loader;
        if ((i % 2 != 0 ? 13 : 61) != 61) {
            // getDynamicLoader steps the counter pair as well, so the parity tested after this
            // line depends on that inner step as well as this method's own.
            loader = getDynamicLoader();
            try {
                int i1 = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            loader = getDynamicLoader();
        }
        int i1 = flowCounter + 7;
        flowCounterNext = i1 % 128;
        if ((i1 % 2 != 0 ? 81 : 38) != 38) {
            try {
                int i2 = 84 / 0;
                return loader;
            } catch (Throwable e) {
                throw e;
            }
        }
        return loader;
    }

    /**
     * Returns the interned name that getInterstitialName decodes. The handler registered in
     * buildHandlers hands it back as is.
     */
    static String fetchInterstitialName() {
        int i = flowCounter + 113;
        flowCounterNext = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            // Reached when the stepped counter is even. The counter is stepped once more before
            // returning.
            String name = getInterstitialName();
            int i1 = flowCounter + 31;
            flowCounterNext = i1 % 128;
            return name;
        }
        getInterstitialName();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes to applyAdListener through dispatchCall, with selectors that sum to 3. The view and
     * the listener go into the args array in that order, which matches the casts at the start of
     * applyAdListener.
     */
    static void dispatchSetAdViewListener(AdView view, AdListener listener) {
        int i = flowCounterNext + 53;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            // The last argument is the current time truncated to int. dispatchCall's selector does
            // not depend on it.
            dispatchCall(new Object[]{view, listener}, 21850261, -21850258, (int) System.currentTimeMillis());
            int i1 = flowCounterNext + 5;
            flowCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 78 : 69) == 69) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        dispatchCall(new Object[]{view, listener}, 21850261, -21850258, (int) System.currentTimeMillis());
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Attaches the interstitial listener through setInterstitialListener. The call comes before
     * the counter test, so the listener is set before either branch is taken.
     */
    static void applyInterstitialListener(InterstitialAd ad, InterstitialAdListener listener) {
        int i = flowCounterNext + 31;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 19 : 24;
        setInterstitialListener(ad, listener);
        if (i1 != 24) {
            try {
                int i2 = 91 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = flowCounter + 91;
        flowCounterNext = i2 % 128;
    }

    /**
     * Target 2 of dispatchCall. args[0] must be an AdAdapter, or the cast throws
     * ClassCastException. The adapter's placement type is returned as an Object for the caller to
     * cast back.
     */
    private static Object resolveAdType(Object[] args) {
        AdAdapter adapter = (AdAdapter) args[0];
        int i = flowCounterNext + 59;
        flowCounter = i % 128;
        // Delegates to getAdapterPlacementType, which calls getPlacementType on the adapter and
        // steps the counters.
        AdPlacementType type = getAdapterPlacementType(adapter);
        int i2 = flowCounterNext + 73;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return type;
        }
        try {
            int i3 = 0 / 0;
            return type;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The default target of dispatchCall, reached for any selector sum other than 1, 2 or 3.
     * args[0] must be an Ad. The placement ID comes from getPlacementId.
     */
    private static Object resolvePlacementIdFromAd(Object[] args) {
        Ad ad = (Ad) args[0];
        int i = flowCounter + 119;
        flowCounterNext = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // The branch that returns the ID directly. It is chosen when the stepped counter is
            // even.
            return getPlacementId(ad);
        }
        getPlacementId(ad);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the interned string that getAdapterName decodes. It is exposed to the runtime
     * through one of the handlers.
     */
    static String fetchAdapterName() {
        int i = flowCounter + 43;
        flowCounterNext = i % 128;
        if ((i % 2 != 0 ? 49 : 74) != 49) {
            String name = getAdapterName();
            int i1 = flowCounter + 1;
            flowCounterNext = i1 % 128;
            return name;
        }
        getAdapterName();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Target 1 of dispatchCall. The array must hold the bridge, the source WeakHashMap and the
     * ModuleRuntime, in that order, which is how dispatchWrapViewMap and the last handler build
     * it. The bridge is passed in because createViewMap is an instance method and the new map
     * needs it as its enclosing instance.
     */
    private static Object wrapViewMap(Object[] args) {
        FacebookAdsBridge bridge = (FacebookAdsBridge) args[0];
        WeakHashMap map = (WeakHashMap) args[1];
        ModuleRuntime context = (ModuleRuntime) args[2];
        int i = flowCounterNext + 27;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 76 : 5;
        // The returned ViewReferenceMap starts with a copy of every entry in map. Later puts into
        // it are reported to this bridge, but the source map is not changed by them.
        WeakHashMap<View, WeakReference<Object>> wrapped = bridge.createViewMap(map, context);
        if (i1 == 76) {
            try {
                int i2 = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapped;
    }

    /**
     * Reads the placement ID straight from an AdView through getPlacementIdFromView. It backs the
     * first handler in buildHandlers.
     */
    static String fetchPlacementIdFromView(AdView view) {
        int i = flowCounterNext + 45;
        flowCounter = i % 128;
        String placementId = getPlacementIdFromView(view);
        int i2 = flowCounterNext + 89;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 9 : 1) == 1) {
            return placementId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string with a rolling key; the result is stored in out[0].
    private static void decodeWithKey(String source, int seed, Object[] out) {
        try {
            int i1 = decodeCounterNext + 71;
            decodeCounter = i1 % 128;
            if (i1 % 2 == 0) {
                // A null source passes through as null, so chars.length below would throw. Callers
                // must pass a non-null string.
                char[] chars = (char[]) ((source != null ? 1 : 0) != 1 ? source : source.toCharArray());
                // The CharCursor carries the index and the seed into every reflected helper.
                // Neither loop increments state.index itself, so progress depends on the helper
                // that receives state.
                CharCursor state = new CharCursor();
                state.seed = seed;
                int length = chars.length;
                // Holds one long per source char. The first phase fills it, and the second phase
                // narrows each entry to a char.
                long[] values = new long[length];
                state.index = 0;
                Throwable e;
                decode: while (true) {
                    // Once the index reaches the end, the values are narrowed to chars into a
                    // fresh array and a new String is built. The index is reset to 0 first,
                    // because the same cursor drives the second pass.
                    if ((state.index < chars.length ? 1 : 0) == 0) {
                        char[] result = new char[length];
                        state.index = 0;
                        while ((state.index < chars.length ? 96 : 94) != 94) {
                            result[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                // The helper Method is looked up once per cache key and then
                                // reused. The same key is used at both call sites in this method,
                                // so whichever site runs first fills the cache for the other.
                                Object method = ReflectionCache.methodCache.get(2063911705);
                                if (method == null) {
                                    // The helper class is found through ReflectionCache.loadClass,
                                    // using three arguments computed from platform calls.
                                    // getMethod then picks the static method that takes two
                                    // Objects.
                                    method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22),
                                            TextUtils.indexOf("", '0', 0) + 42,
                                            ViewConfiguration.getKeyRepeatDelay() >> 16))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(2063911705, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                e = caught;
                                break decode;
                            }
                            int i2 = decodeCounterNext + 77;
                            decodeCounter = i2 % 128;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    int i2 = decodeCounter + 61;
                    decodeCounterNext = i2 % 128;
                    int position = state.index;
                    char current = chars[state.index];
                    long longValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = state;
                        callArgs[1] = state;
                        callArgs[0] = (int) current;
                        // The per-char helper gets the char as an int plus the cursor twice, and
                        // returns a Long that becomes the intermediate value for that position.
                        Object method = ReflectionCache.methodCache.get(154148718);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 41, TextUtils.indexOf("", "", 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(154148718, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    // Every value is XORed with xorKey and a fixed long. The same mask applies at
                    // every position, so only the helper's output varies from char to char.
                    values[position] = longValue ^ (xorKey ^ 0xaddb3fb19381a525L);
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(2063911705);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""), 41 - View.MeasureSpec.getSize(0),
                                    ViewConfiguration.getWindowTouchSlop() >> 8))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(2063911705, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable caught) {
                        e = caught;
                    }
                    break;
                }
                // Method.invoke wraps an exception thrown by the helper in an
                // InvocationTargetException. Throwing the cause when there is one lets callers see
                // the helper's own exception and not the reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrowUnchecked, so this method needs
            // no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public FacebookAdsBridge(String name) {
        // The name is handed to AdBase unchanged.
        super(name);
    }

    @Override
    final Class resolveClass(String name) {
        // The hash narrows the name to at most one candidate, so only that candidate's string is
        // decoded and compared. Equal hashes are not enough: equals on the decoded string must
        // also hold, or index becomes -1 and the method returns null.
        int hashCode = name.hashCode();
        // index starts at 15, and only the 2035065003 case keeps it, because that case breaks on a
        // match without assigning. A name whose hash is 2035065003 and that equals its decoded
        // string therefore resolves to NativeAdBase.
        int index = 15;
        int one = 1;
        switch (hashCode) {
            case -2107186802:
                {
                    int key = 42403 - View.MeasureSpec.getSize(0);
                    Object[] decoded = new Object[1];
                    decodeWithKey("",
                            key, decoded);
                    // Each case decodes with a key built from a constant and a platform call. A
                    // match sets the index used by the second switch, and a miss sets -1.
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1585374524:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int key = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null,
                            "",
                            decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 0 : 1) != 1) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1513928064:
                {
                    int key = 127 - TextUtils.getOffsetAfter("", 0);
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null,
                            "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int i3 = flowCounter + 105;
                        flowCounterNext = i3 % 128;
                        index = i3 % 2 != 0 ? 102 : 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1256969519:
                {
                    int key = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null,
                            "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int i3 = flowCounterNext + 35;
                        flowCounter = i3 % 128;
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -501313640:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int key = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null,
                            "",
                            decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 20 : 74) != 20) {
                        index = -1;
                        break;
                    }
                    index = 14;
                    break;
                }
            case -498709917:
                {
                    int key = 127 - (android.os.Process.myPid() >> 22);
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null,
                            "",
                            decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 0 : 1) != 0) {
                        index = -1;
                        break;
                    }
                    index = 8;
                    break;
                }
            case -105717264:
                {
                    int key = 127 - View.resolveSize(0, 0);
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null,
                            "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2115:
                {
                    int key = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 289409084:
                {
                    int key = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null,
                            "",
                            decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 0 : 1) != 1) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 320151695:
                {
                    int key = (byte) KeyEvent.getModifierMetaStateMask() + 51132;
                    Object[] decoded = new Object[1];
                    decodeWithKey("", key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int i3 = flowCounter + 101;
                        flowCounterNext = i3 % 128;
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 435867927:
                {
                    int key = 2467 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] decoded = new Object[1];
                    decodeWithKey("",
                            key, decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 0 : 1) != 0) {
                        index = -1;
                        break;
                    }
                    int i3 = flowCounterNext + 101;
                    flowCounter = i3 % 128;
                    index = 22;
                    break;
                }
            case 488344453:
                {
                    int key = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null, "", decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 16 : 29) != 16) {
                        index = -1;
                        break;
                    }
                    index = 2;
                    break;
                }
            case 535330969:
                {
                    int key = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null,
                            "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int i3 = flowCounter + 93;
                        flowCounterNext = i3 % 128;
                        index = i3 % 2 != 0 ? 109 : 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 553704929:
                {
                    int key = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null,
                            "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int i3 = flowCounter + 15;
                        flowCounterNext = i3 % 128;
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1165508119:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int key = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15120;
                    Object[] decoded = new Object[1];
                    decodeWithKey("", key, decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 1 : 0) != 0) {
                        int i3 = flowCounter + 119;
                        flowCounterNext = i3 % 128;
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1237162638:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int key = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null,
                            "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 21;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1476063628:
                {
                    int key = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null, "", decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 64 : 27) != 27) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1838933446:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    int key = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16249;
                    Object[] decoded = new Object[1];
                    decodeWithKey("", key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1908493505:
                {
                    int key = Color.green(0) + 58439;
                    Object[] decoded = new Object[1];
                    decodeWithKey("",
                            key, decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 65 : 53) != 53) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955913096:
                {
                    int key = 126 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2035065003:
                {
                    int key = 35221 - (android.os.Process.myTid() >> 22);
                    Object[] decoded = new Object[1];
                    decodeWithKey("", key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int i3 = flowCounterNext + 113;
                        flowCounter = i3 % 128;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2035668095:
                {
                    int key = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                    Object[] decoded = new Object[1];
                    decodeWithTable(key, null, null, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2110329530:
                {
                    int key = 62761 - KeyEvent.getDeadChar(0, 0);
                    Object[] decoded = new Object[1];
                    decodeWithKey("", key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int i3 = flowCounter + 87;
                        flowCounterNext = i3 % 128;
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // The second switch turns the index into a class. Indices 4 and 5 both give AdView, 12 and
        // 13 both give AudienceNetworkActivity, and -1 or any value without a case gives null.
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                {
                    int i2 = flowCounter + 11;
                    flowCounterNext = i2 % 128;
                    if ((i2 % 2 == 0 ? 0 : one) == 0) {
                        return InterstitialAd.class;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                // The inner map class of this file is exposed under one of the names, so the
                // runtime can ask for the type that dispatchWrapViewMap returns.
                return ViewReferenceMap.class;
            case 22:
                // OptionalClassProvider returns null, so this name resolves the same way as an
                // unknown one.
                return OptionalClassProvider.loadTargetClass();
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdBase.NetworkFunction> buildHandlers() {
        // Each entry maps a decoded, interned name to a NetworkFunction. The function receives the
        // runtime's argument list and ModuleRuntime, casts list elements to the types its target
        // expects, and returns the target's result or null.
        Map<String, AdBase.NetworkFunction> map = new HashMap<>();
        int key = 39659 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] decoded = new Object[1];
        decodeWithKey("",
                key, decoded);
        // Captured so that the last handler can pass this bridge as args[0] to wrapViewMap.
        FacebookAdsBridge bridge = this;
        map.put(((String) decoded[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime context) {
                // list.get(0) must be an AdView. The handler returns that view's placement ID.
                return FacebookAdsBridge.fetchPlacementIdFromView((AdView) list.get(0));
            }
        });
        int key1 = 126 - MotionEvent.axisFromString("");
        Object[] decoded1 = new Object[1];
        decodeWithTable(key1, null, null,
                "",
                decoded1);
        map.put(((String) decoded1[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime context) {
                // The selectors sum to 0, so dispatchCall's default target reads the placement ID
                // from the Ad in list.get(0).
                return (String) FacebookAdsBridge.dispatchCall(new Object[]{(Ad) list.get(0)}, 1332883304, -1332883304,
                        (int) System.currentTimeMillis());
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int key2 = 35570 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] decoded2 = new Object[1];
        decodeWithKey("", key2, decoded2);
        map.put(((String) decoded2[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime context) {
                // list.get(0) must be an AdView and list.get(1) an AdListener. The handler returns
                // null after the listener is attached.
                FacebookAdsBridge.dispatchSetAdViewListener((AdView) list.get(0), (AdListener) list.get(1));
                return null;
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        int key3 = 7237 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] decoded3 = new Object[1];
        decodeWithKey("",
                key3, decoded3);
        map.put(((String) decoded3[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime context) {
                // The handler ignores its arguments and returns the decoded adapter name.
                return FacebookAdsBridge.fetchAdapterName();
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int key4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
        Object[] decoded4 = new Object[1];
        decodeWithTable(key4, null, null,
                "",
                decoded4);
        map.put(((String) decoded4[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime context) {
                return FacebookAdsBridge.fetchInterstitialName();
            }
        });
        int key5 = View.combineMeasuredStates(0, 0) + 6151;
        Object[] decoded5 = new Object[1];
        decodeWithKey("",
                key5, decoded5);
        map.put(((String) decoded5[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime context) {
                // list.get(0) must be an InterstitialAd and list.get(1) an InterstitialAdListener.
                // As with the banner version, the handler returns null.
                FacebookAdsBridge.applyInterstitialListener((InterstitialAd) list.get(0), (InterstitialAdListener) list.get(1));
                return null;
            }
        });
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int key6 = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 126;
        Object[] decoded6 = new Object[1];
        decodeWithTable(key6, null, null,
                "", decoded6);
        map.put(((String) decoded6[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime context) {
                // Returns the DynamicLoader from DynamicLoaderFactory. The argument list is not
                // read.
                return FacebookAdsBridge.loadDynamicLoader();
            }
        });
        long uptimeMillis = SystemClock.uptimeMillis();
        int key7 = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] decoded7 = new Object[1];
        decodeWithTable(key7, null, null,
                "", decoded7);
        map.put(((String) decoded7[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime context) {
                // The selectors sum to 2, so resolveAdType reads the placement type from the
                // AdAdapter in list.get(0).
                return (AdPlacementType) FacebookAdsBridge.dispatchCall(new Object[]{(AdAdapter) list.get(0)}, -1428112265, 1428112267,
                        (int) System.currentTimeMillis());
            }
        });
        int key8 = TextUtils.indexOf("", '0', 0, 0) + 128;
        Object[] decoded8 = new Object[1];
        decodeWithTable(key8, null, null,
                "",
                decoded8);
        map.put(((String) decoded8[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime context) {
                // The selectors sum to 1. The bridge, the WeakHashMap in list.get(0) and the
                // context from this call go to wrapViewMap, and the handler returns the new
                // ViewReferenceMap in place of the original map.
                return (WeakHashMap) FacebookAdsBridge.dispatchCall(new Object[]{bridge, (WeakHashMap) list.get(0), context}, -1316326441, 1316326442,
                        (int) System.currentTimeMillis());
            }
        });
        // The counter step is the last thing before the map is returned.
        int i9 = flowCounter + 69;
        flowCounterNext = i9 % 128;
        return map;
    }

    // Decodes an encoded string through the character table; the result is stored in out[0].
    private static void decodeWithTable(int offset, int[] codes, String chars, String bytesSource, Object[] out) {
        try {
            // bytesSource is converted to bytes only when it is non-null. Otherwise the byte path
            // below reads the length of a null array.
            Object bytesValue = bytesSource;
            if ((bytesSource != null ? 13 : 73) != 73) {
                int i1 = decodeCounter + 95;
                decodeCounterNext = i1 % 128;
                if ((i1 % 2 == 0 ? 87 : 39) == 87) {
                    bytesSource.getBytes("");
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                bytesValue = bytesSource.getBytes("");
            }
            // Bytes are signed, so each value used as a table index lies in -128..127 before
            // offset is added.
            byte[] bytes = (byte[]) bytesValue;
            Object charsValue;
            // The char source is optional. It is converted only when present and is used only on
            // the char path.
            if (chars != null) {
                int i1 = decodeCounter + 63;
                decodeCounterNext = i1 % 128;
                charsValue = chars.toCharArray();
            } else {
                charsValue = chars;
            }
            char[] sourceChars = (char[]) charsValue;
            CharCursor state = new CharCursor();
            char[] table = charTable;
            Throwable e;
            decode: {
                // When a table is set, every entry is passed through a reflected char helper into
                // a new array. Each decode works on its own mapped copy, and charTable keeps its
                // original contents.
                if ((table != null ? 52 : 40) == 52) {
                    int i1 = decodeCounter + 11;
                    decodeCounterNext = i1 % 128;
                    int length;
                    char[] decodedTable;
                    if ((i1 % 2 == 0 ? 67 : 26) != 67) {
                        length = table.length;
                        decodedTable = new char[length];
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                    }
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = decodeCounter + 97;
                        decodeCounterNext = i3 % 128;
                        char current = table[i2];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) current};
                            Object method = ReflectionCache.methodCache.get(-352181444);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char classKey = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                                int classLength = 41 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352181444, method);
                            }
                            // The helper returns a Character, which is unboxed into the mapped
                            // table.
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            e = caught;
                            break decode;
                        }
                        decodedTable[i2] = charValue;
                    }
                    table = decodedTable;
                }
                // intValue comes from passing charOffset through a reflected int helper. It is
                // computed once per call and applied to every output char.
                int offsetSeed = charOffset;
                int intValue;
                try {
                    Object[] callArgs = {offsetSeed};
                    Object method = ReflectionCache.methodCache.get(-352300608);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char classKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                        int classLength = 40 - (byte) KeyEvent.getModifierMetaStateMask();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352300608, method);
                    }
                    // Like the other helpers, this Method is cached under its own key after the
                    // first lookup.
                    intValue = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable caught) {
                    e = caught;
                    break decode;
                }
                // A false decodeBytes leads to the char path if decodeChars is set, and otherwise
                // to the int-array path. With both flags true, as initDecodeState leaves them, the
                // byte path at the end runs.
                if ((decodeBytes ? 0 : 1) != 0) {
                    if (decodeChars) {
                        // The char path needs a non-null chars argument, because its length sets
                        // the output size.
                        state.length = sourceChars.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            int i2 = decodeCounter + 11;
                            decodeCounterNext = i2 % 128;
                            if (i2 % 2 == 0) {
                                result[state.index] = (char) (table[sourceChars[state.length - 0 >> state.index] * offset] + intValue);
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1581764907);
                                    if (method == null) {
                                        char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                        int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41;
                                        float length = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(classKey, classLength, length > 0.0F ? 1 : length == 0.0F ? 0 : -1))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1581764907, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    e = caught;
                                    break decode;
                                }
                            } else {
                                // Input is read back to front. For a three-char source, result[0]
                                // comes from sourceChars[2] and result[2] from sourceChars[0].
                                // Each char is shifted by offset before the table lookup, and
                                // intValue is subtracted after it.
                                result[state.index] = (char) (table[sourceChars[state.length - 1 - state.index] - offset] - intValue);
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1581764907);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        char classKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                        int classLength = 41 - TextUtils.indexOf("", "", 0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1581764907, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    e = caught;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The int-array path needs a non-null codes array. Unlike the other two paths,
                    // it increments the index itself and makes no reflected call per element.
                    state.length = codes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // The same reversal applies: for codes of length 4, result[1] comes from
                        // codes[2]. Each code minus offset must be a valid index into the table.
                        result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - intValue);
                        state.index++;
                    }
                    String decodedString = new String(result);
                    int i2 = decodeCounter + 47;
                    decodeCounterNext = i2 % 128;
                    out[0] = decodedString;
                    return;
                }
                // The byte path sizes the output from the byte array and also reads it back to
                // front. Here offset is added to each byte before the lookup, and intValue is
                // subtracted after it.
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        // When the cursor reaches the length, the finished chars become the output
                        // string. The loop relies on the reflected helper below to advance the
                        // cursor.
                        out[0] = new String(result);
                        return;
                    }
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - intValue);
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(1581764907);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.getTrimmedLength("") + 41, ViewConfiguration.getScrollBarSize() >> 8))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1581764907, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                }
            }
            // As in decodeWithKey, a reflective wrapper is replaced by the helper's own exception
            // when one is present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final String getSdkVersion() {
        int i = flowCounter + 79;
        flowCounterNext = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        int i3 = i1 != 0 ? 0 : 1;
        String version;
        try {
            if (i3 != 1) {
                // findFieldOfType locates the String field declared on AdSdkVersion. get(null)
                // reads it as a static field.
                String unusedVersion = (String) AdsEnvironment.getInstance().getFieldScanner().findFieldOfType(AdSdkVersion.class, String.class).get(null);
                throw null;
            }
            version = (String) AdsEnvironment.getInstance().getFieldScanner().findFieldOfType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            try {
                // On any failure the same lookup is tried once more, and its value is returned
                // directly.
                return (String) AdsEnvironment.getInstance().getFieldScanner().findFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable caught) {
                try {
                    // The last fallback reads a static value from BuildConfig, using a field name
                    // decoded from the table.
                    int key = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                    Object[] decoded = new Object[1];
                    // The config store is obtained before the field name is decoded.
                    return AdsEnvironment.getInstance().getFieldScanner().getStaticValue(BuildConfig.class,
                            decodeFieldName(key, decoded));
                } catch (Throwable e2) {
                    // If every lookup fails, the SDK version is reported as null and no exception
                    // reaches the caller.
                    return null;
                }
            }
        }
        int i4 = flowCounterNext + 65;
        flowCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : i2) != 0) {
            try {
                int i5 = 40 / 0;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }
        return version;
    }

    /**
     * Decodes through the table with no codes and no char source, so the byte path fills
     * decoded[0]. The result is then interned.
     */
    private static String decodeFieldName(int key, Object[] decoded) {
        decodeWithTable(key, null, null, "", decoded);
        return ((String) decoded[0]).intern();
    }

    /**
     * Reads the placement ID from the AdView. view must be non-null, because getPlacementId is
     * called on it directly.
     */
    private static String getPlacementIdFromView(AdView view) {
        int i = flowCounterNext + 5;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return view.getPlacementId();
        }
        view.getPlacementId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the placement ID from any Ad. The value is read before the counter test, so the test
     * decides only how the method returns.
     */
    private static String getPlacementId(Ad ad) {
        int i = flowCounter + 99;
        flowCounterNext = i % 128;
        String placementId = ad.getPlacementId();
        int i2 = flowCounterNext + 83;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return placementId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Target 3 of dispatchCall. args[0] must be an AdView and args[1] an AdListener. The listener
     * is set with setAdListener on either branch, and the method returns null.
     */
    private static Object applyAdListener(Object[] args) {
        int i = 0;
        AdView view = (AdView) args[0];
        AdListener listener = (AdListener) args[1];
        int i1 = flowCounter + 17;
        flowCounterNext = i1 % 128;
        if ((i1 % 2 != 0 ? 59 : 40) != 40) {
            view.setAdListener(listener);
            try {
                int i2 = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            view.setAdListener(listener);
        }
        int i2 = flowCounterNext + 55;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : i) != 1) {
            return null;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes the adapter name through the table. The parity of the stepped counter chooses
     * between two keys, and the chosen result is interned.
     */
    private static String getAdapterName() {
        int i = flowCounterNext + 83;
        flowCounter = i % 128;
        Object decodedValue;
        if ((i % 2 == 0 ? 66 : 68) != 66) {
            int key = 127 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeWithTable(key, null, null, "", decoded);
            decodedValue = decoded[0];
        } else {
            int key = 107 - (ViewConfiguration.getTouchSlop() >> 58);
            Object[] decoded = new Object[1];
            decodeWithTable(key, null, null, "", decoded);
            decodedValue = decoded[0];
        }
        String name = ((String) decodedValue).intern();
        int i1 = flowCounterNext + 73;
        flowCounter = i1 % 128;
        return name;
    }

    /**
     * Decodes the interstitial name with decodeWithKey. The parity of the stepped counter chooses
     * the key, and the result is interned before it is returned.
     */
    private static String getInterstitialName() {
        int i = flowCounter + 75;
        flowCounterNext = i % 128;
        Object decodedValue;
        if ((i % 2 != 0 ? 59 : 34) != 34) {
            int key = 49417 >> Color.alpha(1);
            Object[] decoded = new Object[1];
            decodeWithKey("",
                    key, decoded);
            decodedValue = decoded[0];
        } else {
            int key = 49417 - Color.alpha(0);
            Object[] decoded = new Object[1];
            decodeWithKey("",
                    key, decoded);
            decodedValue = decoded[0];
        }
        return ((String) decodedValue).intern();
    }

    /**
     * Calls setAdListener on the interstitial ad. The call is made on both branches of the parity
     * test.
     */
    private static void setInterstitialListener(InterstitialAd ad, InterstitialAdListener listener) {
        int i = flowCounter + 43;
        flowCounterNext = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            ad.setAdListener(listener);
            return;
        }
        ad.setAdListener(listener);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fetches the loader from DynamicLoaderFactory and steps the counter pair, which
     * loadDynamicLoader then reads again.
     */
    private static DynamicLoader getDynamicLoader() {
        int i = flowCounterNext + 75;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 32 : 21) != 32) {
            DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
            int i1 = flowCounter + 55;
            flowCounterNext = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int i2 = 94 / 0;
                    return dynamicLoader;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return dynamicLoader;
        }
        DynamicLoaderFactory.getDynamicLoader();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls getPlacementType on the adapter and returns its result unchanged. adapter must be
     * non-null.
     */
    private static AdPlacementType getAdapterPlacementType(AdAdapter adapter) {
        int i = flowCounter + 73;
        flowCounterNext = i % 128;
        AdPlacementType placementType = adapter.getPlacementType();
        int i2 = flowCounter + 45;
        flowCounterNext = i2 % 128;
        return placementType;
    }

    /**
     * Builds the wrapping map as an inner-class instance, so this bridge becomes its owner. Every
     * entry of the source map is copied into it.
     */
    private WeakHashMap<View, WeakReference<Object>> createViewMap(WeakHashMap<View, WeakReference<Object>> map, ModuleRuntime context) {
        ViewReferenceMap viewMap = new ViewReferenceMap(map, context);
        int i = flowCounterNext + 11;
        flowCounter = i % 128;
        return viewMap;
    }

    static void initDecodeState() {
        // These values are read by every decode. They are assigned once from the static
        // initializer, before any decode runs.
        charOffset = 556463690;
        decodeChars = true;
        decodeBytes = true;
        charTable = new char[]{};
        xorKey = -6073839239175350869L;
    }

    static WeakHashMap dispatchWrapViewMap(FacebookAdsBridge bridge, WeakHashMap map, ModuleRuntime context) {
        // The selectors sum to 1 and reach wrapViewMap. The array order must stay bridge, map,
        // context to match its casts.
        return (WeakHashMap) dispatchCall(new Object[]{bridge, map, context}, -1316326441, 1316326442, (int) System.currentTimeMillis());
    }

    static AdPlacementType dispatchAdapterPlacementType(AdAdapter adapter) {
        // The selectors sum to 2 and reach resolveAdType.
        return (AdPlacementType) dispatchCall(new Object[]{adapter}, -1428112265, 1428112267, (int) System.currentTimeMillis());
    }

    static String dispatchPlacementId(Ad ad) {
        // The selectors sum to 0 and reach the default target, resolvePlacementIdFromAd.
        return (String) dispatchCall(new Object[]{ad}, 1332883304, -1332883304, (int) System.currentTimeMillis());
    }

    private static void setAdViewListener(AdView view, AdListener listener) {
        // The selectors sum to 3 and reach applyAdListener. This is the same call that
        // dispatchSetAdViewListener makes.
        dispatchCall(new Object[]{view, listener}, 21850261, -21850258, (int) System.currentTimeMillis());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type, so no throws clause is needed. The
        // cast is erased at run time, so the original throwable propagates unchanged. Because the
        // return type is RuntimeException, callers can write throw rethrowUnchecked(x) to end a
        // path.
        throw (T) thrown;
    }

    /**
     * A non-static inner class, so each instance is tied to the bridge that created it. It
     * implements ProxyMarker, whose unwrap returns this same map. Keys are held weakly as in any
     * WeakHashMap.
     */
    class ViewReferenceMap extends WeakHashMap implements ProxyMarker {
        private static int decodeCounter;
        private static int decodeCounterNext = 1;
        private static int flowCounter = 1;
        private static int flowCounterNext;
        /**
         * These three masks are each XORed with the same fixed long when a char is produced, and
         * all three apply to every output char alike.
         */
        private static long cipherMaskLong = 4363437392542135466L;
        private static char cipherMaskChar = '\u4064';
        private static int cipherMaskInt = -592494492;
        /**
         * owner is the bridge that records each put. callback is the ModuleRuntime passed along
         * with every record.
         */
        private FacebookAdsBridge owner;
        private ModuleRuntime callback;

        // Decodes an encoded string with a keyed cipher; the result is stored in out[0].
        private static void decodeWithCipher(char keyMask, String data, String key, int tableShift, String table, Object[] out) {
            // A null table or key stays null, so the copies below would throw. Both must be
            // non-null.
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            char[] keyChars = (char[]) ((key != null ? 0 : 1) != 0 ? key : key.toCharArray());
            Object dataValue;
            if ((data != null ? 89 : 63) != 89) {
                dataValue = data;
            } else {
                int i1 = decodeCounter + 41;
                decodeCounterNext = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                    data.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                dataValue = data.toCharArray();
            }
            char[] dataChars = (char[]) dataValue;
            CharCursor state = new CharCursor();
            int length = keyChars.length;
            char[] keyCopy = new char[length];
            int length1 = tableChars.length;
            char[] tableCopy = new char[length1];
            // The masks below are applied to copies, so the caller's arrays are not modified. The
            // key needs at least four chars, because positions are read with index % 4. The table
            // needs at least three, because index 2 is shifted.
            System.arraycopy(keyChars, 0, keyCopy, 0, length);
            System.arraycopy(tableChars, 0, tableCopy, 0, length1);
            // Only the first key char is masked and only the third table char is shifted. Both
            // changes last for the whole decode.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int length2 = dataChars.length;
            char[] result = new char[length2];
            state.index = 0;
            while (state.index < length2) {
                Throwable e;
                l2: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] callArgs = {state};
                        Object method = ReflectionCache.methodCache.get(-43407170);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char classKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                            int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-43407170, method);
                        }
                        // Two reflected helpers read the cursor and return int indices, intValue
                        // into the table and intValue1 into both key and table. Each index must
                        // fall inside its array.
                        intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        Object[] callArgs1 = {state};
                        Object method1 = ReflectionCache.methodCache.get(1217194503);
                        if (method1 == null) {
                            method1 = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                    40 - TextUtils.lastIndexOf("", '0', 0), TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1217194503, method1);
                        }
                        intValue1 = (Integer) ((Method) method1).invoke(null, callArgs1);
                    } catch (Throwable caught) {
                        e = caught;
                        break l2;
                    }
                    // The key char at index % 4 is multiplied by 32718 and passed, with the
                    // selected table char, to a helper that updates the cursor.
                    int i1 = keyCopy[state.index % 4] * 32718;
                    char c2 = tableCopy[intValue];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = (int) c2;
                        callArgs[1] = i1;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(558242857);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    41 - ExpandableListView.getPackedPositionType(0L),
                                    android.os.Process.getThreadPriority(0) + 20 >> 6))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(558242857, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        e = caught;
                        break l2;
                    }
                    int i2 = keyCopy[intValue1] * 32718;
                    char c3 = tableCopy[intValue];
                    char charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) c3;
                        callArgs[0] = i2;
                        Object method = ReflectionCache.methodCache.get(-1546735498);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                                    Drawable.resolveOpacity(0, 0) + 41, ViewConfiguration.getWindowTouchSlop() >> 8))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-1546735498, method);
                        }
                        // A fourth helper combines a scaled key char with the table char into a
                        // new char. That char replaces a table entry, and the key entry takes the
                        // cursor's carry, so later chars depend on every earlier step.
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        e = caught;
                        break l2;
                    }
                    tableCopy[intValue1] = charValue;
                    keyCopy[intValue1] = state.carry;
                    int position = state.index;
                    char c4 = dataChars[state.index];
                    // Each output char is the updated key char XORed with the data char and with
                    // the three folded masks. The final cast to char keeps the low 16 bits.
                    result[position] = (char) (int) (keyCopy[intValue1] ^ c4 ^ (cipherMaskLong ^ 0x820ebdc2dcaf4064L)
                            ^ (int) (cipherMaskInt ^ 0x820ebdc2dcaf4064L) ^ (char) (int) (cipherMaskChar ^ 0x820ebdc2dcaf4064L));
                    // This path advances the cursor itself, unlike decodeWithKey, which relies on
                    // a helper.
                    state.index++;
                    continue;
                }
                // A helper's own exception is thrown in place of the reflective wrapper when there
                // is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(e);
            }
            String decodedString = new String(result);
            int i1 = decodeCounter + 101;
            decodeCounterNext = i1 % 128;
            out[0] = decodedString;
        }

        @Override
        public Object put(Object key, Object value) {
            int i = flowCounter + 73;
            flowCounterNext = i % 128;
            // The key must be a View and the value a WeakReference, or the casts throw
            // ClassCastException. Tracking and storing both happen in putTracked.
            WeakReference<Object> reference = putTracked((View) key, (WeakReference) value);
            int i2 = flowCounterNext + 15;
            flowCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                return reference;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object unwrap() {
            int i = flowCounter + 41;
            flowCounterNext = i % 128;
            // asMap returns this instance, so the unwrapped value is the tracking map itself and
            // not the map it was built from.
            WeakHashMap<View, WeakReference<Object>> map = asMap();
            int i2 = flowCounterNext + 29;
            flowCounter = i2 % 128;
            return map;
        }

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> map, ModuleRuntime callContext) {
            // owner and callback are set before putAll, so if putAll stores entries through the
            // overridden put, putTracked already has both.
            this.owner = FacebookAdsBridge.this;
            this.callback = callContext;
            putAll(map);
        }

        private WeakReference<Object> putTracked(View view, WeakReference<Object> reference) {
            int i = flowCounterNext + 89;
            flowCounter = i % 128;
            FacebookAdsBridge bridge = owner;
            // Read into locals so that the record below goes to the bridge and runtime fixed at
            // construction.
            ModuleRuntime context = this.callback;
            char keyMask = (char) KeyEvent.keyCodeFromString("");
            int tableShift = -1834706258 + (android.os.Process.myPid() >> 22);
            Object[] decoded = new Object[1];
            decodeWithCipher(keyMask, "",
                    "", tableShift, "", decoded);
            // The record happens before the entry is stored, so it is made even when the key
            // already has a value that is about to be replaced. The name passed with it is decoded
            // fresh on every put.
            bridge.recordReference(this, context, ((String) decoded[0]).intern(), view, reference);
            // super.put stores the entry in the underlying WeakHashMap and returns the previous
            // reference for that view, or null.
            WeakReference previous = (WeakReference) super.put(view, reference);
            int i3 = flowCounter + 17;
            flowCounterNext = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) == 1) {
                return previous;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        private WeakHashMap<View, WeakReference<Object>> asMap() {
            int i = flowCounter + 89;
            flowCounterNext = i % 128;
            if ((i % 2 != 0 ? 0 : 1) == 1) {
                // Returns this instance, typed as a WeakHashMap of views.
                return this;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Gives a class of the network's SDK that only some of its versions have. Which class it is is not
    // in this source, so it gives none, as resolveClass does for a name that it does not know.
    private static final class OptionalClassProvider {
        static Class loadTargetClass() {
            return null;
        }
    }
}
