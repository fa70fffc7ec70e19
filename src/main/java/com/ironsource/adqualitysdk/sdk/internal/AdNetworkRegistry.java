/*
 * Builds, when the class loads, a read-only map from runtime-decoded string keys to short lists of
 * AdNetwork providers, and answers which of a key's providers are present. Each key comes from
 * xorDecode or shiftDecode, which turn a literal into chars through reflected helpers cached in
 * ReflectionCache, using arguments worked out from platform calls. A lookup goes from matchesKey
 * or filterAvailable, through anyAvailable or a plain loop, to isAvailable, dispatch and tryLoad,
 * which answers from a class load or from the provider's getSdkClass depending on Prode. The
 * static ints counter, state, cursorA and cursorB are rewritten modulo 128 by most methods and
 * choose between branches, so they carry state from one call to the next.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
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

import com.ironsource.adqualitysdk.sdk.reflect.AdNetwork;
import com.ironsource.adqualitysdk.sdk.reflect.AdBase;
import com.ironsource.adqualitysdk.sdk.reflect.FacebookAdsNetwork;
import com.ironsource.adqualitysdk.sdk.reflect.CharCursor;
import com.ironsource.adqualitysdk.sdk.reflect.Descriptors;
import com.ironsource.adqualitysdk.sdk.reflect.FiveAdNetwork;
import com.ironsource.adqualitysdk.sdk.reflect.GoogleAdsNetwork;
import com.ironsource.adqualitysdk.sdk.reflect.IronSourceNetwork;
import com.ironsource.adqualitysdk.sdk.reflect.ObfuscatedNameResolver;
import com.ironsource.adqualitysdk.sdk.reflect.PresageNetwork;
import com.ironsource.adqualitysdk.sdk.reflect.Prode;
import com.ironsource.adqualitysdk.sdk.reflect.ReflectionCache;
import com.ironsource.adqualitysdk.sdk.reflect.StringDecoders;
import com.ironsource.adqualitysdk.sdk.reflect.StringDecryptor;
import com.ironsource.adqualitysdk.sdk.reflect.StringResolver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static, and entries is filled once in the static initializer below, so the set
 * of keys is fixed for the life of the class.
 */
public final class AdNetworkRegistry {

    // Decoded key -> providers that are checked for that key.
    private static Map<String, List<? extends AdNetwork>> entries;
    /**
     * cursorA and cursorB are touched only by the two decoders; each step sets one of them to the
     * other plus a constant, modulo 128.
     */
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * counter and state start at 1 and 0, and each is always recomputed from the other plus a
     * small constant, modulo 128, so both stay within 0..127; their parity picks branches in the
     * lookup methods.
     */
    private static int counter = 1;
    private static int state;

