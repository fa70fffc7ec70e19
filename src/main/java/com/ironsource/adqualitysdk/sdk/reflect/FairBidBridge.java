/*
 * Exposes FairBid SDK reads and listener installs to a host runtime through AdBase. buildHandlers
 * maps run-time-decoded string keys to NetworkFunction objects; each one casts the first list
 * element and calls one static accessor in this class. resolveClass maps decoded class names to
 * FairBid classes. Many accessors route through dispatch, which picks a case from the sum of two
 * selector ints. Most accessors also move the shared counters stateA and stateB modulo 128 and
 * branch on the parity of the new value. Both string decoders read key fields that initCipherKeys
 * sets, so the static initializer calls it before anything else runs.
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

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An instance only carries the name it passes to AdBase. All working state is static, so every
 * instance shares the counters and key fields below.
 */
public final class FairBidBridge extends AdBase {
  /**
   * cipherCounterA and cipherCounterB are used only by the two decoders and stay in 0..127 through
   * % 128. In decodePairedString, the parity of cipherCounterA + 105 picks how the second
   * character of each pair is read.
   */
  private static int cipherCounterA;
  private static int cipherCounterB = 1;
  /**
   * stateA and stateB are the counter pair shared by every accessor. Each step sets one from the
   * other plus a constant, modulo 128, so both stay in 0..127, and the parity of the new value
   * chooses the accessor's branch.
   */
  private static int stateA = 1;
  /**
   * Set by initCipherKeys. decodeEncodedStringDirect XORs keyCharA, keyInt and keyLong, each first
   * XORed with one shared 64-bit constant, into every output char.
   */
  private static char keyCharA;
  private static int keyInt;
  private static long keyLong;
  /**
   * Source grid for decodePairedString. Each call maps its chars into a fresh array, so the
   * elements of this array are not written by the shown code.
   */
  private static char[] alphabet;
  /**
   * decodePairedString maps keyCharB through a reflected helper to get the grid width used for row
   * and column arithmetic.
   */
  private static char keyCharB;
  /**
   * Starts at the int default of 0; the static initializer then sets it to 56.
   */
  private static int stateB;

  static {
    // Must come first: both decoders read keyCharA, keyInt, keyLong, keyCharB and alphabet. Class
    // initialization finishes before any static method here runs, so no decode can see unset keys.
    initCipherKeys();
    // The platform calls from here down to the counter seed discard their results and assign no
    // field of this class.
    ExpandableListView.getPackedPositionGroup(0L);
    View.resolveSize(0, 0);
    ViewConfiguration.getScrollFriction();
    ViewConfiguration.getFadingEdgeLength();
    ViewConfiguration.getMinimumFlingVelocity();
    ViewConfiguration.getMaximumFlingVelocity();
    TextUtils.indexOf("", '0', 0, 0);
    SystemClock.currentThreadTimeMillis();
    ViewConfiguration.getScrollFriction();
    ViewConfiguration.getTouchSlop();
    KeyEvent.getDeadChar(0, 0);
    ExpandableListView.getPackedPositionGroup(0L);
    TextUtils.indexOf("", "", 0, 0);
    View.resolveSizeAndState(0, 0, 0);
    ExpandableListView.getPackedPositionForGroup(0);
    View.combineMeasuredStates(0, 0);
    ExpandableListView.getPackedPositionForGroup(0);
    ExpandableListView.getPackedPositionType(0L);
    Color.red(0);
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    ViewConfiguration.getFadingEdgeLength();
    TextUtils.lastIndexOf("", '0', 0, 0);
    SystemClock.currentThreadTimeMillis();
    ViewConfiguration.getMaximumFlingVelocity();
    ExpandableListView.getPackedPositionForGroup(0);
    AudioTrack.getMinVolume();
    KeyEvent.normalizeMetaState(0);
    View.getDefaultSize(0, 0);
    Drawable.resolveOpacity(0, 0);
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    android.os.Process.getThreadPriority(0);
    ViewConfiguration.getScrollBarSize();
    KeyEvent.getMaxKeyCode();
    TextUtils.lastIndexOf("", '0');
    android.os.Process.getGidForName("");
    android.os.Process.myPid();
    ViewConfiguration.getTouchSlop();
    ViewConfiguration.getTapTimeout();
    Color.alpha(0);
    ViewConfiguration.getZoomControlsTimeout();
    TypedValue.complexToFloat(0);
    ViewConfiguration.getTouchSlop();
    ImageFormat.getBitsPerPixel(0);
    KeyEvent.getModifierMetaStateMask();
    ViewConfiguration.getZoomControlsTimeout();
    ViewConfiguration.getJumpTapTimeout();
    android.os.Process.getElapsedCpuTime();
    PointF.length(0.0F, 0.0F);
    ViewConfiguration.getZoomControlsTimeout();
    TextUtils.indexOf("", '0', 0);
    ExpandableListView.getPackedPositionForChild(0, 0);
    SystemClock.currentThreadTimeMillis();
    ExpandableListView.getPackedPositionForGroup(0);
    ViewConfiguration.getKeyRepeatTimeout();
    Color.red(0);
    ExpandableListView.getPackedPositionForGroup(0);
    ViewConfiguration.getMaximumFlingVelocity();
    ViewConfiguration.getScrollDefaultDelay();
    ViewConfiguration.getScrollDefaultDelay();
    TextUtils.lastIndexOf("", '0');
    ViewConfiguration.getFadingEdgeLength();
    TextUtils.indexOf("", "");
    ExpandableListView.getPackedPositionForGroup(0);
    ExpandableListView.getPackedPositionGroup(0L);
    TextUtils.indexOf("", "");
    android.os.Process.getElapsedCpuTime();
    android.os.Process.getElapsedCpuTime();
    ViewConfiguration.getFadingEdgeLength();
    android.os.Process.getThreadPriority(0);
    TextUtils.indexOf("", '0', 0, 0);
    TextUtils.getOffsetBefore("", 0);
    TextUtils.indexOf("", "", 0, 0);
    View.MeasureSpec.makeMeasureSpec(0, 0);
    TextUtils.getCapsMode("", 0, 0);
    ViewConfiguration.getJumpTapTimeout();
    ViewConfiguration.getZoomControlsTimeout();
    ViewConfiguration.getMinimumFlingVelocity();
    ViewConfiguration.getFadingEdgeLength();
    ExpandableListView.getPackedPositionForGroup(0);
    MotionEvent.axisFromString("");
    // Seeds stateB. stateA is 1 at this point, so step is 56 and stateB starts at 56, the value
    // later accessors build on.
    int step = stateA + 55;
    stateB = step % 128;
  }

  // The selector arithmetic below always evaluates to selectorA + selectorB.
  public static Object dispatch(Object[] args, int selectorA, int selectorB, int noise) {
    // These bitwise terms feed the case selector. The noise operand only enters terms that cancel
    // each other, so callers can pass the current time and still reach a fixed case. For example,
    // 1347307703 and -1347307701 select case 2.
    int either = selectorA | selectorB;
    int notA = ~selectorA;
    int notBoth = notA | ~noise;
    int none = ~(noise | either);
    Object result;
    // Case map by selector sum: 1 reads a Placement's ad type, 2 does the same through a nested
    // dispatch to case 1, 3 reads the AdsConfig store, 4 fetches the MediationManager instance, 5
    // the rendering SDK, 6 installs a rewarded listener, 7 an interstitial listener, and 8 reads
    // the advertiser domain. Every other sum, including the 0 used by netPayoutOf, reads net
    // payout.
    switch (selectorA * 503 + selectorB * 503 + either * -502 + (~(~selectorB | notA) | ~notBoth | none) * -502
        + (~(notBoth | selectorB) | none) * 502) {
      case 1:
        {
          // args[0] must be a Placement. Any other type throws ClassCastException before either
          // counter moves.
          Placement placement = (Placement) args[0];
          int step = stateA + 21;
          stateB = step % 128;
          // getAdType is called straight on the Placement; a null Placement throws
          // NullPointerException here.
          result = placement.getAdType();
          int stepOut = stateA + 15;
          stateB = stepOut % 128;
          break;
        }
      case 2:
        {
          Placement placement = (Placement) args[0];
          int step = stateB + 27;
          stateA = step % 128;
          // Re-enters dispatch with selectors summing to 1. Case 2 is therefore a wrapper over
          // case 1 that also steps the counters on the way in and out.
          result = (Constants.AdType) dispatch(new Object[]{placement}, 1478026687, -1478026686,
              (int) System.currentTimeMillis());
          int stepOut = stateA + 115;
          stateB = stepOut % 128;
          break;
        }
      case 3:
        {
          FairBid.AdsConfig config = (FairBid.AdsConfig) args[0];
          int step = stateB + 55;
          stateA = step % 128;
          // getStore reads the public store field of the config and has no parity branch, so this
          // case returns whatever that field holds.
          result = getStore(config);
          int stepOut = stateB + 21;
          stateA = stepOut % 128;
          break;
        }
      case 4:
        // Cases 4 through 7 and the default delegate to private helpers that unpack args
        // themselves and do their own counter stepping.
        result = fetchMediationManagerObject(args);
        break;
      case 5:
        result = readRenderingSdkObject(args);
        break;
      case 6:
        result = applyRewardedListener(args);
        break;
      case 7:
        result = applyInterstitialListener(args);
        break;
      case 8:
        {
          // args[0] must be an ImpressionData; readAdvertiserDomain then returns or throws
          // depending on its own parity checks.
          ImpressionData data = (ImpressionData) args[0];
          int step = stateA + 23;
          stateB = step % 128;
          result = readAdvertiserDomain(data);
          int stepOut = stateB + 99;
          stateA = stepOut % 128;
          break;
        }
      default:
        // Catches every unlisted sum. A selector pair with an unexpected sum lands here and needs
        // an ImpressionData in args[0], or it fails with ClassCastException.
        result = readNetPayoutObject(args);
        break;
    }
    return result;
  }

