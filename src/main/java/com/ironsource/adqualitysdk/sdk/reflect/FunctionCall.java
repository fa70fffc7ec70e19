/*
 * Represents a script call expression as a normalized name plus an array of argument resolvers.
 * evaluate first resolves every argument through evaluateArgs. It then sends the values to the
 * first matching target, in this order: a warning log for one reserved name, a Callable from the
 * scope, a function of the runtime's class node, or the runtime's built-ins. The private decode
 * helper rebuilds string literals at run time through reflectively loaded helper methods cached in
 * ReflectionCache. toString, equals and hashCode are built from the name and the argument array,
 * and most methods also advance the static flowIndex and flowState counters shared by every
 * instance.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A call expression: a function name plus argument expressions, evaluated against a ScriptScope and a
 * ModuleRuntime.
 */
public class FunctionCall extends ExpressionResolver {
    /**
     * Counters advanced only by decode, kept apart from flowIndex and flowState.
     */
    private static int cipherFlowState;
    /**
     * Folded into the XOR mask in decode, so every literal this class decodes depends on this
     * value.
     */
    private static long cipherKey = -2766008962395861740L;
    private static int cipherFlowIndex = 1;
    /**
     * Argument expressions in source order, filled from the constructor's list and evaluated left
     * to right by evaluateArgs.
     */
    private ExpressionResolver[] args;
    /**
     * Name after LiteralUnquoter.normalize; it is the key for every lookup step and one of the two
     * fields used by equals and hashCode.
     */
    private String name;
    /**
     * Static counters shared by all instances and rewritten by most methods as values reduced
     * modulo 128; they hold no state of any single call expression.
     */
    private static int flowState = 0;
    private static int flowIndex = 1;

    public FunctionCall(String name, List<ExpressionResolver> args, SourcePosition source) {
        super(source);
        // Normalized once here, so later lookups and comparisons all see the same spelling.
        this.name = LiteralUnquoter.normalize(name);
        // The array is sized to the list, so toArray fills this array in place; later additions to
        // or removals from the caller's list do not change the stored arguments.
        this.args = new ExpressionResolver[args.size()];
        args.toArray(this.args);
    }

    /**
     * Returns the normalized name; evaluate calls this several times per call, and each call
     * advances the shared counters.
     */
    final String getName() {
        int state = flowIndex;
        int i = state + 55;
        flowState = i % 128;
        String str = this.name;
        int after = state + 19;
        flowState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Hands out the stored array itself, not a copy, so a caller that writes into it changes this
     * call's arguments.
     */
    final ExpressionResolver[] getArgs() {
        int i = flowIndex + 63;
        int state = flowState = i % 128;
        ExpressionResolver[] argExprs = this.args;
        int after = state + 25;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 99 : 78) != 99) {
            return argExprs;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Arguments are evaluated once, before the name is resolved, and the same list is passed to
     * whichever target ends up handling the call. Resolution order is: one reserved name that is
     * only logged, then the scope's own lookup, then a named function of the module's class node, and
     * finally the built-in functions.
     */
    @Override
    public EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        int i = flowState + 79;
        flowIndex = i % 128;
        // Side effects of the argument expressions happen here, even when the name later turns out
        // to be the reserved one that is only logged.
        List<Object> evaluateArgs = evaluateArgs(scope, bridge);
        String functionName = getName();
        // The reserved name is rebuilt by decode with this key before the exact, case-sensitive
        // comparison below.
        int nameKey = 53201 - View.combineMeasuredStates(0, 0);
        Object[] decodedName = new Object[1];
        decode("\ua85d\u678f\u37f4", nameKey, decodedName);
        if (functionName.equals(((String) decodedName[0]).intern())) {
            StringBuilder sb = new StringBuilder();
            int prefixKey = TextUtils.indexOf("", '0', 0) + 6102;
            Object[] decodedPrefix = new Object[1];
            decode("\ua862\ubfb6\u87d7\uef61", prefixKey, decodedPrefix);
            // The warning text is a decoded prefix followed by the string the bridge returns from
            // ModuleRuntime.dispatch. The detail is the first argument's string form, so this path
            // needs at least one argument; with none, get(0) throws IndexOutOfBoundsException.
            ErrorReporter.logWarning(sb.append(((String) decodedPrefix[0]).intern())
                    .append((String) ModuleRuntime.dispatch(new Object[]{bridge}, 1103778078, -1103778072, System.identityHashCode(bridge)))
                    .toString(), new StringBuilder().append(evaluateArgs.get(0)).toString());
            // The reserved call yields an EvalResult holding null rather than any function result.
            return new EvalResult(null);
        }
        try {
            // Any Exception here sends control to the fallback below: from the lookup, from the
            // cast to Callable, or from the callable's own evaluate. The callable's result is
            // wrapped in a new EvalResult.
            EvalResult call = ((Callable) scope.lookup(getName())).evaluate(scope, bridge, evaluateArgs);
            return new EvalResult(call);
        } catch (Exception e) {
            // The handler is fetched twice, so getHandler must return the same object for the same
            // name between the two calls. Its result has its return mark cleared before it is
            // returned.
            if (bridge.getClassNode().findFunction(getName()) != null) {
                EvalResult called = bridge.getClassNode().findFunction(getName()).evaluate(scope, bridge, evaluateArgs).setReturning(false);
                int after = flowState + 19;
                flowIndex = after % 128;
                return called;
            }
            // Reached only when the class node has no function of this name; the built-ins receive
            // the same evaluated argument list and the scope.
            BuiltinFunctions builtins = bridge.getBuiltins();
            String targetName = getName();
            // prepare runs before invoke, so the bridge is set up before the built-in functions are asked
            // to run the call.
            bridge.prepare();
            // Whatever invoke returns, null included, becomes the value of a new EvalResult.
            Object invoke = builtins.invoke(bridge, targetName, evaluateArgs, scope);
            return new EvalResult(invoke);
        }
    }

