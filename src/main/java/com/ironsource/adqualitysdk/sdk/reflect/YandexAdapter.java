/*
 * Adapts the Yandex mobile ads SDK to the AdBase contract. getSdkVersion reports the library
 * version, and buildHandlers registers named callbacks that read fields from Yandex ad objects or
 * attach event listeners to them. resolveClass turns a class name into the matching Yandex SDK
 * Class. Map keys and class names are built at runtime by decodeText and decryptString, which
 * write their string into out[0] and depend on the static tables that initConstants sets from the
 * static initializer. Several entry points go through dispatch, whose selector is the sum of its
 * first two int arguments. The static ints phase, state, decodePhase and decodeState are read and
 * rewritten by many methods as shared modulo-128 sequences, and their parity picks branches inside
 * those methods.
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

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see AdBase
 */
public final class YandexAdapter extends AdBase {
    /**
     * Paired with decodePhase inside the two decode routines. Every write to it is (decodePhase +
     * k) % 128 with a positive k, so it stays within 0..127.
     */
    private static int decodeState;
    /**
     * Starts at 1. Every write is (decodeState + k) % 128, so together with decodeState it forms a
     * sequence that never leaves 0..127.
     */
    private static int decodePhase = 1;
    /**
     * Starts at 1 and is rewritten as (state + k) or (phase + k) modulo 128, so it stays within
     * 0..127. Its parity decides branches in the accessor methods.
     */
    private static int phase = 1;
    /**
     * Fixed 64-bit value, set by initConstants. It is passed with the mixed code, the position and
     * the char key to the four-argument reflected step in decryptString.
     */
    private static long seed;
    /**
     * Source characters for decryptString. A call reads from its offset argument onward, so offset
     * + length must not exceed this array's length, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    /**
     * Lookup table for decodeText. When it is non-null, decodeText first maps it char by char
     * through a reflected method and then indexes the mapped copy with each code plus or minus the
     * offset.
     */
    private static char[] alphabet;
    /**
     * Selects the char-code branch of decodeText when useBytes is false. With both flags false,
     * the int[] codes branch runs instead.
     */
    private static boolean useChars;
    /**
     * Input to the reflected call in decodeText that yields the shift subtracted from each table
     * char it looks up.
     */
    private static int offsetKey;
    /**
     * Checked first in decodeText. When true, the byte branch produces the result and the char and
     * int branches are not reached.
     */
    private static boolean useBytes;
    /**
     * Counterpart of phase, updated the same way and kept within 0..127 by the modulo.
     */
    private static int state;

