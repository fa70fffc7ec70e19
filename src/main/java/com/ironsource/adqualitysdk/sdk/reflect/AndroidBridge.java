package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.util.List;

public final class AndroidBridge extends BridgeBase {
    // Rolling counters; their parity picks argument slots and failing branches below.
    private static int index = 1;
    private static long key2;
    private static char[] buffer;
    private static int offset;

    public static long currentTime() {
        int i = index + 89;
        offset = i % 128;
        int i2 = i % 2;
        long time = CallDispatcher.now();
        int i3 = offset + 87;
        index = i3 % 128;
        if ((i3 % 2 == 0 ? 'M' : 'U') != 'U') {
            try {
                int i4 = 42 / 0;
                return time;
            } catch (Throwable th) {
                throw th;
            }
        }
        return time;
    }

    public static Object getAppContext(List<Object> list) {
        int i = offset + 13;
        index = i % 128;
        int i2 = i % 2;
        Object appContext = ReflectiveReceiverHelper.createInstance(getArg(list, 0, Context.class));
        int i3 = offset + 57;
        index = i3 % 128;
        if ((i3 % 2 == 0 ? 'L' : 'Y') != 'Y') {
            try {
                int i4 = 19 / 0;
                return appContext;
            } catch (Throwable th) {
                throw th;
            }
        }
        return appContext;
    }

    public static Object getPairSecond(Object[] args, int key, int inverseKey, int stamp) {
        Pair pair;
        List<Object> list = (List<Object>) args[0];
        int i = index + 109;
        offset = i % 128;
        boolean z = i % 2 != 0;
        Class<Pair> cls = Pair.class;
        if (z) {
            pair = getArg(list, 1, cls);
        } else {
            pair = getArg(list, 0, cls);
        }
        return pair.second;
    }

    static void initialize() {
        key2 = -8457154261288128003L;
        buffer = new char[]{};
    }

    static {
        initialize();
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.getOffsetAfter("", 0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.myPid();
        ViewConfiguration.getKeyRepeatTimeout();
        SystemClock.elapsedRealtime();
        SystemClock.uptimeMillis();
        AndroidCharacter.getMirror('0');
        Color.red(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.getCapsMode("", 0, 0);
        Color.green(0);
        SystemClock.elapsedRealtime();
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", "", 0);
        ExpandableListView.getPackedPositionGroup(0);
        SystemClock.elapsedRealtime();
        KeyEvent.getModifierMetaStateMask();
        int i = index + 51;
        offset = i % 128;
        int i2 = i % 2;
    }

    public static Object registerReceiver(List<Object> list) {
        int i = index + 97;
        offset = i % 128;
        int i1 = i % 2;
        Context context = getArg(list, 0, Context.class);
        BroadcastReceiver broadcastReceiver = getArg(list, 1, BroadcastReceiver.class);
        IntentFilter intentFilter = getArg(list, 2, IntentFilter.class);
        ReflectiveReceiverHelper.registerReceiver(ReflectiveReceiverHelper.createInstance(context), broadcastReceiver, intentFilter);
        int i2 = index + 119;
        offset = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    public static Object unregisterReceiver(List<Object> list) {
        int i = index + 71;
        offset = i % 128;
        int i1 = i % 2;
        Context context = getArg(list, 0, Context.class);
        ReflectiveReceiverHelper.unregisterReceiver(ReflectiveReceiverHelper.createInstance(context), getArg(list, 1, BroadcastReceiver.class));
        int i2 = offset + 97;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    public static Object getPairFirst(List<Object> list) {
        Pair pair;
        int i = index + 113;
        offset = i % 128;
        boolean z = i % 2 == 0;
        List<Object> list2 = list;
        Class<Pair> cls = Pair.class;
        if (z) {
            pair = getArg(list2, 0, cls);
        } else {
            pair = getArg(list2, 1, cls);
        }
        return pair.first;
    }

    public static Object dispatch(List<Object> list) {
        Object pairSecond = getPairSecond(new Object[]{list}, 2116488911, 2116488911 * (-1), (int) System.currentTimeMillis());
        return pairSecond;
    }

    public static Object getVideoViewInfo(List<Object> list) {
        int i = offset + 3;
        index = i % 128;
        boolean z = i % 2 == 0;
        VideoView videoView = getArg(list, z ? 1 : 0, VideoView.class);
        return ViewUtil.getInfo(videoView);
    }
}
