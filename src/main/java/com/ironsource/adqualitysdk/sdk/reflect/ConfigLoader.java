/*
 * ConfigLoader ties a host string, a path prefix, a row limit of 10000 and a KeyValueStorage
 * together, and does all storage work by posting tasks to the storage's handler. requestItems and
 * loadCount post read and count tasks. loadData posts a task that compares the stored row count
 * with the limit, builds a key as path plus the payload's UUID, writes the payload's JSON under it
 * and then runs a callback on the main thread. sendResult posts a task that deletes that key. Key
 * and log text is produced at runtime by decodeString and decodeTaskString through helper methods
 * looked up by reflection and cached in ReflectionCache, and most methods also advance the shared
 * static counters stepA and stepB modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are immutable apart from the finished flag; every storage call runs later on the
 * KeyValueStorage handler, not on the caller's thread.
 */
public final class ConfigLoader {
    /**
     * Always 10000, set by the private constructor; the loadData task uses it as the largest row
     * count at which a new payload is still stored.
     */
    private final int timeout;
    private final String host;
    private final String path;
    /**
     * Package-private and read through managerOf, so the anonymous tasks in loadData and
     * sendResult reach the same storage this instance was built with.
     */
    final KeyValueStorage manager;

    /**
     * stepA and stepB are shared by all instances and all threads; each method that touches them
     * adds a fixed amount and keeps the result in 0..127.
     */
    static int stepA = 1;
    static int stepB = 0;
    private boolean finished = false;

    /**
     * Must run before any decodeString call, because each decoded character is XORed with a value
     * derived from xorKey.
     */
    static void initXorKey() {
        xorKey = -1370109888225649643L;
    }

