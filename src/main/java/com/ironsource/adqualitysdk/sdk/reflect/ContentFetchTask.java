package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

final class ContentFetchTask extends AsyncTask<Object, Object, Object> {
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int stateCounterA = 1;
    private static char decodeKey = '\ue52a';
    private static int stateCounterB;
    private static char[] pairTable = {};
    private static char[] charTable = {};
    final AdEvent adEvent;

    ContentFetchTask(AdEvent adEvent) {
        this.adEvent = adEvent;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        int step = stateCounterA + 65;
        stateCounterB = step % 128;
        try {
            fetch((String) params[0], (Credentials) params[1], (String) params[2], (ResultCallback) params[3]);
        } catch (Exception e) {
            int tagLength = (ViewConfiguration.getTouchSlop() >> 8) + 8;
            byte tagOffset = (byte) (80 - TextUtils.getCapsMode("", 0, 0));
            Object[] tagOut = new Object[1];
            decodePairs(tagLength, tagOffset, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] messageParams = {};
            Object[] messageOut = new Object[1];
            decodeChars("",
                    true, messageParams, messageOut);
            ErrorLogger.log(tag, ((String) messageOut[0]).intern(), e, false);
            return null;
        }
        int nextStep = stateCounterB + 117;
        stateCounterA = nextStep % 128;
        return null;
    }

