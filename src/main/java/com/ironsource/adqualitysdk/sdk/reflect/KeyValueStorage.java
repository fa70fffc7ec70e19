/*
 * Stores string values under string keys in one SQLite table, which the inner SQLiteOpenHelper
 * opens writable when a storage is built. Table names, column names and SQL fragments are produced
 * at run time: decode turns a source string and an int key into text, and the helper's
 * decodeString builds the statements its onCreate runs. putValue updates a row and falls back to
 * replace when nothing matched, getValue and queryMap read through the columns projection,
 * removeValue deletes by key and countRows runs a raw statement, all synchronized on the instance.
 * message moves a read onto the background handler's thread, and paired static counters are
 * stepped on each call, their parity picking between branches.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Persistent key-value storage backed by an SQLite table.
 */
public final class KeyValueStorage {

    // Control-flow counters; the parity of their sums selects the branch that runs.
    private static int decodeCounter;
    /**
     * Stays odd: every write sets it to decodeCounter plus 61 or 121, modulo 128, and
     * decodeCounter is always even because it is only ever set to this odd value plus 59.
     */
    private static int decodeSeed = 1;
    /**
     * Stays odd, as every write adds an odd number to flowCounter, which stays even because every
     * write to it adds an odd number to flowSeed. With these parities putValue takes its first
     * branch, getValue returns null when no row matches, removeValue takes its second branch and
     * countRows returns the count.
     */
    private static int flowSeed = 1;
    /**
     * Set by initKey in the static initializer, before the first decode call that mixes it in.
     */
    private static long decryptKey;
    /**
     * Projection used by getValue and queryMap: the two names decoded in the static initializer,
     * interned.
     */
    private static final String[] columns;
    private static int flowCounter;
    /**
     * Owns the database file named at construction; onCreate runs the first time that file is
     * created.
     */
    private final DatabaseHelper helper;
    /**
     * Opened writable once in the constructor and used by every query and write afterwards.
     */
    private SQLiteDatabase database;

