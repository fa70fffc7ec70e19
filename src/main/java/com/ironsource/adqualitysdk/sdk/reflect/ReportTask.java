/*
 * Runs as a task that notifies the ad cache manager of the controller, reached through its
 * ReportHolder, of one event. The event name comes from decodeString, and the event carries the
 * stored unit id as its only argument. decodeString transforms each pair of chars through sixteen
 * rounds of two reflective calls, mixing in the static char keys and a running round constant.
 * ReflectionCache holds the resolved methods, so later calls reuse them. The static counters are
 * rewritten on every call, and doWork's branch depends on their parity.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;

final class ReportTask extends BaseTask {
    /**
     * ctrA/ctrB and ctrG/ctrH are rolling counters kept modulo 128; each call to decodeString or
     * doWork updates one pair from the other.
     */
    private static int ctrA;
    private static int ctrB = 1;
    /**
     * The four char keys feed the round function: keyD and keyC enter the first half-round, keyB
     * and keyA the second. None of them is reassigned here.
     */
    private static char keyC = '\u814e';
    private static int ctrH;
    private static int ctrG = 1;
    private static char keyB = '\u73c2';
    private static char keyA = '\ub31a';
    private static char keyD = '\u5ec3';
    /**
     * Gives access to the controller through parent.outerTask.outerController, so it must be
     * non-null when doWork runs.
     */
    private ReportHolder parent;
    /**
     * Sent as the single element of the event's argument list.
     */
    private String unitId;

    // Decodes an obfuscated string two chars at a time and stores the first i chars in objArr[0].
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            // ctrA + 117, taken mod 128, goes into ctrB, and for a non-null str that value plus 65
            // updates ctrA. Example: ctrA 0 gives ctrB 117, then ctrA (117 + 65) % 128 = 54.
            int i1 = ctrA + 117;
            int i2 = i1 % 128;
            ctrB = i2;
            Object o;
            // A null str leaves charArray null, so charArray.length below throws
            // NullPointerException, which the outer catch rethrows unchanged.
            if (str == null) {
                o = str;
            } else {
                i2 += 65;
                ctrA = i2 % 128;
                o = str.toCharArray();
            }
            char[] charArray = (char[]) o;
            CharCursor cursor = new CharCursor();
            // The output has the input's length, and i later picks how many of its chars become
            // the string, so i must not exceed that length.
            char[] cArr = new char[charArray.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Reads two chars per step, so the input length must be even or charArray[position +
            // 1] goes out of bounds.
            while (cursor.position < charArray.length) {
                pair[0] = charArray[cursor.position];
                pair[1] = charArray[cursor.position + 1];
                // i4 is the round constant. It starts at 58224 and drops by 40503 per round in int
                // arithmetic, so round two uses 17721 and round three -22782.
                int i4 = 58224;
                int i5 = 0;
                while (true) {
                    Throwable error;
                    round: {
                        if (i5 < 16) {
                            char c = pair[1];
                            char c1 = pair[0];
                            // First half-round: the first char gives (c1 + i4) XOR ((c1 << 4) +
                            // keyD folded through the long mask) and c1 >>> 5. The reflective call
                            // combines these with the second char and keyC, and its Character
                            // result replaces the second char.
                            int i6 = c1 + i4 ^ (c1 << 4) + (char) (int) (keyD ^ 0x5ad579ea5e7c1ce6L);
                            int i7 = c1 >>> 5;
                            char c2 = keyC;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) c2;
                                args[2] = i7;
                                args[1] = i6;
                                args[0] = (int) c;
                                // Lookup is cached under a fixed int key. On a miss, the class
                                // comes from ReflectionCache.loadClass with arguments built from
                                // platform calls, and the method is stored for reuse.
                                Object method = ReflectionCache.methodCache.get(-1009445245);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
                                            41 - (ViewConfiguration.getTapTimeout() >> 16), Color.green(0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1009445245, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure leaves the round block and is rethrown below,
                                // unwrapped to its cause when it has one, as
                                // InvocationTargetException does.
                                error = e;
                                break round;
                            }
                            pair[1] = charValue;
                            char c3 = pair[0];
                            // Second half-round mirrors the first, using the new second char, keyB
                            // and keyA to replace the first char.
                            int i8 = charValue + i4 ^ (charValue << 4) + (char) (int) (keyB ^ 0x5ad579ea5e7c1ce6L);
                            int i9 = charValue >>> 5;
                            char c4 = keyA;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) c4;
                                args[2] = i9;
                                args[1] = i8;
                                args[0] = (int) c3;
                                Object method = ReflectionCache.methodCache.get(-1009445245);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            41 - TextUtils.getTrimmedLength(""), ViewConfiguration.getEdgeSlop() >> 16))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1009445245, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break round;
                            }
                            pair[0] = charValue1;
                            i4 -= 40503;
                            i5++;
                            continue;
                        }
                        // After all sixteen rounds, the transformed pair is written back at the
                        // same two positions of the output.
                        cArr[cursor.position] = pair[0];
                        cArr[cursor.position + 1] = pair[1];
                        // The outer loop tests cursor.position, so this reflective call must move
                        // it forward or the loop never ends.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1822838306);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        41 - View.resolveSizeAndState(0, 0, 0), Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1822838306, method);
                            }
                            ((Method) method).invoke(null, args);
                            // This break leaves only the round loop; the outer loop then reads the
                            // next pair at the moved cursor.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps the first i chars; an i larger than the array length throws
            // StringIndexOutOfBoundsException.
            objArr[0] = new String(cArr, 0, i);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    ReportTask(ReportHolder parent, String unitId) {
        this.parent = parent;
        this.unitId = unitId;
    }

    @Override
    public final void doWork() {
        // The parity of ctrG + 75 picks a branch. Both fetch the same manager and differ only in
        // the length argument given to decodeString.
        int i = ctrG + 75;
        ctrH = i % 128;
        AdCacheManager adCacheManager;
        Object eventName;
        if (i % 2 == 0) {
            adCacheManager = AdController.lifecycleTrackerOf(parent.outerTask.outerController);
            int i1 = 23 - Gravity.getAbsoluteGravity(0, 0);
            Object[] objArr = new Object[1];
            decodeString("", i1, objArr);
            eventName = objArr[0];
        } else {
            adCacheManager = AdController.lifecycleTrackerOf(parent.outerTask.outerController);
            int i1 = Gravity.getAbsoluteGravity(0, 0) * 10;
            Object[] objArr = new Object[1];
            decodeString("", i1, objArr);
            eventName = objArr[0];
        }
        // The decoded name is interned and sent with an immutable one-element list holding unitId.
        adCacheManager.notifyEventWithArgs(((String) eventName).intern(), Collections.singletonList(unitId));
        int i1 = ctrH + 107;
        ctrG = i1 % 128;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The cast to T is erased, so
     * the original exception propagates unchanged and the caller's throw is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
