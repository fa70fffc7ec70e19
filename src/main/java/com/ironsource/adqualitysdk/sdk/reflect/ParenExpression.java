/*
 * Wraps one inner expression as a parenthesized group, and evaluate passes the scope and runtime
 * straight to that inner expression. toString surrounds the inner text with two one-character
 * literals that decode rebuilds on each call. equals and hashCode depend only on the inner
 * expression and accept a null inner. decode follows the same two-pass reflective scheme as
 * FunctionCall's but masks with this class's own cipherKey.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ParenExpression extends ExpressionResolver {
    /**
     * Counters shared by all instances, updated as values reduced modulo 128 by evaluate,
     * toString, equals and hashCode.
     */
    private static int flowIndex = 1;
    private static int flowState = 0;
    /**
     * Counters advanced only by decode.
     */
    private static int cipherFlowState;
    private static int cipherFlowIndex = 1;
    /**
     * Mixed into decode's XOR mask, so changing it changes both literals toString relies on.
     */
    private static long cipherKey = -8329896413507841825L;
    /**
     * The wrapped expression, stored as given with no null check; equals and hashCode handle null
     * here.
     */
    private ExpressionResolver inner;

    public ParenExpression(ExpressionResolver inner, SourcePosition source) {
        super(source);
        this.inner = inner;
    }

    /**
     * Returns the inner expression's EvalResult object itself, so any value or return mark set by
     * the inner expression reaches the caller unchanged.
     */
    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        EvalResult evaluate;
        int i = flowState + 125;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            evaluate = this.inner.evaluate(scope, bridge);
            try {
                int fault = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            evaluate = this.inner.evaluate(scope, bridge);
        }
        return evaluate;
    }

    /**
     * Each literal is decoded with its own key on every call; the inner expression is appended
     * through its own toString, or as the text null when absent.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int openKey = TextUtils.lastIndexOf("", '0') + 17658;
        Object[] decodedOpen = new Object[1];
        decode("\u35d2", openKey, decodedOpen);
        StringBuilder withInner = sb.append(((String) decodedOpen[0]).intern()).append(this.inner);
        int closeKey = ImageFormat.getBitsPerPixel(0) + 54194;
        Object[] decodedClose = new Object[1];
        decode("\u35d3", closeKey, decodedClose);
        String str = withInner.append(((String) decodedClose[0]).intern()).toString();
        int i = flowIndex + 91;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Equal when both objects are ParenExpressions and their inner expressions are either both
     * null or equal by the inner's equals.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = flowIndex + 27;
        flowState = i % 128;
        if (this == obj) {
            return true;
        }
        if ((obj != null ? 81 : 57) != 57 && getClass() == obj.getClass()) {
            ParenExpression that = (ParenExpression) obj;
            ExpressionResolver innerExpr = this.inner;
            if ((innerExpr != null ? 0 : 1) != 1) {
                int after = flowIndex + 25;
                flowState = after % 128;
                int marker = after % 2 != 0 ? 32 : 49;
                ExpressionResolver otherInner = that.inner;
                if (marker != 32) {
                    return innerExpr.equals(otherInner);
                }
                innerExpr.equals(otherInner);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // This object's inner is null at this point, so the other must also be null to match.
            if ((that.inner == null ? 59 : 3) != 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the inner expression's hash directly, or 0 when inner is null, which agrees with
     * equals: wrappers of equal inner expressions hash alike.
     */
    @Override
    public final int hashCode() {
        int i = flowState + 125;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            ExpressionResolver innerExpr = this.inner;
            if ((innerExpr != null ? 1 : 0) != 1) {
                return 0;
            }
            int hashCode = innerExpr.hashCode();
            int after = flowState + 107;
            flowIndex = after % 128;
            return hashCode;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string literal and stores the result in out[0].
    private static void decode(String encoded, int key, Object[] out) {
        try {
            int state = cipherFlowState;
            int i = state + 35;
            cipherFlowIndex = i % 128;
            Object source;
            if (encoded != null) {
                state += 121;
                cipherFlowIndex = state % 128;
                if ((state % 2 == 0 ? 0 : 1) != 1) {
                    encoded.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // The cursor holds the key and current index, and both reflective methods read and
            // update it.
            CharCursor argCursor = new CharCursor();
            argCursor.key = key;
            int length = chars.length;
            long[] values = new long[length];
            argCursor.index = 0;
            Throwable failure;
            while (true) {
                if ((argCursor.index < chars.length ? 1 : 0) != 1) {
                    char[] result = new char[length];
                    argCursor.index = 0;
                    while (true) {
                        if (argCursor.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        result[argCursor.index] = (char) (int) values[argCursor.index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = argCursor;
                            advanceArgs[0] = argCursor;
                            // Uses the same cache key and method name as FunctionCall.decode, so
                            // both classes share one cached entry for d in
                            // ReflectionCache.methodCache.
                            Object method = ReflectionCache.methodCache.get(2063911705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                                        41 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.alpha(0)))
                                        .getMethod("d", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2063911705, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    break;
                }
                // The slot is read before b is invoked, and the masked value goes into that slot.
                int position = argCursor.index;
                char c = chars[argCursor.index];
                long longValue;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = argCursor;
                    mixArgs[1] = argCursor;
                    mixArgs[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(154148718);
                    if (method == null) {
                        char classKey = (char) View.resolveSize(0, 0);
                        int classIndex = (android.os.Process.myTid() >> 22) + 41;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                .getMethod("b", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(154148718, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                // The mask depends on this class's cipherKey, so editing it changes every literal
                // decoded here.
                values[position] = longValue ^ (cipherKey ^ 0xaddb3fb19381a525L);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = argCursor;
                    advanceArgs[0] = argCursor;
                    Object method = ReflectionCache.methodCache.get(2063911705);
                    if (method == null) {
                        char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int classIndex = TextUtils.indexOf("", '0', 0) + 42;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, classIndex, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                .getMethod("d", Object.class, Object.class);
                        ReflectionCache.methodCache.put(2063911705, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Exceptions from the invoked method arrive wrapped by Method.invoke, so the cause is
            // thrown first when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow propagates checked throwables without declaring them.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the throwable unchanged through an unchecked cast to the erased type; the return type
     * only lets the caller write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