    /**
     * Separate counters used only inside decodeString, advanced modulo 128 like stepA and stepB.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;

    static {
        // Runs first in the static initializer, so xorKey is set before dispatch or any other
        // static method can decode text.
        initXorKey();
        android.os.Process.getThreadPriority(0);
        int step = stepA + 83;
        stepB = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    // Selects the operation from the mixed integer arguments: 1 joins path and key, anything else builds the host string.
    public static Object dispatch(Object[] param, int functionId, int variant, int seed) {
        // The partial results below are bitwise mixes of the three arguments; the switch value is
        // built from them so that only the pair of functionId and variant decides the case, while
        // seed cancels out.
        int notVariant = ~variant;
        int notVariantOrNotSeed = notVariant | ~seed;
        int variantOrFunction = variant | functionId;
        int noneSet = ~(seed | variantOrFunction);
        // Worked example for resolveName's pair (-1202170106, 1202170107): functionId + variant is
        // 1, giving 253; functionId | variant is all ones, so -252 times it gives +252; with X the
        // bits of seed in (variant - 2), the seed terms come to -252·(2 + X) and +252·X. The total
        // 253 + 252 - 504 is 1 for any seed.
        switch (functionId * 253 + variant * 253 + (~(~functionId | notVariant) | ~notVariantOrNotSeed | noneSet) * -252 + variantOrFunction * -252 + (~(functionId | notVariantOrNotSeed) | noneSet) * 252) {
            case 1:
                return handleVariantOne(param);
            default:
                // The default case expects param[0] to be the ConfigLoader and ignores the rest of
                // the array; buildPath and builtPathOf pass exactly that one element.
                ConfigLoader thisParam = (ConfigLoader) param[0];
                StringBuilder sb = new StringBuilder();
                // normalizeMetaState(0) and getPressedStateDuration() >> 16 feed into the seeds,
                // so the seed values depend on those platform calls.
                int prefixSeed = 64319 - KeyEvent.normalizeMetaState(0);
                Object[] prefix = new Object[1];
                decodeString("", prefixSeed, prefix);
                // The result is the decoded prefix, then host, then the decoded suffix; interning
                // makes repeated builds share the same string instances.
                StringBuilder append = sb.append(((String) prefix[0]).intern()).append(thisParam.host);
                int suffixSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 29297;
                Object[] suffix = new Object[1];
                decodeString("", suffixSeed, suffix);
                String result = append.append(((String) suffix[0]).intern()).toString();
                int step = stepA + 115;
                stepB = step % 128;
                return result;
        }
    }

    /**
     * Case 1 of dispatch: param[0] is the ConfigLoader and param[1] the string appended to its
     * path.
     */
    private static Object handleVariantOne(Object[] param) {
        ConfigLoader thisParam = (ConfigLoader) param[0];
        String key = (String) param[1];
        // Plain concatenation: a null key becomes the text "null", and an empty key yields the
        // path alone.
        String result = thisParam.path + key;
        int step = stepB + 73;
        stepA = step % 128;
        if ((step % 2 == 0 ? 21 : 99) == 99) {
            return result;
        }
        throw null;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
     * only lets callers write throw rethrow(t) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * managerOf, timeoutOf, keyOf, resolvedNameOf and builtPathOf are static bridges that give the
     * anonymous tasks in loadData and sendResult access to private fields and methods, each also
     * stepping the shared counters.
     */
    static KeyValueStorage managerOf(ConfigLoader loader) {
        int step = stepB + 45;
        int next = stepA = step % 128;
        KeyValueStorage storage = loader.manager;
        int step2 = next + 81;
        stepB = step2 % 128;
        return storage;
    }

    /**
     * Returns the row limit; the loadData task stores a payload only while countRows(...) <= this
     * value, so with the default 10000 a store holding 10000 rows still accepts one more.
     */
    static int timeoutOf(ConfigLoader loader) {
        int step = stepA + 39;
        int next = stepB = step % 128;
        int value = loader.timeout;
        int step2 = next + 31;
        stepA = step2 % 128;
        return value;
    }

    /**
     * Returns path + payload UUID via resolveKey; sendResult relies on getting the same key for
     * the same payload that loadData stored.
     */
    static String keyOf(ConfigLoader loader, EventPayload payload) {
        int step = stepB + 45;
        stepA = step % 128;
        String key = loader.resolveKey(payload);
        int step2 = stepA + 67;
        stepB = step2 % 128;
        if ((step2 % 2 != 0 ? 50 : 53) != 53) {
            int crash = 29 / 0;
            return key;
        }
        return key;
    }

    /**
     * Uses the same functionId/variant pair as resolveName, so the result is path + name; the
     * loadData task passes a decoded name here to get the key whose rows it counts.
     */
    static String resolvedNameOf(ConfigLoader loader, String name) {
        int step = stepB + 73;
        stepA = step % 128;
        String resolved = (String) dispatch(new Object[]{loader, name}, -1202170106, 1202170107, System.identityHashCode(loader));
        int step2 = stepA + 119;
        stepB = step2 % 128;
        return resolved;
    }

    /**
     * Same call as buildPath: the dispatch default case, returning decoded prefix + host + decoded
     * suffix, used as the first argument of the ErrorReporter calls.
     */
    static String builtPathOf(ConfigLoader loader) {
        int step = stepA + 75;
        stepB = step % 128;
        String built = (String) dispatch(new Object[]{loader}, -462911271, 462911271, System.identityHashCode(loader));
        int step2 = stepB + 27;
        stepA = step2 % 128;
        return built;
    }

    /**
     * Public entry point; always uses the fixed limit of 10000.
     */
    public ConfigLoader(String host, String path, KeyValueStorage manager) {
        this(host, path, manager, (byte) 0);
    }

    /**
     * The byte parameter is never read and only tells this overload apart from the public
     * constructor.
     */
    private ConfigLoader(String host, String path, KeyValueStorage manager, byte unused) {
        this.path = path;
        // Fixed here rather than passed in, so every ConfigLoader uses the same row limit.
        this.timeout = 10000;
        this.host = host;
        this.manager = manager;
    }

    /**
     * Instance form of resolvedNameOf: dispatch case 1, returning path + id.
     */
    private String resolveName(String id) {
        return (String) dispatch(new Object[]{this, id}, -1202170106, 1202170107, System.identityHashCode(this));
    }

    /**
     * Instance form of builtPathOf: the dispatch default case built around host.
     */
    private String buildPath() {
        return (String) dispatch(new Object[]{this}, -462911271, 462911271, System.identityHashCode(this));
    }

    /**
     * Picks one of two paths from the parity of stepA + 73; on the path that returns, the result
     * is dispatch case 1 on the payload's UUID, i.e. path + UUID.
     */
    private String resolveKey(EventPayload payload) {
        int step = stepA + 73;
        stepB = step % 128;
        int parity = step % 2;
        int zero = 0;
        int odd = parity != 0 ? 1 : 0;
        // The key depends only on getUuid(), so two payloads with equal UUIDs map to the same
        // stored entry and the later write replaces the earlier one.
        String id = payload.getUuid();
        if (odd == 0) {
            String name = (String) dispatch(new Object[]{this, id}, -1202170106, 1202170107, System.identityHashCode(this));
            int step2 = stepB + 43;
            stepA = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                return name;
            }
            ((Object) null).hashCode();
            throw null;
        }
        String name = (String) dispatch(new Object[]{this, id}, -1202170106, 1202170107, System.identityHashCode(this));
        throw null;
    }

