/*
 * Runs BaseTask runnables either on the main thread, through a Handler bound to the main Looper in
 * the static block, or on a background HandlerThread that is created lazily. runOnMainThread and
 * runOrPostToBackground run a task inline when isMainThread's answer matches the target thread;
 * otherwise they post it to the matching handler. Most methods also advance the shared static
 * counters rotatingIndex and rotatingNext modulo 128, and several branch on their parity. The
 * background thread name and its warning texts come from decryptString, which transforms character
 * pairs through 16 rounds of methods looked up through ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class TaskRunner {
    /**
     * Built once from the main Looper, so anything posted to it runs on the UI thread; every
     * main-thread helper goes through getMainHandler to reach it.
     */
    private static final Handler mainHandler;
    /**
     * Stays null until the first getBackgroundHandler call, which assigns it while holding the
     * class lock.
     */
    private static Handler backgroundHandler;
    /**
     * Every update takes the value modulo 128, so it stays in 0..127; the updates are not
     * synchronized.
     */
    private static int rotatingIndex;
    private static int rotatingNext;
    
    static {
       rotatingNext = 1;
        // Must run before any decryptString call. The keyChar fields are declared later without
        // initializers, so the values set here are not overwritten when their declarations are
        // reached.
        initKeys();
        mainHandler = new Handler(Looper.getMainLooper());

        // rotatingIndex is still 0 here, so rotatingNext starts at 43.
        rotatingNext = (rotatingIndex + 43) % 128;
    }

    /**
     * Only args is read: element 0 must be a BaseTask and element 1 any Number; other types throw
     * ClassCastException.
     */
    public static Object invokePostDelayed(Object[] args, int marker,
                                            int markerComplement, int timestamp) {
        BaseTask task = (BaseTask) args[0];
        // Reading through Number accepts the Long that postToMainDelayed boxes into the array.
        long delayMillis = ((Number) args[1]).longValue();
        rotatingIndex = (rotatingNext + 55) % 128;
        getMainHandler().postDelayed(task, delayMillis);
       rotatingNext = (rotatingIndex + 61) % 128;
        return null;
    }
    
    public static void postToMainDelayed(BaseTask task, final long delayMillis) {
        invokePostDelayed(new Object[]{task, delayMillis},
                -599783877, 599783877,
                (int) System.currentTimeMillis());
    }
    
    /**
     * Worked example with rotatingNext at 43: rotatingIndex becomes (43 + 111) % 128 = 26, then
     * check = 64, which is even, so the handler is returned on the first branch.
     */
    public static Handler getMainHandler() {
        int counter = rotatingNext;
        rotatingIndex = (counter + 111) % 128;
        Handler handler = mainHandler;
        int check = counter + 21;
        rotatingIndex = check % 128;
        if (check % 2 == 0) {
            return handler;
        }
        // Throws ArithmeticException when the count is odd
        int trap = 17 / 0;
        return handler;
    }
    
    /**
     * isMainThread also depends on counter parity, so a call made on the main thread can still end
     * up posted instead of run inline.
     */
    public static void runOnMainThread(BaseTask task) {
        if (TaskRunner.isMainThread()) {
           rotatingNext = (rotatingIndex + 49) % 128;
            task.run();
            int check = rotatingIndex + 25;
            rotatingNext = check % 128;
            if (check % 2 != 0) {
                return;
            }
            // Throws NullPointerException when the count is even
            ((Object) null).hashCode();
            return;
        }
        TaskRunner.postToMainThread(task);
    }
    
    public static void postToMainThread(BaseTask task) {
       rotatingNext = (rotatingIndex + 59) % 128;
        TaskRunner.getMainHandler().post(task);
        int check = rotatingNext + 57;
        rotatingIndex = check % 128;
        if (check % 2 == 0) {
            return;
        }
        // Throws NullPointerException when the count is odd
        ((Object) null).hashCode();
    }
    
    /**
     * Runs the task inline when isMainThread reports false; otherwise the task goes to the
     * background handler, creating that thread if needed.
     */
    public static void runOrPostToBackground(BaseTask task) {
        int check = rotatingIndex + 21;
        rotatingNext = check % 128;
        if (check % 2 == 0) {
            // Throws NullPointerException when the count is even
            TaskRunner.isMainThread();
            throw new NullPointerException();
        }
        if (!TaskRunner.isMainThread()) {
            task.run();
            int afterRun = rotatingNext + 95;
            rotatingIndex = afterRun % 128;
            if (afterRun % 2 == 0) {
                return;
            }
            ((Object) null).hashCode();
            return;
        }
        TaskRunner.getBackgroundHandler().post(task);
    }

    public static void postToBackground(BaseTask task) {
        rotatingIndex = (rotatingNext + 61) % 128;
        TaskRunner.getBackgroundHandler().post(task);
        int check = rotatingNext + 37;
        rotatingIndex = check % 128;
        if (check % 2 != 0) {
            // Throws ArithmeticException when the count is odd
            int trap = 37 / 0;
        }
    }
    
    /**
     * The delay counts from the post on the background Looper's clock; the task still runs on the
     * background thread.
     */
    public static void postToBackgroundDelayed(BaseTask task, final long delayMillis) {
        rotatingIndex = (rotatingNext + 89) % 128;
        TaskRunner.getBackgroundHandler().postDelayed(task, delayMillis);
        int check = rotatingIndex + 23;
        rotatingNext = check % 128;
        if (check % 2 == 0) {
            // Throws ArithmeticException when the count is even
            int trap = 27 / 0;
        }
    }

    /**
     * Lazily creates the background HandlerThread, holding TaskRunner.class so that concurrent
     * callers share a single handler. Up to three attempts catch an Error from start, log a
     * warning and retry. After the loop a handler is built from getLooper regardless of the
     * outcome; getLooper waits until the thread's Looper is prepared.
     */
    public static Handler getBackgroundHandler() {
        synchronized (TaskRunner.class) {
            if (backgroundHandler == null) {
                Object[] nameOut = new Object[1];
                decryptString("", 10 - TextUtils.indexOf("", "", 0), nameOut);
                // The decoded text is interned and then used as the thread's name.
                String threadName = ((String) nameOut[0]).intern();
                HandlerThread thread = new HandlerThread(threadName);
                for(int i = 0; i < 3; ++i) {
                    try {
                        thread.start();
                        Looper looper = thread.getLooper();
                        backgroundHandler = new Handler(looper);
                        return backgroundHandler;
                    } catch (Error error) {
                        Object[] tagOut = new Object[1];
                        decryptString("", Color.blue(0) + 12, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        Object[] messageOut = new Object[1];
                        decryptString("", Color.alpha(0) + 48, messageOut);
                        ErrorReporter.logWarningConditional(tag,
                                ((String) messageOut[0]).intern(), true);
                    }
                }
                Looper looper = thread.getLooper();
                backgroundHandler = new Handler(looper);
            }
            return backgroundHandler;

        }
    }

    // Returns true only on the main thread and when the count is even
    private static boolean isMainThread() {
        rotatingIndex = (rotatingNext + 81) % 128;
        // myLooper is null on a thread that has no Looper, so such threads compare unequal and get
        // false.
        boolean onMainLooper = Looper.myLooper() == Looper.getMainLooper();
        boolean result = false;
        if (onMainLooper) {
            int check = rotatingNext + 53;
            rotatingIndex = check % 128;
            if (check % 2 == 0) {
                result = true;
            }
        }
        return result;
    }
    
    /**
     * decryptString reads callIndex and writes nextCallIndex; neither value feeds its decoded
     * output.
     */
    private static int callIndex;
    private static int nextCallIndex;
    
    static {
        nextCallIndex = 1;
    }

    // Decodes the string by pairs of chars; the mixing steps are methods that ReflectionCache resolves
    private static void decryptString(String encrypted, int length, Object[] out) {
        // Every Throwable, including the checked exceptions from reflection, is rethrown unchanged
        // through sneakyThrow.
        try {
            int counter = callIndex;
            nextCallIndex = (counter + 125) % 128;
            char[] source;
            // With a null input, source stays null and the array allocation below throws
            // NullPointerException.
            if (encrypted != null) {
                nextCallIndex = (counter + 83) % 128;
                source = encrypted.toCharArray();
            } else {
                source = null;
            }
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[source.length];
            cursor.position = 0;
            char[] pair = new char[2];

            // Handles two chars per step. The source length must be even, or reading
            // source[position + 1] goes out of bounds.
            while (cursor.position < source.length) {
               nextCallIndex = (callIndex + 23) % 128;
                pair[0] = source[cursor.position];
                pair[1] = source[cursor.position + 1];
                // The sum starts at a fixed value and drops by a fixed step after each of the 16
                // rounds, so every round mixes with a different sum.
                int sum = 58224;

                try {
                    // Each round first updates the right char from the left one using keyCharA and
                    // keyCharC. It then updates the left char from the new right one using
                    // keyCharB and keyCharD, so this order matters.
                    for (int round = 0; round < 16; ++round) {
                        char left = pair[0];
                        // XOR with the long, then the int and char casts, keeps only the low 16
                        // bits of the key term.
                        int mixedLeft = (left + sum) ^ ((left << 4) + (char) (int) (keyCharA ^ 0x5ad579ea5e7c1ce6L));
                        Object[] rightArgs = new Object[]{(int) pair[1], mixedLeft, left >>> 5, (int) keyCharC};
                        // On a cache miss the class is loaded through ReflectionCache.loadClass
                        // and the Method is stored under the same key, so later rounds skip the
                        // reflective lookup.
                        Object mixMethod = ReflectionCache.methodCache.get(-1009445245);
                        if (mixMethod == null) {
                            char classSeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            mixMethod = ((Class) ReflectionCache.loadClass(classSeed,
                                    41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    View.resolveSize(0, 0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1009445245, mixMethod);
                        }
                        // The method is static and is invoked with a null receiver; the boxed
                        // result must be a Character.
                        char right = (Character) ((Method) mixMethod).invoke(null, rightArgs);
                        pair[1] = right;

                        int mixedRight = (right + sum) ^ ((right << 4) + (char) (int) (keyCharB ^ 0x5ad579ea5e7c1ce6L));
                        Object[] leftArgs = new Object[]{(int) pair[0], mixedRight, right >>> 5, (int) keyCharD};
                        mixMethod = ReflectionCache.methodCache.get(-1009445245);
                        if (mixMethod == null) {
                            mixMethod = ((Class) ReflectionCache.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                    40 - TextUtils.indexOf("", '0', 0), Color.alpha(0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1009445245, mixMethod);
                        }
                        pair[0] = (Character) ((Method) mixMethod).invoke(null, leftArgs);
                        sum -= 40503;
                    }
                    // Both chars are written back at the cursor's current position only after all
                    // 16 rounds have finished.
                    decoded[cursor.position] = pair[0];
                    decoded[cursor.position + 1] = pair[1];

                    Object advanceMethod = ReflectionCache.methodCache.get(1822838306);
                    if (advanceMethod == null) {
                        char classSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        advanceMethod = ((Class) ReflectionCache.loadClass(classSeed,
                                40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                -1 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1822838306, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{cursor, cursor});
                } catch (Throwable failure) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown in place of the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length chars; a length longer than the decoded array throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static char keyCharA;
    private static char keyCharC;
    private static char keyCharD;
    private static char keyCharB;

    static void initKeys() {
        keyCharA = '\u57cf';
        keyCharC = '\u1418';
        keyCharD = '\u4c33';
        keyCharB = '\u9723';
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no checked-exception declaration is required. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // knows the method does not return.
        throw (T) thrown;
    }
}
