/*
 * Finds the WebViewClient and WebChromeClient a WebView currently holds, either through the public
 * getters on API 26 and later or by a reflective field search. It also offers helpers to load a
 * script as a Base64 URL and to start an activity from an intent URI. The field search depends on
 * a one-time probe: a throwaway WebView gets wrapper clients, and a HookState records whether each
 * wrapper sat directly in a WebView field or inside a nested object. Later lookups on real views
 * reuse that state. Chrome-client calls go through dispatch, which picks its target from the sum
 * of its first two int arguments, and URL parts, intent keys and log texts are built at runtime by
 * decode and decodeChars.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class WebViewHelper {
    /**
     * Paired path counters for decode and decodeChars: each step adds a constant to one counter
     * and stores the result modulo 128 in the other, so both stay within 0..127.
     */
    private static int decodeModCounter;
    private static int decodeAddCounter = 1;
    /**
     * Key passed, together with each char table entry and its output position, to the second
     * reflective step of decodeChars.
     */
    private static long charKey;
    /**
     * branchSeed and branchCounter form a second counter pair, updated the same
     * add-then-modulo-128 way throughout the class; their parity selects between two paths in many
     * methods.
     */
    private static int branchSeed;
    /**
     * byteTable and shortTable feed decode, which XORs their entries and the int keys lengthKey
     * and indexKey with one fixed long mask before use; charTable feeds decodeChars.
     */
    private static byte[] byteTable;
    private static char[] charTable;
    private static short[] shortTable;
    private static int lengthKey;
    private static int charOffsetKey;
    private static int indexKey;
    /**
     * One-shot flags: each is cleared before its probe runs, so a probe is attempted at most once
     * while the class stays loaded, even if it throws.
     */
    private static boolean needsHookProbe;
    private static boolean needsClientGetterProbe;
    private static boolean needsChromeGetterProbe;
    /**
     * Cached probe outcomes: true only when the public getter returned the very wrapper instance
     * that had just been set.
     */
    private static boolean clientGetterReliable;
    private static boolean chromeGetterReliable;
    /**
     * Field-search states for the client and the chrome client; initHookStates replaces them, and
     * until then both flags are false, so findHook treats them as unresolvable.
     */
    private static HookState clientHookState;
    private static HookState chromeHookState;
    private static int branchCounter;

    static {
        // initKeys runs first so the tables and keys exist before any method builds a string with
        // decode or decodeChars.
        branchCounter = 1;
        initKeys();
        View.resolveSizeAndState(0, 0, 0);
        Color.blue(0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getScrollBarFadeDuration();
        ExpandableListView.getPackedPositionType(0L);
        // All three probes start pending, and both getters count as unreliable until their probe
        // says otherwise.
        needsHookProbe = true;
        needsClientGetterProbe = true;
        needsChromeGetterProbe = true;
        clientGetterReliable = false;
        chromeGetterReliable = false;
        clientHookState = new HookState();
        chromeHookState = new HookState();
        int i1 = branchSeed + 63;
        branchCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 98 : 18) == 98) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Selects the member to run from the arithmetic on the three keys.
    public static Object dispatch(Object[] args, int i1, int i2, int i3) {
        // Per bit, the weighted terms below add up to the i1 bit plus the i2 bit whatever i3
        // holds. So choice equals i1 + i2 with int wraparound, and the third argument, the current
        // time, has no effect. Worked sums: -1544309645 + 1544309646 = 1 builds the chrome
        // matcher; 1371951466 + -1371951464 = 2 runs the chrome field search; -346180666 +
        // 346180666 = 0 falls through to resolveChromeClient.
        int i4 = ~i1;
        int i5 = ~i3;
        int i6 = ~(i1 | i2);
        int i7 = i4 | ~i2;
        int choice = i1 * -716 + i2 * 1435 + (i2 | i4) * -1434 + (~(i5 | i2) | i6 | ~(i7 | i3)) * 717
                + (i6 | ~(i7 | i5) | ~(i2 | i3)) * 717;
        Object result;
        if (choice != 1) {
            if (choice != 2) {
                result = resolveChromeClient(args);
            } else {
                // Choice 2 expects args[0] to be the WebView. Hook states are probed first so that
                // findHook sees a settled chromeHookState; the result is a HookResult or null.
                WebView view = (WebView) args[0];
                int i9 = branchSeed + 123;
                branchCounter = i9 % 128;
                initHookStates(view.getContext());
                // The matcher comes from a nested dispatch whose keys sum to 1, which yields the
                // WebChromeClient matcher.
                result = findHook(view, (ClientMatcher) dispatch(new Object[0], -1544309645, 1544309646, (int) System.currentTimeMillis()), chromeHookState);
                int i11 = branchSeed + 21;
                branchCounter = i11 % 128;
            }
        } else {
            result = createChromeMatcher(args);
        }
        return result;
    }

    /**
     * Reads the shared options storage from the AdQualityConfig singleton on every call. Being
     * static synchronized, it runs the counter updates and the lookup under the class lock.
     */
    private static synchronized OptionsReader config() {
        int i1 = branchCounter + 7;
        branchSeed = i1 % 128;
        OptionsReader webViewConfig = AdQualityConfig.getInstance().getStorage();
        int i3 = branchSeed + 29;
        branchCounter = i3 % 128;
        return webViewConfig;
    }

    /**
     * Loads a URL made of a decoded prefix, the script's bytes run through Base64Encoder, and a
     * decoded suffix. A null view is ignored.
     */
    public static void loadEncodedUrl(WebView view, String script) {
        int i1 = branchSeed + 51;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            if ((view != null ? 70 : 41) == 70) {
                // A view without a Handler is still used, but only if getRootView() gives a
                // non-null view.
                if (view.getHandler() == null) {
                    int i2 = branchSeed + 99;
                    branchCounter = i2 % 128;
                    if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                        view.getRootView();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if (view.getRootView() == null) {
                        return;
                    }
                }
                StringBuilder builder = new StringBuilder();
                float minVolume = AudioTrack.getMinVolume();
                short s1 = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int i2 = 2059521317 - (ViewConfiguration.getEdgeSlop() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int i3 = -67 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                byte b = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int i4 = -1985452754 + AndroidCharacter.getMirror('0');
                Object[] os = new Object[1];
                decode(s1, i2, i3, b, i4, os);
                // script.getBytes() uses the platform default charset, which is UTF-8 on Android,
                // so any non-ASCII script text reaches the encoder as UTF-8 bytes.
                StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(Base64Encoder.encode(script.getBytes()));
                char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int i5 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4;
                int i6 = ViewConfiguration.getPressedStateDuration() >> 16;
                Object[] os2 = new Object[1];
                decodeChars(c, i5, i6, os2);
                // The suffix is appended after the encoded payload, and the whole string goes to
                // loadUrl in a single call.
                view.loadUrl(builder1.append(((String) os2[0]).intern()).toString());
            }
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
     * Parses url as an intent URI and starts the resulting activity from the WebView's context. It
     * returns false when parsing fails or no activity matches, and in both cases it logs nothing.
     * Any other throwable is logged through ErrorLogger and also gives false.
     */
    public static boolean launchIntentUrl(WebView view, String url) {
        Throwable error;
        failure: {
            Context context;
            Intent intent;
            try {
                // getContext() sits inside the outer try, so a null view leads to the logging path
                // instead of escaping as an exception.
                context = view.getContext();
                try {
                    // Flag 1 is Intent.URI_INTENT_SCHEME, so intent: strings with their extras and
                    // components are parsed. A malformed URI returns false here without logging.
                    intent = Intent.parseUri(url, 1);
                } catch (Exception e) {
                    return false;
                }
            } catch (Throwable e) {
                error = e;
                break failure;
            }
            int i1 = branchCounter + 67;
            branchSeed = i1 % 128;
            selectorDone: {
                Intent selector;
                try {
                    char c = (char) Color.blue(0);
                    int i3 = 33 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int i4 = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] os = new Object[1];
                    decodeChars(c, i3, i4, os);
                    // A decoded category is added and the component cleared, so a component named
                    // in the URI cannot address an activity directly; the intent must resolve
                    // through intent filters.
                    intent.addCategory(((String) os[0]).intern());
                    intent.setComponent(null);
                    // When the URI carries a selector intent, the system resolves the target with
                    // it, so it gets the same category and component clearing below. Without a
                    // selector, that step is skipped.
                    selector = intent.getSelector();
                    if ((selector != null ? 1 : 0) == 0) {
                        break selectorDone;
                    }
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                int i3 = branchCounter + 31;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                try {
                    if ((i4 != 0 ? 1 : 0) != 1) {
                        char c = (char) Color.blue(0);
                        int i5 = TextUtils.indexOf("", "") + 33;
                        int i6 = AndroidCharacter.getMirror('0') - 44;
                        Object[] os = new Object[1];
                        decodeChars(c, i5, i6, os);
                        selector.addCategory(((String) os[0]).intern());
                    } else {
                        char c = (char) Color.blue(1);
                        int i5 = 17 % TextUtils.indexOf("", "");
                        int i6 = 76 - AndroidCharacter.getMirror('j');
                        Object[] os = new Object[1];
                        decodeChars(c, i5, i6, os);
                        selector.addCategory(((String) os[0]).intern());
                    }
                    selector.setComponent(null);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
            }
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                short s1 = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int i3 = 2059521338 + TextUtils.indexOf("", "", 0, 0);
                int i4 = ExpandableListView.getPackedPositionType(0L) - 56;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                byte b = (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i5 = -1985452712 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] os = new Object[1];
                decode(s1, i3, i4, b, i5, os);
                // The extra, stored under a decoded key, carries this app's package name to the
                // started activity.
                intent.putExtra(((String) os[0]).intern(), context.getPackageName());
                try {
                    // ActivityNotFoundException means nothing can handle the intent and yields
                    // false without logging. Other start failures, such as a SecurityException,
                    // fall through to the logging path.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            } catch (Throwable e) {
                error = e;
                break failure;
            }
            int i3 = branchCounter + 61;
            branchSeed = i3 % 128;
            return (i3 % 2 != 0 ? 1 : 0) == 0;
        }
        // Failure path: builds a log tag and a message with decode, hands them to ErrorLogger with
        // the caught error and a false flag, then returns false.
        short s1 = (short) (android.os.Process.myPid() >> 22);
        int i1 = 2059521371 - View.resolveSize(0, 0);
        int i2 = -78 - TextUtils.indexOf("", "", 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte b = (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        int i3 = -1985452725 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] os = new Object[1];
        decode(s1, i1, i2, b, i3, os);
        String tag = ((String) os[0]).intern();
        short s3 = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i4 = 2059521383 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int i5 = -57 - KeyEvent.normalizeMetaState(0);
        byte b1 = (byte) View.MeasureSpec.getSize(0);
        int i6 = -1985452743 - TextUtils.getOffsetAfter("", 0);
        Object[] os2 = new Object[1];
        decode(s3, i4, i5, b1, i6, os2);
        ErrorLogger.log(tag, ((String) os2[0]).intern(), error, false);
        return false;
    }

    // Decodes an obfuscated string from the char table into os[0].
    private static void decodeChars(char c, int i1, int i2, Object[] os) {
        try {
            // The cursor's index drives both passes. It changes only through the reflective step
            // that is invoked with the cursor twice, so both loops rely on that call to advance
            // and end.
            CharCursor state = new CharCursor();
            // One long per output character: i1 is the output length and i2 the starting offset
            // into charTable. For example, i1 = 3 and i2 = 5 read entries 5, 6 and 7.
            long[] ls = new long[i1];
            state.index = 0;
            Throwable e;
            while (true) {
                if ((state.index < i1 ? 8 : 34) == 8) {
                    int i4 = state.index;
                    char c1 = charTable[i2 + state.index];
                    long longValue;
                    try {
                        Object[] os1 = {(int) c1};
                        // Each reflective method is looked up once per cache key in
                        // ReflectionCache.methodCache and then reused. Every cached Method is
                        // invoked as a static method with a null receiver.
                        Object o = ReflectionCache.methodCache.get(-352687891);
                        if (o == null) {
                            char c2 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            o = ((Class) ReflectionCache.loadClass(c2,
                                    40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    KeyEvent.keyCodeFromString(""))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352687891, o);
                        }
                        longValue = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The second step mixes the first step's result with the output position,
                    // charKey and the c argument, and the outcome is stored per position.
                    long l1 = state.index;
                    long l2 = charKey;
                    long longValue1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c;
                        os1[2] = l2;
                        os1[1] = l1;
                        os1[0] = longValue;
                        Object o = ReflectionCache.methodCache.get(1577964315);
                        if (o == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            o = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1), 40 - MotionEvent.axisFromString(""),
                                    View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1577964315, o);
                        }
                        longValue1 = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    ls[i4] = longValue1;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object o = ReflectionCache.methodCache.get(-719042026);
                        if (o == null) {
                            o = ((Class) ReflectionCache.loadClass((char) (-1
                                    - MotionEvent.axisFromString("")), -16777175 - Color.rgb(0, 0, 0),
                                    ViewConfiguration.getEdgeSlop() >> 16)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-719042026, o);
                        }
                        ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i5 = decodeAddCounter + 61;
                    decodeModCounter = i5 % 128;
                    continue;
                }
                // The second pass keeps the low 16 bits of each stored long as a char and builds
                // the String from them.
                char[] cs = new char[i1];
                state.index = 0;
                int i4 = decodeModCounter + 1;
                decodeAddCounter = i4 % 128;
                while (true) {
                    if ((state.index < i1 ? 1 : 0) != 1) {
                        os[0] = new String(cs);
                        return;
                    }
                    int i6 = decodeAddCounter + 73;
                    decodeModCounter = i6 % 128;
                    cs[state.index] = (char) (int) ls[state.index];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object o = ReflectionCache.methodCache.get(-719042026);
                        if (o == null) {
                            char c1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            o = ((Class) ReflectionCache.loadClass(c1,
                                    41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    -1 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-719042026, o);
                        }
                        ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                break;
            }
            // Failures from Method.invoke arrive wrapped in InvocationTargetException, so the
            // cause is rethrown when present. sneakyThrow lets checked throwables leave this
            // method without being declared.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the view's current WebViewClient. It uses the public getter when the device runs API
     * 26 or later, the storage option is on and the getter proved reliable; otherwise it uses the
     * field search. Throws RuntimeException with a decoded message when the search finds nothing.
     */
    public static WebViewClient getWebViewClient(WebView view) {
        int i2 = 0;
        // getWebViewClient() exists only from API 26 (O), so older devices always take the field
        // search.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int i3 = branchSeed + 97;
            branchCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 29 : 22) == 29) {
                config().isOptionEnabled();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The storage option is checked first, and && stops there when it is off, so a
            // disabled option never creates the probe WebView.
            if ((config().isOptionEnabled() ? 84 : 49) != 49 && isClientGetterReliable(view.getContext())) {
                int i4 = branchSeed + 109;
                branchCounter = i4 % 128;
                if ((i4 % 2 != 0 ? 1 : i2) == 1) {
                    return view.getWebViewClient();
                }
                view.getWebViewClient();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // A null result covers two cases: an unresolvable hook state, and a search failure that
        // findHook has already logged.
        HookResult<WebViewClient> result = findClientHook(view);
        if (result == null) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            short s = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            int i3 = KeyEvent.normalizeMetaState(0) + 2059521414;
            int i4 = View.combineMeasuredStates(0, 0) - 57;
            byte b = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
            int i5 = (android.os.Process.myPid() >> 22) - 1985452745;
            Object[] os = new Object[1];
            decode(s, i3, i4, b, i5, os);
            String message = ((String) os[0]).intern();
            throw new RuntimeException(message);
        }
        return result.getValue();
    }

    /**
     * Chrome-client counterpart of getWebViewClient, reached through dispatch choice 0. args[0] is
     * the WebView, and the second storage option gates the API 26 getWebChromeClient() path.
     */
    private static Object resolveChromeClient(Object[] args) {
        WebView view = (WebView) args[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int i1 = branchSeed + 95;
            branchCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 38 : 55) == 38) {
                config().isSecondOptionEnabled();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (config().isSecondOptionEnabled()) {
                int i2 = branchCounter + 35;
                branchSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    boolean reliable = isChromeGetterReliable(view.getContext());
                    try {
                        int i3 = 11 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (reliable) {
                        return view.getWebChromeClient();
                    }
                } else if (isChromeGetterReliable(view.getContext())) {
                    return view.getWebChromeClient();
                }
            }
        }
        // Keys 1371951466 and -1371951464 sum to 2, so dispatch probes the hook states and
        // searches with the chrome matcher and chromeHookState.
        HookResult result = (HookResult) dispatch(new Object[]{view}, 1371951466, -1371951464, (int) System.currentTimeMillis());
        if (result == null) {
            char c = (char) TextUtils.getOffsetAfter("", 0);
            int i1 = KeyEvent.normalizeMetaState(0) + 35;
            int i2 = KeyEvent.getDeadChar(0, 0) + 37;
            Object[] os1 = new Object[1];
            decodeChars(c, i1, i2, os1);
            String message = ((String) os1[0]).intern();
            throw new RuntimeException(message);
        }
        // The cast assumes the chrome matcher only accepts fields declared exactly as
        // WebChromeClient.
        WebChromeClient client = (WebChromeClient) result.getValue();
        int i1 = branchSeed + 73;
        branchCounter = i1 % 128;
        return client;
    }

    /**
     * Reports whether the view's current client is a WebViewClientWrapper. Any RuntimeException
     * from getWebViewClient propagates to the caller.
     */
    public static boolean isHooked(WebView view) {
        int i1 = branchSeed + 13;
        branchCounter = i1 % 128;
        boolean hooked = getWebViewClient(view) instanceof WebViewClientWrapper;
        int i3 = branchSeed + 89;
        branchCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 34 : 70) != 34) {
            return hooked;
        }
        try {
            int i4 = 35 / 0;
            return hooked;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs the one-time probe, then the field search with the WebViewClient matcher and the client
     * hook state.
     */
    private static HookResult<WebViewClient> findClientHook(WebView view) {
        int i1 = branchCounter + 119;
        branchSeed = i1 % 128;
        HookResult<WebViewClient> result;
        if ((i1 % 2 != 0 ? 32 : 68) != 32) {
            initHookStates(view.getContext());
            result = findHook(view, clientMatcher(), clientHookState);
        } else {
            initHookStates(view.getContext());
            result = findHook(view, clientMatcher(), clientHookState);
            try {
                int i2 = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = branchSeed + 105;
        branchCounter = i2 % 128;
        return result;
    }

    // Probes once on a fresh WebView how the client and chrome client fields can be found.
    private static void initHookStates(Context context) {
        int i1 = branchCounter + 55;
        branchSeed = i1 % 128;
        // The flag is cleared before the probe, so a throw, for example while constructing the
        // WebView, is logged once and not retried. Any state not yet replaced stays empty, and
        // findHook then returns null for it on every call.
        boolean needsProbe = needsHookProbe;
        int i3 = 1;
        if (needsProbe) {
            needsHookProbe = false;
            try {
                WebView view = new WebView(context);
                // Wrappers around empty anonymous clients serve as identity markers: the search
                // looks for these exact instances among the fields.
                WebViewClientWrapper clientWrapper = new WebViewClientWrapper(null, new WebViewClient() {});
                view.setWebViewClient(clientWrapper);
                WebChromeClientWrapper chromeWrapper = new WebChromeClientWrapper(null, new WebChromeClient() {});
                view.setWebChromeClient(chromeWrapper);
                // Each probe gets its own matcher, so the client probe only considers fields
                // declared as WebViewClient and the chrome probe only those declared as
                // WebChromeClient.
                clientHookState = probeHookState(view, clientWrapper, clientMatcher());
                chromeHookState = probeHookState(view, chromeWrapper, (ClientMatcher) dispatch(new Object[0], -1544309645, 1544309646, (int) System.currentTimeMillis()));
                return;
            } catch (Throwable e) {
                short s = (short) (ViewConfiguration.getTapTimeout() >> 16);
                int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2059521371;
                int i5 = TextUtils.lastIndexOf("", '0') - 77;
                byte b = (byte) KeyEvent.normalizeMetaState(0);
                int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1985452725;
                Object[] os = new Object[1];
                decode(s, i4, i5, b, i6, os);
                String tag = ((String) os[0]).intern();
                short s2 = (short) (-1 - TextUtils.indexOf("", '0', 0));
                int i7 = 2059521446 - KeyEvent.keyCodeFromString("");
                int i8 = ImageFormat.getBitsPerPixel(0) - 57;
                byte b1 = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
                int i9 = -1985452743 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] os2 = new Object[1];
                decode(s2, i7, i8, b1, i9, os2);
                ErrorLogger.log(tag, ((String) os2[0]).intern(), e, false);
            }
        }
        int i4 = branchCounter + 83;
        branchSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : i3) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Checks once whether getWebViewClient() returns the client that was set.
    private static boolean isClientGetterReliable(Context context) {
        int i1 = branchSeed + 45;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        boolean z = true;
        boolean returnsSetClient = false;
        if ((i2 == 0 ? 0 : 1) == 1) {
            if (needsClientGetterProbe) {
                needsClientGetterProbe = false;
                // A separate WebView is used, so the caller's view is not touched. Identity, not
                // equality, is compared, so a getter that returns any other object counts as
                // unreliable.
                WebView view = new WebView(context);
                WebViewClientWrapper clientWrapper = new WebViewClientWrapper(null, new WebViewClient() {});
                view.setWebViewClient(clientWrapper);
                if ((clientWrapper == view.getWebViewClient() ? 1 : 0) != 0) {
                    int i3 = branchCounter + 85;
                    branchSeed = i3 % 128;
                    returnsSetClient = (i3 % 2 != 0 ? 14 : 75) != 75 ? false : z;
                }
                // The outcome is stored even when false, so a failed check is not repeated on
                // later calls.
                clientGetterReliable = returnsSetClient;
            }
            boolean reliable = clientGetterReliable;
            int i3 = branchSeed + 125;
            branchCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return reliable;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from the byte or short table into os[0].
    private static void decode(short s, int i1, int i2, byte b, int i3, Object[] os) {
        try {
            CharCursor state = new CharCursor();
            StringBuilder builder = new StringBuilder();
            // The first reflective step combines i2 with lengthKey. Its result is the number of
            // characters to emit, unless it is -1, which switches to reading that number from a
            // table entry.
            int i4 = lengthKey;
            Throwable e;
            failure: {
                int intValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = i4;
                    os1[0] = i2;
                    Object o = ReflectionCache.methodCache.get(-1293830307);
                    if (o == null) {
                        char c = (char) TextUtils.indexOf("", "", 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        o = ((Class) ReflectionCache.loadClass(c,
                                42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                KeyEvent.keyCodeFromString(""))).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1293830307, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break failure;
                }
                int i5;
                // i5 records table mode; it is also added to the start position later, moving it
                // up by one.
                if (intValue == -1) {
                    int i6 = decodeAddCounter + 57;
                    decodeModCounter = i6 % 128;
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (i5 != 0) {
                    int i6 = decodeAddCounter;
                    int i7 = i6 + 71;
                    decodeModCounter = i7 % 128;
                    byte[] bs;
                    tableReady: {
                        if (i7 % 2 != 0) {
                            bs = byteTable;
                            try {
                                int i8 = 99 / 0;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            if (bs == null) {
                                break tableReady;
                            }
                        } else {
                            bs = byteTable;
                            if ((bs != null ? 2 : 41) == 41) {
                                break tableReady;
                            }
                        }
                        i6 += 71;
                        decodeModCounter = i6 % 128;
                        // The byte table copy passes each entry through a reflective byte step.
                        // Only whether this copy exists decides between the byte and short tables
                        // below.
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i9 = 0; (i9 < length ? 3 : 73) != 73; i9++) {
                            byte b1 = bs[i9];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o = ReflectionCache.methodCache.get(-352479354);
                                if (o == null) {
                                    o = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode()
                                            >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 42,
                                            ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-352479354, o);
                                }
                                byteValue = (Byte) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            bs1[i9] = byteValue;
                        }
                        bs = bs1;
                    }
                    if (bs != null) {
                        int i8 = decodeModCounter + 75;
                        decodeAddCounter = i8 % 128;
                        byte[] bs1 = byteTable;
                        int i10 = indexKey;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = i10;
                            os1[0] = i1;
                            Object o = ReflectionCache.methodCache.get(-1293830307);
                            if (o == null) {
                                char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int i11 = TextUtils.lastIndexOf("", '0', 0) + 42;
                                float minVolume = AudioTrack.getMinVolume();
                                o = ((Class) ReflectionCache.loadClass(c, i11,
                                        minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1293830307, o);
                            }
                            intValue1 = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                        // Length in byte mode: the entry at the index given by the second
                        // reflective step, XORed with the mask, plus the masked lengthKey,
                        // narrowed to a byte. The result falls in -128..127, and only positive
                        // values emit characters.
                        intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0xa998cba2f17b58e3L)
                                + (int) (lengthKey ^ 0xa998cba2f17b58e3L));
                    } else {
                        // Short mode indexes shortTable at i1 plus the masked indexKey and narrows
                        // the sum to a short.
                        intValue = (short) ((short) (int) (shortTable[i1 + (int) (indexKey ^ 0xa998cba2f17b58e3L)]
                                ^ 0xa998cba2f17b58e3L) + (int) (lengthKey ^ 0xa998cba2f17b58e3L));
                    }
                }
                // A length of zero or below skips every append, so os[0] receives an empty string.
                if (intValue > 0) {
                    int i6 = i1 + intValue - 2 + (int) (indexKey ^ 0xa998cba2f17b58e3L);
                    int i7;
                    if (i5 != 0) {
                        int i8 = decodeModCounter + 53;
                        decodeAddCounter = i8 % 128;
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    // Start position: i1 + length - 2 + masked indexKey, plus one in table mode.
                    // The loop below then walks the table downward from there.
                    state.index = i6 + i7;
                    int i8 = charOffsetKey;
                    Object o;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i8;
                        os1[1] = i3;
                        os1[0] = state;
                        Object o1 = ReflectionCache.methodCache.get(-1410392836);
                        if (o1 == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            o1 = ((Class) ReflectionCache.loadClass((char) (1
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    View.MeasureSpec.getMode(0) + 41, KeyEvent.getMaxKeyCode() >> 16))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1410392836, o1);
                        }
                        // This step receives the cursor, i3, charOffsetKey and the builder. The
                        // first character is then taken from the cursor's current field and
                        // appended to the builder the step returns.
                        o = ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break failure;
                    }
                    ((StringBuilder) o).append(state.current);
                    state.previous = state.current;
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i9 = 0; (i9 < length ? 1 : 0) == 1; i9++) {
                            int i10 = decodeModCounter + 27;
                            decodeAddCounter = i10 % 128;
                            bs1[i9] = (byte) (int) (bs[i9] ^ 0xa998cba2f17b58e3L);
                        }
                        bs = bs1;
                    }
                    int i9;
                    // i9 fixes which table the loop reads: the byte table whenever byteTable is
                    // non-null, otherwise the short table.
                    if ((bs != null ? 1 : 0) != 0) {
                        i9 = 1;
                    } else {
                        int i10 = decodeAddCounter + 109;
                        decodeModCounter = i10 % 128;
                        i9 = 0;
                    }
                    // count starts at 1 because the first character is already appended. A length
                    // of 3 runs the loop for counts 1 and 2, giving three characters in total.
                    state.count = 1;
                    while (state.count < intValue) {
                        int i10 = decodeAddCounter + 11;
                        decodeModCounter = i10 % 128;
                        if (i9 != 0) {
                            byte b1 = (byte) (int) (byteTable[state.index--] ^ 0xa998cba2f17b58e3L);
                            // Each character is the previous one plus the table entry added to s
                            // and XORed with b, so every character depends on all the ones before
                            // it. The index moves down one after each read.
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                        } else {
                            short s1 = (short) (int) (shortTable[state.index--] ^ 0xa998cba2f17b58e3L);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                os[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Checks once whether getWebChromeClient() returns the chrome client that was set.
    private static boolean isChromeGetterReliable(Context context) {
        int i1 = branchCounter + 97;
        branchSeed = i1 % 128;
        int i2 = i1 % 2 != 0 ? 55 : 58;
        boolean returnsSetClient = false;
        if (i2 != 55) {
            if (!needsChromeGetterProbe) {
                return chromeGetterReliable;
            }
        } else {
            boolean needsProbe = needsChromeGetterProbe;
            try {
                int i3 = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!needsProbe) {
                return chromeGetterReliable;
            }
        }
        // The flag clears before the probe WebView is built. If construction throws, the exception
        // propagates once, and later calls return the stored false.
        needsChromeGetterProbe = false;
        WebView view = new WebView(context);
        WebChromeClientWrapper chromeWrapper = new WebChromeClientWrapper(null, new WebChromeClient() {});
        view.setWebChromeClient(chromeWrapper);
        if ((chromeWrapper == view.getWebChromeClient() ? 72 : 16) != 72) {
            int i3 = branchCounter + 125;
            branchSeed = i3 % 128;
        } else {
            returnsSetClient = true;
        }
        chromeGetterReliable = returnsSetClient;
        int i3 = branchCounter + 19;
        branchSeed = i3 % 128;
        return chromeGetterReliable;
    }

    /**
     * Searches the probe WebView for a field accepted by matcher and records where the marker
     * sits. Direct means the found value is the marker itself. Nested means the found value is
     * another object whose own fields, searched with the alternative names, hold the marker. If
     * neither holds, or nothing is found, both flags stay false.
     */
    private static <T> HookState probeHookState(WebView view, T probe, ClientMatcher matcher) {
        int i1 = 0;
        HookState state = new HookState();
        // Item names from storage restrict which field names are scanned, and the item count is
        // handed on as the search depth.
        HookResult result = searchWebView(view, matcher, config().getItemNames(), config().getItemCount());
        if ((result != null ? 93 : 47) != 47) {
            int i2 = branchSeed + 1;
            branchCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) == 0) {
                result.getValue();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            Object found = result.getValue();
            if ((found == probe ? 96 : 64) != 64) {
                state.markDirect();
            } else {
                List<String> list = config().getAltNames();
                OptionsReader webViewConfig = config();
                // The nested search depth comes from OptionsReader.callReadProviderCode on the
                // current storage, the same way findHook obtains it.
                HookResult nested = searchClient(found, matcher, list,
                        ((Integer) OptionsReader.callReadProviderCode(new Object[]{webViewConfig}, 138818382, -138818382, System.identityHashCode(webViewConfig)))
                        .intValue());
                if ((nested == null ? 1 : i1) == 0 && nested.getValue() == probe) {
                    state.markNested();
                    int i3 = branchSeed + 9;
                    branchCounter = i3 % 128;
                }
            }
        }
        return state;
    }

    /**
     * Looks up a client in a live WebView using the probed state. It returns null without logging
     * when the state is unresolvable, and the first match when the state is not nested. In the
     * nested case it searches one level inside the matched object. Any throwable is logged and
     * gives null.
     */
    private static <T> HookResult<T> findHook(WebView view, ClientMatcher matcher, HookState state) {
        int i1 = branchCounter + 19;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        notFound: {
            Throwable error;
            failure: {
                HookResult<T> result;
                try {
                    if (i2 != 0) {
                        state.isResolvable();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!state.isResolvable()) {
                        break notFound;
                    }
                    result = searchWebView(view, matcher, config().getItemNames(), config().getItemCount());
                    if (!state.isNested()) {
                        return result;
                    }
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                int i3 = branchCounter + 33;
                int i4 = i3 % 128;
                branchSeed = i4;
                if ((result != null ? 41 : 40) != 41) {
                    return result;
                }
                i4 += 55;
                branchCounter = i4 % 128;
                try {
                    T client = result.getValue();
                    // A null value, or one whose runtime class equals the field's declared type,
                    // is returned as found. Only an instance of a subtype of the declared type
                    // gets the inner search with the alternative names.
                    if ((client != null ? 52 : 78) != 52 || (client.getClass().equals(result.getField().getType()) ? 0 : 1) != 1) {
                        return result;
                    }
                    List<String> list = config().getAltNames();
                    OptionsReader webViewConfig = config();
                    return searchClient(client, matcher, list,
                            ((Integer) OptionsReader.callReadProviderCode(new Object[]{webViewConfig}, 138818382, -138818382, System.identityHashCode(webViewConfig)))
                            .intValue());
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Logging path for any throwable from the search: a decoded tag and message go to
            // ErrorLogger together with the error, and null is returned.
            short s = (short) (ViewConfiguration.getEdgeSlop() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2059521370;
            int i4 = -78 - View.getDefaultSize(0, 0);
            byte b = (byte) Color.green(0);
            int i5 = -1985452725 - TextUtils.indexOf("", "");
            Object[] os = new Object[1];
            decode(s, i3, i4, b, i5, os);
            String tag = ((String) os[0]).intern();
            short s2 = (short) KeyEvent.getDeadChar(0, 0);
            int i6 = (ViewConfiguration.getLongPressTimeout() >> 16) + 2059521477;
            int i7 = -65 - ExpandableListView.getPackedPositionChild(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            byte b1 = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            int i8 = (ViewConfiguration.getPressedStateDuration() >> 16) - 1985452743;
            Object[] os2 = new Object[1];
            decode(s2, i6, i7, b1, i8, os2);
            ErrorLogger.log(tag, ((String) os2[0]).intern(), error, false);
            return null;
        }
        int i3 = branchSeed + 13;
        branchCounter = i3 % 128;
        return null;
    }

    /**
     * Field search that starts at the WebView itself; the list limits the field names scanned, and
     * depth is passed on to FieldScanner.
     */
    private static <T> HookResult<T> searchWebView(WebView view, ClientMatcher matcher, List<String> list, int depth) {
        int i2 = branchSeed + 1;
        branchCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 72 : 46) == 46) {
            return search(view, matcher, list, depth);
        }
        search(view, matcher, list, depth);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The same search, but started from an object found inside the WebView; it serves the nested
     * case.
     */
    private static <T> HookResult<T> searchClient(T client, ClientMatcher matcher, List<String> list, int depth) {
        int i2 = branchSeed + 79;
        branchCounter = i2 % 128;
        int i3 = i2 % 2 == 0 ? 0 : 1;
        HookResult<T> result = search(client, matcher, list, depth);
        if (i3 == 0) {
            try {
                int i4 = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = branchSeed + 89;
        branchCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 75 : 57) != 75) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Hands the target, the matcher, the names and the depth to FieldScanner.dispatch, with a
     * provider that lists the fields of a given object's class filtered by fieldNames. The
     * provider refreshes FieldScanner's spec info before each listing. The result may be null.
     */
    private static <T> HookResult<T> search(Object target, ClientMatcher matcher, final List<String> fieldNames, int depth) {
        HookResult result = (HookResult) FieldScanner.dispatch(new Object[]{FieldScanner.getSpecInfo(), target, matcher, new FieldScanner.FieldProvider() {
            @Override
            public final Field[] getFields(Object object) {
                FieldScanner.getSpecInfo().refresh();
                List list = fieldNames;
                return FieldScanner.collectFields(object.getClass(), true, -1, list);
            }
        }, fieldNames, Integer.valueOf(depth)}, 469850015, -469850014, depth);
        int i2 = branchSeed + 9;
        branchCounter = i2 % 128;
        return result;
    }

    /**
     * Matches a field only when its declared type is exactly WebViewClient. A field declared as a
     * subclass or as Object is not matched, whatever value it holds.
     */
    private static ClientMatcher clientMatcher() {
        ClientMatcher matcher = new ClientMatcher() {
            @Override
            public final boolean matches(HookResult result) {
                return WebViewClient.class.equals(result.getField().getType());
            }
        };
        int i1 = branchCounter + 7;
        branchSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 36 : 48) == 48) {
            return matcher;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reached through dispatch choice 1. Matches a field only when its declared type is exactly
     * WebChromeClient.
     */
    private static Object createChromeMatcher(Object[] args) {
        ClientMatcher matcher = new ClientMatcher() {
            @Override
            public final boolean matches(HookResult result) {
                return WebChromeClient.class.equals(result.getField().getType());
            }
        };
        int i1 = branchCounter + 37;
        branchSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return matcher;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets every key and table that decode and decodeChars read. The static initializer calls it
     * before any other setup.
     */
    static void initKeys() {
        indexKey = 1950706232;
        charOffsetKey = -2027109393;
        byteTable = new byte[]{};
        lengthKey = -243574599;
        charKey = 7876296509722063239L;
        charTable = new char[]{};
    }

    /**
     * Keys sum to 1, so dispatch returns the WebChromeClient matcher.
     */
    private static ClientMatcher chromeMatcher() {
        return (ClientMatcher) dispatch(new Object[0], -1544309645, 1544309646, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 2, so dispatch probes the hook states, then searches with the chrome matcher and
     * chromeHookState; the result is null when nothing is found.
     */
    private static HookResult<WebChromeClient> findChromeHook(WebView view) {
        return (HookResult) dispatch(new Object[]{view}, 1371951466, -1371951464, (int) System.currentTimeMillis());
    }

    /**
     * Public entry for the chrome client. The keys sum to 0, so dispatch runs resolveChromeClient,
     * which throws RuntimeException when no client is found.
     */
    public static WebChromeClient getChromeClient(WebView view) {
        return (WebChromeClient) dispatch(new Object[]{view}, -346180666, 346180666, (int) System.currentTimeMillis());
    }

    /**
     * Rethrows any throwable, checked ones included, without a throws clause, because the cast to
     * T is unchecked and erased. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // How a client field was found: directly on the WebView or nested inside another object.
    static final class HookState {
        /**
         * Both flags start false and can only be set, never cleared, so a fresh instance is
         * unresolvable until a probe marks it.
         */
        private boolean direct = false;
        private boolean nested = false;

        private HookState() {}

        private boolean isDirect() {
            return direct;
        }

        final void markDirect() {
            direct = true;
        }

        final boolean isNested() {
            return nested;
        }

        final void markNested() {
            nested = true;
        }

        /**
         * Resolvable means the probe found the marker one way or the other; findHook returns null
         * for any state that is not.
         */
        final boolean isResolvable() {
            return isDirect() || isNested();
        }
    }
}
