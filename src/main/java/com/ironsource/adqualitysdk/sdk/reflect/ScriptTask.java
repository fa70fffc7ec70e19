/*
 * Runs as a task that asks the controller's preference store to message the entry named by a
 * decoded key, passing a new ScriptCallback bound to this task. The callback later reads outer,
 * enabled, label and verbose from the task. decodeString first reorders the input chars with
 * CharShuffler.shuffleByBits under a masked copy of the static key. It then rewrites each char
 * from index 4 onward through a reflective call and returns the text after the first four chars.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ScriptTask extends BaseTask {
    private static int ctrE;
    private static int ctrF = 1;
    private static int ctrG = 1;
    private static int ctrH;
    /**
     * Used masked for the shuffle and unmasked as the third argument of each per-char call.
     */
    private static long key = 6858765789779130610L;
    final AdController outer;
    final boolean enabled;
    final String label;
    final boolean verbose;

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(String encoded, int bit, Object[] out) {
        try {
            int i1 = ctrE + 31;
            ctrF = i1 % 128;
            // A null input passes a null array on to shuffleByBits.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CharShuffler decoder = new CharShuffler();
            char[] decoded = CharShuffler.shuffleByBits(key ^ 0xf49bd991a18b64L, chars, bit);
            // The first four chars form a prefix that seeds the XOR and is dropped from the
            // result. Example: index 6 is XORed with decoded[2] and passed endIndex 2.
            decoder.startIndex = 4;
            Throwable error;
            while (true) {
                if (decoder.startIndex >= decoded.length) {
                    // The result needs at least four decoded chars; a shorter array gives a
                    // negative length and new String throws.
                    out[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int i3 = ctrF + 15;
                ctrE = i3 % 128;
                decoder.endIndex = decoder.startIndex - 4;
                int index = decoder.startIndex;
                // Rewriting starts at index 4, so the prefix chars read here always keep their
                // shuffled values.
                long l = decoded[decoder.startIndex] ^ decoded[decoder.startIndex % 4];
                long l1 = decoder.endIndex;
                long l2 = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = l2;
                    args[1] = l1;
                    args[0] = l;
                    Object method = ReflectionCache.methodCache.get(83632198);
                    if (method == null) {
                        char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(c, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41,
                                View.MeasureSpec.getSize(0))).getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(83632198, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[index] = charValue;
                // The loop relies on this reflective call to move decoder.startIndex forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = decoder;
                    args[0] = decoder;
                    Object method = ReflectionCache.methodCache.get(-1807408869);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int offset = 41 - KeyEvent.keyCodeFromString("");
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(c, offset, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1807408869, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Rethrows the failure, unwrapped to its cause when it has one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The four values are kept final so ScriptCallback.report can read them after doWork returns.
     */
    ScriptTask(AdController x1, boolean z, String s, boolean z1) {
        outer = x1;
        enabled = z;
        label = s;
        verbose = z1;
    }

    /**
     * The callback is created per run and captures this task; the decoded name is interned before
     * being passed to message.
     */
    @Override
    public final void doWork() {
        KeyValueStorage configStorage = AdController.prefStoreOf(outer);
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] objArr = new Object[1];
        decodeString("", resolveSizeAndState, objArr);
        configStorage.message(((String) objArr[0]).intern(), new ScriptCallback(this));
        int i = ctrG + 103;
        ctrH = i % 128;
        if (i % 2 == 0) {
            return;
        }
        try {
            int unused = 29 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
