/*
 * Holds the settings of one session: a token, an enabled flag, active and ready flags, a pending
 * value, a label, a device id type and a map of extras. The constructor gets the token from decode
 * and sets enabled to true, label to empty, extras to an empty HashMap and ready to false. Each
 * accessor advances the static counters tempIndex and lastIndex, which all instances share and
 * which are kept modulo 128, and their parity chooses the branch taken. The enabled flag is
 * reached only through dispatch, which sends a call to readEnabled or writeEnabled based on its
 * integer arguments.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/** @noinspection all*/
public final class SessionSettings {

    /**
     * Shared by all instances; each accessor writes one counter as the other plus a constant,
     * modulo 128, and tests its parity.
     */
    private static int tempIndex = 1;
    /**
     * opIndex and opCounter serve decode in the same way.
     */
    private static int opIndex = 1;
    private static int lastIndex = 0;
    private static int opCounter = 0;

    
    /**
     * decode XORs each of these three fields with the same 64-bit constant when it builds an
     * output char.
     */
    private static int xorKeyInt = -592494492;
    private static char xorKeyChar = 58128;
    private static long xorKeyLong = -9075107554481192860L;


    /**
     * Read and written only under the instance lock, through getToken and setToken; the other
     * fields are accessed without locking.
     */
    private String token;
    private boolean enabled;
    private boolean active;
    private boolean ready;
    /**
     * Starts as an empty string, not null.
     */
    private String pendingValue = "";
    private String label;
    /**
     * Stays null until setDeviceIdType is called.
     */
    private ISAdQualityDeviceIdType deviceIdType;
    /**
     * setExtras stores the caller's map itself and getExtras returns that same map, so changes
     * made through either reference are shared.
     */
    private Map<String, String> extras;

