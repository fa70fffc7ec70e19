/*
 * Task that prepares an AdCacheManager's placements. When run, it copies the current placements
 * from the AdQualityConfig singleton into the manager. It then processes entries for every
 * AdNetworkRegistry key with a follow-up task that calls handleMissing only while the manager is
 * usable, and registers a config listener. On each config update the listener re-reads the
 * placements, logs a debug message built by convertChars and calls onStarted, so the manager
 * follows config changes.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.internal.AdNetworkRegistry;

import java.lang.reflect.Method;

final class PlacementsSetupTask
extends BaseTask {
    /**
     * The manager this task configures; the anonymous task and listener reach it through the
     * captured task.
     */
    final /* synthetic */ AdCacheManager cacheManager;
    /**
     * Handed to processEntries with the registry keys.
     */
    private Context context;

    PlacementsSetupTask(AdCacheManager cacheManager, Context context) {
        this.cacheManager = cacheManager;
        this.context = context;
    }

    @Override
    public final void doWork() {
        // Placements are set before entries are processed, so processing sees the current set.
        AdCacheManager.setPlacements(this.cacheManager, AdQualityConfig.getInstance().getPlacements());
        final PlacementsSetupTask task = this;
        // The anonymous BaseTask is handed to processEntries as a follow-up; when it runs is
        // decided there.
        AdCacheManager.processEntries(this.cacheManager, this.context, AdNetworkRegistry.getKeys(), new BaseTask(){

            @Override
            public final void doWork() {
                // Guards handleMissing so it runs only while the manager reports itself usable.
                if (AdCacheManager.isUsable(task.cacheManager)) {
                    AdCacheManager.handleMissing(task.cacheManager);
                }
            }
        });
        // Added after the first setup, so only later config updates reach onUpdated; the listener
        // keeps references to this task and, through it, to the manager and context.
        AdQualityConfig.getInstance().addListener(new ConfigListener(){
            // Step counters for convertChars and onUpdated, each kept in 0..127 by the modulo.
            private static int indexA;
            private static int indexB;
            private static int counterOne;
            private static int tempValue;
            // Source table that convertChars copies a window from; it is set once in the static
            // block.
            private static char[] charTable;

            // Rethrows any throwable without having to declare it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Builds a string from a window of charTable. params holds start, length, shift and
            // rotation in that order, so it needs at least four entries. The bytes of encoded,
            // read as ISO-8859-1, choose per position which of two reflected transforms applies;
            // the result goes to out[0].
            private static void convertChars(String encoded, boolean reverse, int[] params, Object[] out) {
                try {
                    Object input = encoded;
                    if ((encoded != null ? 0 : 1) != 1) {
                        int n = indexB + 113;
                        indexA = n % 128;
                        if (n % 2 != 0) {
                            encoded.getBytes("ISO-8859-1");
                            ((Object)null).hashCode();
                            throw null;
                        }
                        // ISO-8859-1 maps each char to one byte, so byte positions line up with
                        // char positions.
                        input = encoded.getBytes("ISO-8859-1");
                    }
                    byte[] byArray = (byte[])input;
                    CharCursor object = new CharCursor();
                    int n = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] cArray2 = charTable;
                    // Every table char first passes through a cached reflected helper into a fresh
                    // array, so charTable itself is not changed.
                    if (cArray2 != null) {
                        int n7 = cArray2.length;
                        char[] cArray3 = new char[n7];
                        for (int n6 = 0; n6 < n7; ++n6) {
                            char c = cArray2[n6];
                            Object[] objectArray2 = new Object[]{(int) c};
                            Object object2 = ReflectionCache.methodCache.get(-352330399);
                            if (object2 == null) {
                                object2 = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 41, ViewConfiguration.getKeyRepeatDelay() >> 16)).getMethod("", Integer.TYPE);
                                ReflectionCache.methodCache.put(-352330399, object2);
                            }
                            c = (Character) ((Method) object2).invoke(null, objectArray2);
                            cArray3[n6] = c;
                        }
                        cArray2 = cArray3;
                    }
                    char[] cArray = new char[length];
                    // Copies length chars starting at start; start + length must not exceed the
                    // table size, or arraycopy throws.
                    System.arraycopy(cArray2, n, cArray, 0, length);
                    // With no bytes, the chars stay as copied and no per-position transform runs.
                    if ((byArray != null ? 32 : 3) != 3) {
                        cArray2 = new char[length];
                        object.index = 0;
                        int n6 = 0;
                        while (object.index < length) {
                            char c;
                            // A byte of 1 selects the first transform and any other value the
                            // second; both also receive the previous output char, starting from 0.
                            if (byArray[object.index] == 1) {
                                int n7 = object.index;
                                Object[] objectArray3 = new Object[]{(int) cArray[object.index], n6};
                                Object object3 = ReflectionCache.methodCache.get(-1896231770);
                                if (object3 == null) {
                                    object3 = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 41 - (ViewConfiguration.getEdgeSlop() >> 16), Color.blue(0))).getMethod("", Integer.TYPE, Integer.TYPE);
                                    ReflectionCache.methodCache.put(-1896231770, object3);
                                }
                                c = (Character) ((Method) object3).invoke(null, objectArray3);
                                cArray2[n7] = c;
                            } else {
                                int n7 = object.index;
                                Object[] objectArray4 = new Object[]{(int) cArray[object.index], n6};
                                Object object4 = ReflectionCache.methodCache.get(-121224408);
                                if (object4 == null) {
                                    object4 = ((Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0), 41 - (android.os.Process.getThreadPriority(0) + 20 >> 6), ViewConfiguration.getScrollBarSize() >> 8)).getMethod("", Integer.TYPE, Integer.TYPE);
                                    ReflectionCache.methodCache.put(-121224408, object4);
                                }
                                c = (Character) ((Method) object4).invoke(null, objectArray4);
                                cArray2[n7] = c;
                            }
                            // Chains each output char into the next transform call.
                            n6 = cArray2[object.index];
                            // Nothing else in this loop changes object.index, so the loop relies
                            // on this cursor helper, called with the cursor twice, to advance it.
                            Object[] objectArray5 = new Object[]{object, object};
                            Object object5 = ReflectionCache.methodCache.get(734471463);
                            if (object5 == null) {
                                char c1 = (char) (AndroidCharacter.getMirror('0') - 48);
                                long l = ViewConfiguration.getGlobalActionKeyTimeout();
                                float f = PointF.length(0.0f, 0.0f);
                                int n8 = (l < 0L ? -1 : (l == 0L ? 0 : 1)) + 40;
                                int n9 = f > 0.0f ? 1 : (f == 0.0f ? 0 : -1);
                                object5 = ((Class) ReflectionCache.loadClass(c1, n8, n9)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(734471463, object5);
                            }
                            ((Method)object5).invoke(null, objectArray5);
                        }
                        cArray = cArray2;
                    }
                    // Left rotation: with length 4 and rotation 1, "abcd" becomes "bcda".
                    if (rotation > 0) {
                        cArray2 = new char[length];
                        System.arraycopy(cArray, 0, cArray2, 0, length);
                        n = length - rotation;
                        System.arraycopy(cArray2, 0, cArray, n, rotation);
                        System.arraycopy(cArray2, rotation, cArray, 0, n);
                        n = indexA + 63;
                        indexB = n % 128;
                        n %= 2;
                    }
                    // Reversal follows rotation, so "bcda" becomes "adcb".
                    if (reverse) {
                        n = indexB + 85;
                        indexA = n % 128;
                        n %= 2;
                        cArray2 = new char[length];
                        object.index = 0;
                        while (object.index < length) {
                            n = indexA + 63;
                            indexB = n % 128;
                            n %= 2;
                            cArray2[object.index] = cArray[length - object.index - 1];
                            ++object.index;
                        }
                        cArray = cArray2;
                    }
                    // Each char is lowered by params[2], so a shift of 3 turns 'd' into 'a'.
                    if ((shift > 0 ? 93 : 47) == 93) {
                        object.index = 0;
                        while (object.index < length) {
                            cArray[object.index] = (char)(cArray[object.index] - params[2]);
                            ++object.index;
                            n = indexA + 51;
                            indexB = n % 128;
                            n %= 2;
                        }
                    }
                    out[0] = new String(cArray);
                    return;
                }
                catch (Throwable throwable) {
                    // Reflective failures arrive wrapped, so the cause is rethrown when there is
                    // one.
                    Throwable throwable2 = throwable.getCause();
                    if (throwable2 != null) throw rethrowUnchecked(throwable2);
                    throw rethrowUnchecked(throwable);
                }
            }

            @Override
            public final void onUpdated() {
                int n = tempValue + 67;
                counterOne = n % 128;
                n %= 2;
                // Placements are refreshed before onStarted runs, so the restart sees the updated
                // set.
                AdCacheManager.setPlacements(task.cacheManager, AdQualityConfig.getInstance().getPlacements());
                int[] params = new int[]{};
                Object[] out = new Object[1];
                // A null string leaves the byte array null, so the tag skips the per-position
                // transforms; the message's call passes a string and goes through them.
                convertChars(null, true, params, out);
                String tag = ((String)out[0]).intern();
                params = new int[]{};
                out = new Object[1];
                convertChars("", true, params, out);
                String message = ((String)out[0]).intern();
                ErrorReporter.logDebug(tag, message);
                // Restarts the manager after every update, not only the first.
                AdCacheManager.onStarted(task.cacheManager);
                n = counterOne + 35;
                tempValue = n % 128;
                n %= 2;
            }

            static {
                // The table and two counters are set once, when the listener class loads.
                charTable = new char[]{};
                counterOne = 1;
                indexB = 1;
            }
        });
    }

}
