/*
 * Static entry points take a list of arguments, pass a position and a type to getArg to pull each
 * value out, and hand those values to platform or helper calls: a clock read, a converted
 * application context, the halves of a Pair, broadcast receiver registration and a VideoView
 * lookup. Every method reads and rewrites the two shared counters, flowCounter and
 * flowCounterNext. The Pair and VideoView accessors let the counter's parity pick which list
 * position they read, so one call can shift the slot the next call uses. The static initializer
 * sets the cipher fields before any method runs.
 */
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
    private static int flowCounter = 1;
    private static long cipherKey;
    private static char[] cipherChars;
    private static int flowCounterNext;

    public static long currentTime() {
        int flow = flowCounter + 89;
        // Each update stores the sum modulo 128, so both counters stay between 0 and 127.
        flowCounterNext = flow % 128;
        // The time from CallDispatcher.now() is returned unchanged on every path.
        long time = CallDispatcher.now();
        int nextFlow = flowCounterNext + 87;
        flowCounter = nextFlow % 128;
        if ((nextFlow % 2 == 0 ? 'M' : 'U') != 'U') {
            try {
                int unused = 42 / 0;
                return time;
            } catch (Throwable th) {
                throw th;
            }
        }
        return time;
    }

    public static Object getAppContext(List<Object> list) {
        int flow = flowCounterNext + 13;
        flowCounter = flow % 128;
        // The Context at position 0 goes through ReflectiveReceiverHelper.createInstance, and that
        // result is what the caller gets back.
        Object appContext = ReflectiveReceiverHelper.createInstance(getArg(list, 0, Context.class));
        int nextFlow = flowCounterNext + 57;
        flowCounter = nextFlow % 128;
        if ((nextFlow % 2 == 0 ? 'L' : 'Y') != 'Y') {
            try {
                int unused = 19 / 0;
                return appContext;
            } catch (Throwable th) {
                throw th;
            }
        }
        return appContext;
    }

    public static Object getPairSecond(Object[] args, int key, int inverseKey, int stamp) {
        Pair pair;
        // args[0] must hold the argument list; dispatch builds this one-element array for that
        // reason.
        List<Object> list = (List<Object>) args[0];
        int flow = flowCounter + 109;
        flowCounterNext = flow % 128;
        // With flowCounter at 1, as it is right after class load, flow is 110, which is even, so
        // the Pair is read from position 0.
        boolean slotOne = flow % 2 != 0;
        Class<Pair> cls = Pair.class;
        if (slotOne) {
            pair = getArg(list, 1, cls);
        } else {
            pair = getArg(list, 0, cls);
        }
        // A null Pair in the chosen slot makes this line throw NullPointerException.
        return pair.second;
    }

    /**
     * Runs first in the static block, so the cipher fields are set before any counter work.
     */
    static void initialize() {
        cipherKey = -8457154261288128003L;
        cipherChars = new char[]{};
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
        // flowCounter is still 1 here, so flowCounterNext starts at 52.
        int flow = flowCounter + 51;
        flowCounterNext = flow % 128;
    }

    public static Object registerReceiver(List<Object> list) {
        int flow = flowCounter + 97;
        flowCounterNext = flow % 128;
        Context context = getArg(list, 0, Context.class);
        BroadcastReceiver broadcastReceiver = getArg(list, 1, BroadcastReceiver.class);
        IntentFilter intentFilter = getArg(list, 2, IntentFilter.class);
        // The list must hold the Context at 0, the receiver at 1 and the filter at 2. The Context
        // is converted through createInstance, as in getAppContext, before registration.
        ReflectiveReceiverHelper.registerReceiver(ReflectiveReceiverHelper.createInstance(context), broadcastReceiver, intentFilter);
        int nextFlow = flowCounter + 119;
        flowCounterNext = nextFlow % 128;
        if (nextFlow % 2 != 0) {
            throw null;
        }
        return null;
    }

    public static Object unregisterReceiver(List<Object> list) {
        int flow = flowCounter + 71;
        flowCounterNext = flow % 128;
        Context context = getArg(list, 0, Context.class);
        // The Context at position 0 is converted the same way as in registerReceiver, so both
        // calls pass the helper a matching object.
        ReflectiveReceiverHelper.unregisterReceiver(ReflectiveReceiverHelper.createInstance(context), getArg(list, 1, BroadcastReceiver.class));
        int nextFlow = flowCounterNext + 97;
        flowCounter = nextFlow % 128;
        if (nextFlow % 2 == 0) {
            throw null;
        }
        return null;
    }

    public static Object getPairFirst(List<Object> list) {
        Pair pair;
        int flow = flowCounter + 113;
        flowCounterNext = flow % 128;
        // With flowCounter at 1, flow is 114, which is even, so position 0 is used; an odd sum
        // reads position 1.
        boolean slotZero = flow % 2 == 0;
        Class<Pair> cls = Pair.class;
        if (slotZero) {
            pair = getArg(list, 0, cls);
        } else {
            pair = getArg(list, 1, cls);
        }
        return pair.first;
    }

    public static Object dispatch(List<Object> list) {
        // The list is wrapped because getPairSecond takes an Object array and unpacks its first
        // element.
        Object pairSecond = getPairSecond(new Object[]{list}, 2116488911, 2116488911 * (-1), (int) System.currentTimeMillis());
        return pairSecond;
    }

    public static Object getVideoViewInfo(List<Object> list) {
        int flow = flowCounterNext + 3;
        flowCounter = flow % 128;
        // With flowCounterNext at 52 after load, flow is 55, which is odd, so the VideoView is
        // read from position 0.
        boolean slotOne = flow % 2 == 0;
        VideoView videoView = getArg(list, slotOne ? 1 : 0, VideoView.class);
        return ViewUtil.getInfo(videoView);
    }
}
