/*
 * Wraps an object behind a java.lang.reflect.Proxy that implements a requested interface plus
 * ProxyMarker, so that calls on the proxy are first reported to an InvocationListener and then run
 * on the wrapped object. newProxy builds each proxy around a ForwardingHandler holding the target
 * and the listener, and every call flows through invoke, dispatch and handleInvocation. One method
 * name, recognised by matchesSpecialName, skips the listener and returns the wrapped target
 * itself. isMarkedProxy later tells these proxies apart from other proxies by the ProxyMarker
 * interface, and all counters are static, so every proxy and thread shares them.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates proxies that report every call to a listener and forward it to a wrapped object.
 */
public final class JsProxy {

    // Call-flow counters; some of their states make a method fail on purpose.
    private static int proxyState = 1;

    private static int proxyCounter = 0;
    private static byte[] initBytes;
    private static int initValue;
    private static int initOffset;
    private static int initMask;

    static {
        initConstants();
        Color.blue(0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", '0');
        proxyState = (proxyCounter + 17) % 128;
    }

    /**
     * Notified of every call made on a proxy.
     */
    public interface InvocationListener {
        /**
         * Receives the proxy, the called method and the raw argument array before the call is
         * forwarded; an exception thrown here is logged and does not stop the forward.
         */
        void onInvoke(Object proxy, Method method, Object[] args);
    }

    /**
     * Each instance holds one target and one listener; invoke packs itself, the proxy, the method
     * and the arguments into an array so the static dispatch path can do all the work.
     */
    static final class ForwardingHandler implements InvocationHandler {

        // Counters used while decoding strings.
        private static int decodeCounter;

        private static int decodeState = 1;

        /**
         * Set once by initKey from the static initializer; decodeString uses it both as the
         * shuffle seed, combined with a fixed constant, and as an argument to the per-character
         * step.
         */
        private static long decodeKey;

        // Call-flow counters; some of their states make a method fail on purpose.
        private static int flowCounter;

        private static int flowState;
        private InvocationListener listener;
        /**
         * May be null: then Object methods run on this handler and every other method returns
         * null.
         */
        private Object target;

        static {
            flowState = 1;
            initKey();
            View.MeasureSpec.getMode(0);
            flowState = (flowCounter + 43) % 128;
        }

        /**
         * Only args is used; it must hold, in order, the handler, the proxy, the Method and the
         * argument array, which is how invoke builds it.
         */
        public static Object dispatch(Object[] args, int selector, int complement, int noise) {
            return handleInvocation(args);
        }

        ForwardingHandler(Object target, InvocationListener listener) {
            this.target = target;
            this.listener = listener;
        }

        private static Object handleInvocation(Object[] args) {
            try {
                ForwardingHandler handler = (ForwardingHandler) args[0];
                Object proxy = args[1];
                Method method = (Method) args[2];
                Object[] arg = (Object[]) args[3];
                flowState = (flowCounter + 121) % 128;
                // For the specially named method the listener is never told and nothing is
                // forwarded; the caller gets the target from getTargetFor, or null after a log
                // entry if that lookup throws.
                if (matchesSpecialName(method)) {
                    Object result;
                    try {
                        result = handler.getTargetFor(method);
                    } catch (Throwable th2) {
                        float length = PointF.length(0.0f, 0.0f);
                        Object[] tag = new Object[1];
                        // PointF.length(0, 0) is 0, so the sign term is 0 and the decode argument
                        // is 1.
                        decodeString("", (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 1, tag);
                        String tagText = ((String) tag[0]).intern();
                        Object[] prefix = new Object[1];
                        decodeString("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, prefix);
                        ErrorLogger.log(tagText, new StringBuilder().append(((String) prefix[0]).intern()).append(method.getName()).toString(), th2, true);
                        return null;
                    }
                    flowCounter = (flowState + 123) % 128;
                    return result;
                }
                // The listener runs before the forward, so it still sees a call whose target later
                // throws.
                try {
                    handler.listener.onInvoke(proxy, method, arg);
                } catch (Throwable ex) {
                    Object[] tag = new Object[1];
                    decodeString("", 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), tag);
                    String tagText = ((String) tag[0]).intern();
                    Object[] prefix = new Object[1];
                    decodeString("", -android.os.Process.getGidForName(""), prefix);
                    StringBuilder message = new StringBuilder().append(((String) prefix[0]).intern());
                    String targetText;
                    // With no target the log message uses a decoded fallback text instead of
                    // calling toString.
                    if (handler.target != null) {
                        targetText = handler.target.toString();
                    } else {
                        Object[] fallback = new Object[1];
                        decodeString("", TextUtils.getOffsetAfter("", 0) + 1, fallback);
                        targetText = ((String) fallback[0]).intern();
                    }
                    message.append(targetText);
                    Object[] separator = new Object[1];
                    decodeString("", (ViewConfiguration.getTapTimeout() >> 16) + 1, separator);
                    ErrorLogger.log(tagText, message.append(((String) separator[0]).intern()).append(method.getName()).toString(), ex, true);
                }
                Object object = handler.target;
                if (object == null) {
                    // Without a target, methods declared by Object run on the handler itself.
                    if (Object.class.equals(method.getDeclaringClass())) {
                        // Because unwrapArgs swaps proxy arguments for their handlers,
                        // equals(otherProxy) compares this handler with the other proxy's handler,
                        // so two target-less proxies are equal only when they share one handler.
                        return method.invoke(handler, unwrapArgs(arg));
                    }
                    // If the interface method returns a primitive, Proxy turns this null into a
                    // NullPointerException for the caller.
                    return null;
                }
                // Unlike the target-less path, arguments go to the target unchanged, proxies
                // included.
                return method.invoke(object, arg);
            } catch (Throwable th3) {
                // Unwrapping InvocationTargetException makes the proxy's caller see the target's
                // own exception; a checked one not declared by the interface reaches the caller
                // wrapped by Proxy in UndeclaredThrowableException.
                throw rethrow(th3 instanceof InvocationTargetException ? th3.getCause() : th3);
            }
        }

        // Decodes an obfuscated string and stores the result in out[0].
        private static void decodeString(String encoded, int bit, Object[] out) {
            try {
                // The text is first shuffled with the key and the bit argument, then every
                // character from index 4 on is rewritten in place, and the first four characters
                // are dropped from the result.
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                CharShuffler shuffler = new CharShuffler();
                char[] decoded = CharShuffler.shuffleByBits(decodeKey ^ 0xf49bd991a18b64L, chars, bit);
                shuffler.startIndex = 4;
                while (shuffler.startIndex < decoded.length) {
                    decodeState = (decodeCounter + 85) % 128;
                    shuffler.endIndex = shuffler.startIndex - 4;
                    int index = shuffler.startIndex;
                    // The first four characters act as a repeating key: position i is combined
                    // with position i % 4, so for i = 9 it uses position 1.
                    long mixed = decoded[shuffler.startIndex] ^ decoded[shuffler.startIndex % 4];
                    long position = shuffler.endIndex;
                    long key = decodeKey;
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = Long.valueOf(key);
                        os1[1] = Long.valueOf(position);
                        os1[0] = Long.valueOf(mixed);
                        // Both reflected methods are looked up once and kept in
                        // ReflectionCache.methodCache under a fixed int key, so later decodes skip
                        // the class load and getMethod.
                        Object obj = ReflectionCache.methodCache.get(83632198);
                        if (obj == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            obj = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), KeyEvent.normalizeMetaState(0) + 41, -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getMethod("", Long.TYPE, Long.TYPE, Long.TYPE);
                            ReflectionCache.methodCache.put(83632198, obj);
                        }
                        charValue = ((Character) ((Method) obj).invoke(null, os1)).charValue();
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions in InvocationTargetException; throwing
                        // the cause lets the outer catch rethrow the real error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = shuffler;
                        os1[0] = shuffler;
                        Object obj = ReflectionCache.methodCache.get(-1807408869);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 41 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.blue(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1807408869, obj);
                        }
                        ((Method) obj).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause1 = e1.getCause();
                        if (cause1 != null) {
                            throw cause1;
                        }
                        throw e1;
                    }
                    decodeState = (decodeCounter + 41) % 128;
                }
                out[0] = new String(decoded, 4, decoded.length - 4);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Replaces proxy arguments with their invocation handlers.
        private static Object[] unwrapArgs(Object[] args) {
            flowCounter = (flowState + 89) % 128;
            if (flowCounter % 2 != 0) {
                int fault = 69 / 0;
            }
            // A no-argument method arrives with null arguments, which Method.invoke accepts for
            // zero parameters, so null is passed through.
            if (args == null) {
                return args;
            }
            List<Object> raw;
            try {
                raw = new ArrayList<>();
                for (Object o : args) {
                    // A null element throws NullPointerException here; the catch then logs and
                    // returns the original array, so no element is unwrapped.
                    if (Proxy.isProxyClass(o.getClass())) {
                        flowCounter = (flowState + 119) % 128;
                        int parity4 = flowCounter % 2;
                        raw.add(Proxy.getInvocationHandler(o));
                        if (parity4 != 0) {
                            ((Object) null).hashCode();
                        }
                    } else {
                        raw.add(o);
                    }
                }
                return raw.toArray();
            } catch (Throwable e) {
                Object[] tag = new Object[1];
                decodeString("", KeyEvent.normalizeMetaState(0) + 1, tag);
                String tagText = ((String) tag[0]).intern();
                Object[] message = new Object[1];
                decodeString("", TextUtils.getCapsMode("", 0, 0) + 1, message);
                ErrorLogger.log(tagText, ((String) message[0]).intern(), e, true);
                return args;
            }
        }

        /**
         * Returns true only when the name's hash equals the stored value and the name also equals
         * the decoded text; the hash test cheaply rejects most names before any decoding, and the
         * equals check guards against hash collisions.
         */
        private static boolean matchesSpecialName(Method method) {
            String name = method.getName();
            int match = -1;
            if (name.hashCode() == 1622498214) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i = scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1;
                Object[] expected = new Object[1];
                decodeString("", i, expected);
                if (name.equals(((String) expected[0]).intern())) {
                    int counter = flowCounter;
                    flowState = (counter + 87) % 128;
                    flowState = (counter + 109) % 128;
                    match = 0;
                }
            }
            return match == 0;
        }

        /**
         * Repeats the name check on its own, so it returns the target only for the special name
         * and null for any other method or a null method.
         */
        private Object getTargetFor(Method method) {
            flowCounter = (flowState + 79) % 128;
            if (method != null) {
                flowState = (flowCounter + 11) % 128;
                String name = method.getName();
                if (flowState % 2 == 0) {
                    name.hashCode();
                    ((Object) null).hashCode();
                }
                int match = -1;
                int hashCode = name.hashCode();
                if (hashCode == 1622498214) {
                    Object[] expected = new Object[1];
                    decodeString("", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), expected);
                    if (name.equals(((String) expected[0]).intern())) {
                        match = 0;
                    }
                }
                if (match == 0) {
                    Object obj = getTarget();
                    flowState = (flowCounter + 57) % 128;
                    if (flowState % 2 == 0) {
                        int fault = 81 / 0;
                    }
                    return obj;
                }
            }
            return null;
        }