  /**
   * Trace from the seeded counters: with stateB at 56, step is 99, stateA becomes 99 and marker is
   * 74, so the first throwing block is skipped. The campaign id is read before marker is tested,
   * so the getter runs on either parity.
   */
  static String campaignIdOf(ImpressionData data) {
    int step = stateB + 43;
    stateA = step % 128;
    int marker = step % 2 == 0 ? 71 : 74;
    String campaignId = readCampaignId(data);
    if (marker == 71) {
      try {
        int trap = 76 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    // The second check rebuilds stepOut from stateB. With 56 + 43 = 99 the value is odd and the id
    // is returned; an even stepOut ends in ArithmeticException instead.
    int stepOut = stateB + 43;
    stateA = stepOut % 128;
    if ((stepOut % 2 == 0 ? 0 : 1) != 0) {
      return campaignId;
    }
    try {
      int trap = 33 / 0;
      return campaignId;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Reads the creative id through readCreativeId. Only an odd stepOut returns it; an even stepOut
   * reaches throw null, which raises NullPointerException.
   */
  static String creativeIdOf(ImpressionData data) {
    int step = stateA + 11;
    stateB = step % 128;
    String creativeId = readCreativeId(data);
    int stepOut = stateB + 73;
    stateA = stepOut % 128;
    if ((stepOut % 2 == 0 ? 1 : 0) != 1) {
      return creativeId;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The selectors sum to 4, so dispatch fetches MediationManager.Companion.getInstance(). The
   * first handler built in buildHandlers calls this method.
   */
  static MediationManager currentMediationManager() {
    int step = stateA + 109;
    stateB = step % 128;
    MediationManager manager = (MediationManager) dispatch(new Object[0], -134165222, 134165226,
        (int) System.currentTimeMillis());
    int stepOut = stateA + 43;
    stateB = stepOut % 128;
    // The manager is returned only when stepOut is even; an odd value leads to ArithmeticException
    // after the fetch.
    if ((stepOut % 2 != 0 ? 1 : 0) != 1) {
      return manager;
    }
    try {
      int trap = 91 / 0;
      return manager;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Has no parity branch of its own. The counters still move, and getPlacementsHandler's parity
   * decides whether the handler comes back.
   */
  static PlacementsHandler placementsHandlerOf(MediationManager manager) {
    int step = stateB + 95;
    stateA = step % 128;
    PlacementsHandler handler = getPlacementsHandler(manager);
    int stepOut = stateA + 5;
    stateB = stepOut % 128;
    return handler;
  }

  /**
   * Only the odd-step branch can return. An even step still calls getAppId, whose own parity check
   * runs, and then throws.
   */
  static String appIdOf(FairBid.AdsConfig config) {
    int step = stateB + 87;
    stateA = step % 128;
    if ((step % 2 == 0 ? 37 : 16) != 37) {
      String appId = getAppId(config);
      int stepOut = stateB + 27;
      stateA = stepOut % 128;
      // Inside the odd branch, the app id is returned only for an odd stepOut; an even one
      // dereferences null and throws NullPointerException.
      if ((stepOut % 2 == 0 ? 0 : 1) == 1) {
        return appId;
      }
      try {
        ((Object) null).hashCode();
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    getAppId(config);
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The read-and-return path is the even-step branch. On an odd step readDemandSource still runs
   * and its counter updates stick, then the method throws.
   */
  static String demandSourceOf(ImpressionData data) {
    int step = stateA + 33;
    stateB = step % 128;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      String demandSource = readDemandSource(data);
      int stepOut = stateB + 81;
      stateA = stepOut % 128;
      // An even stepOut maps to 16, which differs from 81, so it leads to ArithmeticException; an
      // odd stepOut returns the demand source.
      if ((stepOut % 2 == 0 ? 16 : 81) != 81) {
        try {
          int trap = 17 / 0;
          return demandSource;
        } catch (Throwable e) {
          throw e;
        }
      }
      return demandSource;
    }
    readDemandSource(data);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Maps a name to an ad type through adTypeFromName, which may return null for an unknown name.
   * The result is returned only when stepOut is even.
   */
  static Constants.AdType adTypeForName(String name) {
    int step = stateA + 109;
    stateB = step % 128;
    Constants.AdType type = adTypeFromName(name);
    int stepOut = stateA + 15;
    stateB = stepOut % 128;
    if ((stepOut % 2 != 0 ? 0 : 1) == 1) {
      return type;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Backs dispatch's default case. The primitive double from readNetPayout is boxed into Object
   * here and unboxed again by netPayoutOf and the net-payout handler.
   */
  private static Object readNetPayoutObject(Object[] args) {
    ImpressionData data = (ImpressionData) args[0];
    int step = stateB + 37;
    stateA = step % 128;
    double netPayout = readNetPayout(data);
    int stepOut = stateA + 33;
    stateB = stepOut % 128;
    // An odd stepOut maps to 5 and leads to throw null; only an even stepOut returns the boxed
    // payout.
    if ((stepOut % 2 != 0 ? 5 : 2) != 5) {
      return netPayout;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Both branches route through dispatch with selector sum 5. On an even step the call is followed
   * by an ArithmeticException, so the value is returned only on an odd step.
   */
  static String renderingSdkOf(ImpressionData data) {
    int step = stateB + 119;
    stateA = step % 128;
    String renderingSdk;
    if ((step % 2 == 0 ? 1 : 0) != 0) {
      renderingSdk = (String) dispatch(new Object[]{data}, -825512965, 825512970, (int) System.currentTimeMillis());
      try {
        int trap = 15 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      renderingSdk = (String) dispatch(new Object[]{data}, -825512965, 825512970, (int) System.currentTimeMillis());
    }
    // This counter step runs only on the path that did not throw, so the counters move differently
    // depending on which branch was taken.
    int stepOut = stateB + 37;
    stateA = stepOut % 128;
    return renderingSdk;
  }

  /**
   * Backs dispatch case 7. marker is taken before the install, and setInterstitialListener runs
   * regardless of it.
   */
  private static Object applyInterstitialListener(Object[] args) {
    InterstitialListener listener = (InterstitialListener) args[0];
    int step = stateA + 27;
    stateB = step % 128;
    int marker = step % 2 != 0 ? 1 : 0;
    setInterstitialListener(listener);
    // Returns null on an even step. On an odd step the listener has already been handed to
    // setInterstitialListener when the NullPointerException is raised.
    if (marker == 0) {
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
   * The read-and-return path is the odd-step branch, where the ternary yields 71.
   */
  static String variantIdOf(ImpressionData data) {
    int step = stateB + 49;
    stateA = step % 128;
    if ((step % 2 == 0 ? 40 : 71) == 71) {
      String variantId = readVariantId(data);
      int stepOut = stateA + 55;
      stateB = stepOut % 128;
      // Within that branch, an even stepOut returns the variant id and an odd one leads to
      // ArithmeticException.
      if ((stepOut % 2 != 0 ? 0 : 1) != 0) {
        return variantId;
      }
      try {
        int trap = 90 / 0;
        return variantId;
      } catch (Throwable e) {
        throw e;
      }
    }
    readVariantId(data);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * An odd step yields 27, which differs from 28, so it enters the read-and-return branch.
   */
  static String placementNameOf(Placement placement) {
    int step = stateB + 29;
    stateA = step % 128;
    if ((step % 2 == 0 ? 28 : 27) != 28) {
      String placementName = getPlacementName(placement);
      int stepOut = stateB + 99;
      stateA = stepOut % 128;
      // An odd stepOut yields 37 and returns the placement name; an even stepOut yields 64 and
      // throws.
      if ((stepOut % 2 == 0 ? 64 : 37) != 64) {
        return placementName;
      }
      try {
        int trap = 40 / 0;
        return placementName;
      } catch (Throwable e) {
        throw e;
      }
    }
    getPlacementName(placement);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns FairBid.assertStarted's result through isAssertStarted when step is even. On an odd
   * step the check still runs first, then the method throws.
   */
  static boolean isFairBidStarted() {
    int step = stateA + 13;
    stateB = step % 128;
    if ((step % 2 != 0 ? 1 : 0) != 1) {
      return isAssertStarted();
    }
    isAssertStarted();
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The odd-step branch reads and may return the placement type; the even-step branch reads it and
   * then throws.
   */
  static PlacementType placementTypeOf(ImpressionData data) {
    int step = stateB + 119;
    stateA = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      PlacementType type = readPlacementType(data);
      int stepOut = stateB + 95;
      stateA = stepOut % 128;
      // Within the odd branch, an odd stepOut maps to 68 and returns; an even stepOut reaches
      // throw null.
      if ((stepOut % 2 == 0 ? 12 : 68) == 68) {
        return type;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    readPlacementType(data);
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Has no parity branch. It moves stateA twice and returns Constants.AdType.getPlacementType
   * through readAdTypePlacementType; a null type throws NullPointerException there.
   */
  static PlacementType placementTypeForAdType(Constants.AdType type) {
    int step = stateB + 95;
    stateA = step % 128;
    PlacementType placementType = readAdTypePlacementType(type);
    int stepOut = stateB + 81;
    stateA = stepOut % 128;
    return placementType;
  }

  /**
   * Returns the adapter configurations as a raw List, so callers receive it without its element
   * type.
   */
  static List adapterConfigsOf(MediationConfig config) {
    int step = stateA + 85;
    stateB = step % 128;
    List<AdapterConfiguration> list = getAdapterConfigs(config);
    int stepOut = stateA + 5;
    stateB = stepOut % 128;
    // An even stepOut maps to 7 and returns the list; an odd one maps to 52 and leads to
    // ArithmeticException.
    if ((stepOut % 2 != 0 ? 52 : 7) != 52) {
      return list;
    }
    try {
      int trap = 16 / 0;
      return list;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The selectors sum to 6, so dispatch installs the listener through Rewarded.setRewardedListener
   * before any parity check here.
   */
  static void installRewardedListener(RewardedListener listener) {
    int step = stateA + 113;
    stateB = step % 128;
    dispatch(new Object[]{listener}, 316703688, -316703682, (int) System.currentTimeMillis());
    int stepOut = stateA + 103;
    stateB = stepOut % 128;
    // An even stepOut maps to 52 and returns normally. An odd one maps to 44 and throws, although
    // the listener is already installed.
    if ((stepOut % 2 != 0 ? 44 : 52) != 52) {
      try {
        int trap = 75 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Has no parity branch here; readRenderingSdkVersion decides by its own parity whether the
   * version comes back.
   */
  static String renderingSdkVersionOf(ImpressionData data) {
    int step = stateA + 119;
    stateB = step % 128;
    String renderingSdkVersion = readRenderingSdkVersion(data);
    int stepOut = stateA + 111;
    stateB = stepOut % 128;
    return renderingSdkVersion;
  }

  /**
   * Passes the name through to AdBase; this class adds no instance fields.
   */
  public FairBidBridge(String name) {
    super(name);
  }

  @Override
  public final Class resolveClass(String name) {
    // Matching happens in two stages. The switch narrows by String.hashCode, then each case
    // decodes its expected name and compares with equals. A different name that shares the hash
    // gets -1 and therefore null. A null name throws NullPointerException here.
    int hashCode = name.hashCode();
    // index starts at 1, and some cases rely on that. Case 1884304309 breaks on a match without
    // assigning, so it keeps 1 and yields MediationManager.class. Cases 1212533506 and 1775008410
    // test index against 0 after comparing.
    int index = 1;
    switch (hashCode) {
      case -2041833493:
        {
          // AndroidCharacter.getMirror returns '0' unchanged because it has no mirror pair, so
          // length is 59 - 48 = 11.
          int length = 59 - AndroidCharacter.getMirror('0');
          byte offset = (byte) (50 - ImageFormat.getBitsPerPixel(0));
          Object[] out = new Object[1];
          decodePairedString(length, offset, "", out);
          // intern() returns the canonical instance, but equals compares contents, so the outcome
          // is the same with or without interning.
          if (name.equals(((String) out[0]).intern())) {
            int current = stateB;
            int step = current + 5;
            stateA = step % 128;
            int stepOut = current + 87;
            stateA = stepOut % 128;
            index = 16;
            break;
          }
          index = -1;
          break;
        }
      case -1598046662:
        {
          char keyChar = (char) (Gravity.getAbsoluteGravity(0, 0) + 23226);
          float maxVolume = AudioTrack.getMaxVolume();
          // AudioTrack.getMaxVolume() is positive, so the ternary yields 1 and shift is
          // 1190896064. decodeEncodedStringDirect adds only the low 16 bits of that to the table.
          int shift = 1190896065 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 4;
            break;
          }
          index = -1;
          break;
        }
      case -1115843213:
        {
          char keyChar = (char) (TextUtils.indexOf("", '0') + 25975);
          int shift = android.os.Process.myPid() >> 22;
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 9;
            break;
          }
          index = -1;
          break;
        }
      case -847426041:
        {
          char keyChar = (char) Gravity.getAbsoluteGravity(0, 0);
          int shift = -1 - (byte) KeyEvent.getModifierMetaStateMask();
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 17;
            break;
          }
          index = -1;
          break;
        }
      case -498060603:
        {
          char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
          int shift = 1701033941 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 6;
            break;
          }
          index = -1;
          break;
        }
      case -368841467:
        {
          int length = 7 - TextUtils.indexOf("", '0', 0, 0);
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          // A running process has positive CPU time, so the signum term is 1 and offset is 97.
          byte offset = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 96);
          Object[] out = new Object[1];
          decodePairedString(length, offset, "", out);
          if (name.equals(((String) out[0]).intern())) {
            int step = stateA + 119;
            stateB = step % 128;
            index = 14;
            break;
          }
          index = -1;
          break;
        }
      case -174936018:
        {
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          // Same signum pattern as above: positive CPU time gives length 9 - 1 = 8. Color.green(0)
          // is 0, so offset is 11.
          int length = 9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
          byte offset = (byte) (11 - Color.green(0));
          Object[] out = new Object[1];
          decodePairedString(length, offset, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 12;
            break;
          }
          index = -1;
          break;
        }
      case 99044255:
        {
          char keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 48402);
          int shift = Gravity.getAbsoluteGravity(0, 0) + 1851760253;
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 11;
            break;
          }
          index = -1;
          break;
        }
      case 438795617:
        {
          char keyChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 61966);
          int shift = TextUtils.lastIndexOf("", '0') + 1;
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if ((name.equals(((String) out[0]).intern()) ? 4 : 19) != 19) {
            int step = stateA + 67;
            stateB = step % 128;
            index = 15;
            break;
          }
          index = -1;
          break;
        }
      case 578208537:
        {
          float complexToFloat = TypedValue.complexToFloat(0);
          // TypedValue.complexToFloat(0) is 0, so the comparison chain gives keyChar 0.
          char keyChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          int shift = -574891136 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            int step = stateB + 37;
            stateA = step % 128;
            if (step % 2 == 0) {
              break;
            }
            index = 0;
            break;
          }
          index = -1;
          break;
        }
      case 769047372:
        {
          char keyChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          int shift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if ((name.equals(((String) out[0]).intern()) ? 76 : 2) != 76) {
            index = -1;
            break;
          }
          int step = stateB + 51;
          stateA = step % 128;
          index = 10;
          break;
        }
      case 806552769:
        {
          char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
          int shift = 1801357762 - (ViewConfiguration.getTapTimeout() >> 16);
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 13;
            break;
          }
          index = -1;
          break;
        }
      case 1062384924:
        {
          int length = View.MeasureSpec.getMode(0) + 17;
          byte offset = (byte) (ImageFormat.getBitsPerPixel(0) + 23);
          Object[] out = new Object[1];
          decodePairedString(length, offset, "", out);
          if (name.equals(((String) out[0]).intern())) {
            int step = stateB + 49;
            stateA = step % 128;
            if (step % 2 == 0) {
              index = 3;
              break;
            }
            index = 5;
            break;
          }
          index = -1;
          break;
        }
      case 1212533506:
        {
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16;
          float maxVolume = AudioTrack.getMaxVolume();
          // A positive maximum volume gives offset 83.
          byte offset = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 82);
          Object[] out = new Object[1];
          decodePairedString(length, offset, "", out);
          // Inverted form: a match sets index 0, which the next test turns into 8
          // (RewardedListener.class). A miss leaves the starting 1, which becomes -1.
          if (name.equals(((String) out[0]).intern())) {
            index = 0;
          }
          if (index != 0) {
            index = -1;
            break;
          }
          index = 8;
          break;
        }
      case 1297340448:
        {
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          // A positive global-action timeout makes the signum 1, so keyChar is 0.
          char keyChar = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
          long elapsedRealtime = SystemClock.elapsedRealtime();
          // Positive elapsed realtime gives a shift of 1 - 1 = 0.
          int shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 7;
            break;
          }
          index = -1;
          break;
        }
      case 1775008410:
        {
          int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
          byte offset = (byte) (111 - TextUtils.indexOf("", '0'));
          Object[] out = new Object[1];
          decodePairedString(length, offset, "", out);
          // Inverted again: a miss sets 0 and ends at -1, while a match keeps the starting 1 and
          // lands on 18 (EventStream.class).
          if (!name.equals(((String) out[0]).intern())) {
            index = 0;
          }
          if (index != 0) {
            index = 18;
            break;
          }
          index = -1;
          break;
        }
      case 1884304309:
        {
          char keyChar = (char) (7829 - View.resolveSizeAndState(0, 0, 0));
          float scrollFriction = ViewConfiguration.getScrollFriction();
          // A positive scroll friction gives a shift of 1 - 1 = 0.
          int shift = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            int current = stateB;
            int step = current + 93;
            stateA = step % 128;
            int stepOut = current + 77;
            stateA = stepOut % 128;
            break;
          }
          index = -1;
          break;
        }
      case 1955869213:
        {
          char keyChar = (char) (47678 - TextUtils.lastIndexOf("", '0', 0));
          // getMirror('0') is '0', so 48 - 48 gives a shift of 0.
          int shift = 48 - AndroidCharacter.getMirror('0');
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 2;
            break;
          }
          index = -1;
          break;
        }
      case 1969669106:
        {
          int length = TextUtils.getOffsetBefore("", 0) + 9;
          byte offset = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 59);
          Object[] out = new Object[1];
          decodePairedString(length, offset, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 3;
            break;
          }
          index = -1;
          break;
        }
      default:
        index = -1;
        break;
    }
    // Index-to-class table. -1 and any unlisted index return null, so callers must handle a null
    // class.
    switch (index) {
      case 0:
        return FairBid.class;
      case 1:
        return MediationManager.class;
      case 2:
        return Constants.AdType.class;
      case 3:
        return FairBid.AdsConfig.class;
      case 4:
        return MediationConfig.class;
      case 5:
        return PlacementsHandler.class;
      case 6:
        return Placement.class;
      case 7:
        return InterstitialListener.class;
      case 8:
        return RewardedListener.class;
      case 9:
        return ImpressionData.class;
      case 10:
        return Interstitial.class;
      case 11:
        return PlacementType.class;
      case 12:
        return Rewarded.class;
      case 13:
        return ShowOptions.class;
      case 14:
        return CachedAd.class;
      case 15:
        return NetworkAdapter.class;
      case 16:
        return AdapterPool.class;
      case 17:
        return AdapterConfiguration.class;
      case 18:
        return EventStream.class;
      default:
        return null;
    }
  }

  // Decodes an obfuscated string into out[0] using a rolling four-character key and a mixing table.
  private static void decodeEncodedStringDirect(char keyChar, String encoded, String key, int shift, String table,
      Object[] out) {
    // Null inputs are not rejected up front: a null table, key or encoded string is carried along
    // as null and fails later with NullPointerException. The outer catch then rethrows it.
    try {
      Object tableObject;
      if ((table != null ? 47 : 86) != 86) {
        int step = cipherCounterA + 85;
        cipherCounterB = step % 128;
        tableObject = table.toCharArray();
      } else {
        tableObject = table;
      }
      char[] tableChars = (char[]) tableObject;
      char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
      Object encodedObject;
      if ((encoded != null ? 38 : 36) != 38) {
        encodedObject = encoded;
      } else {
        int step = cipherCounterB + 119;
        cipherCounterA = step % 128;
        // When this step is odd, the conversion is followed by an ArithmeticException, so decoding
        // goes on only when step is even.
        if (step % 2 != 0) {
          encodedObject = encoded.toCharArray();
          try {
            int trap = 16 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          encodedObject = encoded.toCharArray();
        }
      }
      char[] encodedChars = (char[]) encodedObject;
      // state.index is the loop position, and state.value is read after the helper calls to refill
      // the key. state is created per call, so separate decodes do not share cursor state.
      CharCursor state = new CharCursor();
      int keyLength = keyChars.length;
      char[] keyCopy = new char[keyLength];
      int tableLength = tableChars.length;
      char[] tableCopy = new char[tableLength];
      // Working copies let the keyChar and shift tweaks below change only this call's key and
      // table.
      System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
      System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
      // Seeds the key with keyChar and the table with shift. Because of the rolling updates, both
      // affect every later output char. Only the low 16 bits of shift survive the char cast, so
      // shifts that differ by a multiple of 65536 act the same.
      keyCopy[0] ^= keyChar;
      tableCopy[2] += (char) shift;
      int encodedLength = encodedChars.length;
      char[] decoded = new char[encodedLength];
      state.index = 0;
      int step = cipherCounterA + 5;
      cipherCounterB = step % 128;
      while ((state.index < encodedLength ? 1 : 0) != 0) {
        Throwable failure;
        attempt: {
          int tableIndex;
          int keyIndex;
          try {
            Object[] args = {state};
            // Each reflected helper is looked up once per integer key and stored in
            // ReflectionCache.methodCache. Later calls with the same key skip loadClass and
            // getMethod.
            Object method = ReflectionCache.methodCache.get(-43407170);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (-1 - MotionEvent.axisFromString("")),
                  (byte) KeyEvent.getModifierMetaStateMask() + 42, Color.blue(0)))
                  .getMethod("", Object.class);
              ReflectionCache.methodCache.put(-43407170, method);
            }
            // tableIndex and keyIndex come from static helpers that take state as their only
            // argument. They index tableCopy and keyCopy directly, so an out-of-range result
            // raises ArrayIndexOutOfBoundsException, which the outer catch rethrows.
            tableIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] keyArgs = {state};
            Object keyMethod = ReflectionCache.methodCache.get(1217194503);
            if (keyMethod == null) {
              char loaderChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
              int loaderLength = 41 - TextUtils.indexOf("", "", 0);
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              keyMethod = ((Class) ReflectionCache.loadClass(loaderChar, loaderLength,
                  1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                  .getMethod("", Object.class);
              ReflectionCache.methodCache.put(1217194503, keyMethod);
            }
            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
          } catch (Throwable error) {
            failure = error;
            break attempt;
          }
          // The key char is chosen by position modulo 4, so index 6 reads keyCopy[2]. It is scaled
          // by 32718 in int arithmetic before the three-argument helper receives it along with
          // state and the table char.
          int mixedKey = keyCopy[state.index % 4] * 32718;
          char tableChar = tableCopy[tableIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = mixedKey;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(558242857);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                  TextUtils.indexOf("", ""))).getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(558242857, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break attempt;
          }
          // The second mixing input uses the helper-chosen keyIndex rather than the position, so
          // the two helper calls work on different key slots.
          int mixedTable = keyCopy[keyIndex] * 32718;
          char nextTableChar = tableCopy[tableIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) nextTableChar;
            args[0] = mixedTable;
            Object method = ReflectionCache.methodCache.get(-1546735498);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                  TextUtils.getOffsetAfter("", 0) + 41,
                  ViewConfiguration.getScrollDefaultDelay() >> 16))
                  .getMethod("", int.class, int.class);
              ReflectionCache.methodCache.put(-1546735498, method);
            }
            // The two-int helper returns a boxed Character, which is unboxed here. A null result
            // would throw NullPointerException outside the try.
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break attempt;
          }
          // Rolling update: the mixed char replaces tableCopy[keyIndex] and state.value replaces
          // keyCopy[keyIndex]. Each output char therefore depends on all earlier steps, and
          // decoding has to run in order from index 0.
          tableCopy[keyIndex] = mixed;
          keyCopy[keyIndex] = state.value;
          int position = state.index;
          char encodedChar = encodedChars[state.index];
          // Each key field is XORed with the same 64-bit constant and then narrowed: keyInt's term
          // is cast to int and keyCharA's to char before joining, and the outer (char) keeps the
          // low 16 bits of the whole XOR.
          decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (keyLong ^ 0x820ebdc2dcaf4064L)
              ^ (int) (keyInt ^ 0x820ebdc2dcaf4064L) ^ (char) (int) (keyCharA ^ 0x820ebdc2dcaf4064L));
          // This increment is what moves the loop forward and ends it once state.index reaches
          // encodedLength.
          state.index++;
          int turn = cipherCounterB + 25;
          cipherCounterA = turn % 128;
          continue;
        }
        // Reached only through break attempt. Method.invoke wraps a helper's exception in
        // InvocationTargetException, so the cause is thrown when present to surface the helper's
        // own exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Set only after every position is filled; any failure leaves out[0] untouched.
      out[0] = new String(decoded);
    } catch (Throwable thrown) {
      // rethrow lets a checked Throwable escape without a throws clause. Writing throw in front
      // satisfies the compiler that control stops here.
      throw rethrow(thrown);
    }
  }

  @Override
  public final String getSdkVersion() {
    // The parity of step picks marker 15 (odd) or 75 (even), and marker chooses which decoded
    // field name is read from FairBid.
    int step = stateA + 125;
    stateB = step % 128;
    int marker = step % 2 != 0 ? 15 : 75;
    String version;
    try {
      Field declaredField;
      if (marker != 15) {
        Class<FairBid> fairBidClass = FairBid.class;
        int length = 11 - TextUtils.indexOf("", "", 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is not negative, so the comparison yields 1. offset is 4 - 1 = 3
        // in this branch and 4 << 1 = 8 in the other.
        byte offset = (byte) (4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] out = new Object[1];
        decodePairedString(length, offset, "", out);
        declaredField = fairBidClass.getDeclaredField(((String) out[0]).intern());
      } else {
        Class<FairBid> fairBidClass = FairBid.class;
        int length = 9 - TextUtils.indexOf("", "", 0, 1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte offset = (byte) (4 << (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] out = new Object[1];
        decodePairedString(length, offset, "", out);
        declaredField = fairBidClass.getDeclaredField(((String) out[0]).intern());
      }
      // The field is static, so get(null). A non-String value raises ClassCastException, which the
      // Exception catch below also handles.
      version = (String) declaredField.get(null);
    } catch (Exception e) {
      // Fallback path: any Exception from the direct lookup retries through the environment's
      // FieldScanner under another decoded name. A second failure returns null instead of
      // throwing. Both returns here skip the trailing parity check.
      try {
        FieldScanner store = AdsEnvironment.getInstance().getFieldScanner();
        Class<FairBid> fairBidClass = FairBid.class;
        int length = 22 - TextUtils.lastIndexOf("", '0', 0);
        // getThreadPriority(0) reads the calling thread's priority. The result is shifted right by
        // 6 after adding 20 and subtracted from 44 to form the offset.
        byte offset = (byte) (44 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] out = new Object[1];
        decodePairedString(length, offset, "", out);
        return store.getStaticValue(fairBidClass, ((String) out[0]).intern());
      } catch (Exception fallbackError) {
        return null;
      }
    }
    // Only the direct-field path reaches this check. An odd stepOut maps to 84 and returns the
    // version; an even one throws.
    int stepOut = stateB + 27;
    stateA = stepOut % 128;
    if ((stepOut % 2 == 0 ? 55 : 84) != 55) {
      return version;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  final Map<String, AdBase.NetworkFunction> buildHandlers() {
    // Each key is decoded here and interned before use. If two keys decoded to the same string,
    // the later put would replace the earlier handler. None of the handlers reads the context
    // argument.
    Map<String, AdBase.NetworkFunction> map = new HashMap<>();
    // Used in the final parity test. On an even step the ternary yields fallback, which is 0, so
    // the map is returned only on an odd step.
    int fallback = 0;
    int managerLength = Color.blue(0) + 27;
    byte managerOffset = (byte) (101 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
    Object[] managerKey = new Object[1];
    decodePairedString(managerLength, managerOffset, "", managerKey);
    map.put(((String) managerKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        // Takes no list elements, so an empty list is fine for this handler, unlike the others
        // that read list.get(0).
        return FairBidBridge.currentMediationManager();
      }
    });
    int adTypePlacementLength = 22 - TextUtils.indexOf("", "", 0, 0);
    // Color.green(0) is 0, so offset is 119.
    byte adTypePlacementOffset = (byte) (119 - Color.green(0));
    Object[] adTypePlacementKey = new Object[1];
    decodePairedString(adTypePlacementLength, adTypePlacementOffset, "", adTypePlacementKey);
    map.put(((String) adTypePlacementKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        // Like the handlers below, this one reads list.get(0). An empty list raises
        // IndexOutOfBoundsException and a wrong element type raises ClassCastException inside
        // handle.
        return FairBidBridge.placementTypeForAdType((Constants.AdType) list.get(0));
      }
    });
    int placementTypeLength = 30 - KeyEvent.getDeadChar(0, 0);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    // A positive zoom-controls timeout makes the signum 1, so offset is 82.
    byte placementTypeOffset = (byte) (83 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
    Object[] placementTypeKey = new Object[1];
    decodePairedString(placementTypeLength, placementTypeOffset, "", placementTypeKey);
    map.put(((String) placementTypeKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.placementTypeOf((ImpressionData) list.get(0));
      }
    });
    // Color.red(0) is 0, so length is 29.
    int renderingSdkLength = 29 - Color.red(0);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    // Positive CPU time gives offset 18.
    byte renderingSdkOffset = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17);
    Object[] renderingSdkKey = new Object[1];
    decodePairedString(renderingSdkLength, renderingSdkOffset, "", renderingSdkKey);
    map.put(((String) renderingSdkKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        // Reaches dispatch case 5 through renderingSdkOf, which adds its own parity branch around
        // the call.
        return FairBidBridge.renderingSdkOf((ImpressionData) list.get(0));
      }
    });
    char renderingSdkVersionChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
    int renderingSdkVersionShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
    Object[] renderingSdkVersionKey = new Object[1];
    decodeEncodedStringDirect(renderingSdkVersionChar, "", "", renderingSdkVersionShift, "", renderingSdkVersionKey);
    map.put(((String) renderingSdkVersionKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.renderingSdkVersionOf((ImpressionData) list.get(0));
      }
    });
    float maxVolume = AudioTrack.getMaxVolume();
    // AudioTrack.getMaxVolume() is positive, so length is 30 - 1 = 29.
    int demandSourceLength = 30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    byte demandSourceOffset = (byte) (3 - (ViewConfiguration.getJumpTapTimeout() >> 16));
    Object[] demandSourceKey = new Object[1];
    decodePairedString(demandSourceLength, demandSourceOffset, "", demandSourceKey);
    map.put(((String) demandSourceKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.demandSourceOf((ImpressionData) list.get(0));
      }
    });
    int variantIdLength = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
    byte variantIdOffset = (byte) (83 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
    Object[] variantIdKey = new Object[1];
    decodePairedString(variantIdLength, variantIdOffset, "", variantIdKey);
    map.put(((String) variantIdKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.variantIdOf((ImpressionData) list.get(0));
      }
    });
    // Color.red(0) is 0, so length is 26.
    int netPayoutLength = 26 - Color.red(0);
    byte netPayoutOffset = (byte) (TextUtils.lastIndexOf("", '0') + 109);
    Object[] netPayoutKey = new Object[1];
    decodePairedString(netPayoutLength, netPayoutOffset, "", netPayoutKey);
    map.put(((String) netPayoutKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        // Selectors sum to 0, which dispatch sends to its default case. This is the same path as
        // netPayoutOf, and the boxed Double is unboxed here and boxed again as the Object result.
        return ((Double) FairBidBridge.dispatch(new Object[]{(ImpressionData) list.get(0)}, 1889071542, -1889071542,
            (int) System.currentTimeMillis())).doubleValue();
      }
    });
    int creativeIdLength = 27 - (ViewConfiguration.getFadingEdgeLength() >> 16);
    byte creativeIdOffset = (byte) (116 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
    Object[] creativeIdKey = new Object[1];
    decodePairedString(creativeIdLength, creativeIdOffset, "", creativeIdKey);
    map.put(((String) creativeIdKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.creativeIdOf((ImpressionData) list.get(0));
      }
    });
    int advertiserDomainLength = 33 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    // A positive global-action timeout makes the signum 1, so offset is 49.
    byte advertiserDomainOffset =
        (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 48);
    Object[] advertiserDomainKey = new Object[1];
    decodePairedString(advertiserDomainLength, advertiserDomainOffset, "", advertiserDomainKey);
    map.put(((String) advertiserDomainKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        // Selectors sum to 8, dispatch's advertiser-domain case.
        return (String) FairBidBridge.dispatch(new Object[]{(ImpressionData) list.get(0)}, 2020907794, -2020907786,
            (int) System.currentTimeMillis());
      }
    });
    int campaignIdLength = 27 - TextUtils.getCapsMode("", 0, 0);
    byte campaignIdOffset = (byte) (34 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
    Object[] campaignIdKey = new Object[1];
    decodePairedString(campaignIdLength, campaignIdOffset, "", campaignIdKey);
    map.put(((String) campaignIdKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.campaignIdOf((ImpressionData) list.get(0));
      }
    });
    char appIdChar = (char) (TextUtils.indexOf("", '0', 0) + 1);
    // Color.rgb(0, 0, 0) is opaque black, -16777216, so shift is -16777216 - (-16777216) = 0.
    int appIdShift = -16777216 - Color.rgb(0, 0, 0);
    Object[] appIdKey = new Object[1];
    decodeEncodedStringDirect(appIdChar, "", "", appIdShift, "", appIdKey);
    map.put(((String) appIdKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.appIdOf((FairBid.AdsConfig) list.get(0));
      }
    });
    char storeChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
    // getMirror('0') is '0', so 48 - 48 gives a shift of 0.
    int storeShift = AndroidCharacter.getMirror('0') - 48;
    Object[] storeKey = new Object[1];
    decodeEncodedStringDirect(storeChar, "", "", storeShift, "", storeKey);
    map.put(((String) storeKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        // Selectors sum to 3, dispatch's store case, which reads the AdsConfig's store field.
        return (String) FairBidBridge.dispatch(new Object[]{(FairBid.AdsConfig) list.get(0)}, 2044637984, -2044637981,
            (int) System.currentTimeMillis());
      }
    });
    char adapterConfigsChar = (char) KeyEvent.getDeadChar(0, 0);
    long uptimeMillis = SystemClock.uptimeMillis();
    // uptimeMillis is positive on a running device, so shift is 1 - 1 = 0.
    int adapterConfigsShift = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
    Object[] adapterConfigsKey = new Object[1];
    decodeEncodedStringDirect(adapterConfigsChar, "", "", adapterConfigsShift, "", adapterConfigsKey);
    map.put(((String) adapterConfigsKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.adapterConfigsOf((MediationConfig) list.get(0));
      }
    });
    int placementAdTypeLength = 18 - ExpandableListView.getPackedPositionGroup(0L);
    // Color.rgb(0, 0, 0) is -16777216, so offset is -16777093 + 16777216 = 123.
    byte placementAdTypeOffset = (byte) (-16777093 - Color.rgb(0, 0, 0));
    Object[] placementAdTypeKey = new Object[1];
    decodePairedString(placementAdTypeLength, placementAdTypeOffset, "", placementAdTypeKey);
    map.put(((String) placementAdTypeKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        // Selectors sum to 2. dispatch case 2 re-enters dispatch with sum 1 before calling
        // Placement.getAdType.
        return (Constants.AdType) FairBidBridge.dispatch(new Object[]{(Placement) list.get(0)}, 1347307703, -1347307701,
            (int) System.currentTimeMillis());
      }
    });
    int placementNameLength = TextUtils.indexOf("", "", 0, 0) + 16;
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    byte placementNameOffset =
        (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 83);
    Object[] placementNameKey = new Object[1];
    decodePairedString(placementNameLength, placementNameOffset, "", placementNameKey);
    map.put(((String) placementNameKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.placementNameOf((Placement) list.get(0));
      }
    });
    char placementsHandlerChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
    int placementsHandlerShift = ViewConfiguration.getTapTimeout() >> 16;
    Object[] placementsHandlerKey = new Object[1];
    decodeEncodedStringDirect(placementsHandlerChar, "", "", placementsHandlerShift, "", placementsHandlerKey);
    map.put(((String) placementsHandlerKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.placementsHandlerOf((MediationManager) list.get(0));
      }
    });
    char adTypeNameChar = (char) (13815 - (ViewConfiguration.getFadingEdgeLength() >> 16));
    int adTypeNameShift = Drawable.resolveOpacity(0, 0) + 1680516572;
    Object[] adTypeNameKey = new Object[1];
    decodeEncodedStringDirect(adTypeNameChar, "", "", adTypeNameShift, "", adTypeNameKey);
    map.put(((String) adTypeNameKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        return FairBidBridge.adTypeForName((String) list.get(0));
      }
    });
    char interstitialListenerChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    // getPackedPositionType is subtracted from a fixed base to form the shift; only its low 16
    // bits reach the table.
    int interstitialListenerShift = -19032976 - ExpandableListView.getPackedPositionType(0L);
    Object[] interstitialListenerKey = new Object[1];
    decodeEncodedStringDirect(interstitialListenerChar, "", "", interstitialListenerShift, "",
        interstitialListenerKey);
    map.put(((String) interstitialListenerKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        // Selectors sum to 7, which installs the listener through
        // Interstitial.setInterstitialListener. The handler returns null because the install has
        // no result.
        FairBidBridge.dispatch(new Object[]{(InterstitialListener) list.get(0)}, 1563791057, -1563791050,
            (int) System.currentTimeMillis());
        return null;
      }
    });
    int rewardedListenerLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
    long rewardedZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    // A positive zoom-controls timeout makes the signum 1, so offset is 15.
    byte rewardedListenerOffset = (byte) (16 - (rewardedZoomTimeout < 0L ? -1 : rewardedZoomTimeout == 0L ? 0 : 1));
    Object[] rewardedListenerKey = new Object[1];
    decodePairedString(rewardedListenerLength, rewardedListenerOffset, "", rewardedListenerKey);
    map.put(((String) rewardedListenerKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        // Goes through dispatch case 6. If installRewardedListener throws on its parity check, the
        // listener is already installed by then.
        FairBidBridge.installRewardedListener((RewardedListener) list.get(0));
        return null;
      }
    });
    int startedLength = 12 - TextUtils.indexOf("", '0');
    byte startedOffset = (byte) ((android.os.Process.myTid() >> 22) + 65);
    Object[] startedKey = new Object[1];
    decodePairedString(startedLength, startedOffset, "", startedKey);
    map.put(((String) startedKey[0]).intern(), new AdBase.NetworkFunction() {
      @Override
      public final Object handle(List<Object> list, ModuleRuntime context) {
        // The boolean from isFairBidStarted is boxed into the Object result.
        return FairBidBridge.isFairBidStarted();
      }
    });
    // The map is only returned from here; an even step throws after every handler has been built.
    int step = stateB + 119;
    stateA = step % 128;
    if ((step % 2 != 0 ? 1 : fallback) != 0) {
      return map;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Decodes an obfuscated string into out[0] by substituting character pairs through the alphabet table.
  private static void decodePairedString(int length, byte offset, String encoded, Object[] out) {
    try {
      // A null encoded string is passed along as null and fails at the first char read. Otherwise
      // its chars are copied once into encodedChars.
      char[] encodedChars = (char[]) ((encoded != null ? 11 : 2) != 2 ? encoded.toCharArray() : encoded);
      CharCursor state = new CharCursor();
      // Reads the shared alphabet reference once. When it is non-null, each char is mapped through
      // a one-argument reflected helper into a new array, so the grid used below is per call.
      char[] table = alphabet;
      Throwable failure;
      invokeFailed: {
        if ((table != null ? 1 : 0) == 1) {
          int tableLength = table.length;
          char[] converted = new char[tableLength];
          for (int position = 0; position < tableLength; position++) {
            char source = table[position];
            char mapped;
            try {
              Object[] args = {(int) source};
              Object method = ReflectionCache.methodCache.get(-352062280);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                    41 - TextUtils.getOffsetBefore("", 0), android.os.Process.myTid() >> 22))
                    .getMethod("", int.class);
                ReflectionCache.methodCache.put(-352062280, method);
              }
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              failure = error;
              break invokeFailed;
            }
            converted[position] = mapped;
          }
          table = converted;
        }
        char widthSource = keyCharB;
        char width;
        try {
          Object[] args = {(int) widthSource};
          // Shares cache key -352062280 with the alphabet mapping above. Whichever loadClass call
          // first fills that entry serves both lookups, so the second loadClass call only runs if
          // the entry is still empty.
          Object method = ReflectionCache.methodCache.get(-352062280);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                View.MeasureSpec.getSize(0) + 41, Color.green(0))).getMethod("", int.class);
            ReflectionCache.methodCache.put(-352062280, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          failure = error;
          break invokeFailed;
        }
        char[] decoded = new char[length];
        int pairedLength;
        // An odd length leaves the last char without a partner, so it is only reduced by offset.
        // For length 7, positions 0 to 5 decode as three pairs and position 6 alone.
        if (length % 2 != 0) {
          pairedLength = length - 1;
          decoded[pairedLength] = (char) (encodedChars[pairedLength] - offset);
        } else {
          pairedLength = length;
        }
        // Pairs are processed only when at least two positions remain. Lengths 0 and 1 skip the
        // grid entirely and go straight to the final XOR.
        if (pairedLength > 1) {
          int step = cipherCounterB + 79;
          cipherCounterA = step % 128;
          state.position = 0;
          while (state.position < pairedLength) {
            int turn = cipherCounterA + 105;
            cipherCounterB = turn % 128;
            pair: {
              // The parity of turn picks which index supplies the second char of the pair.
              if (turn % 2 == 0) {
                state.first = encodedChars[state.position];
                state.second = encodedChars[state.position >>> 1];
                if ((state.first == state.second ? 1 : 0) != 0) {
                  decoded[state.position] = (char) (state.first - offset);
                  decoded[state.position + 1] = (char) (state.second - offset);
                  break pair;
                }
              } else {
                state.first = encodedChars[state.position];
                state.second = encodedChars[state.position + 1];
                // A doubled char is not looked up in the grid; both copies are simply reduced by
                // offset.
                if (state.first == state.second) {
                  decoded[state.position] = (char) (state.first - offset);
                  decoded[state.position + 1] = (char) (state.second - offset);
                  break pair;
                }
              }
              int columnCheck;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(699920762);
                if (method == null) {
                  float complexToFloat = TypedValue.complexToFloat(0);
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  float minVolume = AudioTrack.getMinVolume();
                  method = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
                      : complexToFloat == 0.0F ? 0 : -1),
                      (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41,
                      minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                      .getMethod("", Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(699920762, method);
                }
                // The thirteen-argument helper receives state and width and returns an int, which
                // is compared with state.secondColumn to choose among the three cell rules.
                columnCheck = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break invokeFailed;
              }
              // When the result matches secondColumn, the first cell comes from another reflected
              // helper and the second from secondRow * width + secondColumn.
              if ((columnCheck == state.secondColumn ? 1 : 0) != 0) {
                int columnStep = cipherCounterB + 107;
                cipherCounterA = columnStep % 128;
                int firstCell;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-925323687);
                  if (method == null) {
                    char loaderChar = (char) (-1 - TextUtils.indexOf("", '0'));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.loadClass(loaderChar,
                        (currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                        1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("", Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class);
                    ReflectionCache.methodCache.put(-925323687, method);
                  }
                  firstCell = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break invokeFailed;
                }
                // Row-major cell index: with width 5, row 2 and column 3 give cell 13.
                int secondCell = state.secondRow * width + state.secondColumn;
                decoded[state.position] = table[firstCell];
                decoded[state.position + 1] = table[secondCell];
                int columnStepOut = cipherCounterB + 81;
                cipherCounterA = columnStepOut % 128;
              } else if ((state.firstRow == state.secondRow ? 55 : 76) != 55) {
                int firstCell = state.firstRow * width + state.secondColumn;
                int secondCell = state.secondRow * width + state.firstColumn;
                decoded[state.position] = table[firstCell];
                decoded[state.position + 1] = table[secondCell];
              } else {
                // Same row: both columns step one left with wraparound. Adding width - 1 before %
                // keeps the result non-negative, so column 0 with width 5 becomes (0 + 4) % 5 = 4.
                // The new columns are also written back into state.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstCell = state.firstRow * width + state.firstColumn;
                int secondCell = state.secondRow * width + state.secondColumn;
                decoded[state.position] = table[firstCell];
                decoded[state.position + 1] = table[secondCell];
              }
            }
            state.position += 2;
          }
        }
        // The final pass XORs every position, including the lone trailing char, with 0x359a. It
        // runs after the grid step, so offsets and grid cells act on pre-XOR values.
        for (int position = 0; (position < length ? 0 : 1) != 1; position++) {
          decoded[position] ^= 0x359a;
        }
        out[0] = new String(decoded);
        return;
      }
      // Reached only through break invokeFailed. The InvocationTargetException cause is thrown
      // when present, so a helper's own exception surfaces.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Same sneaky rethrow as in the other decoder, so checked exceptions leave without a throws
      // clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Backs dispatch case 4 and ignores args.
   */
  private static Object fetchMediationManagerObject(Object[] args) {
    int step = stateA + 57;
    stateB = step % 128;
    // Fetches the singleton through the Kotlin companion. It is returned only when stepOut is
    // even; an odd one reaches throw null.
    MediationManager instance = MediationManager.Companion.getInstance();
    int stepOut = stateA + 103;
    stateB = stepOut % 128;
    if ((stepOut % 2 != 0 ? 1 : 0) == 0) {
      return instance;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Has no parity branch: it reads getPlacementType, steps both counters, and returns. A null
   * ImpressionData throws NullPointerException.
   */
  private static PlacementType readPlacementType(ImpressionData data) {
    int step = stateB + 67;
    stateA = step % 128;
    PlacementType placementType = data.getPlacementType();
    int stepOut = stateA + 117;
    stateB = stepOut % 128;
    return placementType;
  }

  /**
   * Backs dispatch case 5. An even step returns getRenderingSdk directly; an odd step calls it and
   * then throws.
   */
  private static Object readRenderingSdkObject(Object[] args) {
    ImpressionData data = (ImpressionData) args[0];
    int step = stateA + 81;
    stateB = step % 128;
    if ((step % 2 != 0 ? 1 : 0) != 1) {
      return data.getRenderingSdk();
    }
    data.getRenderingSdk();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * An even step reads and returns the rendering SDK version; an odd step reads it and then
   * throws.
   */
  private static String readRenderingSdkVersion(ImpressionData data) {
    int step = stateA + 23;
    stateB = step % 128;
    if ((step % 2 != 0 ? 1 : 0) == 0) {
      String renderingSdkVersion = data.getRenderingSdkVersion();
      int stepOut = stateA + 75;
      stateB = stepOut % 128;
      return renderingSdkVersion;
    }
    data.getRenderingSdkVersion();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Has no parity branch. The demand source is read between the two counter steps and returned as
   * is.
   */
  private static String readDemandSource(ImpressionData data) {
    int step = stateA + 83;
    stateB = step % 128;
    String demandSource = data.getDemandSource();
    int stepOut = stateA + 121;
    stateB = stepOut % 128;
    return demandSource;
  }

  /**
   * An odd step returns the variant id directly; an even step reads it and then throws.
   */
  private static String readVariantId(ImpressionData data) {
    int step = stateB + 91;
    stateA = step % 128;
    if ((step % 2 == 0 ? 1 : 0) == 0) {
      return data.getVariantId();
    }
    data.getVariantId();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * An odd step maps to 91 and returns the payout; an even step reads it and then throws.
   */
  private static double readNetPayout(ImpressionData data) {
    int step = stateB + 13;
    stateA = step % 128;
    if ((step % 2 == 0 ? 64 : 91) == 91) {
      return data.getNetPayout();
    }
    data.getNetPayout();
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * An odd step maps to 22 and returns the creative id; an even step reads it and then throws.
   */
  private static String readCreativeId(ImpressionData data) {
    int step = stateB + 33;
    stateA = step % 128;
    if ((step % 2 == 0 ? 79 : 22) == 22) {
      return data.getCreativeId();
    }
    data.getCreativeId();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The read-and-return path is the even-step branch, where the ternary yields 14.
   */
  private static String readAdvertiserDomain(ImpressionData data) {
    int step = stateA + 115;
    stateB = step % 128;
    if ((step % 2 != 0 ? 86 : 14) != 86) {
      String advertiserDomain = data.getAdvertiserDomain();
      int stepOut = stateA + 113;
      stateB = stepOut % 128;
      // Within that branch, an even stepOut maps to 70 and returns; an odd stepOut maps to 33 and
      // leads to ArithmeticException.
      if ((stepOut % 2 != 0 ? 33 : 70) != 33) {
        return advertiserDomain;
      }
      try {
        int trap = 51 / 0;
        return advertiserDomain;
      } catch (Throwable e) {
        throw e;
      }
    }
    data.getAdvertiserDomain();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * An odd step returns the campaign id; an even step reads it and then dereferences null.
   */
  private static String readCampaignId(ImpressionData data) {
    int step = stateB + 23;
    stateA = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      return data.getCampaignId();
    }
    data.getCampaignId();
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Has no parity branch: it steps stateA twice and returns the enum's placement type.
   */
  private static PlacementType readAdTypePlacementType(Constants.AdType type) {
    int step = stateB + 77;
    stateA = step % 128;
    PlacementType placementType = type.getPlacementType();
    int stepOut = stateB + 75;
    stateA = stepOut % 128;
    return placementType;
  }

  /**
   * Reads the public appId field before testing marker. marker is 16 on an odd step, which returns
   * it; an even step reaches throw null.
   */
  private static String getAppId(FairBid.AdsConfig config) {
    int step = stateB + 103;
    stateA = step % 128;
    int marker = step % 2 == 0 ? 95 : 16;
    String appId = config.appId;
    if (marker == 16) {
      int stepOut = stateA + 99;
      stateB = stepOut % 128;
      return appId;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Reads the public store field with no parity branch. A null config throws NullPointerException.
   */
  private static String getStore(FairBid.AdsConfig config) {
    int step = stateB + 111;
    stateA = step % 128;
    String store = config.store;
    int stepOut = stateB + 21;
    stateA = stepOut % 128;
    return store;
  }

  /**
   * An even stepOut returns the adapter configurations; an odd one throws after the read.
   */
  private static List<AdapterConfiguration> getAdapterConfigs(MediationConfig config) {
    int step = stateB + 111;
    stateA = step % 128;
    List adapterConfigurations = config.getAdapterConfigurations();
    int stepOut = stateA + 63;
    stateB = stepOut % 128;
    if ((stepOut % 2 != 0 ? 1 : 0) == 0) {
      return adapterConfigurations;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * An even step maps to 86 and returns the placement name; an odd step reads it and then throws.
   */
  private static String getPlacementName(Placement placement) {
    int step = stateA + 25;
    stateB = step % 128;
    if ((step % 2 != 0 ? 14 : 86) == 86) {
      return placement.getName();
    }
    placement.getName();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * An even step maps to 21 and returns the handler; an odd step fetches it and then throws.
   */
  private static PlacementsHandler getPlacementsHandler(MediationManager manager) {
    int step = stateA + 9;
    stateB = step % 128;
    if ((step % 2 != 0 ? 44 : 21) == 21) {
      PlacementsHandler placementsHandler = manager.getPlacementsHandler();
      int stepOut = stateA + 97;
      stateB = stepOut % 128;
      return placementsHandler;
    }
    manager.getPlacementsHandler();
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Unlike resolveClass, index starts at 0, so case 433141802 reaches UNKNOWN by breaking on a
   * match without assigning. An unmatched hash or name gives -1 and a null result, and a null name
   * throws NullPointerException.
   */
  private static Constants.AdType adTypeFromName(String name) {
    int hashCode = name.hashCode();
    int index = 0;
    switch (hashCode) {
      case -1372958932:
        {
          char keyChar = (char) (android.os.Process.myTid() >> 22);
          float minVolume = AudioTrack.getMinVolume();
          int shift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            index = 2;
            break;
          }
          index = -1;
          break;
        }
      case 433141802:
        {
          char keyChar = (char) (android.os.Process.myPid() >> 22);
          int shift = -800633718 - (ViewConfiguration.getTouchSlop() >> 8);
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if ((name.equals(((String) out[0]).intern()) ? 0 : 1) != 1) {
            int step = stateB + 91;
            stateA = step % 128;
            break;
          }
          index = -1;
          break;
        }
      case 543046670:
        {
          char keyChar = (char) View.getDefaultSize(0, 0);
          int shift = ViewConfiguration.getPressedStateDuration() >> 16;
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", shift, "", out);
          if (name.equals(((String) out[0]).intern())) {
            int step = stateA + 11;
            stateB = step % 128;
            index = 3;
            break;
          }
          index = -1;
          break;
        }
      case 1951953708:
        {
          char keyChar = (char) (KeyEvent.normalizeMetaState(0) + 35982);
          int keyCodeFromString = KeyEvent.keyCodeFromString("");
          Object[] out = new Object[1];
          decodeEncodedStringDirect(keyChar, "", "", keyCodeFromString, "", out);
          if ((name.equals(((String) out[0]).intern()) ? 0 : 1) != 1) {
            int step = stateB + 75;
            stateA = step % 128;
            if ((step % 2 == 0 ? 92 : 74) != 92) {
              index = 1;
            }
            break;
          }
          index = -1;
          break;
        }
      default:
        index = -1;
        break;
    }
    // Index mapping: 0 gives UNKNOWN, 1 BANNER, 2 INTERSTITIAL and 3 REWARDED; anything else
    // returns null.
    if (index != 0) {
      if (index != 1) {
        if (index != 2) {
          if (index != 3) {
            return null;
          }
          return Constants.AdType.REWARDED;
        }
        return Constants.AdType.INTERSTITIAL;
      }
      return Constants.AdType.BANNER;
    }
    return Constants.AdType.UNKNOWN;
  }

  /**
   * marker is 65 and also serves as the odd-parity value in the final ternary.
   */
  private static void setInterstitialListener(InterstitialListener listener) {
    int current = stateA;
    int marker = 65;
    int step = current + 65;
    stateB = step % 128;
    // Both branches install the listener. An odd step then raises ArithmeticException after the
    // install.
    if ((step % 2 != 0 ? 83 : 21) != 83) {
      Interstitial.setInterstitialListener(listener);
    } else {
      Interstitial.setInterstitialListener(listener);
      try {
        int trap = 63 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    int stepOut = stateB + 15;
    stateA = stepOut % 128;
    // An odd stepOut yields 65, which differs from 49, so the method returns. An even one throws
    // after the install.
    if ((stepOut % 2 == 0 ? 49 : marker) != 49) {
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
   * Backs dispatch case 6. The listener is set on both branches; an odd step returns null and an
   * even step throws afterwards.
   */
  private static Object applyRewardedListener(Object[] args) {
    RewardedListener listener = (RewardedListener) args[0];
    int step = stateB + 125;
    stateA = step % 128;
    if ((step % 2 == 0 ? 73 : 86) == 86) {
      Rewarded.setRewardedListener(listener);
      return null;
    }
    Rewarded.setRewardedListener(listener);
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * An odd step returns FairBid.assertStarted's result; an even step calls it and then throws.
   */
  private static boolean isAssertStarted() {
    int step = stateB + 17;
    stateA = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      boolean assertStarted = FairBid.assertStarted();
      int stepOut = stateB + 111;
      stateA = stepOut % 128;
      return assertStarted;
    }
    FairBid.assertStarted();
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Called from the static initializer before anything else. Calling it again reassigns the same
   * key values and a new alphabet array.
   */
  static void initCipherKeys() {
    keyInt = -592494492;
    keyCharA = '\u39d6';
    keyLong = -9075107554481192860L;
    keyCharB = '\ue529';
    alphabet = new char[]{};
  }

  /**
   * Selectors sum to 7, the interstitial-listener case of dispatch. Unlike
   * installRewardedListener, this wrapper has no parity branch of its own.
   */
  static void installInterstitialListener(InterstitialListener listener) {
    dispatch(new Object[]{listener}, 1563791057, -1563791050, (int) System.currentTimeMillis());
  }

  /**
   * Selectors sum to 2, so the ad type is read through case 2 and then case 1.
   */
  static Constants.AdType adTypeOf(Placement placement) {
    return (Constants.AdType) dispatch(new Object[]{placement}, 1347307703, -1347307701,
        (int) System.currentTimeMillis());
  }

  /**
   * Selectors sum to 3, dispatch's store case.
   */
  static String storeOf(FairBid.AdsConfig config) {
    return (String) dispatch(new Object[]{config}, 2044637984, -2044637981, (int) System.currentTimeMillis());
  }

  /**
   * Selectors sum to 8, dispatch's advertiser-domain case.
   */
  static String advertiserDomainOf(ImpressionData data) {
    return (String) dispatch(new Object[]{data}, 2020907794, -2020907786, (int) System.currentTimeMillis());
  }

  /**
   * Selectors sum to 0, which dispatch sends to its default net-payout case. A null result would
   * throw NullPointerException on unboxing.
   */
  static double netPayoutOf(ImpressionData data) {
    return ((Double) dispatch(new Object[]{data}, 1889071542, -1889071542, (int) System.currentTimeMillis()))
        .doubleValue();
  }

  /**
   * Selectors sum to 6, the same path installRewardedListener uses, but without its extra parity
   * check.
   */
  private static void setRewardedListener(RewardedListener listener) {
    dispatch(new Object[]{listener}, 316703688, -316703682, (int) System.currentTimeMillis());
  }

  /**
   * Selectors sum to 1, which reads Placement.getAdType directly without the case 2 detour.
   */
  private static Constants.AdType getAdTypeFromPlacement(Placement placement) {
    return (Constants.AdType) dispatch(new Object[]{placement}, 1478026687, -1478026686,
        (int) System.currentTimeMillis());
  }

  /**
   * Selectors sum to 5, the rendering-SDK case of dispatch.
   */
  private static String readRenderingSdk(ImpressionData data) {
    return (String) dispatch(new Object[]{data}, -825512965, 825512970, (int) System.currentTimeMillis());
  }

  /**
   * Selectors sum to 4, the same fetch currentMediationManager performs, but without its extra
   * parity check.
   */
  private static MediationManager fetchMediationManager() {
    return (MediationManager) dispatch(new Object[0], -134165222, 134165226, (int) System.currentTimeMillis());
  }

  /**
   * T is inferred as RuntimeException at the call sites, so the unchecked cast lets any Throwable,
   * checked or not, leave callers that declare no throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
