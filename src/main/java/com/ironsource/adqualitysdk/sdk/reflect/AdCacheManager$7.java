/*
 * Runs one follow-up step for an ad source through the owning AdCacheManager, and does nothing
 * unless the dispatcher is non-null and the source is missing from the list returned by
 * AdCacheManager.dispatch for the owner. doWork then posts a DispatchTask to the main thread.
 * Where the dispatcher's network is supported, it logs a debug message assembled from strings
 * produced by decode, releases expired units, posts the optional task, and, while the AdController
 * is not paused, hands the dispatcher to the owner. If the owner does not report the label as
 * handled, the source is added to that list, so later runs for it skip everything. An unsupported
 * network gets an UnsupportedNetworkReportTask on the main thread instead.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

final class AdCacheManager$7 extends BaseTask {

  /**
   * These four static counters are shared by every instance; each update adds a constant to one
   * counter, stores the sum modulo 128 in another, and the sum's parity picks which branch runs.
   */
  private static int decodeCounter;
  private static int decodeStep = 1;
  private static int runCounter = 1;
  private static int runStep;
  /**
   * Passed as the second argument to the reflective character mapping, once for every character
   * decode produces.
   */
  private static int cipherKey = 120324051;

  // Decodes an obfuscated string, optionally rotated and reversed, and stores it in out[0].
  private static void decode(int length, String input, int offset, int rotation, boolean reverse, Object[] out) {
    try {
      // A null input gives a null array, so the first character read fails when length is above
      // zero.
      char[] chars = (char[]) (input != null ? input.toCharArray() : input);
      // The cursor carries index, current and rotation, and the same object is handed to the
      // reflectively loaded method on every step.
      CharCursor state = new CharCursor();
      char[] result = new char[length];
      state.index = 0;
      Throwable error;
      decoding:
      while (true) {
        // The loop ends only when state.index reaches length or a reflective call throws, so the
        // call after each character is what has to move the index forward.
        if (state.index >= length) {
          if (rotation > 0) {
            int step = decodeStep + 21;
            decodeCounter = step % 128;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // This rotates left by rotation: with "abcde" and rotation 2, "ab" moves to the end
            // and "cde" to the front, giving "cdeab"; rotation must not exceed length, or
            // arraycopy throws.
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
          }
          if (reverse) {
            int step = decodeCounter + 89;
            decodeStep = step % 128;
            char[] reversed;
            if (step % 2 == 0) {
              reversed = new char[length];
              state.index = 1;
            } else {
              reversed = new char[length];
              state.index = 0;
            }
            while (state.index < length) {
              int innerStep = decodeCounter + 55;
              decodeStep = innerStep % 128;
              if (innerStep % 2 == 0) {
                reversed[state.index] = result[state.index * length * 0];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // Methods are cached under a fixed int key, so the class is loaded and the
                  // method looked up only on the first miss.
                  Object method = ReflectionCache.methodCache.get(-536468703);
                  if (method == null) {
                    char c = (char) TextUtils.indexOf("", "", 0, 0);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionCache.loadClass(c,
                        42 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                        ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-536468703, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
              } else {
                // Mirrors positions: length 5 copies result[4] into reversed[0], result[3] into
                // reversed[1], and so on, turning "cdeab" into "baedc".
                reversed[state.index] = result[length - state.index - 1];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-536468703);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        41 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        KeyEvent.keyCodeFromString("")))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-536468703, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
              }
            }
            result = reversed;
          }
          out[0] = new String(result);
          return;
        }
        state.current = chars[state.index];
        // Each output character starts as the input character plus offset, so offset 171 and an
        // input code of 10 give 181 before the mapping below replaces it.
        result[state.index] = (char) (offset + state.current);
        int position = state.index;
        char c = result[position];
        int key = cipherKey;
        char mapped;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) c;
          Object method = ReflectionCache.methodCache.get(1368680736);
          if (method == null) {
            char c1 = (char) TextUtils.getOffsetBefore("", 0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            method = ((Class) ReflectionCache.loadClass(c1,
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 41,
                TextUtils.lastIndexOf("", '0') + 1)).getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(1368680736, method);
          }
          // The mapping method takes the shifted character and cipherKey as ints and returns a
          // Character that overwrites the slot.
          mapped = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break;
        }
        result[position] = mapped;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-536468703);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                40 - ExpandableListView.getPackedPositionChild(0L), View.MeasureSpec.getMode(0)))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-536468703, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          error = e;
        }
        break;
      }
      // Method.invoke wraps a failure from the invoked method in an InvocationTargetException, so
      // the cause is thrown when one exists and the original error otherwise.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // Every failure leaves through rethrow$, which lets checked throwables pass out of a method
      // that declares none.
      throw rethrow$(thrown);
    }
  }

  @Override
  public final void doWork() {
    if (dispatcher != null && !((List) AdCacheManager.dispatch(new Object[]{owner}, -52028070, 52028074,
        (int) System.currentTimeMillis())).contains(source)) {
      // Posted on every run that passes the gate, before the network-support check, so the main
      // thread gets the tag, dispatcher and flag whatever happens next.
      TaskRunner.runOnMainThread(new DispatchTask(AdCacheManager.getRegistry(owner), tag, dispatcher, flag));
      // A disabled dispatcher has its task posted here and nowhere else; an enabled one has it
      // posted only on the supported path below.
      if (!dispatcher.isEnabled() && task != null) {
        TaskRunner.postToBackground(task);
      }
      if (AdCacheManager.isNetworkSupported(dispatcher)) {
        Object[] tagOut = new Object[1];
        decode((android.os.Process.myPid() >> 22) + 16, "", 171 - (ViewConfiguration.getJumpTapTimeout() >> 16),
            Color.green(0) + 3, true, tagOut);
        String logTag = ((String) tagOut[0]).intern();
        // The message is prefix, then suffix, then a middle part, then one of two endings chosen
        // by flag.
        StringBuilder message = new StringBuilder();
        Object[] prefixOut = new Object[1];
        decode(Color.green(0) + 13, "", 168 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
            2 - (KeyEvent.getMaxKeyCode() >> 16), true, prefixOut);
        message.append(((String) prefixOut[0]).intern()).append(suffix);
        Object[] middleOut = new Object[1];
        decode(18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", 164 - View.getDefaultSize(0, 0),
            4 - TextUtils.lastIndexOf("", '0', 0, 0), true, middleOut);
        message.append(((String) middleOut[0]).intern());
        Object[] flagOut = new Object[1];
        if (flag) {
          decode((ViewConfiguration.getTouchSlop() >> 8) + 8, "", 154 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
              8 - TextUtils.getOffsetBefore("", 0), false, flagOut);
        } else {
          decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9, "",
              TextUtils.lastIndexOf("", '0', 0, 0) + 159, 9 - (KeyEvent.getMaxKeyCode() >> 16), false, flagOut);
        }
        LogHelper.logDebug(logTag, message.append(((String) flagOut[0]).intern()).toString());
        // Expired units are released only on the supported path, after the log line is written.
        adBase.releaseExpiredUnits();
        if (dispatcher.isEnabled() && task != null) {
          int step = runStep + 7;
          runCounter = step % 128;
          if (step % 2 == 0) {
            TaskRunner.postToBackground(task);
            try {
              int unused = 25 / 0;
            } catch (Throwable e) {
              throw e;
            }
          } else {
            TaskRunner.postToBackground(task);
          }
        }
        // Only when the controller is not paused is the dispatcher handed to the owner and the
        // source possibly recorded; a paused controller returns without recording, so a later run
        // can repeat this work.
        if (!((AdController) AdController.dispatch(new Object[0], -1452891664, 1452891666,
            (int) System.currentTimeMillis())).isPaused()) {
          int step = runCounter + 5;
          runStep = step % 128;
          if (step % 2 != 0) {
            AdCacheManager.access$42500(owner, dispatcher, suffix);
            boolean handled = AdCacheManager.access$48000(owner, dispatcher.getLabel());
            try {
              int unused = 98 / 0;
            } catch (Throwable e) {
              throw e;
            }
            if (handled) {
              return;
            }
          } else {
            // access$42500 receives the dispatcher and suffix before access$48000 is asked about
            // the label; a true answer returns early and leaves the source unrecorded.
            AdCacheManager.access$42500(owner, dispatcher, suffix);
            if (AdCacheManager.access$48000(owner, dispatcher.getLabel())) {
              return;
            }
          }
          ((List) AdCacheManager.dispatch(new Object[]{owner}, -52028070, 52028074,
              (int) System.currentTimeMillis())).add(source);
          return;
        }
      } else {
        // Only the report task is posted here; no logging, unit release or task posting happens
        // for an unsupported network.
        TaskRunner.runOnMainThread(new UnsupportedNetworkReportTask(this));
      }
    }
  }

  String tag;

  final EventDispatcher dispatcher;

  /**
   * Optional; null skips both places where it would be posted to the background.
   */
  private BaseTask task;

  /**
   * Acts as the membership key checked against and added to the owner's list.
   */
  private AdNetwork source;

  /**
   * Passed to DispatchTask and selects which ending the debug message gets.
   */
  private boolean flag;

  /**
   * Appended after the prefix in the debug message and passed to access$42500.
   */
  private String suffix;

  private Context context;

  private AdBase adBase;

  /**
   * Each argument goes to a field with a different name: activityProvider to source, key to tag,
   * fullscreen to flag, runnable to task, reason to suffix, and adUnit to adBase.
   */
  AdCacheManager$7(
      AdCacheManager owner,
      EventDispatcher event,
      AdNetwork activityProvider,
      String key,
      boolean fullscreen,
      BaseTask runnable,
      String reason,
      AdBase adUnit,
      Context ctx) {
    super();
    this.owner = owner;
    dispatcher = event;
    source = activityProvider;
    tag = key;
    flag = fullscreen;
    task = runnable;
    suffix = reason;
    adBase = adUnit;
    context = ctx;
  }

  final AdCacheManager owner;

  /**
   * Type erasure turns the cast into a no-op, so the throwable is thrown unchanged; the
   * RuntimeException return type only lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
