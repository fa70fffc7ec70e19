package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class ExpressionStatement extends Statement {
    private static int decodeState;
    private static int decodeStep = 1;
    private static int flowStep = 1;
    private static int flowState;
    private static char[] encodedChars = {'\u1472'};

    private ExpressionResolver target;

    public ExpressionStatement(ExpressionResolver target) {
        this.target = target;
    }

    final ExpressionResolver getTarget() {
        int step = flowState + 23;
        int next = flowStep = step % 128;
        ExpressionResolver resolver = this.target;
        int after = next + 75;
        flowState = after % 128;
        return resolver;
    }

    @Override
    public EvalResult execute(ScriptScope scope, ModuleRuntime bridge) {
        int step = flowStep + 65;
        flowState = step % 128;
        ExpressionResolver resolver = this.target;
        if (resolver == null) {
            EvalResult result = new EvalResult((Object) null);
            int next = flowStep + 25;
            flowState = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw null;
        } else {
            return resolver.evaluate(scope, bridge);
        }
    }

    @Override
    public String toString() {
        if (target != null) {
            StringBuilder builder = new StringBuilder().append(target);
            int[] params = {0, 1, 8, 0};
            Object[] out = new Object[1];
            decodeString("\u0001", false, params, out);
            String text = builder.append(((String) out[0]).intern()).toString();
            int step = flowState + 43;
            flowStep = step % 128;
            if (step % 2 == 0) {
                int fault = 1 / 0;
                return text;
            }
            return text;
        }
        int[] params = {0, 1, 8, 0};
        Object[] out = new Object[1];
        decodeString("\u0001", false, params, out);
        String text = ((String) out[0]).intern();
        int step = flowState + 65;
        flowStep = step % 128;
        return text;
    }

    @Override
    public boolean equals(Object other) {
        int state = flowStep;
        int step = state + 59;
        int next = step % 128;
        flowState = next;
        if (this == other) {
            next += 103;
            flowStep = next % 128;
            if (next % 2 != 0) {
                return true;
            }
            ((Object) null).hashCode();
            throw null;
        } else if (other != null) {
            state += 17;
            flowState = state % 128;
            if (state % 2 == 0) {
                if (this.getClass() != other.getClass()) {
                    return false;
                }
            } else {
                Class ownClass = this.getClass();
                Class otherClass = other.getClass();
                int fault = 21 / 0;
                if (ownClass != otherClass) {
                    return false;
                }
            }
            ExpressionStatement that = (ExpressionStatement) other;
            ExpressionResolver resolver = this.target;
            if (resolver != null) {
                int check = flowState + 113;
                flowStep = check % 128;
                int checkParity = check % 2;
                boolean equal = resolver.equals(that.target);
                if (checkParity == 0) {
                    int fault = 12 / 0;
                    return equal;
                }
                return equal;
            }
            return that.target == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int state = flowState;
        int step = state + 51;
        flowStep = step % 128;
        if (step % 2 != 0) {
            ExpressionResolver resolver = this.target;
            if (resolver != null) {
                return resolver.hashCode();
            }
            state += 47;
            flowStep = state % 128;
            if (state % 2 != 0) {
                return 0;
            }
            throw null;
        }
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes an encoded string into out[0]; params hold offset, length, shift and rotation.
    private static void decodeString(String encoded, boolean reverse, int[] params, Object[] out) {
        try {
            Object source = encoded;
            if (encoded != null) {
                int step = decodeStep + 29;
                decodeState = step % 128;
                source = encoded.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) source;
            CharCursor cursor = new CharCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int step = decodeStep + 75;
                    decodeState = step % 128;
                    int tableLength = table.length;
                    char[] unmasked = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int loopStep = decodeState + 95;
                        decodeStep = loopStep % 128;
                        char original = table[index];
                        char value;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(-352330399);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Color.blue(0), 41 - View.MeasureSpec.getMode(0),
                                        -1 - TextUtils.lastIndexOf("", '0'))).getMethod("o", int.class);
                                ReflectionCache.methodCache.put(-352330399, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        unmasked[index] = value;
                    }
                    table = unmasked;
                }
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (flags[cursor.index] != 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-121224408);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                            View.MeasureSpec.getSize(0) + 41,
                                            ViewConfiguration.getPressedStateDuration() >> 16))
                                            .getMethod("s", int.class, int.class);
                                    ReflectionCache.methodCache.put(-121224408, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[position] = value;
                            int flagStep = decodeStep + 31;
                            decodeState = flagStep % 128;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1896231770);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            Gravity.getAbsoluteGravity(0, 0))).getMethod("q", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1896231770, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[position] = value;
                        }
                        previous = decoded[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(734471463);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        TextUtils.indexOf("", "") + 41, TextUtils.indexOf("", "", 0)))
                                        .getMethod("r", Object.class, Object.class);
                                ReflectionCache.methodCache.put(734471463, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    int step = decodeState + 69;
                    decodeStep = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 1, length);
                        System.arraycopy(copy, 0, chars, length >>> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length << rotation);
                    }
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    int index = 0;
                    while (true) {
                        cursor.index = index;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        index = cursor.index + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        cursor.index = index;
                        if (cursor.index >= length) {
                            break;
                        }
                        int shiftStep = decodeState + 123;
                        decodeStep = shiftStep % 128;
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        index = cursor.index + 1;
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
