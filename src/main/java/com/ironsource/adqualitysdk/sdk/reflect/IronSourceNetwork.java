/*
 * Describes the ironSource ad network to the SDK. getSdkClass gives IronSource's class, while
 * getName, getNames, getClassName and the bridge's name all come out of decodeString. decodeString
 * builds each string from the static character table, a key derived from seedValue, and an offset
 * that each caller computes from platform calls. Every public method also moves the static
 * counters stateA and stateB, each kept in 0..127 by a modulo, and their parity picks the branch a
 * method takes. decodeString loads its helper methods through ReflectionCache on first use and
 * keeps them in the method cache by integer id, so later calls skip the lookup.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.mediationsdk.IronSource;

import java.lang.reflect.Method;

public final class IronSourceNetwork implements AdNetwork {
    /**
     * scratchCounterA and scratchCounterB are moved only inside decodeString, and each is stored
     * modulo 128.
     */
    private static int scratchCounterA;
    private static int scratchCounterB = 1;
    /**
     * stateA and stateB are shared by all the public methods; each method reads one counter and
     * writes the other, so the order of calls decides their values.
     */
    private static int stateA = 1;
    /**
     * useFlagA picks the byte path of decodeString; when it is false, useFlagB picks the char
     * path; with both false, the index path runs.
     */
    private static boolean useFlagA = true;
    private static int stateB;
    /**
     * Passed to a cached helper in decodeString to get the key that is subtracted from every
     * looked-up table entry.
     */
    private static int seedValue = 556463907;
    private static boolean useFlagB = true;
    /**
     * Read fresh on each decodeString call; the mapped copy made there replaces only the local
     * table, never this field.
     */
    private static char[] charTable = {};

    public static Object dispatchClassName(Object[] args, int first, int second, int salt) {
        return decodeClassName(args);
    }

    private static Object decodeClassName(Object[] args) {
        // The cast requires args[0] to be an IronSourceNetwork; getClassName passes this.
        IronSourceNetwork self = (IronSourceNetwork) args[0];
        int counter = stateB + 109;
        stateA = counter % 128;
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume (-1, 0 or 1) plus 127 gives the offset, so a minimum
        // volume of exactly 0 gives 127.
        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
        Object[] decoder = new Object[1];
        decodeString(offset, null, null, "", decoder);
        String decoded = ((String) decoder[0]).intern();
        int nextCounter = stateA + 67;
        stateB = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 34 / 0;
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decoded;
    }

    @Override
    public final Class getSdkClass() {
        // stateA is read once and the second write replaces the first, so stateB ends as (stateA +
        // 123) % 128; for example, stateA 10 gives stateB 5.
        int current = stateA;
        int counter = current + 111;
        stateB = counter % 128;
        int nextCounter = current + 123;
        stateB = nextCounter % 128;
        return IronSource.class;
    }

    @Override
    public final Descriptors.NamePair getNames() {
        // For any scroll bar size below 256 the shift gives 0, so the offset is 127; the second
        // name uses the fading edge length shifted by 16 in the same way.
        int offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] decoder = new Object[1];
        decodeString(offset, null, null, "", decoder);
        String first = ((String) decoder[0]).intern();
        int secondOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
        Object[] secondDecoder = new Object[1];
        decodeString(secondOffset, null, null, "", secondDecoder);
        String second = ((String) secondDecoder[0]).intern();
        Descriptors.NamePair pair = new Descriptors.NamePair(first, second);
        int counter = stateB + 111;
        stateA = counter % 128;
        // The pair is returned on this path when the counter is odd; for example, stateB 0 gives
        // 111.
        if ((counter % 2 != 0 ? 0 : 1) == 0) {
            return pair;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdBase createBridge() {
        // The offset is 126 minus the low byte of the meta-state mask, read as a signed byte.
        int offset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] decoder = new Object[1];
        decodeString(offset, null, null, "", decoder);
        String value = ((String) decoder[0]).intern();
        IronSourceBridge bridge = new IronSourceBridge(value);
        int counter = stateA + 47;
        stateB = counter % 128;
        // The bridge is returned here when the counter is even; for example, stateA 1 gives 48.
        if ((counter % 2 != 0 ? 53 : 13) == 13) {
            return bridge;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getName() {
        int counter = stateB + 93;
        stateA = counter % 128;
        Object decoded;
        // An odd counter takes the first branch with offset 127, since the group of packed
        // position 0 is 0; an even counter uses 44, as 44 >>> 0 stays 44. For example, stateB 0
        // gives 93, which is odd.
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            int offset = ExpandableListView.getPackedPositionGroup(0L) + 127;
            Object[] decoder = new Object[1];
            decodeString(offset, null, null, "", decoder);
            decoded = decoder[0];
        } else {
            int offset = 44 >>> ExpandableListView.getPackedPositionGroup(0L);
            Object[] decoder = new Object[1];
            decodeString(offset, null, null, "", decoder);
            decoded = decoder[0];
        }
        String result = ((String) decoded).intern();
        int nextCounter = stateA + 1;
        stateB = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 59 : 93) != 93) {
            try {
                int unused = 23 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Helper methods are resolved reflectively once and cached by id.
    private static void decodeString(int offset, int[] indices, String text, String encoded, Object[] output) {
        try {
            // raw stays null when encoded is null; otherwise it holds the bytes of encoded for the
            // byte path.
            Object raw = encoded;
            if (encoded != null) {
                int counter = scratchCounterB + 81;
                scratchCounterA = counter % 128;
                raw = encoded.getBytes("");
            }
            byte[] bytes = (byte[]) raw;
            // chars holds text's characters, or null when text is null; only the char path reads
            // it.
            char[] chars = (char[]) ((text != null ? 4 : 25) != 25 ? text.toCharArray() : text);
            CharCursor cursor = new CharCursor();
            char[] table = IronSourceNetwork.charTable;
            Throwable failure;
            decode: {
                // When the table exists, each entry is passed through a cached int-to-Character
                // helper, and the mapped copy is used for the rest of this call.
                if ((table != null ? 83 : 95) == 83) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; (i < length ? 33 : 99) != 99; i++) {
                        int counter = scratchCounterB + 45;
                        scratchCounterA = counter % 128;
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            // The helper is loaded once through ReflectionCache.loadClass and
                            // stored under this id, so later calls and later entries reuse it.
                            Object method = ReflectionCache.methodCache.get(-352181444);
                            if (method == null) {
                                char loaderKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(loaderKey,
                                        41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352181444, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // The key comes from a second cached helper applied to seedValue and is the same
                // for every character of this call.
                int seed = seedValue;
                int key;
                try {
                    Object[] callArgs = {seed};
                    Object method = ReflectionCache.methodCache.get(-352300608);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41,
                                View.resolveSizeAndState(0, 0, 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352300608, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useFlagA) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Each output character is a table entry minus the key, and the source is
                        // read from its end: with length 3, position 0 reads bytes[2] and position
                        // 1 reads bytes[1], so the result is the source reversed. Here the offset
                        // is added to the byte, while the char and index paths subtract it.
                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - key);
                        try {
                            Object[] callArgs = new Object[2];
                            // The same cursor fills both arguments; nothing else in this loop
                            // changes cursor.index, so the loop ends only when this helper
                            // advances it.
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                char loaderKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                int loaderSize = 40 - ExpandableListView.getPackedPositionChild(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(loaderKey, loaderSize,
                                        1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                if (useFlagB) {
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Works like the byte path, but reads text's characters and subtracts the
                        // offset instead of adding it.
                        result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - key);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("") + 1),
                                        41 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int counter = scratchCounterA + 119;
                        scratchCounterB = counter % 128;
                    }
                    output[0] = new String(result);
                    return;
                }
                // The index path moves cursor.index itself and makes no helper call per character.
                cursor.length = indices.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while ((cursor.index < cursor.length ? 24 : 78) == 24) {
                    int counter = scratchCounterA + 23;
                    scratchCounterB = counter % 128;
                    result[cursor.index] = (char) (table[indices[cursor.length - 1 - cursor.index] - offset] - key);
                    cursor.index++;
                    int nextCounter = scratchCounterB + 63;
                    scratchCounterA = nextCounter % 128;
                }
                output[0] = new String(result);
                return;
            }
            // Any helper failure jumps here; its cause, such as the exception a reflective call
            // wrapped, is thrown when present, and otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged, so callers
            // see no wrapping and no declared exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getClassName() {
        // dispatchClassName goes straight to decodeClassName with args alone, and decodeClassName
        // casts args[0] back to this class.
        Object[] args = new Object[]{this};
        return (String) dispatchClassName(args, -1525806908, 1525806908, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast to it is unchecked, so no throws clause is
        // needed; the RuntimeException return type lets callers write throw sneakyThrow(x), though
        // the method never returns.
        throw (T) thrown;
    }

    // The SDK's bridge to ironSource's SDK.
    // Its own work is not in this source, so it keeps AdBase's defaults.
    static final class IronSourceBridge extends AdBase {
        IronSourceBridge(String name) {
            super(name);
        }
    }
}
