package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.internal.AdNetworkRegistry;
import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

import java.lang.reflect.Method;

public final class ObfuscatedNameResolver implements AdNetwork {
    private static int counterA;
    private static int counterB = 1;
    private static int stateA = 1;
    private static boolean flagB = true;
    private static int stateB;
    private static int seed = 556463902;
    private static boolean flagA = true;
    private static char[] charTable = {};

    public static Object dispatch(Object[] args, int unused1, int unused2, int unused3) {
        return resolveUnityServices(args);
    }

    @Override
    public final String getName() {
        int next = stateA + 83;
        stateB = next % 128;
        Object result;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            float minVolume = AudioTrack.getMinVolume();
            int shift = 19 << (minVolume > 1.0F ? 1 : (minVolume == 1.0F ? 0 : -1));
            Object[] out = new Object[1];
            decodeString(shift, (int[]) null, (String) null, "", out);
            result = out[0];
        } else {
            float minVolume = AudioTrack.getMinVolume();
            int shift = (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 127;
            Object[] out = new Object[1];
            decodeString(shift, (int[]) null, (String) null, "", out);
            result = out[0];
        }
        return ((String) result).intern();
    }

    private static Object resolveUnityServices(Object[] args) {
        ObfuscatedNameResolver resolver = (ObfuscatedNameResolver) args[0];
        int state = stateB;
        int next = state + 115;
        stateA = next % 128;
        int next2 = state + 113;
        stateA = next2 % 128;
        if ((next2 % 2 == 0 ? 96 : 71) == 71) {
            return UnityServices.class;
        }
        try {
            throw null;
        } catch (Throwable failure) {
            throw failure;
        }
    }

