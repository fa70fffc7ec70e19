/*
 * Evaluates a property read on a resolved value: JSON objects and maps are read by key, anything
 * else by reflection. A missing key gives a null value rather than an error, while a missing field
 * becomes an IllegalArgumentException.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Reads a named property of an object: the value under the name in a JSONObject or a Map, else the
 * object's field of that name (a static field when the object is a class).
 */
public final class PropertyAccess extends ExpressionResolver {
    private final ExpressionResolver target;
    private final String name;

    public PropertyAccess(ExpressionResolver target, String name, SourcePosition source) {
        super(source);
        this.target = target;
        this.name = name;
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        Object object = target.resolve(scope, bridge).getValue();
        if (object instanceof JSONObject) {
            return new EvalResult(((JSONObject) object).opt(name));
        }
        if (object instanceof Map) {
            return new EvalResult(((Map) object).get(name));
        }
        try {
            // A Class value is read from that class itself, so static fields work without an
            // instance; a null value reaches getClass and throws NullPointerException.
            Class type = object instanceof Class ? (Class) object : object.getClass();
            Field field = findField(type);
            // setAccessible lets private and protected fields be read too.
            field.setAccessible(true);
            return new EvalResult(field.get(Modifier.isStatic(field.getModifiers()) ? null : object));
        } catch (IllegalAccessException | NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private Field findField(Class type) throws NoSuchFieldException {
        // Walks from the class up through its superclasses, so the most derived declaration of the
        // name wins and a parent's private field is still found.
        for (Class current = type; current != null; current = current.getSuperclass()) {
            try {
                return current.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // looked for in the superclass next
            }
        }
        // Reached only when no class in the chain declares the name; getField also searches public
        // interface fields and otherwise throws NoSuchFieldException.
        return type.getField(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PropertyAccess that = (PropertyAccess) other;
        return target.equals(that.target) && name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        return 31 * target.hashCode() + name.hashCode();
    }
}
