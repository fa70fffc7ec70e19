/*
 * Describes the Presage ad network to the SDK. It hands out the network's SDK class, a pair of
 * names, a display name, a class name and a bridge object, and each name is built at run time by
 * decodeString and then interned. decodeString makes a new string from a source text: it shifts
 * each char, passes it through a reflectively found method, then may rotate and reverse the
 * result. Every instance shares the static ints, and each call moves them on modulo 128. The
 * reflective methods are looked up once and kept in ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.presage.Presage;

import java.lang.reflect.Method;

public final class PresageNetwork implements AdNetwork {
    private static int scratchCounterA;
    private static int scratchCounterB = 1;
    /**
     * Passed with every shifted char to the per-char method in decodeString, so the same value
     * takes part in decoding every string.
     */
    private static int seedValue = 120323900;
    private static int stateA = 1;
    private static int stateB;

    /**
     * Reads only args[0], the instance, and returns the decoded class name; getClassName calls it
     * with itself as the single element.
     */
    public static Object dispatchClassName(Object[] args, int first, int second, int salt) {
        PresageNetwork source = (PresageNetwork) args[0];

        int marker = stateA + 73;
        stateB = marker % 128;

        int length = 18 - Color.blue(0);
        int offset = 267 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int rotation = 3 + Color.green(0);

        Object[] result = new Object[1];
        decodeString(length, "", offset, rotation, false, result);
        // The decoded text arrives in result[0], and interning makes equal names the same String
        // instance.
        String className = ((String) result[0]).intern();

        int nextMarker = stateA + 11;
        stateB = nextMarker % 128;

        return className;
    }

    /**
     * Returns the io.presage Presage class, which ties this describer to the network's SDK at
     * compile time.
     */
    @Override
    public final Class getSdkClass() {
        int context = stateB;

        int stateUpdate = context + 97;
        stateA = stateUpdate % 128;

        Class<?> presageClass;

        if ((stateUpdate % 2 == 0 ? 22 : 0) != 22) {
            presageClass = Presage.class;
        } else {
            presageClass = Presage.class;
            try {
                int unused = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        context += 35;
        stateA = context % 128;

        return presageClass;
    }

    /**
     * Builds a NamePair from two strings decoded one after the other, the first without reversal
     * and the second with it, and passes them to the constructor in that order.
     */
    @Override
    public final Descriptors.NamePair getNames() {
        int zero = 0;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17;
        int scroll = 276 - (ViewConfiguration.getEdgeSlop() >> 16);
        int pressed = Color.alpha(0) + 12;
        Object[] keys = new Object[1];
        decodeString(length, "", scroll, pressed, false, keys);
        String query = ((String) keys[0]).intern();
        long time = SystemClock.currentThreadTimeMillis();
        int timeValue = (time < -1L ? -1 : time == -1L ? 0 : 1) + 2;
        int duration = 219 - TextUtils.indexOf("", "");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int secondShift = 3 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] secondKeys = new Object[1];
        decodeString(timeValue, "", duration, secondShift, true, secondKeys);
        String query2 = ((String) secondKeys[0]).intern();
        Descriptors.NamePair myKeyPair = new Descriptors.NamePair(query, query2);
        int counter = stateB + 81;
        stateA = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 0) {
            return myKeyPair;
        }
        try {
            throw null;
        } catch (Throwable throwable1) {
            throw throwable1;
        }
    }

    /**
     * Makes a fresh PresageBridge on every call, named by a decoded string, so no two callers
     * share one bridge object.
     */
    @Override
    public final AdBase createBridge() {
        int varCode = View.resolveSize(0, 0) + 5;
        long processTime = android.os.Process.getElapsedCpuTime();
        int load = 284 - (processTime < 0L ? -1 : processTime == 0L ? 0 : 1);
        int tickets = 4 - KeyEvent.keyCodeFromString("");
        Object[] wrapper = new Object[1];
        decodeString(varCode, "", load, tickets, true, wrapper);
        String labelName = ((String) wrapper[0]).intern();
        PresageBridge label = new PresageBridge(labelName);
        int counter = stateB + 111;
        stateA = counter % 128;
        return label;
    }

    /**
     * Decodes the network's name again on each call; interning keeps repeated results identical by
     * reference.
     */
    @Override
    public final String getName() {
        int counter = stateB + 103;
        stateA = counter % 128;
        int padding = 5 - Color.alpha(0);
        int timeout = 283 - (ViewConfiguration.getTapTimeout() >> 16);
        int timeoutLimit = 4 + (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] varArray = new Object[1];
        decodeString(padding, "", timeout, timeoutLimit, true, varArray);
        String msg = ((String) varArray[0]).intern();
        int nextCounter = stateA + 39;
        stateB = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 1 : 0) != 1) {
            return msg;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Shifts each char, rotates the result and optionally reverses it; helpers are resolved reflectively.
    private static void decodeString(int length, String source, int offset, int rotation, boolean reverse, Object[] out) {
        // All the work sits inside one try, so any failure, checked or not, leaves through
        // sneakyThrow without a throws clause; out[0] is set only on success.
        try {
            Object charArray;
            if ((source != null ? 47 : 62) != 62) {
                charArray = source.toCharArray();
                int counter = scratchCounterA + 25;
                scratchCounterB = counter % 128;
            } else {
                charArray = source;
            }
            char[] chars = (char[]) charArray;
            CharCursor state = new CharCursor();
            // data holds exactly length chars, and chars is read position by position up to
            // length, so the source must have at least length chars.
            char[] data = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // The loop ends here once the cursor has passed the last position. The index is
                // never incremented in this method, so it moves on only through the method invoked
                // with the cursor.
                if (state.index >= length) {
                    if ((rotation > 0 ? 9 : 25) == 9) {
                        // Rotates left by rotation places: with length 5 and rotation 2, abcde
                        // becomes cdeab. Rotation must not exceed length, or arraycopy throws
                        // IndexOutOfBoundsException.
                        state.shift = rotation;
                        char[] temp = new char[length];
                        System.arraycopy(data, 0, temp, 0, length);
                        System.arraycopy(temp, 0, data, length - state.shift, state.shift);
                        System.arraycopy(temp, state.shift, data, 0, length - state.shift);
                    }
                    if (reverse) {
                        int counter = scratchCounterA + 15;
                        scratchCounterB = counter % 128;
                        char[] reversed;
                        if (counter % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while ((state.index < length ? 1 : 0) == 1) {
                            // Copies the chars back to front, so cdeab turns into baedc; here too,
                            // the cursor moves on only through the reflectively called method.
                            reversed[state.index] = data[length - state.index - 1];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                // The method is looked up only on a cache miss and then stored
                                // under its key, so later calls skip the reflective lookup.
                                Object method = ReflectionCache.methodCache.get(-536468703);
                                if (method == null) {
                                    char loaderKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    int loaderSize = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(loaderKey, loaderSize,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-536468703, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        data = reversed;
                    }
                    String output = new String(data);
                    int counter = scratchCounterB + 47;
                    scratchCounterA = counter % 128;
                    out[0] = output;
                    return;
                }
                int counter = scratchCounterB + 97;
                scratchCounterA = counter % 128;
                state.current = chars[state.index];
                // Each source char is first shifted by offset, then replaced by the char that the
                // second cached method returns for that value together with seedValue.
                data[state.index] = (char) (offset + state.current);
                int pos = state.index;
                char value = data[pos];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seed;
                    callArgs[0] = (int) value;
                    Object method = ReflectionCache.methodCache.get(1368680736);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 41,
                                ViewConfiguration.getKeyRepeatDelay() >> 16)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1368680736, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                data[pos] = charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.methodCache.get(-536468703);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0),
                                41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.green(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-536468703, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // A reflective call wraps the called method's own exception in
            // InvocationTargetException, so the cause is rethrown when present; other failures are
            // rethrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getClassName() {
        Object[] list = new Object[]{this};
        // Puts itself in a one-element array because dispatchClassName takes the instance from
        // args[0].
        return (String) dispatchClassName(list, 1633821517, -1633821517, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves as it is, checked or not. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    // The SDK's bridge to Ogury's SDK (io.presage).
    // Its own work is not in this source, so it keeps AdBase's defaults.
    static final class PresageBridge extends AdBase {
        /**
         * Passes the decoded name to AdBase unchanged.
         */
        PresageBridge(String name) {
            super(name);
        }
    }
}
