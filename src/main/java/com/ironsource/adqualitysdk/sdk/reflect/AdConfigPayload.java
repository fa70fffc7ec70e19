/*
 * Holds one ad configuration: five string lists, two optional integer values and a JSON object of
 * string fields. The object is exposed to a scripting layer through invoke, which turns a method
 * name into an action number and then runs the matching getter, setter, list operation or JSON
 * build. Several of these operations go through the static dispatch method, whose selector always
 * works out to first + second, so each caller's constant pair picks the handler. Method names are
 * checked against strings built at call time by decodeStrings or decryptString, which read their
 * key and alphabet from static arrays that initStatics fills. Most methods also step the shared
 * static counters sRotorA and sRotorB modulo 128, and some branches test a counter's parity, so
 * the order of calls decides which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * invoke is the EventHandler entry point. The five lists are final and start empty, and nothing in
 * this class removes from them. The list getters hand out these same list objects, so anything a
 * caller adds to a returned list is also written out by buildJson.
 */
public class AdConfigPayload extends BridgeBase implements EventHandler {
    /**
     * sCursorA and sCursorB form a second pair of modulo-128 counters that only the two string
     * decoders update, kept apart from the sRotor pair used everywhere else.
     */
    private static int sCursorB;
    private static int sCursorA = 1;
    /**
     * Key source for decodeStrings. Each element passes through a cached reflective int-to-int
     * method before use, and the transformed array must hold at least 18 entries because the block
     * loop reads key[16] and key[17].
     */
    private static int[] sEncodedInts;
    /**
     * Mode switches for decryptString. sFlagB is tested first, then sUseAltFlag; initStatics sets
     * both to true, so the password-byte mode is the one that runs.
     */
    private static boolean sUseAltFlag;
    /**
     * sRotorA and sRotorB start at 1 and 0. Every update adds a positive constant and stores the
     * result modulo 128, so both always stay in the range 0 to 127.
     */
    private static int sRotorA = 1;
    private static boolean sFlagB;
    /**
     * Input to the reflective call that produces the per-call character shift in decryptString.
     */
    private static int sSeed;
    /**
     * Alphabet table for decryptString. Each char is converted through a cached reflective method
     * before it is indexed.
     */
    private static char[] sEncodedChars;
    private static int sRotorB;
    /**
     * Both optional values stay null until a non-null IntValue is stored. The setters ignore null,
     * and buildJson leaves out any value that is still null.
     */
    private IntValue mSecondValue;
    private IntValue mFirstValue;
    /**
     * Each of these lists only grows through dispatch case 2, which skips null or empty strings
     * and values already present. As a result, every list holds distinct, non-empty strings in the
     * order they were first added.
     */
    private final List<String> mWhitelist = new ArrayList<>();
    private final List<String> mBlacklist = new ArrayList<>();
    private final List<String> mQueue = new ArrayList<>();
    private final List<String> mRetries = new ArrayList<>();
    private final List<String> mExtras = new ArrayList<>();
    /**
     * String fields stored under AdEventKeys names. These keys are separate from the lists even
     * where the names match, because buildJson writes the lists into a new object and nests this
     * one as a single string under PAYLOAD. setPayload replaces the whole object.
     */
    private JSONObject mPayload = new JSONObject();

