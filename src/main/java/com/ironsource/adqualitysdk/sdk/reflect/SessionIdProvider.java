package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.UUID;

import org.json.JSONObject;

/** @noinspection all*/
public final class SessionIdProvider extends BaseConfig {

    private static int tempIndex = 1;
    private static int opIndex = 1;
    private static int lastIndex = 0;
    private static int opCounter = 0;


    private static int[] keyTable = {};

    private final String sessionId;

    public SessionIdProvider(RemoteConfig remoteConfig) {
        int[] U = {536496376, 992872204};
        int r = -(ExpandableListView.getPackedPositionChild(0L));
        Object[] o = new Object[1];
        decode(U, r, o);
        String uuid = UUID.randomUUID().toString();
        int[] U1 = {368465002, 2006760952};
        int r1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        Object[] o1 = new Object[1];
        decode(U1, r1, o1);
        String prefix = new StringBuilder().append(((String) o[0]).intern()).append(uuid.replace(((String) o1[0]).intern(), "")).toString();
        sessionId = prefix;
        setConfig(remoteConfig);
    }

    public String getSessionValue() {
        int i = lastIndex + 21;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            Object[] o = new Object[1];
            JSONObject jsonObject = getJsonObject();
            int[] U = {1895836409, -923832225};
            int r = (ViewConfiguration.getTouchSlop() >> 8) + 3;
            decode(U, r, o);
            return jsonObject.optString(((String) o[0]).intern(), sessionId);
        } else {
            Object[] o = new Object[1];
            JSONObject jsonObject = getJsonObject();
            int[] U = {1895836409, -923832225};
            int r = 4 >>> (ViewConfiguration.getTouchSlop() >>> 84);
            decode(U, r, o);
            return jsonObject.optString(((String) o[0]).intern(), sessionId);
        }
    }

    private static void decode(int[] U, int reduction, Object[] oo) {
        try {
            CharCursor blockCipher = new CharCursor();
            char[] character = new char[4];
            char[] result = new char[U.length * 2];
            int[] initialKey = keyTable;
            Throwable e;
            failed: {
                if (initialKey != null) {
                    int i = opIndex + 55;
                    opCounter = i % 128;
                    int[] key = new int[initialKey.length];
                    for (int i1 = 0; i1 < key.length; ++i1) {
                        int int1 = initialKey[i1];
                        int value;
                        try {
                            Object[] argsArray = {int1};
                            Object object = ReflectionCache.methodCache.get(-352002698);
                            if (object == null) {
                                object = ((Class) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + (16 << 20)), 41 - (android.os.Process.myPid() >> 22), View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352002698, object);
                            }
                            value = (Integer) ((Method) object).invoke(null, argsArray);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        key[i1] = value;
                    }
                    initialKey = key;
                }
                int length = initialKey.length;
                int[] roundKeys = new int[length];
                int[] sourceKey = keyTable;
                if (sourceKey != null) {
                    int i = opIndex + 61;
                    opCounter = i % 128;
                    int[] key = new int[sourceKey.length];
                    for (int i5 = 0; i5 < key.length; ++i5) {
                        int int1 = sourceKey[i5];
                        int value;
                        try {
                            Object[] argsArray = {int1};
                            Object object = ReflectionCache.methodCache.get(-352002698);
                            if (object == null) {
                                char c = (char) Drawable.resolveOpacity(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                float length2 = PointF.length(0.0F, 0.0F);
                                object = ((Class) ReflectionCache.loadClass(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                                        length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-352002698, object);
                            }
                            value = (Integer) ((Method) object).invoke(null, argsArray);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        key[i5] = value;
                    }
                    sourceKey = key;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, length);
                blockCipher.round = 0;
                blocks: while (true) {
                    if (blockCipher.round >= U.length) {
                        oo[0] = new String(result, 0, reduction);
                        return;
                    }
                    int i = opIndex + 71;
                    opCounter = i % 128;
                    int i1 = i % 2;
                    character[0] = (char) (U[blockCipher.round] >> 16);
                    character[1] = (char) U[blockCipher.round];
                    character[2] = (char) (U[blockCipher.round + 1] >> 16);
                    character[3] = (char) U[blockCipher.round + 1];
                    blockCipher.left = (character[0] << 16) + character[1];
                    blockCipher.right = (character[2] << 16) + character[3];
                    BlockCipher.permuteKeys(roundKeys);
                    for (int round = 0; round < 16; ++round) {
                        blockCipher.left ^= roundKeys[round];
                        int result2 = BlockCipher.roundFunction(blockCipher.left);
                        int next;
                        try {
                            Object[] argsArray2 = {blockCipher, result2, blockCipher, blockCipher};
                            Object object2 = ReflectionCache.methodCache.get(1870167677);
                            if (object2 == null) {
                                object2 = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0), KeyEvent.getDeadChar(0, 0) + 41, TextUtils.indexOf("", ""))).getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(1870167677, object2);
                            }
                            next = (Integer) ((Method) object2).invoke(null, argsArray2);
                        } catch (Throwable e1) {
                            e = e1;
                            break blocks;
                        }
                        blockCipher.left = blockCipher.right;
                        blockCipher.right = next;
                    }
                    int temp = blockCipher.left;
                    blockCipher.left = blockCipher.right;
                    blockCipher.right = temp;
                    blockCipher.right ^= roundKeys[16];
                    blockCipher.left ^= roundKeys[17];
                    int U1 = blockCipher.left;
                    int U2 = blockCipher.right;
                    character[0] = (char) (blockCipher.left >>> 16);
                    character[1] = (char) blockCipher.left;
                    character[2] = (char) (blockCipher.right >>> 16);
                    character[3] = (char) blockCipher.right;

                    BlockCipher.permuteKeys(roundKeys);

                    result[blockCipher.round * 2] = character[0];
                    result[blockCipher.round * 2 + 1] = character[1];
                    result[blockCipher.round * 2 + 2] = character[2];
                    result[blockCipher.round * 2 + 3] = character[3];

                    try {
                        Object[] argsArray3 = {blockCipher, blockCipher};
                        Object object4 = ReflectionCache.methodCache.get(-1507835394);
                        if (object4 == null) {
                            char c = (char) View.resolveSizeAndState(0, 0, 0);
                            int i99 = 40 - ExpandableListView.getPackedPositionChild(0L);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            object4 = ((Class) ReflectionCache.loadClass(c, i99, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1507835394, object4);
                        }
                        ((Method) object4).invoke(null, argsArray3);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }

                    int i5 = opIndex + 101;
                    opCounter = i5 % 128;
                    int i6 = i5 % 2;
                }
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
