/*
 * Builds a per-instance session identifier and exposes a session value read from the remote
 * configuration. The constructor decodes two short strings, prefixes a random UUID with the first,
 * deletes every occurrence of the second from it, then passes the RemoteConfig to
 * BaseConfig.setConfig. getSessionValue decodes a key name and reads it from getJsonObject(),
 * falling back to the generated identifier. Every string literal here comes from decode, which
 * turns pairs of ints into four chars through a sixteen-round Feistel routine whose key mapping
 * and per-round helpers are found by reflection and cached in ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.UUID;

import org.json.JSONObject;

/** @noinspection all*/
public final class SessionIdProvider extends BaseConfig {

    /**
     * Static counters, shared by all instances, that are rewritten as another counter plus a
     * constant, modulo 128, so each stays in 0..127; getSessionValue reads lastIndex to pick a
     * branch and decode reads opIndex.
     */
    private static int tempIndex = 1;
    private static int opIndex = 1;
    private static int lastIndex = 0;
    private static int opCounter = 0;


    /**
     * Source of the round keys in decode; when non-null each entry is first mapped through a
     * reflected static int method, and its length sets how many round keys are copied.
     */
    private static int[] keyTable = {};

    /**
     * Fixed at construction and used as the fallback value in getSessionValue.
     */
    private final String sessionId;

    public SessionIdProvider(RemoteConfig remoteConfig) {
        int[] encryptedPrefix = {536496376, 992872204};
        int prefixLength = -(ExpandableListView.getPackedPositionChild(0L));
        Object[] prefixOut = new Object[1];
        decode(encryptedPrefix, prefixLength, prefixOut);
        String uuid = UUID.randomUUID().toString();
        int[] encryptedStripped = {368465002, 2006760952};
        int strippedLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        Object[] strippedOut = new Object[1];
        decode(encryptedStripped, strippedLength, strippedOut);
        // String.replace removes every literal match of the second decoded string from the UUID
        // text, not just the first, before the first decoded string is prepended.
        String prefix = new StringBuilder().append(((String) prefixOut[0]).intern()).append(uuid.replace(((String) strippedOut[0]).intern(), "")).toString();
        sessionId = prefix;
        // Runs after sessionId is assigned, so the identifier exists before any configuration is
        // stored.
        setConfig(remoteConfig);
    }

    public String getSessionValue() {
        // With lastIndex 0, step is 21, tempIndex becomes 21 and the odd branch runs; both
        // branches decode the same two ints and do the same lookup, differing only in how the
        // length expression is written.
        int step = lastIndex + 21;
        tempIndex = step % 128;
        if (step % 2 != 0) {
            Object[] keyOut = new Object[1];
            JSONObject jsonObject = getJsonObject();
            int[] encryptedKey = {1895836409, -923832225};
            int keyLength = (ViewConfiguration.getTouchSlop() >> 8) + 3;
            decode(encryptedKey, keyLength, keyOut);
            // optString returns sessionId when the decoded key is absent from the config object.
            return jsonObject.optString(((String) keyOut[0]).intern(), sessionId);
        } else {
            Object[] keyOut = new Object[1];
            JSONObject jsonObject = getJsonObject();
            int[] encryptedKey = {1895836409, -923832225};
            // Java masks an int shift count to five bits, so >>> 84 shifts by 84 mod 32 = 20.
            int keyLength = 4 >>> (ViewConfiguration.getTouchSlop() >>> 84);
            decode(encryptedKey, keyLength, keyOut);
            return jsonObject.optString(((String) keyOut[0]).intern(), sessionId);
        }
    }

