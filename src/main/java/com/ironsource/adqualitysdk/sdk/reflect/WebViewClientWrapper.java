/*
 * Wraps an Android WebViewClient so that each WebView callback goes first to a delegate client and
 * then to a wrapped client, falling back to the base WebViewClient behaviour when no wrapped
 * client is set. Each override calls the delegate inside a try block, catches any Throwable it
 * raises and passes it to ErrorLogger.report with a tag and message built by decodeString or
 * decodeWithKey; after that the wrapped client's answer is what the WebView receives. For URL
 * loading, a true answer from the delegate stops the call there, and any nested wrappers are told
 * the URL was already handled. Static counters shared by every instance are updated on most calls,
 * and their parity picks branches. invoke lets the EventHandler side look up the wrapped client or
 * the delegate by name.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Holds two clients: a delegate that observes every callback and a wrappedClient whose results are
 * returned to the WebView. Implementing EventHandler and WrappingWebViewClient lets other parts of
 * the program reach both of them without knowing this class.
 */
public class WebViewClientWrapper
extends WebViewClient
implements EventHandler,
WrappingWebViewClient {
    /**
     * Client notified first on every callback. For most callbacks its return value is discarded;
     * only the two shouldOverrideUrlLoading paths read it. Any Throwable it throws is caught and
     * reported, so a failing delegate never keeps the wrapped client from being called.
     */
    private WebViewClient delegate;
    /**
     * Client whose results are handed back to the WebView. It may be null, in which case each
     * callback falls back to the matching super call, or another WebViewClientWrapper, in which
     * case URL-override decisions propagate down the chain.
     */
    private WebViewClient wrappedClient;
    /**
     * mixA and mixB are counters used by the two decode routines. Each update takes the other
     * counter plus a constant, modulo 128, so both stay in 0..127.
     */
    private static int mixA;
    private static int mixB = 1;
    /**
     * toggleA and toggleB are the matching counters for the callback methods. They are static and
     * so shared by every instance, and each update keeps them in 0..127 through the same "% 128".
     */
    private static int toggleB = 1;
    /**
     * keyChar, keyInt, keyLong and keyOffset are filled by initConstants from the static
     * initializer. keyOffset is the shift value that decodeString passes per character, and the
     * other three are folded into every character that decodeWithKey produces.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    private static int keyOffset;
    private static int toggleA;

    /**
     * Returns the delegate of the WebViewClientWrapper found in args[0]; args must be non-empty
     * and its first element must be a WebViewClientWrapper, or the cast fails. getDelegate and
     * invoke both reach the delegate through this method.
     */
    public static Object fetchDelegate(Object[] args, int tag, int check, int identity) {
        WebViewClientWrapper webViewClientWrapper = (WebViewClientWrapper) args[0];
        int seed = toggleA;
        toggleB = (seed + 33) % 128;
        WebViewClient delegate = webViewClientWrapper.delegate;
        toggleB = (seed + 5) % 128;
        return delegate;
    }

    /**
     * Stores both clients exactly as passed. Neither is checked for null here, but every callback
     * calls the delegate unguarded, so a null delegate means each callback throws a
     * NullPointerException that is then caught and reported.
     */
    public WebViewClientWrapper(WebViewClient client, WebViewClient delegate) {
        this.wrappedClient = client;
        this.delegate = delegate;
    }

    /**
     * Returns the client given to the constructor as the first argument. invoke returns it for one
     * of its two recognised names.
     */
    @Override
    public final WebViewClient getWrappedClient() {
        // Advances the shared counters; the parity of the second sum decides which return path
        // runs.
        int step = toggleB + 71;
        toggleA = step % 128;
        WebViewClient webViewClient = this.wrappedClient;
        int next = toggleA + 57;
        toggleB = next % 128;
        if (next % 2 != 0) {
            return webViewClient;
        }
        int trap = 60 / 0;
        return webViewClient;
    }

    // True when a wrapped client exists and is not a plain WebViewClient.
    private boolean hasCustomClient() {
        int step = toggleA + 99;
        toggleB = step % 128;
        if (step % 2 != 0) {
            WebViewClient client = this.wrappedClient;
            // Only a client of the exact WebViewClient class counts as non-custom. A subclass
            // returns true even if it overrides nothing, so for example an anonymous "new
            // WebViewClient() {}" is still consulted by overrideUrlLoading.
            if (client == null || client.getClass().equals(WebViewClient.class)) {
                return false;
            }
            int next = toggleB + 59;
            toggleA = next % 128;
            return true;
        }
        throw null;
    }

    /**
     * Entry point for the String-URL variant. It always starts the chain with alreadyHandled set
     * to false, so only this wrapper's own delegate can stop the load at this level.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int step = toggleB + 19;
        toggleA = step % 128;
        if (step % 2 != 0) {
        }
        // The result comes entirely from overrideUrlLoading; the counter update above does not
        // affect it.
        return this.overrideUrlLoading(webView, url, false);
    }

    /**
     * Decides URL overriding in three stages: delegate, then wrapped client, then super. The
     * alreadyHandled flag is true only on the recursive call from an outer wrapper, and it forces
     * a true result whatever this delegate answers.
     */
    private boolean overrideUrlLoading(WebView webView, String url, boolean alreadyHandled) {
        try {
            // The delegate always sees the URL, even when an outer wrapper has already decided to
            // override it, so every delegate along a chain observes each navigation.
            boolean handled = this.delegate.shouldOverrideUrlLoading(webView, url);
            if (!handled) {
                int step = toggleA + 117;
                toggleB = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
            // Example: wrapper A wraps wrapper B, which wraps a plain client C. If A's delegate
            // returns true, A calls B with alreadyHandled=true. B calls its own delegate, finds
            // that C is not a wrapper, and returns true. A returns true and C is never asked.
            if (handled || alreadyHandled) {
                WebViewClient client = this.wrappedClient;
                // Only a nested WebViewClientWrapper is told about the override. Any other wrapped
                // client is skipped entirely once the load is claimed, and the nested call's
                // result is ignored because this method returns true in any case.
                if (client instanceof WebViewClientWrapper) {
                    ((WebViewClientWrapper) client).overrideUrlLoading(webView, url, true);
                }
                return true;
            }
        }
        catch (Throwable throwable) {
            int tagLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", 297 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 22 - TextUtils.getTrimmedLength(""), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = 50 - Color.blue(0);
            int messageOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 292;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] messageOut = new Object[1];
            decodeString(messageLength, "", messageOffset, 30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), true, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // Unlike the WebResourceRequest path, a wrapped client that is plain WebViewClient is
        // bypassed here and super answers instead, which gives the same base behaviour.
        if (this.hasCustomClient()) {
            int step = toggleB + 109;
            toggleA = step % 128;
            try {
                if (step % 2 != 0) {
                    this.wrappedClient.shouldOverrideUrlLoading(webView, url);
                    throw null;
                }
                // The wrapped client's answer is returned as is, so it decides the navigation once
                // the delegate has declined.
                return this.wrappedClient.shouldOverrideUrlLoading(webView, url);
            }
            catch (Throwable throwable) {
                Object[] tagOut = new Object[1];
                decodeString(21 - android.os.Process.getGidForName(""), "", 296 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 22 - TextUtils.getTrimmedLength(""), false, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageLength = (ViewConfiguration.getScrollBarSize() >> 8) + 52;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int messageOffset = 291 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] messageOut = new Object[1];
                decodeString(messageLength, "", messageOffset, 42 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), false, messageOut);
                ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
            }
        }
        // Reached when the delegate declined or failed and there is no custom client, or that
        // client threw.
        boolean result = super.shouldOverrideUrlLoading(webView, url);
        int step = toggleB + 57;
        toggleA = step % 128;
        if (step % 2 != 0) {
            int trap = 95 / 0;
            return result;
        }
        return result;
    }

    static {
        // initConstants has to run before anything else in the class, because decodeString and
        // decodeWithKey read the key fields it sets; the platform calls that follow have their
        // results discarded.
        WebViewClientWrapper.initConstants();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getDeadChar(0, 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getPressedStateDuration();
        Color.blue(0);
        ViewConfiguration.getPressedStateDuration();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getLongPressTimeout();
        int step = toggleB + 87;
        toggleA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            int trap = 19 / 0;
        }
    }

    // Decodes an obfuscated string into out[0]: shifts every char, optionally rotates and reverses the result.
    private static void decodeString(int length, String encoded, int offset, int rotation, boolean reverse, Object[] out) {
        try {
            // encodedChars is indexed for each of the length positions, so the encoded input must
            // supply at least length characters.
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            CharCursor state = new CharCursor();
            // The result always has exactly length characters, independent of the encoded string's
            // own length.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = mixB + 31;
                mixA = step % 128;
                // Each output char begins as the encoded char plus offset; e.g. offset 3 on 'a'
                // gives 'd' before the mapping step.
                state.current = encodedChars[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int shiftKey = keyOffset;
                char mapped;
                try {
                    // The mapping method is looked up by reflection once, then kept in
                    // ReflectionCache.methodCache under a fixed integer key, so later characters
                    // and later calls skip the class load.
                    Object method = ReflectionCache.methodCache.get(1368680736);
                    if (method == null) {
                        char classKey = (char) TextUtils.getOffsetBefore("", 0);
                        int classIndex = View.MeasureSpec.getSize(0) + 41;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) ReflectionCache.loadClass(classKey, classIndex, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1368680736, method);
                    }
                    // The reflected method is static, as null is passed as the receiver, and takes
                    // the shifted char and keyOffset, returning the final char for this position.
                    mapped = (Character) ((Method) method).invoke(null, new Object[]{(int) value, shiftKey});
                }
                catch (Throwable throwable) {
                    // Reflection wraps failures in InvocationTargetException; unwrapping the cause
                    // lets the outer handler rethrow the method's own exception instead of the
                    // wrapper.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                decoded[position] = mapped;
                try {
                    // This second cached method takes the cursor twice and is the only thing in
                    // the loop that changes state.index, so the loop ends only if it advances the
                    // index.
                    Object method = ReflectionCache.methodCache.get(-536468703);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0), 89 - AndroidCharacter.getMirror('0'),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-536468703, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Left rotation by rotation places. With length 5, rotation 2 and decoded "abcde":
            // copy[0..1] goes to decoded[3..4] and copy[2..4] to decoded[0..2], giving "cdeab". A
            // rotation greater than length would make arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Reversal runs after rotation, so with "cdeab" the even-parity branch gives "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                int step = mixA + 101;
                mixB = step % 128;
                while (state.index < length) {
                    int next = mixB + 49;
                    mixA = next % 128;
                    if (next % 2 != 0) {
                        reversed[state.index] = decoded[length % state.index / 1];
                        try {
                            Object method = ReflectionCache.methodCache.get(-536468703);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                        40 - TextUtils.indexOf("", '0', 0), TextUtils.indexOf("", "", 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-536468703, method);
                            }
                            ((Method) method).invoke(null, new Object[]{state, state});
                        }
                        catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    } else {
                        // Mirror index: with length 5, position 0 reads index 4 and position 4
                        // reads index 0.
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object method = ReflectionCache.methodCache.get(-536468703);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        TextUtils.indexOf("", "") + 41, -1 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-536468703, method);
                            }
                            ((Method) method).invoke(null, new Object[]{state, state});
                        }
                        catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                }
                decoded = reversed;
            }
            // The caller reads the result from out[0]; every call site passes a fresh one-element
            // array and interns the string.
            out[0] = new String(decoded);
        }
        catch (Throwable throwable) {
            // Any failure, including a checked exception from the reflected methods, leaves
            // through rethrow unchanged, so callers inside catch blocks can themselves throw from
            // the error path.
            throw rethrow(throwable);
        }
    }

    // Decodes an obfuscated string into output[0] using a rolling key built from keyLine and inputKey.
    private static void decodeWithKey(char key, String cipherLine, String keyLine, int adjust, String inputKey, Object[] output) {
        try {
            int seed = mixA;
            int step = seed + 125;
            mixB = step % 128;
            if (step % 2 != 0) {
                char[] seedChars;
                if (inputKey != null) {
                    seed += 21;
                    mixB = seed % 128;
                    if (seed % 2 == 0) {
                        inputKey.toCharArray();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    seedChars = inputKey.toCharArray();
                } else {
                    seedChars = null;
                }
                // keyLine seeds key1, inputKey seeds key2, and cipherLine holds the characters to
                // decode. None is checked for null before use, so each must be non-null.
                char[] keyChars = keyLine != null ? keyLine.toCharArray() : null;
                char[] cipherInput;
                if (cipherLine != null) {
                    int inputStep = mixA + 93;
                    mixB = inputStep % 128;
                    cipherInput = cipherLine.toCharArray();
                } else {
                    cipherInput = null;
                }
                CharCursor charState = new CharCursor();
                // key1 and key2 are working copies, so the per-character updates below never touch
                // the callers' strings. key2 needs at least three slots for the adjustment below,
                // which is why callers pass a four-character inputKey.
                int keyLength = keyChars.length;
                char[] key1 = new char[keyLength];
                int seedLength = seedChars.length;
                char[] key2 = new char[seedLength];
                System.arraycopy(keyChars, 0, key1, 0, keyLength);
                System.arraycopy(seedChars, 0, key2, 0, seedLength);
                // The key char is XORed into key1[0] and adjust is added to key2[2] before the
                // loop. That is how different call sites get different output from the same key
                // strings.
                key1[0] ^= key;
                key2[2] += (char) adjust;
                int inputLength = cipherInput.length;
                char[] result = new char[inputLength];
                charState.index = 0;
                // One output char per input char; charState.index is the position, advanced by
                // hand at the end of each pass.
                while (charState.index < inputLength) {
                    int loopStep = mixB + 65;
                    mixA = loopStep % 128;
                    int first;
                    int second;
                    try {
                        // Two cached static methods derive the indices first and second from the
                        // cursor state; both are used to index key1 and key2, so they must stay
                        // inside those arrays.
                        Object method = ReflectionCache.methodCache.get(-43407170);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 41, View.MeasureSpec.getSize(0)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-43407170, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, new Object[]{charState});
                        Object secondMethod = ReflectionCache.methodCache.get(1217194503);
                        if (secondMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            secondMethod = ((Class<?>) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 41, TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1217194503, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, new Object[]{charState});
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // key1 cycles through its first four slots by position, e.g. index 5 uses
                    // key1[1]; the product is scaled by a fixed factor and fed with key2[first]
                    // into a third reflected method that updates charState.
                    int product = key1[charState.index % 4] * 32718;
                    char seedChar = key2[first];
                    try {
                        Object method = ReflectionCache.methodCache.get(558242857);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                    View.resolveSize(0, 0) + 41, View.combineMeasuredStates(0, 0)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(558242857, method);
                        }
                        ((Method) method).invoke(null, new Object[]{charState, product, (int) seedChar});
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // A fourth reflected method combines a second scaled key1 entry with
                    // key2[first]; the result replaces key2[second], so the key changes after
                    // every character.
                    int secondProduct = key1[second] * 32718;
                    char current = key2[first];
                    char combined;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1546735498);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    ViewConfiguration.getEdgeSlop() >> 16)).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-1546735498, method);
                        }
                        combined = (Character) ((Method) method).invoke(null, new Object[]{secondProduct, (int) current});
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    key2[second] = combined;
                    // key1[second] is refreshed from the cursor's feedback value, so each output
                    // char depends on everything decoded before it.
                    key1[second] = charState.feedback;
                    int position = charState.index;
                    char cipherChar = cipherInput[charState.index];
                    // The output char XORs the refreshed key1 entry with the cipher char and with
                    // keyLong, keyInt and keyChar, each first combined with the same 64-bit mask;
                    // the cast to char keeps the low 16 bits.
                    long mixedValue = key1[second] ^ cipherChar ^ (keyLong ^ 0x820ebdc2dcaf4064L);
                    result[position] = (char) (int) ((int) (keyInt ^ 0x820ebdc2dcaf4064L) ^ mixedValue
                            ^ (char) (int) (keyChar ^ 0x820ebdc2dcaf4064L));
                    charState.index++;
                }
                // The decoded text is handed back through output[0], matching decodeString's
                // convention.
                output[0] = new String(result);
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }
        catch (Throwable throwable) {
            // Failures are rethrown unchanged, so a caller sees the original exception rather than
            // a wrapped one.
            throw rethrow(throwable);
        }
    }

    /**
     * Entry point for the WebResourceRequest variant; like the String variant, it starts with
     * alreadyHandled set to false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int step = toggleA + 33;
        toggleB = step % 128;
        // The answer comes entirely from overrideRequestLoading.
        boolean handled = this.overrideRequestLoading(webView, webResourceRequest, false);
        int next = toggleB + 87;
        toggleA = next % 128;
        if (next % 2 == 0) {
            return handled;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Same three stages as overrideUrlLoading, but the wrapped client is used whenever it is
     * non-null, including when it is a plain WebViewClient.
     */
    private boolean overrideRequestLoading(WebView webView, WebResourceRequest webResourceRequest, boolean alreadyHandled) {
        int step = toggleA + 69;
        toggleB = step % 128;
        try {
            if (step % 2 == 0) {
                this.delegate.shouldOverrideUrlLoading(webView, webResourceRequest);
                ((Object) null).hashCode();
                throw null;
            }
            // The delegate sees every request, including on a recursive call from an outer
            // wrapper.
            boolean handled = this.delegate.shouldOverrideUrlLoading(webView, webResourceRequest);
            if (!handled) {
                int next = toggleB + 89;
                toggleA = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
            }
            // A true answer from the delegate, or from an outer wrapper's delegate through
            // alreadyHandled, returns true after telling any nested WebViewClientWrapper, whose
            // own result is ignored.
            if (handled || alreadyHandled) {
                WebViewClient client = this.wrappedClient;
                if (client instanceof WebViewClientWrapper) {
                    ((WebViewClientWrapper) client).overrideRequestLoading(webView, webResourceRequest, true);
                }
                return true;
            }
        }
        catch (Throwable throwable) {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] tagOut = new Object[1];
            decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21, "", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 296, TextUtils.getTrimmedLength("") + 22, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            char messageKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 40077);
            float length = PointF.length(0.0F, 0.0F);
            Object[] messageOut = new Object[1];
            decodeWithKey(messageKey, "", "", length > 0.0F ? 1 : length == 0.0F ? 0 : -1, "\0\0\0\0", messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // Once the delegate has declined or failed, the wrapped client's decision is returned.
        WebViewClient client = this.wrappedClient;
        if (client != null) {
            boolean result;
            try {
                result = client.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            catch (Throwable throwable) {
                Object[] tagOut = new Object[1];
                decodeString(22 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "", Color.argb(0, 0, 0, 0) + 296, TextUtils.lastIndexOf("", '0', 0, 0) + 23, false, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageLength = Color.red(0) + 56;
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] messageOut = new Object[1];
                decodeString(messageLength, "", 294 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), TextUtils.lastIndexOf("", '0', 0, 0) + 25, false, messageOut);
                ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
                // If the wrapped client throws, the error is reported and super's decision is
                // returned instead.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            int next = toggleB + 23;
            toggleA = next % 128;
            return result;
        }
        // With no wrapped client, the base class decides.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    /**
     * Notifies the delegate, then the wrapped client, or super when there is none; the delegate is
     * always called first.
     */
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // A delegate failure is caught and reported so that page-start handling still reaches the
        // wrapped client.
        try {
            this.delegate.onPageStarted(webView, url, favicon);
        }
        catch (Throwable throwable) {
            int tagLength = 21 - TextUtils.lastIndexOf("", '0');
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int tagOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 297;
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", tagOffset, 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float minVolume = AudioTrack.getMinVolume();
            Object[] messageOut = new Object[1];
            decodeWithKey((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "", "", KeyEvent.getDeadChar(0, 0), "\0\0\0\0", messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // Exceptions from the wrapped client are not caught here and reach the caller.
        WebViewClient client = this.wrappedClient;
        if (client != null) {
            client.onPageStarted(webView, url, favicon);
            int step = toggleB + 47;
            toggleA = step % 128;
            return;
        }
        // super runs only when there is no wrapped client, never in addition to it.
        super.onPageStarted(webView, url, favicon);
        int step = toggleA + 65;
        toggleB = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Forwards page-finish events: delegate first, then the wrapped client, or super when it is
     * null.
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        int step = toggleA + 53;
        toggleB = step % 128;
        try {
            // A throw from the delegate is reported with a tag and message from decodeString, and
            // forwarding continues.
            this.delegate.onPageFinished(webView, url);
        }
        catch (Throwable throwable) {
            int tagLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
            float minVolume = AudioTrack.getMinVolume();
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 296, 22 - (ViewConfiguration.getEdgeSlop() >> 16), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decodeString(Color.argb(0, 0, 0, 0) + 35, "", 291 - TextUtils.getCapsMode("", 0, 0), ExpandableListView.getPackedPositionChild(0L) + 6, true, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // Exactly one of super and the wrapped client receives the event.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            super.onPageFinished(webView, url);
            return;
        }
        int next = toggleA + 75;
        toggleB = next % 128;
        boolean even = next % 2 == 0;
        client.onPageFinished(webView, url);
        if (!even) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Forwards resource-load notices in the same order: delegate, then wrapped client or super.
     */
    @Override
    public void onLoadResource(WebView webView, String url) {
        int step = toggleA + 65;
        toggleB = step % 128;
        try {
            this.delegate.onLoadResource(webView, url);
        }
        catch (Throwable throwable) {
            int tagLength = 22 - (android.os.Process.myTid() >> 22);
            int tagOffset = 296 - (android.os.Process.myTid() >> 22);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", tagOffset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decodeWithKey((char) (ImageFormat.getBitsPerPixel(0) + 1), "", "", Gravity.getAbsoluteGravity(0, 0) - 1511220635, "\0\0\0\0", messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // Only the wrapped client, not the delegate, can throw out of this method.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            super.onLoadResource(webView, url);
            return;
        }
        int next = toggleA + 51;
        toggleB = next % 128;
        client.onLoadResource(webView, url);
        int after = toggleB + 49;
        toggleA = after % 128;
    }

    /**
     * Lets the delegate see each intercepted URL, but only the wrapped client or super supplies
     * the response.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        int step = toggleB + 17;
        toggleA = step % 128;
        try {
            if (step % 2 != 0) {
                this.delegate.shouldInterceptRequest(webView, url);
                ((Object) null).hashCode();
                throw null;
            }
            // The delegate's WebResourceResponse is discarded, so a delegate cannot replace
            // content; it only observes.
            this.delegate.shouldInterceptRequest(webView, url);
        }
        catch (Throwable throwable) {
            int tagLength = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
            int tagOffset = TextUtils.lastIndexOf("", '0') + 297;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", tagOffset, 23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = 43 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int messageOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 295;
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] messageOut = new Object[1];
            decodeString(messageLength, "", messageOffset, 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), true, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // The wrapped client's response, which may be null, goes straight to WebView.
        WebViewClient client = this.wrappedClient;
        if (client != null) {
            int next = toggleB + 9;
            toggleA = next % 128;
            if (next % 2 == 0) {
                return client.shouldInterceptRequest(webView, url);
            }
            client.shouldInterceptRequest(webView, url);
            throw null;
        }
        // With no wrapped client, super's response is returned.
        return super.shouldInterceptRequest(webView, url);
    }

    /**
     * Request-object variant of interception: the delegate observes and the wrapped client or
     * super answers.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            // The returned response is not kept.
            this.delegate.shouldInterceptRequest(webView, webResourceRequest);
        }
        catch (Throwable throwable) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] tagOut = new Object[1];
            decodeString(23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), "", 295 - (byte) KeyEvent.getModifierMetaStateMask(), 22 - KeyEvent.keyCodeFromString(""), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decodeString(Color.green(0) + 43, "", ExpandableListView.getPackedPositionGroup(0L) + 295, 17 - TextUtils.getTrimmedLength(""), true, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        WebViewClient client = this.wrappedClient;
        if (client != null) {
            int step = toggleB + 97;
            toggleA = step % 128;
            if (step % 2 == 0) {
                WebResourceResponse webResourceResponse = client.shouldInterceptRequest(webView, webResourceRequest);
                int next = toggleA + 97;
                toggleB = next % 128;
                return webResourceResponse;
            }
            client.shouldInterceptRequest(webView, webResourceRequest);
            ((Object) null).hashCode();
            throw null;
        }
        // Base response when no wrapped client is set.
        WebResourceResponse webResourceResponse = super.shouldInterceptRequest(webView, webResourceRequest);
        int step = toggleB + 11;
        toggleA = step % 128;
        return webResourceResponse;
    }

    /**
     * Passes redirect-limit events to the delegate, then to the wrapped client or super. The
     * cancel and continue messages go to both, so whichever acts on them decides the outcome.
     */
    @Override
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        int step = toggleB + 123;
        toggleA = step % 128;
        try {
            if (step % 2 != 0) {
                this.delegate.onTooManyRedirects(webView, cancelMsg, continueMsg);
                ((Object) null).hashCode();
                throw null;
            }
            this.delegate.onTooManyRedirects(webView, cancelMsg, continueMsg);
        }
        catch (Throwable throwable) {
            Object[] tagOut = new Object[1];
            decodeString(21 - ImageFormat.getBitsPerPixel(0), "", TextUtils.indexOf("", "", 0, 0) + 296, (ViewConfiguration.getFadingEdgeLength() >> 16) + 22, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            char messageKey = (char) (21867 - TextUtils.getOffsetAfter("", 0));
            int messageAdjust = 165512363 - TextUtils.getOffsetAfter("", 0);
            Object[] messageOut = new Object[1];
            decodeWithKey(messageKey, "", "", messageAdjust, "\0\0\0\0", messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // super is called only without a wrapped client.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            super.onTooManyRedirects(webView, cancelMsg, continueMsg);
            return;
        }
        int next = toggleB + 113;
        toggleA = next % 128;
        boolean even = next % 2 == 0;
        client.onTooManyRedirects(webView, cancelMsg, continueMsg);
        if (even) {
            return;
        }
        throw null;
    }

    /**
     * Forwards the legacy error callback: delegate first, then the wrapped client or super.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        try {
            // A throw here is reported and does not stop the wrapped client from seeing the error.
            this.delegate.onReceivedError(webView, errorCode, description, failingUrl);
        }
        catch (Throwable throwable) {
            int tagLength = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", 297 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 22 - KeyEvent.keyCodeFromString(""), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 36, "", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 292, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2, false, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // The wrapped client gets the same arguments unchanged.
        WebViewClient client = this.wrappedClient;
        if (client != null) {
            int step = toggleB + 119;
            toggleA = step % 128;
            client.onReceivedError(webView, errorCode, description, failingUrl);
            int next = toggleA + 63;
            toggleB = next % 128;
            if (next % 2 != 0) {
                return;
            }
            throw null;
        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    /**
     * Both the delegate and the wrapped client receive the same dontResend and resend messages.
     */
    @Override
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        try {
            this.delegate.onFormResubmission(webView, dontResend, resend);
            int step = toggleB + 13;
            toggleA = step % 128;
        }
        catch (Throwable throwable) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int tagLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", 296 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 70 - AndroidCharacter.getMirror('0'), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 39, "", TextUtils.getOffsetAfter("", 0) + 294, 33 - android.os.Process.getGidForName(""), true, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // With no wrapped client, super handles the resubmission.
        WebViewClient client = this.wrappedClient;
        if (client != null) {
            int step = toggleA + 67;
            toggleB = step % 128;
            client.onFormResubmission(webView, dontResend, resend);
            return;
        }
        super.onFormResubmission(webView, dontResend, resend);
    }

    /**
     * Forwards history updates: delegate first, then the wrapped client or super.
     */
    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        try {
            this.delegate.doUpdateVisitedHistory(webView, url, isReload);
        }
        catch (Throwable throwable) {
            Object[] tagOut = new Object[1];
            decodeString(TextUtils.indexOf("", "") + 22, "", 296 - TextUtils.indexOf("", ""), 22 - (ViewConfiguration.getTapTimeout() >> 16), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = 43 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int messageOffset = android.os.Process.getGidForName("") + 295;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] messageOut = new Object[1];
            decodeString(messageLength, "", messageOffset, 3 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), true, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // The branches advance the shared counter by different amounts, so which branch ran
        // affects later parity checks.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            super.doUpdateVisitedHistory(webView, url, isReload);
            int step = toggleB + 65;
            toggleA = step % 128;
            return;
        }
        int step = toggleB + 75;
        toggleA = step % 128;
        client.doUpdateVisitedHistory(webView, url, isReload);
    }

    /**
     * Passes SSL errors to the delegate and then to the wrapped client or super, all with the same
     * SslErrorHandler.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        int step = toggleB + 25;
        toggleA = step % 128;
        try {
            // The delegate gets the same handler, so a proceed or cancel call made by the delegate
            // acts on the real connection.
            this.delegate.onReceivedSslError(webView, sslErrorHandler, sslError);
            int next = toggleB + 15;
            toggleA = next % 128;
        }
        catch (Throwable throwable) {
            Object[] tagOut = new Object[1];
            decodeString(21 - TextUtils.indexOf("", '0', 0), "", View.combineMeasuredStates(0, 0) + 296, ExpandableListView.getPackedPositionGroup(0L) + 22, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float length = PointF.length(0.0F, 0.0F);
            int messageLength = 39 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int messageOffset = 291 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decodeString(messageLength, "", messageOffset, 20 - TextUtils.lastIndexOf("", '0'), true, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // Without a wrapped client, super decides what happens to the SSL error.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            return;
        }
        client.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    /**
     * Forwards client-certificate requests: delegate, then the wrapped client or super.
     */
    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        int step = toggleB + 23;
        toggleA = step % 128;
        try {
            if (step % 2 != 0) {
                this.delegate.onReceivedClientCertRequest(webView, clientCertRequest);
                ((Object) null).hashCode();
                throw null;
            }
            this.delegate.onReceivedClientCertRequest(webView, clientCertRequest);
        }
        catch (Throwable throwable) {
            int tagLength = (android.os.Process.myPid() >> 22) + 22;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", 295 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), 22 - View.combineMeasuredStates(0, 0), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 48, "", 293 - (KeyEvent.getMaxKeyCode() >> 16), KeyEvent.normalizeMetaState(0) + 41, false, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // The wrapped client receives the same request object, so it can still answer it.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
            return;
        }
        client.onReceivedClientCertRequest(webView, clientCertRequest);
        int next = toggleB + 93;
        toggleA = next % 128;
    }

    /**
     * Forwards HTTP auth requests, with the same handler, host and realm, to the delegate and then
     * to the wrapped client or super.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        try {
            this.delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            int step = toggleB + 67;
            toggleA = step % 128;
        }
        catch (Throwable throwable) {
            Object[] tagOut = new Object[1];
            decodeString(21 - TextUtils.lastIndexOf("", '0'), "", android.os.Process.getGidForName("") + 297, TextUtils.indexOf("", "", 0, 0) + 22, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decodeString(TextUtils.indexOf("", "", 0) + 46, "", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 293, 24 - TextUtils.lastIndexOf("", '0', 0), true, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // The wrapped client is called only when it is non-null; otherwise super handles the
        // request.
        WebViewClient client = this.wrappedClient;
        if (client != null) {
            int step = toggleA + 47;
            toggleB = step % 128;
            client.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            return;
        }
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
    }

    /**
     * The delegate's answer on key overriding is discarded; only the wrapped client or super
     * decides.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        int step = toggleA + 27;
        toggleB = step % 128;
        try {
            if (step % 2 == 0) {
                this.delegate.shouldOverrideKeyEvent(webView, keyEvent);
                throw null;
            }
            this.delegate.shouldOverrideKeyEvent(webView, keyEvent);
            int next = toggleA + 91;
            toggleB = next % 128;
        }
        catch (Throwable throwable) {
            Object[] tagOut = new Object[1];
            decodeString(Color.argb(0, 0, 0, 0) + 22, "", 296 - (android.os.Process.myTid() >> 22), 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = 43 - View.MeasureSpec.getMode(0);
            int messageOffset = 294 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int messageRotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41;
            Object[] messageOut = new Object[1];
            decodeString(messageLength, "", messageOffset, messageRotation, false, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // Without a wrapped client, super's decision is returned.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            return super.shouldOverrideKeyEvent(webView, keyEvent);
        }
        int next = toggleA + 101;
        toggleB = next % 128;
        // The wrapped client's answer is returned to WebView.
        boolean result = client.shouldOverrideKeyEvent(webView, keyEvent);
        int after = toggleB + 75;
        toggleA = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Forwards unhandled key events: delegate first, then the wrapped client or super.
     */
    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        int step = toggleB + 79;
        toggleA = step % 128;
        try {
            this.delegate.onUnhandledKeyEvent(webView, keyEvent);
        }
        catch (Throwable throwable) {
            Object[] tagOut = new Object[1];
            decodeString(View.resolveSize(0, 0) + 22, "", TextUtils.lastIndexOf("", '0') + 297, 22 - TextUtils.indexOf("", "", 0, 0), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int messageLength = 41 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
            int messageOffset = (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) + 291;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] messageOut = new Object[1];
            decodeString(messageLength, "", messageOffset, 26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), true, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // Exceptions from the wrapped client are not caught and propagate to WebView.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            super.onUnhandledKeyEvent(webView, keyEvent);
            return;
        }
        int next = toggleA + 107;
        toggleB = next % 128;
        client.onUnhandledKeyEvent(webView, keyEvent);
    }

    /**
     * Forwards zoom changes with the old and new scale unchanged: delegate, then the wrapped
     * client or super.
     */
    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        int step = toggleB + 5;
        toggleA = step % 128;
        try {
            if (step % 2 != 0) {
                this.delegate.onScaleChanged(webView, oldScale, newScale);
                int trap = 67 / 0;
            } else {
                this.delegate.onScaleChanged(webView, oldScale, newScale);
            }
        }
        catch (Throwable throwable) {
            Object[] tagOut = new Object[1];
            decodeString(Gravity.getAbsoluteGravity(0, 0) + 22, "", 296 - (ViewConfiguration.getLongPressTimeout() >> 16), 22 - TextUtils.indexOf("", "", 0), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 35, "", TextUtils.getOffsetAfter("", 0) + 290, 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16), false, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // super is used only when no wrapped client exists.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            super.onScaleChanged(webView, oldScale, newScale);
            return;
        }
        int next = toggleA + 79;
        toggleB = next % 128;
        if (next % 2 != 0) {
            client.onScaleChanged(webView, oldScale, newScale);
            return;
        }
        client.onScaleChanged(webView, oldScale, newScale);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Forwards auto-login requests with realm, account and args unchanged: delegate first, then
     * the wrapped client or super.
     */
    @Override
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        int step = toggleA + 7;
        toggleB = step % 128;
        boolean even = step % 2 == 0;
        try {
            if (even) {
                this.delegate.onReceivedLoginRequest(webView, realm, account, args);
                throw null;
            }
            this.delegate.onReceivedLoginRequest(webView, realm, account, args);
        }
        catch (Throwable throwable) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int tagLength = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", View.resolveSize(0, 0) + 296, 21 - (byte) KeyEvent.getModifierMetaStateMask(), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            int messageLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 42;
            int messageOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 293;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] messageOut = new Object[1];
            decodeString(messageLength, "", messageOffset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11, true, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // The null check decides between super and the wrapped client, never both.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            super.onReceivedLoginRequest(webView, realm, account, args);
            int next = toggleA + 123;
            toggleB = next % 128;
            if (next % 2 == 0) {
                int trap = 27 / 0;
                return;
            }
            return;
        }
        client.onReceivedLoginRequest(webView, realm, account, args);
    }

    /**
     * Forwards the commit-visible event: delegate, then the wrapped client or super.
     */
    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        int step = toggleA + 35;
        toggleB = step % 128;
        try {
            this.delegate.onPageCommitVisible(webView, url);
            int next = toggleA + 69;
            toggleB = next % 128;
        }
        catch (Throwable throwable) {
            int tagLength = MotionEvent.axisFromString("") + 23;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", 296 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), TextUtils.getCapsMode("", 0, 0) + 22, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            // The message for a delegate failure here comes from decodeWithKey, like
            // onPageStarted.
            decodeWithKey((char) Color.green(0), "", "", ViewConfiguration.getTapTimeout() >> 16, "\0\0\0\0", messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // Without a wrapped client, super receives the event.
        WebViewClient client = this.wrappedClient;
        if (client == null) {
            super.onPageCommitVisible(webView, url);
            return;
        }
        client.onPageCommitVisible(webView, url);
    }

    /**
     * Forwards request-based errors: delegate first, then the wrapped client or super.
     */
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        try {
            this.delegate.onReceivedError(webView, webResourceRequest, webResourceError);
            int step = toggleA + 9;
            toggleB = step % 128;
        }
        catch (Throwable throwable) {
            Object[] tagOut = new Object[1];
            decodeString(Color.green(0) + 22, "", 296 - (KeyEvent.getMaxKeyCode() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 22, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int messageLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 36;
            Object[] messageOut = new Object[1];
            decodeString(messageLength, "", 292 - ExpandableListView.getPackedPositionGroup(0L), 2 - ExpandableListView.getPackedPositionType(0L), false, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // The wrapped client receives the original request and error objects.
        WebViewClient client = this.wrappedClient;
        if (client != null) {
            int step = toggleB + 85;
            toggleA = step % 128;
            boolean even = step % 2 == 0;
            client.onReceivedError(webView, webResourceRequest, webResourceError);
            if (even) {
                return;
            }
            throw null;
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    /**
     * Forwards HTTP error responses to the delegate, then to the wrapped client or super.
     */
    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        int step = toggleA + 107;
        toggleB = step % 128;
        try {
            if (step % 2 == 0) {
                this.delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                ((Object) null).hashCode();
                throw null;
            }
            this.delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
        catch (Throwable throwable) {
            float minVolume = AudioTrack.getMinVolume();
            int tagLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
            float maxVolume = AudioTrack.getMaxVolume();
            int tagOffset = 297 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", tagOffset, 22 - (ViewConfiguration.getPressedStateDuration() >> 16), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            char messageKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 8118);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] messageOut = new Object[1];
            decodeWithKey(messageKey, "", "", packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, "\0\0\0\0", messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        // Failures from the wrapped client are not caught here.
        WebViewClient client = this.wrappedClient;
        if (client != null) {
            int next = toggleA + 39;
            toggleB = next % 128;
            boolean even = next % 2 == 0;
            client.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            if (!even) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    /**
     * Reports a dead render process to the delegate, whose return value is ignored, then returns
     * the wrapped client's answer.
     */
    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        int step = toggleA + 61;
        toggleB = step % 128;
        try {
            this.delegate.onRenderProcessGone(webView, renderProcessGoneDetail);
            int next = toggleB + 5;
            toggleA = next % 128;
        }
        catch (Throwable throwable) {
            int tagLength = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int tagOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 295;
            Object[] tagOut = new Object[1];
            decodeString(tagLength, "", tagOffset, 22 - (ViewConfiguration.getLongPressTimeout() >> 16), false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = 40 - Color.red(0);
            int messageOffset = Color.blue(0) + 292;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] messageOut = new Object[1];
            decodeString(messageLength, "", messageOffset, 7 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), false, messageOut);
            ErrorLogger.report(tag, ((String) messageOut[0]).intern(), throwable, false);
        }
        WebViewClient client = this.wrappedClient;
        if (client != null) {
            int next = toggleB + 95;
            toggleA = next % 128;
            // The wrapped client's answer tells WebView whether the app dealt with the render
            // process loss.
            return client.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
        // With no wrapped client this returns true rather than calling super, so the crash is
        // reported to WebView as handled.
        return true;
    }

    // Resolves a call by its obfuscated name to the wrapped client or the delegate.
    @Override
    public final Object invoke(String key, List<Object> arg, ModuleRuntime context) {
        // The hash is compared before any name is decoded, so keys whose hash differs from both
        // constants return null without decoding anything.
        int hashCode = key.hashCode();
        int choice;
        // The equals check guards against hash collisions. For this name, choice becomes 0 or 1
        // depending on the parity of the shared counter.
        if (hashCode == 368095040) {
            Object[] nameOut = new Object[1];
            decodeString(18 - View.MeasureSpec.getSize(0), "", TextUtils.lastIndexOf("", '0', 0) + 296, Gravity.getAbsoluteGravity(0, 0) + 13, true, nameOut);
            if (key.equals(((String) nameOut[0]).intern())) {
                int step = toggleB + 43;
                toggleA = step % 128;
                choice = step % 2 != 0 ? 0 : 1;
            } else {
                choice = -1;
            }
        } else if (hashCode == 381550901) {
            Object[] nameOut = new Object[1];
            decodeString(23 - TextUtils.getOffsetAfter("", 0), "", 297 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.getCapsMode("", 0, 0) + 5, false, nameOut);
            // The second name always maps to choice 0, the wrapped client.
            choice = key.equals(((String) nameOut[0]).intern()) ? 0 : -1;
        } else {
            choice = -1;
        }
        // choice 0 returns the wrapped client through getWrappedClient.
        if (choice == 0) {
            WebViewClient client = this.getWrappedClient();
            int step = toggleA + 23;
            toggleB = step % 128;
            return client;
        }
        // Keys that matched neither name give -1 and produce null.
        if (choice != 1) {
            return null;
        }
        // choice 1 returns the delegate through fetchDelegate with this wrapper as args[0].
        Object result = fetchDelegate(new Object[]{this}, -1709900924, 1709900924, System.identityHashCode(this));
        int step = toggleA + 19;
        toggleB = step % 128;
        return result;
    }

    /**
     * Sets the four key fields that decodeString and decodeWithKey read; the static initializer
     * calls it first, so no decoding runs before they are set.
     */
    static void initConstants() {
        keyOffset = 120323925;
        keyInt = -592494492;
        keyChar = '\ue1f3';
        keyLong = -9075107554481192860L;
    }

    /**
     * Returns this instance's delegate by going through fetchDelegate with this wrapper as
     * args[0].
     */
    private Object getDelegate() {
        Object result = fetchDelegate(new Object[]{this}, -1709900924, 1709900924, System.identityHashCode(this));
        return result;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type lets callers write "throw rethrow(t)"
        // so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
