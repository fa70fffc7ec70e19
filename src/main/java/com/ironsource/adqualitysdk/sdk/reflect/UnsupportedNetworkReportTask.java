/*
 * Background work that reports an ad network needing a newer SDK, when that network's label has no
 * recorded state yet. It posts an ApplyLevelTask at level ADDED to the main thread and builds and
 * stores a network event. It then records the label with its registry entry value, calls the init
 * listener's failure callback, and logs through ErrorLogger. Every fixed string comes from decode,
 * which follows the same table scheme as SourcePosition.decrypt but tries the byte input first.
 * The static counters are shared without locking.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

final class UnsupportedNetworkReportTask extends BaseTask {

  private static int decodeCounter;
  private static int decodeStep = 1;
  private static int runCounter = 1;
  private static int runStep;
  private static boolean useCharInput = true;
  private static int cipherKey = 556464042;
  private static boolean useByteInput = true;
  private static char[] charTable = {};

  /**
   * Gives access to the owning AdCacheManager and to the dispatcher whose label keys every map
   * used in doWork.
   */
  private AdCacheManager$7 outer;

  // Decodes an obfuscated string through the character table and stores it in out[0].
  private static void decode(int offset, int[] codes, String chars, String bytes, Object[] out) {
    try {
      byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
      char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
      CharCursor state = new CharCursor();
      char[] table = charTable;
      Throwable error;
      // Failures inside this labelled block are kept in error and rethrown after it, unwrapped to
      // their cause when there is one.
      decoding: {
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          for (int i = 0; i < length; i++) {
            int step = decodeStep + 91;
            decodeCounter = step % 128;
            char c = table[i];
            char value;
            try {
              Object[] args = {(int) c};
              // Shares its cache key with SourcePosition, so whichever class resolves the method
              // first fills the cache for both.
              Object method = ReflectionCache.methodCache.get(-352181444);
              if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionCache.loadClass(
                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                    41 - Gravity.getAbsoluteGravity(0, 0),
                    android.os.Process.getThreadPriority(0) + 20 >> 6)).getMethod("", int.class);
                ReflectionCache.methodCache.put(-352181444, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            mapped[i] = value;
          }
          table = mapped;
        }
        int key = cipherKey;
        int shift;
        try {
          Object[] args = {key};
          Object method = ReflectionCache.methodCache.get(-352300608);
          if (method == null) {
            char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            long threadTime = SystemClock.currentThreadTimeMillis();
            method = ((Class) ReflectionCache.loadClass(c,
                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 40,
                android.os.Process.myTid() >> 22)).getMethod("", int.class);
            ReflectionCache.methodCache.put(-352300608, method);
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break decoding;
        }
        // Inputs are tried in the order bytes, chars, codes; each path stores its string and
        // returns at once.
        if (useByteInput) {
          int step = decodeCounter + 99;
          decodeStep = step % 128;
          state.length = byteInput.length;
          char[] result = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            // Each output character reads the input from the end, adds offset to the signed byte,
            // and subtracts shift from the table entry found.
            result[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - shift);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(1581764907);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 42, AndroidCharacter.getMirror('0') - 48))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(1581764907, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
          }
          out[0] = new String(result);
          return;
        }
        if (useCharInput) {
          state.length = charInput.length;
          char[] result = new char[state.length];
          state.index = 0;
          // As in the byte path, the loop body never increments state.index; it changes only
          // through the invoked method.
          while (state.index < state.length) {
            result[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset] - shift);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(1581764907);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                    KeyEvent.getDeadChar(0, 0) + 41, ViewConfiguration.getTapTimeout() >> 16))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(1581764907, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
          }
          out[0] = new String(result);
          return;
        }
        state.length = codes.length;
        char[] result = new char[state.length];
        state.index = 0;
        // The int-code path increments the cursor directly.
        while (state.index < state.length) {
          result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - shift);
          state.index++;
        }
        out[0] = new String(result);
        return;
      }
      // Reflection wraps the callee's exception, so its cause is thrown instead when present.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public final void doWork() {
    // Nothing happens for a label the state map already holds. Since the label is put into that
    // map further down, a rerun after a full report skips all of it.
    if (!AdCacheManager.getNetworkStates(outer.owner).containsKey(outer.dispatcher.getLabel())) {
      // The level change is posted to the main thread instead of being applied on the current
      // thread.
      TaskRunner.runOnMainThread(new ApplyLevelTask(
          AdCacheManager.getRegistry(outer.owner),
          outer.dispatcher.getLabel(),
          CallbackEntry.Level.ADDED));
      // One boolean is written under a decoded key; if that put fails, the event is still stored
      // without it.
      JSONObject event = AdCacheManager.createNetworkEvent(outer.owner, outer.dispatcher);
      try {
        Object[] keyOut = new Object[1];
        decode(127 - View.combineMeasuredStates(0, 0), null, null, "", keyOut);
        event.put(((String) keyOut[0]).intern(), false);
        int step = runStep + 65;
        runCounter = step % 128;
      } catch (JSONException e) {
        // the flag is simply not recorded
      }
      AdCacheManager.getNetworkEvents(outer.owner).put(outer.dispatcher.getLabel(), event);
      String unitType = AdCacheManager.getRegistry(outer.owner)
          .getEntryValue(outer.dispatcher.getLabel());
      // The registry's entry value for the label is stored as its state and later passed to
      // ErrorLogger.
      AdCacheManager.getNetworkStates(outer.owner).put(outer.dispatcher.getLabel(), unitType);
      // The listener is used with no null check, so one must be registered before this task runs.
      ISAdQualityInitListener listener = outer.owner.getInitListener();
      ISAdQualityInitError initError = ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK;
      StringBuilder message = new StringBuilder();
      EventDispatcher first = outer.dispatcher;
      // The message is built in this order: a value from the dispatcher, a decoded piece, the
      // dispatcher's source, a decoded piece, a second dispatcher value and a closing decoded
      // piece.
      message.append((String) EventDispatcher.invokeSwitch(new Object[]{first}, 1110228851, -1110228851,
          System.identityHashCode(first)));
      Object[] part1 = new Object[1];
      decode(127 - (KeyEvent.getMaxKeyCode() >> 16), null, null, "", part1);
      message.append(((String) part1[0]).intern()).append(outer.dispatcher.getSource());
      Object[] part2 = new Object[1];
      decode(127 - KeyEvent.keyCodeFromString(""), null, null, "", part2);
      message.append(((String) part2[0]).intern());
      EventDispatcher second = outer.dispatcher;
      message.append((String) EventDispatcher.invokeSwitch(new Object[]{second}, 276133402, -276133401,
          System.identityHashCode(second)));
      Object[] part3 = new Object[1];
      decode(126 - ImageFormat.getBitsPerPixel(0), null, null, "", part3);
      listener.adQualitySdkInitFailed(initError, message.append(((String) part3[0]).intern()).toString());
      float complexValue = TypedValue.complexToFloat(0);
      Object[] reportOut = new Object[1];
      decode((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 127, null, null, "", reportOut);
      // The log call receives the decoded text, the unit type, a null and three true flags, in
      // that order.
      ErrorLogger.log(new Object[]{((String) reportOut[0]).intern(), unitType, null, Boolean.valueOf(true),
          Boolean.valueOf(true), Boolean.valueOf(true)}, 2028438426, -2028438426, (int) System.currentTimeMillis());
    }
    int step = runCounter + 81;
    runStep = step % 128;
  }

  /**
   * The owner must be set here; doWork reads it without checks.
   */
  UnsupportedNetworkReportTask(AdCacheManager$7 owner) {
    super();
    outer = owner;
  }

  /**
   * Erased cast: the throwable is rethrown unchanged without being declared.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
