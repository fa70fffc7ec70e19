/*
 * Listens to activity lifecycle callbacks and turns each one into a named event for the owning
 * AdCacheManager. Most callbacks first ask AdCacheManager.isListedActivity whether the activity is
 * in activityNames. Each callback builds its event name with decodeKeyed or decode.
 * reportActivityEvent wraps the activity in a one-element list, and reportEvent forwards it at
 * once with the flag true, then posts an ActivityEventFollowUpTask that forwards the same list
 * again with the flag false. forwardEvent puts another built string in front of the name and
 * passes everything to AdCacheManager.dispatch. Creation and save-state events also carry a Bundle
 * and go through the static dispatch method. The static counters are shared by all instances and
 * rewritten on nearly every call.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.reflect.ActivityCallbacks;
import com.ironsource.adqualitysdk.sdk.reflect.AdCacheManager;
import com.ironsource.adqualitysdk.sdk.reflect.CharCursor;
import com.ironsource.adqualitysdk.sdk.reflect.ReflectionCache;
import com.ironsource.adqualitysdk.sdk.reflect.TaskRunner;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityEventReporter implements ActivityCallbacks {
    /**
     * decodeCounter and decodeStep are rewritten by decode and decodeKeyed. Each is a running sum
     * of the other plus a constant, kept within 0..127 by % 128.
     */
    private static int decodeCounter;
    private static int decodeStep = 1;
    /**
     * runCounter and runStep are package-visible statics that the lifecycle methods keep rewriting
     * as (other + constant) % 128. Several methods choose a branch by the parity of the new value,
     * so the branch taken depends on the history of earlier calls.
     */
    static int runCounter = 1;
    static int runStep;
    /**
     * cipherKey goes with each character into a method that decode loads through ReflectionCache.
     * keySeed, keyValue and keyChar are XOR-masked into every character that decodeKeyed produces.
     */
    private static int cipherKey = 120323852;
    private static long keySeed = -9075107554481192860L;
    private static int keyValue = -592494492;
    private static char keyChar = '\u12bf';
    /**
     * Receives every forwarded event. Only the constructor assigns it.
     */
    private AdCacheManager cacheManager;
    /**
     * Passed unchanged to AdCacheManager.isListedActivity, which decides which activities produce
     * events.
     */
    private List activityNames;

    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The test below works out to first + second != 1 for any inputs, with third having no
        // effect; checking all eight single-bit combinations of the three arguments confirms it.
        // With -1653098529 and 1653098529 the sum is 0, so the first branch runs. With 1607573378
        // and -1607573377 the sum is 1, so the second branch runs. Callers must lay out args to
        // match the branch: {reporter, name, activity, bundle} for the first and {reporter,
        // activity, bundle} for the second.
        int mixed = ~first | second;
        int notThird = ~third;
        // Arithmetic selector decides which of the two packed operations runs
        if (first * 141 + second * -279 + (second | third) * 140 + (~mixed | ~(notThird | second)) * -280
                + (~(first | notThird) | ~(~second | first) | ~(mixed | third)) * 140 != 1) {
            ActivityEventReporter self = (ActivityEventReporter) args[0];
            String name = (String) args[1];
            Activity activity = (Activity) args[2];
            Bundle bundle = (Bundle) args[3];
            int counter = runCounter + 93;
            runStep = counter % 128;
            // Takes the same path as the other lifecycle events, except that the parameter list
            // carries the Bundle after the activity, which may be null.
            self.reportEvent(name, Arrays.asList(new Object[]{activity, bundle}));
            int next = runCounter + 115;
            runStep = next % 128;
        } else {
            ActivityEventReporter self = (ActivityEventReporter) args[0];
            Activity activity = (Activity) args[1];
            Bundle bundle = (Bundle) args[2];
            int counter = runStep + 15;
            runCounter = counter % 128;
            AdCacheManager owner = self.cacheManager;
            // Only listed activities produce a creation event. For other activities this branch
            // does nothing and returns null.
            if ((AdCacheManager.isListedActivity(activity, self.activityNames) ? 13 : 48) != 48) {
                int next = runStep + 17;
                runCounter = next % 128;
                // seed and shift come only from platform calls with constant arguments, so this
                // name comes out the same on every call.
                char seed = (char) (Color.alpha(0) + 50983);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int shift = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 791668178;
                Object[] decoded = new Object[1];
                decodeKeyed(seed, "",
                        "", shift, "\0\0\0\0", decoded);
                // Re-enters dispatch with first + second = 0, which selects the first branch and
                // reports the built name with the activity and bundle.
                dispatch(new Object[]{self, ((String) decoded[0]).intern(), activity, bundle}, -1653098529, 1653098529,
                        System.identityHashCode(self));
            }
        }
        return null;
    }

    // Deobfuscates the given character data and stores the resulting string in out[0].
    private static void decode(int length, String input, int offset, int rotation, boolean reverse, Object[] out) {
        // Any failure, including one raised inside a reflected call, ends in rethrow, which lets a
        // checked Throwable leave this method without a throws clause.
        try {
            int counter = decodeStep + 1;
            decodeCounter = counter % 128;
            Object source;
            convert: {
                if ((counter % 2 != 0 ? 43 : 76) != 76) {
                    int hasInput;
                    try {
                        int trap = 87 / 0;
                        hasInput = input != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hasInput == 0) {
                        source = input;
                        break convert;
                    }
                } else if ((input != null ? 4 : 1) != 4) {
                    source = input;
                    break convert;
                }
                source = input.toCharArray();
                int next = decodeCounter + 63;
                decodeStep = next % 128;
            }
            char[] chars = (char[]) source;
            CharCursor state = new CharCursor();
            // result always has the requested length. The input must hold at least that many
            // chars, or chars[state.index] throws.
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                if ((state.index < length ? 0 : 1) != 1) {
                    state.current = chars[state.index];
                    // Each char is shifted by offset, wrapping within 16 bits. It is then replaced
                    // by whatever the reflected two-int method returns for that char and
                    // cipherKey.
                    result[state.index] = (char) (offset + state.current);
                    int index = state.index;
                    char current = result[index];
                    int key = cipherKey;
                    char mixedChar;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = key;
                        callArgs[0] = (int) current;
                        // Each reflected Method is loaded once and cached in
                        // ReflectionCache.methodCache under a fixed integer key. Later calls,
                        // including calls from other methods that use the same key, reuse the
                        // cached Method.
                        Object method = ReflectionCache.methodCache.get(1368680736);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 42, -1 - TextUtils.indexOf("", '0')))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1368680736, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    result[index] = mixedChar;
                    try {
                        // The loop never changes state.index itself, so this call, which receives
                        // the cursor twice, has to advance it for the loop to end.
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(-536468703);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                    ExpandableListView.getPackedPositionChild(0L) + 42,
                                    -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-536468703, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int next = decodeCounter + 61;
                    decodeStep = next % 128;
                    continue;
                }
                // When rotation r > 0, the buffer is rotated left by r. For example, with length 5
                // and r = 2, "abcde" becomes "cdeab". r must not exceed length, or the array
                // copies throw.
                if ((rotation > 0 ? 5 : 71) != 71) {
                    int next = decodeCounter + 37;
                    decodeStep = next % 128;
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                }
                // Reversal runs after rotation; for example, "cdeab" becomes "baedc". As in the
                // first loop, the reflected call has to advance state.index.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(-536468703);
                            if (method == null) {
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) ((actionKeyTimeout < 0L ? -1
                                        : actionKeyTimeout == 0L ? 0 : 1) - 1),
                                        40 - android.os.Process.getGidForName(""), -1 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-536468703, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result = reversed;
                }
                out[0] = new String(result);
                return;
            }
            // A failed reflected call arrives wrapped, with the real error as its cause. That
            // cause is thrown when it is present, and otherwise the wrapper itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Deobfuscates the input characters with the key and table data and stores the string in out[0].
    private static void decodeKeyed(char seed, String input, String key, int shift, String table, Object[] out) {
        // Works like decode: failures end in rethrow, and every character passes through reflected
        // methods cached in ReflectionCache. The key needs at least four chars and the table at
        // least three, because keyCopy[position % 4] and tableCopy[2] are read.
        try {
            int counter = decodeCounter + 59;
            decodeStep = counter % 128;
            Object tableSource;
            if (counter % 2 == 0) {
                try {
                    int trap = 86 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (table == null) {
                    tableSource = table;
                } else {
                    tableSource = table.toCharArray();
                }
            } else if (table == null) {
                tableSource = table;
            } else {
                tableSource = table.toCharArray();
            }
            char[] tableChars = (char[]) tableSource;
            Object keySource;
            if ((key != null ? 0 : 1) != 1) {
                int next = decodeStep + 5;
                decodeCounter = next % 128;
                keySource = key.toCharArray();
                int after = decodeCounter + 29;
                decodeStep = after % 128;
            } else {
                keySource = key;
            }
            char[] keyChars = (char[]) keySource;
            Object inputSource;
            if (input != null) {
                inputSource = input.toCharArray();
                int next = decodeStep + 95;
                decodeCounter = next % 128;
            } else {
                inputSource = input;
            }
            char[] inputChars = (char[]) inputSource;
            CharCursor state = new CharCursor();
            // Works on copies of the key and table. keyCopy[0] is XORed with seed, and
            // tableCopy[2] is raised by shift, wrapping within 16 bits. The same input, key and
            // table therefore give different output for different seed and shift values.
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int inputLength = inputChars.length;
            char[] result = new char[inputLength];
            // Produces exactly one output char per input char and advances only through the
            // state.position++ at the end of each pass.
            state.position = 0;
            while ((state.position < inputLength ? 0 : 1) != 1) {
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] callArgs = {state};
                        Object method = ReflectionCache.methodCache.get(-43407170);
                        if (method == null) {
                            char lookupChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(lookupChar,
                                    42 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                    View.getDefaultSize(0, 0))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-43407170, method);
                        }
                        // Two reflected calls on the cursor yield firstIndex and secondIndex.
                        // These index tableCopy and keyCopy below, so they must stay within those
                        // arrays.
                        firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methodCache.get(1217194503);
                        if (secondMethod == null) {
                            char lookupChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int lookupOffset = 41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long uptime = SystemClock.uptimeMillis();
                            secondMethod = ((Class) ReflectionCache.loadClass(lookupChar, lookupOffset, 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1217194503, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The key char at position % 4 is multiplied by 32718 and handed, with
                    // tableCopy[firstIndex], to a third reflected call that updates the cursor.
                    // For example, at position 5 the key char at index 1 is used.
                    int keyProduct = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = (int) tableChar;
                        callArgs[1] = keyProduct;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(558242857);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                    KeyEvent.normalizeMetaState(0) + 41,
                                    ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(558242857, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // A fourth reflected call mixes keyCopy[secondIndex] * 32718 with the table
                    // char. The result replaces tableCopy[secondIndex], so later positions see the
                    // updated table.
                    int secondProduct = keyCopy[secondIndex] * 32718;
                    char secondTableChar = tableCopy[firstIndex];
                    char mixedChar;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) secondTableChar;
                        callArgs[0] = secondProduct;
                        Object method = ReflectionCache.methodCache.get(-1546735498);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass((char) (-1
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    Color.blue(0) + 41, View.resolveSize(0, 0))).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-1546735498, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    tableCopy[secondIndex] = mixedChar;
                    // keyCopy[secondIndex] takes state.current, which the reflected calls set.
                    // That key char is then what the output char is XORed with, so each position
                    // changes the key used by later ones.
                    keyCopy[secondIndex] = state.current;
                    int position = state.position;
                    char inputChar = inputChars[state.position];
                    // The output char is the key char XOR the input char XOR three constants
                    // derived from the static fields. The cast to char keeps only the low 16 bits
                    // of the long result.
                    result[position] = (char) (int) (keyCopy[secondIndex] ^ inputChar ^ (keySeed ^ 0x820ebdc2dcaf4064L)
                            ^ (int) (keyValue ^ 0x820ebdc2dcaf4064L) ^ (char) (int) (keyChar ^ 0x820ebdc2dcaf4064L));
                    state.position++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both references are kept as given. The owner receives all forwarded events, and the list is
     * the filter for isListedActivity.
     */
    ActivityEventReporter(AdCacheManager owner, List list) {
        super();
        cacheManager = owner;
        activityNames = list;
    }

    /**
     * The static bridge that ActivityEventFollowUpTask uses. It always forwards with the flag
     * false, unlike the immediate call in reportEvent, which passes true.
     */
    static void forwardEventOf(ActivityEventReporter target, String name, List list) {
        int counter = runStep + 55;
        runCounter = counter % 128;
        target.forwardEvent(name, false, list);
        int next = runStep + 13;
        runCounter = next % 128;
    }

    @Override
    public final void onBackgrounded(Activity activity) {
        int counter = runStep + 53;
        runCounter = counter % 128;
        // Unlike most callbacks, this one reports without calling isListedActivity, so every
        // activity it receives produces an event.
        char seed = (char) Color.argb(0, 0, 0, 0);
        int shift = -509644047 + TextUtils.indexOf("", '0', 0, 0);
        Object[] decoded = new Object[1];
        decodeKeyed(seed, "",
                "", shift, "\0\0\0\0", decoded);
        reportActivityEvent(((String) decoded[0]).intern(), activity);
        int next = runCounter + 113;
        runStep = next % 128;
    }

    @Override
    public final void onForegrounded(Activity activity) {
        int counter = runStep + 33;
        runCounter = counter % 128;
        // Like onBackgrounded, this reports for any activity without checking the list.
        char seed = (char) TextUtils.getOffsetAfter("", 0);
        int shift = 1510083864 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] decoded = new Object[1];
        decodeKeyed(seed, "",
                "", shift, "\0\0\0\0", decoded);
        reportActivityEvent(((String) decoded[0]).intern(), activity);
        int next = runCounter + 39;
        runStep = next % 128;
        if ((next % 2 != 0 ? 6 : 77) != 77) {
            try {
                int trap = 81 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int counter = runStep + 65;
        runCounter = counter % 128;
        if ((counter % 2 == 0 ? 11 : 43) == 43) {
            // Only listed activities produce a started event. Others return right after the check.
            if (AdCacheManager.isListedActivity(activity, activityNames)) {
                int next = runStep + 39;
                runCounter = next % 128;
                float minVolume = AudioTrack.getMinVolume();
                // The seed and shift depend only on platform calls with constant arguments, so the
                // event name is the same on every call.
                char seed = (char) (25421 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                float complexValue = TypedValue.complexToFloat(0);
                int shift = 100381421 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeKeyed(seed, "",
                        "", shift, "\0\0\0\0", decoded);
                reportActivityEvent(((String) decoded[0]).intern(), activity);
            }
            return;
        }
        AdCacheManager.isListedActivity(activity, activityNames);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int counter = runStep + 53;
        runCounter = counter % 128;
        if ((counter % 2 == 0 ? 77 : 32) != 77) {
            // A non-listed activity returns here with no event and no further counter update.
            if ((AdCacheManager.isListedActivity(activity, activityNames) ? 1 : 0) != 1) {
                return;
            }
        } else {
            boolean allowed = AdCacheManager.isListedActivity(activity, activityNames);
            try {
                int trap = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!allowed) {
                return;
            }
        }
        int next = runStep + 59;
        runCounter = next % 128;
        Object decodedValue;
        // Both branches build the name with decodeKeyed but use different seed and shift
        // expressions. Which branch runs depends on the parity of runStep + 59.
        if ((next % 2 == 0 ? 73 : 70) != 73) {
            float complexValue = TypedValue.complexToFloat(0);
            char seed = (char) (24185 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
            int shift = -1666321294 - android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeKeyed(seed, "",
                    "", shift, "\0\0\0\0", decoded);
            decodedValue = decoded[0];
        } else {
            float complexValue = TypedValue.complexToFloat(0);
            char seed = (char) ((complexValue > 2.0F ? 1 : complexValue == 2.0F ? 0 : -1) + 6583);
            int shift = -1666321294 >>> android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeKeyed(seed, "",
                    "", shift, "\0\0\0\0", decoded);
            decodedValue = decoded[0];
        }
        reportActivityEvent(((String) decodedValue).intern(), activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int counter = runCounter + 27;
        runStep = counter % 128;
        if ((counter % 2 != 0 ? 5 : 47) != 5) {
            // This event's name comes from decode rather than decodeKeyed, and it is built only
            // for listed activities.
            if ((AdCacheManager.isListedActivity(activity, activityNames) ? 1 : 0) != 0) {
                int next = runCounter + 99;
                runStep = next % 128;
                // Length is 16, because MeasureSpec.getSize(0) is 0. Rotation and reversal are
                // both turned on, so the rotate-left step and then the reverse step both run
                // inside decode.
                int length = 16 - View.MeasureSpec.getSize(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 257;
                int rotation = 2 - TextUtils.getOffsetAfter("", 0);
                Object[] decoded = new Object[1];
                decode(length, "", offset, rotation,
                        true, decoded);
                reportActivityEvent(((String) decoded[0]).intern(), activity);
                int after = runStep + 97;
                runCounter = after % 128;
            }
            return;
        }
        AdCacheManager.isListedActivity(activity, activityNames);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // The list check runs first here, before any counter update, so an unlisted activity
        // leaves runCounter and runStep unchanged.
        if ((AdCacheManager.isListedActivity(activity, activityNames) ? 83 : 39) != 39) {
            int counter = runStep + 67;
            runCounter = counter % 128;
            Object decodedValue;
            // The two branches differ only in how seed and shift are computed. The parity of
            // runStep + 67 decides which one runs.
            if (counter % 2 == 0) {
                char seed = (char) (16665 >> View.MeasureSpec.makeMeasureSpec(0, 0));
                int shift = KeyEvent.keyCodeFromString("") * -1914896947;
                Object[] decoded = new Object[1];
                decodeKeyed(seed, "",
                        "", shift, "\0\0\0\0", decoded);
                decodedValue = decoded[0];
            } else {
                char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21108);
                int shift = KeyEvent.keyCodeFromString("") - 1914896947;
                Object[] decoded = new Object[1];
                decodeKeyed(seed, "",
                        "", shift, "\0\0\0\0", decoded);
                decodedValue = decoded[0];
            }
            reportActivityEvent(((String) decodedValue).intern(), activity);
            int next = runCounter + 85;
            runStep = next % 128;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int counter = runCounter + 101;
        runStep = counter % 128;
        int parity = counter % 2;
        int one = 1;
        report: {
            if ((parity != 0 ? 0 : 1) != 0) {
                // An unlisted activity skips the report and goes straight to the counter update
                // after the block.
                if ((AdCacheManager.isListedActivity(activity, activityNames) ? 79 : 91) != 79) {
                    break report;
                }
            } else {
                boolean allowed = AdCacheManager.isListedActivity(activity, activityNames);
                try {
                    int trap = 60 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!allowed) {
                    break report;
                }
            }
            int next = runCounter + 17;
            runStep = next % 128;
            char seed = (char) (35564 - TextUtils.lastIndexOf("", '0', 0, 0));
            int shift = 2105714712 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeKeyed(seed, "",
                    "", shift, "\0\0\0\0", decoded);
            // Goes through dispatch with first + second = 0, so the event carries both the
            // activity and the bundle. The effect is the same as calling
            // reportActivityEventWithBundle.
            dispatch(new Object[]{this, ((String) decoded[0]).intern(), activity, bundle}, -1653098529, 1653098529,
                    System.identityHashCode(this));
        }
        int after = runCounter + 125;
        runStep = after % 128;
        if ((after % 2 != 0 ? 0 : one) != 0) {
            return;
        }
        try {
            int trap = 9 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int counter = runCounter + 93;
        runStep = counter % 128;
        // Only listed activities produce a destroyed event. The final counter update runs either
        // way.
        if ((AdCacheManager.isListedActivity(activity, activityNames) ? 12 : 51) == 12) {
            int next = runStep + 3;
            runCounter = next % 128;
            Object decodedValue;
            // The parity of runStep + 3 chooses which seed and shift expressions are passed to
            // decodeKeyed.
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                char seed = (char) (34129 - TextUtils.getTrimmedLength(""));
                int shift = Color.blue(0) - 999083690;
                Object[] decoded = new Object[1];
                decodeKeyed(seed, "",
                        "", shift, "\0\0\0\0", decoded);
                decodedValue = decoded[0];
            } else {
                char seed = (char) (TextUtils.getTrimmedLength("") * 34129);
                int shift = Color.blue(0) * -999083690;
                Object[] decoded = new Object[1];
                decodeKeyed(seed, "",
                        "", shift, "\0\0\0\0", decoded);
                decodedValue = decoded[0];
            }
            reportActivityEvent(((String) decodedValue).intern(), activity);
            int after = runCounter + 31;
            runStep = after % 128;
        }
        int last = runCounter + 125;
        runStep = last % 128;
    }

    // Reports the named event with the activity as its only parameter.
    private void reportActivityEvent(String name, Activity activity) {
        int counter = runCounter + 55;
        runStep = counter % 128;
        if ((counter % 2 != 0 ? 93 : 9) == 9) {
            // Collections.singletonList gives an immutable one-element list. The same list object
            // then reaches both the immediate forward and the follow-up task.
            reportEvent(name, Collections.singletonList(activity));
            int next = runCounter + 67;
            runStep = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int trap = 77 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        reportEvent(name, Collections.singletonList(activity));
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Records the event, then posts a follow-up task carrying the same name and parameters.
    private void reportEvent(String name, List<Object> params) {
        // The immediate forward uses the flag true. The follow-up task forwards the same name and
        // list with false, so the owner sees each event twice: once on the calling thread and once
        // when TaskRunner runs the posted task.
        forwardEvent(name, true, params);
        TaskRunner.postToBackground(new ActivityEventFollowUpTask(this, name, params));
        int counter = runCounter + 107;
        runStep = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Prefixes the name and forwards it with its flags and parameters to the owner.
    final void forwardEvent(String name, boolean flag, List<Object> params) {
        // A fresh StringBuilder is used on each call. The name it builds is a fixed prefix built
        // by decodeKeyed followed by the caller's name.
        AdCacheManager owner = cacheManager;
        StringBuilder builder = new StringBuilder();
        char seed = (char) (28979 - (ViewConfiguration.getEdgeSlop() >> 16));
        int deadChar = KeyEvent.getDeadChar(0, 0);
        Object[] decoded = new Object[1];
        decodeKeyed(seed, "",
                "", deadChar, "\0\0\0\0", decoded);
        // AdCacheManager.dispatch receives {owner, prefix + name, flag, false, params}. The last
        // int argument is the current time in milliseconds cut to its low 32 bits.
        AdCacheManager.dispatch(new Object[]{owner, builder.append(((String) decoded[0]).intern()).append(name).toString(), Boolean.valueOf(flag),
                Boolean.valueOf(false), params}, 1393050968, -1393050959, (int) System.currentTimeMillis());
        int counter = runStep + 123;
        runCounter = counter % 128;
    }

    private void reportActivityEventWithBundle(String name, Activity activity, Bundle bundle) {
        // Because first + second is 0, this selects dispatch's first branch and matches
        // reportEvent(name, [activity, bundle]).
        dispatch(new Object[]{this, name, activity, bundle}, -1653098529, 1653098529, System.identityHashCode(this));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Because first + second is 1, this selects dispatch's second branch, which reads args as
        // {reporter, activity, bundle} and reports only for listed activities.
        dispatch(new Object[]{this, activity, bundle}, 1607573378, -1607573377, System.identityHashCode(this));
    }

    /**
     * The generic cast lets any Throwable, checked or not, be thrown from a method with no throws
     * clause. The declared RuntimeException is never returned; callers write throw rethrow(t) only
     * so that Java's reachability rules see the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