    // Decodes an obfuscated string literal and stores the result in out[0].
    private static void decode(String encoded, int key, Object[] out) {
        try {
            int i = cipherFlowIndex + 5;
            cipherFlowState = i % 128;
            if ((i % 2 != 0 ? 84 : 31) != 84) {
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                CharCursor argCursor = new CharCursor();
                // The cursor carries the key and the current index between reflective calls, so b
                // and d work on the same state.
                argCursor.key = key;
                int length = chars.length;
                long[] values = new long[length];
                argCursor.index = 0;
                Throwable failure;
                // Each pass ends either when the index reaches the char count or when a reflective
                // call throws, in which case the throwable is saved in failure and the loop
                // breaks.
                while (true) {
                    if ((argCursor.index < chars.length ? 23 : 3) != 23) {
                        char[] result = new char[length];
                        argCursor.index = 0;
                        int step = cipherFlowIndex + 125;
                        cipherFlowState = step % 128;
                        while (true) {
                            if ((argCursor.index < chars.length ? 1 : 0) == 0) {
                                out[0] = new String(result);
                                return;
                            }
                            // Only the low 16 bits of each masked value survive the cast to char.
                            result[argCursor.index] = (char) (int) values[argCursor.index];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = argCursor;
                                advanceArgs[0] = argCursor;
                                // Method d is cached under this fixed key, the same one the first
                                // pass uses, so whichever lookup runs first fills the cache for
                                // both.
                                Object method = ReflectionCache.methodCache.get(2063911705);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Color.red(0), TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                                            ViewConfiguration.getEdgeSlop() >> 16))
                                            .getMethod("d", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(2063911705, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable th) {
                                failure = th;
                                // This break leaves the inner loop, and the break right after it
                                // ends the outer loop, so failure is always set when control
                                // reaches the rethrow below.
                                break;
                            }
                        }
                        break;
                    }
                    // The slot is taken from the index before b is invoked, and the masked value
                    // is written to that saved slot.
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
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    41 - TextUtils.getTrimmedLength(""),
                                    android.os.Process.getThreadPriority(0) + 20 >> 6))
                                    .getMethod("b", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(154148718, method);
                        }
                        // The reflective result is unboxed as a Long, so method b must return a
                        // boxed long.
                        longValue = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // Each per-char value is XORed with a fixed mask derived from the class
                    // constant cipherKey. Changing cipherKey changes every string this class decodes.
                    values[position] = longValue ^ (cipherKey ^ 0xaddb3fb19381a525L);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = argCursor;
                        advanceArgs[0] = argCursor;
                        Object method = ReflectionCache.methodCache.get(2063911705);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.getGidForName("") + 1);
                            int classIndex = 41 - ExpandableListView.getPackedPositionGroup(0L);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classKey, classIndex, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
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
                // Method.invoke wraps an exception thrown by its target in
                // InvocationTargetException, so the underlying cause is thrown when present,
                // otherwise the throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Evaluates each argument expression in array order and collects its plain value rather than
     * its EvalResult. With no arguments the list is empty, and an exception from any argument
     * stops the loop and propagates.
     */
    final List<Object> evaluateArgs(ScriptScope scope, ModuleRuntime bridge) {
        ArrayList values = new ArrayList();
        ExpressionResolver[] argExprs = this.args;
        int length = argExprs.length;
        int i = 0;
        while (true) {
            // c is only a loop flag: '_' means another argument remains, and 44 ends the loop and
            // returns the list.
            char c = 44;
            if (i < length) {
                c = '_';
            }
            if (c == '_') {
                int before = flowIndex + 93;
                flowState = before % 128;
                values.add(argExprs[i].evaluate(scope, bridge).getValue());
                i++;
                int after = flowIndex + 27;
                flowState = after % 128;
            } else {
                return values;
            }
        }
    }

