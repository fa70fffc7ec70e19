/*
 * Carries one label from CacheLoadTask into AdCacheManager.invokeCache, writing a debug line with
 * the lower-cased name before the call. On any Throwable from that call it marks the registry
 * entry FAILED, stores the error text in the manager's result map under the original-case name,
 * and logs through ErrorLogger. Log tags and message prefixes come from decryptString, a static
 * helper that writes into a one-element array and keeps cursor state in static fields shared by
 * all calls. Its per-character mixing goes through reflective methods that are looked up on a
 * cache miss and kept in ReflectionCache.methodCache under fixed int keys.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Invokes the cache load and, on failure, reports the error, records it in the
 * cache's result map and logs it.
 */
final class CacheLoadWork extends BaseTask {

    /**
     * cursorA and cursorB are always stored modulo 128, so they stay in 0..127; being static,
     * their values carry over from one decryptString call to the next.
     */
    private static int cursorA = 0;

    private static int cursorB = 1;

    private static int stepIndex = 1;

    /**
     * These three static terms are each XORed with the same 64-bit constant and folded into every
     * output character.
     */
    private static char xorKeyChar = (char) 16484;

    private static int callCount = 0;

    private static int xorKeyInt = -592494492;

    private static long xorKeyLong = 113413051681091290L;

    /**
     * Creating task; its manager, context and listener are read through it for the cache call.
     */
    private CacheLoadTask outer;

    /**
     * Registry key and suffix of both log messages.
     */
    private String lowerName;

    /**
     * Original-case label, passed to the cache call and used as the result-map key on failure.
     */
    private String rawName;

    /**
     * Network from AdNetworkRegistry.createDefault, handed unchanged to invokeCache.
     */
    private AdNetwork configSource;

    /**
     * Decodes an obfuscated string into {@code out[0]}. The helper methods used
     * for the mixing steps are resolved reflectively once and cached by id.
     */
    private static void decryptString(char xorSeed, String text, String seedText, int shift, String keyText, Object[] out) {
        try {
            char[] keyChars;
            if (keyText == null) {
                keyChars = null;
            } else {
                // With the initial cursorB of 1 this sets cursorA to 90, and the update below
                // makes cursorB (90 + 97) % 128 = 59.
                int step = cursorB + 89;
                cursorA = step % 128;
                keyChars = keyText.toCharArray();
                int step2 = cursorA + 97;
                cursorB = step2 % 128;
            }
            char[] seedChars;
            if (seedText != null) {
                int step = cursorB + 69;
                cursorA = step % 128;
                seedChars = seedText.toCharArray();
            } else {
                seedChars = null;
            }
            char[] textChars = text != null ? text.toCharArray() : null;

            // The cursor's index doubles as the loop counter, so the reflective helpers that
            // receive the cursor see the current position.
            CharCursor cursor = new CharCursor();
            int seedLength = seedChars.length;
            char[] xorChars = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, xorChars, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);

            // Only the first seed character and the third key character are adjusted, so keyText
            // must have at least three characters or this throws ArrayIndexOutOfBoundsException.
            xorChars[0] ^= xorSeed;
            keyCopy[2] += (char) shift;
            int textLength = textChars.length;
            char[] resultChars = new char[textLength];

            for (cursor.index = 0; cursor.index < textLength; cursor.index++) {
                int indexA;
                int indexB;
                try {
                    Object[] args = {cursor};
                    // The Method is resolved through ReflectionCache.loadClass only when
                    // methodCache has no entry for this key, then stored, so later characters and
                    // later calls reuse it.
                    Object method = ReflectionCache.methodCache.get(-43407170);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41,
                                TextUtils.lastIndexOf("", '0') + 1)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-43407170, method);
                    }
                    // indexA picks the key character read twice below; indexB picks the seed and
                    // key slots this iteration overwrites, so both must lie inside those arrays.
                    indexA = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {cursor};
                    Object secondMethod = ReflectionCache.methodCache.get(1217194503);
                    if (secondMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        secondMethod = ((Class) ReflectionCache.loadClass((char) ((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 1),
                                41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 1)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1217194503, secondMethod);
                    }
                    indexB = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown when present and the original Throwable otherwise; the
                    // outer catch then rethrows it unchecked.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // Seed length must be at least 4 for this index; the largest char, 65535, times
                // 32718 is 2144174130, below Integer.MAX_VALUE, so the product never overflows.
                int mixedValue = xorChars[cursor.index % 4] * 32718;
                char keyValue = keyCopy[indexA];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyValue;
                    args[1] = mixedValue;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(558242857);
                    if (method == null) {
                        char classSeed = (char) View.resolveSizeAndState(0, 0, 0);
                        int classOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 41;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classSeed, classOffset,
                                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(558242857, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                int mixedValue2 = xorChars[indexB] * 32718;
                char keyValue2 = keyCopy[indexA];
                char result2;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyValue2;
                    args[0] = mixedValue2;
                    Object method = ReflectionCache.methodCache.get(-1546735498);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.red(0)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1546735498, method);
                    }
                    // The helper's result is cast to Character and unboxed, so any other return
                    // type throws ClassCastException.
                    result2 = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writing back into keyCopy and xorChars means later characters see the state left
                // by earlier ones; cursor.value is read only after the cursor has been passed to
                // the helpers.
                keyCopy[indexB] = result2;
                xorChars[indexB] = cursor.value;
                // The long-valued term makes the whole XOR a long, and the casts to int and then
                // char keep only its low 16 bits.
                resultChars[cursor.index] = (char) (int) (xorChars[indexB] ^ textChars[cursor.index]
                        ^ (xorKeyLong ^ 0x820ebdc2dcaf4064L)
                        ^ (int) (xorKeyInt ^ 0x820ebdc2dcaf4064L)
                        ^ (char) (int) (xorKeyChar ^ 0x820ebdc2dcaf4064L));
            }

