/*
 * Copies, merges, converts and length-limits org.json objects and arrays. Truncation starts at
 * sanitizeKeys, which hands each value to truncateValue; nested objects and arrays come back in
 * through dispatchCall, whose selector routes to sanitizeNestedObject or sanitizeArrayAt, so deep
 * structures are walked recursively and changed in place. List conversion also goes through
 * dispatchCall, into mapJsonArray. Warning tags, the truncation suffix and payload keys come from
 * decodeString, which reads static state that initDecodeTables sets from the static initializer
 * before any other method can run.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonStore {

    /**
     * Supplies one element per index to mapJsonArray; a null return drops that index from the
     * resulting list.
     */
    public interface JsonArrayItemReader<T> {
        T itemAt(JSONArray arr, int i);
    }

    /**
     * Supplies the value for each key to mapJsonObject; a null return is stored as a null map
     * value, not dropped.
     */
    public interface JsonValueReader<T> {
        T valueFor(JSONObject obj, String key);
    }

    /**
     * Checked first in decodeString; while true, the byte form of the input is decoded and the
     * other two branches are never reached.
     */
    private static boolean decodeEnabled;
    /**
     * Table that decodeString indexes into; when non-null it is first rewritten entry by entry
     * through a reflected method into a new array, so this stored array is left unchanged.
     */
    private static char[] decodeTable;
    /**
     * Passed through a reflected method to get the value subtracted from every looked-up table
     * entry.
     */
    private static int decodeKey;
    /**
     * Consulted only when decodeEnabled is false; true picks the chars argument, false the indices
     * array.
     */
    private static boolean charInputEnabled;

    static {
        // Runs at class load, before any static method here can be called, so decodeString never
        // reads unset fields.
        initDecodeTables();
    }

    /**
     * Routes a packed argument array to one of three private handlers; arrayObject must hold the
     * arguments in the order the chosen handler reads them.
     */
    public static Object dispatchCall(Object[] arrayObject, int first, int second, int seed) {
        // The selector always works out to first + second:
        // 0 lists array items, 1 truncates one array element, 2 sanitizes a nested object.
        int mask = ~seed | first;
        int selector = first * -494 + second * -494 + ~(first | second) * -495 + mask * 495
                + (~(~first | ~second) | ~mask) * 495;
        // Any selector other than 1 or 2, not only 0, falls through to the listing branch.
        return selector != 1 ? selector != 2 ? sanitizeArrayElement(arrayObject) : sanitizeNestedObject(arrayObject)
                : sanitizeArrayAt(arrayObject);
    }

    /**
     * Deep copy that keeps the internal key; null and failure handling are those of
     * copyWithoutInternalKey.
     */
    public static JSONObject copyJson(JSONObject jsonObject) {
        return copyWithoutInternalKey(jsonObject, false);
    }

    /**
     * Copies by serializing to text and parsing it back, so nested objects and arrays in the copy
     * are independent of the original.
     */
    public static JSONObject copyWithoutInternalKey(JSONObject jsonObject, boolean removeInternal) {
        if (jsonObject != null) {
            try {
                JSONObject copy = new JSONObject(jsonObject.toString());
                if (removeInternal) {
                    // Only the top-level entry is removed; nested objects keep any key of the same
                    // name.
                    copy.remove(AdEventKeys.KEY_INTERNAL);
                }
                return copy;
            } catch (JSONException e) {
            }
        }
        // Null input and a failed reparse both yield a new empty object, never null.
        return new JSONObject();
    }

    /**
     * Same as mergeJson without removing the internal key afterwards.
     */
    public static void mergeJsonObjects(JSONObject jsonObject, JSONObject source) {
        mergeJson(jsonObject, source, false);
    }

    /**
     * Shallow merge into jsonObject: each source key overwrites the target's entry, and nested
     * values are shared with source rather than copied. Either argument being null makes the call
     * do nothing.
     */
    public static void mergeJson(JSONObject jsonObject, JSONObject source, boolean removeInternal) {
        if (jsonObject != null && source != null) {
            Iterator keys = source.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                try {
                    // A key whose put fails is skipped and the loop carries on with the remaining
                    // keys.
                    jsonObject.put(key, source.opt(key));
                } catch (JSONException e) {
                }
            }
            if (removeInternal) {
                // Removal runs after the merge, so the key is removed even if the target already
                // had it before the call.
                jsonObject.remove(AdEventKeys.KEY_INTERNAL);
            }
        }
    }

    /**
     * Null in, null out; otherwise elements are collected through selector 0 of dispatchCall. The
     * cast is unchecked and elements keep the type opt returns for them.
     */
    public static List<String> toStringList(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        // The two constants sum to 0; the time value only fills seed and does not affect routing.
        return (List<String>) dispatchCall(new Object[]{jsonArray}, 2094400925, -2094400925, (int) System.currentTimeMillis());
    }

    /**
     * Selector 0: lists every element of the array in objArr[0] with the opt-based reader.
     */
    private static Object sanitizeArrayElement(Object[] objArr) {
        return mapJsonArray((JSONArray) objArr[0], new OptArrayItemReader());
    }

    /**
     * Walks indices from 0 upward in order, so the list keeps array order and drops null reads and
     * can be shorter than the array. A null array gives null, an empty one an empty list.
     */
    public static <T> List<T> mapJsonArray(JSONArray jsonArray, JsonArrayItemReader<T> jsonArrayItemReader) {
        if (jsonArray == null) {
            return null;
        }
        List<T> values = new ArrayList();
        int n = 0;
        while (n < jsonArray.length()) {
            T value = jsonArrayItemReader.itemAt(jsonArray, n);
            if (value != null) {
                values.add(value);
            }
            n++;
        }
        return values;
    }

    /**
     * A missing key or a non-array value returns fallback unchanged; jsonObject itself must not be
     * null.
     */
    public static List<String> getStringList(JSONObject jsonObject, String key, List<String> fallback) {
        JSONArray jsonArray = jsonObject.optJSONArray(key);
        if (jsonArray == null) {
            return fallback;
        }
        return toStringList(jsonArray);
    }

    /**
     * Selector 2: objArr holds the object and a Number maxLength. Nested objects get no excluded
     * keys, so exclusions apply only at the level sanitizeKeys was first called with.
     */
    private static Object sanitizeNestedObject(Object[] objArr) {
        JSONObject jsonObject = (JSONObject) objArr[0];
        int maxLength = ((Number) objArr[1]).intValue();
        sanitizeKeys(jsonObject, maxLength, null);
        return null;
    }

    /**
     * Truncates, in place, string values longer than maxLength throughout jsonObject, descending
     * into nested objects and arrays. names() is read once before the loop, so a key removed
     * during the walk does not shift the remaining names. maxLength must be zero or more, since
     * substring(0, maxLength) runs on any longer string.
     */
    public static void sanitizeKeys(JSONObject jsonObject, int maxLength, List<String> excludedKeys) {
        int index = 0;

        try {
            JSONArray names = jsonObject.names();
            if (names != null) {
                while (true) {
                    if (index >= names.length()) {
                        break;
                    }
                    String key = names.optString(index);
                    // A null excludedKeys list means every key is processed.
                    if (excludedKeys == null || !excludedKeys.contains(key)) {
                        truncateEntry(jsonObject, key, maxLength);
                    }
                    index++;
                }
            }
        } catch (JSONException e) {
            // A JSONException stops the walk at the failing key, leaving keys already visited
            // truncated, and is logged as a warning instead of being rethrown.
            int firstOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] first = new Object[1];
            decodeString(firstOffset, null, null, "", first);
            String tag = ((String) first[0]).intern();
            float length = PointF.length(0.0F, 0.0F);
            int secondOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
            Object[] second = new Object[1];
            decodeString(secondOffset, null, null, "", second);
            ErrorReporter.logWarningWithThrowable(tag, ((String) second[0]).intern(), e);
        }
    }

    /**
     * truncateValue returns null for containers, which it has already changed in place, and for
     * non-string values, so put is skipped for both. Strings are written back whether or not they
     * were shortened.
     */
    private static void truncateEntry(JSONObject jsonObject, String key, int maxLength) throws JSONException {
        String truncated = truncateValue(jsonObject.opt(key), maxLength);
        if (truncated != null) {
            // An empty result removes the key from the object.
            if (truncated.equals("")) {
                truncated = null;
            }
            jsonObject.put(key, truncated);
        }
    }

    /**
     * Writes its result to out[0] rather than returning it. The input is read from its last
     * element to its first, and each output character is a table entry chosen by that element and
     * offset, minus a key value got through a reflected call. Reflected methods are looked up once
     * by integer id and cached in ReflectionCache.methodCache. Any failure is rethrown unchecked,
     * unwrapped to its cause when it has one.
     */
    private static void decodeString(int offset, int[] indices, String chars, String input, Object[] out) {
        try {
            byte[] bytes = input != null ? input.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            CharCursor cursor = new CharCursor();
            char[] table = decodeTable;
            Throwable failure;
            // Breaking out of this block means a reflected call failed; the code after the block
            // rethrows that failure.
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    // Fills a fresh array so the shared decodeTable is never modified.
                    for (int index = 0; index < tableLength; index++) {
                        char mapped;
                        try {
                            Object[] args = {(int) table[index]};
                            Object method = ReflectionCache.methodCache.get(-352181444);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) (1
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352181444, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedTable[index] = mapped;
                    }
                    table = mappedTable;
                }
                int key;
                try {
                    Object[] args = {decodeKey};
                    Object method = ReflectionCache.methodCache.get(-352300608);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                41 - TextUtils.getTrimmedLength(""), Drawable.resolveOpacity(0, 0)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352300608, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // In the byte and char branches the loop body never increments position; the loop
                // relies on the reflected two-argument call, which receives the cursor, to advance
                // it.
                if (decodeEnabled) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Here the input byte plus offset selects the table entry; the indices and
                        // chars branches subtract offset instead.
                        result[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1581764907);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0)
                                        + 16777216), 41 - View.MeasureSpec.getMode(0),
                                        ViewConfiguration.getScrollBarSize() >> 8))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1581764907, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only when decodeEnabled is false.
                if (!charInputEnabled) {
                    cursor.length = indices.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Same reversed walk as the other branches, but position advances locally.
                        result[cursor.position] = (char) (table[indices[cursor.length - 1 - cursor.position] - offset] - key);
                        cursor.position++;
                    }
                    out[0] = new String(result);
                    return;
                }
                cursor.length = charArray.length;
                char[] result = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    result[cursor.position] = (char) (table[charArray[cursor.length - 1 - cursor.position] - offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(1581764907);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41,
                                    ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1581764907, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reflective invocation wraps errors thrown inside the target, so the cause is
            // rethrown when present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Visits each index through selector 1, so every element is truncated in place; length is
     * re-read on each pass.
     */
    private static void sanitizeArray(JSONArray jsonArray, int maxLength) throws JSONException {
        int index = 0;
        while (index < jsonArray.length()) {
            // 335695810 + -335695809 = 1; index fills seed, which does not affect routing.
            dispatchCall(new Object[]{jsonArray, Integer.valueOf(index), Integer.valueOf(maxLength)}, 335695810, -335695809, index);
            index++;
        }
    }

    /**
     * Selector 1: objArr holds the array, an index and maxLength, the last two as Numbers. Strings
     * are written back at the same index, containers are sanitized in place and other values left
     * alone; unlike object entries, an empty string stays in the array.
     */
    private static Object sanitizeArrayAt(Object[] objArr) {
        try {
            JSONArray jsonArray = (JSONArray) objArr[0];
            int index = ((Number) objArr[1]).intValue();
            int maxLength = ((Number) objArr[2]).intValue();
            String truncateValue = truncateValue(jsonArray.opt(index), maxLength);
            if (truncateValue != null) {
                jsonArray.put(index, truncateValue);
            }
            return null;
        } catch (Throwable th) {
            // Lets checked exceptions such as JSONException leave without being declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the string to store, or null when nothing should be written: containers are handled
     * in place, and numbers, booleans and JSON nulls are left as they are. For maxLength 5,
     * "abcdefgh" becomes "abcde" followed by the decoded suffix, so a truncated string ends up
     * longer than maxLength by the suffix length.
     */
    private static String truncateValue(Object obj, int maxLength) throws JSONException {
        if (obj instanceof JSONObject) {
            // 1013355290 + -1013355288 = 2, which routes to sanitizeNestedObject.
            dispatchCall(new Object[]{(JSONObject) obj, Integer.valueOf(maxLength)}, 1013355290, -1013355288, maxLength);
            return null;
        } else if (obj instanceof JSONArray) {
            sanitizeArray((JSONArray) obj, maxLength);
            return null;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // A string of length maxLength or less is returned unchanged.
            if (str.length() > maxLength) {
                StringBuilder stringBuilder = new StringBuilder().append(str.substring(0, maxLength));
                int suffixOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
                Object[] suffix = new Object[1];
                decodeString(suffixOffset, null, null, "", suffix);
                str = stringBuilder.append(((String) suffix[0]).intern()).toString();
            }
            return str;
        } else {
            return null;
        }
    }

    /**
     * Each value comes from optString with a null fallback, so numbers and booleans appear as
     * their text form; null input returns null.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> mapJsonObject = mapJsonObject(jsonObject, new JsonValueReader<String>() {
            @Override
            public final String valueFor(JSONObject source, String key) {
                return source.optString(key, null);
            }
        });
        return mapJsonObject;
    }

    /**
     * Puts one entry per key of jsonObject into a HashMap, so the map does not keep the object's
     * key order.
     */
    public static <T> Map<String, T> mapJsonObject(JSONObject jsonObject, JsonValueReader<T> jsonValueReader) {
        if (jsonObject == null) {
            return null;
        }
        Map<String, T> values = new HashMap();
        Iterator keys = jsonObject.keys();
        while (keys.hasNext()) {
            String str = (String) keys.next();
            values.put(str, jsonValueReader.valueFor(jsonObject, str));
        }
        return values;
    }

    /**
     * Puts four values into a new object. A launchTime of 0 or more stores the four arguments; a
     * launchTime of -1 or lower stores -1 four times instead, ignoring the other arguments. Key
     * names come from decodeString, with offsets computed from platform calls.
     */
    public static JSONObject buildJsonPayload(int firstNumber, int secondNumber, long launchTime, long versionCode) {
        JSONObject jsonObject = new JSONObject();
        JSONException failure;
        // For example, a launchTime of -1 takes the else branch, while 0 takes this one.
        if (launchTime > -1L) {
            try {
                int offset1 = 126 - ImageFormat.getBitsPerPixel(0);
                Object[] key1 = new Object[1];
                decodeString(offset1, null, null, "", key1);
                jsonObject.put(((String) key1[0]).intern(), firstNumber);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset2 = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] key2 = new Object[1];
                decodeString(offset2, null, null, "", key2);
                jsonObject.put(((String) key2[0]).intern(), secondNumber);
                int offset3 = -16777089 - Color.rgb(0, 0, 0);
                Object[] key3 = new Object[1];
                decodeString(offset3, null, null, "", key3);
                jsonObject.put(((String) key3[0]).intern(), launchTime);
                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset4 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 128;
                Object[] key4 = new Object[1];
                decodeString(offset4, null, null, "", key4);
                jsonObject.put(((String) key4[0]).intern(), versionCode);
                // Success returns here and skips the warning below.
                return jsonObject;
            } catch (JSONException e) {
                failure = e;
            }
        } else {
            try {
                int offset1 = View.getDefaultSize(0, 0) + 127;
                Object[] key1 = new Object[1];
                decodeString(offset1, null, null, "", key1);
                jsonObject.put(((String) key1[0]).intern(), -1);
                int offset2 = ImageFormat.getBitsPerPixel(0) + 128;
                Object[] key2 = new Object[1];
                decodeString(offset2, null, null, "", key2);
                jsonObject.put(((String) key2[0]).intern(), -1);
                int offset3 = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] key3 = new Object[1];
                decodeString(offset3, null, null, "", key3);
                jsonObject.put(((String) key3[0]).intern(), -1);
                int offset4 = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] key4 = new Object[1];
                decodeString(offset4, null, null, "", key4);
                jsonObject.put(((String) key4[0]).intern(), -1);
                // Success returns here and skips the warning below.
                return jsonObject;
            } catch (JSONException e) {
                failure = e;
            }
        }
        // Reached only after a failed put: the exception is logged as a warning and the object is
        // returned with whatever entries were put before the failure.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int tagOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
        Object[] tag = new Object[1];
        decodeString(tagOffset, null, null, "", tag);
        String tagText = ((String) tag[0]).intern();
        int messageOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
        Object[] message = new Object[1];
        decodeString(messageOffset, null, null, "", message);
        ErrorReporter.logWarningWithThrowable(tagText, ((String) message[0]).intern(), failure);
        return jsonObject;
    }

    /**
     * Sets every static field decodeString reads; the static initializer calls it once at class
     * load.
     */
    static void initDecodeTables() {
        decodeKey = 556464108;
        charInputEnabled = true;
        decodeEnabled = true;
        decodeTable = new char[]{};
    }

    /**
     * Wrapper over selector 1 for one element, the same as a single step of sanitizeArray.
     */
    private static void sanitizeArrayAt(JSONArray jsonArray, int index, int maxLength) throws JSONException {
        dispatchCall(new Object[]{jsonArray, Integer.valueOf(index), Integer.valueOf(maxLength)}, 335695810, -335695809, index);
    }

    /**
     * Wrapper over selector 2; maxLength also fills seed, which does not affect routing.
     */
    private static void sanitizeObject(JSONObject jsonObject, int maxLength) {
        dispatchCall(new Object[]{jsonObject, Integer.valueOf(maxLength)}, 1013355290, -1013355288, maxLength);
    }

    /**
     * Same listing path as toStringList but without its null check; a null array still reaches
     * mapJsonArray, which returns null.
     */
    public static <T> List<T> toList(JSONArray jsonArray) {
        return (List) dispatchCall(new Object[]{jsonArray}, 2094400925, -2094400925, (int) System.currentTimeMillis());
    }

    /**
     * T is inferred as an unchecked type at call sites, so any Throwable, checked or not, is
     * thrown as is. The RuntimeException return type lets callers write throw sneakyThrow(...) to
     * satisfy the compiler's flow checks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
