/*
 * Builds a prefix at run time and puts it in front of log tags, then sends debug messages to
 * ErrorReporter.logDebug and errors to ErrorLogger.log. Both log paths call decryptString with a
 * length, a shift and an input string. They take the text from result[0], intern it and append the
 * caller's tag. decryptString maps the cipherTable characters and xorKey through a reflected
 * method that it caches in ReflectionCache.methodCache, decodes the input in pairs against the
 * mapped table, and XORs each output character with a fixed mask. The static counters are shared
 * by all these methods and are advanced modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class LogHelper {
   /**
    * Counters shared only inside decryptString; each update keeps them in 0..127, and their parity
    * picks between branches.
    */
   private static int decodeIndexA;
   private static int decodeIndexB = 1;
   /**
    * Substitution table that pair decoding indexes as row * key + column once it has been mapped;
    * initStatics sets it.
    */
   private static char[] cipherTable;
   /**
    * Raw key; decryptString maps it through the cached reflected method before using it as the
    * table row width.
    */
   private static char xorKey;
   /**
    * Counters shared by the log methods, advanced modulo 128 so they stay in 0..127.
    */
   private static int stateCounter = 1;
   private static int stateToggle;

   static {
      // Runs first so that cipherTable and xorKey are set before any decoding reads them.
      initStatics();
      TextUtils.indexOf("", "", 0);
      ImageFormat.getBitsPerPixel(0);
      int next = stateCounter + 5;
      stateToggle = next % 128;
   }

   public static void logDebug(String tag, String message) {
      StringBuilder builder = new StringBuilder();
      // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so the prefix length is 4.
      int length = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
      // Shifting right by 16 gives 0 for any fade duration under 65536 ms, which makes the shift
      // 65.
      byte shift = (byte) (65 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
      Object[] result = new Object[1];
      // decryptString returns nothing; it stores the decoded String in result[0], or throws if a
      // reflected step fails.
      decryptString(length, shift, "", result);
      // The interned prefix is joined directly to the tag, and the message goes through unchanged.
      ErrorReporter.logDebug(builder.append(((String) result[0]).intern()).append(tag).toString(), message);
      int next = stateCounter + 121;
      stateToggle = next % 128;
   }

   public static void logError(String tag, String message, Throwable error) {
      int next = stateCounter + 7;
      stateToggle = next % 128;
      // The parity of the updated counter chooses the path; both paths call logThrowable with the
      // same arguments.
      if ((next % 2 != 0 ? 90 : 32) == 32) {
         logThrowable(tag, message, error);
         int after = stateToggle + 89;
         stateCounter = after % 128;
         return;
      }
      logThrowable(tag, message, error);
      try {
         ((Object) null).hashCode();
         throw null;
      } catch (Throwable thrown) {
         throw thrown;
      }
   }

   /**
    * Builds the prefixed tag in the same way as logDebug, then reports the error with no extras
    * and the flag set to false.
    */
   private static void logThrowable(String tag, String message, Throwable error) {
      StringBuilder builder = new StringBuilder();
      int length = 4 - TextUtils.getCapsMode("", 0, 0);
      byte shift = (byte) (3 - TextUtils.getOffsetAfter("", 0));
      Object[] result = new Object[1];
      decryptString(length, shift, "", result);
      ErrorLogger.log(builder.append(((String) result[0]).intern()).append(tag).toString(), message,
            Integer.toHexString(message.hashCode()), error, null, false);
      int next = stateToggle + 73;
      stateCounter = next % 128;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
         return;
      }
      try {
         int quotient = 5 / 0;
         return;
      } catch (Throwable thrown) {
         throw thrown;
      }
   }

   // Decodes an obfuscated string into result[0].
   private static void decryptString(int length, byte shift, String encoded, Object[] result) {
      try {
         Object source;
         // A non-null input is copied to a char array; a null input stays null.
         if (encoded != null) {
            int next = decodeIndexA + 123;
            decodeIndexB = next % 128;
            source = encoded.toCharArray();
         } else {
            source = encoded;
         }
         char[] input = (char[]) source;
         CharCursor cursor = new CharCursor();
         char[] table = cipherTable;
         Throwable failure;
         decode: {
            // Only a local mapped copy replaces table, so cipherTable itself is never changed by
            // decoding.
            if (table != null) {
               int tableLength = table.length;
               char[] mapped = new char[tableLength];
               int position = 0;
               while (position < tableLength) {
                  int next = decodeIndexA + 95;
                  decodeIndexB = next % 128;
                  if (next % 2 == 0) {
                     char value = table[position];
                     char mappedValue;
                     try {
                        Object[] arguments = {(int) value};
                        // The reflected method is looked up once under this integer key and
                        // cached; the other lookups under the same key reuse it.
                        Object method = ReflectionCache.methodCache.get(-352062280);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                 View.resolveSize(0, 0) + 41, TextUtils.getCapsMode("", 0, 0)))
                                 .getMethod("", int.class);
                           ReflectionCache.methodCache.put(-352062280, method);
                        }
                        // Reflection wraps exceptions thrown by the target, so the catch records
                        // the failure and leaves the decode block for the unwrapping code at the
                        // end.
                        mappedValue = (Character) ((Method) method).invoke(null, arguments);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     mapped[position] = mappedValue;
                     position <<= 0;
                     continue;
                  }
                  char value = table[position];
                  char mappedValue;
                  try {
                     Object[] arguments = {(int) value};
                     Object method = ReflectionCache.methodCache.get(-352062280);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                              41 - View.MeasureSpec.getSize(0), KeyEvent.getMaxKeyCode() >> 16))
                              .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352062280, method);
                     }
                     mappedValue = (Character) ((Method) method).invoke(null, arguments);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
                  mapped[position] = mappedValue;
                  position++;
               }
               table = mapped;
            }
            // The mapped key is used as the table width in all index arithmetic below, so a cell
            // at row r and column c is table[r * key + c].
            char rawKey = xorKey;
            char key;
            try {
               Object[] arguments = {(int) rawKey};
               Object method = ReflectionCache.methodCache.get(-352062280);
               if (method == null) {
                  char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                  int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 41;
                  float maxVolume = AudioTrack.getMaxVolume();
                  method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))
                        .getMethod("", int.class);
                  ReflectionCache.methodCache.put(-352062280, method);
               }
               key = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
               failure = thrown;
               break decode;
            }
            // The output length comes from length, not from the input, so the input must hold at
            // least length characters.
            char[] output = new char[length];
            int pairLimit;
            // With length 5, pairLimit becomes 4: output[4] comes from input[4] alone, and the
            // pairs are (0,1) and (2,3).
            if ((length % 2 != 0 ? 80 : 65) != 65) {
               // An odd trailing character is only shifted.
               pairLimit = length - 1;
               output[pairLimit] = (char) (input[pairLimit] - shift);
               int next = decodeIndexB + 65;
               decodeIndexA = next % 128;
            } else {
               pairLimit = length;
            }
            // Pair decoding runs only when at least two characters lie before pairLimit.
            if ((pairLimit > 1 ? 29 : 17) == 29) {
               int next = decodeIndexB + 125;
               decodeIndexA = next % 128;
               // The counter's parity sets whether the first pair starts at index 0 or index 1.
               if (next % 2 != 0) {
                  cursor.index = 1;
               } else {
                  cursor.index = 0;
               }
               while (cursor.index < pairLimit) {
                  int step = decodeIndexA + 27;
                  decodeIndexB = step % 128;
                  pairDone: {
                     pairDiffers: {
                        if (step % 2 == 0) {
                           cursor.first = input[cursor.index];
                           cursor.second = input[cursor.index + 1];
                           // When both characters of a pair are equal, no table lookup is done; in
                           // the odd-parity branch each character just has shift subtracted.
                           if (cursor.first != cursor.second) {
                              break pairDiffers;
                           }
                        } else {
                           cursor.first = input[cursor.index];
                           cursor.second = input[cursor.index + 1];
                           if (cursor.first != cursor.second) {
                              break pairDiffers;
                           }
                        }
                        int shiftStep = decodeIndexA + 43;
                        decodeIndexB = shiftStep % 128;
                        if (shiftStep % 2 == 0) {
                           output[cursor.index] = (char) (cursor.first << shift);
                           output[cursor.index >> 1] = (char) (cursor.second + shift);
                           break pairDone;
                        }
                        output[cursor.index] = (char) (cursor.first - shift);
                        output[cursor.index + 1] = (char) (cursor.second - shift);
                        break pairDone;
                     }
                     // For a pair of different characters, a reflected 13-argument call receives
                     // the cursor and the key, and its int result is compared with cursor.rowB.
                     int pairPosition;
                     try {
                        Object[] arguments = new Object[13];
                        arguments[12] = cursor;
                        arguments[11] = (int) key;
                        arguments[10] = cursor;
                        arguments[9] = cursor;
                        arguments[8] = (int) key;
                        arguments[7] = cursor;
                        arguments[6] = cursor;
                        arguments[5] = (int) key;
                        arguments[4] = cursor;
                        arguments[3] = cursor;
                        arguments[2] = (int) key;
                        arguments[1] = cursor;
                        arguments[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(699920762);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass((char) (48 - AndroidCharacter.getMirror('0')),
                                 MotionEvent.axisFromString("") + 42, TextUtils.getCapsMode("", 0, 0)))
                                 .getMethod("", Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class);
                           ReflectionCache.methodCache.put(699920762, method);
                        }
                        pairPosition = (Integer) ((Method) method).invoke(null, arguments);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     // There are three cases: a match with rowB uses a second reflected call for
                     // the first index, different rowA and colA read the cells directly, and equal
                     // rowA and colA step both columns back by one.
                     if (pairPosition == cursor.rowB) {
                        int firstIndex;
                        try {
                           Object[] arguments = new Object[11];
                           arguments[10] = cursor;
                           arguments[9] = (int) key;
                           arguments[8] = cursor;
                           arguments[7] = (int) key;
                           arguments[6] = (int) key;
                           arguments[5] = cursor;
                           arguments[4] = cursor;
                           arguments[3] = (int) key;
                           arguments[2] = (int) key;
                           arguments[1] = cursor;
                           arguments[0] = cursor;
                           Object method = ReflectionCache.methodCache.get(-925323687);
                           if (method == null) {
                              method = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                                    KeyEvent.normalizeMetaState(0)))
                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                    Object.class, Object.class, int.class, int.class, Object.class,
                                    int.class, Object.class);
                              ReflectionCache.methodCache.put(-925323687, method);
                           }
                           firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break decode;
                        }
                        int secondIndex = cursor.colA * key + cursor.rowB;
                        output[cursor.index] = table[firstIndex];
                        output[cursor.index + 1] = table[secondIndex];
                     } else if ((cursor.rowA == cursor.colA ? 11 : 90) != 11) {
                        // With key 5, rowA 1 and rowB 2, the first index is 1 * 5 + 2 = 7.
                        int firstIndex = cursor.rowA * key + cursor.rowB;
                        int secondIndex = cursor.colA * key + cursor.colB;
                        output[cursor.index] = table[firstIndex];
                        output[cursor.index + 1] = table[secondIndex];
                     } else {
                        // Adding key - 1 before the modulo steps back by one with wrap-around;
                        // with key 5 a value of 0 becomes 4 and never goes negative.
                        cursor.colB = (cursor.colB + key - 1) % key;
                        cursor.rowB = (cursor.rowB + key - 1) % key;
                        int firstIndex = cursor.rowA * key + cursor.colB;
                        int secondIndex = cursor.colA * key + cursor.rowB;
                        output[cursor.index] = table[firstIndex];
                        output[cursor.index + 1] = table[secondIndex];
                     }
                  }
                  // Moves on to the next pair, two characters further on.
                  cursor.index += 2;
               }
            }
            // Every output position up to length is XORed, including a trailing odd character, and
            // this happens after the pairs are decoded.
            for (int position = 0; (position < length ? 9 : 60) == 9; position++) {
               output[position] ^= 0x359a;
            }
            result[0] = new String(output);
            return;
         }
         // The cause is thrown when there is one, so callers see the error raised inside the
         // reflected method rather than its reflection wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // Lets checked throwables leave this method without a throws clause.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Sets the raw key and the table that decryptString reads; with an empty table the mapping loop
    * runs zero times.
    */
   static void initStatics() {
      xorKey = '\ue52d';
      cipherTable = new char[]{};
   }

   /**
    * The cast to T is erased at run time, so the throwable is rethrown unchanged; the
    * RuntimeException return type allows callers to write throw rethrowUnchecked(...).
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
