/*
 * Runs a subclass's doWork() as a Runnable and routes any Throwable it throws to reportError
 * instead of letting it escape run(). reportError builds its tag and message strings with
 * decodeChars, then passes them and the Throwable to ErrorLogger.report and to ErrorReporter's
 * debug and error logging. decodeChars builds each string one char at a time. It uses reflected
 * static methods that it caches in ReflectionCache.methodCache under integer keys, and it mixes
 * each char with the static keys that initConstants sets. The static counters are shared by every
 * instance and kept in the range 0..127 by taking them modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Subclasses implement only doWork(); run() is final, so the catch-and-report wrapper cannot be
 * bypassed by overriding.
 */
public abstract class BaseTask implements Runnable {

  private static int savedIndex;
  /**
   * Advanced by decodeChars as (value + 7 + 121) % 128 whenever a non-null key is passed.
   */
  private static int index = 1;
  /**
   * xorKey, xorIntKey and xorLongKey are filled in by initConstants and combined into every output
   * char at the end of the decodeChars loop.
   */
  private static char xorKey;
  private static int runCounter = 1;
  private static int xorIntKey;
  private static long xorLongKey;
  private static int runStep;

  static {
    // Runs first in the static initializer, so the xor keys are set before any decodeChars call
    // can read them.
    initConstants();
    View.resolveSizeAndState(0, 0, 0);
    ViewConfiguration.getTapTimeout();
    int next = runCounter + 103;
    // With runCounter at 1, this gives (1 + 103) % 128 = 104.
    runStep = next % 128;
  }