    static {
        // initConstants has to run before the first decode, because xorDecode reads longKey and
        // shiftDecode reads seedInt. Those fields are declared further down without initializers,
        // so nothing resets them after this call; an initializer added at their declaration would
        // overwrite these values once this block finishes.
        initConstants();
        ExpandableListView.getPackedPositionGroup(0L);
        // A LinkedHashMap keeps the order of the put calls below, and getKeys reports keys in that
        // order.
        Map<String, List<? extends AdNetwork>> map = new LinkedHashMap<>();
        String str;
        {
            // Each block derives its decoder arguments from platform calls. For example,
            // getMirror('0') returns '0' because a digit has no mirror form, so length is 53 - 48
            // = 5. A key-repeat delay under 65536 ms shifts right by 16 to 0, which leaves offset
            // at 251, and a touch slop under 256 shifted by 8 leaves rotation at 4.
            int length = 53 - AndroidCharacter.getMirror('0');
            int offset = 251 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int rotation = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            final Object[] objArr = new Object[1];
            shiftDecode(length, "", offset, rotation, false, objArr);
            str = (String) objArr[0];
        }
        // Keys are interned, but lookups go through the map's equals and hashCode, so a caller's
        // key does not have to be the same instance.
        map.put(str.intern(), listOf(new GoogleAdsNetwork()));

        String str2;
        {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is not negative, so the comparison yields 1 and the key is 11048 - 1
            // = 11047.
            int key = 11048 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str2 = (String) objArr[0];
        }
        map.put(str2.intern(), listOf(new CheckBeta()));

        String str3;
        {
            int key = 35747 - TextUtils.indexOf("", "", 0);
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str3 = (String) objArr[0];
        }
        map.put(str3.intern(), listOf(new CheckGamma()));

        String str4;
        {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // While scroll friction is positive the sign term is 1, which gives key 36191; a
            // friction of zero would give 36190.
            int key = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 36190;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str4 = (String) objArr[0];
        }
        // A key may map to several providers. filterAvailable returns the present ones in this
        // order, and matchesKey needs only one of them.
        map.put(str4.intern(), listOf(new CheckDelta.Primary(), new CheckDelta.Secondary()));

        String str5;
        {
            int length = MotionEvent.axisFromString("") + 11;
            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 257;
            int rotation = Gravity.getAbsoluteGravity(0, 0) + 7;
            final Object[] objArr = new Object[1];
            shiftDecode(length, "", offset, rotation, false, objArr);
            str5 = (String) objArr[0];
        }
        map.put(str5.intern(), listOf(new CheckEpsilon()));

        String str6;
        {
            int key = View.MeasureSpec.getMode(0) + 43777;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str6 = (String) objArr[0];
        }
        map.put(str6.intern(), listOf(new CheckZeta()));

        String str7;
        {
            int key = (ViewConfiguration.getWindowTouchSlop() >> 8) + 41081;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str7 = (String) objArr[0];
        }
        map.put(str7.intern(), listOf(new FacebookAdsNetwork()));

        String str8;
        {
            int key = (android.os.Process.myPid() >> 22) + 47681;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str8 = (String) objArr[0];
        }
        map.put(str8.intern(), listOf(new CheckTheta()));

        String str9;
        {
            long uptimeMillis = SystemClock.uptimeMillis();
            // When uptimeMillis is positive the sign adds 1, so length is 6.
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5;
            int offset = TextUtils.getOffsetAfter("", 0) + 254;
            int rotation = (ViewConfiguration.getTouchSlop() >> 8) + 4;
            final Object[] objArr = new Object[1];
            shiftDecode(length, "", offset, rotation, false, objArr);
            str9 = (String) objArr[0];
        }
        map.put(str9.intern(), listOf(new FiveAdNetwork()));

        String str10;
        {
            int length = (android.os.Process.myPid() >> 22) + 5;
            int offset = 261 - KeyEvent.getDeadChar(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Here the rotation is just the sign of the friction: 1 for a positive friction and 0
            // for zero. A zero makes shiftDecode skip the rotation step, because it rotates only
            // for values above 0.
            int rotation = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            final Object[] objArr = new Object[1];
            shiftDecode(length, "", offset, rotation, false, objArr);
            str10 = (String) objArr[0];
        }
        map.put(str10.intern(), listOf(new StringDecryptor()));

        String str11;
        {
            int length = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
            int offset = 258 - (android.os.Process.myPid() >> 22);
            int rotation = (android.os.Process.myTid() >> 22) + 4;
            final Object[] objArr = new Object[1];
            shiftDecode(length, "", offset, rotation, false, objArr);
            str11 = (String) objArr[0];
        }
        map.put(str11.intern(), listOf(new CheckLambda()));

        String str12;
        {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int key = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64552;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str12 = (String) objArr[0];
        }
        map.put(str12.intern(), listOf(new CheckMu()));

        String str13;
        {
            int length = 10 - TextUtils.lastIndexOf("", '0');
            int offset = 265 - KeyEvent.keyCodeFromString("");
            int rotation = ExpandableListView.getPackedPositionType(0L) + 9;
            final Object[] objArr = new Object[1];
            // This call, like a few others, passes true, so the decoded chars are reversed after
            // the rotation.
            shiftDecode(length, "", offset, rotation, true, objArr);
            str13 = (String) objArr[0];
        }
        map.put(str13.intern(), listOf(new CheckNu()));

        String str14;
        {
            int key = (android.os.Process.myTid() >> 22) + 35671;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str14 = (String) objArr[0];
        }
        map.put(str14.intern(), listOf(new IronSourceNetwork()));

        String str15;
        {
            int key = View.MeasureSpec.getSize(0) + 6551;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str15 = (String) objArr[0];
        }
        map.put(str15.intern(), listOf(new StringResolver()));

        String str16;
        {
            int key = (ViewConfiguration.getTapTimeout() >> 16) + 55411;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str16 = (String) objArr[0];
        }
        map.put(str16.intern(), listOf(new StringDecoders.MIntegralInfo(), new StringDecoders.MBridgeInfo()));

        String str17;
        {
            int length = Drawable.resolveOpacity(0, 0) + 8;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = 261 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int rotation = 2 - (ViewConfiguration.getLongPressTimeout() >> 16);
            final Object[] objArr = new Object[1];
            shiftDecode(length, "", offset, rotation, false, objArr);
            str17 = (String) objArr[0];
        }
        map.put(str17.intern(), listOf(new CheckRho()));

        String str18;
        {
            int key = Color.red(0) + 49523;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str18 = (String) objArr[0];
        }
        map.put(str18.intern(), listOf(new PresageNetwork()));

        String str19;
        {
            int length = TextUtils.getTrimmedLength("") + 9;
            int offset = 262 - (ViewConfiguration.getScrollBarSize() >> 8);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int rotation = 3 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            final Object[] objArr = new Object[1];
            shiftDecode(length, "", offset, rotation, true, objArr);
            str19 = (String) objArr[0];
        }
        map.put(str19.intern(), listOf(new CheckTau()));

        String str20;
        {
            int length = TextUtils.indexOf("", '0', 0) + 7;
            int offset = 263 - Gravity.getAbsoluteGravity(0, 0);
            int rotation = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            final Object[] objArr = new Object[1];
            shiftDecode(length, "", offset, rotation, false, objArr);
            str20 = (String) objArr[0];
        }
        map.put(str20.intern(), listOf(new CheckUpsilon()));

        String str21;
        {
            int key = (android.os.Process.myTid() >> 22) + 3557;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str21 = (String) objArr[0];
        }
        map.put(str21.intern(), listOf(new CheckPhi()));

        String str22;
        {
            int key = 10529 - (ViewConfiguration.getTouchSlop() >> 8);
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str22 = (String) objArr[0];
        }
        map.put(str22.intern(), listOf(new CheckChi()));

        String str23;
        {
            int length = 6 - ExpandableListView.getPackedPositionChild(0L);
            float minVolume = AudioTrack.getMinVolume();
            int offset = 264 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int rotation = 3 - TextUtils.lastIndexOf("", '0', 0);
            final Object[] objArr = new Object[1];
            shiftDecode(length, "", offset, rotation, true, objArr);
            str23 = (String) objArr[0];
        }
        map.put(str23.intern(), listOf(new CheckPsi()));

        String str24;
        {
            int key = 15817 - View.getDefaultSize(0, 0);
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str24 = (String) objArr[0];
        }
        map.put(str24.intern(), listOf(new ObfuscatedNameResolver(), new ObfuscatedNameResolver.AdUnitNameResolver()));

        String str25;
        {
            int key = (ViewConfiguration.getPressedStateDuration() >> 16) + 19249;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            str25 = (String) objArr[0];
        }
        map.put(str25.intern(), listOf(new CheckAlphaTwo.Primary(), new CheckAlphaTwo.Secondary()));

        String str26;
        {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int offset = 263 - Drawable.resolveOpacity(0, 0);
            int rotation = 3 - View.getDefaultSize(0, 0);
            final Object[] objArr = new Object[1];
            shiftDecode(length, "", offset, rotation, true, objArr);
            str26 = (String) objArr[0];
        }
        map.put(str26.intern(), listOf(new CheckBetaTwo()));
        // The map is wrapped read-only and each list comes from Arrays.asList, which is
        // fixed-size, so no key or provider can be added or removed after loading.
        entries = Collections.unmodifiableMap(map);
        // At class load counter is still 1, so flow is 72 and state becomes 72. The even flow
        // selects 5, which lets the initializer finish normally.
        int flow = AdNetworkRegistry.counter + 71;
        state = flow % 128;
        if ((flow % 2 != 0 ? 83 : 5) != 5) {
            throw null;
        }
    }

    /**
     * Returns, in registration order, the providers for key that isAvailable accepts. key must be
     * registered: entries.get yields null for any other key, and the iterator call then throws
     * NullPointerException. matchesKey, by contrast, returns false for an unknown key.
     */
    static List<AdNetwork> filterAvailable(String key) {
        List<AdNetwork> list = new ArrayList<>();
        Iterator<? extends AdNetwork> iterator = entries.get(key).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int available = 0;
            if ((hasNext ? 1 : 0) != 1) {
                // The loop ends here once iteration is done. The exit returns the list when
                // counter + 35 is even; for example, counter 1 gives 36.
                int endFlow = counter + 35;
                state = endFlow % 128;
                if ((endFlow % 2 == 0 ? 1 : available) != 0) {
                    return list;
                }
                throw null;
            }
            AdNetwork provider = iterator.next();
            // available is declared inside the loop and so is reset for each pass, which means one
            // provider's result is not carried over to the next.
            if (isAvailable(provider)) {
                available = 1;
            }
            if (available != 0) {
                list.add(provider);
            }
            int flow = counter + 93;
            state = flow % 128;
        }
    }