    /**
     * Decodes data two ints at a time into four chars each and stores the first resultLength chars
     * as a String in out[0]; any failure is rethrown unchecked, unwrapping a wrapped cause first.
     */
    private static void decode(int[] data, int resultLength, Object[] out) {
        try {
            CharCursor blockCipher = new CharCursor();
            char[] character = new char[4];
            char[] result = new char[data.length * 2];
            int[] initialKey = keyTable;
            Throwable e;
            // Any failed reflective call leaves this labeled block with e set and falls through to
            // the cause-unwrapping throw below.
            failed: {
                if (initialKey != null) {
                    int step = opIndex + 55;
                    opCounter = step % 128;
                    int[] key = new int[initialKey.length];
                    for (int k = 0; k < key.length; ++k) {
                        int encoded = initialKey[k];
                        int value;
                        try {
                            Object[] argsArray = {encoded};
                            // The Method is cached under a fixed id, so the class lookup and
                            // getMethod run only when the cache has no entry.
                            Object object = ReflectionCache.methodCache.get(-352002698);
                            if (object == null) {
                                object = ((Class) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + (16 << 20)), 41 - (android.os.Process.myPid() >> 22), View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352002698, object);
                            }
                            // A null receiver means a static method is invoked; exceptions it
                            // throws arrive wrapped, which is why the cause is rethrown below.
                            value = (Integer) ((Method) object).invoke(null, argsArray);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        key[k] = value;
                    }
                    initialKey = key;
                }
                // The mapped key's length sizes roundKeys, and the second mapped copy below fills
                // it via arraycopy.
                int length = initialKey.length;
                int[] roundKeys = new int[length];
                int[] sourceKey = keyTable;
                if (sourceKey != null) {
                    int step = opIndex + 61;
                    opCounter = step % 128;
                    int[] key = new int[sourceKey.length];
                    for (int k = 0; k < key.length; ++k) {
                        int encoded = sourceKey[k];
                        int value;
                        try {
                            Object[] argsArray = {encoded};
                            Object object = ReflectionCache.methodCache.get(-352002698);
                            if (object == null) {
                                char c = (char) Drawable.resolveOpacity(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                object = ((Class) ReflectionCache.loadClass(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                                        pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352002698, object);
                            }
                            value = (Integer) ((Method) object).invoke(null, argsArray);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        key[k] = value;
                    }
                    sourceKey = key;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, length);
                blockCipher.round = 0;
                blocks: while (true) {
                    // The result buffer holds two chars per input int, so two ints give four chars
                    // and only the first resultLength are kept.
                    if (blockCipher.round >= data.length) {
                        out[0] = new String(result, 0, resultLength);
                        return;
                    }
                    int step = opIndex + 71;
                    opCounter = step % 128;
                    // Each int is split into its high and low 16 bits, e.g. an int with high half
                    // 0x0041 and low half 0x0042 yields those two chars in that order.
                    character[0] = (char) (data[blockCipher.round] >> 16);
                    character[1] = (char) data[blockCipher.round];
                    character[2] = (char) (data[blockCipher.round + 1] >> 16);
                    character[3] = (char) data[blockCipher.round + 1];
                    blockCipher.left = (character[0] << 16) + character[1];
                    blockCipher.right = (character[2] << 16) + character[3];
                    BlockCipher.permuteKeys(roundKeys);
                    // Sixteen Feistel rounds: left is mixed with that round's key, a round value
                    // is derived from it, and a reflected helper combines state and value into the
                    // new right while the old right becomes left.
                    for (int round = 0; round < 16; ++round) {
                        blockCipher.left ^= roundKeys[round];
                        int roundValue = BlockCipher.roundFunction(blockCipher.left);
                        int next;
                        try {
                            Object[] roundArgs = {blockCipher, roundValue, blockCipher, blockCipher};
                            Object roundMethod = ReflectionCache.methodCache.get(1870167677);
                            if (roundMethod == null) {
                                roundMethod = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0), KeyEvent.getDeadChar(0, 0) + 41, TextUtils.indexOf("", ""))).getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(1870167677, roundMethod);
                            }
                            next = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break blocks;
                        }
                        blockCipher.left = blockCipher.right;
                        blockCipher.right = next;
                    }
                    // Swapping the halves back and mixing in roundKeys[16] and roundKeys[17]
                    // completes the block after the rounds.
                    int temp = blockCipher.left;
                    blockCipher.left = blockCipher.right;
                    blockCipher.right = temp;
                    blockCipher.right ^= roundKeys[16];
                    blockCipher.left ^= roundKeys[17];
                    character[0] = (char) (blockCipher.left >>> 16);
                    character[1] = (char) blockCipher.left;
                    character[2] = (char) (blockCipher.right >>> 16);
                    character[3] = (char) blockCipher.right;

                    // The same roundKeys array is reused for the next block, so whatever
                    // permuteKeys does here carries over.
                    BlockCipher.permuteKeys(roundKeys);

                    // Writing at round * 2 lets each pair of input ints fill four consecutive
                    // chars.
                    result[blockCipher.round * 2] = character[0];
                    result[blockCipher.round * 2 + 1] = character[1];
                    result[blockCipher.round * 2 + 2] = character[2];
                    result[blockCipher.round * 2 + 3] = character[3];

                    try {
                        // The shown loop never changes round itself; progress to the next block
                        // depends on this reflected call updating the cipher state.
                        Object[] advanceArgs = {blockCipher, blockCipher};
                        Object advanceMethod = ReflectionCache.methodCache.get(-1507835394);
                        if (advanceMethod == null) {
                            char c = (char) View.resolveSizeAndState(0, 0, 0);
                            int classIndex = 40 - ExpandableListView.getPackedPositionChild(0L);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            advanceMethod = ((Class) ReflectionCache.loadClass(c, classIndex, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1507835394, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }

                    int nextStep = opIndex + 101;
                    opCounter = nextStep % 128;
                }
            }
            // Unwrapping the cause surfaces the exception thrown inside the invoked method rather
            // than its reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to the type parameter T lets checked throwables escape without a throws clause; the
     * declared return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
