/*
 * Tracks which of the app's activities are started and which one is current, and passes every
 * lifecycle callback on to registered ActivityCallbacks listeners. getInstance lazily builds the
 * single LifecycleTracker; its register call stores the application weakly and subscribes the
 * tracker to the activity lifecycle callbacks. Started activities are kept in a WeakHashMap. When
 * a start takes the count to one, or a stop takes it to zero, and the activity is not changing
 * configuration, listeners also get onForegrounded or onBackgrounded. Each callback reads a
 * snapshot of the listeners and logs any exception through ErrorLogger with decrypted text.
 * ProcessForegroundTracker instead answers isInForeground from the list of running processes.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityLifecycleTracker {

    /**
     * Created at most once, under the class lock that the synchronized getInstance takes.
     */
    private static ActivityLifecycleTracker instance;

    /**
     * Written on each stop from isChangingConfigurations and read by the next start, so the stop
     * and start of an activity recreated for a configuration change fire neither the background
     * nor the foreground event.
     */
    boolean changingConfigurations = false;

    /**
     * Returns the same instance on every call; createInstance chooses the LifecycleTracker
     * variant.
     */
    public static synchronized ActivityLifecycleTracker getInstance() {
        if (null == instance) {
            instance = createInstance();
        }
        return instance;
    }

    private static ActivityLifecycleTracker createInstance() {
        return new LifecycleTracker();
    }

    /**
     * A HashSet, so adding the same listener twice registers it once, and a single removal drops
     * it.
     */
    private Set<ActivityCallbacks> listeners = new HashSet<ActivityCallbacks>();

    public final synchronized void addListener(ActivityCallbacks listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(ActivityCallbacks listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a copy made under the lock, so a listener may add or remove listeners during a
     * callback without disturbing the loop that is calling it.
     */
    protected final synchronized List<ActivityCallbacks> getListeners() {
        return new ArrayList<ActivityCallbacks>(listeners);
    }

    public abstract void register(Application application, Activity activity);

    public abstract Activity getCurrentActivity();

    public abstract boolean isInForeground();


    static final class LifecycleTracker extends ActivityLifecycleTracker
            implements Application.ActivityLifecycleCallbacks {

        /**
         * Keys for decrypt. The round keys go straight to the round function, while the mix keys
         * are xored with a constant and cut to a char in each half-round.
         */
        private static char firstRoundKey = '\u293a';
        private static char firstMixKey = '\ua1eb';
        private static char secondRoundKey = '\u541b';
        private static char secondMixKey = '\uc7b0';

        /**
         * Keys are the started activities that have not yet stopped. Weak keys let an activity
         * that never stops be collected, and the size of the map decides isInForeground.
         */
        private Map<Activity, Boolean> activities = new WeakHashMap<Activity, Boolean>();
        /**
         * Holds the most recently resumed activity, or the first one tracked, weakly, so the
         * tracker does not keep it alive.
         */
        private WeakReference<Activity> currentActivityRef;
        private WeakReference<Application> applicationRef;

        private LifecycleTracker() {
        }

        /**
         * Acts only on the first call; later calls are ignored, even with another application. A
         * non-null activity becomes current and counts as started before the callbacks are
         * registered. application must be non-null here.
         */
        @Override
        public final synchronized void register(Application application, Activity activity) {
            if (null == applicationRef) {
                applicationRef = new WeakReference<Application>(application);

                if (null != activity) {
                    trackActivity(activity);
                    synchronized (this) {
                        activities.put(activity, true);
                    }
                }
                application.registerActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // Returns null both before any activity is tracked and after the tracked one has been
            // collected.
            return null != currentActivityRef ? currentActivityRef.get() : null;
        }

        private void trackActivity(final Activity activity) {
            currentActivityRef = new WeakReference<Activity>(activity);

            // The task captures the activity strongly, so the activity stays reachable until the
            // background work has run.
            TaskRunner.postToBackground(new BaseTask() {
                @Override
                public final void doWork() throws Exception {
                    DeviceInfoCollector.onActivity(activity);
                }
            });

        }

        @Override
        public final synchronized boolean isInForeground() {
            // True while at least one started activity has not been stopped or collected.
            return activities.size() > 0;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            try {
                // A resumed activity always becomes current and replaces the earlier one.
                trackActivity(activity);

                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                // Every callback uses the same tag. The second argument of decrypt is how many
                // decrypted chars are kept, so here the tag keeps 30 chars and the message 26.
                Object[] tag = new Object[1];
                decrypt("", 30, tag);
                Object[] message = new Object[1];
                decrypt("", 26, message);
                ErrorLogger.log(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
            }
        }


        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            try {
                // Locks the class monitor rather than this, so that notifyAll can wake threads
                // waiting on ActivityLifecycleTracker.class for the first activity. Only a created
                // activity that arrives while none is tracked does this.
                synchronized (ActivityLifecycleTracker.class) {
                    if (null == currentActivityRef) {
                        trackActivity(activity);
                        ActivityLifecycleTracker.class.notifyAll();
                    }
                }
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                Object[] tag = new Object[1];
                decrypt("", 30, tag);
                Object[] message = new Object[1];
                decrypt("", 26, message);
                ErrorLogger.log(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            try {
                // A started activity becomes current only when no activity has been tracked yet.
                if (null == currentActivityRef) {
                    trackActivity(activity);
                }

                synchronized (this) {
                    // The activity is counted before the name check below, so the excluded class
                    // still counts toward isInForeground.
                    activities.put(activity, true);
                }

                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }
                // Starts of an activity whose local class name matches the decrypted name never
                // trigger the foreground event.
                String localClassName = activity.getLocalClassName();
                Object[] ignoredClassName = new Object[1];
                decrypt("", 43, ignoredClassName);
                if (localClassName.equals(((String) ignoredClassName[0]).intern()))
                    return;
                synchronized (this) {
                    // A size of 1 after the put means the count went from zero to one. Example:
                    // after a rotation, the stop set changingConfigurations to true, so the
                    // recreated activity's start finds size 1 but fires nothing.
                    if (activities.size() == 1) {
                        if (!changingConfigurations) {
                            notifyForegrounded(activity);
                        }
                    }
                }
            } catch (Exception e) {
                Object[] tag = new Object[1];
                decrypt("", 30, tag);
                Object[] message = new Object[1];
                decrypt("", 26, message);
                ErrorLogger.log(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            try {
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }

                // Recorded before the count changes, so this stop and the next start can read it.
                changingConfigurations = activity.isChangingConfigurations();
                // -1 means no background check: either the activity was not counted, or it is the
                // excluded class.
                int size = -1;
                synchronized (this) {
                    if (activities.containsKey(activity)) {
                        String localClassName = activity.getLocalClassName();
                        Object[] ignoredClassName = new Object[1];
                        decrypt("", 43, ignoredClassName);
                        activities.remove(activity);
                        if (!localClassName.equals(((String) ignoredClassName[0]).intern())) {
                            size = activities.size();
                        }
                    }
                }
                if (size >= 0) {
                    // Background fires only when this stop removed the last counted activity and
                    // that activity is not being recreated. These listeners run outside the
                    // tracker's lock, unlike the foreground ones.
                    if (size == 0) {
                        if (!changingConfigurations) {
                            notifyBackgrounded(activity);
                        }
                    }
                }
            } catch (Exception e) {
                Object[] tag = new Object[1];
                decrypt("", 30, tag);
                Object[] message = new Object[1];
                decrypt("", 26, message);
                ErrorLogger.log(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            try {
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                Object[] tag = new Object[1];
                decrypt("", 30, tag);
                Object[] message = new Object[1];
                // Pause, save-state and destroy failures share the tag but keep 25, 36 and 28
                // chars of their messages.
                decrypt("", 25, message);
                ErrorLogger.log(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            try {
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                Object[] tag = new Object[1];
                decrypt("", 30, tag);
                Object[] message = new Object[1];
                decrypt("", 36, message);
                ErrorLogger.log(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            try {
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                Object[] tag = new Object[1];
                decrypt("", 30, tag);
                Object[] message = new Object[1];
                decrypt("", 28, message);
                ErrorLogger.log(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
            }
        }

        private void notifyBackgrounded(Activity activity) {
            for (ActivityCallbacks listener : getListeners()) {
                listener.onBackgrounded(activity);
            }
        }

        /**
         * Called from onActivityStarted while the tracker's lock is held, so each listener's
         * onForegrounded runs under that lock.
         */
        private void notifyForegrounded(Activity activity) {
            for (ActivityCallbacks listener : getListeners()) {
                listener.onForegrounded(activity);
            }
        }

        // Decrypts the encrypted text block by block (16 rounds per pair of chars) and stores the first
        // length chars of the result in out[0].
        private static void decrypt(String encrypted, int length, Object[] out) {
            try {
                char[] chars = encrypted != null ? encrypted.toCharArray() : null;
                CharCursor cursor = new CharCursor();
                // Works on pairs of chars, so the input length must be even; otherwise chars[index
                // + 1] runs past the end.
                char[] decrypted = new char[chars.length];
                cursor.index = 0;
                char[] block = new char[2];
                while (cursor.index < chars.length) {
                    block[0] = chars[cursor.index];
                    block[1] = chars[cursor.index + 1];
                    // sum starts at 58224 and drops by 40503 each round as an int, for example to
                    // 17721 after the first round and -22782 after the second.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char second = block[1];
                        char first = block[0];
                        // Java gives + a higher precedence than ^, so this computes (first + sum)
                        // xor ((first << 4) + mix key).
                        int mixed = first + sum ^ (first << 4) + (char) (int) (firstMixKey ^ 0x5ad579ea5e7c1ce6L);
                        int shifted = first >>> 5;
                        Object roundFunction = ReflectionCache.methodCache.get(-1009445245);
                        if (roundFunction == null) {
                            roundFunction = ((Class) ReflectionCache.loadClass((char) 0, 41, 0))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1009445245, roundFunction);
                        }
                        // block[1] is updated first, and its new value feeds the update of
                        // block[0] in the same round, so the two half-rounds cannot be swapped.
                        char updated = (Character) ((Method) roundFunction).invoke(null,
                                new Object[]{(int) second, mixed, shifted, (int) firstRoundKey});
                        block[1] = updated;
                        char firstAgain = block[0];
                        int mixedAgain = updated + sum ^ (updated << 4) + (char) (int) (secondMixKey ^ 0x5ad579ea5e7c1ce6L);
                        int shiftedAgain = updated >>> 5;
                        roundFunction = ReflectionCache.methodCache.get(-1009445245);
                        if (roundFunction == null) {
                            roundFunction = ((Class) ReflectionCache.loadClass((char) 0, 41, 0))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1009445245, roundFunction);
                        }
                        block[0] = (Character) ((Method) roundFunction).invoke(null,
                                new Object[]{(int) firstAgain, mixedAgain, shiftedAgain, (int) secondRoundKey});
                        sum -= 40503;
                    }
                    decrypted[cursor.index] = block[0];
                    decrypted[cursor.index + 1] = block[1];
                    // Within the loop, only this reflected helper moves cursor.index, so the loop
                    // relies on it to step to the next pair.
                    Object advance = ReflectionCache.methodCache.get(1822838306);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass((char) 0, 41, 0))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1822838306, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{cursor, cursor});
                }
                // Only the first length chars are kept, so length must not exceed the input
                // length.
                out[0] = new String(decrypted, 0, length);
            } catch (Throwable t) {
                // Unwraps the cause, such as the target exception inside an
                // InvocationTargetException from Method.invoke; a throwable with no cause is
                // thrown itself.
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * An alternative tracker that keeps no activities and asks the system whether the app's
     * process is in the foreground.
     */
    static final class ProcessForegroundTracker extends ActivityLifecycleTracker {
        private static short[] shortData;
        private static int appendKey = -4635400;
        private static int positionKey = -591299363;
        /**
         * byteData is non-null, so decode takes its byte-based branches rather than reading
         * shortData.
         */
        private static byte[] byteData = {};
        private static int lengthKey = -243574601;

        /**
         * Set by register. isInForeground dereferences it, so register must run first with an
         * application or an activity.
         */
        private Context appContext;

        private ProcessForegroundTracker() {
        }

        @Override
        public final synchronized void register(Application application, Activity activity) {
            // The application's context takes precedence; if both arguments are null, the previous
            // context is kept.
            if (null != application) {
                appContext = application.getApplicationContext();
            } else if (null != activity) {
                appContext = activity.getApplicationContext();
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // This variant does not follow activities, so it has no current one.
            return null;
        }

        @Override
        public final boolean isInForeground() {
            Object[] serviceName = new Object[1];
            // Decodes the name of the system service whose result is then cast to ActivityManager.
            decode((short) 0, -767173694, -85, (byte) 0, -247602106, serviceName);
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService(((String) serviceName[0]).intern());

            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // getRunningAppProcesses may return null, and that counts as not in the foreground.
            if (null == appProcesses) {
                return false;
            }

            final String packageName = appContext.getPackageName();

            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {

                // Only a process named exactly like the package counts, so processes whose names
                // add a suffix to the package name are ignored.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }

            return false;
        }

        // Rebuilds a string char by char from the encoded data, each char relative to the previous one,
        // and stores it in out[0].
        private static void decode(short charOffset, int position, int lengthSeed, byte charMask, int appendSeed,
                                   Object[] out) {
            try {
                CharCursor state = new CharCursor();
                StringBuilder builder = new StringBuilder();
                Object lengthFunction = ReflectionCache.methodCache.get(-1293830307);
                if (lengthFunction == null) {
                    lengthFunction = ((Class) ReflectionCache.loadClass((char) 0, 41, 0))
                            .getMethod("", int.class, int.class);
                    ReflectionCache.methodCache.put(-1293830307, lengthFunction);
                }
                // A length of -1 from the helper means the length is read from the data tables
                // instead.
                int length = (Integer) ((Method) lengthFunction).invoke(null, new Object[]{lengthSeed, lengthKey});
                boolean lengthMissing = length == -1;
                if (lengthMissing) {
                    byte[] data = byteData;
                    if (data != null) {
                        byte[] decoded = new byte[data.length];
                        for (int k = 0; k < data.length; k++) {
                            Object byteFunction = ReflectionCache.methodCache.get(-352479354);
                            if (byteFunction == null) {
                                byteFunction = ((Class) ReflectionCache.loadClass((char) 0, 41, 0))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352479354, byteFunction);
                            }
                            decoded[k] = (Byte) ((Method) byteFunction).invoke(null, new Object[]{(int) data[k]});
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        Object indexFunction = ReflectionCache.methodCache.get(-1293830307);
                        if (indexFunction == null) {
                            indexFunction = ((Class) ReflectionCache.loadClass((char) 0, 41, 0))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-1293830307, indexFunction);
                        }
                        int index = (Integer) ((Method) indexFunction).invoke(null, new Object[]{position, positionKey});
                        length = (byte) ((byte) (int) (byteData[index] ^ 0xa998cba2f17b58e3L)
                                + (int) (lengthKey ^ 0xa998cba2f17b58e3L));
                    } else {
                        length = (short) ((short) (int) (shortData[position + (int) (positionKey ^ 0xa998cba2f17b58e3L)]
                                ^ 0xa998cba2f17b58e3L) + (int) (lengthKey ^ 0xa998cba2f17b58e3L));
                    }
                }
                if (length > 0) {
                    // Reading starts near the end of the run and moves backward through
                    // position--, one entry per char.
                    state.position = position + length - 2 + (int) (positionKey ^ 0xa998cba2f17b58e3L)
                            + (lengthMissing ? 1 : 0);
                    Object appendFunction = ReflectionCache.methodCache.get(-1410392836);
                    if (appendFunction == null) {
                        appendFunction = ((Class) ReflectionCache.loadClass((char) 0, 41, 0))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-1410392836, appendFunction);
                    }
                    Object appended = ((Method) appendFunction).invoke(null,
                            new Object[]{state, appendSeed, appendKey, builder});
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] data = byteData;
                    if (data != null) {
                        byte[] decoded = new byte[data.length];
                        for (int k = 0; k < data.length; k++) {
                            decoded[k] = (byte) (int) (data[k] ^ 0xa998cba2f17b58e3L);
                        }
                        data = decoded;
                    }
                    boolean useBytes = data != null;
                    state.count = 1;
                    // count starts at 1 because the helper has already appended the first char, so
                    // the loop adds length - 1 more.
                    while (state.count < length) {
                        if (useBytes) {
                            byte encoded = (byte) (int) (byteData[state.position--] ^ 0xa998cba2f17b58e3L);
                            // Each later char is the previous char plus the transformed entry; for
                            // example, a previous char of 97 and a transformed entry of 2 give 99.
                            state.current = (char) (state.previous + ((byte) (encoded + charOffset) ^ charMask));
                        } else {
                            short encoded = (short) (int) (shortData[state.position--] ^ 0xa998cba2f17b58e3L);
                            state.current = (char) (state.previous + ((short) (encoded + charOffset) ^ charMask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // A length of 0 or less leaves the builder empty, so the result is an empty
                // string.
                out[0] = builder.toString();
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