    public SessionSettings() {
        // xorSeed and reduction are computed from platform calls; decode XORs the first value char
        // with the seed and adds reduction to the third key char.
        char xorSeed = (char) KeyEvent.normalizeMetaState(0);
        int reduction = -1706939183 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] tokenHolder = new Object[1];
        decode(xorSeed, "", "", reduction, "\000\000\000\000", tokenHolder);
        // Interned, so the token is the canonical String instance for its text.
        token = ((String) tokenHolder[0]).intern();
        // enabled starts true while active and ready start false.
        this.enabled = true;
        label = "";
        active = false;
        extras = new HashMap<>();
        this.ready = false;
    }


    public String getPendingValue() {
        int i = lastIndex + 77;
        int i1 = i % 128;
        tempIndex = i1;
        if (i % 2 != 0) {
            String ret = this.pendingValue;
            i1 += 25;
            lastIndex = i1 % 128;
            return ret;
        }
        throw null;
    }

    public void setPendingValue(String pendingValue) {
        int i = tempIndex + 101;
        int i1 = lastIndex = i % 128;
        this.pendingValue = pendingValue;
        int i3 = i1 + 87;
        tempIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Synchronized on the instance like setToken, so a token written on one thread is visible to a
     * later getToken on another.
     */
    public synchronized String getToken() {
        int i = tempIndex + 67;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            return this.token;
        }
        throw null;
    }

    public synchronized void setToken(String token) {
        int i = tempIndex;
        int i1 = i + 99;
        lastIndex = i1 % 128;
        this.token = token;
        int i3 = i + 85;
        lastIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    public void setEnabled(boolean enabled) {
        // The selector and complement sum to 1, which makes dispatch call writeEnabled; the
        // identity hash only fills the noise argument.
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, 1038158863, -1038158862, System.identityHashCode(this));
    }

    /**
     * Called only from dispatch; args[0] is the settings and args[1] is the new flag as a Boolean.
     */
    private static Object writeEnabled(Object[] args) {
        SessionSettings settings = (SessionSettings) args[0];
        boolean enabled = (Boolean) args[1];
        int i = tempIndex + 105;
        int i1 = lastIndex = i % 128;
        settings.enabled = enabled;
        int i3 = i1 + 73;
        tempIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return null;
        }
        throw null;
    }


    public boolean isEnabled() {
        // This pair sums to 0, so dispatch calls readEnabled, and the Boolean it returns is
        // unboxed here.
        return (Boolean) dispatch(new Object[]{this}, -1774571794, 1774571794, System.identityHashCode(this));
    }

    /**
     * Called only from dispatch, with the settings in args[0].
     */
    private static Object readEnabled(Object[] args) {
        SessionSettings settings = (SessionSettings) args[0];
        int i = tempIndex + 75;
        lastIndex = i % 128;
        int i1 = i % 2 != 0 ? 12 : 75;
        boolean enabled = settings.enabled;
        if (i1 != 12) {
            return enabled;
        }
        throw null;
    }

    public String getLabel() {
        int i = tempIndex + 89;
        int i1 = lastIndex = i % 128;
        String ret = label;
        int i3 = i1 + 13;
        tempIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return ret;
        }
        throw null;
    }

    public void setLabel(String label) {
        int i = lastIndex + 83;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            this.label = label;
            return;
        }
        this.label = label;
        throw null;
    }

    public boolean isActive() {
        int i = lastIndex + 5;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            return active;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public void setActive(boolean active) {
        int i = lastIndex + 57;
        int i1 = tempIndex = i % 128;
        this.active = active;
        int i3 = i1 + 85;
        lastIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    public ISAdQualityDeviceIdType getDeviceIdType() {
        int i = tempIndex;
        int i1 = i + 31;
        lastIndex = i1 % 128;
        ISAdQualityDeviceIdType ret = deviceIdType;
        int i3 = i + 17;
        lastIndex = i3 % 128;
        return ret;
    }

    public void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        int i = tempIndex;
        int i1 = i + 55;
        lastIndex = i1 % 128;
        this.deviceIdType = deviceIdType;
        int i3 = i + 73;
        lastIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int i4 = 27 / 0;
    }

    public Map<String, String> getExtras() {
        int i = tempIndex + 51;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            return extras;
        }
        throw null;
    }

    public void setExtras(Map<String, String> extras) {
        int i = tempIndex;
        int i1 = i + 85;
        lastIndex = i1 % 128;
        this.extras = extras;
        int i3 = i + 13;
        lastIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    public boolean isReady() {
        int i = lastIndex + 105;
        int i1 = i % 128;
        tempIndex = i1;
        boolean ret;
        if (i % 2 != 0) {
            ret = this.ready;
        } else {
            ret = this.ready;
            int i2 = 10 / 0;
        }
        i1 += 81;
        lastIndex = i1 % 128;
        return ret;
    }

    /**
     * Works one way only: nothing in this class sets ready back to false.
     */
    public void setReady() {
        int i = tempIndex + 45;
        int i1 = lastIndex = i % 128;
        this.ready = true;
        int i3 = i1 + 69;
        tempIndex = i3 % 128;
    }


    // Picks the reader or the writer of the enabled flag from the opaque key arguments.
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        // Bit by bit, the expression equals selector + complement. For example, selector,
        // complement and noise bits 1, 1, 0 give 302+603-602-301 = 2, and bits 0, 1, 0 give
        // 603-602 = 1. noise always cancels out, so only the sum matters, and any sum other than 1
        // reads the flag.
        int notSelector = ~selector;
        int notNoise = ~noise;
        return selector * 302 + complement * 603 + (~(notSelector | notNoise) | complement) * -602 + (~(selector | notNoise | complement) | (~(noise | notSelector) | ~(~complement | notSelector))) * -301
                + ~(notNoise | complement) * 301 != 1 ? readEnabled(args) : writeEnabled(args);
    }

    /**
     * Builds one output char for each query char. For each position, two reflected calls read
     * indices from a CharCursor, a third updates the cursor from one value char and one key char,
     * and a fourth mixes a value char and a key char into a new key char. The output char is the
     * updated value char XORed with the query char and the key fields.
     */
    private static void decode(char xorSeed, String query, String value, int reduction, String key, Object[] out) {
        try {
            int i = opCounter + 13;
            opIndex = i % 128;
            if (i % 2 != 0) {
                char[] KEY = key != null ? key.toCharArray() : null;
                char[] VALUE;
                if (value != null) {
                    int i1 = opCounter + 125;
                    opIndex = i1 % 128;
                    VALUE = value.toCharArray();
                } else {
                    VALUE = null;
                }
                char[] QUERY = query != null ? query.toCharArray() : null;
                // Carries the loop position in index and holds the char that is read back from
                // value.
                CharCursor state = new CharCursor();
                int VALUEL = VALUE.length;
                char[] VALUECOPY = new char[VALUEL];
                int KEYL = KEY.length;
                char[] KEYCOPY = new char[KEYL];
                System.arraycopy(VALUE, 0, VALUECOPY, 0, VALUEL);
                System.arraycopy(KEY, 0, KEYCOPY, 0, KEYL);
                // Seeds the mixing; the compound char assignments wrap modulo 65536.
                VALUECOPY[0] ^= xorSeed;
                KEYCOPY[2] += (char) reduction;
                int QUERYL = QUERY.length;
                char[] RET = new char[QUERYL];
                state.index = 0;
                // Each pass fills RET at state.index and then advances the index, so RET comes out
                // as long as the query.
                while (state.index < QUERYL) {
                    Throwable e;
                    // Any failure in the reflected calls leaves this block with e set, skipping
                    // the char update; the code after the block rethrows it, so a failed call ends
                    // decoding without output.
                    failed: {
                        int i2;
                        int i3;
                        try {
                            Object[] objectArray = {state};
                            Object object = ReflectionCache.methodCache.get(-43407170);
                            if (object == null) {
                                object = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L), (byte) KeyEvent.getModifierMetaStateMask() + 42, -1 - MotionEvent.axisFromString(""))).getMethod("", Object.class);
                                ReflectionCache.methodCache.put(-43407170, object);
                            }
                            // i2 indexes the key copy, and i3 indexes both copies; both come from
                            // the reflected methods on the cursor.
                            i2 = (Integer) ((Method) object).invoke(null, objectArray);

                            Object[] objectArray2 = {state};
                            Object object3 = ReflectionCache.methodCache.get(1217194503);
                            if (object3 == null) {
                                object3 = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0), 41 - (ViewConfiguration.getScrollBarSize() >> 8), 1 + TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class);
                                ReflectionCache.methodCache.put(1217194503, object3);
                            }
                            i3 = (Integer) ((Method) object3).invoke(null, objectArray2);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }

                        // Value chars are read at index % 4, so only the first four take part
                        // here; the product is at most 65535 * 32718 = 2,144,174,130, which still
                        // fits in an int.
                        int t3 = (VALUECOPY[((state.index) % 4)]) * 32718;
                        char v4 = KEYCOPY[i2];
                        try {
                            Object[] argsArray = {state, t3, (int) v4};
                            Object object4 = ReflectionCache.methodCache.get(558242857);
                            if (object4 == null) {
                                char c2 = (char) TextUtils.getCapsMode("", 0, 0);
                                int i4 = 41 - Color.green(0);
                                float length = PointF.length(0.0F, 0.0F);
                                object4 = ((Class) ReflectionCache.loadClass(c2, i4, length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.methodCache.put(558242857, object4);
                            }
                            ((Method) object4).invoke(null, argsArray);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }

                        int left = (VALUECOPY[i3]) * 32718;
                        char right = KEYCOPY[i2];
                        char mixed;
                        try {
                            Object[] argsArray2 = {left, (int) right};
                            Object object6 = ReflectionCache.methodCache.get(-1546735498);
                            if (object6 == null) {
                                object6 = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 41 + ExpandableListView.getPackedPositionType(0L), Color.green(0))).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1546735498, object6);
                            }
                            // The returned Character is unboxed and becomes the new key char at
                            // i3.
                            mixed = (Character) ((Method) object6).invoke(null, argsArray2);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        KEYCOPY[i3] = mixed;
                        // state.value is read after the third call, which was given the cursor.
                        VALUECOPY[i3] = state.value;
                        int position = state.index;
                        char queryChar = QUERY[state.index];
                        // The cast to char keeps only the low 16 bits of the combined value.
                        long l = VALUECOPY[i3] ^ queryChar ^ (xorKeyLong ^ 0x820ebdc2dcaf4064L);
                        RET[position] = (char) (int) ((int) (xorKeyInt ^ 0x820ebdc2dcaf4064L) ^ l
                                ^ (char) (int) (xorKeyChar ^ 0x820ebdc2dcaf4064L));
                        state.index++;
                        continue;
                    }
                    // Reflection wraps the method's exception, as InvocationTargetException for
                    // example; the cause is thrown when present, otherwise the wrapper itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reached only after every query char has been processed.
                out[0] = new String(RET);
                return;
            }
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable undeclared) {
            // Passes any Throwable, checked ones included, out unchanged through rethrow, so
            // decode needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T is erased, so the Throwable is thrown unchanged, and the return type
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
