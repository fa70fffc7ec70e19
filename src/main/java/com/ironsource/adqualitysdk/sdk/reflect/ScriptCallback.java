/*
 * Acts as the MessageCallback that ScriptTask hands to KeyValueStorage, turning the reported text
 * into a sent event. When the text is null or empty, report first stores a decoded key/value pair
 * in the controller's preference store. It then builds a payload from the owner's label settings,
 * the lifecycle tracker, the session store and the emptiness flag. It sends that payload through a
 * SessionTracker obtained from AdController.dispatch, and with verbose set it also reports session
 * end. decodeString builds strings from the static encryptedChars table in stages: a per-char
 * reflective transform, a slice, an optional per-byte chained transform, then rotation, reversal
 * and a downward shift.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ScriptCallback implements KeyValueStorage.MessageCallback {
    private static int ctrA;
    private static int ctrB = 1;
    private static int ctrC;
    private static int ctrD = 1;
    /**
     * Source table for decodeString. params[0] and params[1] select a slice of it after the
     * per-char pass, so start + count must fit within its length.
     */
    private static char[] encryptedChars = {};
    /**
     * Supplies the controller (outer) and the enabled, label and verbose settings read by report.
     */
    private ScriptTask owner;

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(String encoded, boolean reverse, int[] params, Object[] out) {
        try {
            // The input's bytes serve only as per-position selectors in the chained stage; a null
            // input skips that stage entirely.
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            CharCursor cursor = new CharCursor();
            // params must hold four ints: slice start, slice count, a value subtracted from each
            // char, and a left-rotation amount. Fewer entries throw
            // ArrayIndexOutOfBoundsException.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encryptedChars;
            Throwable error;
            decode: {
                if (chars != null) {
                    int length = chars.length;
                    char[] cArr = new char[length];
                    int i2 = 0;
                    while (i2 < length) {
                        int next = ctrA + 77;
                        ctrB = next % 128;
                        if (next % 2 == 0) {
                            char c = chars[i2];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(-352330399);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float complexToFloat1 = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1),
                                            (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 41,
                                            ViewConfiguration.getJumpTapTimeout() >> 16)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-352330399, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            cArr[i2] = charValue;
                            i2 *= 0;
                            continue;
                        }
                        // Transforms chars[i2] through the one-argument reflective method and
                        // advances to the next index.
                        char c = chars[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-352330399);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                        41 - Gravity.getAbsoluteGravity(0, 0), -1 - TextUtils.indexOf("", '0')))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352330399, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        cArr[i2] = charValue;
                        i2++;
                    }
                    // The transformed copy replaces the table only for this call; encryptedChars
                    // itself is never written.
                    chars = cArr;
                }
                // Copies count chars from index start; an out-of-range slice makes
                // System.arraycopy throw.
                char[] cArr3 = new char[count];
                System.arraycopy(chars, start, cArr3, 0, count);
                // Chained stage: each output char comes from the slice char at that position and
                // c, the previous output char (starting at '\0'). A byte equal to 1 selects one
                // reflective method, and any other byte selects another. bytes must have at least
                // count entries. Example: position 0 combines cArr3[0] with 0, and position 1
                // combines cArr3[1] with cArr4[0].
                if (bytes != null) {
                    char[] cArr4 = new char[count];
                    cursor.position = 0;
                    char c = '\0';
                    while (true) {
                        if (cursor.position >= count) {
                            cArr3 = cArr4;
                            break;
                        }
                        int next = ctrB + 83;
                        ctrA = next % 128;
                        if (bytes[cursor.position] == 1) {
                            int next2 = ctrB + 27;
                            ctrA = next2 % 128;
                            if (next2 % 2 != 0) {
                                int index = cursor.position;
                                char c1 = cArr3[cursor.position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) c;
                                    args[0] = (int) c1;
                                    Object method = ReflectionCache.methodCache.get(-1896231770);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                                TextUtils.indexOf("", "", 0, 0) + 41,
                                                ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-1896231770, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                cArr4[index] = charValue;
                                try {
                                    int unused = 40 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                int index = cursor.position;
                                char c1 = cArr3[cursor.position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) c;
                                    args[0] = (int) c1;
                                    Object method = ReflectionCache.methodCache.get(-1896231770);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                                41 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                -1 - TextUtils.indexOf("", '0', 0, 0)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-1896231770, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                cArr4[index] = charValue;
                            }
                        } else {
                            int index = cursor.position;
                            char c1 = cArr3[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object method = ReflectionCache.methodCache.get(-121224408);
                                if (method == null) {
                                    char c2 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    int offset = 41 - View.resolveSize(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(c2, offset,
                                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-121224408, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            cArr4[index] = charValue;
                        }
                        // The char just produced becomes the chaining input for the next position.
                        c = cArr4[cursor.position];
                        // The while loop relies on this reflective call to move cursor.position
                        // forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(734471463);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        41 - TextUtils.indexOf("", ""), Color.argb(0, 0, 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(734471463, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation places. With count 5 and rotation 2, abcde becomes
                // cdeab. A rotation larger than count makes tail negative and arraycopy throw.
                if (rotation > 0) {
                    int next = ctrA + 5;
                    ctrB = next % 128;
                    char[] cArr2 = new char[count];
                    System.arraycopy(cArr3, 0, cArr2, 0, count);
                    int tail = count - rotation;
                    System.arraycopy(cArr2, 0, cArr3, tail, rotation);
                    System.arraycopy(cArr2, rotation, cArr3, 0, tail);
                }
                // Reverses the slice by filling position p from count - p - 1, so abc becomes cba.
                if (reverse) {
                    int next = ctrB + 47;
                    ctrA = next % 128;
                    char[] cArr2 = new char[count];
                    int pos = 0;
                    while (true) {
                        cursor.position = pos;
                        if (cursor.position >= count) {
                            break;
                        }
                        cArr2[cursor.position] = cArr3[count - cursor.position - 1];
                        pos = cursor.position + 1;
                    }
                    cArr3 = cArr2;
                }
                // Subtracts params[2] from every char in char arithmetic. With a shift of 3, 'd'
                // becomes 'a'.
                if (shift > 0) {
                    int pos = 0;
                    while (true) {
                        cursor.position = pos;
                        if (cursor.position >= count) {
                            break;
                        }
                        int next = ctrB + 79;
                        ctrA = next % 128;
                        cArr3[cursor.position] = (char) (cArr3[cursor.position] - params[2]);
                        pos = cursor.position + 1;
                    }
                }
                String result = new String(cArr3);
                int next = ctrB + 57;
                ctrA = next % 128;
                if (next % 2 != 0) {
                    try {
                        int unused = 77 / 0;
                        out[0] = result;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                out[0] = result;
                return;
            }
            // Rethrows the failure from the decode block, unwrapped to its cause when it has one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    ScriptCallback(ScriptTask owner) {
        this.owner = owner;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both take the storage path; the event is sent
     * in every case.
     */
    @Override
    public final void report(String text) {
        int i = ctrD + 29;
        ctrC = i % 128;
        boolean empty = TextUtils.isEmpty(text);
        if (empty) {
            int i2 = ctrC + 43;
            ctrD = i2 % 128;
            KeyValueStorage configStorage;
            String key;
            Object value;
            // The parity of ctrC + 43 only changes the reverse flag used when decoding the value;
            // the key is decoded the same way in both branches.
            if (i2 % 2 == 0) {
                configStorage = AdController.prefStoreOf(owner.outer);
                int[] iArr = {};
                Object[] objArr = new Object[1];
                decodeString("", true, iArr, objArr);
                key = ((String) objArr[0]).intern();
                int[] iArr1 = {};
                Object[] objArr1 = new Object[1];
                decodeString("", false, iArr1, objArr1);
                value = objArr1[0];
            } else {
                configStorage = AdController.prefStoreOf(owner.outer);
                int[] iArr = {};
                Object[] objArr = new Object[1];
                decodeString("", true, iArr, objArr);
                key = ((String) objArr[0]).intern();
                int[] iArr1 = {};
                Object[] objArr1 = new Object[1];
                decodeString("", true, iArr1, objArr1);
                value = objArr1[0];
            }
            configStorage.putValue(key, ((String) value).intern());
        }
        // Obtains the tracker from AdController.dispatch with the owner controller, two fixed ints
        // and the current time truncated to int.
        SessionTracker sessionTracker = (SessionTracker) AdController.dispatch(new Object[]{owner.outer}, 1022848989, -1022848988, (int) System.currentTimeMillis());
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString("", false, iArr, objArr);
        String eventName = ((String) objArr[0]).intern();
        // The label is null when the owner is disabled, the owner's label when one is set, and a
        // decoded default otherwise.
        String label;
        if (!owner.enabled) {
            label = null;
        } else if (owner.label != null) {
            label = owner.label;
        } else {
            int[] iArr1 = {};
            Object[] objArr1 = new Object[1];
            decodeString("", false, iArr1, objArr1);
            label = ((String) objArr1[0]).intern();
        }
        AdCacheManager adCacheManager = AdController.lifecycleTrackerOf(owner.outer);
        new ContextHolder(AdController.contextOf(owner.outer));
        AdController.contextOf(owner.outer);
        // The payload carries the emptiness flag computed at the top along with the label,
        // lifecycle tracker and session store.
        sessionTracker.sendEvent(eventName, Payloads.build(label, adCacheManager, empty, AdController.sessionStoreOf(owner.outer)));
        // With verbose set, a tracker is fetched again through the same dispatch call and told to
        // report session end, after the event is sent.
        if (owner.verbose) {
            ((SessionTracker) AdController.dispatch(new Object[]{owner.outer}, 1022848989, -1022848988, (int) System.currentTimeMillis())).reportSessionEnd();
        }
        int i2 = ctrC + 27;
        ctrD = i2 % 128;
    }

    /**
     * Same rethrow helper as in the other tasks: the erased cast lets checked exceptions escape
     * report unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