    /**
     * Reading is done by ReadStoredEventsTask on the storage handler; count and callback are
     * handed over as they are, and the results arrive through ItemsCallback.onItems.
     */
    public final void requestItems(int count, ItemsCallback callback) {
        // Posting instead of reading directly keeps every storage access in the order the handler
        // runs its queue.
        KeyValueStorage.getHandler().post(new ReadStoredEventsTask(this, count, callback));
        int step = stepA + 3;
        stepB = step % 128;
        if ((step % 2 != 0 ? 88 : 28) != 88) {
            return;
        }
        throw null;
    }

    /**
     * The count is produced by CountStoredEventsTask on the storage handler and delivered through
     * IntListener.onCount.
     */
    public final void loadCount(IntListener intListener) {
        KeyValueStorage.getHandler().post(new CountStoredEventsTask(this, intListener));
        int step = stepA + 65;
        stepB = step % 128;
    }

    // Stores the payload under its key unless the stored count has passed the limit, then runs the callback.
    public final void loadData(EventPayload payload, BaseTask callback) {
        // Both branches check isFinished() first; once it returns true, loadData posts nothing and
        // the callback is never run.
        int step = stepA + 29;
        stepB = step % 128;
        if ((step % 2 != 0 ? 82 : 34) != 82) {
            if (isFinished()) {
                return;
            }
        } else {
            boolean done = isFinished();
            int crash = 22 / 0;
            if (done) {
                return;
            }
        }
        // The task is queued behind any earlier storage work, so a write from loadData runs after
        // reads or deletes posted before it.
        KeyValueStorage.getHandler().post(new BaseTask() {
            private static int taskDecodeIndexA;
            private static int taskDecodeIndexB = 1;
            private static int taskStepA;
            private static int taskStepB = 1;
            // Passed as one of the four arguments of the mixing helper for every character,
            // together with the value, the position and the per-call key.
            private static long cipherKey = -9017261271547956450L;
            private static char[] encodedChars = {};

            // Decodes length characters of encodedChars starting at offset into result[0].
            private static void decodeTaskString(char key, int length, int offset, Object[] result) {
                // Works in two passes: the first turns each encoded character into a long using
                // two reflective helpers, the second narrows each long to a char and builds the
                // string.
                CharCursor cursor = new CharCursor();
                long[] decoded = new long[length];
                cursor.key = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        // cursor.key serves as the loop index in both passes; it is reset to 0
                        // before each pass and moved only by the helper cached under -719042026,
                        // which gets the cursor as both arguments.
                        if ((cursor.key < length ? 70 : 59) == 59) {
                            char[] output = new char[length];
                            cursor.key = 0;
                            int step = taskDecodeIndexA + 125;
                            taskDecodeIndexB = step % 128;
                            while (true) {
                                if (cursor.key >= length) {
                                    String text = new String(output);
                                    int step2 = taskDecodeIndexB + 5;
                                    taskDecodeIndexA = step2 % 128;
                                    if (step2 % 2 == 0) {
                                        result[0] = text;
                                        return;
                                    }
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // Narrowing keeps only the low 16 bits of each decoded long.
                                output[cursor.key] = (char) (int) decoded[cursor.key];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // The Method is looked up once and kept in methodCache under a
                                    // fixed id; later calls, in this and the other branch, reuse
                                    // it without class loading.
                                    Object method = ReflectionCache.methodCache.get(-719042026);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                                41 - KeyEvent.getDeadChar(0, 0), View.MeasureSpec.getSize(0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-719042026, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            }
                        } else {
                            int step = taskDecodeIndexA + 13;
                            taskDecodeIndexB = step % 128;
                            if ((step % 2 == 0 ? 44 : 94) != 44) {
                                int index = cursor.key;
                                // offset selects where in encodedChars this string starts, so
                                // several strings of different length share one table.
                                char encoded = encodedChars[offset + cursor.key];
                                long value;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = ReflectionCache.methodCache.get(-352687891);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (-1 - MotionEvent.axisFromString("")),
                                                41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                View.getDefaultSize(0, 0))).getMethod("", int.class);
                                        ReflectionCache.methodCache.put(-352687891, method);
                                    }
                                    // The first helper maps the encoded character to a long, which
                                    // the second helper then combines with position, cipherKey and
                                    // key.
                                    value = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                long position = cursor.key;
                                long cipher = cipherKey;
                                long mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = cipher;
                                    args[1] = position;
                                    args[0] = value;
                                    Object method = ReflectionCache.methodCache.get(1577964315);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) Color.red(0), 41 - View.combineMeasuredStates(0, 0),
                                                View.combineMeasuredStates(0, 0)))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methodCache.put(1577964315, method);
                                    }
                                    // Mixing in the position means the same encoded character
                                    // decodes differently at different indexes of one string.
                                    mixed = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // Only stored after both helpers succeed; a failure in either goes
                                // straight to the shared error handling below and leaves the rest
                                // of the array unfilled.
                                decoded[index] = mixed;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-719042026);
                                    if (method == null) {
                                        char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                                + 42, -16777216 - Color.rgb(0, 0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-719042026, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Returns to the top of the outer loop so the next character
                                    // is read with the advanced cursor.
                                    continue;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            } else {
                                int index = cursor.key;
                                char encoded = encodedChars[offset + cursor.key];
                                long value;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = ReflectionCache.methodCache.get(-352687891);
                                    if (method == null) {
                                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                        int classId = KeyEvent.getDeadChar(0, 0) + 41;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.loadClass(classKey, classId,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1))
                                                .getMethod("", int.class);
                                        ReflectionCache.methodCache.put(-352687891, method);
                                    }
                                    value = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                long position = cursor.key;
                                long cipher = cipherKey;
                                long mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = cipher;
                                    args[1] = position;
                                    args[0] = value;
                                    Object method = ReflectionCache.methodCache.get(1577964315);
                                    if (method == null) {
                                        char classKey = (char) Color.red(0);
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                                + 41, ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methodCache.put(1577964315, method);
                                    }
                                    mixed = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[index] = mixed;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-719042026);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                40 - ImageFormat.getBitsPerPixel(0), View.MeasureSpec.getSize(0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-719042026, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            }
                        }
                    }
                    // Reflective calls wrap exceptions thrown by the helper, so the cause is
                    // thrown when present; otherwise the reflection failure itself is thrown, in
                    // both cases through rethrow without a checked declaration.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(error);
                }
            }

            // Runs on the storage handler thread: counts rows under path + decoded name, stores
            // the payload only while the count is within the limit, and then hands the callback to
            // the main thread.
            @Override
            public final void doWork() {
                // Taken once per run, so the count and the write below go to the same
                // KeyValueStorage.
                KeyValueStorage storage = ConfigLoader.managerOf(ConfigLoader.this);
                ConfigLoader loader = ConfigLoader.this;
                // The three decode arguments are built from platform calls and passed to
                // decodeTaskString, whose decoded text is the name whose rows are counted.
                char nameKey = (char) (TextUtils.indexOf("", "", 0) + 24584);
                int nameLength = 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int nameOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                Object[] name = new Object[1];
                decodeTaskString(nameKey, nameLength, nameOffset, name);
                // countRows is compared with the limit using <=: a count of 10000 still stores,
                // 10001 skips the store but still runs the callback.
                if ((storage.countRows(ConfigLoader.resolvedNameOf(loader, ((String) name[0]).intern())) <= ConfigLoader.timeoutOf(loader) ? 20 : 34) == 20) {
                    int step = taskStepB + 37;
                    taskStepA = step % 128;
                    // The key is derived again inside the task, so it reflects the payload's UUID
                    // at the time the task runs.
                    String key = ConfigLoader.keyOf(loader, payload);
                    // An empty or null key means no usable UUID: a warning is logged and nothing
                    // is written.
                    if (TextUtils.isEmpty(key)) {
                        int step2 = taskStepB + 87;
                        taskStepA = step2 % 128;
                        String builtPath = ConfigLoader.builtPathOf(loader);
                        char tagKey = (char) Color.blue(0);
                        int tagLength = KeyEvent.keyCodeFromString("") + 12;
                        int tagOffset = Color.green(0) + 1;
                        Object[] tag = new Object[1];
                        decodeTaskString(tagKey, tagLength, tagOffset, tag);
                        String tagText = ((String) tag[0]).intern();
                        float length = PointF.length(0.0F, 0.0F);
                        char messageKey = (char) (56775 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        int messageLength = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int messageOffset = 13 - KeyEvent.keyCodeFromString("");
                        Object[] message = new Object[1];
                        decodeTaskString(messageKey, messageLength, messageOffset, message);
                        // Logs through ErrorReporter with the built host string as first argument,
                        // a decoded tag and a decoded message; the final true is passed on
                        // unchanged.
                        ErrorReporter.logWarningTagged(builtPath, tagText, ((String) message[0]).intern(), true);
                        int step3 = taskStepB + 101;
                        taskStepA = step3 % 128;
                        if (step3 % 2 == 0) {
                            return;
                        }
                        throw null;
                    }
                    String json;
                    // Serialized before any write, so a payload that cannot become JSON leaves
                    // storage untouched.
                    try {
                        json = payload.toJson().toString();
                    } catch (JSONException e) {
                        // This return also skips the callback at the end of doWork, unlike the
                        // over-limit and empty-key cases.
                        return;
                    }
                    int step2 = taskStepA + 39;
                    taskStepB = step2 % 128;
                    String builtPath = ConfigLoader.builtPathOf(loader);
                    char tagKey = (char) KeyEvent.getDeadChar(0, 0);
                    int tagLength = 12 - (KeyEvent.getMaxKeyCode() >> 16);
                    int tagOffset = -TextUtils.indexOf("", '0', 0, 0);
                    Object[] tag = new Object[1];
                    decodeTaskString(tagKey, tagLength, tagOffset, tag);
                    String tagText = ((String) tag[0]).intern();
                    char messageKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    int messageLength = 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int messageOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 57;
                    Object[] message = new Object[1];
                    decodeTaskString(messageKey, messageLength, messageOffset, message);
                    // Reports the store through ErrorReporter.dispatch with the host string, tag,
                    // message, the JSON and true; the last two integers select the ErrorReporter
                    // operation, and the current time only fills the third argument.
                    ErrorReporter.dispatch(new Object[]{builtPath, tagText, ((String) message[0]).intern(), json, Boolean.valueOf(true)}, 423385059,
                            -423385058, (int) System.currentTimeMillis());
                    // The write happens after the report, so the reported JSON is exactly the
                    // string that gets stored.
                    ConfigLoader.managerOf(loader).putValue(key, json);
                    int step3 = taskStepB + 119;
                    taskStepA = step3 % 128;
                }
                // callback may be null, in which case the task simply ends after the storage work.
                BaseTask next = callback;
                if (next != null) {
                    // Moves the callback off the storage thread, so it runs after this task has
                    // finished its write.
                    TaskRunner.runOnMainThread(next);
                }
                int step = taskStepA + 1;
                taskStepB = step % 128;
                if ((step % 2 == 0 ? 89 : 81) != 89) {
                    return;
                }
                throw null;
            }
        });
        int step2 = stepB + 65;
        stepA = step2 % 128;
        if ((step2 % 2 == 0 ? 22 : 24) != 22) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes the given string with the seed and stores the text in result[0].
    private static void decodeString(String encoded, int seed, Object[] result) {
        // Any failure, including a null encoded string reaching chars.length, is caught and
        // rethrown unchecked.
        try {
            Object source;
            // For null input source stays null and the cast below yields a null array, so the
            // length read fails.
            if ((encoded != null ? 75 : 67) != 67) {
                int step = decodeIndexB + 67;
                decodeIndexA = step % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // The state object carries the seed and the index shared with the reflective helpers.
            char[] chars = (char[]) source;
            CharCursor state = new CharCursor();
            state.seed = seed;
            // Output length equals input length: each input char decodes to exactly one output
            // char.
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                decode: {
                    // The first pass fills decoded; when state.index reaches the end, the second
                    // pass below resets it and builds the characters.
                    if ((state.index < chars.length ? 44 : 92) == 92) {
                        char[] output = new char[length];
                        state.index = 0;
                        while (true) {
                            if ((state.index < chars.length ? 1 : 0) == 0) {
                                // The string is only stored once every index has been filled, so
                                // result[0] is never set to partial text.
                                result[0] = new String(output);
                                return;
                            }
                            int step = decodeIndexB + 67;
                            decodeIndexA = step % 128;
                            if ((step % 2 != 0 ? 93 : 96) != 96) {
                                output[state.index] = (char) (int) decoded[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Cached under 2063911705 and given state twice; it is the
                                    // only thing in the loop that changes state.index, so the loop
                                    // ends only through it.
                                    Object method = ReflectionCache.methodCache.get(2063911705);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                                KeyEvent.getMaxKeyCode() >> 16))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(2063911705, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                int crash = 26 / 0;
                                continue;
                            }
                            output[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(2063911705);
                                if (method == null) {
                                    char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(2063911705, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    } else {
                        int index = state.index;
                        char current = chars[state.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            // This helper gets the character and the state twice, so its result
                            // can depend on the seed and the current index.
                            Object method = ReflectionCache.methodCache.get(154148718);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")),
                                        TextUtils.indexOf("", '0', 0) + 42, Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(154148718, method);
                            }
                            // The helper's return value is unboxed from Long, so it must return a
                            // Long for the cast to succeed.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // Each value is XORed with xorKey mixed with a fixed constant; because
                        // initXorKey runs in the static initializer, the mask is the same for
                        // every call.
                        decoded[index] = value ^ (xorKey ^ 0xaddb3fb19381a525L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(2063911705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                        View.MeasureSpec.getMode(0) + 41, TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2063911705, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Moves to the next character only after the index helper succeeds.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                }
                // Same unwrapping as in decodeTaskString: the helper's own exception is thrown
                // when the reflective call wrapped it.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable t) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw rethrow(t);
        }
    }

    /**
     * Declared without an initializer, so the value set by initXorKey in the static block is not
     * overwritten when the class finishes initializing.
     */
    private static long xorKey;

    /**
     * Deletes the stored entry for the payload on the storage handler; the key is path + UUID, the
     * same one loadData wrote, so only an entry with that UUID is removed.
     */
    public final void sendResult(EventPayload payload) {
        KeyValueStorage.getHandler().post(new BaseTask() {
            @Override
            public final void doWork() {
                // The key is computed when the task runs, not when sendResult is called.
                ConfigLoader.managerOf(ConfigLoader.this).removeValue(ConfigLoader.keyOf(ConfigLoader.this, payload));
            }
        });
        int step = stepA + 7;
        stepB = step % 128;
    }

    /**
     * Wraps the JSONObject in an EventPayload without touching storage.
     */
    public static EventPayload parse(JSONObject jSONObject) {
        EventPayload payload = new EventPayload(jSONObject);
        int step = stepB + 73;
        stepA = step % 128;
        return payload;
    }

    /**
     * synchronized, so a read here sees the latest value written under this instance's lock;
     * loadData checks it before queueing work.
     */
    public final synchronized boolean isFinished() {
        int step = stepB + 33;
        int next = stepA = step % 128;
        // The field is initialized to false, so loadData accepts payloads until it becomes true.
        boolean result = this.finished;
        int step2 = next + 25;
        stepB = step2 % 128;
        return result;
    }

    /**
     * Receives the payloads read by ReadStoredEventsTask for requestItems.
     */
    public interface ItemsCallback {
        void onItems(List<EventPayload> list);
    }

    /**
     * Receives the row count produced by CountStoredEventsTask for loadCount.
     */
    public interface IntListener {
        void onCount(int i);
    }
}
