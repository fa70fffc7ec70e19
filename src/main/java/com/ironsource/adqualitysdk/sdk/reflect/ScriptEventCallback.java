/*
 * Turns WebView and view events into named messages for a ModuleRuntime owner. Each on*Event
 * method casts its Object arguments to WebView and View and calls the matching send*Event. That
 * method rebuilds an event name from an int table with decodeStrings and passes it, with the event
 * data, through dispatch to invokeSendMessage. invokeSendMessage adds a decoded prefix and calls
 * owner.sendMessage with the sendToAll flag and a four-item payload. dispatchEvent and
 * onBridgeEvent go through the default and page handlers first. The static counters stateIndex and
 * stateCounter are shared by all instances and all threads, are updated mod 128 on most calls, and
 * their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class ScriptEventCallback extends ExtendedViewCallbacks
{
    /**
     * callIndexA and callIndexB are only updated inside decodeStrings, each from the other, mod
     * 128.
     */
    private static int callIndexA = 0;
    private static int callIndexB = 1;
    /**
     * stateIndex and stateCounter keep each other moving: most methods set one from the other plus
     * an odd constant, mod 128, so the parity of each alternates from call to call.
     */
    private static int stateIndex = 1;
    private static int stateCounter = 0;
    /**
     * Each of these 18 values goes through the reflective method z, and the results become the key
     * schedule. The rounds read schedule[0] to schedule[15] and whitening reads schedule[16] and
     * schedule[17], so fewer than 18 entries would index out of bounds.
     */
    private static int[] encodedKeys = new int[] { -2034009787, 1959095742, -1027925923, -467017669, -1275811447,
            683081104, -1318203355, -251976467, -646615655, 1093451951, 569690263, 173766543, 1578956053, -1518419071,
            -1094771117, 712064534, -1818634914, -9285037 };

    @Override
    public final void dispatchEvent(JSONObject event, WebView view, View parent)
    {
        // The selector and complement add up to 0, so dispatch routes to invokeDefaultHandler.
        // That handler decodes its own name and enters dispatch a second time to reach
        // invokeSendMessage.
        dispatch(new Object[]{this, event, view, parent},1128196111,
                -1128196111, System.identityHashCode(this));
    }

    @Override
    public final void sendPageEvent(JSONObject event, WebView view, View parent)
    {
        // Only the parity of the new value matters here. Both branches decode the same table and
        // dispatch the same way; they differ only in how the length argument is computed.
        stateCounter = (87 + stateIndex) % 128;
        if (stateCounter % 2 != 0
        ) {
            final float complexValue = TypedValue.complexToFloat(1);
            final int index = (complexValue > 1.0F ? 1 : complexValue == 1.0F ? 0 : -1) * 32;
            final Object[] out = new Object[1];
            decodeStrings(
                    new int[] { -1220336010, -605118052, -1221714040, -882070927, 1917570663, 850090659 },
                    index, out);
            // Interning returns one shared instance for equal names, so repeated events reuse one
            // string instead of keeping a new decoded copy each time.
            final Object name = ((String) out[0]).intern();
            // The selector and complement add up to 2, so this goes to invokeSendMessage. The six
            // slots must stay in the order that handler reads: callback, name, event, view,
            // partial event, parent.
            dispatch(
                    new Object[]{this, name, event, view, null, parent},
                    -730249197, 730249199, System.identityHashCode(this));
        } else {
            final float complexValue = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the sign term is 0 and the length is 11, taking 11 of
            // the 12 chars that the six ints decode to.
            final int index = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 11;
            final Object[] out = new Object[1];
            decodeStrings(
                    new int[] { -1220336010, -605118052, -1221714040, -882070927, 1917570663, 850090659 },
                    index, out);
            final Object name = ((String) out[0]).intern();
            dispatch(
                    new Object[]{this, name, event, view, null, parent},
                    -730249197, 730249199, System.identityHashCode(this));
        }
    }

    @Override
    public final void sendLoadEvent(JSONObject event, WebView view, View parent)
    {
        stateCounter = (87 + stateIndex) % 128;
        if (stateCounter % 2 != 0
        ) {
            final int index = 6 << Drawable.resolveOpacity(0, 1);
            final Object[] out = new Object[1];
            decodeStrings(
                    new int[] { -1227786468, 159468449, 1648460365, 597973620, -1865668725, 908755045 },
                    index, out);
            final Object name = ((String) out[0]).intern();
            dispatch(
                    new Object[]{this, name, event, view, null, parent},
                    -730249197, 730249199, System.identityHashCode(this));
        } else {
            // resolveOpacity(0, 0) returns 0 because both arguments are equal, so the length is 11
            // - 0 = 11 of the 12 decoded chars.
            final int index = 11 - Drawable.resolveOpacity(0, 0);
            final Object[] out = new Object[1];
            decodeStrings(
                    new int[] { -1227786468, 159468449, 1648460365, 597973620, -1865668725, 908755045 },
                    index, out);
            final Object name = ((String) out[0]).intern();
            dispatch(
                    new Object[]{this, name, event, view, null, parent},
                    -730249197, 730249199, System.identityHashCode(this));
        }
    }

    @Override
    public final void sendKeyEvent(JSONObject event, WebView view, View parent)
    {
        stateIndex = (91 + stateCounter) % 128;
        // The scroll-bar fade duration is a few hundred milliseconds, far below 2^16, so the shift
        // gives 0 and the length is 16. That is every char from the eight ints.
        final int index = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
        final Object[] out = new Object[1];
        decodeStrings(
                new int[] { -1220336010, -605118052, -1221714040, -882070927, 2123208013, 1399995186, -1231141602,
                        -1650429473 },
                index, out);
        // A decoded length larger than the table allows would make the String constructor in
        // decodeStrings throw, and that exception would surface here.
        final Object name = ((String) out[0]).intern();
        dispatch(
                new Object[]{this, name, event, view, null, parent},
                -730249197, 730249199, System.identityHashCode(this));
        stateCounter = (25 + stateIndex) % 128;
        if (stateCounter % 2 != 0
        ) {
            // Odd counter values end in a fault here.
            throw null;
        }
    }

    @Override
    public final void sendFocusEvent(JSONObject event, WebView view, Object partialEvent, View parent)
    {
        stateIndex = (93 + stateCounter) % 128;
        // lastIndexOf on an empty string finds nothing and returns -1, so the length is 9 of the
        // 12 decoded chars.
        final int index = TextUtils.lastIndexOf("", '0', 0) + 10;
        final Object[] out = new Object[1];
        decodeStrings(
                new int[] { -913822875, -810457569, -81906176, 1018847691, 1352710956, 80169398 },
                index, out);
        final Object name = ((String) out[0]).intern();
        // The focus, click and touch events carry partialEvent into the fifth slot; the other send
        // methods put null there.
        dispatch(
                new Object[]{this, name, event, view, partialEvent, parent},
                -730249197, 730249199, System.identityHashCode(this));
        stateCounter = (123 + stateIndex) % 128;
        if (stateCounter % 2 != 0
        ) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void sendClickEvent(JSONObject event, WebView view, Object partialEvent, View parent)
    {
        stateIndex = (13 + stateCounter) % 128;
        if (stateIndex % 2 != 0
        ) {
            // indexOf("", '0') returns -1, so this branch asks for 15 of the 16 chars from the
            // eight ints.
            final int index = TextUtils.indexOf("", '0') + 16;
            final Object[] out = new Object[1];
            decodeStrings(
                    new int[] { -913822875, -810457569, -81906176, 1018847691, 610186958, -731729536, -1523058517,
                            782404471 },
                    index, out);
            final Object name = ((String) out[0]).intern();
            dispatch(
                    new Object[]{this, name, event, view, partialEvent, parent},
                    -730249197, 730249199, System.identityHashCode(this));
        } else {
            final int index = 108 << TextUtils.indexOf("", 'k');
            final Object[] out = new Object[1];
            decodeStrings(
                    new int[] { -913822875, -810457569, -81906176, 1018847691, 610186958, -731729536, -1523058517,
                            782404471 },
                    index, out);
            final Object name = ((String) out[0]).intern();
            dispatch(
                    new Object[]{this, name, event, view, partialEvent, parent},
                    -730249197, 730249199, System.identityHashCode(this));
        }
        // The counter update runs after dispatch, so if dispatch throws, stateCounter keeps its
        // old value.
        stateCounter = (95 + stateIndex) % 128;
    }

    @Override
    public final void sendScrollEvent(JSONObject event, WebView view, View parent)
    {
        // Here stateIndex, not stateCounter, decides the branch. Both branches still use the same
        // four-int table, which decodes to 8 chars.
        stateIndex = (27 + stateCounter) % 128;
        if (stateIndex % 2 == 0
        ) {
            final int index = 30 >>> TextUtils.indexOf("", '\'', 0, 1);
            final Object[] out = new Object[1];
            decodeStrings(
                    new int[] { -913822875, -810457569, -1125313511, -2028897239 },
                    index, out);
            final Object name = ((String) out[0]).intern();
            dispatch(
                    new Object[]{this, name, event, view, null, parent},
                    -730249197, 730249199, System.identityHashCode(this));
        } else {
            final int index = TextUtils.indexOf("", '0', 0, 0) + 9;
            final Object[] out = new Object[1];
            decodeStrings(
                    new int[] { -913822875, -810457569, -1125313511, -2028897239 },
                    index, out);
            final Object name = ((String) out[0]).intern();
            dispatch(
                    new Object[]{this, name, event, view, null, parent},
                    -730249197, 730249199, System.identityHashCode(this));
        }
        stateCounter = (21 + stateIndex) % 128;
        if (stateCounter % 2 != 0
        ) {
            final int fault = 12 / 0;
        }
    }

    @Override
    public final void sendTouchEvent(JSONObject event, WebView view, Object partialEvent, View parent)
    {
        // Both branches decode the same ten-int table, which gives 20 chars.
        stateCounter = (117 + stateIndex) % 128;
        if (stateCounter % 2 != 0
        ) {
            final int index = 114 >> (ViewConfiguration.getScrollBarFadeDuration() >> 14);
            final Object[] out = new Object[1];
            decodeStrings(
                    new int[] { -1596040760, -628126131, 819238336, -472976418, 936435397, 1334005178, -469678364,
                            -1971578663, 309222187, 702765496 },
                    index, out);
            final Object name = ((String) out[0]).intern();
            dispatch(
                    new Object[]{this, name, event, view, partialEvent, parent},
                    -730249197, 730249199, System.identityHashCode(this));
        } else {
            // As in sendKeyEvent, the fade duration shifted right by 16 is 0, so the length is 20
            // - 0 = 20, the whole decoded buffer.
            final int index = 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            final Object[] out = new Object[1];
            decodeStrings(
                    new int[] { -1596040760, -628126131, 819238336, -472976418, 936435397, 1334005178, -469678364,
                            -1971578663, 309222187, 702765496 },
                    index, out);
            final Object name = ((String) out[0]).intern();
            dispatch(
                    new Object[]{this, name, event, view, partialEvent, parent},
                    -730249197, 730249199, System.identityHashCode(this));
        }
        // The update after dispatch feeds the parity seen by the next caller of stateIndex.
        stateIndex = (49 + stateCounter) % 128;
    }

    @Override
    public final void onBridgeEvent(JSONObject event, Object view, Object parent)
    {
        // The selector and complement add up to 1, which selects invokePageEventHandler. That
        // handler casts view and parent and calls sendPageEvent. The casts happen there, so a
        // wrong type fails inside dispatch rather than here.
        dispatch(new Object[]{this, event, view, parent},532276888,
                -532276887, System.identityHashCode(this));
    }

    @Override
    public final void onWebViewEvent(JSONObject event, Object view, Object parent)
    {
        // Both branches make the same dispatchEvent call. A view that is not a WebView, or a
        // parent that is not a View, throws ClassCastException before any dispatch; null passes
        // the casts.
        stateCounter = (99 + stateIndex) % 128;
        if (stateCounter % 2 != 0
        ) {
            dispatchEvent(event, (WebView) view, (View) parent);
            throw null;
        } else {
            dispatchEvent(event, (WebView) view, (View) parent);
        }
    }

    @Override
    public final void onTouchEvent(JSONObject event, Object view, Object partialEvent, Object parent)
    {
        // In both branches the call forwards partialEvent unchanged to sendTouchEvent after the
        // same casts.
        stateIndex = (69 + stateCounter) % 128;
        if (stateIndex % 2 == 0
        ) {
            sendTouchEvent(event, (WebView) view, partialEvent, (View) parent);
            ((Object) null).hashCode();
            throw null;
        } else {
            sendTouchEvent(event, (WebView) view, partialEvent, (View) parent);
        }
    }

    @Override
    public final void onKeyEvent(JSONObject event, Object view, Object parent)
    {
        stateCounter = (33 + stateIndex) % 128;
        if (stateCounter % 2 != 0
        ) {
            sendKeyEvent(event, (WebView) view, (View) parent);
            final int fault = 2 / 0;
        } else {
            sendKeyEvent(event, (WebView) view, (View) parent);
        }
    }

    @Override
    public final void onFocusEvent(JSONObject event, Object view, Object partialEvent, Object parent)
    {
        stateCounter = (63 + stateIndex) % 128;
        // Unlike the other on*Event methods there is no branch: the counter is updated before the
        // call and stateIndex after it.
        sendFocusEvent(event, (WebView) view, partialEvent, (View) parent);
        stateIndex = (75 + stateCounter) % 128;
    }

    @Override
    public final void onClickEvent(JSONObject event, Object view, Object partialEvent, Object parent)
    {
        // Both branches make the same sendClickEvent call with the same arguments.
        stateIndex = (53 + stateCounter) % 128;
        if (stateIndex % 2 == 0
        ) {
            sendClickEvent(event, (WebView) view, partialEvent, (View) parent);
            ((Object) null).hashCode();
            throw null;
        } else {
            sendClickEvent(event, (WebView) view, partialEvent, (View) parent);
        }
    }

    @Override
    public final void onScrollEvent(JSONObject event, Object view, Object parent)
    {
        // Both branches make the same sendScrollEvent call.
        stateIndex = (121 + stateCounter) % 128;
        if (stateIndex % 2 == 0
        ) {
            sendScrollEvent(event, (WebView) view, (View) parent);
            ((Object) null).hashCode();
            throw null;
        } else {
            sendScrollEvent(event, (WebView) view, (View) parent);
        }
    }

    @Override
    public final void onLoadEvent(JSONObject event, Object view, Object parent)
    {
        stateIndex = (41 + stateCounter) % 128;
        // The counter updates around this call keep stateIndex and stateCounter advancing even
        // though nothing here branches on them.
        sendLoadEvent(event, (WebView) view, (View) parent);
        stateCounter = (5 + stateIndex) % 128;
    }

    private void sendNamedEvent(String eventType, JSONObject event, WebView view, Object partialEvent, View parent)
    {
        // Builds the same six-slot layout as the send*Event methods, but takes the event name from
        // the caller instead of decoding it.
        dispatch(new Object[]{this, eventType, event, view, partialEvent, parent},
                -730249197, 730249199, System.identityHashCode(this));
    }

    /**
     * The owner receives every message built in invokeSendMessage. sendToAll is passed through
     * unchanged as the third element of that message.
     */
    ScriptEventCallback(final ModuleRuntime owner, final boolean sendToAll) {
        this.owner = owner;
        this.sendToAll = sendToAll;
    }

    private boolean sendToAll;

    /**
     * Set only in the constructor. invokeSendMessage dereferences it, so a null owner fails only
     * when the first message is sent.
     */
    private ModuleRuntime owner;


    /**
     * The handler index always equals selector + complement in wrapping int arithmetic, and noise has no
     * effect on it. Checking every bit combination of the three terms gives weights that add up to
     * exactly selector + complement. For example, 1128196111 + -1128196111 = 0 selects the default handler,
     * 532276888 + -532276887 = 1 selects the page handler, and -730249197 + 730249199 = 2 selects
     * the send-message handler.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        // idx is a pure function of selector and complement, so a call site always reaches the
        // same handler whatever identity hash it passes as noise.
        int idx;

        // Mixed boolean arithmetic that selects the handler.
        idx = selector * -958 + complement * -958
                + (~(~complement | ~noise) | ~(~selector | noise) | ~(~noise | selector)) * 959
                + ~(complement | selector) * -959
                + (~(selector | noise) | (~(~selector | ~noise) | ~(~complement | noise))) * 959;


        // Any result other than 1 or 2 falls to the default, so 0 and every unexpected sum run
        // invokeDefaultHandler.
        switch (idx) {
            case 1: return invokePageEventHandler(args);

            case 2: return invokeSendMessage(args);

            default: return invokeDefaultHandler(args);
        }

    }

    /**
     * The unchecked cast to T disappears at runtime, so a checked Throwable is thrown unchanged
     * and without a wrapper. Declaring a RuntimeException return lets callers write "throw
     * rethrow(t)", which the compiler treats as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }

    /**
     * Rebuilds a string from values, read as 64-bit blocks of two ints each, through a 16-round
     * Feistel network keyed by a schedule derived from encodedKeys. The result goes into holder[0]
     * and is cut to expectedLength chars. values must have an even length, and expectedLength may
     * not exceed values.length * 2. Any failure, reflective or not, is rethrown unchecked through
     * rethrow.
     */
    private static void decodeStrings(final int[] values, final int expectedLength, final Object[] holder) {
        try {
            final CharCursor cipher = new CharCursor();
            final char[] blockBuffer = new char[4];
            // Each int yields two 16-bit chars, so six ints fill 12 chars.
            final char[] resultBuffer = new char[values.length * 2];
            int[] keyMaterial = encodedKeys;

            // This decoded copy only determines the schedule length.
            if (keyMaterial != null) {
                final int count = keyMaterial.length;
                final int[] decoded = new int[count];
                callIndexB = (callIndexA + 31) % 128;
                for (int i = 0; i < count; i++) {
                    final int key = keyMaterial[i];
                    int value;
                    try {
                        final Object[] invocationArgs = { key };
                        // ReflectionCache.methodCache holds each looked-up Method under a fixed
                        // int key, so the class load and getMethod run only on the first call.
                        // Both key loops share the key -352002698.
                        Object method = ReflectionCache.methodCache.get(-352002698);
                        if (method == null) {
                            final char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            final int classOffset = 41 - TextUtils.indexOf("", "", 0);
                            final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The class-loading arguments come from platform calls with fixed
                            // results here. For example, the packed position of child 0 in group 0
                            // has sign 0, so the third argument is -1 - 0 = -1.
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("z", int.class);
                            ReflectionCache.methodCache.put(-352002698, method);
                        }
                        // z is invoked as a static method through a null receiver. The boxed
                        // Integer result is unboxed, so a null return would throw.
                        value = (Integer) ((Method) method).invoke(null, invocationArgs);
                    } catch (Throwable reflectionError) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause passes the original
                        // exception up.
                        final Throwable cause = reflectionError.getCause();

                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    decoded[i] = value;
                }
                keyMaterial = decoded;
            }

            final int length = keyMaterial.length;
            int[] schedule = new int[length];
            // The second pass decodes encodedKeys again; these decoded values are the ones copied
            // into schedule.
            int[] keys = encodedKeys;

            if (keys != null) {
                final int count = keys.length;
                final int[] decoded = new int[count];
                for (int i = 0; i < count; i++) {
                    final int key = keys[i];
                    int value;
                    try {
                        final Object[] invocationArgs = { key };
                        Object method = ReflectionCache.methodCache.get(-352002698);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                    41 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getTrimmedLength("")))
                                    .getMethod("z", int.class);
                            ReflectionCache.methodCache.put(-352002698, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, invocationArgs);
                    } catch (Throwable reflectionError) {
                        final Throwable cause = reflectionError.getCause();

                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    decoded[i] = value;
                }
                callIndexA = (callIndexB + 3) % 128;
                keys = decoded;
            }

            // The copy length comes from the first pass, so both passes must produce arrays of the
            // same size.
            System.arraycopy(keys, 0, schedule, 0, length);

            cipher.index = 0;

            // The loop only ends through the reflective step below, because nothing else in its
            // body changes cipher.index.
            while (cipher.index < values.length) {

                // Each int splits into a high and a low char. Rebuilding gives back the same int:
                // for -1 the chars are 0xFFFF and 0xFFFF, and (0xFFFF << 16) + 0xFFFF = -65536 +
                // 65535 = -1.
                blockBuffer[0] = (char) (values[cipher.index] >> 16);
                blockBuffer[1] = (char)  values[cipher.index];
                blockBuffer[2] = (char) (values[cipher.index + 1] >> 16);
                blockBuffer[3] = (char)  values[cipher.index + 1];


                cipher.left  = (blockBuffer[0] << 16) + blockBuffer[1];
                cipher.right = (blockBuffer[2] << 16) + blockBuffer[3];

                int k;
                int k2;

                // permuteKeys is called on schedule before and after each block, so any change it
                // makes to the array carries over to every later block and string.
                BlockCipher.permuteKeys(schedule);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with the next schedule word and passes it
                    // through roundFunction. The reflective method C combines this with the cipher
                    // state, and its result becomes the new right half while the old right half
                    // moves to the left.
                    cipher.left ^= schedule[round];
                    final int mixed = BlockCipher.roundFunction(cipher.left);
                    try {
                        final Object[] invocationArgs = new Object[4];
                        invocationArgs[3] = cipher;
                        invocationArgs[2] = cipher;
                        invocationArgs[1] = mixed;
                        invocationArgs[0] = cipher;
                        Object method = ReflectionCache.methodCache.get(1870167677);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                    41 - Color.blue(0), -1 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("C", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1870167677, method);
                        }
                        k2 = (Integer) ((Method) method).invoke(null, invocationArgs);
                    } catch (Throwable reflectionError) {
                        final Throwable cause = reflectionError.getCause();

                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    cipher.left = cipher.right;
                    cipher.right = k2;
                }

                // Swapping back cancels the swap made in the sixteenth round, so the halves leave
                // the loop in the order the whitening step expects.
                k = cipher.left;
                cipher.left = cipher.right;
                cipher.right = k;

                // The two words left after the 16 rounds are applied last, right with schedule[16]
                // and left with schedule[17].
                cipher.right ^= schedule[16];
                cipher.left  ^= schedule[17];

                final int leftPostWhitening = cipher.left;
                final int rightPostWhitening = cipher.right;

                // The unsigned shift keeps the high char exact even when the half is negative.
                blockBuffer[0] = (char) (cipher.left >>> 16);
                blockBuffer[1] = (char)  cipher.left;
                blockBuffer[2] = (char) (cipher.right >>> 16);
                blockBuffer[3] = (char)  cipher.right;

                BlockCipher.permuteKeys(schedule);
                // The block that starts at int i writes chars 2i to 2i+3, so blocks fill
                // resultBuffer in order with no gaps. For example, i = 4 fills chars 8 to 11.
                resultBuffer[cipher.index * 2] = blockBuffer[0];
                resultBuffer[cipher.index * 2 + 1] = blockBuffer[1];
                resultBuffer[cipher.index * 2 + 2] = blockBuffer[2];
                resultBuffer[cipher.index * 2 + 3] = blockBuffer[3];

                // Reflective step that moves the cipher on to the next block.
                try {
                    final Object[] invocationArgs = new Object[2];
                    invocationArgs[1] = cipher;
                    invocationArgs[0] = cipher;
                    Object method = ReflectionCache.methodCache.get(-1507835394);
                    if (method == null) {
                        final char classKey = (char) (android.os.Process.myPid() >> 22);
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))
                                .getMethod("I", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1507835394, method);
                    }
                    ((Method) method).invoke(null, invocationArgs);
                } catch (Throwable reflectionError) {
                    final Throwable cause = reflectionError.getCause();

                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
            }
            // Any chars past expectedLength are dropped. A larger length makes the constructor
            // throw IndexOutOfBoundsException, which is then rethrown.
            holder[0] = new String(resultBuffer, 0, expectedLength);
        } catch (Throwable throwable) {
            // rethrow never returns, so the throw here exists only to satisfy the compiler.
            throw rethrow(throwable);
        }
    }

    private static Object invokePageEventHandler(Object[] args) {
        // The first slot must hold a ScriptEventCallback, or the cast fails before any counter
        // changes.
        ExtendedViewCallbacks target = (ScriptEventCallback) args[0];
        JSONObject event = (JSONObject) args[1];
        Object view = args[2];
        Object parent = args[3];

        stateCounter = (75 + stateIndex) % 128;
        final boolean failAfterCall = stateCounter % 2 != 0;

        // This re-enters dispatch through sendPageEvent, so one bridge event goes through dispatch
        // twice.
        target.sendPageEvent(event, (WebView) view, (View) parent);

        if (failAfterCall) {
            final int fault = 56 / 0;
        }

        stateCounter = (43 + stateIndex) % 128;
        return null;
    }

    /**
     * Builds the message name and payload and hands them to the owner. Its argument order is fixed
     * by every caller that passes selector -730249197 and complement 730249199.
     */
    private static Object invokeSendMessage(Object[] args) {
        ScriptEventCallback callback = (ScriptEventCallback) args[0];
        String eventType = (String) args[1];
        JSONObject event = (JSONObject) args[2];
        WebView view = (WebView) args[3];
        Object partialEvent = args[4];
        View parent = (View) args[5];
        ModuleRuntime target = callback.owner;
        StringBuilder stringBuilder = new StringBuilder();
        // Process IDs below 2^22 shift to 0, so the prefix length is 17 of the 20 chars from the
        // ten ints.
        final int index = (android.os.Process.myPid() >> 22) + 17;
        final Object[] out = new Object[1];
        decodeStrings(
                new int[] { 970565529, 470189204, 1227294338, 794496557, 1568430008, 337941, -115285930, -1899871183,
                        733806748, -1097467895 },
                index, out);
        String prefix = ((String) out[0]).intern();
        // The message name is the decoded prefix followed by the event name, with no separator.
        String messageName = stringBuilder.append(prefix).append(eventType).toString();
        boolean toAll = callback.sendToAll;
        // Arrays.asList gives a fixed-size list backed by the given values. Nulls are kept, so the
        // null partial event from non-pointer events stays at position 2.
        List<Object> payload = Arrays.asList(event, view, partialEvent, parent);

        // The third argument is always false here, while the second comes from the sendToAll flag
        // set at construction.
        target.sendMessage(messageName, toAll, false, payload);

        stateCounter = (63 + stateIndex) % 128;

        if (stateCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Reached for a selector and complement that add up to 0 or any unmatched sum. It decodes a
     * fixed name and forwards the event as a send-message call, with null as the partial event.
     */
    private static Object invokeDefaultHandler(Object[] args) {
        ScriptEventCallback target = (ScriptEventCallback) args[0];
        JSONObject event = (JSONObject) args[1];
        WebView view = (WebView) args[2];
        View parent = (View) args[3];

        stateCounter = (105 + stateIndex) % 128;
        // The pressed-state duration is a small number of milliseconds, so the shift gives 0 and
        // the length is 12, all the chars from the six ints.
        final int index = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
        final Object[] out = new Object[1];
        decodeStrings(
                new int[] { 1774136629, -648854161, 1595964376, -130647949, -51767670, -297073617 },
                index, out);
        final Object name = ((String) out[0]).intern();

        // The identity hash of target serves only as noise; the sum 2 still selects
        // invokeSendMessage.
        dispatch(new Object[]{target, name, event, view, null, parent}, -730249197, 730249199, System.identityHashCode(target));

        stateCounter = (85 + stateIndex) % 128;
        if (stateCounter % 2 != 0) {
            final int fault = 19 / 0;
        }
        return null;
    }
}