            // Callers read the result from out[0] and cast it to String.
            out[0] = new String(resultChars);
        } catch (Throwable th) {
            // Checked and unchecked Throwables alike leave this method without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Stores the values CacheLoadTask computed, without null checks.
     */
    CacheLoadWork(CacheLoadTask task, String lowerName, String rawName, AdNetwork configSource) {
        this.outer = task;
        this.lowerName = lowerName;
        this.rawName = rawName;
        this.configSource = configSource;
    }

    @Override
    public final void doWork() {
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the seed is 32035.
        char tagSeed = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32035);
        Object[] tagHolder = new Object[1];
        decryptString(tagSeed, "", "", Color.alpha(0), "", tagHolder);

        // intern returns the canonical instance, so equal tags produced on different calls share
        // one String object.
        String tag = ((String) tagHolder[0]).intern();
        StringBuilder sb = new StringBuilder();
        char messageSeed = (char) TextUtils.indexOf("", "");
        Object[] messageHolder = new Object[1];
        decryptString(messageSeed, "", "",
                TextUtils.lastIndexOf("", '0', 0) + 1409227790, "", messageHolder);
        // The decoded prefix is followed directly by the lower-cased name, with no separator added
        // here.
        ErrorReporter.logDebug(tag,
                sb.append(((String) messageHolder[0]).intern()).append(this.lowerName).toString());

        try {
            // Argument order is manager, context, original label, lower-cased label, network,
            // listener; any Throwable, Errors included, falls into the catch below.
            AdCacheManager.invokeCache(new Object[]{
                this.outer.outer, this.outer.context,
                this.rawName, this.lowerName, this.configSource, this.outer.listener},
                    1088549127, -1088549122, (int) System.currentTimeMillis());
        } catch (Throwable e) {
            // Marks FAILED the lower-cased key that CacheLoadTask registered just before
            // scheduling this work.
            TaskRunner.postToMainThread(new ApplyLevelTask(
                    AdCacheManager.getRegistry(this.outer.outer),
                    this.lowerName,
                    CallbackEntry.Level.FAILED));

            // The stored value is the toString of whatever ErrorLogger.log returns for the
            // exception, cast to Throwable.
            AdCacheManager.getResultMap(this.outer.outer).put(
                    this.rawName,
                    ((Throwable) ErrorLogger.log(new Object[]{
                            e
                    }, 415036561, -415036560, (int) System.currentTimeMillis())).toString());
            // For any maximum fling velocity below 65536 the shift is 0, giving the same 32035
            // seed used for the debug tag.
            char errorTagSeed = (char) (32035 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));

            Object[] errorTagHolder = new Object[1];
            decryptString(errorTagSeed, "", "",
                    ViewConfiguration.getMinimumFlingVelocity() >> 16, "", errorTagHolder);

            String errorTag = ((String) errorTagHolder[0]).intern();
            StringBuilder errorMessage = new StringBuilder();
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume is positive, so the sign term is 1 and the seed is 0.
            char errorMessageSeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            Object[] errorMessageHolder = new Object[1];
            // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and shifting
            // right by 6 gives 0, leaving the shift at -743059430.
            decryptString(errorMessageSeed, "", "",
                    -743059430 + (android.os.Process.getThreadPriority(0) + 20 >> 6), "", errorMessageHolder);
            // Passes the tag, the decoded prefix plus lower-cased name, the exception and three
            // true flags.
            ErrorLogger.log(new Object[]{
                    errorTag,
                    errorMessage.append(((String) errorMessageHolder[0]).intern()).append(this.lowerName).toString(),
                    e, true, true, true
            }, 2028438426, -2028438426, (int) System.currentTimeMillis());
            // Returning here keeps the failure path from reaching the code after the try block.
            return;
        }
        int step = callCount + 45;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * The cast to T is erased at run time, so any Throwable passes through unchecked; the
     * RuntimeException return type only lets callers write throw rethrowUnchecked(th), since the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
