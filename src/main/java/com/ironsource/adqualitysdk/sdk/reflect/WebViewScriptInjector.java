/*
 * Fills in a script template taken from the shared ConfigSection holder and loads the result into
 * a WebView through WebViewHelper.loadEncodedUrl. buildScript replaces four placeholder patterns
 * in turn: the dispatcher's session value, the holder's prefix, the holder's suffix or nothing,
 * and the instance's script URL. The placeholder patterns are produced at run time by decodeChars
 * and decodeWithKey. These two decoders transform key chars and a char table through methods that
 * are loaded by reflection and cached in ReflectionCache.methodCache under fixed int keys. Static
 * counters are updated on each call, and their parity picks between branches. Exceptions raised
 * while building or loading the script are logged as warnings by injectScript and are not passed
 * on to the caller.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.regex.Matcher;

public final class WebViewScriptInjector {
    // Counters driving the parity checks of the decoders
    private static int counterA = 0;
    /**
     * counterA and counterB are also read and written by decodeWithKey, so each decoder call
     * changes the branch parity seen by the next call.
     */
    private static int counterB = 1;
    // Counters driving the parity checks of the script builder
    private static int flowCounter = 1;
    /**
     * flowState and flowCounter are shared by every instance and every static method, so branch
     * choices depend on the order of earlier calls in the process.
     */
    private static int flowState;
    /**
     * keyCharA and keyCharC are XORed with a long constant and cut to a char before they enter the
     * mix. keyCharB and keyCharD go directly to the reflected round method.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * Source table for decodeWithKey. It is set by initKeys and is only read after that.
     */
    private static char[] charTable;
    /**
     * Replaces the last placeholder in buildScript.
     */
    private final String scriptUrl;
    /**
     * When true, the third placeholder becomes holder.getSuffix(); when false, it is deleted.
     */
    private final boolean useHolderValue;
    /**
     * Static, so every injector built in the process reads whichever ConfigSection was passed to
     * setHolder last.
     */
    private static ConfigSection holder;

    static {
        // Runs first so the key chars and charTable are set before any decoder can read them.
        initKeys();
        ViewConfiguration.getScrollBarSize();
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionChild(0L);
        ExpandableListView.getPackedPositionType(0L);
        View.MeasureSpec.getMode(0);
        android.os.Process.getElapsedCpuTime();
        // flowCounter starts at 1, so flowState starts at (1 + 99) % 128 = 100.
        flowState = (flowCounter + 99) % 128;
    }

    public WebViewScriptInjector(String scriptUrl, boolean useHolderValue) {
        this.scriptUrl = scriptUrl;
        this.useHolderValue = useHolderValue;
    }

    /**
     * buildScript reads the static holder. If the holder is missing, the resulting exception is
     * caught below and logged, not thrown to the caller. Only Exception is caught, so an Error
     * still propagates.
     */
    public final void injectScript(WebView webView) {
        flowCounter = (flowState + 5) % 128;
        try {
            WebViewHelper.loadEncodedUrl(webView, buildScript());
        } catch (Exception exception) {
            // The sign of the elapsed CPU time becomes -1, 0 or 1. A positive time gives a tag
            // length of 17.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] tagResult = new Object[1];
            decodeChars("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16, tagResult);
            String tag = ((String) tagResult[0]).intern();
            Object[] messageResult = new Object[1];
            // getScrollDefaultDelay() >> 16 is 0 for any delay below 65536, which gives a message
            // length of 31.
            decodeChars("", 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16), messageResult);
            // The logged text is the decoded prefix followed directly by the exception's localized
            // message.
            ErrorReporter.logWarning(tag, ((String) messageResult[0]).intern() + exception.getLocalizedMessage());
            return;
        }
        // Reached only when loading succeeded, because the catch branch returns early.
        flowState = (flowCounter + 21) % 128;
    }

    /**
     * Stores the ConfigSection that every instance's buildScript will read. Worked example: with
     * flowCounter at 1, next = 120 is even, so the first branch runs. counter then becomes 86, and
     * since 86 is even the method returns normally.
     */
    public static void setHolder(ConfigSection configSection) {
        int counter = flowCounter;
        int next = counter + 119;
        flowState = next % 128;
        if (next % 2 == 0) {
            holder = configSection;
            counter += 85;
            flowState = counter % 128;
            if (counter % 2 != 0) {
                // Only reached when the counters lose their parity
                int unused = 5 / 0;
            }
            return;
        }
        holder = configSection;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Each replaceAll treats its decoded pattern as a regex. Matcher.quoteReplacement makes '$'
     * and '\' in the inserted values literal. The replacements run in a fixed order, so text
     * inserted by an earlier step can be matched by a later pattern. For example, a session value
     * that contains the prefix placeholder would have that part replaced in turn.
     */
    private String buildScript() {
        flowState = (flowCounter + 71) % 128;
        ConfigSection configSection = holder;
        // ConfigSection.dispatch receives the holder, two int constants and the holder's identity
        // hash code. Its result is cast to String and used as the template.
        String script = (String) ConfigSection.dispatch(new Object[]{configSection}, 1506431640, -1506431640, System.identityHashCode(configSection));
        Object[] placeholder = new Object[1];
        decodeChars("", 22 - android.os.Process.getGidForName(""), placeholder);
        String withSessionValue = script.replaceAll(((String) placeholder[0]).intern(), Matcher.quoteReplacement(getSessionValue()));
        Object[] placeholder2 = new Object[1];
        // TextUtils.getTrimmedLength("") is 0, so the pattern length is 17.
        decodeChars("", TextUtils.getTrimmedLength("") + 17, placeholder2);
        String withPrefix = withSessionValue.replaceAll(((String) placeholder2[0]).intern(), Matcher.quoteReplacement(holder.getPrefix()));
        String withSuffix;
        // Both branches decode the same third placeholder. They differ only in whether the
        // holder's suffix or an empty string replaces it.
        if (this.useHolderValue) {
            flowCounter = (flowState + 125) % 128;
            Object[] placeholder3 = new Object[1];
            decodeWithKey("", false, new int[]{}, placeholder3);
            withSuffix = withPrefix.replaceAll(((String) placeholder3[0]).intern(), Matcher.quoteReplacement(holder.getSuffix()));
            flowCounter = (flowState + 115) % 128;
        } else {
            Object[] placeholder3 = new Object[1];
            decodeWithKey("", false, new int[]{}, placeholder3);
            withSuffix = withPrefix.replaceAll(((String) placeholder3[0]).intern(), "");
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] placeholder4 = new Object[1];
        // The default scroll friction is positive, which gives 21 - 1 = 20 as the pattern length.
        decodeChars("", 21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), placeholder4);
        // The script URL is substituted last. Any placeholder text inside the URL therefore stays
        // as it is in the returned script.
        return withSuffix.replaceAll(((String) placeholder4[0]).intern(), Matcher.quoteReplacement(this.scriptUrl));
    }

    /**
     * Both branches read the same session value from the AdQualityConfig singleton's dispatcher.
     * With flowCounter at 1, next = 28 is even, which selects the second branch.
     */
    private static String getSessionValue() {
        int next = flowCounter + 27;
        flowState = next % 128;
        String value;
        if (next % 2 != 0) {
            value = AdQualityConfig.getInstance().getDispatcher().getSessionValue();
            // Only reached when the counters lose their parity
            int unused = 78 / 0;
        } else {
            value = AdQualityConfig.getInstance().getDispatcher().getSessionValue();
        }
        return value;
    }

    // Decodes pairs of chars through 16 reflective rounds; the result of the given length goes to objArr[0]
    private static void decodeChars(String str, int length, Object[] objArr) {
        try {
            // A null str leaves source null, so source.length throws a NullPointerException, and
            // the outer catch rethrows it unchanged.
            char[] source = str != null ? str.toCharArray() : null;
            CharCursor charCursor = new CharCursor();
            // The output buffer has the same length as the input and is filled two chars at a
            // time, at index and index + 1.
            char[] copyOf = new char[source.length];
            charCursor.index = 0;
            char[] chars = new char[2];
            while (charCursor.index < source.length) {
                // The parity of counterA + 67 chooses how the pair is read. With counterA at 0,
                // next = 67 is odd, so the pair is source[index] and source[index + 1]. In the
                // even branch, index % 1 is always 0, so chars[0] comes from source[0].
                int next = counterA + 67;
                counterB = next % 128;
                if (next % 2 == 0) {
                    chars[1] = source[charCursor.index];
                    chars[0] = source[charCursor.index % 1];
                } else {
                    chars[0] = source[charCursor.index];
                    chars[1] = source[charCursor.index + 1];
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, going 58224,
                // 17721, -22782 and so on in int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    counterB = (counterA + 47) % 128;
                    char high = chars[1];
                    char low = chars[0];
                    // In Java, + binds tighter than ^, so this computes (low + sum) XOR ((low <<
                    // 4) + the masked key char).
                    int mixedLow = low + sum ^ (low << 4) + (char) (int) (keyCharA ^ 0x5ad579ea5e7c1ce6L);
                    int shiftedLow = low >>> 5;
                    char decodedHigh;
                    try {
                        Object[] args = {(int) high, mixedLow, shiftedLow, (int) keyCharB};
                        // The method is loaded only when the cache has no entry for this key. The
                        // second half-round uses the same key, so whichever half loads it first
                        // supplies the method for both.
                        Object method = ReflectionCache.methodCache.get(-1009445245);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1), 41 - KeyEvent.getDeadChar(0, 0),
                                    View.getDefaultSize(0, 0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1009445245, method);
                        }
                        decodedHigh = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable exc) {
                        // An InvocationTargetException carries the reflected method's own
                        // exception as its cause, so that cause is thrown instead. Other
                        // reflection failures are rethrown as they are.
                        Throwable cause = exc.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exc;
                    }
                    // The high half is updated before it feeds the low half's mix, so each half in
                    // a round depends on the half computed just before it.
                    chars[1] = decodedHigh;
                    char current = chars[0];
                    int mixedHigh = decodedHigh + sum ^ (decodedHigh << 4) + (char) (int) (keyCharC ^ 0x5ad579ea5e7c1ce6L);
                    int shiftedHigh = decodedHigh >>> 5;
                    char decodedLow;
                    try {
                        Object[] args = {(int) current, mixedHigh, shiftedHigh, (int) keyCharD};
                        Object method = ReflectionCache.methodCache.get(-1009445245);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    android.os.Process.getGidForName("") + 42,
                                    ViewConfiguration.getEdgeSlop() >> 16))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1009445245, method);
                        }
                        decodedLow = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable exc) {
                        Throwable cause = exc.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exc;
                    }
                    chars[0] = decodedLow;
                    // The sum is lowered only after both halves have used it, so both halves of a
                    // round share the same sum.
                    sum -= 40503;
                }
                // Both chars of the finished pair are written back at the positions they were read
                // from.
                copyOf[charCursor.index] = chars[0];
                copyOf[charCursor.index + 1] = chars[1];
                try {
                    // The cursor is passed twice to the reflected method. Nothing else in this
                    // loop changes charCursor.index, so the loop can only end if that call
                    // advances the index.
                    Object[] args = {charCursor, charCursor};
                    Object method = ReflectionCache.methodCache.get(1822838306);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1822838306, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable exc) {
                    Throwable cause = exc.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exc;
                }
            }
            // length can differ from the buffer size. If length is larger than copyOf.length, the
            // String constructor throws an IndexOutOfBoundsException.
            objArr[0] = new String(copyOf, 0, length);
        } catch (Throwable undeclared) {
            // The Throwable leaves through sneakyThrow without wrapping, so checked exceptions
            // reach the caller as they are.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a slice of the char table selected by params (offset, length, subtrahend, rotation); the result goes to objArr[0]
    private static void decodeWithKey(String str, boolean reverse, int[] params, Object[] objArr) {
        try {
            Object obj = str;
            // When str is not null, its bytes become key, and each byte acts as a per-position
            // flag in the chaining pass. A null str leaves key null, and the chaining pass is
            // skipped.
            if (str != null) {
                counterB = (counterA + 55) % 128;
                obj = str.getBytes("");
            }

            byte[] key = (byte[]) obj;
            CharCursor keyCursor = new CharCursor();
            // params needs at least four entries: offset, length, value to subtract, and rotation.
            // Steps run in a fixed order: map the table, take the slice, chain, rotate, reverse,
            // subtract.
            int offset = params[0];
            int copyLength = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = charTable;

            // Each char of the table is mapped through the reflected one-argument method into a
            // new array. charTable itself is not modified.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int i = 0;
                while (i < tableLength) {
                    // Both branches map table[i] through the same cached method. Only the second
                    // branch advances i.
                    int step = counterA + 7;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        char original = table[i];
                        char value;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(-352330399);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char classKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                int classLength = Color.rgb(0, 0, 0) + 16777257;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352330399, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable exc) {
                            Throwable cause = exc.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw exc;
                        }
                        mapped[i] = value;
                        i >>= 0;
                        continue;
                    }
                    char original = table[i];
                    char value;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectionCache.methodCache.get(-352330399);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                    41 - ExpandableListView.getPackedPositionGroup(0L),
                                    ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352330399, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable exc) {
                        Throwable cause = exc.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exc;
                    }
                    mapped[i] = value;
                    i++;
                }
                table = mapped;
            }

            // Copies params[1] chars starting at params[0]. System.arraycopy throws if that slice
            // extends past the end of the table.
            char[] result = new char[copyLength];
            System.arraycopy(table, offset, result, 0, copyLength);

            // key must have at least copyLength bytes. A key byte equal to 1 selects the method
            // cached under -1896231770, and any other value selects the one under -121224408.
            if (key != null) {
                char[] mixed = new char[copyLength];
                keyCursor.index = 0;
                // The first char is chained with '\0', because no earlier output char exists yet.
                char previous = '\0';
                while (keyCursor.index < copyLength) {
                    counterA = (counterB + 91) % 128;
                    if (key[keyCursor.index] == 1) {
                        int step = counterA + 71;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            int index = keyCursor.index;
                            char current = result[keyCursor.index];
                            char value;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(-1896231770);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass((char) (1
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            41 - View.getDefaultSize(0, 0), AndroidCharacter.getMirror('0') - 48))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1896231770, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable exc) {
                                Throwable cause = exc.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw exc;
                            }
                            mixed[index] = value;
                            throw null;
                        }
                        int index = keyCursor.index;
                        char current = result[keyCursor.index];
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(-1896231770);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        Gravity.getAbsoluteGravity(0, 0) + 41,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 1))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1896231770, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable exc) {
                            Throwable cause = exc.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw exc;
                        }
                        mixed[index] = value;
                    } else {
                        int index = keyCursor.index;
                        char current = result[keyCursor.index];
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(-121224408);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        41 - TextUtils.getOffsetAfter("", 0), ViewConfiguration.getEdgeSlop() >> 16))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-121224408, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable exc) {
                            Throwable cause = exc.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw exc;
                        }
                        mixed[index] = value;
                    }
                    // Each output char becomes the second argument for the next position, so a
                    // change at one position affects every later char.
                    previous = mixed[keyCursor.index];
                    try {
                        // As in decodeChars, the reflected call must advance keyCursor.index for
                        // this loop to end.
                        Object[] args = {keyCursor, keyCursor};
                        Object method = ReflectionCache.methodCache.get(734471463);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1), TextUtils.indexOf("", "") + 41,
                                    Color.green(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(734471463, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable exc) {
                        Throwable cause = exc.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exc;
                    }
                }
                result = mixed;
            }

            // A rotation of 0 or less leaves the slice unchanged.
            if (rotation > 0) {
                int step = counterB + 89;
                counterA = step % 128;
                if (step % 2 != 0) {
                    char[] temp = new char[copyLength];
                    System.arraycopy(result, 0, temp, 1, copyLength);
                    System.arraycopy(temp, 1, result, copyLength >>> rotation, rotation);
                    System.arraycopy(temp, rotation, result, 0, copyLength + rotation);
                } else {
                    // Rotates left by rotation places. Worked example: "abcde" with rotation 2
                    // gives split = 3; "ab" moves to the end and "cde" moves to the front, giving
                    // "cdeab". rotation must not exceed copyLength.
                    char[] temp = new char[copyLength];
                    System.arraycopy(result, 0, temp, 0, copyLength);
                    int split = copyLength - rotation;
                    System.arraycopy(temp, 0, result, split, rotation);
                    System.arraycopy(temp, rotation, result, 0, split);
                }
            }

            // Reverses the whole slice after rotation, so "abc" becomes "cba".
            if (reverse) {
                char[] reversed = new char[copyLength];
                keyCursor.index = 0;
                while (keyCursor.index < copyLength) {
                    reversed[keyCursor.index] = result[copyLength - keyCursor.index - 1];
                    keyCursor.index++;
                }
                result = reversed;
            }

            // The gate checks subtrahend, and the loop subtracts params[2], which holds the same
            // value. The (char) cast wraps results below zero modulo 65536; for example, 'a' (97)
            // minus 1 gives 96.
            if (subtrahend > 0) {
                keyCursor.index = 0;
                while (keyCursor.index < copyLength) {
                    result[keyCursor.index] = (char) (result[keyCursor.index] - params[2]);
                    keyCursor.index++;
                }
            }
            objArr[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static initializer. The empty charTable makes the mapping pass in
     * decodeWithKey run zero times.
     */
    static void initKeys() {
        keyCharA = '\udfa3';
        keyCharB = '\u022d';
        keyCharD = '\u52b0';
        keyCharC = '\u0aed';
        charTable = new char[]{};
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
     * without wrapping. The RuntimeException return type lets callers write "throw sneakyThrow(x)"
     * so the compiler treats the call as an exit.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