    static {
        // Runs first so the static key, alphabet, seed and flags are in place before any decoder
        // can read them.
        initStatics();
        // Each of these platform calls discards its result, so none of them changes any field of
        // this class.
        android.os.Process.myPid();
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.myTid();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.getTrimmedLength("");
        View.resolveSize(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        AudioTrack.getMinVolume();
        AudioTrack.getMaxVolume();
        Color.red(0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.keyCodeFromString("");
        Color.red(0);
        SystemClock.currentThreadTimeMillis();
        Color.red(0);
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.getGidForName("");
        SystemClock.uptimeMillis();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getTouchSlop();
        View.MeasureSpec.getSize(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        Color.alpha(0);
        Drawable.resolveOpacity(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        View.resolveSize(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        ExpandableListView.getPackedPositionChild(0L);
        // At this point sRotorA still holds its field initializer value of 1. That gives step =
        // 124, which is even, so the 88 branch is taken, class initialization finishes normally
        // and sRotorB becomes 124.
        int step = sRotorA + 123;
        sRotorB = step % 128;
        if ((step % 2 != 0 ? 24 : 88) == 24) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Works out to first + second, with third having no effect. A bit-by-bit check over all eight
     * combinations of first, second and third gives exactly first + second. For example,
     * -1877403490 + 1877403492 = 2 selects case 2 and 617860150 + -617860147 = 3 selects case 3.
     * Callers pass the current time or an identity hash as third, and it only feeds that bitwise
     * arithmetic.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notThird = ~third;
        int notFirst = ~first;
        int notSecond = ~second;
        int notFirstOrNotSecond = notFirst | notSecond;
        int notThirdOrNotSecond = notThird | notSecond;
        Object result;
        // The mixed boolean-arithmetic expression selects the handler
        switch (first * 193 + second * 193 + (~(notFirst | second) | notThird) * -192
                + (~notThirdOrNotSecond | ~notFirstOrNotSecond) * -384
                + (~(first | second | third) | (~(notThirdOrNotSecond | first) | ~(notFirstOrNotSecond | third))) * 192) {
            // Selector 1 stores a string under the QUEUE key of mPayload, using args as {instance,
            // value}.
            case 1:
                result = setQueueStringInternal(args);
                break;
            // Selector 2 is the shared add-if-absent step used by every add helper. args[0] is the
            // string and args[1] is the target list, and no instance is passed.
            case 2:
                {
                    String value = (String) args[0];
                    int fallback = 1;
                    List list = (List) args[1];
                    // When the list is null or the string is null or empty, nothing is added and
                    // the case still returns null.
                    if ((list != null ? 1 : 0) != 0 && !TextUtils.isEmpty(value)) {
                        int step = sRotorA + 81;
                        sRotorB = step % 128;
                        // contains yields 41 when the string is already present and 1 otherwise,
                        // so the add runs only for a new string. The check is a linear search, so
                        // adding n strings one by one costs O(n squared) comparisons.
                        if ((list.contains(value) ? 41 : fallback) != 41) {
                            int nextStep = sRotorB + 9;
                            sRotorA = nextStep % 128;
                            list.add(value);
                        }
                    }
                    result = null;
                    break;
                }
            // Selector 3 returns the whitelist object itself, not a copy.
            case 3:
                result = getWhitelistInternal(args);
                break;
            case 4:
                result = addToExtrasInternal(args);
                break;
            // Selector 5 builds the outgoing JSON, and selector 6 stores the first value while
            // ignoring null.
            case 5:
                result = buildJson(args);
                break;
            case 6:
                result = setFirstValueInternal(args);
                break;
            // The default case covers selector 0 and any other sum, and adds every string of
            // args[1] to the whitelist of args[0].
            default:
                result = addAllToWhitelistInternal(args);
                break;
        }
        return result;
    }

    /**
     * Handler for selector 3. It steps sRotorA from sRotorB + 45 and returns instance.mWhitelist
     * only on the branch where that step is odd.
     */
    private static Object getWhitelistInternal(Object[] args) {
        AdConfigPayload instance = (AdConfigPayload) args[0];
        int step = sRotorB + 45;
        int next = step % 128;
        sRotorA = next;
        int marker = step % 2 == 0 ? 3 : 23;
        List<String> list = instance.mWhitelist;
        if (marker != 3) {
            next += 45;
            sRotorB = next % 128;
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the live blacklist when sRotorA + 7 is even. The caller sees the same object that
     * buildJson later serializes.
     */
    private List<String> getBlacklist() {
        int step = sRotorA + 7;
        sRotorB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            return mBlacklist;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the live queue list. sRotorA is updated from sRotorB + 95 before the parity test.
     */
    private List<String> getQueue() {
        int step = sRotorB + 95;
        sRotorA = step % 128;
        List<String> queue;
        if ((step % 2 == 0 ? 84 : 64) != 64) {
            queue = this.mQueue;
            try {
                int trap = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            queue = this.mQueue;
        }
        return queue;
    }

    /**
     * Returns the live retries list on the branch where sRotorB + 37 is odd.
     */
    private List<String> getRetries() {
        int step = sRotorB + 37;
        sRotorA = step % 128;
        if ((step % 2 == 0 ? 94 : 15) == 15) {
            return mRetries;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a string from pairs of ints with a 16-round Feistel block routine. Each pair becomes
     * one 64-bit block split into two 32-bit halves, and the key is a transformed copy of
     * sEncodedInts. Only the first length chars of the output buffer go into out[0]. Errors raised
     * while preparing the key or inside the block loop are unwrapped and rethrown unchecked.
     */
    private static void decodeStrings(int[] encodedInts, int length, Object[] out) {
        try {
            CharCursor state = new CharCursor();
            char[] block = new char[4];
            int count = encodedInts.length;
            int loopMarker = 2;
            // Two output chars per input int, because each two-int block decodes to four 16-bit
            // chars.
            char[] decodedStr = new char[count * 2];
            int[] keySource = sEncodedInts;
            Throwable failure;
            decode: {
                // This first pass transforms every key element only so that keyLength can be taken
                // from the transformed array. The conversion is done again below for the values
                // that are actually copied.
                if ((keySource != null ? 1 : 0) == 1) {
                    int cursor = sCursorA;
                    int step = cursor + 75;
                    sCursorB = step % 128;
                    int sourceLength = keySource.length;
                    int[] transformed = new int[sourceLength];
                    int nextStep = cursor + 45;
                    sCursorB = nextStep % 128;
                    int index = 0;
                    while (true) {
                        if (index >= sourceLength) {
                            loopMarker = 75;
                        }
                        if (loopMarker == 75) {
                            keySource = transformed;
                            break;
                        }
                        int element = keySource[index];
                        int intValue;
                        try {
                            Object[] callArgs = {element};
                            // The reflective method is looked up and loaded once, then memoized in
                            // ReflectionCache.methodCache under this integer key, so later
                            // elements and later calls skip the class load.
                            Object method = ReflectionCache.methodCache.get(-352002698);
                            if (method == null) {
                                char first = (char) (TextUtils.indexOf("", '0') + 1);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(first,
                                        41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        ViewConfiguration.getScrollBarFadeDuration() >> 16)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352002698, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            // Any failure in the reflective call leaves the whole decode block and
                            // reaches the unwrap-and-rethrow code at the end.
                            break decode;
                        }
                        transformed[index] = intValue;
                        index++;
                        loopMarker = 2;
                    }
                }
                // The key array takes its size from the transformed source, and the copy below
                // fills all keyLength entries.
                int keyLength = keySource.length;
                int[] key = new int[keyLength];
                int[] source = sEncodedInts;
                // The source is converted element by element only when sEncodedInts is non-null.
                // Otherwise the null source would reach arraycopy unchanged.
                if ((source != null ? 67 : 56) != 56) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int step = sCursorA + 87;
                        sCursorB = step % 128;
                        int element = source[index];
                        int intValue;
                        try {
                            Object[] callArgs = {element};
                            Object method = ReflectionCache.methodCache.get(-352002698);
                            if (method == null) {
                                char first = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(first,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40,
                                        ViewConfiguration.getPressedStateDuration() >> 16)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352002698, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[index] = intValue;
                    }
                    source = converted;
                }
                // Copies exactly keyLength ints, so source must be at least as long as the array
                // that keyLength was measured from.
                System.arraycopy(source, 0, key, 0, keyLength);
                state.i = 0;
                // Each pass consumes encodedInts[i] and encodedInts[i + 1]. An odd-length input
                // would therefore index past the end on the last block.
                blocks: while (true) {
                    if (state.i < encodedInts.length) {
                        block[0] = (char) (encodedInts[state.i] >> 16);
                        block[1] = (char) encodedInts[state.i];
                        block[2] = (char) (encodedInts[state.i + 1] >> 16);
                        block[3] = (char) encodedInts[state.i + 1];
                        // Joins the high and low 16-bit chars back into a 32-bit half. For
                        // example, chars 0x0001 and 0x0002 give 0x00010002.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key is permuted before the rounds and again after each block, so key
                        // state carries from one block to the next. Blocks must be processed
                        // strictly in order.
                        BlockCipher.permuteKeys(key);
                        int roundIndex = 0;
                        // For each of the 16 rounds, left is XORed with key[round] and passed
                        // through BlockCipher.roundFunction. The reflective call then combines
                        // that result with the state into the new right half, and the old right
                        // half becomes the new left.
                        while ((roundIndex < 16 ? 53 : 9) != 9) {
                            state.left ^= key[roundIndex];
                            int mixed = BlockCipher.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = mixed;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(1870167677);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41,
                                            KeyEvent.getMaxKeyCode() >> 16))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1870167677, method);
                                }
                                // The cached method receives the state three times plus the mixed
                                // value, and its Integer result becomes the new right half.
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            roundIndex++;
                            int step = sCursorB + 117;
                            sCursorA = step % 128;
                        }
                        // Undoes the swap from the last round, then applies the two output keys.
                        // key[16] goes to the right half and key[17] to the left, which is why the
                        // key needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= key[16];
                        state.left ^= key[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // Splits each 32-bit half back into high and low 16-bit chars with an
                        // unsigned shift, so sign bits do not leak into the high char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipher.permuteKeys(key);
                        // The block starting at int index i writes chars 2i to 2i + 3, which fits
                        // inside the buffer of two chars per int.
                        decodedStr[state.i * 2] = block[0];
                        decodedStr[state.i * 2 + 1] = block[1];
                        decodedStr[state.i * 2 + 2] = block[2];
                        decodedStr[state.i * 2 + 3] = block[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1507835394);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        41 - TextUtils.indexOf("", ""),
                                        ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1507835394, method);
                            }
                            // advances to the next block
                            ((Method) method).invoke(null, callArgs);
                            // Starts the next block after the reflective call has advanced
                            // state.i. A failure here leaves the loop and goes to the rethrow path
                            // instead.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Reached when state.i has passed the end of encodedInts. Only the first
                    // length chars are kept, so length must not exceed twice the number of input
                    // ints.
                    out[0] = new String(decodedStr, 0, length);
                    return;
                }
            }
            // Reflective invocation wraps the callee's exception, so its cause is rethrown when
            // present, and the failure itself is rethrown otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // Lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the live extras list. The second write to sRotorA overwrites the first, so only
     * sRotorB + 41 modulo 128 is kept.
     */
    private List<String> getExtras() {
        int current = sRotorB;
        int step = current + 21;
        sRotorA = step % 128;
        List<String> list = mExtras;
        int nextStep = current + 41;
        sRotorA = nextStep % 128;
        return list;
    }

    /**
     * Returns the stored first value, which may be null. Only the branch where sRotorB + 37 is odd
     * returns.
     */
    private IntValue getFirstValue() {
        int current = sRotorB;
        int step = current + 41;
        sRotorA = step % 128;
        IntValue value = mFirstValue;
        int nextStep = current + 37;
        sRotorA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 12) == 12) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored second value, which may be null, after setting sRotorA from sRotorB +
     * 107.
     */
    private IntValue getSecondValue() {
        int current = sRotorB;
        int step = current + 101;
        sRotorA = step % 128;
        IntValue value = mSecondValue;
        int nextStep = current + 107;
        sRotorA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 23 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Adds one string to the whitelist through dispatch selector 2, so null, empty and duplicate
     * strings are skipped. The truncated time value only feeds the selector arithmetic.
     */
    private void addToWhitelist(String value) {
        int step = sRotorA + 15;
        sRotorB = step % 128;
        dispatch(new Object[]{value, mWhitelist}, -1877403490, 1877403492, (int) System.currentTimeMillis());
        int nextStep = sRotorA + 91;
        sRotorB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 87 : 35) == 35) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handler for selector 0. args is {instance, list}, and each element of the list is added to
     * the instance whitelist with duplicates skipped.
     */
    private static Object addAllToWhitelistInternal(Object[] args) {
        AdConfigPayload instance = (AdConfigPayload) args[0];
        List list = (List) args[1];
        int step = sRotorB + 53;
        sRotorA = step % 128;
        addAllStrings(list, instance.mWhitelist);
        int nextStep = sRotorB + 83;
        sRotorA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            return null;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds one string to the blacklist through the same add-if-absent dispatch, then steps
     * sRotorB.
     */
    private void addToBlacklist(String value) {
        int step = sRotorB + 87;
        sRotorA = step % 128;
        dispatch(new Object[]{value, mBlacklist}, -1877403490, 1877403492, (int) System.currentTimeMillis());
        int nextStep = sRotorA + 49;
        sRotorB = nextStep % 128;
    }

    /**
     * Adds every element of the given list to the blacklist. A null list adds nothing.
     */
    private void addAllToBlacklist(List<String> list) {
        int step = sRotorA + 31;
        sRotorB = step % 128;
        addAllStrings(list, mBlacklist);
        int nextStep = sRotorA + 69;
        sRotorB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 93 : 60) == 60) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds one string to the queue through the add-if-absent dispatch.
     */
    private void addToQueue(String value) {
        int step = sRotorB + 57;
        sRotorA = step % 128;
        dispatch(new Object[]{value, mQueue}, -1877403490, 1877403492, (int) System.currentTimeMillis());
        int nextStep = sRotorA + 19;
        sRotorB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 26 : 90) == 90) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds every element of the given list to the queue, with duplicates and empty strings
     * skipped.
     */
    private void addAllToQueue(List<String> list) {
        int step = sRotorB + 97;
        sRotorA = step % 128;
        addAllStrings(list, mQueue);
        int nextStep = sRotorA + 29;
        sRotorB = nextStep % 128;
    }

    /**
     * Builds a string by table lookup in one of three modes. Mode one uses the bytes of password,
     * mode two the chars of encodedStr and mode three ints. sFlagB chooses mode one first, then
     * sUseAltFlag mode two, otherwise mode three. Each output char comes from an input element in
     * reverse order, offset by length, read from the converted alphabet and reduced by shift. For
     * a three-element input, output[0] comes from element 2 and output[2] from element 0.
     */
    private static void decryptString(int length, int[] ints, String encodedStr, String password, Object[] out) {
        try {
            Object passwordData = password;
            if ((password != null ? 97 : 4) != 4) {
                int step = sCursorB + 93;
                sCursorA = step % 128;
                passwordData = password.getBytes("");
            }
            byte[] passwordBytes = (byte[]) passwordData;
            // A null encodedStr stays null. Only mode two dereferences it, so callers that pass
            // null rely on sFlagB being true.
            char[] encodedChars = (char[]) (encodedStr != null ? encodedStr.toCharArray() : encodedStr);
            CharCursor state = new CharCursor();
            char[] alphabet = sEncodedChars;
            Throwable failure;
            decode: {
                // Converts every alphabet char through a cached reflective int-to-char method
                // before any lookup. The conversion is repeated on every call, with no caching of
                // the converted array.
                if ((alphabet != null ? 0 : 8) != 8) {
                    int step = sCursorA + 125;
                    sCursorB = step % 128;
                    int alphabetLength = alphabet.length;
                    char[] converted = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        char element = alphabet[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) element};
                            Object method = ReflectionCache.methodCache.get(-352181444);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41,
                                        -1 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352181444, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    alphabet = converted;
                }
                // The shift is computed once per call from sSeed and is subtracted from every
                // output char.
                int seed = sSeed;
                int shift;
                try {
                    Object[] callArgs = {seed};
                    Object method = ReflectionCache.methodCache.get(-352300608);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                TextUtils.indexOf("", '0', 0) + 42, Color.blue(0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352300608, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Password mode. Each byte is signed, so a negative byte lowers the alphabet
                // index, and the index is byte + length.
                if ((sFlagB ? 1 : 0) != 0) {
                    state.length = passwordBytes.length;
                    char[] decodedStr = new char[state.length];
                    state.i = 0;
                    while (state.i < state.length) {
                        // Reads the bytes back to front. State.i counts output positions, and the
                        // matching input position is state.length - 1 - state.i.
                        decodedStr[state.i] = (char) (alphabet[passwordBytes[state.length - 1 - state.i] + length] - shift);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                char first = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(first,
                                        42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
                            }
                            // advances state.i
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decodedStr);
                    return;
                }
                // Char mode subtracts length from the input char before the lookup, where password
                // mode adds it.
                if (sUseAltFlag) {
                    state.length = encodedChars.length;
                    char[] decodedStr = new char[state.length];
                    state.i = 0;
                    while ((state.i < state.length ? 86 : 84) != 84) {
                        int step = sCursorA + 79;
                        sCursorB = step % 128;
                        decodedStr[state.i] = (char) (alphabet[encodedChars[state.length - 1 - state.i] - length] - shift);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22),
                                        41 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
                            }
                            // advances state.i
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decodedStr);
                    return;
                }
                // Int mode advances state.i directly instead of through a reflective call. It is
                // reached only when both flags are false, and it dereferences ints.
                state.length = ints.length;
                char[] decodedStr = new char[state.length];
                state.i = 0;
                while ((state.i < state.length ? 77 : 49) != 49) {
                    int step = sCursorA + 123;
                    sCursorB = step % 128;
                    decodedStr[state.i] = (char) (alphabet[ints[state.length - 1 - state.i] - length] - shift);
                    state.i++;
                }
                out[0] = new String(decodedStr);
                return;
            }
            // Same unwrap-and-rethrow as in decodeStrings, for failures in the alphabet, shift or
            // advance calls.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Adds one string to the retries list through the add-if-absent dispatch.
     */
    private void addToRetries(String value) {
        int step = sRotorA + 59;
        sRotorB = step % 128;
        dispatch(new Object[]{value, mRetries}, -1877403490, 1877403492, (int) System.currentTimeMillis());
        int nextStep = sRotorA + 23;
        sRotorB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 17 : 9) != 9) {
            try {
                int trap = 72 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The list is added to retries on both parity branches before any parity-dependent exit, so
     * the items are stored either way.
     */
    private void addAllToRetries(List<String> list) {
        int step = sRotorA + 77;
        sRotorB = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            addAllStrings(list, mRetries);
            int nextStep = sRotorA + 23;
            sRotorB = nextStep % 128;
            if ((nextStep % 2 != 0 ? 13 : 8) != 8) {
                try {
                    int trap = 72 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        addAllStrings(list, mRetries);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handler for selector 4. args is {instance, value}, and the value is added to the instance
     * extras list if it is new and non-empty.
     */
    private static Object addToExtrasInternal(Object[] args) {
        AdConfigPayload instance = (AdConfigPayload) args[0];
        String value = (String) args[1];
        int step = sRotorB + 55;
        sRotorA = step % 128;
        dispatch(new Object[]{value, instance.mExtras}, -1877403490, 1877403492, (int) System.currentTimeMillis());
        int nextStep = sRotorB + 35;
        sRotorA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 92 : 10) != 92) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds every element of the given list to extras, skipping duplicates.
     */
    private void addAllToExtras(List<String> list) {
        int step = sRotorA + 111;
        sRotorB = step % 128;
        addAllStrings(list, mExtras);
        int nextStep = sRotorB + 121;
        sRotorA = nextStep % 128;
    }

    /**
     * Handler for selector 6. args is {instance, IntValue}. A null value leaves the previous first
     * value in place, and the store happens only on the branch where sRotorA + 73 is even.
     */
    private static Object setFirstValueInternal(Object[] args) {
        AdConfigPayload instance = (AdConfigPayload) args[0];
        int one = 1;
        IntValue value = (IntValue) args[1];
        int step = sRotorA + 73;
        int next = step % 128;
        sRotorB = next;
        if ((step % 2 != 0 ? 18 : 50) != 18) {
            if ((value == null ? 0 : one) != 0) {
                next += 105;
                sRotorA = next % 128;
                if ((next % 2 == 0 ? 32 : 58) != 58) {
                    instance.mFirstValue = value;
                    try {
                        int trap = 53 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    instance.mFirstValue = value;
                }
            }
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the second value directly, without dispatch. A null argument leaves the old value and
     * skips the second counter update.
     */
    private void setSecondValue(IntValue value) {
        int step = sRotorA + 97;
        int next = step % 128;
        sRotorB = next;
        if ((value != null ? 0 : 1) != 1) {
            int nextStep = next + 109;
            sRotorA = nextStep % 128;
            mSecondValue = value;
            next += 15;
            sRotorA = next % 128;
        }
    }

    /**
     * optString returns an empty string when the key is absent. Callers therefore cannot tell a
     * missing entry from an empty stored one.
     */
    private String getWhitelistString() {
        int step = sRotorA + 3;
        sRotorB = step % 128;
        String value = mPayload.optString(AdEventKeys.WHITELIST);
        int nextStep = sRotorB + 11;
        sRotorA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 7) != 7) {
            try {
                int trap = 41 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * If put throws JSONException, the method returns quietly and skips the final counter update.
     */
    private void setWhitelistString(String value) {
        int step = sRotorB + 33;
        sRotorA = step % 128;
        try {
            mPayload.put(AdEventKeys.WHITELIST, value);
        } catch (JSONException e) {
            return;
        }
        int nextStep = sRotorB + 45;
        sRotorA = nextStep % 128;
    }

    /**
     * Reads the EXTRAS string field of mPayload, which is separate from the mExtras list.
     */
    private String getExtrasString() {
        int step = sRotorB + 21;
        sRotorA = step % 128;
        String value = mPayload.optString(AdEventKeys.EXTRAS);
        int nextStep = sRotorB + 103;
        sRotorA = nextStep % 128;
        return value;
    }

    /**
     * Stores the EXTRAS string field, swallowing JSONException as the other setters do.
     */
    private void setExtrasString(String value) {
        int step = sRotorB + 53;
        sRotorA = step % 128;
        try {
            mPayload.put(AdEventKeys.EXTRAS, value);
        } catch (JSONException e) {
            return;
        }
        int nextStep = sRotorB + 45;
        sRotorA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 40 : 30) != 40) {
            return;
        }
        try {
            int trap = 59 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the BLACKLIST string field on the branch where sRotorB + 51 is odd.
     */
    private String getBlacklistString() {
        int step = sRotorB + 51;
        sRotorA = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return mPayload.optString(AdEventKeys.BLACKLIST);
        }
        mPayload.optString(AdEventKeys.BLACKLIST);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the BLACKLIST string field of mPayload.
     */
    private void setBlacklistString(String value) {
        int step = sRotorB + 71;
        sRotorA = step % 128;
        try {
            mPayload.put(AdEventKeys.BLACKLIST, value);
        } catch (JSONException e) {
            return;
        }
        int nextStep = sRotorA + 77;
        sRotorB = nextStep % 128;
    }

    /**
     * Reads the RETRIES string field of mPayload.
     */
    private String getRetriesString() {
        int step = sRotorB + 15;
        sRotorA = step % 128;
        String value;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            value = mPayload.optString(AdEventKeys.RETRIES);
            try {
                int trap = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = mPayload.optString(AdEventKeys.RETRIES);
        }
        return value;
    }

    /**
     * The parity marker is computed before the put, so the put always runs before the marker is
     * checked.
     */
    private void setRetriesString(String value) {
        int step = sRotorB + 15;
        sRotorA = step % 128;
        int marker = step % 2 == 0 ? 7 : 48;
        try {
            mPayload.put(AdEventKeys.RETRIES, value);
        } catch (JSONException e) {
            return;
        }
        if (marker == 7) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = sRotorA + 95;
        sRotorB = nextStep % 128;
    }

    /**
     * Reads the QUEUE string field on the branch where sRotorB + 119 is odd.
     */
    private String getQueueString() {
        int step = sRotorB + 119;
        sRotorA = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            String value = mPayload.optString(AdEventKeys.QUEUE);
            int nextStep = sRotorA + 49;
            sRotorB = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 9 / 0;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }
        mPayload.optString(AdEventKeys.QUEUE);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handler for selector 1. args is {instance, value}, and the value is stored under QUEUE in
     * the instance payload. The handler returns null on every path.
     */
    private static Object setQueueStringInternal(Object[] args) {
        AdConfigPayload instance = (AdConfigPayload) args[0];
        int one = 1;
        String value = (String) args[1];
        int step = sRotorA + 35;
        sRotorB = step % 128;
        try {
            instance.mPayload.put(AdEventKeys.QUEUE, value);
        } catch (JSONException e) {
            return null;
        }
        int nextStep = sRotorB + 37;
        sRotorA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : one) != 0) {
            try {
                int trap = 56 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Returns the live payload object, so a caller's edits to it show up in the string getters and
     * in buildJson.
     */
    private JSONObject getPayload() {
        int current = sRotorA;
        int step = current + 103;
        sRotorB = step % 128;
        JSONObject payload = mPayload;
        int nextStep = current + 121;
        sRotorB = nextStep % 128;
        return payload;
    }

    /**
     * Replaces mPayload with whatever JsonStore.copyJson returns for the argument. The put-based
     * setters then write into that new object.
     */
    private void setPayload(JSONObject payload) {
        int step = sRotorA + 105;
        sRotorB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            mPayload = JsonStore.copyJson(payload);
        } else {
            mPayload = JsonStore.copyJson(payload);
            try {
                int trap = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores the MARKER string field, swallowing JSONException.
     */
    private void setMarker(String value) {
        int step = sRotorA + 45;
        sRotorB = step % 128;
        try {
            mPayload.put(AdEventKeys.MARKER, value);
        } catch (JSONException e) {
            return;
        }
        int nextStep = sRotorA + 43;
        sRotorB = nextStep % 128;
    }

    /**
     * Reads the MARKER string field, giving an empty string when it is absent.
     */
    private String getMarker() {
        int step = sRotorA + 65;
        sRotorB = step % 128;
        String value = mPayload.optString(AdEventKeys.MARKER);
        int nextStep = sRotorB + 85;
        sRotorA = nextStep % 128;
        return value;
    }

    /**
     * Sends each element of in through the add-if-absent dispatch, so duplicates inside the input
     * also collapse. For example, adding ["a", "a", ""] to an empty list leaves ["a"]. A null in
     * adds nothing but still steps sRotorB.
     */
    private static void addAllStrings(List<String> in, List<String> out) {
        if ((in != null ? 14 : 39) != 39) {
            int step = sRotorB + 89;
            sRotorA = step % 128;
            Iterator<String> iterator = in.iterator();
            while ((iterator.hasNext() ? 1 : 0) != 0) {
                int loopStep = sRotorB + 49;
                sRotorA = loopStep % 128;
                dispatch(new Object[]{(String) iterator.next(), out}, -1877403490, 1877403492,
                        (int) System.currentTimeMillis());
            }
        }
        int endStep = sRotorA + 101;
        sRotorB = endStep % 128;
    }

    /**
     * Returns Boolean false only when the whitelist, blacklist and extras are all empty. Queue and
     * retries are not checked, so a config with only queue items reports false.
     */
    private Object hasAnyItems() {
        int size = mWhitelist.size();
        boolean hasItems = true;
        int step;
        if ((size <= 0 ? 1 : 0) != 0) {
            int firstStep = sRotorB + 121;
            sRotorA = firstStep % 128;
            // Reached only when the whitelist is empty. The result is true if either the blacklist
            // or extras has an item.
            if (mBlacklist.size() <= 0 && (mExtras.size() > 0 ? 64 : 84) != 64) {
                hasItems = false;
            } else {
                step = sRotorA + 15;
                sRotorB = step % 128;
            }
        } else {
            step = sRotorA + 15;
            sRotorB = step % 128;
        }
        return hasItems;
    }

    /**
     * Handler for selector 5. It builds a fresh JSONObject from the instance, adding each non-null
     * integer value, each non-empty list as a JSONArray, and mPayload as one string when it has
     * any keys.
     */
    private static Object buildJson(Object[] args) {
        AdConfigPayload instance = (AdConfigPayload) args[0];
        JSONObject json = new JSONObject();
        if (instance.mFirstValue != null) {
            int step = sRotorA + 105;
            sRotorB = step % 128;
            int parity = step % 2;
            try {
                // The value is read through IntValue.getValue at build time, so later changes to
                // the stored value object show up in later builds.
                json.put(AdEventKeys.FIRST_VALUE, instance.mFirstValue.getValue());
            } catch (JSONException e) {
                // A JSONException here returns the object built so far and skips the second value
                // and the lists.
                return json;
            }
            if ((parity != 0 ? 49 : 95) != 95) {
                try {
                    int trap = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = sRotorA + 75;
            sRotorB = nextStep % 128;
        }
        if (instance.mSecondValue != null) {
            int step = sRotorB + 55;
            sRotorA = step % 128;
            int marker = step % 2 == 0 ? 42 : 84;
            try {
                json.put(AdEventKeys.SECOND_VALUE, instance.mSecondValue.getValue());
            } catch (JSONException e) {
                return json;
            }
            if (marker == 42) {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // All five lists share one try, so a failure on one list skips the lists after it and the
        // payload, and the partly filled object is returned.
        try {
            if (instance.mWhitelist.size() > 0) {
                json.put(AdEventKeys.WHITELIST, new JSONArray(instance.mWhitelist));
            }
            if (instance.mBlacklist.size() > 0) {
                json.put(AdEventKeys.BLACKLIST, new JSONArray(instance.mBlacklist));
            }
            if (instance.mQueue.size() > 0) {
                json.put(AdEventKeys.QUEUE, new JSONArray(instance.mQueue));
            }
            if (instance.mRetries.size() > 0) {
                json.put(AdEventKeys.RETRIES, new JSONArray(instance.mRetries));
            }
            if (instance.mExtras.size() > 0) {
                json.put(AdEventKeys.EXTRAS, new JSONArray(instance.mExtras));
            }
            // The payload is nested as its toString text and not as an object, so a reader must
            // parse it again to get the fields.
            if ((instance.mPayload.length() > 0 ? 91 : 13) == 91) {
                json.putOpt(AdEventKeys.PAYLOAD, instance.mPayload.toString());
            }
        } catch (JSONException e) {
            // the partially built object is still returned
        }
        return json;
    }

    @Override
    public final Object invoke(String name, List<Object> args, ModuleRuntime context) {
        int step = sRotorB + 111;
        sRotorA = step % 128;
        // Name matching runs only on the branch where sRotorB + 111 is odd. As a worked case, if
        // invoke is the first call after class initialization, sRotorB is 124, so step is 235,
        // which is odd, and sRotorA becomes 107.
        if (step % 2 != 0) {
            // The hash code picks the case quickly, and each case then compares the name against
            // its decoded string with equals, so a different name with the same hash is not
            // matched.
            int hashCode = name.hashCode();
            int spareAction = 8;
            int action = 12;
            match: {
                switch (hashCode) {
                    case -1836320845:
                        {
                            // Each case decodes its candidate name when the case is reached, so
                            // every call pays for one decode.
                            int[] encoded = {};
                            int length = 11 - TextUtils.lastIndexOf("", '0', 0);
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if ((name.equals(((String) decoded[0]).intern()) ? 45 : 64) != 64) {
                                action = 7;
                                break match;
                            }
                            // A failed comparison leaves the switch and falls through to action =
                            // -1, which no action case handles, so invoke returns null.
                            break;
                        }
                    case -1833890347:
                        {
                            int[] encoded = {};
                            int length = 11 - KeyEvent.getDeadChar(0, 0);
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 9;
                                break match;
                            }
                            break;
                        }
                    case -1803337567:
                        {
                            int offset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] decoded = new Object[1];
                            // Passing null for ints and encodedStr works only while sFlagB is
                            // true, as initStatics sets it, because only the password mode ignores
                            // both.
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 27;
                                break match;
                            }
                            break;
                        }
                    case -1712168770:
                        {
                            // spareAction is raised to 14 before the comparison, so a match in
                            // this case selects the list-append for retries.
                            spareAction = 14;
                            int offset = 127 - TextUtils.indexOf("", "", 0, 0);
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if ((name.equals(((String) decoded[0]).intern()) ? 93 : 81) != 93) {
                                break;
                            }
                            int matchStep = sRotorA + 33;
                            sRotorB = matchStep % 128;
                            action = spareAction;
                            break match;
                        }
                    case -1409157227:
                        {
                            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if ((name.equals(((String) decoded[0]).intern()) ? 1 : 0) != 0) {
                                action = 0;
                                break match;
                            }
                            break;
                        }
                    case -1362450249:
                        {
                            int offset = 126 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int matchStep = sRotorB + 51;
                                sRotorA = matchStep % 128;
                                action = 33;
                                break match;
                            }
                            break;
                        }
                    case -1273813711:
                        {
                            int offset = ExpandableListView.getPackedPositionType(0L) + 127;
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 23;
                                break match;
                            }
                            break;
                        }
                    case -1249364341:
                        {
                            int offset = 127 - View.resolveSize(0, 0);
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int matchStep = sRotorA + 23;
                                sRotorB = matchStep % 128;
                                action = 31;
                                break match;
                            }
                            break;
                        }
                    case -1245993915:
                        {
                            // The action is set before decoding. A match breaks out with 22, while
                            // a mismatch still falls through to -1.
                            action = 22;
                            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                break match;
                            }
                            break;
                        }
                    case -1190960472:
                        {
                            int[] encoded = {};
                            int length = Color.argb(0, 0, 0, 0) + 21;
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 29;
                                break match;
                            }
                            break;
                        }
                    case -1099149698:
                        {
                            int[] encoded = {};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int length = 22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int matchStep = sRotorA + 73;
                                sRotorB = matchStep % 128;
                                action = 6;
                                break match;
                            }
                            break;
                        }
                    case -1091371232:
                        {
                            int[] encoded = {};
                            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                // spareAction keeps its initial value of 8 here, so a match
                                // selects the list-append for the whitelist.
                                action = spareAction;
                                break match;
                            }
                            break;
                        }
                    case -1016025794:
                        {
                            int[] encoded = {};
                            int length = View.MeasureSpec.getSize(0) + 12;
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int matchStep = sRotorB + 99;
                                sRotorA = matchStep % 128;
                                action = 10;
                                break match;
                            }
                            break;
                        }
                    case -924327250:
                        {
                            int[] encoded = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int matchStep = sRotorB + 61;
                                sRotorA = matchStep % 128;
                                // No action is assigned on a match, so action keeps its initial
                                // value of 12, the list-append for the queue.
                                break match;
                            }
                            break;
                        }
                    case -905814529:
                        {
                            int[] encoded = {};
                            int length = Color.red(0) + 6;
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 32;
                                break match;
                            }
                            break;
                        }
                    case -890333697:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 5;
                                break match;
                            }
                            break;
                        }
                    case -887729623:
                        {
                            int[] encoded = {};
                            int length = 12 - TextUtils.getTrimmedLength("");
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if ((name.equals(((String) decoded[0]).intern()) ? 0 : 1) != 1) {
                                action = 1;
                                break match;
                            }
                            break;
                        }
                    case -869156349:
                        {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if ((name.equals(((String) decoded[0]).intern()) ? 0 : 1) != 1) {
                                action = 34;
                                break match;
                            }
                            break;
                        }
                    case -747967915:
                        {
                            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 13;
                                break match;
                            }
                            break;
                        }
                    case -333660891:
                        {
                            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if ((name.equals(((String) decoded[0]).intern()) ? 31 : 82) != 82) {
                                action = 24;
                                break match;
                            }
                            break;
                        }
                    case -259609707:
                        {
                            int[] encoded = {};
                            int length = Drawable.resolveOpacity(0, 0) + 19;
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int matchStep = sRotorA + 91;
                                sRotorB = matchStep % 128;
                                action = 28;
                                break match;
                            }
                            break;
                        }
                    case -140869031:
                        {
                            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int matchStep = sRotorB + 125;
                                sRotorA = matchStep % 128;
                                action = matchStep % 2 == 0 ? 62 : 20;
                                break match;
                            }
                            break;
                        }
                    case 20418827:
                        {
                            int[] encoded = {};
                            int length = ExpandableListView.getPackedPositionChild(0L) + 16;
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 17;
                                break match;
                            }
                            break;
                        }
                    case 108267695:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 25;
                                break match;
                            }
                            break;
                        }
                    case 177098421:
                        {
                            int[] encoded = {};
                            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 15;
                                break match;
                            }
                            break;
                        }
                    case 213978610:
                        {
                            int[] encoded = {};
                            int length = 22 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 18;
                                break match;
                            }
                            break;
                        }
                    case 779164621:
                        {
                            int[] encoded = {};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17;
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if ((name.equals(((String) decoded[0]).intern()) ? 1 : 0) != 1) {
                                break;
                            }
                            action = 19;
                            break match;
                        }
                    case 801466981:
                        {
                            int offset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 11;
                                break match;
                            }
                            break;
                        }
                    case 1195083870:
                        {
                            int[] encoded = {};
                            int length = 12 - ExpandableListView.getPackedPositionGroup(0L);
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 16;
                                break match;
                            }
                            break;
                        }
                    case 1323380041:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 2;
                                break match;
                            }
                            break;
                        }
                    case 1340011123:
                        {
                            int offset = View.combineMeasuredStates(0, 0) + 127;
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 3;
                                break match;
                            }
                            break;
                        }
                    case 1345250484:
                        {
                            int offset = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 30;
                                break match;
                            }
                            break;
                        }
                    case 1939710523:
                        {
                            int[] encoded = {};
                            int length = 16 - (ViewConfiguration.getTouchSlop() >> 8);
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if ((name.equals(((String) decoded[0]).intern()) ? 1 : 0) != 1) {
                                break;
                            }
                            action = 26;
                            break match;
                        }
                    case 2108820561:
                        {
                            int offset = 127 - Color.green(0);
                            Object[] decoded = new Object[1];
                            decryptString(offset, null, null, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 21;
                                break match;
                            }
                            break;
                        }
                    case 2109208793:
                        {
                            int[] encoded = {};
                            int length = 13 - ImageFormat.getBitsPerPixel(0);
                            Object[] decoded = new Object[1];
                            decodeStrings(encoded, length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                action = 4;
                                break match;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Reached only when no case matched, because every successful match leaves the
                // labeled block before this line.
                action = -1;
            }
            // Actions 0 to 4 return the live lists, 5 and 6 return the integer values, 7 to 16 add
            // to lists, 17 and 18 set the values, 19 to 32 read or write payload string fields, 33
            // reports whether any lists have items and 34 builds the JSON.
            switch (action) {
                case 0:
                    // 617860150 + -617860147 = 3, which is the dispatch selector that returns the
                    // whitelist.
                    return (List) dispatch(new Object[]{this}, 617860150, -617860147, System.identityHashCode(this));
                case 1:
                    return getBlacklist();
                case 2:
                    {
                        List<String> extras = getExtras();
                        int resultStep = sRotorA + 29;
                        sRotorB = resultStep % 128;
                        return extras;
                    }
                case 3:
                    return getRetries();
                case 4:
                    return getQueue();
                case 5:
                    {
                        IntValue first = getFirstValue();
                        // Returns null when no value has been stored, and otherwise the result of
                        // getValue.
                        return first != null ? first.getValue() : null;
                    }
                case 6:
                    {
                        IntValue second = getSecondValue();
                        return second != null ? second.getValue() : null;
                    }
                case 7:
                    // The first script argument is requested as a String, and the add itself goes
                    // through the add-if-absent dispatch.
                    addToWhitelist(getArg(args, 0, String.class));
                    break;
                case 8:
                    {
                        // -101766104 + 101766104 = 0, which reaches the dispatch default case and
                        // adds every element to the whitelist.
                        dispatch(new Object[]{this, (List) getArg(args, 0, List.class)}, -101766104, 101766104,
                                System.identityHashCode(this));
                        break;
                    }
                case 9:
                    addToBlacklist(getArg(args, 0, String.class));
                    break;
                case 10:
                    addAllToBlacklist(getArg(args, 0, List.class));
                    break;
                case 11:
                    addToQueue(getArg(args, 0, String.class));
                    break;
                case 12:
                    addAllToQueue(getArg(args, 0, List.class));
                    break;
                case 13:
                    addToRetries(getArg(args, 0, String.class));
                    break;
                case 14:
                    addAllToRetries(getArg(args, 0, List.class));
                    break;
                case 15:
                    {
                        // -235740689 + 235740693 = 4, which adds one string to extras.
                        dispatch(new Object[]{this, (String) getArg(args, 0, String.class)}, -235740689, 235740693,
                                System.identityHashCode(this));
                        break;
                    }
                case 16:
                    addAllToExtras(getArg(args, 0, List.class));
                    break;
                case 17:
                    {
                        // 939797984 + -939797978 = 6. The script integer is wrapped with
                        // IntValue.fromInt and stored as the first value.
                        dispatch(new Object[]{this, IntValue.fromInt(getArg(args, 0, Integer.class).intValue())},
                                939797984, -939797978, System.identityHashCode(this));
                        break;
                    }
                case 18:
                    setSecondValue(IntValue.fromInt(getArg(args, 0, Integer.class).intValue()));
                    break;
                case 19:
                    setWhitelistString(getArg(args, 0, String.class));
                    break;
                case 20:
                    return getWhitelistString();
                case 21:
                    setBlacklistString(getArg(args, 0, String.class));
                    break;
                case 22:
                    return getBlacklistString();
                case 23:
                    setExtrasString(getArg(args, 0, String.class));
                    break;
                case 24:
                    return getExtrasString();
                case 25:
                    setRetriesString(getArg(args, 0, String.class));
                    break;
                case 26:
                    return getRetriesString();
                case 27:
                    {
                        dispatch(new Object[]{this, (String) getArg(args, 0, String.class)}, 161219530, -161219529,
                                System.identityHashCode(this));
                        break;
                    }
                case 28:
                    return getQueueString();
                case 29:
                    return getPayload();
                case 30:
                    setPayload(getArg(args, 0, JSONObject.class));
                    break;
                case 31:
                    return getMarker();
                case 32:
                    setMarker(getArg(args, 0, String.class));
                    break;
                case 33:
                    // Returns the Boolean from hasAnyItems as an Object.
                    return hasAnyItems();
                case 34:
                    // 290833333 + -290833328 = 5, which builds the outgoing JSON object.
                    return (JSONObject) dispatch(new Object[]{this}, 290833333, -290833328, System.identityHashCode(this));
                default:
                    break;
            }
            // Every action that does not return a value ends here.
            return null;
        }
        name.hashCode();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fills the static decoder inputs. The static block calls this before anything else, and both
     * decoders depend on these values.
     */
    static void initStatics() {
        sSeed = 556464034;
        // With both flags true, decryptString always takes the password-byte mode, because sFlagB
        // is tested first.
        sUseAltFlag = true;
        sFlagB = true;
        sEncodedChars = new char[]{};
        sEncodedInts = new int[]{};
    }

    /**
     * Same as invoke action 34: selector 5 builds the outgoing JSON.
     */
    private JSONObject getPayloadJson() {
        return (JSONObject) dispatch(new Object[]{this}, 290833333, -290833328, System.identityHashCode(this));
    }

    /**
     * Selector 2 adds the key to the list unless it is null, empty or already present.
     */
    private static void addIfAbsent(String key, List<String> list) {
        dispatch(new Object[]{key, list}, -1877403490, 1877403492, (int) System.currentTimeMillis());
    }

    /**
     * Selector 1 stores the value under the QUEUE key of mPayload.
     */
    private void setQueueString(String value) {
        dispatch(new Object[]{this, value}, 161219530, -161219529, System.identityHashCode(this));
    }

    /**
     * Selector 6 stores a non-null first value.
     */
    private void setFirstValue(IntValue value) {
        dispatch(new Object[]{this, value}, 939797984, -939797978, System.identityHashCode(this));
    }

    /**
     * Selector 4 adds one string to extras if absent.
     */
    private void addToExtras(String value) {
        dispatch(new Object[]{this, value}, -235740689, 235740693, System.identityHashCode(this));
    }

    /**
     * Selector 0 reaches the default case and adds every element to the whitelist.
     */
    private void addAllToWhitelist(List<String> list) {
        dispatch(new Object[]{this, list}, -101766104, 101766104, System.identityHashCode(this));
    }

    /**
     * Selector 3 returns the live whitelist.
     */
    private List<String> getWhitelist() {
        return (List) dispatch(new Object[]{this}, 617860150, -617860147, System.identityHashCode(this));
    }

    /**
     * The cast to T has no runtime effect because of type erasure, so t is thrown unchanged even
     * when it is checked. The RuntimeException return type lets callers write throw sneakyThrow(e)
     * where a throw statement is required.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
