/*
 * Wraps a script callable and its arguments into a BaseTask and hands it to TaskRunner, which runs
 * it on the main thread or a background thread, either at once, posted, or after a delay. Each run
 * method builds its task through createTask. createTask either reuses a BaseTask already in the
 * argument list or makes one whose doWork evaluates the callable with the task itself placed in
 * front of its arguments. dispatch goes through invokeStatic to invokeBody, which schedules the
 * task with the delay that getDelay reads from the list. The static counters state and step are
 * shared across calls, and most methods rewrite them modulo 128. When argument handling fails,
 * createTask logs a message built by decode and returns null.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodDispatcher extends BridgeBase {
    /**
     * decodeState and decodeStep are touched only inside decode, as counters kept modulo 128.
     */
    private static int decodeState;
    private static int decodeStep = 1;
    /**
     * Source characters that decode reads from, starting at its offset argument; initTables sets
     * this field.
     */
    private static char[] cipherChars;
    /**
     * Key that decode passes, together with each character position, to the reflected mixing
     * helper.
     */
    private static long cipherKey;
    private static int state;
    private static int step;

    static {
        step = 1;
        // Must run before any call to decode, because decode reads cipherChars and cipherKey.
        initTables();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.indexOf("", "", 0);
        android.os.Process.getGidForName("");
        AndroidCharacter.getMirror('0');
        Color.argb(0, 0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getTapTimeout();
        TextUtils.getTrimmedLength("");
        SystemClock.elapsedRealtime();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getScrollDefaultDelay();
        Color.rgb(0, 0, 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getTapTimeout();
        SystemClock.uptimeMillis();
        int i = state + 45;
        step = i % 128;
        if (i % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Only args reaches invokeBody; the three int parameters are ignored. args must hold the
     * dispatcher, the ModuleRuntime, the List and the ScriptScope, in that order, as dispatch
     * builds them.
     */
    public static Object invokeStatic(Object[] args, int selector, int complement, int noise) {
        return invokeBody(args);
    }

    /**
     * Returns the task that the run methods schedule. A BaseTask already in the list is reused;
     * otherwise element 0 must be a Callable, and a new task is built around it and an argument
     * sublist.
     */
    public final BaseTask createTask(final ModuleRuntime executionContext, List<Object> list, final ScriptScope scriptScope) {
        int i = step + 25;
        state = i % 128;
        int i2 = i % 2;
        try {
            // The index that is checked for an existing task depends on the flow state
            boolean hasTask = i2 == 0 ? hasArg(list, 0, BaseTask.class) : hasArg(list, 1, BaseTask.class);
            if (!hasTask) {
                final Callable expression = getArg(list, 0, Callable.class);
                final List<Object> listArg;
                // Chooses where the callable's arguments live. For example, [callable, args] has
                // size 2 and takes index 1. Longer lists take index 2 or index 4, depending on the
                // parity of the counter.
                if (list.size() <= 2) {
                    listArg = getListArg(list, 1);
                } else {
                    int i4 = state + 83;
                    step = i4 % 128;
                    if (i4 % 2 != 0) {
                        listArg = getListArg(list, 2);
                    } else {
                        listArg = getListArg(list, 4);
                    }
                }
                return new BaseTask() {
                    @Override
                    public final void doWork() {
                        // Pushes the task onto the front of the shared argument list so the
                        // callable can reach its own task, then pops it afterwards. If evaluate
                        // throws, remove(0) is skipped and the task stays at index 0.
                        listArg.add(0, this);
                        expression.evaluate(scriptScope, executionContext, listArg);
                        listArg.remove(0);
                    }
                };
            }
            int i5 = state + 13;
            step = i5 % 128;
            // Reuses the BaseTask supplied as the first argument.
            return getArg(list, 0, BaseTask.class);
        } catch (Exception e) {
            // Any exception raised while reading the arguments is logged here, with a source label
            // obtained from ModuleRuntime.dispatch and a message text produced by decode. The
            // caller then receives null instead of a task.
            String source = (String) ModuleRuntime.dispatch(new Object[]{executionContext}, 1103778078, -1103778072, System.identityHashCode(executionContext));
            char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int length = 30 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int offset = TextUtils.getOffsetAfter("", 0);
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            LogHelper.logError(source, ((String) result[0]).intern(), e);
            return null;
        }
    }

    /**
     * Runs the task through TaskRunner.runOnMainThread.
     */
    public final Object runStart(ModuleRuntime executionContext, List<Object> list, ScriptScope scriptScope) {
        int i = step + 91;
        state = i % 128;
        if (i % 2 == 0) {
            TaskRunner.runOnMainThread(createTask(executionContext, list, scriptScope));
        } else {
            TaskRunner.runOnMainThread(createTask(executionContext, list, scriptScope));
            int zero = 20 / 0;
        }
        int i2 = step + 7;
        state = i2 % 128;
        return null;
    }

    /**
     * Queues the task through TaskRunner.postToMainThread instead of running it directly.
     */
    public final Object runStop(ModuleRuntime executionContext, List<Object> list, ScriptScope scriptScope) {
        int i = state + 81;
        step = i % 128;
        if (!(i % 2 == 0)) {
            TaskRunner.postToMainThread(createTask(executionContext, list, scriptScope));
        } else {
            TaskRunner.postToMainThread(createTask(executionContext, list, scriptScope));
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    /**
     * Target of dispatch. It unpacks the array in the fixed order dispatch writes it, then hands
     * TaskRunner the new task and the delay from getDelay as a two-element array.
     */
    private static Object invokeBody(Object[] args) {
        MethodDispatcher methodDispatcher = (MethodDispatcher) args[0];
        ModuleRuntime executionContext = (ModuleRuntime) args[1];
        List list = (List) args[2];
        ScriptScope scriptScope = (ScriptScope) args[3];
        int i = state + 37;
        step = i % 128;
        if (i % 2 != 0) {
            TaskRunner.invokePostDelayed(new Object[]{methodDispatcher.createTask(executionContext, list, scriptScope), Long.valueOf(getDelay(list))}, -599783877, 599783877, (int) System.currentTimeMillis());
        } else {
            TaskRunner.invokePostDelayed(new Object[]{methodDispatcher.createTask(executionContext, list, scriptScope), Long.valueOf(getDelay(list))}, -599783877, 599783877, (int) System.currentTimeMillis());
            int zero = 4 / 0;
        }
        return null;
    }

    /**
     * Hands the task to TaskRunner.runOrPostToBackground.
     */
    public final Object runPause(ModuleRuntime executionContext, List<Object> list, ScriptScope scriptScope) {
        int i = step + 9;
        state = i % 128;
        TaskRunner.runOrPostToBackground(createTask(executionContext, list, scriptScope));
        int i3 = step + 23;
        state = i3 % 128;
        return null;
    }

    /**
     * Queues the task through TaskRunner.postToBackground.
     */
    public final Object runResume(ModuleRuntime executionContext, List<Object> list, ScriptScope scriptScope) {
        int i = step + 89;
        state = i % 128;
        TaskRunner.postToBackground(createTask(executionContext, list, scriptScope));
        int i4 = state + 9;
        step = i4 % 128;
        if (i4 % 2 != 0) {
            return null;
        }
        int zero = 68 / 0;
        return null;
    }

    /**
     * Schedules the task on a background thread after the delay that getDelay takes from the same
     * argument list.
     */
    public final Object runUpdate(ModuleRuntime executionContext, List<Object> list, ScriptScope scriptScope) {
        int i = state + 89;
        step = i % 128;
        TaskRunner.postToBackgroundDelayed(createTask(executionContext, list, scriptScope), getDelay(list));
        int i3 = state + 33;
        step = i3 % 128;
        return null;
    }

    // Decodes a string from the cipher table through reflectively loaded helpers
    private static void decode(char key, int length, int offset, Object[] result) {
        // Works in two passes over one shared CharCursor. The first pass maps each source char
        // through one reflected helper, then mixes the result with its position, cipherKey and key
        // through a second helper, storing the result in values. The second pass narrows each
        // value to a char. The cursor advances only through the helper cached under -719042026, so
        // a failure there stops the loop.
        try {
            CharCursor counter = new CharCursor();
            long[] values = new long[length];
            counter.value = 0;
            Throwable error;
            while (true) {
                if (counter.value >= length) {
                    char[] decoded = new char[length];
                    counter.value = 0;
                    int i = decodeState + 107;
                    decodeStep = i % 128;
                    while (true) {
                        if (counter.value >= length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int i3 = decodeState + 83;
                        decodeStep = i3 % 128;
                        // The cast to char keeps only the low 16 bits of the mixed long.
                        decoded[counter.value] = (char) (int) values[counter.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            // Reflected methods are stored in ReflectionCache.methodCache under
                            // fixed integer keys, so each one is looked up once and reused on
                            // later iterations and calls.
                            Object method = ReflectionCache.methodCache.get(-719042026);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                        41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-719042026, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                int i = decodeStep + 121;
                decodeState = i % 128;
                int index = counter.value;
                char source = cipherChars[offset + counter.value];
                long raw;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectionCache.methodCache.get(-352687891);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "", 0, 0) + 41,
                                android.os.Process.myPid() >> 22)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352687891, method);
                    }
                    raw = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                long position = counter.value;
                long keyValue = cipherKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = raw;
                    Object method = ReflectionCache.methodCache.get(1577964315);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                41 - (ViewConfiguration.getScrollBarSize() >> 8), Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1577964315, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                values[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(-719042026);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("") + 1),
                                41 - View.MeasureSpec.getMode(0), Color.alpha(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-719042026, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing the
            // cause brings out the helper's own exception, and only a throwable without a cause is
            // thrown as-is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes checked throwables on without declaring them.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the delay in milliseconds by position. Index 1 is used when it holds an Integer;
     * otherwise index 2 is used when the list has more than two elements; otherwise the delay is
     * 0. Examples: [callable, 500] gives 500, [callable, args, 250] gives 250, and [callable]
     * gives 0.
     */
    private static long getDelay(List<Object> list) {
        int i = step + 45;
        state = i % 128;
        int delay;
        if (list.size() > 1 && hasArg(list, 1, Integer.class)) {
            int i2 = state + 79;
            step = i2 % 128;
            delay = getArg(list, 1, Integer.class).intValue();
        } else {
            if (list.size() <= 2) {
                return 0L;
            }
            int i2 = step + 27;
            state = i2 % 128;
            delay = getArg(list, 2, Integer.class).intValue();
        }
        return delay;
    }

    /**
     * Sets the key and the character table that decode reads; the static initializer calls this
     * before anything else uses them.
     */
    static void initTables() {
        cipherKey = -8222119591105368535L;
        cipherChars = new char[]{};
    }

    /**
     * Packs this instance and the three arguments in the order invokeBody unpacks them; the
     * trailing ints have no effect on the result.
     */
    public final Object dispatch(ModuleRuntime executionContext, List<Object> list, ScriptScope scriptScope) {
        return invokeStatic(new Object[]{this, executionContext, list, scriptScope}, 1903856397, -1903856397, System.identityHashCode(this));
    }

    /**
     * The cast to the type variable T is erased, so the original throwable is thrown unchanged.
     * The RuntimeException return type lets callers write throw rethrow(...) to end a method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
