/*
 * Regex and version-string helpers: the single-pattern and array lookups all end in regexMatches,
 * which keeps the whole match when the pattern has no groups and every captured group otherwise.
 * findFirst and findAllInArray go through dispatchCall, whose constant arguments pick either a
 * first-match lookup for one pattern or a merge of all matches over a JSONArray of patterns.
 * Patterns, separators and affixes that callers don't supply are produced at run time by
 * decryptInto, which writes its string into a one-element array. Many methods also update the
 * static counters sequenceA and sequenceB, which all calls share without synchronization.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class StringHelper {
    // Selects the single-pattern lookup unless the argument triple evaluates to 1.
    public static Object dispatchCall(Object[] args, int selector, int complement, int noise) {
        // The condition reduces to selector + complement. Per bit the terms give 0, 1 or 2,
        // exactly like adding the two bits, and noise cancels out. findFirst passes -1431275802
        // and 1431275802, which sum to 0, so it takes the single-pattern path. findAllInArray
        // passes 1107304576 and -1107304575, which sum to 1, so it merges the matches of every
        // pattern.
        if ((selector * 483) + (complement * 242) + ((~(~noise | ~selector) | ~(~selector | ~complement)) * -241) + ((selector | complement) * -482) + ((~(selector | ~complement) | ~(complement | (~noise | ~selector))) * 241) == 1) {
            return collectAllMatches(args);
        }
        // On this path args must hold the text, one pattern string and a Boolean; any other shape
        // fails with ClassCastException or ArrayIndexOutOfBoundsException.
        String text = (String) args[0];
        String pattern = (String) args[1];
        boolean ensure = ((Boolean) args[2]).booleanValue();
        if (ensure) {
            int f3Var = sequenceA + 35;
            sequenceB = f3Var % 128;
            // When ensure is set, the pattern gets the decoded prefix and suffix before it is
            // compiled, so callers can pass a bare pattern.
            pattern = ensureWrapped(pattern);
            int f5Var = sequenceB + 53;
            sequenceA = f5Var % 128;
        }
        // firstOnly makes regexMatches stop after the first match, so the list holds the whole
        // first match or, for a grouped pattern, its first group; an empty list becomes null for
        // the caller.
        List<String> allMatches = regexMatches(text, pattern, true);
        if (allMatches.size() > 0) {
            return allMatches.get(0);
        }
        return null;
    }

    /**
     * Strips the characters matched by a decoded regex from each string, splits both on a decoded
     * separator, and compares them part by part as integers. Example: parts [1,2,10] and [1,2,9]
     * stop at index 2 and give signum of 10 against 9, which is 1. Parts [1,2] against [1,2,0]
     * share a prefix and fall through to the length test, giving -1. A non-numeric part at the
     * first differing index throws NumberFormatException.
     */
    public static int compareVersions(String a, String b) {
        Object[] stripA = new Object[1];
        decryptInto(127 - KeyEvent.normalizeMetaState(0), null, null, "", stripA);
        String cleanA = a.replaceAll(((String) stripA[0]).intern(), "");
        float minVolume = AudioTrack.getMinVolume();
        Object[] separatorA = new Object[1];
        decryptInto(127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, null, "", separatorA);
        String[] partsA = cleanA.split(((String) separatorA[0]).intern());
        Object[] stripB = new Object[1];
        decryptInto(ExpandableListView.getPackedPositionType(0L) + 127, null, null, "", stripB);
        String cleanB = b.replaceAll(((String) stripB[0]).intern(), "");
        Object[] separatorB = new Object[1];
        decryptInto(KeyEvent.keyCodeFromString("") + 127, null, null, "", separatorB);
        String[] partsB = cleanB.split(((String) separatorB[0]).intern());
        int i = 0;
        // i ends at the first index where the parts differ textually or where either array runs
        // out. "01" and "1" therefore stop the loop, then compare as the equal number 1, so the
        // result is 0 without any later part being looked at.
        while (i < partsA.length && i < partsB.length && partsA[i].equals(partsB[i])) {
            i += 1;
            int f3Var = sequenceA + 43;
            sequenceB = f3Var % 128;
        }

        if (i < partsA.length) {
            int f7Var = sequenceA + 49;
            sequenceB = f7Var % 128;
            if (i < partsB.length) {
                return Integer.signum(Integer.valueOf(partsA[i]).compareTo(Integer.valueOf(partsB[i])));
            }
        }
        // Reached when one list is a prefix of the other, or both are equal. The longer version
        // counts as greater, and equal lists give 0.
        return Integer.signum(partsA.length - partsB.length);
    }

    /**
     * Returns every match of one pattern in order: the whole match each time, or for a grouped
     * pattern one entry per group per match. The pattern is used as given, with no prefix or
     * suffix added.
     */
    public static List<String> findAll(String text, String pattern) {
        int f3Var = sequenceA + 89;
        sequenceB = f3Var % 128;
        if (f3Var % 2 != 0) {
        }
        List<String> result = regexMatches(text, pattern, false);
        int f5Var = sequenceA + 85;
        sequenceB = f5Var % 128;
        return result;
    }

    /**
     * args must hold the text and a JSONArray of patterns. The match lists of all patterns are
     * joined in array order, so duplicates across patterns are kept. optString turns a non-string
     * entry into its string form before it is compiled.
     */
    private static Object collectAllMatches(Object[] args) {
        String text = (String) args[0];
        JSONArray patterns = (JSONArray) args[1];
        List<String> out = new ArrayList<String>();
        int i = 0;
        while (i < patterns.length()) {
            int f3Var = sequenceA + 27;
            sequenceB = f3Var % 128;
            out.addAll(regexMatches(text, patterns.optString(i), false));
            i = i + 1;
        }
        int f5Var = sequenceB + 57;
        sequenceA = f5Var % 128;
        if (f5Var % 2 != 0) {
            return out;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Tries the patterns in array order through dispatchCall's single-pattern path, whose
     * constants sum to 0, and returns the first non-null first match. An earlier pattern therefore
     * wins even when a later one matches earlier in the text; the result is null when none match.
     */
    public static String findFirstInArray(String text, JSONArray patterns, boolean ensure) {
        int f3Var = sequenceB + 105;
        sequenceA = f3Var % 128;
        int i = f3Var % 2;
        int j = i == 0 ? 1 : 0;
        while (j < patterns.length()) {
            int f5Var = sequenceA + 59;
            sequenceB = f5Var % 128;
            if (f5Var % 2 == 0) {
                String match = (String) dispatchCall(new Object[]{text, patterns.optString(j), Boolean.valueOf(ensure)}, -1431275802, 1431275802, (int) System.currentTimeMillis());
                if (match != null) {
                    return match;
                }
                j = j + 1;
            } else {
                String match = (String) dispatchCall(new Object[]{text, patterns.optString(j), Boolean.valueOf(ensure)}, -1431275802, 1431275802, (int) System.currentTimeMillis());
                throw null;
            }
        }
        int f7Var = sequenceB + 89;
        sequenceA = f7Var % 128;
        if (f7Var % 2 != 0) {
            return null;
        }
        throw null;
    }

    /**
     * Compiles regex on every call, so an invalid pattern throws PatternSyntaxException. With
     * groups, an optional group that took no part in a match adds a null entry, because
     * Matcher.group returns null for it.
     */
    private static List<String> regexMatches(String text, String regex, boolean firstOnly) {
        List<String> matches = new ArrayList<String>();
        Matcher m = Pattern.compile(regex).matcher(text);
        int i2 = sequenceB + 27;
        sequenceA = i2 % 128;
        while (m.find()) {
            int f4Var = sequenceA + 93;
            sequenceB = f4Var % 128;
            if (f4Var % 2 != 0) {
                m.groupCount();
                throw null;
            }
            // groupCount depends only on the pattern, so one pattern always yields either whole
            // matches or group values, never a mix.
            if (m.groupCount() == 0) {
                int f5Var = sequenceB + 69;
                sequenceA = f5Var % 128;
                if (f5Var % 2 == 0) {
                }
                matches.add(m.group());
                if (firstOnly) {
                    return matches;
                }
            } else {
                for (int i = 1; i <= m.groupCount(); i++) {
                    int f6Var = sequenceA + 57;
                    sequenceB = f6Var % 128;
                    if (f6Var % 2 == 0) {
                        matches.add(m.group(i));
                        if (firstOnly) {
                            int f7Var = sequenceB + 81;
                            sequenceA = f7Var % 128;
                            if (f7Var % 2 != 0) {
                                return matches;
                            }
                            throw null;
                        }
                    } else {
                        matches.add(m.group(i));
                        throw null;
                    }
                }
            }
        }
        return matches;
    }

    /**
     * On the first branch this drops as many trailing characters as delimiter has, without
     * checking that input really ends with delimiter: "abc;;" with ";;" gives "abc". A delimiter
     * longer than input makes substring throw StringIndexOutOfBoundsException.
     */
    public static String trimToLength(String input, String delimiter) {
        int f3Var = sequenceB + 97;
        sequenceA = f3Var % 128;
        if (f3Var % 2 != 0) {
            return input.substring(0, input.length() - delimiter.length());
        }
        return input.substring(1, input.length() % delimiter.length());
    }

    /**
     * Null or empty text gives false without the pattern being decoded. Otherwise String.matches
     * needs the decoded regex to cover the whole text, not just part of it.
     */
    public static boolean matchesPattern(String text) {
        int f3Var = sequenceA + 15;
        sequenceB = f3Var % 128;
        if (f3Var % 2 == 0) {
            if (!TextUtils.isEmpty(text)) {
                Object[] pattern = new Object[1];
                decryptInto(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 126, null, null, "", pattern);
                boolean matches = text.matches(((String) pattern[0]).intern());
                int f5Var = sequenceA + 53;
                sequenceB = f5Var % 128;
                if (f5Var % 2 == 0) {
                    return matches;
                }
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        TextUtils.isEmpty(text);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * True only for non-empty text whose length is at most maxLength. Null and empty give false,
     * and a maxLength of zero or less rejects every string. Example: "abc" with 3 is true, with 2
     * false.
     */
    public static boolean isLengthWithin(String text, int maxLength) {
        if (!TextUtils.isEmpty(text)) {
            int f3Var = sequenceB + 71;
            sequenceA = f3Var % 128;
            if (f3Var % 2 == 0) {
                int length = text.length();
                int trap = 2 / 0;
                if (length <= 0) {
                    return false;
                }
            } else if (text.length() <= 0) {
                return false;
            }
            int f4Var = sequenceA + 97;
            sequenceB = f4Var % 128;
            return text.length() <= maxLength;
        }
        return false;
    }

    /**
     * Null or empty values come back unchanged. Otherwise a decoded start string is prepended when
     * value lacks the decoded prefix, and a decoded end string is appended when it lacks the
     * decoded suffix. The strings tested and the strings added come from separate decodes.
     */
    private static String ensureWrapped(String value) {
        int f3Var = sequenceA + 85;
        sequenceB = f3Var % 128;
        if (!TextUtils.isEmpty(value)) {
            Object[] prefix = new Object[1];
            decryptInto(View.MeasureSpec.getSize(0) + 127, null, null, "", prefix);
            if (!value.startsWith(((String) prefix[0]).intern())) {
                StringBuilder builder = new StringBuilder();
                Object[] start = new Object[1];
                decryptInto(127 - (ViewConfiguration.getTouchSlop() >> 8), null, null, "", start);
                value = builder.append(((String) start[0]).intern()).append(value).toString();
                int f5Var = sequenceA + 45;
                sequenceB = f5Var % 128;
            }
            Object[] suffix = new Object[1];
            decryptInto((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null, null, "", suffix);
            // The suffix test runs on the value after any prepending, so it sees the extended
            // string.
            if (!value.endsWith(((String) suffix[0]).intern())) {
                StringBuilder builder = new StringBuilder().append(value);
                Object[] end = new Object[1];
                decryptInto(View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, null, "", end);
                value = builder.append(((String) end[0]).intern()).toString();
            }
        }
        return value;
    }

    /**
     * The constants sum to 0 in dispatchCall, giving the first match of one pattern or null;
     * ensure asks for the pattern to be wrapped first.
     */
    public static String findFirst(String text, String pattern, boolean ensure) {
        return (String) dispatchCall(new Object[]{text, pattern, Boolean.valueOf(ensure)}, -1431275802, 1431275802,
                (int) System.currentTimeMillis());
    }

    /**
     * The constants sum to 1 in dispatchCall, so this gets the merged list of all matches of every
     * pattern. The unchecked cast relies on collectAllMatches returning a List.
     */
    public static List<String> findAllInArray(String text, JSONArray patterns) {
        return (List<String>) dispatchCall(new Object[]{text, patterns}, 1107304576, -1107304575, (int) System.currentTimeMillis());
    }

    // Rolling counters whose parity steers the checks above.
    private static int tempA;
    private static int sequenceA = 1;
    /**
     * Passed through a reflectively loaded method on every decode to produce the key subtracted
     * from each output char.
     */
    private static int seedKey = 556464077;
    private static int sequenceB;
    private static int tempB = 1;
    /**
     * These flags choose the decode source in decryptInto: useForward reads the bytes of encoded;
     * otherwise useReverse reads chars; otherwise codes is used.
     */
    private static boolean useForward = true;
    private static boolean useReverse = true;
    /**
     * Each decode first maps every entry through a reflectively loaded char method into a fresh
     * array, leaving charTable itself unchanged.
     */
    private static char[] charTable = {};

    // Decodes an encoded string through the character table and stores it in result[0].
    private static void decryptInto(int offset, int[] codes, String chars, String encoded, Object[] result) {
        // Output goes to result[0] rather than being returned; callers pass a one-element array
        // and cast it to String. Output char i comes from input position length-1-i, so the input
        // is read back to front: for length 3, output 0 reads input 2. The table index is the
        // input value plus offset on the bytes path and minus offset on the other two.
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] charArr;
            if (chars != null) {
                int f9Var = tempB + 89;
                tempA = f9Var % 128;
                charArr = chars.toCharArray();
            } else {
                charArr = null;
            }
            CharCursor cursor = new CharCursor();
            char[] table = charTable;
            if (table != null) {
                int f10Var = tempA + 23;
                tempB = f10Var % 128;
                int length = table.length;
                char[] mapped = new char[length];
                for (int j = 0; j < length; j++) {
                    char c = table[j];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflective methods are cached in ReflectionCache.methodCache under fixed
                        // int keys, so class loading and getMethod run only when a key is missing.
                        Object method = ReflectionCache.methodCache.get(-352181444);
                        if (method == null) {
                            char kind = (char) (MotionEvent.axisFromString("") + 1);
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(kind, Long.compare(packed, 0L) + 41,
                                    View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-352181444, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause lets the original exception reach the caller
                        // unwrapped, while a failure without a cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[j] = charValue;
                }
                int f11Var = tempA + 77;
                tempB = f11Var % 128;
                table = mapped;
            }
            int seed = seedKey;
            int key;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methodCache.get(-352300608);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8), 41 - Color.red(0),
                            android.os.Process.getGidForName("") + 1)).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-352300608, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useForward) {
                cursor.length = bytes.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                // Nothing in this loop body sets cursor.position directly; the reflective call on
                // cursor is what moves the loop forward.
                while (cursor.position < cursor.length) {
                    int f12Var = tempA + 97;
                    tempB = f12Var % 128;
                    decoded[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + offset] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(1581764907);
                        if (method == null) {
                            char kind = (char) (Color.rgb(0, 0, 0) + 16777216);
                            int index = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41;
                            method = ((Class) ReflectionCache.loadClass(kind, index,
                                    Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1581764907, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String str = new String(decoded);
                result[0] = str;
                return;
            }
            if (useReverse) {
                cursor.length = charArr.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] = (char) (table[charArr[cursor.length - 1 - cursor.position] - offset] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(1581764907);
                        if (method == null) {
                            char kind = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            method = ((Class) ReflectionCache.loadClass(kind, Long.compare(SystemClock.uptimeMillis(), 0L) + 40,
                                    KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1581764907, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String str2 = new String(decoded);
                result[0] = str2;
                return;
            }
            // With both flags false, codes is read and the position is advanced here directly
            // instead of through a reflective call.
            cursor.length = codes.length;
            char[] decoded = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
                decoded[cursor.position] = (char) (table[codes[cursor.length - 1 - cursor.position] - offset] - key);
                cursor.position++;
            }
            String str3 = new String(decoded);
            result[0] = str3;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as is, even a
     * checked exception that decryptInto does not declare. The RuntimeException return type only
     * lets callers write throw; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