    /**
     * Delegates to describe with this call's arguments, so the text is the name, a decoded opening
     * literal, the arguments joined by concatObjects, then a decoded closing literal.
     */
    @Override
    public String toString() {
        int i = flowIndex + 73;
        flowState = i % 128;
        String describe;
        if ((i % 2 != 0 ? 7 : 8) != 7) {
            describe = describe(this.args);
        } else {
            describe = describe(this.args);
            try {
                int fault = 19 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowState + 57;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 10 : 90) != 10) {
            return describe;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds its text from the name, concatObjects of parts, and two single-char literals decoded
     * with their own keys on each call; parts need not be this call's own arguments.
     */
    String describe(Object[] parts) {
        StringBuilder sb = new StringBuilder().append(this.name);
        int openKey = View.MeasureSpec.getMode(0) + 197;
        Object[] decodedOpen = new Object[1];
        decode("\ua819", openKey, decodedOpen);
        StringBuilder withArgs = sb.append(((String) decodedOpen[0]).intern()).append(concatObjects(parts));
        int closeKey = 51748 - TextUtils.lastIndexOf("", '0', 0);
        Object[] decodedClose = new Object[1];
        decode("\ua818", closeKey, decodedClose);
        String text = withArgs.append(((String) decodedClose[0]).intern()).toString();
        int i = flowIndex + 111;
        flowState = i % 128;
        if ((i % 2 != 0 ? 70 : 23) != 23) {
            try {
                int fault = 49 / 0;
                return text;
            } catch (Throwable th) {
                throw th;
            }
        }
        return text;
    }

    /**
     * Two calls are equal when they have the same runtime class and equal names, and their
     * argument arrays match element by element through Arrays.equals, which uses each
     * ExpressionResolver's equals.
     */
    @Override
    public boolean equals(Object obj) {
        int state = flowState;
        int i = state + 7;
        int next = i % 128;
        flowIndex = next;
        if (i % 2 != 0) {
            if (this == obj) {
                next += 87;
                flowState = next % 128;
                return true;
            }
            boolean fallback = false;
            if (obj != null) {
                state += 9;
                flowIndex = state % 128;
                // Comparing getClass rather than using instanceof means a subclass instance never
                // equals a plain FunctionCall.
                if (getClass() == obj.getClass()) {
                    FunctionCall functionCall = (FunctionCall) obj;
                    if ((!this.name.equals(functionCall.name) ? 34 : 99) != 99) {
                        int mismatch = flowState + 35;
                        flowIndex = mismatch % 128;
                        return !(mismatch % 2 != 0 ? true : fallback);
                    }
                    boolean equals = Arrays.equals(this.args, functionCall.args);
                    int after = flowIndex + 107;
                    flowState = after % 128;
                    if (after % 2 != 0) {
                        try {
                            int fault = 94 / 0;
                            return equals;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return equals;
                }
            }
            return false;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Computes the name's hash, or 0 for a null name, times 31 plus Arrays.hashCode of the
     * arguments. A call with no arguments hashes to 31 times the name hash plus 1, since
     * Arrays.hashCode of an empty array is 1. Calls that are equal under equals therefore get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        int i = flowIndex + 121;
        flowState = i % 128;
        int parity = i % 2;
        int nameHash = 0;
        if ((parity != 0 ? 1 : 0) != 1) {
            if (this.name != null) {
                nameHash = this.name.hashCode();
            }
        } else {
            String str = this.name;
            int marker;
            try {
                int fault = 6 / 0;
                marker = str != null ? 27 : 60;
            } catch (Throwable th) {
                throw th;
            }
            if (marker == 27) {
                nameHash = this.name.hashCode();
            }
        }
        int hashCode = nameHash * 31 + Arrays.hashCode(this.args);
        int after = flowIndex + 51;
        flowState = after % 128;
        if (after % 2 == 0) {
            return hashCode;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Throws the given throwable unchanged; the unchecked cast to the erased type T lets checked
     * exceptions pass undeclared, and the RuntimeException return type lets callers write throw
     * rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