    private void fetch(String url, Credentials credentials, String key, ResultCallback resultCallback) {
        if ((!AdEvent.requestSenderOf(adEvent).getConnectionMonitor().isAllowed() ? 0 : 1) != 0) {
            Exception e;
            failed: {
                JsonRecord record;
                succeeded: {
                    try {
                        record = (JsonRecord) JsonHttpClient.execute(new Object[]{url}, -780526394, 780526394, (int) System.currentTimeMillis());
                        if (record != null && record.getInfo().getCode() == 200) {
                            break succeeded;
                        }
                        if (AdEvent.requestSenderOf(adEvent).getConnectionMonitor().isAllowed()) {
                            if (record.getInfo().getCode() == 403 || record.getInfo().getCode() == 404) {
                                int[] markerParams = {};
                                Object[] markerOut = new Object[1];
                                decodeChars("", false, markerParams, markerOut);
                                if ((url.contains(((String) markerOut[0]).intern()) ? 1 : 0) == 1) {
                                    credentials.invalidate();
                                    adEvent.scheduleFetch(credentials, resultCallback);
                                }
                            }
                            return;
                        }
                    } catch (Exception caught) {
                        e = caught;
                        break failed;
                    }
                    int step = stateCounterA + 19;
                    stateCounterB = step % 128;
                    int parity = step % 2;
                    try {
                        if ((parity != 0 ? 31 : 66) == 66) {
                            waitForConnection(credentials, resultCallback);
                            return;
                        }
                        waitForConnection(credentials, resultCallback);
                    } catch (Exception caught) {
                        e = caught;
                        break failed;
                    }
                    try {
                        try {
                            int opaque = 52 / 0;
                            return;
                        } catch (Exception caught) {
                            e = caught;
                            break failed;
                        }
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                int step = stateCounterB + 45;
                stateCounterA = step % 128;
                try {
                    String content = parseContent(JsonHttpClient.getBody(record));
                    int charsetLength = Color.blue(0) + 8;
                    byte charsetOffset = (byte) (23 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    Object[] charsetOut = new Object[1];
                    decodePairs(charsetLength, charsetOffset, "", charsetOut);
                    if (!Charset.forName(((String) charsetOut[0]).intern()).newEncoder().canEncode(content)) {
                        int tagLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 8;
                        byte tagOffset = (byte) (Color.blue(0) + 80);
                        Object[] tagOut = new Object[1];
                        decodePairs(tagLength, tagOffset, "", tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        StringBuilder builder = new StringBuilder();
                        int[] prefixParams = {};
                        Object[] prefixOut = new Object[1];
                        decodeChars("",
                                true, prefixParams, prefixOut);
                        StringBuilder messageBuilder = builder.append(((String) prefixOut[0]).intern()).append(url);
                        int[] suffixParams = {};
                        Object[] suffixOut = new Object[1];
                        decodeChars("",
                                true, suffixParams, suffixOut);
                        ErrorLogger.log(tag, messageBuilder.append(((String) suffixOut[0]).intern()).toString(), null, false);
                        return;
                    }
                    if (!TextUtils.isEmpty(content)) {
                        ((KeyValueStorage) AdEvent.getConfigStorage(new Object[]{adEvent}, -997613134, 997613134, (int) System.currentTimeMillis()))
                                .putValue(key, content);
                        TaskRunner.postToMainThread(new BaseTask() {
                            @Override
                            public final void doWork() {
                                resultCallback.onResult(content);
                            }
                        });
                    }
                    return;
                } catch (Exception caught) {
                    e = caught;
                }
            }
            if (!AdEvent.requestSenderOf(adEvent).getConnectionMonitor().isAllowed()) {
                waitForConnection(credentials, resultCallback);
                return;
            }
            int tagLength = View.combineMeasuredStates(0, 0) + 8;
            byte tagOffset = (byte) (80 - View.MeasureSpec.getMode(0));
            Object[] tagOut = new Object[1];
            decodePairs(tagLength, tagOffset, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] prefixParams = {};
            Object[] prefixOut = new Object[1];
            decodeChars("",
                    true, prefixParams, prefixOut);
            ErrorLogger.log(tag, builder.append(((String) prefixOut[0]).intern()).append(url).toString(), e, false);
            return;
        }
        waitForConnection(credentials, resultCallback);
    }

    // Decodes a string from the character table, optionally masked, rotated, reversed and shifted.
    private static void decodeChars(String mask, boolean reverse, int[] params, Object[] out) {
        try {
            byte[] maskBytes = (byte[]) ((mask != null ? 52 : 0) != 0 ? mask.getBytes("") : mask);
            CharCursor cursor = new CharCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            failed: {
                if ((table != null ? 1 : 0) == 1) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int step = decodeCounterB + 117;
                    decodeCounterA = step % 128;
                    for (int index = 0; (index < tableLength ? 85 : 56) != 56; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object cached = ReflectionCache.methodCache.get(-352330399);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass((char) Color.green(0), KeyEvent.keyCodeFromString("") + 41,
                                        TextUtils.indexOf("", '0', 0) + 1)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352330399, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if ((maskBytes != null ? 55 : 71) == 55) {
                    int step = decodeCounterB + 75;
                    decodeCounterA = step % 128;
                    char[] masked;
                    char previous;
                    if (step % 2 != 0) {
                        masked = new char[length];
                        cursor.index = 0;
                        previous = '\u0001';
                    } else {
                        masked = new char[length];
                        cursor.index = 0;
                        previous = '\0';
                    }
                    while ((cursor.index < length ? 0 : 1) != 1) {
                        int loopStep = decodeCounterB + 13;
                        decodeCounterA = loopStep % 128;
                        if (maskBytes[cursor.index] == 1) {
                            int branchStep = decodeCounterA + 55;
                            decodeCounterB = branchStep % 128;
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = ReflectionCache.methodCache.get(-1896231770);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                                            41 - ExpandableListView.getPackedPositionType(0L),
                                            Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1896231770, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = ReflectionCache.methodCache.get(-121224408);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                            40 - TextUtils.indexOf("", '0', 0, 0), KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-121224408, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            masked[position] = charValue;
                        }
                        previous = masked[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = ReflectionCache.methodCache.get(734471463);
                            if (cached == null) {
                                char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                cached = ((Class) ReflectionCache.loadClass(keyChar,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40,
                                        1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(734471463, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    int endStep = decodeCounterA + 75;
                    decodeCounterB = endStep % 128;
                    chars = masked;
                }
                if (rotation > 0) {
                    int step = decodeCounterA + 85;
                    decodeCounterB = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length << rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length + rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                if ((shift > 0 ? 1 : 0) == 1) {
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        next = cursor.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String parseContent(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        int[] dataParams = {};
        Object[] dataOut = new Object[1];
        decodeChars("", true, dataParams, dataOut);
        int zero = 0;
        String data = object.optString(((String) dataOut[0]).intern());
        if ((TextUtils.isEmpty(data) ? 0 : 1) != 1) {
            int step = stateCounterA + 79;
            stateCounterB = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 1) {
                return json;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int[] secondParams = {};
        Object[] secondOut = new Object[1];
        decodeChars("", true, secondParams, secondOut);
        String second = object.optString(((String) secondOut[0]).intern());
        int thirdLength = ExpandableListView.getPackedPositionType(0L) + 4;
        byte thirdOffset = (byte) (TextUtils.indexOf("", "", 0) + 52);
        Object[] thirdOut = new Object[1];
        decodePairs(thirdLength, thirdOffset, "", thirdOut);
        String third = object.optString(((String) thirdOut[0]).intern());
        String decoded = CallDispatcher.decodeParams(data, AdEvent.contentDecodeKey(), second, third);
        int step = stateCounterA + 55;
        stateCounterB = step % 128;
        if (step % 2 == 0) {
            return decoded;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Retries the fetch once the connection manager reports a connection.
    private void waitForConnection(Credentials credentials, ResultCallback resultCallback) {
        AdEvent.requestSenderOf(adEvent).getConnectionMonitor().addListener(new ConnectionListener() {
            private ContentFetchTask fetchTask;

            {
                fetchTask = ContentFetchTask.this;
            }

            @Override
            public final void onConnectionChanged() {
                AdEvent.requestSenderOf(fetchTask.adEvent).getConnectionMonitor().removeListener(this);
                fetchTask.adEvent.scheduleFetch(credentials, resultCallback);
            }
        });
        int step = ContentFetchTask.stateCounterB + 117;
        stateCounterA = step % 128;
        if ((step % 2 == 0 ? 58 : 95) != 58) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string pairwise against the key table, then removes the fixed XOR mask.
    private static void decodePairs(int length, byte offset, String data, Object[] out) {
        try {
            char[] input = (char[]) (data != null ? data.toCharArray() : data);
            CharCursor cursor = new CharCursor();
            char[] table = pairTable;
            Throwable failure;
            failed: {
                if ((table != null ? 1 : 0) != 0) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int step = decodeCounterB + 35;
                    decodeCounterA = step % 128;
                    for (int index = 0; index < tableLength; index++) {
                        int loopStep = decodeCounterA + 97;
                        decodeCounterB = loopStep % 128;
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object cached = ReflectionCache.methodCache.get(-352062280);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                                        40 - TextUtils.indexOf("", '0', 0, 0), KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352062280, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    int endStep = decodeCounterB + 17;
                    decodeCounterA = endStep % 128;
                    table = mapped;
                }
                char key = decodeKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object cached = ReflectionCache.methodCache.get(-352062280);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0), Color.blue(0) + 41,
                                KeyEvent.getMaxKeyCode() >> 16)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352062280, cached);
                    }
                    width = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    cursor.index = 0;
                    while ((cursor.index < pairLength ? 0 : 1) != 1) {
                        cursor.first = input[cursor.index];
                        cursor.second = input[cursor.index + 1];
                        if (cursor.first == cursor.second) {
                            int step = decodeCounterA + 53;
                            decodeCounterB = step % 128;
                            result[cursor.index] = (char) (cursor.first - offset);
                            result[cursor.index + 1] = (char) (cursor.second - offset);
                        } else {
                            int firstLookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) width;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) width;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) width;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) width;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object cached = ReflectionCache.methodCache.get(699920762);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41,
                                            Drawable.resolveOpacity(0, 0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(699920762, cached);
                                }
                                firstLookup = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            if (firstLookup == cursor.secondColumn) {
                                int secondLookup;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) width;
                                    args[8] = cursor;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object cached = ReflectionCache.methodCache.get(-925323687);
                                    if (cached == null) {
                                        char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                        int nameIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 41;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        cached = ((Class) ReflectionCache.loadClass(keyChar, nameIndex,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                - 1))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-925323687, cached);
                                    }
                                    secondLookup = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                result[cursor.index] = table[secondLookup];
                                result[cursor.index + 1] = table[secondIndex];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                int step = decodeCounterA + 41;
                                decodeCounterB = step % 128;
                                cursor.firstColumn = (cursor.firstColumn + width - 1) % width;
                                cursor.secondColumn = (cursor.secondColumn + width - 1) % width;
                                int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                result[cursor.index] = table[firstIndex];
                                result[cursor.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                                result[cursor.index] = table[firstIndex];
                                result[cursor.index + 1] = table[secondIndex];
                            }
                        }
                        cursor.index += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                String decoded = new String(result);
                int step = decodeCounterB + 81;
                decodeCounterA = step % 128;
                out[0] = decoded;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
