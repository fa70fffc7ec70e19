/*
 * Evaluates the target and then each argument once, in order. It picks a method by declared
 * parameter classes when the call lists them, or by the argument values otherwise, and invokes it
 * reflectively with the values. Lookup and access failures come out as IllegalArgumentException,
 * while an exception thrown by the called method comes out as IllegalStateException carrying the
 * original cause.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls a named method of an object, or a static method when the object is a class. The method is
 * chosen by the given parameter types when the call names them, else by the arguments.
 */
public final class MethodInvocation extends ExpressionResolver {
    private final ExpressionResolver target;
    private final String name;
    private final List<ExpressionResolver> parameterTypes;
    private final List<ExpressionResolver> arguments;

    /**
     * @param parameterTypes expressions giving the classes of the method's parameters, or null
     */
    public MethodInvocation(ExpressionResolver target, String name, List<ExpressionResolver> parameterTypes,
                            List<ExpressionResolver> arguments, SourcePosition source) {
        super(source);
        this.target = target;
        this.name = name;
        this.parameterTypes = parameterTypes;
        this.arguments = arguments;
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        Object object = target.resolve(scope, bridge).getValue();
        List<Object> values = new ArrayList<>();
        for (ExpressionResolver argument : arguments) {
            values.add(argument.resolve(scope, bridge).getValue());
        }
        Method method;
        if (parameterTypes != null) {
            List<Class> types = new ArrayList<>();
            for (ExpressionResolver type : parameterTypes) {
                types.add((Class) type.resolve(scope, bridge).getValue());
            }
            // Each type expression must resolve to a Class; otherwise the cast fails with
            // ClassCastException.
            method = ReflectUtil.findMethod(object, name, types);
        } else {
            method = ReflectUtil.lookupMethod(object, name, values);
        }
        if (method == null) {
            throw new IllegalArgumentException(name);
        }
        try {
            // setAccessible lets non-public methods be called too.
            method.setAccessible(true);
            // A static method gets a null receiver, which is how a Class target reaches its static
            // methods; values.toArray keeps the argument order.
            return new EvalResult(method.invoke(Modifier.isStatic(method.getModifiers()) ? null : object,
                    values.toArray()));
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        } catch (InvocationTargetException e) {
            // The called method's own exception is unwrapped from InvocationTargetException.
            throw new IllegalStateException(e.getCause());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        MethodInvocation that = (MethodInvocation) other;
        return target.equals(that.target) && name.equals(that.name)
                && (parameterTypes != null ? parameterTypes.equals(that.parameterTypes) : that.parameterTypes == null)
                && arguments.equals(that.arguments);
    }

    @Override
    public final int hashCode() {
        // parameterTypes is left out, which stays consistent with equals: two calls that differ
        // only in parameter types share a hash but are not equal.
        return 31 * (31 * target.hashCode() + name.hashCode()) + arguments.hashCode();
    }
}