    static {
        // Runs first so the decode tables and flags hold their values before any instance method
        // can reach decodeText or decryptString.
        initConstants();
        TypedValue.complexToFloat(0);
        TextUtils.getTrimmedLength("");
        PointF.length(0.0F, 0.0F);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getScrollDefaultDelay();
        View.resolveSize(0, 0);
        android.os.Process.getGidForName("");
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.lastIndexOf("", '0');
        Drawable.resolveOpacity(0, 0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getFadingEdgeLength();
        Color.green(0);
        ViewConfiguration.getFadingEdgeLength();
        View.resolveSize(0, 0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ExpandableListView.getPackedPositionGroup(0L);
        Gravity.getAbsoluteGravity(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        View.MeasureSpec.getSize(0);
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        View.getDefaultSize(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getPressedStateDuration();
        View.combineMeasuredStates(0, 0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        Color.green(0);
        AudioTrack.getMinVolume();
        View.getDefaultSize(0, 0);
        SystemClock.elapsedRealtime();
        AndroidCharacter.getMirror('0');
        MotionEvent.axisFromString("");
        ViewConfiguration.getPressedStateDuration();
        PointF.length(0.0F, 0.0F);
        SystemClock.currentThreadTimeMillis();
        ImageFormat.getBitsPerPixel(0);
        SystemClock.elapsedRealtime();
        ExpandableListView.getPackedPositionType(0L);
        View.combineMeasuredStates(0, 0);
        android.os.Process.getThreadPriority(0);
        KeyEvent.normalizeMetaState(0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getLongPressTimeout();
        MotionEvent.axisFromString("");
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.indexOf("", '0');
        // Nothing above touches phase, so it is still 1 here, which makes state 70 once the class
        // is initialized.
        int i = phase + 69;
        state = i % 128;
    }

    /**
     * Passes the name through to AdBase unchanged. This class declares only static fields, so its
     * own state is shared by all instances.
     */
    public YandexAdapter(String sdkClassName) {
        super(sdkClassName);
    }

    @Override
    public final String getSdkVersion() {
        // The returned value is MobileAds.getLibraryVersion() as is; the counter updates before
        // and after it do not alter it.
        int i = phase + 17;
        state = i % 128;
        String libraryVersion = MobileAds.getLibraryVersion();
        int i3 = state + 81;
        phase = i3 % 128;
        return libraryVersion;
    }

    @Override
    final Map<String, AdBase.NetworkFunction> buildHandlers() {
        // Receives 13 put calls, one per Yandex operation. Keys come from decodeText or
        // decryptString, so a decoded key equal to an earlier one would replace that handler.
        Map<String, AdBase.NetworkFunction> hashMap = new HashMap<>();
        // Process.myTid() >> 22 is 0 for any thread id below 2^22, which gives offset 127. A
        // larger id lowers the offset and changes which table slots decodeText reads.
        int myTid = 127 - (android.os.Process.myTid() >> 22);
        int odd = 1;
        Object[] adUnitIdKey = new Object[1];
        // Null int codes and a null char source leave byteSource as the only converted input.
        // Which branch of decodeText uses it depends on useBytes and useChars. The key arrives in
        // adUnitIdKey[0].
        decodeText(myTid, null, null, "", adUnitIdKey);
        YandexAdapter yandexAdapter = this;
        // intern() returns the pooled copy of the key, but HashMap still matches keys by equals.
        // The handler needs an AdInfo at list index 0; a shorter list throws
        // IndexOutOfBoundsException and another type throws ClassCastException.
        hashMap.put(((String) adUnitIdKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Chain: adUnitIdOf, then getAdUnitId, then dispatch with selector 4, then
                // readAdUnitId, which calls AdInfo.getAdUnitId().
                return YandexAdapter.adUnitIdOf((AdInfo) list.get(0));
            }
        });
        // getScrollBarFadeDuration() >> 16 is 0 for any duration under 65536 ms, which gives
        // offset 127 here as well.
        int scrollBarFadeDuration = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] rawDataKey = new Object[1];
        decodeText(scrollBarFadeDuration, null, null, "", rawDataKey);
        hashMap.put(((String) rawDataKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Returns the impression's raw data string by way of rawDataOf and extractRawData.
                return YandexAdapter.rawDataOf((ImpressionData) list.get(0));
            }
        });
        // The byte cast keeps only the low 8 bits of the meta-state mask as a signed value, so the
        // offset is 126 minus a number in -128..127.
        int modifierMetaStateMask = 126 - ((byte) KeyEvent.getModifierMetaStateMask());
        Object[] videoListenerKey = new Object[1];
        decodeText(modifierMetaStateMask, null, null, "", videoListenerKey);
        hashMap.put(((String) videoListenerKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Index 0 must hold the VideoController and index 1 the listener. The handler
                // returns null because installing a listener produces no value.
                YandexAdapter.applyVideoListener((VideoController) list.get(0), (VideoEventListener) list.get(1));
                return null;
            }
        });
        int capsMode = TextUtils.getCapsMode("", 0, 0) + 127;
        Object[] interstitialInfoKey = new Object[1];
        decodeText(capsMode, null, null, "", interstitialInfoKey);
        hashMap.put(((String) interstitialInfoKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Returns InterstitialAd.getInfo() by way of interstitialInfoOf and
                // getInterstitialInfo.
                return YandexAdapter.interstitialInfoOf((InterstitialAd) list.get(0));
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The nested ternary is a three-way sign (-1, 0 or 1) of the packed position, so the char
        // key is 12749, 12750 or 12751.
        char packedPositionKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12750);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so this length is
        // -16777201 + 16777216 = 15.
        int rgb = -16777201 - Color.rgb(0, 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Same sign trick on the global-action timeout: a positive timeout gives start index 220,
        // and zero gives 221.
        int globalActionOffset = 221 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] rewardAmountKey = new Object[1];
        // Unlike the decodeText keys, this key comes from decryptString, which takes a char key,
        // an exact output length and a start index into encodedChars.
        decryptString(packedPositionKey, rgb, globalActionOffset, rewardAmountKey);
        hashMap.put(((String) rewardAmountKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Returns the reward amount as an int by way of rewardAmountOf and
                // getRewardAmount. Autoboxing turns it into an Integer for the Object result.
                return YandexAdapter.rewardAmountOf((Reward) list.get(0));
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) scales by zero, and any zero, including -0.0, compares equal
        // to 0.0F, so the key is 61535.
        char fractionKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61535);
        // A fading edge length under 65536 shifts to 0, so this length is 13.
        int fadingEdgeLength = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        // resolveSizeAndState(0, 0, 0) uses measure spec 0, which is unspecified mode, and returns
        // the desired size 0 with no state bits, so the start index is 235.
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0) + 235;
        Object[] rewardTypeKey = new Object[1];
        decryptString(fractionKey, fadingEdgeLength, resolveSizeAndState, rewardTypeKey);
        hashMap.put(((String) rewardTypeKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Returns the reward type string by way of rewardTypeOf and getRewardType.
                return YandexAdapter.rewardTypeOf((Reward) list.get(0));
            }
        });
        // combineMeasuredStates(0, 0) is 0 | 0, so the offset is 127.
        int combineMeasuredStates = View.combineMeasuredStates(0, 0) + 127;
        Object[] rewardedInfoKey = new Object[1];
        decodeText(combineMeasuredStates, null, null, "", rewardedInfoKey);
        hashMap.put(((String) rewardedInfoKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Selector 842305738 + (-842305738) = 0 matches none of dispatch's numbered cases
                // and falls through to getRewardedInfo. The time argument does not affect that
                // choice.
                return (AdInfo) YandexAdapter.dispatch(new Object[]{(RewardedAd) list.get(0)}, 842305738, -842305738, (int) System.currentTimeMillis());
            }
        });
        // Color.red(0) extracts bits 16..23 of 0, which is 0, so the offset is 127.
        int red = 127 - Color.red(0);
        Object[] rewardedListenerKey = new Object[1];
        decodeText(red, null, null, "", rewardedListenerKey);
        hashMap.put(((String) rewardedListenerKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Selector -1537909319 + 1537909322 = 3 routes to bindRewardedListener, which sets
                // the listener through RewardedAd.setAdEventListener.
                YandexAdapter.dispatch(new Object[]{(RewardedAd) list.get(0), (RewardedAdEventListener) list.get(1)}, -1537909319, 1537909322, (int) System.currentTimeMillis());
                return null;
            }
        });
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction makes the key 40074; a zero friction would give 40073.
        char frictionKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40073);
        int interstitialListenerLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30;
        int packedPositionChild = 247 - ExpandableListView.getPackedPositionChild(0L);
        Object[] interstitialListenerKey = new Object[1];
        decryptString(frictionKey, interstitialListenerLength, packedPositionChild, interstitialListenerKey);
        hashMap.put(((String) interstitialListenerKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Selector -1456567607 + 1456567609 = 2 routes to bindInterstitialListener and
                // from there to setInterstitialListener.
                YandexAdapter.dispatch(new Object[]{(InterstitialAd) list.get(0), (InterstitialAdEventListener) list.get(1)}, -1456567607, 1456567609, (int) System.currentTimeMillis());
                return null;
            }
        });
        // MeasureSpec.getMode(0) is 0, unspecified mode, so the offset is 127.
        int mode = 127 - View.MeasureSpec.getMode(0);
        Object[] mediaUrlKey = new Object[1];
        decodeText(mode, null, null, "", mediaUrlKey);
        hashMap.put(((String) mediaUrlKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Returns MediaFile.getUrl() by way of mediaUrlOf and getMediaUrl.
                return YandexAdapter.mediaUrlOf((MediaFile) list.get(0));
            }
        });
        // A long-press timeout under 65536 ms shifts to 0, which makes the char key 20766.
        char longPressTimeout = (char) (20766 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int indexOf = TextUtils.indexOf("", '0') + 20;
        int maxKeyCode = (KeyEvent.getMaxKeyCode() >> 16) + 278;
        Object[] mediaFileKey = new Object[1];
        decryptString(longPressTimeout, indexOf, maxKeyCode, mediaFileKey);
        hashMap.put(((String) mediaFileKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Returns VideoAd.getMediaFile() by way of mediaFileOf and getMediaFile.
                return YandexAdapter.mediaFileOf((VideoAd) list.get(0));
            }
        });
        int videoInfoOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] videoInfoKey = new Object[1];
        decodeText(videoInfoOffset, null, null, "", videoInfoKey);
        hashMap.put(((String) videoInfoKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Returns the VideoAd info string by way of videoInfoOf and getVideoInfo.
                return YandexAdapter.videoInfoOf((VideoAd) list.get(0));
            }
        });
        // getMirror returns the mirrored counterpart of a char, or the char itself when it has
        // none. The char '0' is code 48, so an unmirrored result gives offset 127.
        int mirror = 175 - AndroidCharacter.getMirror('0');
        Object[] bannerListenerKey = new Object[1];
        decodeText(mirror, null, null, "", bannerListenerKey);
        hashMap.put(((String) bannerListenerKey[0]).intern(), new AdBase.NetworkFunction() {
            @Override
            public final Object handle(List<Object> list, ModuleRuntime callContext) {
                // Index 0 must hold the BannerAdView and index 1 its listener. The call goes
                // through applyBannerListener and setBannerListener to setBannerAdEventListener.
                YandexAdapter.applyBannerListener((BannerAdView) list.get(0), (BannerAdEventListener) list.get(1));
                return null;
            }
        });
        // The map is returned when phase + 93 is even. For example, phase 1 gives 94, so the map
        // comes back.
        int i2 = phase + 93;
        state = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : odd) == 0) {
            return hashMap;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Routes a call to one of the private helpers; which one is derived from the three keys.
     */
    public static Object dispatch(Object[] objArr, int first, int second, int third) {
        // The bitwise terms below reduce, bit by bit, to first + second. For one bit of first,
        // second and third in the orders 000 to 111, the weighted sum gives 0, 0, 1, 1, 1, 1, 2,
        // 2, which is the first bit plus the second bit, so third never changes the selector.
        int firstNotSecond = ~(~first | second);
        int notThird = ~third;
        int notSecond = ~second;
        int thirdNotFirst = ~(notThird | first);
        // Example: the rewarded-listener call passes -1537909319 and 1537909322, whose sum is 3,
        // so bindRewardedListener runs. The sum wraps modulo 2^32 like any int arithmetic.
        int selector = first * 595 + second * -1187 + (~(notThird | second) | firstNotSecond) * -1188
                + (~(third | notSecond) | firstNotSecond | thirdNotFirst) * 594
                + (~(first | notSecond) | ~(notSecond | notThird) | thirdNotFirst) * 594;
        Object result;
        // Selector 1 goes to the resolveClass(Object[]) helper, 2 to bindInterstitialListener, 3
        // to bindRewardedListener and 4 to readAdUnitId. Any other value treats objArr[0] as a
        // RewardedAd.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        // A caller that reaches this fallback must put a RewardedAd at index 0, or
                        // the cast throws ClassCastException.
                        RewardedAd rewardedAd = (RewardedAd) objArr[0];
                        int i4 = state + 113;
                        phase = i4 % 128;
                        result = getRewardedInfo(rewardedAd);
                        int i6 = phase + 31;
                        state = i6 % 128;
                    } else {
                        result = readAdUnitId(objArr);
                    }
                } else {
                    result = bindRewardedListener(objArr);
                }
            } else {
                result = bindInterstitialListener(objArr);
            }
        } else {
            result = resolveClass(objArr);
        }
        // Depending on the selector, result is an AdInfo, a String, a Class or null; each caller
        // casts it back to the type it expects.
        return result;
    }

    /**
     * Installs the listener directly on the banner view and is called from applyBannerListener. A
     * null bannerAdView throws NullPointerException at the call.
     */
    private static void setBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int i = phase + 113;
        state = i % 128;
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        int i3 = state + 107;
        phase = i3 % 128;
    }

    /**
     * Assigns fixed values to every decode input. The static initializer calls it before anything
     * else, and calling it again reassigns the same values, which replaces the table arrays with
     * new ones.
     */
    static void initConstants() {
        offsetKey = 556463933;
        useChars = true;
        useBytes = true;
        alphabet = new char[0];
        seed = 7958701093209132966L;
        encodedChars = new char[0];
    }

    /**
     * Selector -1734373283 + 1734373287 = 4 sends the AdInfo to readAdUnitId. The current time
     * fills the third key but does not change the route.
     */
    private static String getAdUnitId(AdInfo adInfo) {
        return (String) dispatch(new Object[]{adInfo}, -1734373283, 1734373287, (int) System.currentTimeMillis());
    }

    /**
     * Reads ImpressionData.getRawData(). A null impressionData throws NullPointerException at this
     * call.
     */
    private static String extractRawData(ImpressionData impressionData) {
        int i = phase + 105;
        state = i % 128;
        String rawData = impressionData.getRawData();
        int i3 = state + 31;
        phase = i3 % 128;
        return rawData;
    }

    /**
     * Installs the video event listener on the controller; it is reached from applyVideoListener.
     */
    private static void setVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        int i = phase + 19;
        state = i % 128;
        videoController.setVideoEventListener(videoEventListener);
        int i3 = state + 1;
        phase = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) == 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Fetches the AdInfo of an interstitial and is reached from interstitialInfoOf.
     */
    private static AdInfo getInterstitialInfo(InterstitialAd interstitialAd) {
        int i = state + 109;
        phase = i % 128;
        AdInfo info = interstitialAd.getInfo();
        int i3 = state + 85;
        phase = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return info;
        }
        try {
            int i4 = 47 / 0;
            return info;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Takes the same route as the interstitial-listener handler: selector 2 reaches
     * bindInterstitialListener.
     */
    static void applyInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        dispatch(new Object[]{interstitialAd, interstitialAdEventListener}, -1456567607, 1456567609, (int) System.currentTimeMillis());
    }

    /**
     * Reads the reward amount. The parity of phase + 119 at entry selects which branch performs
     * the read.
     */
    private static int getRewardAmount(Reward reward) {
        int i = phase + 119;
        state = i % 128;
        if ((i % 2 != 0 ? 90 : 29) == 29) {
            int amount = reward.getAmount();
            int i2 = phase + 91;
            state = i2 % 128;
            if ((i2 % 2 != 0 ? 12 : 38) == 38) {
                return amount;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        reward.getAmount();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads the reward type string. The parity of phase + 17 at entry selects which branch
     * performs the read.
     */
    private static String getRewardType(Reward reward) {
        int i = phase + 17;
        state = i % 128;
        if ((i % 2 != 0 ? 11 : 81) != 11) {
            String type = reward.getType();
            int i2 = state + 35;
            phase = i2 % 128;
            if ((i2 % 2 == 0 ? 36 : 13) != 36) {
                return type;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        reward.getType();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reached from dispatch when the selector is none of 1 to 4. It returns RewardedAd.getInfo().
     */
    private static AdInfo getRewardedInfo(RewardedAd rewardedAd) {
        int i = state + 65;
        phase = i % 128;
        AdInfo info = rewardedAd.getInfo();
        int i3 = phase + 91;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return info;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Sets the rewarded listener on the ad and is reached through bindRewardedListener.
     */
    private static void setRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        int i = state + 13;
        phase = i % 128;
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        int i3 = state + 83;
        phase = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        int i = state + 39;
        phase = i % 128;
        // Both parity branches call setAdEventListener with the same arguments, so the listener is
        // installed before either outcome of the check.
        if ((i % 2 == 0 ? 62 : 55) != 55) {
            interstitialAd.setAdEventListener(interstitialAdEventListener);
            try {
                int i2 = 17 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            interstitialAd.setAdEventListener(interstitialAdEventListener);
        }
        int i2 = state + 113;
        phase = i2 % 128;
    }

    /**
     * Reads the URL of a media file and is reached from mediaUrlOf.
     */
    private static String getMediaUrl(MediaFile mediaFile) {
        int i = state + 83;
        phase = i % 128;
        String url = mediaFile.getUrl();
        int i3 = state + 105;
        phase = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return url;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the MediaFile of a video ad; it is called from mediaFileOf.
     */
    private static MediaFile getMediaFile(VideoAd videoAd) {
        int i = phase + 7;
        state = i % 128;
        MediaFile mediaFile = videoAd.getMediaFile();
        int i3 = phase + 105;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? 12 : 42) != 42) {
            try {
                int i4 = 88 / 0;
                return mediaFile;
            } catch (Throwable th) {
                throw th;
            }
        }
        return mediaFile;
    }

    /**
     * Returns the info string of a video ad; it is called from videoInfoOf.
     */
    private static String getVideoInfo(VideoAd videoAd) {
        int i = phase + 111;
        state = i % 128;
        String info = videoAd.getInfo();
        int i3 = phase + 3;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i4 = 46 / 0;
                return info;
            } catch (Throwable th) {
                throw th;
            }
        }
        return info;
    }

    /**
     * Takes the same route as the rewarded-listener handler: selector 3 reaches
     * bindRewardedListener.
     */
    static void applyRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        dispatch(new Object[]{rewardedAd, rewardedAdEventListener}, -1537909319, 1537909322, (int) System.currentTimeMillis());
    }

    /**
     * dispatch routes selector 4 here, with the AdInfo expected at objArr[0].
     */
    private static Object readAdUnitId(Object[] objArr) {
        AdInfo adInfo = (AdInfo) objArr[0];
        int i = phase + 7;
        state = i % 128;
        if ((i % 2 != 0 ? 8 : 32) != 8) {
            String adUnitId = adInfo.getAdUnitId();
            int i2 = phase + 57;
            state = i2 % 128;
            return adUnitId;
        }
        adInfo.getAdUnitId();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Selector 0 reaches dispatch's fallback case, which calls getRewardedInfo.
     */
    static AdInfo rewardedInfoOf(RewardedAd rewardedAd) {
        return (AdInfo) dispatch(new Object[]{rewardedAd}, 842305738, -842305738, (int) System.currentTimeMillis());
    }

    /**
     * Second layer of the ad-unit-id chain: it calls getAdUnitId, which goes through dispatch to
     * readAdUnitId.
     */
    static String adUnitIdOf(AdInfo adInfo) {
        int i = state + 95;
        phase = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            String adUnitId = getAdUnitId(adInfo);
            int i2 = state + 99;
            phase = i2 % 128;
            if ((i2 % 2 == 0 ? 82 : 50) != 82) {
                return adUnitId;
            }
            try {
                int i3 = 65 / 0;
                return adUnitId;
            } catch (Throwable th) {
                throw th;
            }
        }
        getAdUnitId(adInfo);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The parity is taken before extractRawData runs, so the raw data is read whichever way the
     * check goes.
     */
    static String rawDataOf(ImpressionData impressionData) {
        int i = state + 83;
        phase = i % 128;
        int odd = i % 2 == 0 ? 1 : 0;
        String extractRawData = extractRawData(impressionData);
        if (odd == 1) {
            try {
                int i2 = 19 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = state + 37;
        phase = i2 % 128;
        return extractRawData;
    }

    /**
     * Wraps getMediaFile; the parity of state + 111 at entry decides which branch calls it.
     */
    static MediaFile mediaFileOf(VideoAd videoAd) {
        int i = state + 111;
        phase = i % 128;
        if ((i % 2 == 0 ? 16 : 61) != 16) {
            MediaFile mediaFile = getMediaFile(videoAd);
            int i2 = state + 65;
            phase = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int i3 = 61 / 0;
                    return mediaFile;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return mediaFile;
        }
        getMediaFile(videoAd);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * dispatch selector 2 lands here. The ad is unpacked from index 0 and the listener from index
     * 1 before setInterstitialListener is called.
     */
    private static Object bindInterstitialListener(Object[] objArr) {
        InterstitialAd interstitialAd = (InterstitialAd) objArr[0];
        InterstitialAdEventListener interstitialAdEventListener = (InterstitialAdEventListener) objArr[1];
        int i = phase + 33;
        state = i % 128;
        setInterstitialListener(interstitialAd, interstitialAdEventListener);
        int i3 = phase + 75;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The flag is computed before setVideoListener runs, so the listener is set whatever the flag
     * turns out to be.
     */
    static void applyVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        int i = phase + 35;
        state = i % 128;
        int flag = i % 2 != 0 ? 8 : 75;
        setVideoListener(videoController, videoEventListener);
        if (flag == 8) {
            try {
                int i2 = 66 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * dispatch selector 3 lands here. The flag is decided before setRewardedListener runs, so the
     * listener is set in both outcomes.
     */
    private static Object bindRewardedListener(Object[] objArr) {
        RewardedAd rewardedAd = (RewardedAd) objArr[0];
        RewardedAdEventListener rewardedAdEventListener = (RewardedAdEventListener) objArr[1];
        int i = state + 61;
        phase = i % 128;
        int flag = i % 2 == 0 ? 86 : 19;
        setRewardedListener(rewardedAd, rewardedAdEventListener);
        if (flag != 86) {
            return null;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    final Class resolveClass(String str) {
        // Selector -1040266445 + 1040266446 = 1 reaches the private resolveClass(Object[]).
        // System.identityHashCode(this) fills the third key, which the selector ignores.
        return (Class) dispatch(new Object[]{this, str}, -1040266445, 1040266446, System.identityHashCode(this));
    }

    /**
     * Maps a class name to the matching Yandex SDK class, or null if it is not one of them.
     */
    private static Object resolveClass(Object[] objArr) {
        YandexAdapter adapter = (YandexAdapter) objArr[0];
        String str = (String) objArr[1];
        // Matching has two stages: the hash picks a case, then equals against the decoded name
        // confirms it. A different string that shares the hash ends with -1 instead of a class.
        int hashCode = str.hashCode();
        // choice starts at 9. The one case that leaves it untouched on a match therefore resolves
        // to VideoController.
        int choice = 9;
        switch (hashCode) {
            case -1850459313: {
                // A pressed-state duration under 65536 ms shifts to 0, so the char key is 0.
                char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int length = TextUtils.indexOf("", '0', 0) + 7;
                int offset = TextUtils.getOffsetAfter("", 0) + 174;
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    int i = state + 45;
                    phase = i % 128;
                    choice = 14;
                    break;
                }
                // A hash match without an equal string sets -1, which the second switch turns into
                // null.
                choice = -1;
                break;
            }
            case -1836618638: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A positive uptime gives offset 127; an uptime of zero would give 128.
                int offset = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeText(offset, null, null, "", out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 0;
                    break;
                }
                choice = -1;
                break;
            }
            case -1666698098: {
                char key = (char) (TextUtils.indexOf("", "", 0) + 1010);
                int length = 8 - TextUtils.lastIndexOf("", '0');
                int offset = 29 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 6;
                    break;
                }
                choice = -1;
                break;
            }
            case -1401317165: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char key = (char) (43042 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int length = ImageFormat.getBitsPerPixel(0) + 19;
                int offset = Color.alpha(0) + 94;
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    int i = phase + 29;
                    state = i % 128;
                    choice = 10;
                    break;
                }
                choice = -1;
                break;
            }
            case -1338246468: {
                char key = (char) TextUtils.getCapsMode("", 0, 0);
                int length = TextUtils.lastIndexOf("", '0', 0) + 42;
                int offset = 37 - ExpandableListView.getPackedPositionChild(0L);
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if ((str.equals(((String) out[0]).intern()) ? 31 : 19) != 31) {
                    choice = -1;
                    break;
                }
                choice = 8;
                break;
            }
            case -1139615429: {
                int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
                Object[] out = new Object[1];
                decodeText(offset, null, null, "", out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 1;
                    break;
                }
                choice = -1;
                break;
            }
            case -1115843213: {
                char key = (char) Color.blue(0);
                int length = 14 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if ((str.equals(((String) out[0]).intern()) ? 1 : 0) != 0) {
                    int i = phase + 13;
                    state = i % 128;
                    choice = 5;
                    break;
                }
                choice = -1;
                break;
            }
            case -650052115: {
                int offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] out = new Object[1];
                decodeText(offset, null, null, "", out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 17;
                    break;
                }
                choice = -1;
                break;
            }
            case -610771047: {
                char key = (char) View.resolveSize(0, 0);
                int length = View.getDefaultSize(0, 0) + 10;
                int offset = 210 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 20;
                    break;
                }
                choice = -1;
                break;
            }
            case -609786639: {
                float minVolume = AudioTrack.getMinVolume();
                int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                Object[] out = new Object[1];
                decodeText(offset, null, null, "", out);
                if ((str.equals(((String) out[0]).intern()) ? 1 : 0) != 1) {
                    choice = -1;
                    break;
                }
                choice = 15;
                break;
            }
            case -572702516: {
                char key = (char) View.getDefaultSize(0, 0);
                int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
                int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 3;
                    break;
                }
                choice = -1;
                break;
            }
            case -564429827: {
                char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = 24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int offset = TextUtils.indexOf("", '0', 0) + 181;
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 16;
                    break;
                }
                choice = -1;
                break;
            }
            case -150968480: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeText(offset, null, null, "", out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 18;
                    break;
                }
                choice = -1;
                break;
            }
            case 308060116: {
                int offset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] out = new Object[1];
                decodeText(offset, null, null, "", out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 7;
                    break;
                }
                choice = -1;
                break;
            }
            case 320151695: {
                char key = (char) (TextUtils.indexOf("", '0', 0) + 17616);
                int length = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = 133 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if ((str.equals(((String) out[0]).intern()) ? 50 : 23) != 23) {
                    choice = 12;
                    break;
                }
                choice = -1;
                break;
            }
            case 871099991: {
                char key = (char) (TextUtils.getOffsetAfter("", 0) + 41972);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
                int offset = TextUtils.indexOf("", "", 0) + 79;
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if ((str.equals(((String) out[0]).intern()) ? 1 : 0) != 0) {
                    // On a match this case breaks with choice still 9, which maps to
                    // VideoController.
                    break;
                }
                choice = -1;
                break;
            }
            case 957243679: {
                char key = (char) KeyEvent.keyCodeFromString("");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 21 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int offset = 112 - View.MeasureSpec.getSize(0);
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    int i = phase + 113;
                    state = i % 128;
                    choice = (i % 2 != 0 ? 1 : 0) != 0 ? 68 : 11;
                    break;
                }
                choice = -1;
                break;
            }
            case 1228411167: {
                char key = (char) (62406 - TextUtils.indexOf("", '0', 0));
                int length = 27 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int offset = 147 - Color.red(0);
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    int i = state + 3;
                    phase = i % 128;
                    choice = 13;
                    break;
                }
                choice = -1;
                break;
            }
            case 1955530641: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeText(offset, null, null, "", out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 2;
                    break;
                }
                choice = -1;
                break;
            }
            case 1955869213: {
                char key = (char) View.getDefaultSize(0, 0);
                int length = 5 - TextUtils.lastIndexOf("", '0', 0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int offset = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    choice = 4;
                    break;
                }
                choice = -1;
                break;
            }
            case 2117435870: {
                char key = (char) KeyEvent.normalizeMetaState(0);
                int length = KeyEvent.getDeadChar(0, 0) + 7;
                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 203;
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                if ((str.equals(((String) out[0]).intern()) ? 1 : 0) != 0) {
                    choice = 19;
                    break;
                }
                choice = -1;
                break;
            }
            default:
                choice = -1;
                break;
        }
        // The second stage translates the case number into a Class literal. These literals need
        // the Yandex SDK classes to be present at runtime.
        switch (choice) {
            case 0:
            case 1:
                // Two different names, choices 0 and 1, both resolve to AdActivity.
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3: {
                Class<AdRequest> adRequestClass = AdRequest.class;
                int i = phase + 1;
                state = i % 128;
                if (i % 2 != 0) {
                    try {
                        int i2 = 3 / 0;
                        return adRequestClass;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return adRequestClass;
            }
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            // Choices 7 and 8 both yield BannerAdView.
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            // Returns null for -1 and for any number without a case, meaning the name is not one
            // this adapter recognizes.
            default:
                return null;
        }
    }

    /**
     * Wraps getVideoInfo; counters are advanced before and after the call.
     */
    static String videoInfoOf(VideoAd videoAd) {
        int i = phase + 39;
        state = i % 128;
        String videoInfo = getVideoInfo(videoAd);
        int i3 = phase + 33;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) == 1) {
            return videoInfo;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Wraps getMediaUrl and returns the URL it reads.
     */
    static String mediaUrlOf(MediaFile mediaFile) {
        int i = phase + 105;
        state = i % 128;
        String mediaUrl = getMediaUrl(mediaFile);
        int i3 = state + 67;
        phase = i3 % 128;
        if ((i3 % 2 == 0 ? 5 : 86) == 86) {
            return mediaUrl;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The parity is taken before getInterstitialInfo runs, so the info is fetched in both
     * outcomes.
     */
    static AdInfo interstitialInfoOf(InterstitialAd interstitialAd) {
        int i = phase + 31;
        state = i % 128;
        int odd = i % 2 != 0 ? 1 : 0;
        AdInfo interstitialInfo = getInterstitialInfo(interstitialAd);
        if (odd != 0) {
            try {
                int i2 = 81 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return interstitialInfo;
    }

    /**
     * Wraps getRewardType; the parity of state + 79 selects which call site runs.
     */
    static String rewardTypeOf(Reward reward) {
        int i = state + 79;
        phase = i % 128;
        if ((i % 2 == 0 ? 40 : 45) == 45) {
            return getRewardType(reward);
        }
        getRewardType(reward);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Forwards both arguments to setBannerListener; nothing is returned because the effect is the
     * installed listener.
     */
    static void applyBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int i = phase + 119;
        state = i % 128;
        setBannerListener(bannerAdView, bannerAdEventListener);
        int i3 = phase + 45;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? 77 : 23) != 77) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Wraps getRewardAmount; the parity of phase + 107 selects which call site runs.
     */
    static int rewardAmountOf(Reward reward) {
        int i = phase + 107;
        state = i % 128;
        if ((i % 2 != 0 ? 26 : 5) == 5) {
            int rewardAmount = getRewardAmount(reward);
            int i2 = state + 67;
            phase = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) == 0) {
                return rewardAmount;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        getRewardAmount(reward);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decodes an encoded string of the given length into out[0].
     */
    private static void decryptString(char key, int length, int offset, Object[] out) {
        try {
            // CharCursor holds the loop index. The loops below never increment it themselves; they
            // rely on the reflected call taking counter twice to advance it, so that call must
            // move index forward or the loop does not end.
            CharCursor counter = new CharCursor();
            // values holds one 64-bit intermediate per output char, and length is the exact output
            // length. A negative length throws NegativeArraySizeException here.
            long[] values = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                // The first pass fills values. Once index reaches length, the second pass below
                // turns them into chars.
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        if ((counter.index < length ? 1 : 0) != 1) {
                            // When the second pass is done, the chars become the result string
                            // stored in out[0].
                            String result = new String(chars);
                            int i = decodePhase + 95;
                            decodeState = i % 128;
                            out[0] = result;
                            return;
                        }
                        int i = decodeState + 63;
                        decodePhase = i % 128;
                        // The narrowing keeps the low 16 bits of each value; for example, 0x10041
                        // becomes 0x0041.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = counter;
                            callArgs[0] = counter;
                            // Reflected methods are cached in ReflectionCache.methodCache under
                            // fixed int ids. On a miss, the class is loaded through
                            // ReflectionCache.loadClass, the method is looked up and then stored
                            // for reuse.
                            Object method = ReflectionCache.methodCache.get(-719042026);
                            // Call sites that share an id pass different loadClass arguments.
                            // Whichever runs first fills the cache entry, and later calls reuse
                            // that Method.
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        android.os.Process.getGidForName("") + 1))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-719042026, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // The parity of decodeState + 43 picks which of two per-character paths runs.
                int step = decodeState + 43;
                decodePhase = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    int slot = counter.index;
                    // This path reads encodedChars at offset + index, so offset 10 with length 3
                    // reads positions 10, 11 and 12.
                    char encoded = encodedChars[offset + counter.index];
                    long mixed;
                    try {
                        Object[] callArgs = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-352687891);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0), 41 - Color.red(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352687891, method);
                        }
                        // Step one maps the encoded char's code to a long through a static method
                        // taking an int; invoke with a null receiver requires it to be static.
                        mixed = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Step two combines that long with the position, the static seed and the char
                    // key through a four-argument reflected static method.
                    long position = counter.index;
                    long currentSeed = seed;
                    long value;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) key;
                        callArgs[2] = currentSeed;
                        callArgs[1] = position;
                        callArgs[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(1577964315);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    41 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.indexOf("", '0', 0) + 1))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1577964315, method);
                        }
                        value = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // slot was captured before the reflected calls, so the value lands at the
                    // index this iteration started with, even though the advance call comes after
                    // it.
                    values[slot] = value;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = counter;
                        callArgs[0] = counter;
                        Object method = ReflectionCache.methodCache.get(-719042026);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41,
                                    ViewConfiguration.getFadingEdgeLength() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-719042026, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // After the advance, the outer loop checks index against length again.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int slot = counter.index;
                    char encoded = encodedChars[offset % counter.index];
                    long mixed;
                    try {
                        Object[] callArgs = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-352687891);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40,
                                    Color.alpha(0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352687891, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = counter.index;
                    long currentSeed = seed;
                    long value;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) key;
                        callArgs[2] = currentSeed;
                        callArgs[1] = position;
                        callArgs[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(1577964315);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1577964315, method);
                        }
                        value = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[slot] = value;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = counter;
                        callArgs[0] = counter;
                        Object method = ReflectionCache.methodCache.get(-719042026);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    View.combineMeasuredStates(0, 0) + 41, android.os.Process.myTid() >> 22))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-719042026, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException. Taking getCause() rethrows the underlying exception, and
            // failure itself is thrown when it has no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions escape even though the method declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes text from byte, char or int codes through a shifted alphabet into out[0].
     */
    private static void decodeText(int offset, int[] codes, String charSource, String byteSource, Object[] out) {
        try {
            // Each source is converted only when it is non-null. getBytes(String) throws
            // UnsupportedEncodingException for a charset it does not support, and the outer catch
            // rethrows that unchanged.
            byte[] byteCodes = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
            char[] charCodes = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            CharCursor cursor = new CharCursor();
            // table starts as the static alphabet and is replaced by its mapped copy when alphabet
            // is non-null.
            char[] table = alphabet;
            Throwable failure;
            decode: {
                // A null alphabet skips the mapping pass, and the lookups below then use table as
                // it is.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int i = 0;
                    while (i < length) {
                        int step = decodePhase + 89;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            char c = table[i];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) c};
                                Object method = ReflectionCache.methodCache.get(-352181444);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                                            ViewConfiguration.getTapTimeout() >> 16)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-352181444, method);
                                }
                                // Each alphabet char goes through a reflected static
                                // int-to-Character method. The unboxed result fills the same index
                                // of decodedTable.
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedTable[i] = charValue;
                            i >>>= 0;
                            continue;
                        }
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-352181444);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int classOffset = TextUtils.indexOf("", "") + 41;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey, classOffset, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352181444, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[i] = charValue;
                        i++;
                    }
                    int step = decodeState + 57;
                    decodePhase = step % 128;
                    // Swapping table after the loop makes the lookups use mapped chars; the static
                    // alphabet array itself is not written.
                    table = decodedTable;
                }
                // The shift comes from offsetKey through another reflected int method and is
                // subtracted after each table lookup in all three branches.
                int key = offsetKey;
                int shift;
                try {
                    Object[] callArgs = {key};
                    Object method = ReflectionCache.methodCache.get(-352300608);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                ExpandableListView.getPackedPositionChild(0L) + 42,
                                ViewConfiguration.getMaximumFlingVelocity() >> 16)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352300608, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Branch order is bytes, then chars, then ints; the first branch that is enabled
                // produces out[0].
                if (useBytes) {
                    int step = decodeState + 17;
                    decodePhase = step % 128;
                    if (step % 2 == 0) {}
                    cursor.length = byteCodes.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Codes are read back to front: with three codes, position 0 uses the last
                        // one. Java bytes are signed, so byte 0x80 adds -128. With offset 127,
                        // byte 3 reads table[130], and an index outside the table throws
                        // ArrayIndexOutOfBoundsException.
                        result[cursor.position] = (char) (table[byteCodes[cursor.length - 1 - cursor.position] + offset] - shift);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            // As in decryptString, cursor.position advances only through this
                            // reflected call; nothing else in the loop body changes it.
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 41, TextUtils.indexOf("", "")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int step2 = decodePhase + 9;
                        decodeState = step2 % 128;
                    }
                    // The reversed, shifted chars form the decoded text that is written to out[0].
                    String text = new String(result);
                    int step3 = decodeState + 99;
                    decodePhase = step3 % 128;
                    if (step3 % 2 != 0) {
                        out[0] = text;
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Reached when useBytes is false; useChars then picks the char-code branch over
                // the int branch.
                if ((useChars ? 90 : 17) != 17) {
                    cursor.length = charCodes.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        int step = decodeState + 9;
                        decodePhase = step % 128;
                        // The char branch subtracts offset instead of adding it: with offset 127,
                        // code 200 reads table[73] before the shift is taken off.
                        result[cursor.position] = (char) (table[charCodes[cursor.length - 1 - cursor.position] - offset] - shift);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                        41 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.alpha(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Falls back to the int[] codes; a null codes array throws NullPointerException
                // here.
                cursor.length = codes.length;
                char[] result = new char[cursor.length];
                cursor.position = 0;
                while ((cursor.position < cursor.length ? 35 : 92) != 92) {
                    int step = decodePhase + 89;
                    decodeState = step % 128;
                    result[cursor.position] = (char) (table[codes[cursor.length - 1 - cursor.position] - offset] - shift);
                    // This branch advances the cursor itself rather than through a reflected call.
                    cursor.position++;
                }
                out[0] = new String(result);
                return;
            }
            // Failures from any reflected step in the three branches arrive here and are unwrapped
            // the same way as in decryptString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable propagates unchanged even when it is
     * a checked exception. The RuntimeException return type lets callers write throw rethrow(e),
     * so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