        private Object getTarget() {
            flowState = (flowCounter + 93) % 128;
            if (flowState % 2 == 0) {
                int fault = 35 / 0;
            }
            return target;
        }

        static void initKey() {
            // Must run before any decodeString call; the static initializer of this class calls it
            // first.
            decodeKey = 7562738488013058295L;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The extra integers, including the identity hash of this handler, are ignored by
            // dispatch.
            return dispatch(new Object[]{this, proxy, method, args}, 865035495, -865035495, System.identityHashCode(this));
        }

        /**
         * The unchecked cast lets a checked exception leave without a throws clause; the
         * RuntimeException return type only lets callers write throw rethrow(...), since the
         * method never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    public static Object newProxy(Class<?> type, Object toWrap, InvocationListener l) {
        // Uses the calling thread's context class loader, so type must be an interface visible to
        // that loader, or Proxy throws IllegalArgumentException; adding ProxyMarker is what lets
        // isMarkedProxy recognise the result.
        Object proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{type, ProxyMarker.class}, new ForwardingHandler(toWrap, l));
        proxyState = (proxyCounter + 99) % 128;
        return proxy;
    }

    /**
     * Returns true only for a Proxy instance that also implements ProxyMarker; null, ordinary
     * objects and proxies built elsewhere without that interface give false.
     */
    public static boolean isMarkedProxy(Object proxy) {
        proxyCounter = (proxyState + 41) % 128;
        if (proxy != null) {
            if (Proxy.isProxyClass(proxy.getClass())) {
                proxyState = (proxyCounter + 27) % 128;
                boolean isInstance = ProxyMarker.class.isInstance(proxy);
                if (proxyState % 2 == 0) {
                    throw null;
                }
                if (isInstance) {
                    return true;
                }
            }
        }
        proxyState = (proxyCounter + 5) % 128;
        return false;
    }

    /**
     * Called first from the static initializer, so these fields are set before any other static
     * code in the class runs.
     */
    static void initConstants() {
        initValue = -1709707267;
        initOffset = 916028701;
        initBytes = new byte[]{};
        initMask = -243574608;
    }
}
