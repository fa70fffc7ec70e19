/*
 * Tracks one WebView through a WeakReference and installs wrapper clients on it. setWebViewClient
 * reads the view's current WebViewClient through WebViewHelper and wraps it together with the
 * supplied client in a WebViewClientWrapper. It installs the wrapper, stores it as the bridge and
 * sets clientHooked. setWebChromeClient does the same for the chrome client with a
 * WebChromeClientWrapper and chromeHooked. The view and the wrappers are held weakly, so the
 * getters may return null once they are collected. Failures are logged through ErrorLogger with a
 * tag and message built by decrypt, and the matching flag is set to false.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public final class WebViewController {
    private static int counterA;
    private static int counterB = 1;
    private static int stateA;
    /**
     * Each of these three keys is XORed with the same 64-bit constant in decrypt's final step;
     * initStatics assigns them.
     */
    private static long xorKeyLong;
    private static char xorKeyChar;
    private static int xorKeyInt;
    private static int stateB;
    /**
     * Holds the installed chrome wrapper weakly, so the controller does not keep it alive.
     */
    private WeakReference<WebChromeClientWrapper> chromeWrapperRef;
    /**
     * This is true only after the wrapper was installed without an exception; it is false when the
     * view is gone or the install threw.
     */
    private boolean clientHooked;
    private boolean chromeHooked;
    /**
     * Holds the installed WebViewClient wrapper weakly; getBridge reads it back through dispatch.
     */
    private WeakReference<WrappingWebViewClient> bridgeRef;
    private WeakReference<WebView> webViewRef;

    static {
        stateB = 1;
        // This must run before any decrypt call, because decrypt's final XOR reads the keys it
        // sets.
        initStatics();
        ViewConfiguration.getKeyRepeatTimeout();
        TypedValue.complexToFloat(0);
        int i = stateA + 107;
        stateB = i % 128;
    }

    /**
     * Only args[0] is read, and it must be a WebViewController; selector, complement and noise are
     * ignored. The result is null when no bridge was set or the wrapper has been collected.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        WebViewController self = (WebViewController) args[0];
        int next = stateB + 125;
        stateA = next % 128;
        Reference ref = self.bridgeRef;
        WrappingWebViewClient result;
        if (ref == null) {
            result = null;
        } else {
            result = (WrappingWebViewClient) ref.get();
            int nextA = stateB + 93;
            stateA = nextA % 128;
        }
        return result;
    }

    /**
     * The view is held weakly, so once it is collected the setters take the not-hooked path.
     */
    public WebViewController(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    public final WebView getWebView() {
        int next = stateA + 109;
        stateB = next % 128;
        if (next % 2 != 0) {
            WebView result = this.webViewRef.get();
            int next2 = stateA + 1;
            stateB = next2 % 128;
            if (next2 % 2 == 0) {
                int c = 7 / 0;
            }
            return result;
        }
        this.webViewRef.get();
        throw null;
    }

    /**
     * Each call replaces any earlier bridge reference.
     */
    private void setBridge(WrappingWebViewClient scriptInvoker) {
        this.bridgeRef = new WeakReference<>(scriptInvoker);
        int next = stateB + 89;
        stateA = next % 128;
    }

    private void setChromeWrapper(WebChromeClientWrapper wrapper) {
        this.chromeWrapperRef = new WeakReference<>(wrapper);
        int next = stateB + 57;
        stateA = next % 128;
    }

    public final void setWebViewClient(WebViewClient client) {
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // The current client must be read before the wrapper is installed, because
                // setWebViewClient replaces it and it would otherwise be lost to the wrapper.
                WebViewClient originalClient = WebViewHelper.getWebViewClient(webView);
                WebViewClientWrapper wrapper = new WebViewClientWrapper(originalClient, client);
                // The bridge is stored before installation, so if setWebViewClient throws, the
                // bridge still points at the new wrapper while clientHooked becomes false.
                setBridge(wrapper);
                webView.setWebViewClient(wrapper);
                this.clientHooked = true;
            } catch (Exception e) {
                // Pressed-state durations below 65536 ms shift to 0, so the tag key is 285.
                char id = (char) (285 - (ViewConfiguration.getPressedStateDuration() >> 16));
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // A positive CPU time gives a sign of 1, so the seed is 0 and tableCopy[2] is left
                // unchanged.
                int length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1;
                Object[] params = new Object[1];
                decrypt(id, "", "", length, "\0\0\0\0", params);
                String tag = ((String) params[0]).intern();
                char id2 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 8552);
                // getMirror('0') returns '0' (48) because a digit has no mirror, so the seed is
                // -1980497461.
                int compare = -1980497509 + AndroidCharacter.getMirror('0');
                Object[] params2 = new Object[1];
                decrypt(id2, "", "", compare, "\0\0\0\0", params2);
                ErrorLogger.log(tag, ((String) params2[0]).intern(), e, false);
                this.clientHooked = false;
                int next = stateB + 97;
                stateA = next % 128;
                return;
            }
            int next = stateA + 105;
            stateB = next % 128;
            if (next % 2 != 0) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }
        // When the view has been collected, no wrapper is installed and the flag is cleared.
        this.clientHooked = false;
        int next = stateB + 97;
        stateA = next % 128;
    }

    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        int next = stateB + 1;
        stateA = next % 128;
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // The current chrome client is read through WebViewHelper.dispatch, with the
                // current time cut to an int as the last argument.
                WebChromeClient reflectedClient = (WebChromeClient) WebViewHelper.dispatch(new Object[]{webView}, -346180666, 346180666,
                        (int) System.currentTimeMillis());
                WebChromeClientWrapper hooked = new WebChromeClientWrapper(reflectedClient, webChromeClient);
                setChromeWrapper(hooked);
                webView.setWebChromeClient(hooked);
                this.chromeHooked = true;
            } catch (Exception e) {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // A positive CPU time makes this 285, the same tag key that setWebViewClient uses.
                char id = (char) (286 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                float dist = PointF.length(0.0F, 0.0F);
                // The length of the vector (0, 0) is 0, so the seed is 0.
                int compare = dist > 0.0F ? 1 : dist == 0.0F ? 0 : -1;
                Object[] params = new Object[1];
                decrypt(id, "", "", compare, "\0\0\0\0", params);
                String tag = ((String) params[0]).intern();
                long cpuTime2 = android.os.Process.getElapsedCpuTime();
                // A positive CPU time makes the message key 25434.
                char id2 = (char) (25435 - (cpuTime2 < 0L ? -1 : cpuTime2 == 0L ? 0 : 1));
                // getMode(0) is UNSPECIFIED, which is 0, so the seed is -259463854.
                int modVal = View.MeasureSpec.getMode(0) - 259463854;
                Object[] params2 = new Object[1];
                decrypt(id2, "", "", modVal, "\0\0\0\0", params2);
                ErrorLogger.log(tag, ((String) params2[0]).intern(), e, false);
                this.chromeHooked = false;
                return;
            }
            int next2 = stateA + 113;
            stateB = next2 % 128;
            return;
        }
        this.chromeHooked = false;
    }

    // Decodes an obfuscated string and stores it in params[0].
    private static void decrypt(char key, String encryptedText, String keyText, int seed, String keyBytesText, Object[] params) {
        try {
            char[] keyBytes;
            // Each input is converted only when non-null; a null one later fails on .length with a
            // NullPointerException that rethrow passes up.
            if (keyBytesText != null) {
                int next = counterB + 89;
                counterA = next % 128;
                keyBytes = keyBytesText.toCharArray();
            } else {
                keyBytes = null;
            }
            char[] keyChars;
            if (keyText != null) {
                int next = counterA + 93;
                counterB = next % 128;
                if (next % 2 == 0) {
                    keyText.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                keyChars = keyText.toCharArray();
                int next2 = counterA + 9;
                counterB = next2 % 128;
            } else {
                keyChars = null;
            }
            char[] ciphertext;
            if (encryptedText != null) {
                ciphertext = encryptedText.toCharArray();
                int next = counterB + 15;
                counterA = next % 128;
            } else {
                ciphertext = null;
            }
            CharCursor state = new CharCursor();
            int keyLength = keyChars.length;
            // Working copies keep the per-call tweaks below from being reused.
            char[] keyCopy = new char[keyLength];
            int tableLength = keyBytes.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(keyBytes, 0, tableCopy, 0, tableLength);
            // keyText needs at least one character and keyBytesText at least three. The char cast
            // keeps only the low 16 bits of seed.
            keyCopy[0] ^= key;
            tableCopy[2] += (char) seed;
            int length = ciphertext.length;
            char[] result = new char[length];
            state.index = 0;
            int next = counterB + 105;
            counterA = next % 128;
            // Each pass decodes the ciphertext character at state.index.
            while (state.index < length) {
                int firstHalf;
                int secondHalf;
                try {
                    Object method = ReflectionCache.methodCache.get(-43407170);
                    if (method == null) {
                        char id = (char) TextUtils.indexOf("", "");
                        int size = 40 - TextUtils.lastIndexOf("", '0');
                        float value = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(id, size, value > 0.0F ? 1 : value == 0.0F ? 0 : -1))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-43407170, method);
                    }
                    // Two reflected helpers derive firstHalf, an index into tableCopy, and
                    // secondHalf, an index into keyCopy, from state; both must fall within those
                    // arrays.
                    firstHalf = (Integer) ((Method) method).invoke(null, new Object[]{state});
                    Object method2 = ReflectionCache.methodCache.get(1217194503);
                    if (method2 == null) {
                        method2 = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                (byte) KeyEvent.getModifierMetaStateMask() + 1)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1217194503, method2);
                    }
                    secondHalf = (Integer) ((Method) method2).invoke(null, new Object[]{state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // state.index % 4 cycles through positions 0–3, so keyText needs at least four
                // characters.
                int delta = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[firstHalf];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = delta;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(558242857);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                Color.rgb(0, 0, 0) + 16777257, android.os.Process.getGidForName("") + 1))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(558242857, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int delta2 = keyCopy[secondHalf] * 32718;
                char tableChar2 = tableCopy[firstHalf];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = delta2;
                    Object method = ReflectionCache.methodCache.get(-1546735498);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16), 41 - Color.red(0),
                                ViewConfiguration.getPressedStateDuration() >> 16))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1546735498, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The table and the key are both updated at secondHalf, so each decoded character
                // depends on the ones before it.
                tableCopy[secondHalf] = mixed;
                keyCopy[secondHalf] = state.value;
                int offset = state.index;
                char cipherChar = ciphertext[state.index];
                // The char casts on the key terms keep 16 bits, and the final (char) cast cuts the
                // whole XOR to one character.
                result[offset] = (char) (int) (keyCopy[secondHalf] ^ cipherChar ^ (xorKeyLong ^ 0x820ebdc2dcaf4064L)
                        ^ (int) (xorKeyInt ^ 0x820ebdc2dcaf4064L) ^ (char) (int) (xorKeyChar ^ 0x820ebdc2dcaf4064L));
                // The state is advanced here only, once per decoded character.
                state.index++;
            }
            // The string has the same length as the ciphertext.
            params[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final boolean isClientHooked() {
        int base = stateB;
        int i = base + 121;
        stateA = i % 128;
        boolean value = this.clientHooked;
        int next = base + 5;
        stateA = next % 128;
        if (next % 2 == 0) {
            return value;
        }
        throw null;
    }

    /**
     * These values are read only by decrypt's final XOR.
     */
    static void initStatics() {
        xorKeyInt = -592494492;
        xorKeyChar = '\uf140';
        xorKeyLong = -9075107554481192860L;
    }

    public final WrappingWebViewClient getBridge() {
        // This passes this together with a selector pair and the identity hash; dispatch reads
        // only this and returns the weakly held wrapper or null.
        return (WrappingWebViewClient) dispatch(new Object[]{this}, -16482278, 16482278, System.identityHashCode(this));
    }

    /**
     * Because of erasure the cast is not checked, so checked Throwables pass through without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
