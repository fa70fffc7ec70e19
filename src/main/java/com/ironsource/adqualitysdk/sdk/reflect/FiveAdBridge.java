/*
 * Gives a runtime, which looks up classes and functions by string name, access to the FiveAd ad
 * SDK, and decodes those names from encoded data at run time. resolveClass turns an encoded class
 * name into one of the SDK classes, and buildHandlers maps decoded function names to
 * NetworkFunction objects that cast their parameters and call static handle methods. Several
 * handlers go through dispatch, which chooses a body from the sum of two fixed ints. Name decoding
 * goes through decodeName or decryptString, which call helper methods loaded by reflection and
 * cached in ReflectionCache.methodCache. Every path updates the shared static counters, and some
 * branches depend on the parity of those counter sums.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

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

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge to the FiveAd SDK. Exposes its classes and a set of its calls under names that are
 * decoded from obfuscated strings at runtime.
 */
public final class FiveAdBridge extends AdBase {

    /**
     * Counter pair used only by the two string decoders. Each update reduces a sum modulo 128, so
     * both values stay in 0..127, and the parity of a sum picks a branch in those routines.
     */
    private static int opCounterA;
    private static int opCounterB = 1;
    /**
     * Counter pair used by the bridge and handler methods; updated modulo 128 so values stay in
     * 0..127. counterA starts at 1 and counterB is set to 20 by the static initializer, and most
     * methods write one counter from the other before and after calling the SDK.
     */
    private static int counterA = 1;
    /**
     * Passed through a reflected conversion in decodeName, whose result is the side length of the
     * character grid.
     */
    private static char xorKeyChar;
    /**
     * Combined with xorKeyInt and xorKeyShort, each XORed with the same 64-bit constant, into the
     * per-character mask that decryptString applies to every output char.
     */
    private static long xorKeyLong;
    /**
     * Alphabet grid for decodeName; each entry goes through a reflected conversion before the pair
     * lookups index into the converted copy.
     */
    private static char[] lookupTable;
    private static char xorKeyShort;
    private static int xorKeyInt;
    private static int counterB;