    /**
     * Returns a fresh CheckDefault, which is not registered under any key. All its methods throw,
     * so isAvailable on it runs into a caught exception on either path in tryLoad and returns
     * false.
     */
    public static AdNetwork createDefault() {
        CheckDefault provider = new CheckDefault();
        int flow = counter + 51;
        state = flow % 128;
        return provider;
    }

    /**
     * Copies the keys into a new, mutable list in registration order; changes to that list do not
     * reach entries.
     */
    public static List<String> getKeys() {
        List<String> list = new ArrayList<>(entries.keySet());
        int flow = counter + 11;
        state = flow % 128;
        if ((flow % 2 != 0 ? 49 : 50) != 49) {
            return list;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Unlike most methods, this one sets counter from state. The parity of state + 7 chooses which
     * of two keys is built from getGidForName(""), and the decoded text is interned before it is
     * returned.
     */
    public static String getLabel() {
        int flow = state + 7;
        counter = flow % 128;
        Object decoded;
        if ((flow % 2 == 0 ? 28 : 16) != 28) {
            int key = 39702 - android.os.Process.getGidForName("");
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            decoded = objArr[0];
        } else {
            int key = android.os.Process.getGidForName("") * 39702;
            final Object[] objArr = new Object[1];
            xorDecode("", key, objArr);
            decoded = objArr[0];
        }
        String label = ((String) decoded).intern();
        int endFlow = counter + 73;
        state = endFlow % 128;
        return label;
    }

    /**
     * Answers whether any provider under key is present. An unregistered key gives a null list,
     * and the method then returns false without checking any provider.
     */
    static boolean matchesKey(String key) {
        List<? extends AdNetwork> list = entries.get(key);
        if (list != null) {
            int listFlow = counter + 5;
            state = listFlow % 128;
            // With an even counter + 5, the result of anyAvailable is returned directly.
            if ((listFlow % 2 != 0 ? 1 : 0) != 1) {
                return anyAvailable(list);
            }
            anyAvailable(list);
            ((Object) null).hashCode();
            throw null;
        }
        int flow = counter + 63;
        state = flow % 128;
        if ((flow % 2 != 0 ? 0 : 1) != 1) {
            int unused = 88 / 0;
            return false;
        }
        return false;
    }

    private static boolean anyAvailable(List<? extends AdNetwork> list) {
        int flow = counter + 29;
        state = flow % 128;
        if ((flow % 2 != 0 ? 85 : 81) != 85) {
            Iterator<? extends AdNetwork> iterator = list.iterator();
            while (true) {
                if ((iterator.hasNext() ? 46 : 40) != 46) {
                    return false;
                }
                int stepFlow = counter + 101;
                state = stepFlow % 128;
                if (stepFlow % 2 == 0) {
                    // The first provider that is accepted ends the search with true, so later
                    // providers are not asked. Running out of providers returns false at the
                    // hasNext check above.
                    if (isAvailable(iterator.next())) {
                        return true;
                    }
                    continue;
                }
                isAvailable(iterator.next());
                throw null;
            }
        }
        list.iterator();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Arrays.asList wraps the varargs array itself, so the list is fixed-size and backed by that
     * array.
     */
    private static List<? extends AdNetwork> listOf(AdNetwork... providers) {
        int flow = counter + 117;
        state = flow % 128;
        List<? extends AdNetwork> list = Arrays.asList(providers);
        int endFlow = counter + 111;
        state = endFlow % 128;
        if ((endFlow % 2 != 0 ? 57 : 66) != 57) {
            return list;
        }
        int unused = 31 / 0;
        return list;
    }

    /**
     * Wraps the provider in a one-element array for dispatch and unboxes the Boolean that tryLoad
     * returns. A null provider fails inside tryLoad's try blocks and comes back as false.
     */
    public static boolean isAvailable(AdNetwork provider) {
        return (Boolean) dispatch(new Object[]{provider}, 331140180, -331140180, (int) System.currentTimeMillis());
    }

    /**
     * Passes args on to tryLoad and returns its Boolean as an Object.
     */
    public static Object dispatch(final Object[] args, int first, int second, final int salt) {
        return tryLoad(args);
    }

    // The provider counts as available when its class can be loaded or its own check runs without error.
    private static Object tryLoad(Object[] args) {
        // args[0] must be an AdNetwork or null; any other type fails this cast with
        // ClassCastException before any check runs.
        AdNetwork provider = (AdNetwork) args[0];
        loaded:
        {
            try {
                // When Prode.isEnabled() is false, the check is Class.forName on the provider's
                // class name, which also initializes that class. When it is true, control falls
                // past this block to the getSdkClass check.
                if ((Prode.isEnabled() ? 98 : 14) == 14) {
                    Class.forName(provider.getClassName());
                    break loaded;
                }
            } catch (Throwable ignored) {
                // Any failure on the class-name path counts as not available, including a failure
                // of the name lookup itself.
                return Boolean.valueOf(false);
            }
            int flow = state + 29;
            counter = flow % 128;
            int parity = flow % 2;
            try {
                if ((parity == 0 ? 55 : 97) != 97) {
                    provider.getSdkClass();
                    int unused = 69 / 0;
                    break loaded;
                }
                provider.getSdkClass();
                break loaded;
            } catch (Throwable ignored) {
            }
            // Reached only when getSdkClass threw. The catch above swallows the throwable, so the
            // answer is false rather than an exception.
            return Boolean.valueOf(false);
        }
        // Both success paths meet here: either the class loaded, or the getSdkClass call returned.
        int flow = counter + 107;
        state = flow % 128;
        return Boolean.valueOf(true);
    }

    /**
     * Set only by initConstants. longKey enters every xorDecode result and seedInt enters every
     * shiftDecode char, so changing either one changes every decoded key.
     */
    private static long longKey;
    private static int seedInt;

    static void initConstants() {
        longKey = -3007469184673374583L;
        seedInt = 120323895;
    }

    // Decodes each char through a reflected helper and xors it with the long key.
    private static void xorDecode(String s, int key, Object[] objArr) {
        try {
            int flow = cursorB + 45;
            int next = flow % 128;
            cursorA = next;
            Object source;
            // A null s leaves chars null, so chars.length throws NullPointerException, which the
            // outer catch rethrows unchanged.
            if (s != null) {
                next += 111;
                cursorB = next % 128;
                source = s.toCharArray();
            } else {
                source = s;
            }
            char[] chars = (char[]) source;
            // The cursor carries the key and the position. The first reflected helper turns each
            // char and the cursor into a long. The second helper is the only step in the loop that
            // can move cipher.index, so the loop depends on it to advance.
            CharCursor cipher = new CharCursor();
            cipher.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            cipher.index = 0;
            while (cipher.index < chars.length) {
                int position = cipher.index;
                char c = chars[cipher.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cipher;
                    args[1] = cipher;
                    args[0] = (int) c;
                    // Each reflected method is resolved once through ReflectionCache.loadClass and
                    // getMethod, then stored under its int id, and later calls reuse it. Ids must
                    // therefore stay distinct per method. Id 2063911705 is looked up from both
                    // loops here, and whichever loop resolves it first fills the cache.
                    Object method = ReflectionCache.methodCache.get(154148718);
                    if (method == null) {
                        char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classKey, 41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                ViewConfiguration.getDoubleTapTimeout() >> 16))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(154148718, method);
                    }
                    // The helper is static, hence the null receiver, and its result comes back
                    // boxed as a Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause gives callers the original exception instead of the
                    // wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The per-char long is combined with longKey before it is stored, so the first
                // pass holds full long values and the second pass narrows them.
                decoded[position] = value ^ (longKey ^ 0xaddb3fb19381a525L);
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Object method = ReflectionCache.methodCache.get(2063911705);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                -1 - android.os.Process.getGidForName(""))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(2063911705, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The second pass keeps the low 16 bits of each long as the output char, so the result
            // has exactly as many chars as the input.
            char[] result = new char[length];
            cipher.index = 0;
            while ((cipher.index < chars.length ? 0 : 1) != 1) {
                result[cipher.index] = (char) (int) decoded[cipher.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Object method = ReflectionCache.methodCache.get(2063911705);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41,
                                ViewConfiguration.getScrollDefaultDelay() >> 16))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(2063911705, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int stepFlow = cursorA + 121;
                cursorB = stepFlow % 128;
            }
            objArr[0] = new String(result);
        } catch (Throwable th) {
            // rethrow lets checked throwables from reflection leave this method without a throws
            // clause.
            throw rethrow(th);
        }
    }

    // Shifts and transforms each char, then optionally rotates and reverses the result.
    private static void shiftDecode(int length, String s, int offset, int rotation, boolean reverse, Object[] objArr) {
        try {
            int flow = cursorA + 31;
            cursorB = flow % 128;
            Object source;
            // A null s takes the first branch and leaves chars null. A non-null s is split into
            // chars and also updates cursorB.
            if ((s != null ? 7 : 87) != 7) {
                source = s;
            } else {
                source = s.toCharArray();
                int sourceFlow = cursorA + 17;
                cursorB = sourceFlow % 128;
            }
            char[] chars = (char[]) source;
            CharCursor shift = new CharCursor();
            // The output is sized by length, not by s, so s must supply at least length chars or
            // the loop indexes past the end of chars.
            char[] result = new char[length];
            shift.index = 0;
            int startFlow = cursorB + 21;
            cursorA = startFlow % 128;
            while ((shift.index < length ? 67 : 28) == 67) {
                int stepFlow = cursorA + 17;
                cursorB = stepFlow % 128;
                shift.current = chars[shift.index];
                // Each source char is first shifted by offset and cut to 16 bits; for example,
                // offset 251 on char value 10 gives 261. The reflected helper then replaces that
                // char, using its value and seedInt.
                result[shift.index] = (char) (offset + shift.current);
                int position = shift.index;
                char c = result[position];
                int seed = seedInt;
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(1368680736);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 41, Color.blue(0)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1368680736, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                result[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = shift;
                    args[0] = shift;
                    Object method = ReflectionCache.methodCache.get(-536468703);
                    if (method == null) {
                        char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                        int classOffset = TextUtils.lastIndexOf("", '0', 0) + 42;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-536468703, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates the whole result left by rotation places: with length 5 and rotation 2,
            // "abcde" becomes "cdeab". rotation must not exceed length, and a value of 0 or less
            // skips this step.
            if ((rotation > 0 ? 1 : 0) != 0) {
                int rotateFlow = cursorA + 53;
                cursorB = rotateFlow % 128;
                shift.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - shift.rotation, shift.rotation);
                System.arraycopy(copy, shift.rotation, result, 0, length - shift.rotation);
            }
            // Reversal runs after rotation, so in the example above "cdeab" becomes "baedc"; doing
            // the two steps in the other order would give a different string.
            if (reverse) {
                int reverseFlow = cursorB + 81;
                cursorA = reverseFlow % 128;
                char[] reversed = new char[length];
                shift.index = 0;
                // As in the first loop, shift.index moves only through the reflected helper.
                while ((shift.index < length ? 28 : 23) != 23) {
                    reversed[shift.index] = result[length - shift.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = shift;
                        args[0] = shift;
                        Object method = ReflectionCache.methodCache.get(-536468703);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 41,
                                    -1 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-536468703, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result = reversed;
            }
            objArr[0] = new String(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as it is.
     * The RuntimeException return type lets callers write throw rethrow(th), so the compiler sees
     * that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The providers of the networks whose checks are not in this source, and the default one.
    // They know nothing of their network: every question about it fails, so none is ever available.
    private static class UnknownProvider implements AdNetwork {
        @Override
        public Class getSdkClass() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Descriptors.NamePair getNames() {
            throw new UnsupportedOperationException();
        }

        @Override
        public AdBase createBridge() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getName() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getClassName() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Returned by createDefault and not registered under any key.
     */
    private static final class CheckDefault extends UnknownProvider {
    }

    private static final class CheckBeta extends UnknownProvider {
    }

    private static final class CheckGamma extends UnknownProvider {
    }

    /**
     * Groups the two providers that are registered together under one key.
     */
    private static final class CheckDelta {
        static final class Primary extends UnknownProvider {
        }

        static final class Secondary extends UnknownProvider {
        }
    }

    private static final class CheckEpsilon extends UnknownProvider {
    }

    private static final class CheckZeta extends UnknownProvider {
    }

    private static final class CheckTheta extends UnknownProvider {
    }

    private static final class CheckLambda extends UnknownProvider {
    }

    private static final class CheckMu extends UnknownProvider {
    }

    private static final class CheckNu extends UnknownProvider {
    }

    private static final class CheckRho extends UnknownProvider {
    }

    private static final class CheckTau extends UnknownProvider {
    }

    private static final class CheckUpsilon extends UnknownProvider {
    }

    private static final class CheckPhi extends UnknownProvider {
    }

    private static final class CheckChi extends UnknownProvider {
    }

    private static final class CheckPsi extends UnknownProvider {
    }

    private static final class CheckAlphaTwo {
        static final class Primary extends UnknownProvider {
        }

        static final class Secondary extends UnknownProvider {
        }
    }

    private static final class CheckBetaTwo extends UnknownProvider {
    }
}
