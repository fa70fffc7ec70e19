/*
 * Lets scripts log errors. logFromScript reads a message, a throwable, optional JSON extras and an
 * optional flag from its arguments, builds an error id and sends everything to ErrorLogger.log
 * under a tag obtained from the module context. The error id joins that tag, a string from
 * decryptString and the message hash in hex. decryptString maps cipherTable and seed through
 * reflected methods cached in ReflectionCache.methodCache, then reads its input from last to first
 * to fill the output. The flags set in initStatics choose which input it decodes.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public final class ScriptLogger extends BridgeBase {
   private static int decodeIndexA;
   private static int decodeIndexB = 1;
   private static int stateCounter = 1;
   /**
    * When true, decryptString decodes the byte input and returns from that path.
    */
   private static boolean flagA;
   private static char[] cipherTable;
   /**
    * Passed through a reflected int method to give the key that is subtracted from each table
    * character.
    */
   private static int seed;
   /**
    * When true, and the byte path has not returned, decryptString decodes the char input;
    * otherwise it decodes the int codes.
    */
   private static boolean flagB;
   private static int stateToggle;

   static {
      initStatics();
      KeyEvent.getDeadChar(0, 0);
      int next = stateCounter + 63;
      stateToggle = next % 128;
      if ((next % 2 != 0 ? 1 : 0) != 0) {
         try {
            throw null;
         } catch (Throwable thrown) {
            throw thrown;
         }
      }
   }

   /**
    * Arguments are read by position: 0 is the String message and 1 the Throwable; 2 is JSON extras
    * or a Boolean flag, and 3 is the flag when 2 holds extras.
    */
   public static Object logFromScript(ModuleRuntime context, List<Object> args) {
      String message = getArg(args, 0, String.class);
      // The context dispatch returns the tag string; the same call is made again when logging, so
      // both uses get the tag.
      StringBuilder builder = new StringBuilder()
            .append((String) ModuleRuntime.dispatch(new Object[]{context}, 1103778078, -1103778072, System.identityHashCode(context)));
      // Color.blue(0) is 0, so offset is 127, which is added to each byte before the table lookup;
      // for example, byte 65 reads table[192].
      int offset = Color.blue(0) + 127;
      Object[] result = new Object[1];
      decryptString(offset, null, null, "", result);
      // The id is the tag, then the decoded string, then the hex hash of the message.
      String errorId = builder.append(((String) result[0]).intern()).append(Integer.toHexString(message.hashCode())).toString();
      Throwable error = getArg(args, 1, Throwable.class);
      // With only two arguments, the error is logged with no extras and the flag set to false.
      if (args.size() > 2) {
         int next = stateToggle + 43;
         stateCounter = next % 128;
         boolean flag;
         JSONObject extras;
         // The counter's parity picks whether argument 2 or argument 3 is tested for JSON; when
         // the tested one is not JSON, argument 2 is read as the flag if it is a Boolean.
         if ((next % 2 == 0 ? 54 : 8) != 54 ? (hasArg(args, 2, JSONObject.class) ? 94 : 91) != 94
               : (hasArg(args, 3, JSONObject.class) ? 31 : 71) != 31) {
            if (hasArg(args, 2, Boolean.class)) {
               int flagStep = stateCounter + 75;
               stateToggle = flagStep % 128;
               flag = getArg(args, 2, Boolean.class).booleanValue();
            } else {
               flag = false;
            }
            extras = null;
         } else {
            // Extras come from argument 2, and the flag can then only come from a later argument.
            extras = getArg(args, 2, JSONObject.class);
            if (args.size() > 3) {
               int flagStep = stateToggle + 87;
               stateCounter = flagStep % 128;
               // One parity branch checks argument 3 for a Boolean; the other checks argument 2
               // but still reads argument 3.
               if ((flagStep % 2 == 0 ? 1 : 0) != 1 ? hasArg(args, 3, Boolean.class)
                     : (hasArg(args, 2, Boolean.class) ? 33 : 51) == 33) {
                  flag = getArg(args, 3, Boolean.class).booleanValue();
               } else {
                  flag = false;
               }
            } else {
               flag = false;
            }
         }
         ErrorLogger.log((String) ModuleRuntime.dispatch(new Object[]{context}, 1103778078, -1103778072, System.identityHashCode(context)), message, errorId, error,
               extras, flag);
      } else {
         ErrorLogger.log((String) ModuleRuntime.dispatch(new Object[]{context}, 1103778078, -1103778072, System.identityHashCode(context)), message, errorId, error,
               null, false);
      }

      // The script always receives null.
      return null;
   }

   // Decodes an obfuscated string into result[0].
   private static void decryptString(int offset, int[] codes, String chars, String bytes, Object[] result) {
      try {
         // ISO-8859-1 turns each character into exactly one byte; the bytes are signed, so values
         // from 128 to 255 come back negative.
         byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
         char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
         CharCursor cursor = new CharCursor();
         char[] table = cipherTable;
         Throwable failure;
         decode: {
            if (table != null) {
               int tableLength = table.length;
               char[] mapped = new char[tableLength];
               for (int position = 0; (position < tableLength ? 19 : 90) != 90; position++) {
                  char value = table[position];
                  char mappedValue;
                  try {
                     Object[] arguments = {(int) value};
                     Object method = ReflectionCache.methodCache.get(-352181444);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                              Drawable.resolveOpacity(0, 0) + 41, -1 - TextUtils.indexOf("", '0', 0)))
                              .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352181444, method);
                     }
                     mappedValue = (Character) ((Method) method).invoke(null, arguments);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
                  mapped[position] = mappedValue;
               }
               table = mapped;
            }
            // The seed is converted to the working key by its own cached reflected method, kept
            // under a different cache key from the table mapping.
            int seedValue = seed;
            int key;
            try {
               Object[] arguments = {seedValue};
               Object method = ReflectionCache.methodCache.get(-352300608);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        KeyEvent.normalizeMetaState(0) + 41, android.os.Process.myPid() >> 22))
                        .getMethod("", int.class);
                  ReflectionCache.methodCache.put(-352300608, method);
               }
               key = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
               failure = thrown;
               break decode;
            }
            // Output position i is filled from byte length - 1 - i, so with 3 bytes output[0]
            // comes from byteInput[2].
            if (flagA) {
               cursor.length = byteInput.length;
               char[] output = new char[cursor.length];
               cursor.index = 0;
               int next = decodeIndexA + 23;
               decodeIndexB = next % 128;
               while (true) {
                  if (cursor.index >= cursor.length) {
                     String decoded = new String(output);
                     int done = decodeIndexB + 31;
                     decodeIndexA = done % 128;
                     if ((done % 2 != 0 ? 12 : 89) == 89) {
                        result[0] = decoded;
                        return;
                     }
                     try {
                        throw null;
                     } catch (Throwable thrown) {
                        throw thrown;
                     }
                  }
                  output[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - key);
                  // Nothing else in this loop changes cursor.index, so the loop depends on this
                  // reflected call to move the cursor on.
                  try {
                     Object[] arguments = new Object[2];
                     arguments[1] = cursor;
                     arguments[0] = cursor;
                     Object method = ReflectionCache.methodCache.get(1581764907);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                              TextUtils.indexOf("", '0', 0) + 42, Color.red(0)))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1581764907, method);
                     }
                     ((Method) method).invoke(null, arguments);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
               }
            }
            // The char path is used only when flagB is set; otherwise decoding falls through to
            // the int codes.
            if ((flagB ? 0 : 1) != 1) {
               int next = decodeIndexB + 107;
               decodeIndexA = next % 128;
               cursor.length = charInput.length;
               char[] output = new char[cursor.length];
               cursor.index = 0;
               while (cursor.index < cursor.length) {
                  int step = decodeIndexB + 15;
                  decodeIndexA = step % 128;
                  if (step % 2 != 0) {
                     output[cursor.index] = (char) (table[charInput[cursor.length + 1 << cursor.index] * offset] << key);
                     try {
                        Object[] arguments = new Object[2];
                        arguments[1] = cursor;
                        arguments[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(1581764907);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass((char) Color.blue(0), Color.alpha(0) + 41,
                                 -1 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                           ReflectionCache.methodCache.put(1581764907, method);
                        }
                        ((Method) method).invoke(null, arguments);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                  } else {
                     // Reads in reverse, subtracting offset from the code and the key from the
                     // table character.
                     output[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - key);
                     try {
                        Object[] arguments = new Object[2];
                        arguments[1] = cursor;
                        arguments[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(1581764907);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                 41 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                 Color.rgb(0, 0, 0) + 16777216)).getMethod("", Object.class, Object.class);
                           ReflectionCache.methodCache.put(1581764907, method);
                        }
                        ((Method) method).invoke(null, arguments);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                  }
               }
               result[0] = new String(output);
               return;
            }
            // With 3 codes, output[0] becomes table[codes[2] - offset] - key, so the output is the
            // reversed input after the lookup.
            cursor.length = codes.length;
            char[] output = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
               output[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - key);
               cursor.index++;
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
    * Sets the seed, turns on both decode flags and sets an empty table, which the mapping loop
    * leaves as it is.
    */
   static void initStatics() {
      seed = 556463738;
      flagB = true;
      flagA = true;
      cipherTable = new char[]{};
   }

   /**
    * The cast to T is erased at run time, so the throwable is rethrown unchanged while the
    * compiler treats it as unchecked.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