    @Override
    public final Descriptors.NamePair getNames() {
        int shift = View.resolveSizeAndState(0, 0, 0) + 127;
        Object[] out = new Object[1];
        decodeString(shift, (int[]) null, (String) null, "", out);
        String first = ((String) out[0]).intern();
        int shift1 = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out1 = new Object[1];
        decodeString(shift1, (int[]) null, (String) null, "", out1);
        String second = ((String) out1[0]).intern();
        Descriptors.NamePair pair = new Descriptors.NamePair(first, second);
        int next = stateB + 69;
        stateA = next % 128;
        if ((next % 2 == 0 ? 12 : 24) != 12) {
            return pair;
        }
        try {
            int unused = 89 / 0;
            return pair;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final AdBase createBridge() {
        int shift = ImageFormat.getBitsPerPixel(0) + 128;
        Object[] out = new Object[1];
        decodeString(shift, (int[]) null, (String) null, "", out);
        String name = ((String) out[0]).intern();
        NameHolder holder = new NameHolder(name);
        int next = stateA + 87;
        stateB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return holder;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable failure) {
            throw failure;
        }
    }

    @Override
    public final String getClassName() {
        int next = stateB + 41;
        stateA = next % 128;
        int shift = TextUtils.lastIndexOf("", '0') + 128;
        Object[] out = new Object[1];
        decodeString(shift, (int[]) null, (String) null, "", out);
        String alias = ((String) out[0]).intern();
        int next2 = stateB + 85;
        stateA = next2 % 128;
        return alias;
    }

    // Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached.
    private static void decodeString(int shift, int[] indices, String first, String second, Object[] out) {
        try {
            byte[] bytes = (byte[]) (second != null ? second.getBytes("") : second);
            char[] chars = (char[]) (first != null ? first.toCharArray() : first);
            CharCursor cursor = new CharCursor();
            char[] table = charTable;
            Throwable failure;
            l1: {
                if ((table != null ? 1 : 0) == 1) {
                    int next = counterB + 35;
                    counterA = next % 128;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int i = 0; (i < length ? 17 : 25) != 25; i++) {
                        char ch = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectionCache.methodCache.get(-352181444);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                                        (android.os.Process.myTid() >> 22) + 41, Color.green(0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352181444, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break l1;
                        }
                        decodedTable[i] = decoded;
                    }
                    table = decodedTable;
                }
                int seedValue = seed;
                int delta;
                try {
                    Object[] args = {seedValue};
                    Object method = ReflectionCache.methodCache.get(-352300608);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((char) ((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 1), 40 - TextUtils.indexOf("", '0', 0, 0),
                                ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352300608, method);
                    }
                    delta = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break l1;
                }
                if (flagA) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    int next = counterA + 75;
                    counterB = next % 128;
                    while ((cursor.index < cursor.length ? 18 : 32) == 18) {
                        int next2 = counterB + 35;
                        counterA = next2 % 128;
                        if ((next2 % 2 != 0 ? 70 : 5) != 5) {
                            result[cursor.index] = (char) (table[bytes[cursor.length << 0 << cursor.index] / shift] << delta);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(1581764907);
                                if (method == null) {
                                    char ch = (char) (android.os.Process.myPid() >> 22);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(ch,
                                            40
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            ViewConfiguration.getEdgeSlop() >> 16))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1581764907, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break l1;
                            }
                        } else {
                            result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + shift] - delta);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(1581764907);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            android.os.Process.getThreadPriority(0) + 20 >> 6))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1581764907, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break l1;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if ((flagB ? 1 : 0) != 1) {
                    cursor.length = indices.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[indices[cursor.length - 1 - cursor.index] - shift] - delta);
                        cursor.index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                cursor.length = chars.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = new String(result);
                        return;
                    }
                    result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - shift] - delta);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(1581764907);
                        if (method == null) {
                            char ch = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(ch, 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1581764907, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Class getSdkClass() {
        return (Class) dispatch(new Object[]{this}, -924661414, 924661414, System.identityHashCode(this));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class AdUnitNameResolver implements AdNetwork {
        private static int counterA;
        private static int counterB = 1;
        private static int stateA;
        private static int stateB = 1;
        private static char[] charTable = {};

        public static Object dispatch(Object[] args, int unused1, int unused2, int unused3) {
            return resolveAdUnit(args);
        }

        private static Object resolveAdUnit(Object[] args) {
            AdUnitNameResolver resolver = (AdUnitNameResolver) args[0];
            int next = stateA + 45;
            stateB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                if ((isSupported() ? 1 : 0) == 1) {
                    return null;
                }
            } else {
                boolean supported = isSupported();
                int check;
                try {
                    int unused = 2 / 0;
                    check = supported ? 22 : 89;
                } catch (Throwable failure) {
                    throw failure;
                }
                if (check != 89) {
                    return null;
                }
            }
            int[] indices = {};
            Object[] out = new Object[1];
            decodeString("", true, indices, out);
            String name = ((String) out[0]).intern();
            int next2 = stateA + 33;
            stateB = next2 % 128;
            if (next2 % 2 != 0) {
                return name;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable failure) {
                throw failure;
            }
        }

        @Override
        public final Class getSdkClass() {
            int next = stateA + 93;
            stateB = next % 128;
            if ((isSupported() ? 0 : 1) != 1) {
                int next2 = stateA + 93;
                stateB = next2 % 128;
                return null;
            }
            return AdUnitActivity.class;
        }

        @Override
        public final Descriptors.NamePair getNames() {
            int[] indices = {};
            Object[] out = new Object[1];
            decodeString("", false, indices, out);
            String first = ((String) out[0]).intern();
            int[] indices1 = {};
            Object[] out1 = new Object[1];
            decodeString("", true, indices1, out1);
            String second = ((String) out1[0]).intern();
            Descriptors.NamePair pair = new Descriptors.NamePair(first, second);
            int next = stateA + 35;
            stateB = next % 128;
            return pair;
        }

        @Override
        public final AdBase createBridge() {
            int[] indices = {};
            Object[] out = new Object[1];
            decodeString("", false, indices, out);
            String name = ((String) out[0]).intern();
            NameHolder.FallbackNameHolder holder = new NameHolder.FallbackNameHolder(name);
            int next = stateB + 61;
            stateA = next % 128;
            return holder;
        }

        @Override
        public final String getClassName() {
            int next = stateB + 117;
            stateA = next % 128;
            int[] indices = {};
            Object[] out = new Object[1];
            decodeString("", false, indices, out);
            String alias = ((String) out[0]).intern();
            int next2 = stateB + 1;
            stateA = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : 0) == 1) {
                return alias;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable failure) {
                throw failure;
            }
        }

        private static boolean isSupported() {
            boolean available = AdNetworkRegistry.isAvailable(new ObfuscatedNameResolver());
            int next = stateB + 67;
            stateA = next % 128;
            return available;
        }

        // Decodes an obfuscated string into out[0]; indices holds offset, length, subtrahend and rotation.
        private static void decodeString(String data, boolean flag, int[] indices, Object[] out) {
            try {
                Object source = data;
                int counter = counterB;
                int next = counter + 47;
                counterA = next % 128;
                l1: {
                    if ((next % 2 != 0 ? 68 : 14) != 68) {
                        if (data == null) {
                            break l1;
                        }
                    } else {
                        int check;
                        try {
                            int unused = 9 / 0;
                            check = data != null ? 1 : 0;
                        } catch (Throwable failure) {
                            throw failure;
                        }
                        if (check != 1) {
                            break l1;
                        }
                    }
                    counter += 73;
                    counterA = counter % 128;
                    if (counter % 2 != 0) {
                        data.getBytes("");
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable failure) {
                            throw failure;
                        }
                    }
                    source = data.getBytes("");
                }
                byte[] bytes = (byte[]) source;
                CharCursor cursor = new CharCursor();
                int offset = indices[0];
                int count = indices[1];
                int shift = indices[2];
                int rotation = indices[3];
                char[] table = charTable;
                Throwable failure;
                l2: {
                    if ((table != null ? 23 : 92) == 23) {
                        int length = table.length;
                        char[] buf = new char[length];
                        for (int i = 0; i < length; i++) {
                            char ch = table[i];
                            char decoded;
                            try {
                                Object[] args = {(int) ch};
                                Object method = ReflectionCache.methodCache.get(-352330399);
                                if (method == null) {
                                    char ch1 = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(ch1,
                                            41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            AndroidCharacter.getMirror('0') - 48)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-352330399, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break l2;
                            }
                            buf[i] = decoded;
                        }
                        table = buf;
                    }
                    char[] buf = new char[count];
                    System.arraycopy(table, offset, buf, 0, count);
                    if (bytes != null) {
                        int next2 = counterB + 43;
                        counterA = next2 % 128;
                        char[] transformed;
                        char prev;
                        if (next2 % 2 != 0) {
                            transformed = new char[count];
                            prev = '\u0000';
                            cursor.index = 0;
                        } else {
                            transformed = new char[count];
                            cursor.index = 0;
                            prev = '\u0000';
                        }
                        while (cursor.index < count) {
                            if ((bytes[cursor.index] == 1 ? 0 : 1) != 1) {
                                int pos = cursor.index;
                                char ch1 = buf[cursor.index];
                                char decoded;
                                try {
                                    Object[] args = {(int) ch1, (int) prev};
                                    Object method = ReflectionCache.methodCache.get(-1896231770);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                                TextUtils.indexOf("", '0', 0, 0) + 42,
                                                android.os.Process.getGidForName("") + 1))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-1896231770, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break l2;
                                }
                                transformed[pos] = decoded;
                            } else {
                                int pos = cursor.index;
                                char ch1 = buf[cursor.index];
                                char decoded;
                                try {
                                    Object[] args = {(int) ch1, (int) prev};
                                    Object method = ReflectionCache.methodCache.get(-121224408);
                                    if (method == null) {
                                        char ch2 = (char) View.MeasureSpec.getSize(0);
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) ReflectionCache.loadClass(ch2,
                                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                                + 42, TextUtils.indexOf("", '0', 0, 0) + 1))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-121224408, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break l2;
                                }
                                transformed[pos] = decoded;
                            }
                            prev = transformed[cursor.index];
                            try {
                                Object[] args = new Object[]{cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(734471463);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            41 - TextUtils.indexOf("", "", 0), -16777216 - Color.rgb(0, 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(734471463, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break l2;
                            }
                        }
                        buf = transformed;
                    }
                    if (rotation > 0) {
                        int next3 = counterB + 93;
                        counterA = next3 % 128;
                        char[] copy = new char[count];
                        System.arraycopy(buf, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, buf, split, rotation);
                        System.arraycopy(copy, rotation, buf, 0, split);
                    }
                    if (flag) {
                        char[] reversed = new char[count];
                        cursor.index = 0;
                        int next4 = counterA + 101;
                        counterB = next4 % 128;
                        while (cursor.index < count) {
                            int next5 = counterB + 85;
                            counterA = next5 % 128;
                            int step;
                            if ((next5 % 2 != 0 ? 50 : 58) != 58) {
                                reversed[cursor.index] = buf[count / cursor.index >> 0];
                                step = cursor.index >>> 1;
                            } else {
                                reversed[cursor.index] = buf[count - cursor.index - 1];
                                step = cursor.index + 1;
                            }
                            cursor.index = step;
                        }
                        buf = reversed;
                    }
                    if (shift > 0) {
                        int next6 = counterA + 99;
                        counterB = next6 % 128;
                        int start = 0;
                        while (true) {
                            cursor.index = start;
                            if (cursor.index >= count) {
                                break;
                            }
                            int next7 = counterA + 85;
                            counterB = next7 % 128;
                            buf[cursor.index] = (char) (buf[cursor.index] - indices[2]);
                            start = cursor.index + 1;
                        }
                    }
                    out[0] = new String(buf);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public final String getName() {
            return (String) dispatch(new Object[]{this}, 1888258675, -1888258675, System.identityHashCode(this));
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // The SDK's bridges to Unity's ads SDK: NameHolder for ObfuscatedNameResolver, FallbackNameHolder for
    // AdUnitNameResolver. Their own work is not in this source, so they keep AdBase's defaults.
    static final class NameHolder extends AdBase {
        NameHolder(String name) {
            super(name);
        }

        static final class FallbackNameHolder extends AdBase {
            FallbackNameHolder(String name) {
                super(name);
            }
        }
    }
}