    static {
        // Must run before anything else in the initializer, because both decoders read the key
        // fields and lookupTable that it assigns.
        initConstants();
        TextUtils.indexOf("", "", 0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        Drawable.resolveOpacity(0, 0);
        Color.rgb(0, 0, 0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.getTrimmedLength("");
        MotionEvent.axisFromString("");
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getOffsetAfter("", 0);
        Color.blue(0);
        android.os.Process.myTid();
        AudioTrack.getMinVolume();
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.currentThreadTimeMillis();
        TextUtils.getTrimmedLength("");
        KeyEvent.getMaxKeyCode();
        MotionEvent.axisFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.getModifierMetaStateMask();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getGlobalActionKeyTimeout();
        AudioTrack.getMaxVolume();
        TextUtils.lastIndexOf("", '0', 0);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getTrimmedLength("");
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.keyCodeFromString("");
        android.os.Process.getGidForName("");
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getKeyRepeatDelay();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getTapTimeout();
        Color.alpha(0);
        ViewConfiguration.getLongPressTimeout();
        // With counterA still at its initial 1, this sets counterB to (1 + 19) % 128 = 20.
        counterB = (counterA + 19) % 128;
    }

    /** Selects one of the handler bodies from an opaque encoding of the three int arguments. */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The mixed bitwise terms below do not depend on salt. A check of all eight bit
        // combinations of (first, second, salt) gives a per-bit weight equal to first_bit +
        // second_bit, so value is always first + second in 32-bit arithmetic, and the current time
        // that callers pass as salt cannot change the case chosen.
        int notFirst = ~first;
        int notSalt = ~salt;
        int notSecond = ~second;
        int mixed = ~(first | notSecond | salt);
        // Worked case from handleGetAppId: 426914263 + (-426914259) = 4, so case 4 runs getAppId.
        // The other fixed pairs in this class give 1 (getAdParameter), 2 (getListenerObject), 3
        // (getAdInstance) and 0, which falls to the default.
        int value = first * 714 + second * -712 + (~(notFirst | second) | ~(notFirst | notSalt) | mixed) * -713 + mixed * 1426
                + ~(notSecond | notSalt) * 713;
        // The default body reads args[0] and args[1], so any sum outside 1..4 needs a two-element
        // array holding an ad and a view-event listener. Cases 1, 2 and 4 read only args[0], and
        // case 3 reads nothing.
        switch (value) {
            case 1: return getAdParameter(args);
            case 2: return getListenerObject(args);
            case 3: return getAdInstance(args);
            case 4: return getAppId(args);
            default: return applyViewEventListener(args);
        }
    }

    /**
     * Body for dispatch case 3. The args array is not read; the result is the SDK singleton
     * obtained through getSingleton.
     */
    private static Object getAdInstance(Object[] args) {
        counterB = (counterA + 71) % 128;
        // The singleton is returned on the branch where counterA + 71 is even, which also advances
        // counterA from counterB.
        if ((counterA + 71) % 2 == 0) {
            FiveAd ad = getSingleton();
            counterA = (counterB + 47) % 128;
            return ad;
        }
        getSingleton();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reaches getAppId through dispatch: the two constants add up to 4, so the config's appId
     * field comes back as the result.
     */
    static String handleGetAppId(FiveAdConfig config) {
        counterA = (counterB + 111) % 128;
        String appId = (String) dispatch(new Object[]{config}, 426914263, -426914259,
                (int) System.currentTimeMillis());
        counterA = (counterB + 77) % 128;
        return appId;
    }

    /**
     * Reads the advertiser name from a custom-layout ad through getAdvertiserName. The name is
     * returned on the branch where counterA + 49 is even.
     */
    static String handleGetAdvertiserName(FiveAdCustomLayout layout) {
        counterB = (counterA + 63) % 128;
        String advertiserName = getAdvertiserName(layout);
        counterB = (counterA + 49) % 128;
        if ((counterA + 49) % 2 == 0) {
            return advertiserName;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Default body of dispatch: installs a view-event listener on the ad, taken from args[0] and
     * args[1] in that order. It has no value to give back, and every caller ignores the null it
     * returns.
     */
    private static Object applyViewEventListener(Object[] args) {
        FiveAdInterface ad = (FiveAdInterface) args[0];
        FiveAdViewEventListener listener = (FiveAdViewEventListener) args[1];
        counterA = (counterB + 47) % 128;
        setViewEventListener(ad, listener);
        counterB = (counterA + 9) % 128;
        if ((counterA + 9) % 2 != 0) {
            try {
                int trap = 70 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Sends the ad through dispatch with constants that add up to 1, which selects getAdParameter.
     * The same call is made on both parity branches.
     */
    static String handleGetAdParameter(FiveAdInterface ad) {
        counterB = (counterA + 49) % 128;
        String parameter;
        if ((counterA + 49) % 2 == 0) {
            parameter = (String) dispatch(new Object[]{ad}, -1621761678, 1621761679,
                    (int) System.currentTimeMillis());
        } else {
            parameter = (String) dispatch(new Object[]{ad}, -1621761678, 1621761679,
                    (int) System.currentTimeMillis());
            try {
                int trap = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The parameter string is returned only when counterA + 41 is even.
        counterB = (counterA + 41) % 128;
        if ((counterA + 41) % 2 == 0) {
            return parameter;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Direct forward to getSlotId, which calls the ad's getSlotId; counterA is refreshed from
     * counterB before and after.
     */
    static String handleGetSlotId(FiveAdInterface ad) {
        counterA = (counterB + 55) % 128;
        String slotId = getSlotId(ad);
        counterA = (counterB + 29) % 128;
        return slotId;
    }

    /**
     * Installs a general ad listener on the ad through setListener and returns nothing.
     */
    static void handleSetListener(FiveAdInterface ad, FiveAdListener listener) {
        counterA = (counterB + 63) % 128;
        setListener(ad, listener);
        counterA = (counterB + 9) % 128;
    }

    /**
     * Installs a load listener through setLoadListener. Parity is taken before the call, so the
     * branch depends on counterA as it was on entry.
     */
    static void handleSetLoadListener(FiveAdInterface ad, FiveAdLoadListener listener) {
        counterB = (counterA + 85) % 128;
        boolean odd = (counterA + 85) % 2 != 0;
        setLoadListener(ad, listener);
        if (odd) {
            try {
                int trap = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads the creative type via getCreativeType, then checks two parities of counterA before
     * returning it.
     */
    static CreativeType handleGetCreativeType(FiveAdInterface ad) {
        counterB = (counterA + 79) % 128;
        boolean odd = (counterA + 79) % 2 != 0;
        CreativeType type = getCreativeType(ad);
        if (odd) {
            try {
                int trap = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counterB = (counterA + 39) % 128;
        if ((counterA + 39) % 2 != 0) {
            try {
                int trap = 8 / 0;
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    /**
     * Body for dispatch case 2: reads the listener currently set on the ad in args[0] through
     * getListener, then updates counterB.
     */
    private static Object getListenerObject(Object[] args) {
        FiveAdInterface ad = (FiveAdInterface) args[0];
        counterB = (counterA + 77) % 128;
        boolean even = (counterA + 77) % 2 == 0;
        FiveAdListener listener = getListener(ad);
        if (!even) {
            try {
                int trap = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counterB = (counterA + 91) % 128;
        return listener;
    }

    /**
     * Returns the ad's tag from getFiveAdTag on the branch where counterA + 15 is even.
     */
    static String handleGetFiveAdTag(FiveAdInterface ad) {
        counterB = (counterA + 15) % 128;
        if ((counterA + 15) % 2 == 0) {
            String tag = getFiveAdTag(ad);
            counterA = (counterB + 33) % 128;
            return tag;
        }
        getFiveAdTag(ad);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The name is handed unchanged to AdBase.
     */
    public FiveAdBridge(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // Reports the SDK's semantic version string straight from FiveAd, with counter updates
        // before and after.
        counterB = (counterA + 45) % 128;
        String version = FiveAd.getSdkSemanticVersion();
        counterB = (counterA + 79) % 128;
        return version;
    }

    /** Maps an encoded class name to the FiveAd SDK class it stands for, or null. */
    @Override
    final Class resolveClass(String name) {
        // Two-stage lookup: the hash narrows the input to one candidate, then an exact equals
        // against the decoded name rules out hash collisions before idx is set. Any string whose
        // hash matches no case gets idx -1 and a null result.
        int hash = name.hashCode();
        // Every case overwrites idx, except a match in case -6611420, which keeps this 6 and so
        // resolves to FiveAdInterface.
        int idx = 6;
        switch (hash) {
            // idx is set to 13 before the check, so a match resolves to AdActivity unless the
            // counter parity replaces it.
            case -1836618638: {
                idx = 13;
                int push = 10 - (ViewConfiguration.getTouchSlop() >> 8);
                byte deltaB = (byte) (21 - TextUtils.indexOf("", '0', 0, 0));
                Object[] outHolder = new Object[1];
                decodeName(push, deltaB, "", outHolder);
                // equals compares content, so the intern call does not affect the result; a
                // mismatch falls through to idx -1.
                if (name.equals(((String) outHolder[0]).intern())) {
                    counterB = (counterA + 43) % 128;
                    if ((counterA + 43) % 2 != 0) {
                        idx = 103;
                    }
                    break;
                }
                idx = -1;
                break;
            }
            // This case and the other decryptString cases use a char key and an int offset; the
            // decodeName cases use a length and a byte delta instead.
            case -1782131271: {
                long now = SystemClock.elapsedRealtime();
                char ch = (char) (61776 - (now < 0L ? -1 : now == 0L ? 0 : 1));
                int offset = ViewConfiguration.getLongPressTimeout() >> 16;
                Object[] outHolder = new Object[1];
                decryptString(ch, "", "", offset, "", outHolder);
                // A match gives 16, which maps to FiveAdVideoRewardEventListener below.
                idx = name.equals(((String) outHolder[0]).intern()) ? 16 : -1;
                break;
            }
            case -962125644: {
                // Preset to 12, kept on a match, so this case maps to FiveAdViewEventListener.
                idx = 12;
                int push = 23 - TextUtils.indexOf("", "", 0, 0);
                byte deltaB = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 5);
                Object[] outHolder = new Object[1];
                decodeName(push, deltaB, "", outHolder);
                if (name.equals(((String) outHolder[0]).intern())) {
                    counterB = (counterA + 5) % 128;
                    break;
                }
                idx = -1;
                break;
            }
            case -939888073: {
                int push = TextUtils.lastIndexOf("", '0', 0) + 13;
                byte deltaB = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14);
                Object[] outHolder = new Object[1];
                decodeName(push, deltaB, "", outHolder);
                // A match gives 2, which maps to FiveAdConfig.
                idx = name.equals(((String) outHolder[0]).intern()) ? 2 : -1;
                break;
            }
            case -853874964: {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int push = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 12;
                byte deltaB = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 42);
                Object[] outHolder = new Object[1];
                decodeName(push, deltaB, "", outHolder);
                if (name.equals(((String) outHolder[0]).intern())) {
                    counterA = (counterB + 39) % 128;
                    // A match gives 5, which maps to FiveAdFormat.
                    idx = 5;
                } else {
                    idx = -1;
                }
                break;
            }
            case -735613671: {
                int push = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27;
                byte deltaB = (byte) (72 - TextUtils.indexOf("", '0'));
                Object[] outHolder = new Object[1];
                decodeName(push, deltaB, "", outHolder);
                // A match gives 14, which maps to AdActivity, the same class that idx 13 gives.
                idx = name.equals(((String) outHolder[0]).intern()) ? 14 : -1;
                break;
            }
            case -624329424: {
                int push = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
                byte deltaB = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 83);
                Object[] outHolder = new Object[1];
                decodeName(push, deltaB, "", outHolder);
                // Both 3 here and 4 in case 890103511 resolve to FiveAdCustomLayout, so two
                // different encoded names reach the same class.
                idx = name.equals(((String) outHolder[0]).intern()) ? 3 : -1;
                break;
            }
            case -295916403: {
                char ch = (char) (Color.green(0) + 38712);
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = -1082483752 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                Object[] outHolder = new Object[1];
                decryptString(ch, "", "", offset, "", outHolder);
                idx = name.equals(((String) outHolder[0]).intern()) ? 15 : -1;
                break;
            }
            case -189625759: {
                float value = TypedValue.complexToFloat(0);
                char ch = (char) (48565 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1));
                int offset = TextUtils.getTrimmedLength("");
                Object[] outHolder = new Object[1];
                decryptString(ch, "", "", offset, "", outHolder);
                idx = name.equals(((String) outHolder[0]).intern()) ? 7 : -1;
                break;
            }
            case -6611420: {
                int push = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                byte deltaB = (byte) (90 - View.resolveSizeAndState(0, 0, 0));
                Object[] outHolder = new Object[1];
                decodeName(push, deltaB, "", outHolder);
                if (name.equals(((String) outHolder[0]).intern())) {
                    // A match breaks out with idx still at its initial 6, so this name resolves to
                    // FiveAdInterface.
                    counterB = (counterA + 107) % 128;
                    break;
                }
                idx = -1;
                break;
            }
            case 636996201: {
                char ch = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46624);
                int offset = KeyEvent.keyCodeFromString("");
                Object[] outHolder = new Object[1];
                decryptString(ch, "", "", offset, "", outHolder);
                idx = name.equals(((String) outHolder[0]).intern()) ? 8 : -1;
                break;
            }
            case 890103511: {
                char ch = (char) (MotionEvent.axisFromString("") + 1);
                int offset = 621590408 - ImageFormat.getBitsPerPixel(0);
                Object[] outHolder = new Object[1];
                decryptString(ch, "", "", offset, "", outHolder);
                idx = name.equals(((String) outHolder[0]).intern()) ? 4 : -1;
                break;
            }
            case 1252059573: {
                char ch = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 45801);
                long got = SystemClock.currentThreadTimeMillis();
                int offset = (got < -1L ? -1 : got == -1L ? 0 : 1) + 1705489561;
                Object[] outHolder = new Object[1];
                decryptString(ch, "", "", offset, "", outHolder);
                idx = name.equals(((String) outHolder[0]).intern()) ? 9 : -1;
                break;
            }
            case 1508614908: {
                float length = PointF.length(0.0F, 0.0F);
                int push = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11;
                byte deltaB = (byte) (104 - View.MeasureSpec.makeMeasureSpec(0, 0));
                Object[] outHolder = new Object[1];
                decodeName(push, deltaB, "", outHolder);
                idx = name.equals(((String) outHolder[0]).intern()) ? 10 : -1;
                break;
            }
            case 1835584239: {
                char ch = (char) (25049 - TextUtils.indexOf("", '0', 0));
                int offset = KeyEvent.getMaxKeyCode() >> 16;
                Object[] outHolder = new Object[1];
                decryptString(ch, "", "", offset, "", outHolder);
                if (name.equals(((String) outHolder[0]).intern())) {
                    counterA = (counterB + 43) % 128;
                    // The match index depends on counter parity; 11 maps to FiveAdLoadListener.
                    idx = (counterB + 43) % 2 == 0 ? 90 : 11;
                    break;
                }
                idx = -1;
                break;
            }
            case 1942443945: {
                char ch = (char) View.MeasureSpec.getMode(0);
                int offset = android.os.Process.myTid() >> 22;
                Object[] outHolder = new Object[1];
                decryptString(ch, "", "", offset, "", outHolder);
                if (name.equals(((String) outHolder[0]).intern())) {
                    counterA = (counterB + 61) % 128;
                    // A match gives 1, which maps to CreativeType.
                    idx = 1;
                } else {
                    idx = -1;
                }
                break;
            }
            case 2104624789: {
                int push = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
                long got = ExpandableListView.getPackedPositionForChild(0, 0);
                byte deltaB = (byte) ((got < 0L ? -1 : got == 0L ? 0 : 1) + 14);
                Object[] outHolder = new Object[1];
                decodeName(push, deltaB, "", outHolder);
                if (name.equals(((String) outHolder[0]).intern())) {
                    counterB = (counterA + 75) % 128;
                    // An even counter sum gives 0, which maps to FiveAd; an odd one gives 1
                    // (CreativeType).
                    idx = (counterA + 75) % 2 == 0 ? 0 : 1;
                } else {
                    idx = -1;
                }
                break;
            }
            default: {
                idx = -1;
                break;
            }
        }
        // Turns the index into a class. Unknown values, including -1 from a failed match, come
        // back as null, so callers must check for null before using the class.
        switch (idx) {
            case 0: return FiveAd.class;
            case 1: return CreativeType.class;
            case 2: return FiveAdConfig.class;
            case 3:
            case 4: return FiveAdCustomLayout.class;
            case 5: return FiveAdFormat.class;
            case 6: return FiveAdInterface.class;
            case 7: return FiveAdInterstitial.class;
            case 8: return FiveAdListener.class;
            case 9: return FiveAdVideoReward.class;
            case 10: return FiveAdState.class;
            case 11: return FiveAdLoadListener.class;
            case 12: return FiveAdViewEventListener.class;
            case 13:
            case 14: return AdActivity.class;
            // Gives FiveAdInterstitialEventListener; the class is returned on the branch where
            // counterB + 63 is odd.
            case 15: {
                Class<FiveAdInterstitialEventListener> matched = FiveAdInterstitialEventListener.class;
                counterA = (counterB + 63) % 128;
                if ((counterB + 63) % 2 != 0) {
                    return matched;
                }
                try {
                    int trap = 96 / 0;
                    return matched;
                } catch (Throwable e) {
                    throw e;
                }
            }
            case 16: return FiveAdVideoRewardEventListener.class;
            default: return null;
        }
    }

    /** Decodes an obfuscated string into out[0]. */
    private static void decryptString(char cipherKey, String data, String key, int xorMask, String table,
            Object[] out) {
        // Checked exceptions from the reflected helpers may come out of this block; the outer
        // catch rethrows them through rethrow so the method needs no throws clause.
        try {
            char[] tableChars;
            if (table != null) {
                opCounterB = (opCounterA + 93) % 128;
                if ((opCounterA + 93) % 2 == 0) {
                    tableChars = table.toCharArray();
                    try {
                        int trap = 88 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    tableChars = table.toCharArray();
                }
            } else {
                tableChars = null;
            }
            // A null key leaves keyChars null; the copy step below reads its length, so both key
            // and table must be non-null.
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars;
            if (data == null) {
                dataChars = null;
            } else {
                opCounterA = (opCounterB + 71) % 128;
                if ((opCounterB + 71) % 2 != 0) {
                    data.toCharArray();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                dataChars = data.toCharArray();
            }
            // Shared state for the per-character helpers: index is the position being produced,
            // and value is read back after the mixing call.
            CharCursor cursor = new CharCursor();
            // The key needs at least four chars, because it is indexed with index % 4 (0..3), and
            // the table needs at least three, because element 2 is adjusted. Working on copies
            // keeps the caller's arrays unchanged while the loop rewrites key and table entries.
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // Only the first key char is keyed with cipherKey, and only table slot 2 is shifted by
            // xorMask; with char arithmetic, a negative mask wraps modulo 65536.
            keyCopy[0] ^= cipherKey;
            tableCopy[2] += (char) xorMask;
            int dataLength = dataChars.length;
            char[] resultChars = new char[dataLength];
            cursor.index = 0;
            // One output char per input char; the loop leaves only through normal completion or
            // one of the error exits below.
            while (cursor.index < dataLength) {
                Throwable error;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] stepArgs = {cursor};
                        // Each reflected helper is loaded once and then served from methodCache
                        // under a fixed int key, so later characters and later decodes skip the
                        // class load and method lookup.
                        Object method = ReflectionCache.methodCache.get(-43407170);
                        if (method == null) {
                            char loaderKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(loaderKey,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 40,
                                    ViewConfiguration.getKeyRepeatDelay() >> 16)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-43407170, method);
                        }
                        // The first helper takes the cursor and returns an index into the working
                        // table; the second returns an index into the working key.
                        tableIndex = (Integer) ((Method) method).invoke(null, stepArgs);
                        Object[] keyArgs = {cursor};
                        Object keyMethod = ReflectionCache.methodCache.get(1217194503);
                        if (keyMethod == null) {
                            keyMethod = ((Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 41, ImageFormat.getBitsPerPixel(0) + 1))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1217194503, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // The key char at index % 4 is multiplied by 32718 in int arithmetic and
                    // passed, together with the table char, to a helper that receives the cursor
                    // and sets state on it.
                    int pos = keyCopy[cursor.index % 4] * 32718;
                    char midByte = tableCopy[tableIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) midByte;
                        mixArgs[1] = pos;
                        mixArgs[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(558242857);
                        if (method == null) {
                            float value = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) (value > 0.0F ? 1 : value == 0.0F ? 0 : -1),
                                    40 - TextUtils.indexOf("", '0', 0), 48 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(558242857, method);
                        }
                        ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // Key char times 32718 and the table char go to a two-int helper that returns
                    // a char, which overwrites the table slot at keyIndex. Later characters
                    // therefore see a table changed by earlier ones, so the order of the loop
                    // cannot be changed.
                    int packed = keyCopy[keyIndex] * 32718;
                    char truncated = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) truncated;
                        mixArgs[0] = packed;
                        Object method = ReflectionCache.methodCache.get(-1546735498);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    TextUtils.getOffsetAfter("", 0) + 41, MotionEvent.axisFromString("") + 1))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-1546735498, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    tableCopy[keyIndex] = mixed;
                    // The key slot at keyIndex takes the value the mixing helper left on the
                    // cursor, and that updated key char is what masks this position.
                    keyCopy[keyIndex] = cursor.value;
                    // Output char = input char XOR updated key char XOR the three field-derived
                    // masks, truncated to 16 bits by the char cast.
                    resultChars[cursor.index] = (char) (int) (dataChars[cursor.index] ^ keyCopy[keyIndex]
                            ^ (xorKeyLong ^ 0x820ebdc2dcaf4064L) ^ (int) (xorKeyInt ^ 0x820ebdc2dcaf4064L)
                            ^ (char) (int) (xorKeyShort ^ 0x820ebdc2dcaf4064L));
                    cursor.index++;
                    continue;
                }
                // Errors from Method.invoke usually wrap the real exception; the cause is thrown
                // when present so callers see the original failure rather than the reflection
                // wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only a complete decode reaches out[0]; on any error, out keeps whatever it held
            // before.
            String decoded = new String(resultChars);
            opCounterA = (opCounterB + 89) % 128;
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    final Map<String, NetworkFunction> buildHandlers() {
        // Builds a fresh HashMap on each call. Keys come from decoding and are interned, and two
        // keys that decode to the same text would leave only the later handler in the map.
        Map<String, NetworkFunction> map = new HashMap<>();

        char ch = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
        Object[] outHolder = new Object[1];
        decryptString(ch, "", "", offset, "", outHolder);
        // Each handler casts params.get(0) (and get(1) for setters) to the SDK type it expects, so
        // a list that is too short or holds the wrong type fails at the cast or the get.
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                return FiveAdBridge.handleGetAppId((FiveAdConfig) params.get(0));
            }
        });

        ch = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        outHolder = new Object[1];
        decryptString(ch, "", "", offset, "", outHolder);
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                return FiveAdBridge.handleGetSlotId((FiveAdInterface) params.get(0));
            }
        });

        ch = (char) Gravity.getAbsoluteGravity(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        offset = -439112921 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        outHolder = new Object[1];
        decryptString(ch, "", "", offset, "", outHolder);
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                return FiveAdBridge.handleGetFiveAdTag((FiveAdInterface) params.get(0));
            }
        });

        ch = (char) (MotionEvent.axisFromString("") + 6198);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        offset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        outHolder = new Object[1];
        decryptString(ch, "", "", offset, "", outHolder);
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                return FiveAdBridge.handleGetCreativeType((FiveAdInterface) params.get(0));
            }
        });

        ch = (char) (2153 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        offset = ExpandableListView.getPackedPositionType(0L) + 384757427;
        outHolder = new Object[1];
        decryptString(ch, "", "", offset, "", outHolder);
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                return FiveAdBridge.handleGetAdParameter((FiveAdInterface) params.get(0));
            }
        });

        int push = 26 - KeyEvent.getDeadChar(0, 0);
        byte deltaB = (byte) (21 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        outHolder = new Object[1];
        decodeName(push, deltaB, "", outHolder);
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                // The constants add up to 2, so dispatch runs getListenerObject and returns the
                // ad's current listener.
                return (FiveAdListener) FiveAdBridge.dispatch(new Object[]{(FiveAdInterface) params.get(0)},
                        1904363233, -1904363231, (int) System.currentTimeMillis());
            }
        });

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        push = 27 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        float maxVolume = AudioTrack.getMaxVolume();
        deltaB = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 95);
        outHolder = new Object[1];
        decodeName(push, deltaB, "", outHolder);
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                // Setter handlers return null to the runtime after forwarding both parameters.
                FiveAdBridge.handleSetListener(
                        (FiveAdInterface) params.get(0),
                        (FiveAdListener) params.get(1));
                return null;
            }
        });

        ch = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64632);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        offset = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        outHolder = new Object[1];
        decryptString(ch, "", "", offset, "", outHolder);
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                // Passes an empty array; the constants add up to 3, and that body reads nothing
                // from args and returns the FiveAd singleton.
                return (FiveAd) FiveAdBridge.dispatch(new Object[0], -358093228, 358093231,
                        (int) System.currentTimeMillis());
            }
        });

        ch = (char) View.resolveSize(0, 0);
        offset = -627395412 + (ViewConfiguration.getTouchSlop() >> 8);
        outHolder = new Object[1];
        decryptString(ch, "", "", offset, "", outHolder);
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                return FiveAdBridge.handleGetAdvertiserName((FiveAdCustomLayout) params.get(0));
            }
        });

        push = KeyEvent.getDeadChar(0, 0) + 15;
        deltaB = (byte) (71 - MotionEvent.axisFromString(""));
        outHolder = new Object[1];
        decodeName(push, deltaB, "", outHolder);
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                // Parameter 0 is the ad and parameter 1 the load listener, in the order
                // handleSetLoadListener takes them.
                FiveAdBridge.handleSetLoadListener(
                        (FiveAdInterface) params.get(0),
                        (FiveAdLoadListener) params.get(1));
                return null;
            }
        });

        ch = (char) (android.os.Process.myPid() >> 22);
        offset = Color.green(0);
        outHolder = new Object[1];
        decryptString(ch, "", "", offset, "", outHolder);
        map.put(((String) outHolder[0]).intern(), new NetworkFunction() {
            @Override
            public final Object handle(List<Object> params, ModuleRuntime ctx) {
                // The constants add up to 0, the default case, which needs both elements of the
                // array: ad first, then listener.
                FiveAdBridge.dispatch(
                        new Object[]{(FiveAdInterface) params.get(0), (FiveAdViewEventListener) params.get(1)},
                        1653849937, -1653849937, (int) System.currentTimeMillis());
                return null;
            }
        });

        // The map is returned on the branch where counterB + 39 is odd.
        counterA = (counterB + 39) % 128;
        if ((counterB + 39) % 2 != 0) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Body for dispatch case 4: reads the public appId field of the config directly rather than
     * calling a method.
     */
    private static Object getAppId(Object[] params) {
        FiveAdConfig cfg = (FiveAdConfig) params[0];
        counterB = (counterA + 23) % 128;
        String appId = cfg.appId;
        counterB = (counterA + 81) % 128;
        if ((counterA + 81) % 2 == 0) {
            return appId;
        }
        try {
            int trap = 89 / 0;
            return appId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls the ad's getSlotId on both parity branches; the slot id is returned when counterA + 89
     * is even.
     */
    private static String getSlotId(FiveAdInterface ad) {
        counterB = (counterA + 89) % 128;
        if ((counterA + 89) % 2 == 0) {
            String slotId = ad.getSlotId();
            counterA = (counterB + 5) % 128;
            return slotId;
        }
        ad.getSlotId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unconditional forward to the ad's getFiveAdTag, with counter updates before and after.
     */
    private static String getFiveAdTag(FiveAdInterface ad) {
        counterB = (counterA + 45) % 128;
        String tag = ad.getFiveAdTag();
        counterA = (counterB + 19) % 128;
        return tag;
    }

    /** Decodes an obfuscated string into out[0]. */
    private static void decodeName(int push, byte deltaB, String encoded, Object[] out) {
        try {
            char[] msg;
            // A null encoded string leaves msg null, and the pair loop below reads from msg, so
            // callers must pass a string of at least push chars.
            if (encoded == null) {
                msg = null;
            } else {
                opCounterA = (opCounterB + 21) % 128;
                msg = encoded.toCharArray();
            }
            // Carries the pair state: pos is the current pair start, first and second hold the
            // pair's chars, and row1, col1, row2, col2 are read as grid coordinates after the
            // reflected locator call.
            CharCursor cursor = new CharCursor();
            char[] table = lookupTable;
            Throwable error;
            decode: {
                // Each lookupTable entry is converted by a reflected helper into a fresh array, so
                // the field itself is never changed; a null table skips the conversion.
                if (table != null) {
                    opCounterB = (opCounterA + 123) % 128;
                    int length = table.length;
                    char[] fresh = new char[length];
                    for (int j = 0; j < length; j++) {
                        char entry = table[j];
                        char converted;
                        try {
                            Object[] convertArgs = {(int) entry};
                            Object method = ReflectionCache.methodCache.get(-352062280);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 41,
                                        -1 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352062280, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, convertArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        fresh[j] = converted;
                    }
                    table = fresh;
                }
                // The same helper converts xorKeyChar into gridSize, the row length of the table
                // treated as a square grid. It shares methodCache key -352062280 with the entry
                // conversion, so whichever path runs first loads the method.
                char xorKey = xorKeyChar;
                char gridSize;
                try {
                    Object[] convertArgs = {(int) xorKey};
                    Object method = ReflectionCache.methodCache.get(-352062280);
                    if (method == null) {
                        char loaderKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(loaderKey,
                                (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 42,
                                groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352062280, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, convertArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break decode;
                }
                // push is the output length. For odd push the last char is decoded alone by
                // subtracting deltaB, and the rest are handled in pairs; for example, push = 13
                // decodes index 12 alone and pairs 0-1 through 10-11.
                char[] seq = new char[push];
                int pairEnd;
                if (push % 2 != 0) {
                    pairEnd = push - 1;
                    seq[pairEnd] = (char) (msg[pairEnd] - deltaB);
                    opCounterB = (opCounterA + 69) % 128;
                } else {
                    pairEnd = push;
                }
                // With fewer than two paired chars there are no pairs, and only the XOR pass below
                // runs.
                if (pairEnd > 1) {
                    cursor.pos = 0;
                    opCounterB = (opCounterA + 67) % 128;
                    while (cursor.pos < pairEnd) {
                        cursor.first = msg[cursor.pos];
                        cursor.second = msg[cursor.pos + 1];
                        // Distinct chars are located in the grid; a doubled char skips the grid
                        // and is decoded by subtraction.
                        if (cursor.first != cursor.second) {
                            int colIndex;
                            try {
                                Object[] pairArgs = new Object[13];
                                pairArgs[12] = cursor;
                                pairArgs[11] = (int) gridSize;
                                pairArgs[10] = cursor;
                                pairArgs[9] = cursor;
                                pairArgs[8] = (int) gridSize;
                                pairArgs[7] = cursor;
                                pairArgs[6] = cursor;
                                pairArgs[5] = (int) gridSize;
                                pairArgs[4] = cursor;
                                pairArgs[3] = cursor;
                                pairArgs[2] = (int) gridSize;
                                pairArgs[1] = cursor;
                                pairArgs[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(699920762);
                                if (method == null) {
                                    long elapsed = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                            41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            android.os.Process.myTid() >> 22))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(699920762, method);
                                }
                                colIndex = (Integer) ((Method) method).invoke(null, pairArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            // When the locator's column equals col2, the pair is treated as
                            // sharing a column: a second helper gives the first index, and the
                            // second index is row2 * gridSize + col2.
                            if (colIndex == cursor.col2) {
                                opCounterB = (opCounterA + 57) % 128;
                                int firstIndex;
                                try {
                                    Object[] pairArgs = new Object[11];
                                    pairArgs[10] = cursor;
                                    pairArgs[9] = (int) gridSize;
                                    pairArgs[8] = cursor;
                                    pairArgs[7] = (int) gridSize;
                                    pairArgs[6] = (int) gridSize;
                                    pairArgs[5] = cursor;
                                    pairArgs[4] = cursor;
                                    pairArgs[3] = (int) gridSize;
                                    pairArgs[2] = (int) gridSize;
                                    pairArgs[1] = cursor;
                                    pairArgs[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-925323687);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(
                                                (char) View.MeasureSpec.getSize(0),
                                                TextUtils.indexOf("", "", 0) + 41, View.MeasureSpec.getSize(0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-925323687, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, pairArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                int secondIndex = cursor.row2 * gridSize + cursor.col2;
                                seq[cursor.pos] = table[firstIndex];
                                seq[cursor.pos + 1] = table[secondIndex];
                            } else if (cursor.row1 == cursor.row2) {
                                cursor.col1 = (cursor.col1 + gridSize - 1) % gridSize;
                                cursor.col2 = (cursor.col2 + gridSize - 1) % gridSize;
                                int firstIndex = cursor.row1 * gridSize + cursor.col1;
                                int secondIndex = cursor.row2 * gridSize + cursor.col2;
                                seq[cursor.pos] = table[firstIndex];
                                seq[cursor.pos + 1] = table[secondIndex];
                            } else {
                                int firstIndex = cursor.row1 * gridSize + cursor.col2;
                                int secondIndex = cursor.row2 * gridSize + cursor.col1;
                                seq[cursor.pos] = table[firstIndex];
                                seq[cursor.pos + 1] = table[secondIndex];
                            }
                        } else {
                            opCounterB = (opCounterA + 7) % 128;
                            if ((opCounterA + 7) % 2 == 0) {
                                seq[cursor.pos] = (char) (cursor.first / deltaB);
                                seq[cursor.pos / 0] = (char) (cursor.second * deltaB);
                            } else {
                                // A doubled pair decodes each char by subtracting deltaB, as the
                                // odd trailing char does.
                                seq[cursor.pos] = (char) (cursor.first - deltaB);
                                seq[cursor.pos + 1] = (char) (cursor.second - deltaB);
                            }
                        }
                        // Moves two chars on; pairEnd is even, so pos stops exactly at pairEnd and
                        // never reads past the paired part.
                        cursor.pos += 2;
                    }
                }
                // The final pass XORs every output char, including the odd trailing one, with
                // 0x359a before the string is built.
                int upper = 0;
                while (upper < push) {
                    opCounterA = (opCounterB + 43) % 128;
                    seq[upper] ^= 0x359a;
                    upper++;
                    opCounterB = (opCounterA + 9) % 128;
                }
                out[0] = new String(seq);
                return;
            }
            // Reached only through break decode. The cause of a reflection wrapper is thrown when
            // present, as in decryptString.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Unconditional forward to the ad's getCreativeType.
     */
    private static CreativeType getCreativeType(FiveAdInterface ad) {
        counterA = (counterB + 43) % 128;
        CreativeType type = ad.getCreativeType();
        counterA = (counterB + 5) % 128;
        return type;
    }

    /**
     * Body for dispatch case 1: returns the ad parameter from args[0] when counterB + 27 is odd.
     */
    private static Object getAdParameter(Object[] params) {
        FiveAdInterface obj = (FiveAdInterface) params[0];
        counterA = (counterB + 27) % 128;
        if ((counterB + 27) % 2 != 0) {
            return obj.getAdParameter();
        }
        obj.getAdParameter();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the ad's listener, updates counterA from counterB, then returns the listener on the
     * branch where counterB + 119 is odd.
     */
    private static FiveAdListener getListener(FiveAdInterface ad) {
        counterB = (counterA + 39) % 128;
        FiveAdListener listener = ad.getListener();
        counterA = (counterB + 119) % 128;
        if ((counterB + 119) % 2 == 0) {
            try {
                int trap = 9 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Both parity branches call setListener on the ad, so the listener is installed before any
     * later counter check.
     */
    private static void setListener(FiveAdInterface ad, FiveAdListener listener) {
        counterB = (counterA + 57) % 128;
        if ((counterA + 57) % 2 == 0) {
            ad.setListener(listener);
            counterA = (counterB + 109) % 128;
            if ((counterB + 109) % 2 == 0) {
                try {
                    int trap = 65 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        ad.setListener(listener);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * FiveAd.getSingleton is called on both branches; the singleton is returned on the branch
     * where counterA + 69 is even.
     */
    private static FiveAd getSingleton() {
        counterB = (counterA + 69) % 128;
        FiveAd singleton;
        if ((counterA + 69) % 2 != 0) {
            singleton = FiveAd.getSingleton();
            try {
                int trap = 17 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            singleton = FiveAd.getSingleton();
        }
        return singleton;
    }

    /**
     * Reads the advertiser name and returns it on the branch where counterB + 37 is odd.
     */
    private static String getAdvertiserName(FiveAdCustomLayout layout) {
        counterA = (counterB + 55) % 128;
        String name = layout.getAdvertiserName();
        counterA = (counterB + 37) % 128;
        if ((counterB + 37) % 2 != 0) {
            return name;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The listener is set before the parity check, so it is installed on both paths.
     */
    private static void setViewEventListener(FiveAdInterface ad, FiveAdViewEventListener listener) {
        counterB = (counterA + 83) % 128;
        ad.setViewEventListener(listener);
        counterA = (counterB + 73) % 128;
        if ((counterB + 73) % 2 != 0) {
            return;
        }
        try {
            int trap = 75 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches call setLoadListener on the ad before returning or checking anything further.
     */
    private static void setLoadListener(FiveAdInterface ad, FiveAdLoadListener listener) {
        counterB = (counterA + 23) % 128;
        if ((counterA + 23) % 2 == 0) {
            ad.setLoadListener(listener);
            return;
        }
        ad.setLoadListener(listener);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Assigns every key field and lookupTable; the decoders read these, so this must run before
     * any decode, which the static initializer ensures.
     */
    static void initConstants() {
        xorKeyChar = '\ue528';
        lookupTable = new char[]{};
        xorKeyInt = -592494492;
        xorKeyShort = '\u62b0';
        xorKeyLong = -9075107554481192860L;
    }

    /**
     * The constants add up to 0, so dispatch falls to its default body and installs the view-event
     * listener; ad and listener must stay in this order.
     */
    static void handleSetViewEventListener(FiveAdInterface ad, FiveAdViewEventListener listener) {
        dispatch(new Object[]{ad, listener}, 1653849937, -1653849937, (int) System.currentTimeMillis());
    }

    /**
     * The constants add up to 3, selecting getAdInstance; the empty array is fine because that
     * body reads no arguments.
     */
    static FiveAd handleGetFiveAd() {
        return (FiveAd) dispatch(new Object[0], -358093228, 358093231, (int) System.currentTimeMillis());
    }

    /**
     * The constants add up to 2, selecting getListenerObject, which reads the ad from element 0.
     */
    static FiveAdListener handleGetListener(FiveAdInterface ad) {
        return (FiveAdListener) dispatch(new Object[]{ad}, 1904363233, -1904363231,
                (int) System.currentTimeMillis());
    }

    /**
     * Same route as handleGetAdParameter: the constants add up to 1, so dispatch returns the ad's
     * parameter string.
     */
    private static String getAdParameterString(FiveAdInterface ad) {
        return (String) dispatch(
                new Object[] { ad },
                -1621761678, 1621761679,
                (int) System.currentTimeMillis());
    }

    /**
     * Same route as handleGetAppId: the constants add up to 4, so dispatch returns the config's
     * appId field.
     */
    private static String getAppIdString(FiveAdConfig config) {
        return (String) dispatch(
                new Object[] { config },
                426914263, -426914259,
                (int) System.currentTimeMillis());
    }

    /**
     * The unchecked cast lets a checked Throwable pass through code that declares none; the
     * declared RuntimeException return exists only so callers can write throw rethrow(t), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