    static {
        // Must come first: decode reads decryptKey, which is zero until this call sets it.
        initKey();
        Color.red(0);
        TextUtils.indexOf("", '0', 0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        String[] names = new String[2];
        Object[] first = new Object[1];
        decode("", TextUtils.indexOf("", "", 0, 0) + 1, first);
        // decode leaves its text in the one-slot array; interning makes equal names share one
        // instance.
        names[0] = ((String) first[0]).intern();
        Object[] second = new Object[1];
        // The maximum key code is far below 65536, so the shift yields 0 and the key passed is 1.
        decode("", (KeyEvent.getMaxKeyCode() >> 16) + 1, second);
        names[1] = ((String) second[0]).intern();
        columns = names;
        // flowSeed is 1 here, so flowCounter starts at 56, the even value the parity rules on
        // flowSeed and flowCounter build on.
        int step = flowSeed + 55;
        flowCounter = step % 128;
    }

    /**
     * getWritableDatabase creates the file when needed and calls onCreate before returning, so the
     * table exists before any other method runs; it throws if the database cannot be opened.
     */
    public KeyValueStorage(Context context, String name) {
        helper = new DatabaseHelper(context, name);
        database = helper.getWritableDatabase();
    }

    /**
     * The SDK opens its stores with a second name as well; this storage names its table itself, so
     * only the first name is used.
     */
    public KeyValueStorage(Context context, String name, String key) {
        this(context, name);
    }

    /**
     * @return the handler of the thread that the stores' background work runs on, TaskRunner's
     */
    public static Handler getHandler() {
        return TaskRunner.getBackgroundHandler();
    }

    /**
     * Reads the value stored under key on the storage thread and hands it to callback.
     */
    public final void message(final String key, final MessageCallback callback) {
        // getValue runs on the handler's thread and the callback is called there, not on the
        // caller's thread; since getValue is synchronized, the task waits for any other call on
        // this storage that is in progress.
        getHandler().post(new BaseTask() {
            @Override
            public final void doWork() {
                callback.report(getValue(key));
            }
        });
    }

    /**
     * Receives the stored value, or null when the key has no row.
     */
    public interface MessageCallback {
        void report(String value);
    }

    // Decodes an obfuscated string constant into result[0].
    private static void decode(String src, int key, Object[] result) {
        try {
            // decodeSeed is always odd, so step is always even and the decoding branch below is
            // the one taken.
            int step = decodeSeed + 59;
            decodeCounter = step % 128;
            if (step % 2 == 0) {
                char[] chars = src != null ? src.toCharArray() : null;
                CharCursor state = new CharCursor();
                // The source chars and key are first rearranged by CharShuffler with decryptKey
                // mixed in; the returned text starts at index 4, so the first four chars only feed
                // the per-char step.
                char[] decoded = CharShuffler.shuffleByBits(decryptKey ^ 0xf49bd991a18b64L, chars, key);
                state.index = 4;
                // Nothing in this loop body increments state.index; moving through the array
                // depends on the second reflected call, which receives state.
                while (state.index < decoded.length) {
                    int loopStep = decodeCounter + 61;
                    decodeSeed = loopStep % 128;
                    state.offset = state.index - 4;
                    int position = state.index;
                    // Each char from index 4 on is XORed with one of the first four, chosen by
                    // index % 4: index 6 uses decoded[2].
                    long mixed = decoded[state.index] ^ decoded[state.index % 4];
                    long offset = state.offset;
                    long seed = decryptKey;
                    char decodedChar;
                    try {
                        Object[] args = {mixed, offset, seed};
                        // The reflected method is looked up once, cached under this int in
                        // ReflectionCache.methodCache, and reused by every later call.
                        Object method = ReflectionCache.methodCache.get(83632198);
                        if (method == null) {
                            char loaderKey = (char) Color.blue(0);
                            int loaderIndex = 41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.loadClass(loaderKey, loaderIndex,
                                    fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(83632198, method);
                        }
                        // Invoked as a static method with the mixed char, its offset from index 4
                        // and decryptKey; its Character result replaces the char in place.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps whatever the invoked method throws; the cause is
                        // rethrown so callers see the original exception, and the wrapper is
                        // rethrown only when it has no cause.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    decoded[position] = decodedChar;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1807408869);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char loaderKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                            int loaderIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class<?>) ReflectionCache.loadClass(loaderKey, loaderIndex,
                                    1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1807408869, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    int nextStep = decodeCounter + 121;
                    decodeSeed = nextStep % 128;
                }
                // Skips the first four chars, so the result is decoded.length - 4 chars long.
                result[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
            ((Object) null).hashCode();
        } catch (Throwable t) {
            // rethrow lets checked throwables out of a method that declares none.
            throw rethrow(t);
        }
    }

    /**
     * Opens its file at schema version 1 with the default cursor factory and runs its two decoded
     * statements when the file is first created.
     */
    final class DatabaseHelper extends SQLiteOpenHelper {
        /**
         * cipherCounter stays even and cipherSeed odd, since each assignment adds an odd number to
         * the other; decodeString therefore starts its alphabet loop at index 0 and takes that
         * loop's second branch.
         */
        private static int cipherCounter;
        private static int cipherSeed = 1;
        /**
         * createCounter stays even and createSeed odd by the same rule, so onCreate and onUpgrade
         * both reach their return statements.
         */
        private static int createSeed = 1;
        /**
         * Passed through the reflected mapping to give gridSize, the side length of the grid the
         * alphabet is read from.
         */
        private static char gridKey = '\ue529';
        private static int createCounter;
        /**
         * Alphabet source; each char goes through the reflected mapping before use, and cells are
         * read from the result as row * gridSize + column.
         */
        private static char[] table = {};

        // Decodes an obfuscated string constant of the given length into res[0].
        private static void decodeString(int len, byte rotation, String src, Object[] res) {
            try {
                char[] cipher = src != null ? src.toCharArray() : null;
                CharCursor state = new CharCursor();
                char[] alphabet = table;
                // A null table skips the mapping and leaves alphabet null.
                if (alphabet != null) {
                    int step = cipherCounter + 57;
                    cipherSeed = step % 128;
                    int length;
                    char[] mapped;
                    int index;
                    if (step % 2 == 0) {
                        length = alphabet.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = alphabet.length;
                        mapped = new char[length];
                        index = 0;
                    }
                    // Fills a new array rather than changing table, so the static array reads the
                    // same on each call.
                    while (index < length) {
                        int loopStep = cipherCounter + 49;
                        cipherSeed = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            char source = alphabet[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.methodCache.get(-352062280);
                                if (method == null) {
                                    char loaderKey = (char) Color.argb(0, 0, 0, 0);
                                    int loaderIndex = View.resolveSize(0, 0) + 41;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class<?>) ReflectionCache.loadClass(loaderKey, loaderIndex,
                                            minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-352062280, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            mapped[index] = mappedChar;
                            index *= 0;
                            continue;
                        }
                        char source = alphabet[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methodCache.get(-352062280);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41, View.resolveSize(0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352062280, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        mapped[index] = mappedChar;
                        index++;
                    }
                    alphabet = mapped;
                }
                char gridSize;
                try {
                    Object[] args = {(int) gridKey};
                    Object method = ReflectionCache.methodCache.get(-352062280);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                41 - Color.alpha(0), View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-352062280, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                // len sets the output length; cipher must hold at least len chars.
                char[] strDecrypted = new char[len];
                int cipherLength;
                // An odd length leaves a last char without a partner, and that char is only
                // shifted down by rotation: for len 21, chars 0 to 19 form ten pairs and char 20
                // is shifted alone.
                if (len % 2 != 0) {
                    cipherLength = len - 1;
                    strDecrypted[cipherLength] = (char) (cipher[cipherLength] - rotation);
                } else {
                    cipherLength = len;
                }
                if (cipherLength > 1) {
                    state.position = 0;
                    while (state.position < cipherLength) {
                        state.first = cipher[state.position];
                        state.second = cipher[state.position + 1];
                        // Two equal chars are each shifted down by rotation instead of being
                        // looked up in the grid.
                        if (state.first == state.second) {
                            strDecrypted[state.position] = (char) (state.first - rotation);
                            strDecrypted[state.position + 1] = (char) (state.second - rotation);
                            int step = cipherSeed + 91;
                            cipherCounter = step % 128;
                        } else {
                            int firstIndex;
                            try {
                                // The call receives the shared CharCursor and gridSize and returns
                                // a cell index, compared below with state.secondColumn.
                                Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize,
                                        state, state, (int) gridSize, state, state, (int) gridSize, state};
                                Object method = ReflectionCache.methodCache.get(699920762);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass(
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            Color.argb(0, 0, 0, 0) + 41, Color.blue(0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(699920762, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            // On a match the first char comes from a cell returned by a second
                            // reflected call, and the second from its own row and column.
                            if (firstIndex == state.secondColumn) {
                                int swappedIndex;
                                try {
                                    Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state,
                                            (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                    Object method = ReflectionCache.methodCache.get(-925323687);
                                    if (method == null) {
                                        method = ((Class<?>) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41,
                                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class);
                                        ReflectionCache.methodCache.put(-925323687, method);
                                    }
                                    swappedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    throw cause != null ? cause : e;
                                }
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                strDecrypted[state.position] = alphabet[swappedIndex];
                                strDecrypted[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Pair in one row: both columns move one to the left, wrapping, so
                                // with gridSize 5 column 0 becomes (0 + 5 - 1) % 5 = 4; adding
                                // gridSize before subtracting keeps the value from going negative.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstCell = state.firstRow * gridSize + state.firstColumn;
                                int secondCell = state.secondRow * gridSize + state.secondColumn;
                                strDecrypted[state.position] = alphabet[firstCell];
                                strDecrypted[state.position + 1] = alphabet[secondCell];
                            } else {
                                // Different rows and columns: each char takes the other's column
                                // in its own row, the opposite corners of their rectangle.
                                int firstCell = state.firstRow * gridSize + state.secondColumn;
                                int secondCell = state.secondRow * gridSize + state.firstColumn;
                                strDecrypted[state.position] = alphabet[firstCell];
                                strDecrypted[state.position + 1] = alphabet[secondCell];
                            }
                        }
                        state.position += 2;
                        int step = cipherCounter + 121;
                        cipherSeed = step % 128;
                    }
                }
                for (int i = 0; i < len; i++) {
                    // Every char, paired or not, is XORed with the same constant as the last step.
                    strDecrypted[i] ^= 0x359a;
                }
                String decodedText = new String(strDecrypted);
                int step = cipherSeed + 119;
                cipherCounter = step % 128;
                res[0] = decodedText;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Opens with the default cursor factory at version 1.
         */
        public DatabaseHelper(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            int step = createCounter + 107;
            createSeed = step % 128;
            // The first statement runs only on a writable handle; the second one below runs either
            // way.
            if (!db.isReadOnly()) {
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume returns 1.0, so the sign term is 1 and the length 21;
                // the edge slop is far below 65536, so rotation is 126.
                int length = 22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte rotation = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 126);
                Object[] statement = new Object[1];
                decodeString(length, rotation, "", statement);
                // If execSQL throws, the open fails and the transaction SQLiteOpenHelper wraps
                // around onCreate rolls back, so onCreate runs again on the next open.
                db.execSQL(((String) statement[0]).intern());
                int nextStep = createCounter + 47;
                createSeed = nextStep % 128;
            }
            // Thread priorities lie between -20 and 19, so adding 20 and shifting right by 6 gives
            // 0 and the length is 67; the key-code shift gives 0, so rotation is 85.
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 67;
            byte rotation = (byte) (85 - (KeyEvent.getMaxKeyCode() >> 16));
            Object[] statement = new Object[1];
            decodeString(length, rotation, "", statement);
            db.execSQL(((String) statement[0]).intern());
            int lastStep = createSeed + 117;
            createCounter = lastStep % 128;
            // createSeed stays odd, so lastStep is even and the method returns here.
            if (lastStep % 2 == 0) {
                return;
            }
            ((Object) null).hashCode();
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // createCounter is even, so step is odd and the method returns at once; an upgrade
            // changes nothing.
            int step = createCounter + 63;
            createSeed = step % 128;
            if (step % 2 != 0) {
                return;
            }
            ((Object) null).hashCode();
        }
    }

    /**
     * Updates the row for key in place and falls back to replace only when no row matched; being
     * synchronized keeps both steps together against other calls on this instance.
     */
    public final synchronized void putValue(String key, String value) {
        ContentValues values = new ContentValues();
        Object[] valueColumn = new Object[1];
        // The tap timeout is far below 65536, so the key is 1; the decoded name is the column that
        // receives the value.
        decode("", 1 - (ViewConfiguration.getTapTimeout() >> 16), valueColumn);
        values.put(((String) valueColumn[0]).intern(), value);
        Object[] table = new Object[1];
        decode("", 1 - (android.os.Process.myPid() >> 22), table);
        String tableName = ((String) table[0]).intern();
        Object[] prefix = new Object[1];
        decode("", KeyEvent.keyCodeFromString("") + 1, prefix);
        // The selection joins the decoded prefix, key as given and the decoded suffix as text; no
        // selection arguments are passed.
        String selectionStart = ((String) prefix[0]).intern() + key;
        Object[] suffix = new Object[1];
        decode("", 1 - Color.argb(0, 0, 0, 0), suffix);
        // update returns the number of rows it changed.
        int rowsAffected = database.update(tableName, values, selectionStart + ((String) suffix[0]).intern(), null);

        // Zero means no row held key; the key column is added to the same ContentValues, so the
        // new row gets both key and value.
        if (rowsAffected == 0) {
            int step = flowCounter + 15;
            flowSeed = step % 128;
            String replaceTable;
            // flowCounter is even, so step is odd and this branch runs.
            if (step % 2 != 0) {
                Object[] keyColumn = new Object[1];
                decode("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1, keyColumn);
                values.put(((String) keyColumn[0]).intern(), key);
                Object[] replaceName = new Object[1];
                decode("", 1 - TextUtils.getCapsMode("", 0, 0), replaceName);
                replaceTable = ((String) replaceName[0]).intern();
            } else {
                Object[] keyColumn = new Object[1];
                decode("", 0 << (ViewConfiguration.getDoubleTapTimeout() >>> 113), keyColumn);
                values.put(((String) keyColumn[0]).intern(), key);
                Object[] replaceName = new Object[1];
                decode("", TextUtils.getCapsMode("", 0, 0) + 0, replaceName);
                replaceTable = ((String) replaceName[0]).intern();
            }
            // replace inserts the row, first removing any row it would conflict with under a
            // unique or primary-key constraint.
            database.replace(replaceTable, null, values);
        }
        int step = flowCounter + 73;
        flowSeed = step % 128;
    }

    /**
     * Returns the value column of the first row matching key, or null when none matches; the
     * finally block closes the cursor on every path, including the return inside the try.
     */
    public final synchronized String getValue(String key) {
        Cursor cursor = null;
        try {
            Object[] table = new Object[1];
            decode("", -MotionEvent.axisFromString(""), table);
            String tableName = ((String) table[0]).intern();
            Object[] prefix = new Object[1];
            decode("", 1 - (ViewConfiguration.getEdgeSlop() >> 16), prefix);
            String selectionStart = ((String) prefix[0]).intern() + key;
            Object[] suffix = new Object[1];
            decode("", -MotionEvent.axisFromString(""), suffix);
            cursor = database.query(tableName, columns,
                    selectionStart + ((String) suffix[0]).intern(),
                    null, null, null, null);

            if (cursor != null) {
                int step = flowCounter + 69;
                flowSeed = step % 128;
                // flowCounter is even, so step is odd and this block is skipped.
                if (step % 2 == 0) {
                    cursor.moveToNext();
                    throw new NullPointerException();
                }
                // Only the first row is read; any later matches are ignored.
                if (cursor.moveToNext()) {
                    Object[] valueColumn = new Object[1];
                    decode("", 1 - TextUtils.getTrimmedLength(""), valueColumn);
                    // getColumnIndexOrThrow throws IllegalArgumentException if the projection
                    // lacks that column.
                    return cursor.getString(cursor.getColumnIndexOrThrow(((String) valueColumn[0]).intern()));
                }
                int closeStep = flowSeed + 73;
                flowCounter = closeStep % 128;
                // flowSeed is odd, so closeStep here and step below are both even, and a key with
                // no row returns null.
                if (closeStep % 2 != 0) {
                    throw new NullPointerException();
                }
            }
            int step = flowSeed + 7;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                return null;
            }
            throw new NullPointerException();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final synchronized void removeValue(String key) {
        // flowCounter is even, so step is odd and the else branch runs.
        int step = flowCounter + 111;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] table = new Object[1];
            decode("", 1 >>> (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1), table);
            String tableName = ((String) table[0]).intern();
            Object[] where = new Object[1];
            decode("", -TextUtils.lastIndexOf("", 'b'), where);
            String whereClause = ((String) where[0]).intern();
            String[] whereArgs = new String[0];
            whereArgs[0] = key;
            database.delete(tableName, whereClause, whereArgs);
        } else {
            float minVolume = AudioTrack.getMinVolume();
            Object[] table = new Object[1];
            // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and the key is 1.
            decode("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1, table);
            String tableName = ((String) table[0]).intern();
            Object[] where = new Object[1];
            decode("", -TextUtils.lastIndexOf("", '0'), where);
            // key goes in as a bind argument rather than as part of the where text; when no row
            // matches, nothing is deleted.
            database.delete(tableName, ((String) where[0]).intern(), new String[]{key});
        }
        int nextStep = flowSeed + 69;
        flowCounter = nextStep % 128;
    }

    /**
     * Returns key-to-value pairs of the rows selected by the mask, at most limit of them when
     * limit is positive.
     */
    public final synchronized HashMap<String, String> queryMap(String queryKey, int limit) {
        // queryKey must not be null; '*' becomes '%', the SQL LIKE wildcard, so a mask such as
        // abc* becomes abc%.
        String sqlMask = queryKey.replace('*', '%');
        Cursor cursor = null;
        try {
            Object[] table = new Object[1];
            decode("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16), table);
            String tableName = ((String) table[0]).intern();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] prefix = new Object[1];
            decode("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1, prefix);
            String selectionStart = ((String) prefix[0]).intern() + sqlMask;
            Object[] suffix = new Object[1];
            decode("", -TextUtils.lastIndexOf("", '0', 0, 0), suffix);
            cursor = database.query(tableName, columns,
                    selectionStart + ((String) suffix[0]).intern(),
                    null, null, null, null, limit > 0 ? Integer.toString(limit) : null);

            HashMap<String, String> result = new HashMap<String, String>();
            // Column indexes are looked up again for each row.
            while (cursor != null && cursor.moveToNext()) {
                int step = flowCounter + 15;
                flowSeed = step % 128;
                try {
                    Object[] valueColumn = new Object[1];
                    decode("", 1 - View.combineMeasuredStates(0, 0), valueColumn);
                    int valueIndex = cursor.getColumnIndexOrThrow(((String) valueColumn[0]).intern());
                    Object[] keyColumn = new Object[1];
                    decode("", TextUtils.getOffsetBefore("", 0) + 1, keyColumn);
                    int keyIndex = cursor.getColumnIndexOrThrow(((String) keyColumn[0]).intern());
                    // A key seen in two rows keeps the value of the later one.
                    result.put(cursor.getString(keyIndex), cursor.getString(valueIndex));
                    step = flowSeed + 39;
                    flowCounter = step % 128;
                } catch (IllegalArgumentException ignored) {}
            }

            if (cursor != null) {
                int step = flowCounter + 49;
                flowSeed = step % 128;
                step = flowSeed + 31;
                flowCounter = step % 128;
            }
            int step = flowCounter + 47;
            flowSeed = step % 128;
            // An empty map rather than null when nothing matches.
            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Runs the raw statement built around query and returns the int in the first column of its
     * first row, or 0 when there is no row; the cursor is closed on every path.
     */
    public final synchronized int countRows(String query) {
        // query must not be null; '*' becomes '%' as in queryMap.
        query = query.replace('*', '%');
        Cursor cursor = null;
        try {
            Object[] prefix = new Object[1];
            decode("", TextUtils.getCapsMode("", 0, 0) + 1, prefix);
            String statementStart = ((String) prefix[0]).intern() + query;
            Object[] suffix = new Object[1];
            decode("", 1 - View.resolveSize(0, 0), suffix);
            cursor = database.rawQuery(statementStart + ((String) suffix[0]).intern(), null);
            if (cursor != null && cursor.moveToFirst()) {
                int step = flowSeed + 21;
                flowCounter = step % 128;
                int count = cursor.getInt(0);
                step = flowSeed + 1;
                flowCounter = step % 128;
                // flowSeed is odd, so step is even and the count is returned.
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
                return count;
            }
            if (cursor != null) {
                int step = flowSeed + 89;
                flowCounter = step % 128;
            }
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Sets the value decode mixes in; called from the static initializer before any decoding.
     */
    static void initKey() {
        decryptKey = -2709942442555929179L;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, leaves unchanged;
        // the RuntimeException return type lets callers write throw rethrow(t), so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
