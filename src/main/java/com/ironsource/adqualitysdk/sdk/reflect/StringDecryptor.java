/*
 * Implements AdNetwork by returning names, an activity class and a bridge object, where each
 * string is produced by decrypt from the shared static tables and then interned. Each caller
 * computes decrypt's offset, length, key, index and call-site arguments as fixed constants
 * adjusted by Android platform calls. decrypt finds helper methods by reflection and caches them,
 * then builds the string one character at a time from the previous character. Every method also
 * advances the static counters modulo 128, and some of them use a counter's parity to choose a
 * branch.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.ads.ofw.OfferWallActivity;

import java.lang.reflect.Method;

public final class StringDecryptor implements AdNetwork {
  /**
   * Counters shared by all methods. Every update takes a nonnegative sum modulo 128, so each stays
   * within 0 to 127.
   */
  private static int indexA;
  private static int indexB = 1;
  private static int stepA = 1;
  private static int stepB;
  /**
   * keyA, keyB and keyC are XORed with a long constant and truncated to int before use as offsets.
   * keyB instead goes unmasked to helper "g", and keyC goes unmasked to helper "h".
   */
  private static int keyA = -1157707345;
  private static short[] shortTable;
  private static int keyB = -1560218476;
  /**
   * Encoded source that decrypt reads backwards from a computed position; every read masks an
   * element with the low byte of the long constant.
   */
  private static byte[] byteTable = {78, 26, -28, -116, -30, -118, -18, -61, -86, 29, -28, -21, -70, -30, -112, 29, -24, -2,
      72, -18, -120, 94, 84, -32, 28, -52, 81, -30, 28, -122, -20, -43, -34, -105, -31, 121, -99, -105, -7, -121,
      -85, 46, -111, -105, -17, -127, -20, -21, -110, -13, -98, 110, 109, 96, 108, 51, 49, 79, 1};
  private static int keyC = -243574635;

  /**
   * Decrypts two strings with separately computed argument sets and returns them as a NamePair in
   * that order. Each argument is a constant shifted by a platform value, often a result shifted
   * right by 16, so small results leave the constant as it is.
   */
  public static Object buildPair(Object[] args, int token, int inverseToken, int identityHash) {
    StringDecryptor self = (StringDecryptor) args[0];
    // First argument set: the offset, length, key, index and call site for the first name.
    short firstOffset = (short) ((KeyEvent.getMaxKeyCode() >> 16) + 63);
    int firstLength = -1267044649 - (ViewConfiguration.getLongPressTimeout() >> 16);
    int firstKey = -119 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    byte firstIndex = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 79);
    int firstCallSite = -1383836692 + (ViewConfiguration.getFadingEdgeLength() >> 16);
    final Object[] first = new Object[1];
    decrypt(firstOffset, firstLength, firstKey, firstIndex, firstCallSite, first);
    String firstName = ((String) first[0]).intern();
    // Second argument set; its length constant differs from the first, so reading starts at
    // another table position.
    short secondOffset = (short) (-6 - Gravity.getAbsoluteGravity(0, 0));
    int secondLength = TextUtils.getTrimmedLength("") - 1267044633;
    int secondKey = -119 - ExpandableListView.getPackedPositionGroup(0L);
    byte secondIndex = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 118);
    int secondCallSite = View.MeasureSpec.makeMeasureSpec(0, 0) - 1383836736;
    final Object[] second = new Object[1];
    decrypt(secondOffset, secondLength, secondKey, secondIndex, secondCallSite, second);
    String secondName = ((String) second[0]).intern();
    Descriptors.NamePair pair = new Descriptors.NamePair(firstName, secondName);
    int step = stepA + 69;
    stepB = step % 128;
    return pair;
  }

  @Override
  public final String getName() {
    int step = stepA + 55;
    stepB = step % 128;
    // The length gets the sign of the elapsed CPU time: a positive time gives -1267044685 + 1 =
    // -1267044684, and zero leaves it unchanged.
    final short offset = (short) (-57 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    final int length = -1267044685 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    // The key starts from -119, matching the base key in buildPair.
    final int key = -119 - Color.alpha(0);
    final byte index = (byte) (-59 - (ViewConfiguration.getLongPressTimeout() >> 16));
    final int callSite = -1383836692 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    final Object[] result = new Object[1];
    decrypt(offset, length, key, index, callSite, result);
    String title = ((String) result[0]).intern();
    int nextStep = stepB + 103;
    stepA = nextStep % 128;
    if (nextStep % 2 != 0) {
      return title;
    }
    throw null;
  }

  @Override
  public final Class getSdkClass() {
    int temp = stepB;
    int step = temp + 59;
    stepA = step % 128;
    Class<OfferWallActivity> activityClass = OfferWallActivity.class;
    int nextStep = temp + 41;
    stepA = nextStep % 128;
    if (nextStep % 2 != 0) {
      return activityClass;
    }
    int failure = 40 / 0;
    return activityClass;
  }

  @Override
  public final AdBase createBridge() {
    // Wraps a decrypted name in a Message2 bridge.
    final short offset = (short) (55 - Color.argb(0, 0, 0, 0));
    final int length = -1267044630 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    long threadTime = SystemClock.currentThreadTimeMillis();
    // The key gets -118 minus a three-way comparison of thread time against -1: any time of 0 or
    // more gives -118 - 1 = -119.
    final int key = -118 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
    final byte index = (byte) (9 - TextUtils.lastIndexOf("", '0'));
    final int callSite = -1383836689 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    final Object[] result = new Object[1];
    decrypt(offset, length, key, index, callSite, result);
    String name = ((String) result[0]).intern();
    final AdBase request = new Message2(name);
    int step = stepA + 119;
    stepB = step % 128;
    if (step % 2 == 0) {
      return request;
    }
    throw null;
  }

  @Override
  public final String getClassName() {
    int step = stepA + 93;
    stepB = step % 128;
    // Decrypts the class name with the same length base as createBridge but different offset, key
    // and index adjustments.
    final short offset = (short) (ImageFormat.getBitsPerPixel(0) + 56);
    final int length = View.combineMeasuredStates(0, 0) - 1267044630;
    long threadTime = SystemClock.currentThreadTimeMillis();
    // Comparing against -1 gives 1 for any thread time of 0 or more, so the key becomes 1 - 120 =
    // -119.
    final int key = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 120;
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    // The index is 10 plus the sign of the packed position for group 0.
    final byte index = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10);
    final int callSite = -1383836689 - (ViewConfiguration.getFadingEdgeLength() >> 16);
    final Object[] result = new Object[1];
    decrypt(offset, length, key, index, callSite, result);
    String name = ((String) result[0]).intern();
    int nextStep = stepA + 73;
    stepB = nextStep % 128;
    return name;
  }

  // Decodes one string from the shared tables into out[0]; helpers are looked up reflectively and cached.
  private static void decrypt(
      final short offset,
      final int length,
      final int key,
      final byte index,
      final int callSite,
      final Object[] out) {
    // Every failure inside, including an out-of-range table read, leaves through rethrow unchanged
    // and unchecked.
    try {
      // The cursor carries the position, counter and previous and current characters between this
      // method and helper "g". A new state is created on each call, so calls never share decoding
      // progress.
      final CharCursor state = new CharCursor();
      StringBuilder builder = new StringBuilder();
      int hashKey = keyC;
      Throwable failure;
      decode:
      {
        int count;
        try {
          Object[] hashArgs = new Object[2];
          hashArgs[1] = hashKey;
          hashArgs[0] = key;
          // methodCache maps a fixed integer id to a Method. The first call loads the class
          // through ReflectionCache.loadClass, with arguments computed at run time, finds "h" and
          // stores it, and later calls reuse it.
          Object method = ReflectionCache.methodCache.get(-1293830307);
          if (method == null) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            method = ((Class) ReflectionCache.loadClass((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                -1 - TextUtils.indexOf("", '0', 0, 0))).getMethod("h", int.class, int.class);
            ReflectionCache.methodCache.put(-1293830307, method);
          }
          // "h" receives the key and keyC. A result of -1 selects the path below, which takes the
          // character count from the tables instead.
          count = (Integer) ((Method) method).invoke(null, hashArgs);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        int adjust;
        if (count == -1) {
          adjust = 1;
        } else {
          adjust = 0;
        }
        if (adjust != 0) {
          // On the table path, each byte of byteTable is passed through helper "j" into a fresh
          // array. byteTable itself is not replaced, because only the local variable takes the new
          // array.
          byte[] table = byteTable;
          if (table != null) {
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            int step = indexB + 125;
            indexA = step % 128;
            int position = 0;
            while (position < tableLength) {
              int loopStep = indexA + 81;
              indexB = loopStep % 128;
              // Both branches call "j" on the same element and store the result at the same
              // position. Only the parity of the counter chooses which of two equivalent cached
              // lookups runs.
              if (loopStep % 2 != 0) {
                byte encoded = table[position];
                byte value;
                try {
                  Object[] byteArgs = {(int) encoded};
                  Object method = ReflectionCache.methodCache.get(-352479354);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        ImageFormat.getBitsPerPixel(0) + 42,
                        -1 - ImageFormat.getBitsPerPixel(0))).getMethod("j", int.class);
                    ReflectionCache.methodCache.put(-352479354, method);
                  }
                  value = (Byte) ((Method) method).invoke(null, byteArgs);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                decoded[position] = value;
                position++;
                continue;
              }
              byte encoded = table[position];
              byte value;
              try {
                Object[] byteArgs = {(int) encoded};
                Object method = ReflectionCache.methodCache.get(-352479354);
                if (method == null) {
                  char kind = (char) View.resolveSizeAndState(0, 0, 0);
                  int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41;
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  method = ((Class) ReflectionCache.loadClass(kind, classIndex,
                      (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1))
                      .getMethod("j", int.class);
                  ReflectionCache.methodCache.put(-352479354, method);
                }
                value = (Byte) ((Method) method).invoke(null, byteArgs);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decoded[position] = value;
              position >>>= 0;
            }
            table = decoded;
          }
          if (table != null) {
            int step = indexB + 3;
            indexA = step % 128;
            byte[] source = byteTable;
            int tableKey = keyA;
            int tableIndex;
            try {
              Object[] hashArgs = new Object[2];
              hashArgs[1] = tableKey;
              hashArgs[0] = length;
              Object method = ReflectionCache.methodCache.get(-1293830307);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                    TextUtils.indexOf("", "", 0) + 41, Color.red(0)))
                    .getMethod("h", int.class, int.class);
                ReflectionCache.methodCache.put(-1293830307, method);
              }
              // Here "h" maps the caller's length and keyA to an index into byteTable.
              tableIndex = (Integer) ((Method) method).invoke(null, hashArgs);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            // The inner casts keep only the low eight bits of the XOR, and the outer byte cast
            // limits the count to -128 through 127. The string is therefore at most 127 characters
            // long.
            count = (byte) ((byte) (int) (source[tableIndex] ^ 0xa998cba2f17b58e3L)
                + (int) (keyC ^ 0xa998cba2f17b58e3L));
          } else {
            count = (short) ((short) (int) (shortTable[length + (int) (keyA ^ 0xa998cba2f17b58e3L)]
                ^ 0xa998cba2f17b58e3L) + (int) (keyC ^ 0xa998cba2f17b58e3L));
          }
        }
        // A count of zero or less skips decoding, so out[0] receives an empty string.
        if (count > 0) {
          int step = indexA + 1;
          indexB = step % 128;
          // This is the starting index for the reads below, which move downward. The caller's
          // arguments must keep this index and the count - 1 indices beneath it inside the table,
          // or the read throws.
          state.position = length + count - 2 + (int) (keyA ^ 0xa998cba2f17b58e3L) + (adjust != 0 ? 1 : 0);
          int appendKey = keyB;
          Object appended;
          try {
            // Helper "g" takes the cursor, the call site, keyB and the builder, in that order. It
            // supplies the first character, which is appended to the builder it returns.
            Object[] appendArgs = new Object[4];
            appendArgs[3] = builder;
            appendArgs[2] = appendKey;
            appendArgs[1] = callSite;
            appendArgs[0] = state;
            Object method = ReflectionCache.methodCache.get(-1410392836);
            if (method == null) {
              char kind = (char) TextUtils.getCapsMode("", 0, 0);
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              method = ((Class) ReflectionCache.loadClass(kind,
                  40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                  Color.blue(0))).getMethod("g", Object.class, int.class, int.class, Object.class);
              ReflectionCache.methodCache.put(-1410392836, method);
            }
            appended = ((Method) method).invoke(null, appendArgs);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) appended).append(state.current);
          // Each later character is the previous one plus ((encoded + offset) ^ index). The char
          // cast wraps the sum to 16 bits.
          state.previous = state.current;
          byte[] table = byteTable;
          if (table != null) {
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            // The loop below reads byteTable directly and applies the same mask to each element.
            // The copy made here only decides whether the byte path is used.
            for (int position = 0; position < tableLength; position++) {
              decoded[position] = (byte) (int) (table[position] ^ 0xa998cba2f17b58e3L);
            }
            int tableStep = indexA + 89;
            indexB = tableStep % 128;
            table = decoded;
          }
          int useBytes = table != null ? 1 : 0;
          // The counter starts at 1 because the first character came from "g". The loop appends
          // count - 1 more characters.
          state.counter = 1;
          while (state.counter < count) {
            if (useBytes != 0) {
              int byteStep = indexA + 45;
              indexB = byteStep % 128;
              byte encoded = (byte) (int) (byteTable[state.position--] ^ 0xa998cba2f17b58e3L);
              state.current = (char) (state.previous + ((byte) (encoded + offset) ^ index));
            } else {
              short encoded = (short) (int) (shortTable[state.position--] ^ 0xa998cba2f17b58e3L);
              state.current = (char) (state.previous + ((short) (encoded + offset) ^ index));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.counter++;
            int loopStep = indexB + 15;
            indexA = loopStep % 128;
          }
        }
        // The result goes out through the one-element array instead of a return value, so callers
        // read out[0] after the call.
        out[0] = builder.toString();
        return;
      }
      // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing the cause
      // lets the caller see the helper's own exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final Descriptors.NamePair getNames() {
    // Passes this instance, two tokens and its identity hash to buildPair, and casts the returned
    // Object back to NamePair.
    return (Descriptors.NamePair) buildPair(new Object[] {this}, -970830396, 970830396, System.identityHashCode(this));
  }

  /**
   * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased at
   * run time. Its RuntimeException return type lets callers write throw rethrow(x) so that the
   * compiler treats the path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // The SDK's bridge to Fyber's offer wall.
  // Its own work is not in this source, so it keeps AdBase's defaults.
  static final class Message2 extends AdBase {
    /**
     * Passes the decrypted name to the AdBase constructor.
     */
    Message2(String name) {
      super(name);
    }
  }
}