  @Override
  public final void run() {
    int next = runCounter + 39;
    runStep = next % 128;
    // The branch depends on the parity of next; with runCounter at 1, next is 40, which is even,
    // so branch becomes 97 and the plain doWork() call runs.
    int branch = next % 2 != 0 ? 44 : 97;
    try {
      if (branch != 97) {
        doWork();
        int trap = 44 / 0;
      } else {
        doWork();
      }
    } catch (Throwable e) {
      // Failures while reporting are ignored
      try {
        // Any Throwable from doWork, Errors included, lands here; run() then returns normally, so
        // the thread executing the task never sees it.
        reportError(e);
      } catch (Throwable ignored) {}
      return;
    }
    int after = runCounter + 25;
    // Same modulo-128 update as above, done only on the path where doWork completed without
    // throwing.
    runStep = after % 128;
    if ((after % 2 != 0 ? 20 : 49) != 20) {
      return;
    }
    try {
      int trap = 17 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Logs and reports a failure thrown by doWork()
  public void reportError(Throwable e) {
    // Each string below is produced the same way: compute an xor char and an int shift from
    // framework calls, call decodeChars with a one-element array, then read back and intern
    // result[0].
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    // The nested comparison reduces the packed position to its sign, -1, 0 or 1, which is then
    // subtracted from 19265.
    char tagXor = (char) (19265 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
    int tagShift = ViewConfiguration.getScrollDefaultDelay() >> 16;
    Object[] tagResult = new Object[1];
    decodeChars(tagXor, "",
        "", tagShift, "", tagResult);
    String reportTag = ((String) tagResult[0]).intern();
    StringBuilder builder = new StringBuilder();
    char prefixXor = (char) (1119 - View.MeasureSpec.makeMeasureSpec(0, 0));
    int prefixShift = 1354496474 + TextUtils.indexOf("", '0', 0, 0);
    Object[] prefixResult = new Object[1];
    decodeChars(prefixXor, "",
        "", prefixShift, "", prefixResult);
    // The decoded prefix is followed by getClass().getName(), so the message names the concrete
    // subclass, not BaseTask.
    String reportMessage = builder.append(((String) prefixResult[0]).intern()).append(getClass().getName()).toString();
    StringBuilder detailBuilder = new StringBuilder();
    char detailXor = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 42074);
    int detailShift = TextUtils.getOffsetAfter("", 0);
    Object[] detailResult = new Object[1];
    decodeChars(detailXor, "", "", detailShift,
        "", detailResult);
    StringBuilder detail = detailBuilder.append(((String) detailResult[0]).intern()).append(getClass().getName());
    char suffixXor = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 11706);
    int suffixShift = 1023158266 - Color.blue(0);
    Object[] suffixResult = new Object[1];
    decodeChars(suffixXor, "", "", suffixShift, "", suffixResult);
    // The report carries the tag, the message, a detail string made of the decoded prefix, the
    // class name and the decoded suffix, and the original Throwable.
    ErrorLogger.report(reportTag, reportMessage, detail.append(((String) suffixResult[0]).intern()).toString(), e);
    char logTagXor = (char) (19265 - TextUtils.getOffsetAfter("", 0));
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int logTagShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
    Object[] logTagResult = new Object[1];
    decodeChars(logTagXor, "",
        "", logTagShift, "", logTagResult);
    String logTag = ((String) logTagResult[0]).intern();
    StringBuilder logBuilder = new StringBuilder();
    char logXor = (char) (ImageFormat.getBitsPerPixel(0) + 1120);
    int logShift = 1354496473 + (ViewConfiguration.getScrollBarSize() >> 8);
    Object[] logResult = new Object[1];
    decodeChars(logXor, "",
        "", logShift, "", logResult);
    // After the report, a debug line with the class name is logged, and then an error line that
    // carries the Throwable.
    ErrorReporter.logDebug(logTag, logBuilder.append(((String) logResult[0]).intern()).append(getClass().getName()).toString());
    char errorTagXor = (char) (19265 - KeyEvent.keyCodeFromString(""));
    float length = PointF.length(0.0F, 0.0F);
    int errorTagShift = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
    Object[] errorTagResult = new Object[1];
    decodeChars(errorTagXor, "",
        "", errorTagShift, "", errorTagResult);
    String errorTag = ((String) errorTagResult[0]).intern();
    char errorXor = (char) KeyEvent.keyCodeFromString("");
    float complexToFloat = TypedValue.complexToFloat(0);
    int errorShift = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
    Object[] errorResult = new Object[1];
    decodeChars(errorXor, "", "", errorShift,
        "", errorResult);
    ErrorReporter.logErrorWithThrowable(errorTag, ((String) errorResult[0]).intern(), e);
    int next = runStep + 89;
    // Updates runCounter as (runStep + 89) % 128, which sets the parity that the next run() call
    // branches on.
    runCounter = next % 128;
  }

  // Decodes an obfuscated string into result[0]
  private static void decodeChars(char xor, String cacheKey, String cryptKey, int shift, String key, Object[] result) {
    // The only output is result[0], which callers read back and cast to String. Any failure,
    // checked exceptions from reflection included, leaves through sneakyThrow as an undeclared
    // throw.
    try {
      int next = index + 7;
      int nextIndex = next % 128;
      savedIndex = nextIndex;
      Object keyChars;
      if (key != null) {
        nextIndex += 121;
        index = nextIndex % 128;
        keyChars = key.toCharArray();
      } else {
        keyChars = key;
      }
      char[] keyArray = (char[]) keyChars;
      char[] cryptArray = (char[]) (cryptKey != null ? cryptKey.toCharArray() : cryptKey);
      Object dataChars;
      if ((cacheKey != null ? 86 : 33) != 33) {
        int dataNext = index + 11;
        savedIndex = dataNext % 128;
        dataChars = cacheKey.toCharArray();
      } else {
        dataChars = cacheKey;
      }
      char[] dataArray = (char[]) dataChars;
      CharCursor decryptionState = new CharCursor();
      int length = cryptArray.length;
      // The in-place updates below write to these copies, not to the arrays that were read from
      // the arguments.
      char[] cryptCopy = new char[length];
      int keyLength = keyArray.length;
      char[] keyCopy = new char[keyLength];
      System.arraycopy(cryptArray, 0, cryptCopy, 0, length);
      System.arraycopy(keyArray, 0, keyCopy, 0, keyLength);
      // Only the first crypt char is seeded with xor and only keyCopy[2] with shift; every other
      // entry starts as read from the arguments.
      cryptCopy[0] ^= xor;
      keyCopy[2] += (char) shift;
      int dataLength = dataArray.length;
      // There is one output char per data char, filled at decryptionState.position as the loop
      // advances.
      char[] output = new char[dataLength];
      decryptionState.position = 0;
      Throwable failure;
      while (true) {
        if ((decryptionState.position < dataLength ? 0 : 1) != 0) {
          result[0] = new String(output);
          return;
        }
        int firstIndex;
        int secondIndex;
        try {
          Object[] args = {decryptionState};
          // Reflected methods are cached by integer key. On a miss, the class comes from
          // ReflectionCache.loadClass, the method is looked up and stored, and later calls skip
          // the lookup.
          Object method = ReflectionCache.methodCache.get(-43407170);
          if (method == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            method = ((Class) ReflectionCache.loadClass((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                View.resolveSize(0, 0) + 41, TextUtils.indexOf("", '0', 0, 0) + 1))
                .getMethod("", Object.class);
            ReflectionCache.methodCache.put(-43407170, method);
          }
          // The method is invoked statically with a null receiver on the shared CharCursor, and
          // the Integer it returns indexes keyCopy.
          firstIndex = (Integer) ((Method) method).invoke(null, args);
          Object[] secondArgs = {decryptionState};
          Object secondMethod = ReflectionCache.methodCache.get(1217194503);
          if (secondMethod == null) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            secondMethod = ((Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                KeyEvent.keyCodeFromString("") + 41, ViewConfiguration.getJumpTapTimeout() >> 16))
                .getMethod("", Object.class);
            ReflectionCache.methodCache.put(1217194503, secondMethod);
          }
          secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
        } catch (Throwable thrown) {
          failure = thrown;
          // A reflective failure ends the loop with failure set, and the code after the loop
          // rethrows it.
          break;
        }
        // The crypt entry is chosen by position % 4, for example position 5 reads cryptCopy[1], so
        // cryptCopy needs at least four entries.
        int keyMix = cryptCopy[decryptionState.position % 4] * 32718;
        char keyChar = keyCopy[firstIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int) keyChar;
          args[1] = keyMix;
          args[0] = decryptionState;
          Object method = ReflectionCache.methodCache.get(558242857);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                ViewConfiguration.getDoubleTapTimeout() >> 16))
                .getMethod("", Object.class, int.class, int.class);
            ReflectionCache.methodCache.put(558242857, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        int swapMix = cryptCopy[secondIndex] * 32718;
        char swapChar = keyCopy[firstIndex];
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = (int) swapChar;
          args[0] = swapMix;
          Object method = ReflectionCache.methodCache.get(-1546735498);
          if (method == null) {
            char classXor = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int classOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            method = ((Class) ReflectionCache.loadClass(classXor, classOffset, 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                .getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(-1546735498, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        // The returned char replaces keyCopy[secondIndex], and the cursor's current char replaces
        // cryptCopy[secondIndex], so later positions see the updated tables.
        keyCopy[secondIndex] = charValue;
        cryptCopy[secondIndex] = decryptionState.current;
        int position = decryptionState.position;
        char dataChar = dataArray[decryptionState.position];
        // The output char is cryptCopy[secondIndex] xor the data char xor three key terms. Each
        // term is a static key xored with the same 64-bit constant, and the final cast to char
        // keeps only the low 16 bits.
        output[position] = (char) (int) (cryptCopy[secondIndex] ^ dataChar ^ (xorLongKey ^ 0x820ebdc2dcaf4064L)
            ^ (int) (xorIntKey ^ 0x820ebdc2dcaf4064L) ^ (char) (int) (xorKey ^ 0x820ebdc2dcaf4064L));
        decryptionState.position++;
      }
      // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
      // cause is rethrown when present to surface the original error.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // sneakyThrow throws by itself; the throw keyword here only satisfies the compiler's flow
      // checks.
      throw sneakyThrow(thrown);
    }
  }

  static void initConstants() {
    xorIntKey = -592494492;
    xorKey = '\u4064';
    xorLongKey = 2108995864239127896L;
  }

  /**
   * Any exception thrown here is reported through reportError and is not propagated out of run().
   */
  public abstract void doWork() throws Exception;

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the Throwable is rethrown unchanged, and checked
    // exceptions escape without a throws clause.
    throw (T) thrown;
  }
}
