/*
 * Keeps the application context taken from whatever context the constructor is given. The static
 * initializer first calls initKeys to load fixed values into the static key fields, then makes a
 * few framework calls whose results it discards.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

public final class ContextHolder {
    private static int flowCounter = 1;

    private static char keyChar;

    private static long keySeed;

    private static int keyValue;

    private static int flowValue;

    private Context context;

    static {
        initKeys();
        android.os.Process.getGidForName("");
        SystemClock.elapsedRealtime();
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.lastIndexOf("", '0');
        int step = flowCounter + 27;
        flowValue = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            try {
                int result = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public ContextHolder(Context context) {
        // Storing the application context means the holder keeps no reference to a short-lived
        // context, such as an activity, that the caller passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * The static initializer calls this first, so the three key fields hold these values before
     * any instance is built.
     */
    static void initKeys() {
        keyValue = -592494492;
        keyChar = '\u485b';
        keySeed = -9075107554481192860L;
    }

}
